/*
 * Serves offline orders from two places: a remote API for listing, creating, reading and updating
 * orders and for fetching product categories, and a local table of product categories. Each
 * network method creates a service, passes the token from the base class along with the request
 * fields, and runs the call synchronously. It then hands the response to a base-class check that
 * builds the returned wrapper. The database methods read or change the category table through the
 * session's DAO and mark success with "0" in a new wrapper. Every call blocks, so callers must run
 * these methods off Android's main thread.
 */
package com.zalsator.store.model.orderofflinemanager;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryDBBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryDBBeanDao;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.dbmodel.ProdCateDBService;
import com.zalsator.store.model.orderofflinemanager.netmodel.OrderOfflineManagerServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderOfflineManagerModuleRepository extends BaseTokenRepository implements OrderOfflineManagerModuleSource {
    private ProdCateDBService dbService;

    public OrderOfflineManagerModuleRepository(Context context) {
        super(context);
        // The category helper is built on the base repository's session, and all database methods
        // below reach the table through it.
        this.dbService = new ProdCateDBService(getDaoSession());
    }

    /**线下订单列表
     */
    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> loadOrderList(ReqOrderManagerListBean reqBean) throws IOException {
        // A new service proxy is created on every call; this class keeps no service of its own.
        OrderOfflineManagerServices services = ServiceGenerator.createService(OrderOfflineManagerServices.class);
        // Arguments are positional and must follow the service method's parameter order: token,
        // start, end, status, keyword, page size, page.
        Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> call = services.loadOfflineOrders(getToken(),reqBean.getStartTime(),reqBean.getEndTime(),reqBean.getStatus(),reqBean.getKeyWord(),reqBean.getPageSize(),reqBean.getPage());
        Response<NetListBeanWrapper<OrderOfflineManagerItemBean>> response = call.execute();
        return checkResponseList(response);
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> generateOrder(ReqGenerateOfflineOrder reqBean) throws IOException {
        // The request is put into NetReqBeanWrapper before sending, which is the body type the
        // service method declares.
        NetReqBeanWrapper<ReqGenerateOfflineOrder> reqGenerateOrder = new NetReqBeanWrapper<>(reqBean);
        OrderOfflineManagerServices services = ServiceGenerator.createService(OrderOfflineManagerServices.class);
        Call<NetBeanWrapper<OrderOfflineDetailBean>> call = services.generateOrder(getToken(),reqGenerateOrder);
        Response<NetBeanWrapper<OrderOfflineDetailBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> loadManageOrderList(ReqOrderManagerListBean reqBean) throws IOException {
        OrderOfflineManagerServices services = ServiceGenerator.createService(OrderOfflineManagerServices.class);
        // Unlike loadOrderList, this call also sends type and point-pay type, which come between
        // the keyword and the paging fields.
        Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> call = services.loadOfflineManagementOrders(getToken(),reqBean.getStartTime(),reqBean.getEndTime(),reqBean.getStatus(),reqBean.getKeyWord(),reqBean.getType(),reqBean.getPointPayType(),reqBean.getPageSize(),reqBean.getPage());
        Response<NetListBeanWrapper<OrderOfflineManagerItemBean>> response = call.execute();
        return checkResponseList(response);
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> orderDetail(String id) throws IOException {
        OrderOfflineManagerServices services = ServiceGenerator.createService(OrderOfflineManagerServices.class);
        Call<NetBeanWrapper<OrderOfflineDetailBean>> call = services.orderDetail(getToken(),id);
        Response<NetBeanWrapper<OrderOfflineDetailBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBaseWrapper modifyOrderStatus(String id,ReqModifyOfflineOrder reqBean) throws IOException {
        // The order id travels separately from the wrapped status-change body.
        NetReqBeanWrapper<ReqModifyOfflineOrder> reqModifyOrderBean = new NetReqBeanWrapper<>(reqBean);
        OrderOfflineManagerServices services = ServiceGenerator.createService(OrderOfflineManagerServices.class);
        Call<NetBaseWrapper> call = services.modifyOrderStatus(getToken(),id,reqModifyOrderBean);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }

    @Override
    public NetListBeanWrapper<ProdCategoryBean> getProdCategoryList(String keyword) throws IOException {
        OrderOfflineManagerServices services = ServiceGenerator.createService(OrderOfflineManagerServices.class);
        Call<NetListBeanWrapper<ProdCategoryBean>> call = services.getProdCategoryList(getToken(),keyword);
        Response<NetListBeanWrapper<ProdCategoryBean>> response = call.execute();
        return checkResponseList(response);
    }

    /**
     * 获取数据库中所有商品分类
     */
    @Override
    public NetListBeanWrapper<ProdCategoryBean> getProdCategoryDBList() throws IOException {
        // If the table is empty, this wrapper is returned as created: it has no data, and success
        // is never set. That differs from the "0" set when rows exist.
        NetListBeanWrapper<ProdCategoryBean> netListBeanWrapper = new NetListBeanWrapper<ProdCategoryBean>();

        ProdCategoryDBBeanDao mProdCategoryDBBeanDao = dbService.getDaoSession().getProdCategoryDBBeanDao();
        // Checking count first skips loadAll and the conversion loop when the table is empty.
        if(mProdCategoryDBBeanDao.count() > 0) {
            List<ProdCategoryDBBean> list = mProdCategoryDBBeanDao.loadAll();
            List<ProdCategoryBean> prodCategoryBeanList = new ArrayList<ProdCategoryBean>();
            for (int i = 0; i < list.size(); i++) {
                ProdCategoryDBBean prodCategoryDBBean = list.get(i);
                // Each row is turned back into the network bean type, so callers can handle cached
                // and fetched categories the same way.
                ProdCategoryBean convertBean = prodCategoryDBBean.convert();
                prodCategoryBeanList.add(convertBean);
            }
            NetListBeanWrapper.DataListWrapper<ProdCategoryBean> dataListWrapper = new NetListBeanWrapper.DataListWrapper<ProdCategoryBean>();
            dataListWrapper.setList(prodCategoryBeanList);
            netListBeanWrapper.setData(dataListWrapper);
            netListBeanWrapper.setSuccess("0");
        }

        return netListBeanWrapper;
    }

    /**
     * 清空商品分类表
     */
    @Override
    public NetBaseWrapper clearProdCateDBList() throws IOException{
        // A list wrapper is created under the base type; only its success code is used.
        NetBaseWrapper netBaseWrapper = new NetListBeanWrapper<ProdCategoryBean>();

        ProdCategoryDBBeanDao mProdCategoryDBBeanDao = dbService.getDaoSession().getProdCategoryDBBeanDao();
        // The delete runs only when rows exist, but success is reported either way. Database
        // exceptions are not caught here and reach the caller.
        if(mProdCategoryDBBeanDao.count() > 0){
            mProdCategoryDBBeanDao.deleteAll();
        }
        netBaseWrapper.setSuccess("0");
        return netBaseWrapper;
    }

    /**
     * 往数据库插入商品分类
     */
    @Override
    public NetBaseWrapper insertProdCateIntoDB(ProdCategoryBean prodCategoryBean) throws IOException{
        NetBaseWrapper netBaseWrapper = new NetListBeanWrapper<ProdCategoryBean>();

        ProdCategoryDBBeanDao mProdCategoryDBBeanDao = dbService.getDaoSession().getProdCategoryDBBeanDao();
        // A null bean inserts nothing but is still reported as success.
        if(prodCategoryBean != null){
            ProdCategoryDBBean mProdCategoryDBBean = new ProdCategoryDBBean();
            mProdCategoryDBBean.setId(prodCategoryBean.getId());
            mProdCategoryDBBean.setName(prodCategoryBean.getName());
            mProdCategoryDBBean.setImage(prodCategoryBean.getImage());

            // Only the id, name and image are copied into the new row.
            mProdCategoryDBBeanDao.insert(mProdCategoryDBBean);
        }
        netBaseWrapper.setSuccess("0");
        return netBaseWrapper;
    }

    /**
     * 从数据库删除商品分类
     */
    @Override
    public NetBaseWrapper deleteProdCateFromDB(ProdCategoryBean prodCategoryBean) throws IOException{
        NetBaseWrapper netBaseWrapper = new NetListBeanWrapper<ProdCategoryBean>();

        ProdCategoryDBBeanDao mProdCategoryDBBeanDao = dbService.getDaoSession().getProdCategoryDBBeanDao();
        // All rows are loaded and scanned for the first whose id equals the given id. At most one
        // row is deleted: with rows a, b, b and target b, only the first b goes. No match still
        // reports success.
        List<ProdCategoryDBBean> list = mProdCategoryDBBeanDao.loadAll();
        if(list != null){
            for(int i=0;i<list.size();i++){
                ProdCategoryDBBean prodCategoryDBBean = list.get(i);
                if(prodCategoryDBBean.getId().equals(prodCategoryBean.getId())){
                    mProdCategoryDBBeanDao.delete(prodCategoryDBBean);
                    break;
                }
            }
        }
        netBaseWrapper.setSuccess("0");
        return netBaseWrapper;
    }
}
