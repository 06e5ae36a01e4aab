/*
 * Looks up each view that the activity's annotated fields name within source, casts it to the
 * field's type and assigns it. It also wires the Next button and the category row to nextClick and
 * cateItemClick. unbind reverses all of this, clearing every field and both listeners. A second
 * unbind call fails.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.WarnEditView;
import com.zalsator.store.view.WarnTextView;

public class StoreCreateOrderActivity_ViewBinding<T extends StoreCreateOrderActivity> implements Unbinder {
    protected T target;
    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View nextBtnView;
    private View prodCategoryView;

    public StoreCreateOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // Lookups are required, so a layout missing one of these ids fails here and the
        // description string names the field involved.
        target.myToolbar = finder.findRequiredViewAsType(source, R.id.order_toolbar, "field 'myToolbar'", Toolbar.class);
        View view = finder.findRequiredView(source, R.id.store_create_order_next, "field 'nextBtn' and method 'nextClick'");
        target.nextBtn = finder.castView(view, R.id.store_create_order_next, "field 'nextBtn'", Button.class);
        nextBtnView = view;
        // A debouncing listener drops further clicks that arrive before the first one has been
        // handled, so one quick double tap calls nextClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClick();
            }
        });
        view = finder.findRequiredView(source, R.id.order_prod_category, "field 'prodCategorySel' and method 'cateItemClick'");
        target.prodCategorySel = finder.castView(view, R.id.order_prod_category, "field 'prodCategorySel'", WarnTextView.class);
        prodCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cateItemClick();
            }
        });
        target.phoneEdit = finder.findRequiredViewAsType(source, R.id.order_phone, "field 'phoneEdit'",WarnEditView.class);
        target.prodName = finder.findRequiredViewAsType(source, R.id.order_prod_name, "field 'prodName'", WarnEditView.class);
        target.prodNum = finder.findRequiredViewAsType(source, R.id.order_prodnum, "field 'prodNum'", WarnEditView.class);
        target.priceSum = finder.findRequiredViewAsType(source, R.id.order_prod_sum, "field 'priceSum'", WarnEditView.class);
        // This binding works together with the activity's phone watcher, which changes this
        // label's text and color.
        target.tv_member_name = finder.findRequiredViewAsType(source,R.id.tv_member_name,"field 'tv_member_name'",TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because target is set to null at the end, calling unbind a second time reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.myToolbar = null;
        target.nextBtn = null;
        target.prodCategorySel = null;
        target.phoneEdit = null;
        target.prodName = null;
        target.prodNum = null;
        target.priceSum = null;
        target.tv_member_name = null;
        // Removing the listeners stops the views from holding references back to the target
        // through the listener objects.
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        prodCategoryView.setOnClickListener(null);
        prodCategoryView = null;
        this.target = null;
    }
}
