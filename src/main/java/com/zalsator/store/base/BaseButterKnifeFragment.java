/*
 * Gives fragments toasts that are skipped once there is no activity, and releases their
 * ButterKnife binding in onDestroyView. getBinder must return the Unbinder for the view now being
 * destroyed. An Unbinder throws on a second unbind, so returning one that was already released,
 * for a later view that was never rebound, fails.
 */
package com.zalsator.store.base;

import android.support.v4.app.Fragment;

import butterknife.Unbinder;

import com.zalsator.store.util.ToastUtil;

/**
 * Base of fragments bound by ButterKnife: the binding a subclass made in onCreateView is released
 * with its view.
 */
public abstract class BaseButterKnifeFragment extends Fragment {

    /**
     * The Unbinder returned by ButterKnife.bind in onCreateView; null while nothing is bound.
     */
    protected abstract Unbinder getBinder();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Read after super.onDestroyView; a null binder means nothing was bound, and the step is
        // skipped.
        Unbinder binder = getBinder();
        if (binder != null) {
            binder.unbind();
        }
    }

    /**
     * Toasts nothing once the fragment has left its activity, e.g. when a load ends after back.
     */
    public void showMsg(String msg) {
        if (getActivity() != null) {
            ToastUtil.showToast(getActivity(), msg);
        }
    }

    public void showMsg(int msg) {
        if (getActivity() != null) {
            ToastUtil.showToast(getActivity(), msg);
        }
    }
}
