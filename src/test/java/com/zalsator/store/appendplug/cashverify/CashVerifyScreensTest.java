/*
 * Exercises the withdrawal review screens against the server. It pages the tabbed list over a date
 * range and passes a withdrawal after a confirm dialog. It rejects another through a reason screen
 * whose result is fed back to the list, and finds one by id from the search screen. Each step
 * waits on the adapter's count or a row's status text, since results arrive through loaders on the
 * main looper.
 */
package com.zalsator.store.appendplug.cashverify;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.RecyclerScreenTestBase;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CashVerifyScreensTest extends RecyclerScreenTestBase
{
    @Test
    public void theReviewListPagesOverATimeRangePassesOneAndRejectsOneWithAReason() throws Exception
    {
        login();
        CashVerifyTabActivity activity = Robolectric.buildActivity(CashVerifyTabActivity.class).setup().get();
        // The first fragment is the tab that lists all withdrawals. It and its view exist once
        // setup() has run.
        CashVerifyListFragment all = (CashVerifyListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) all.getView().findViewById(R.id.recycle_view);
        // Waits for the first load to finish before changing the range, so that load cannot land
        // after the range's results.
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        // from 2000 on: the 22 withdrawals of the two stores the keeper reviews, 20 a page
        all.onDateSetFinished("timeSelectStart", 2000, 1, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Reaching the end asks for page two, which holds the other 2 (20 + 2 = 22).
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        // Positions 3 and 8 follow the server's seed order. rowText binds the row afresh, so it
        // shows the adapter's current data.
        assertEquals("W3026", rowText(list, 3, R.id.cash_vertify_id));
        assertEquals("区域审核中", rowText(list, 3, R.id.title_status));
        assertEquals("店铺：南山水果店", rowText(list, 0, R.id.store_name));

        // pass: asked first, then sent
        click(row(list, 3, R.id.pass_btn));
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirmVerifyDialog");
        // dialog_right confirms, and only then is the pass sent. The row's status text changes in
        // place once the reply arrives.
        click(confirm.getView().findViewById(R.id.dialog_right));
        waitFor(() -> "平台审核中".equals(rowText(list, 3, R.id.title_status)));

        // reject: an empty reason is not sent; a reason is
        click(row(list, 8, R.id.pass_no_btn));
        // The reject button starts the reason screen with the row's bean. Its id ties the bean to
        // position 8.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals("W3031", ((CashVerifyBean) ask.getParcelableExtra("bundleData")).getId());
        CashRejectActivity reject = Robolectric.buildActivity(CashRejectActivity.class, ask).setup().get();
        click(reject.findViewById(R.id.btn_commit));
        // With an empty reason no loader runs and the screen stays open, so nothing reached the
        // server.
        assertFalse(reject.getSupportLoaderManager().hasRunningLoaders());
        assertFalse(reject.isFinishing());
        ((EditText) reject.findViewById(R.id.et_input)).setText("卡号不符");
        click(reject.findViewById(R.id.btn_commit));
        waitFor(reject::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reject).getResultCode());
        // The reason screen's result is handed to the list screen by receiveResult; the list then
        // refreshes row 8.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, shadowOf(reject).getResultIntent());
        waitFor(() -> "区域驳回".equals(rowText(list, 8, R.id.title_status)));
        assertEquals("W3031", rowText(list, 8, R.id.cash_vertify_id));
    }

    @Test
    public void searchFindsAWithdrawalByIdWithoutATimeRangeAndPassesIt() throws Exception
    {
        login();
        CashVerifySearchActivity search = Robolectric.buildActivity(CashVerifySearchActivity.class).setup().get();
        // The search screen hides the range selector, so a search uses the keyword alone.
        assertEquals(View.GONE, search.findViewById(R.id.select).getVisibility());
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycle_view);
        EditText input = (EditText) search.findViewById(R.id.et_search);
        searchFor(input, "W3036");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("W3036", rowText(list, 0, R.id.cash_vertify_id));
        // Only the currency prefix is checked; the amount comes from the seed.
        assertTrue(rowText(list, 0, R.id.cash_vertify_money).startsWith("￥ "));

        // passed from the search, it is listed again by the same keyword alone
        click(row(list, 0, R.id.pass_btn));
        DialogFragment confirm = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("confirmVerifyDialog");
        click(confirm.getView().findViewById(R.id.dialog_right));
        waitFor(() -> "平台审核中".equals(rowText(list, 0, R.id.title_status)));
    }
}
