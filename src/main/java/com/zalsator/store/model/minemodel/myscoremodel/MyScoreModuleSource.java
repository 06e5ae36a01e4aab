/*
 * Declares the one call that fetches the support phone number and about-us page address, wrapped
 * in NetBeanWrapper; it may throw IOException.
 */
package com.zalsator.store.model.minemodel.myscoremodel;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import java.io.IOException;

/**
 * 我的：客服电话和关于我们
 */
public interface MyScoreModuleSource {

    NetBeanWrapper<SupportInfoBean> getSupportInfo() throws IOException;
}
