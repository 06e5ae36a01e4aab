/*
 * Callbacks for a list row's pass and reject buttons; each receives that row's record, and
 * CashVerifyListFragment implements them.
 */
package com.zalsator.store.appendplug.cashverify;

import com.zalsator.store.model.cashverify.data.CashVerifyBean;

/**
 * 单个item的按钮监听回调接口
 */
public interface CashVerifyListener {

    void onClickPass(CashVerifyBean cashVerifyBean);

    void onClickReject(CashVerifyBean cashVerifyBean);
}
