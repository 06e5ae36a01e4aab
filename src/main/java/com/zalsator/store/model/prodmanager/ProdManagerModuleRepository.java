/*
 * Fetches a page of shop products. Each call builds the ProdManagerServices proxy through
 * ServiceGenerator, sends the stored token with the four request fields and executes on the
 * calling thread. The inherited checkResponseList then judges the Response, and any IOException
 * from execute propagates to the caller.
 */
package com.zalsator.store.model.prodmanager;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.model.prodmanager.netmodel.ProdManagerServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品管理的网络实现，请求会阻塞，只能在后台线程调用
 */
public class ProdManagerModuleRepository extends BaseTokenRepository implements ProdManagerModuleSource {

    public ProdManagerModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> loadProdManagerList(ReqProdManagerListBean reqBean) throws IOException {
        ProdManagerServices services = ServiceGenerator.createService(ProdManagerServices.class);
        // All four values are Strings, so a swapped order still compiles. Keep the order type,
        // name, pageSize, page, as ProdManagerServices declares them.
        Call<NetListBeanWrapper<ProdManagerBean>> call = services.loadProdManagerList(getToken(), reqBean.getType(),
                reqBean.getName(), reqBean.getPageSize(), reqBean.getPage());
        Response<NetListBeanWrapper<ProdManagerBean>> response = call.execute();
        return checkResponseList(response);
    }
}
