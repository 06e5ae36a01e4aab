/*
 * Connects CheckResultActivity's annotated fields and its click handler to views in the given
 * source. The constructor looks up each view by id and fails if one is missing, and unbind undoes
 * all of it. The target reference also records whether the bindings are still live, so unbind may
 * be called only once.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class CheckResultActivity_ViewBinding<T extends CheckResultActivity> implements Unbinder {
    protected T target;

    private View view2131689653;

    public CheckResultActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
        target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
        // Kept in a field so that unbind can detach the listener from this same view.
        view2131689653 = finder.findRequiredView(source, R.id.btn_over, "method 'clickOver'");
        // The debouncing listener drops clicks that come too close together, so a rapid double tap
        // does not run clickOver twice.
        view2131689653.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOver();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tv_desc1 = null;
        target.tv_desc2 = null;

        view2131689653.setOnClickListener(null);
        view2131689653 = null;

        this.target = null;
    }
}
