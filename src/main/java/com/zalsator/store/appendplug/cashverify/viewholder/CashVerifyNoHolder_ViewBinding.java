/*
 * Assigns CashVerifyNoHolder's six annotated text views from the given source and clears them
 * again on unbind. All lookups happen in the constructor, and unbind reverses them but can run
 * only once.
 */
package com.zalsator.store.appendplug.cashverify.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class CashVerifyNoHolder_ViewBinding<T extends CashVerifyNoHolder> implements Unbinder {
    protected T target;

    public CashVerifyNoHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required and type-checked. A missing id, or a view that is not a
        // TextView, fails the whole bind, and the quoted string names the field in that error.
        target.cash_vertify_id = finder.findRequiredViewAsType(source, R.id.cash_vertify_id, "field 'cash_vertify_id'", TextView.class);
        target.title_status = finder.findRequiredViewAsType(source, R.id.title_status, "field 'title_status'", TextView.class);
        target.cash_vertify_money = finder.findRequiredViewAsType(source, R.id.cash_vertify_money, "field 'cash_vertify_money'", TextView.class);
        target.verify_time = finder.findRequiredViewAsType(source, R.id.verify_time, "field 'verify_time'", TextView.class);
        target.applyfor_time = finder.findRequiredViewAsType(source, R.id.applyfor_time, "field 'applyfor_time'", TextView.class);
        target.store_name = finder.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared last below, so a second unbind finds it null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cash_vertify_id = null;
        target.title_status = null;
        target.cash_vertify_money = null;
        target.verify_time = null;
        target.applyfor_time = null;
        target.store_name = null;
        // Clearing this last is what makes any later unbind call fail the check above.
        this.target = null;
    }
}
