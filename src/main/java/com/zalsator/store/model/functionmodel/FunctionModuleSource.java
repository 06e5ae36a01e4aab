/*
 * Declares the two calls for home-page function modules: fetching the list and changing one
 * module's read status. Both may throw IOException, which the loaders turn into error wrappers.
 */
package com.zalsator.store.model.functionmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;

import java.io.IOException;

/**
 * 首页功能模块：列表和阅读状态
 */
public interface FunctionModuleSource {

    NetListBeanWrapper<FunctionModuleBean> getFunctionList() throws IOException;

    NetBaseWrapper modifyFuncStatus(String id, ReqFuncStatusBean reqBean) throws IOException;
}
