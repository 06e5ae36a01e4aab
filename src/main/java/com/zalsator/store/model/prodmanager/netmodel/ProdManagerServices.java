package com.zalsator.store.model.prodmanager.netmodel;

import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * 商品管理接口
 */
public interface ProdManagerServices {

    /**
     * 分页获取店铺商品列表，name按名称搜索
     */
    @GET("/bbt-api/v2/product/list/{\"type\":\"{type}\",\"name\":\"{name}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<ProdManagerBean>> loadProdManagerList(
            @Header("token") String token,
            @Path("type") String type,
            @Path("name") String name,
            @Path("pageSize") String pageSize,
            @Path("page") String page
    );
}
