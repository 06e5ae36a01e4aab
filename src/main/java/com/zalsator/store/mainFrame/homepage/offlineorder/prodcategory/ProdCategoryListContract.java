/*
 * Shared by the category list and search screens. The presenter offers a keyword search of
 * categories plus insert, read and clear operations on a stored list. The view has one callback
 * for each result, along with progress, completion and message hooks, and each view may leave
 * empty the callbacks it does not use.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.List;

public interface ProdCategoryListContract {

    interface Presenter extends MyBasePresenter {
        void refreshList(String keyWord);

        void inserProdCateIntoDB(ProdCategoryBean bean);

        void getProdCateListFromDB();

        void deleteProdCateListFromDB();
    }

    interface View extends MyBaseView<Presenter> {

        void setProgressIndicator(boolean active);

        void loadFinished();

        void refreshList(List<ProdCategoryBean> list);

        void insertProdCateOK();

        void deleteProdCateOK();

        void getProdCateFromDBOK(List<ProdCategoryBean> list);

        void showMsg(String msg);

        void showMsg(int msgId);

    }
}
