/*
 * Tests how the store keeper checks offline orders. It covers the list with its filter panel, date
 * range, paging and search, passing an order once its product fields are filled in, and rejecting
 * one with a reason. Each change is confirmed in the UI and, where the server's data changes, by
 * reloading the order through the app's loader. Pass and reject both lead to CheckResultActivity.
 * After a pass, that screen's button returns to the detail screen that is still open. The
 * returning intent has no extras, so the detail must reload the same order from its own state.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderListFragment;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.RejectActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.util.Constants;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfflineOrderCheckTest extends LoggedInTestBase
{
    /**
     * Options are picked by tag, so a test names the value the option stands for instead of its
     * id. findViewWithTag matches tags with equals, and a tag that no button carries throws
     * NullPointerException here.
     */
    private static void check(View filter, int group, String tag)
    {
        RadioGroup radios = (RadioGroup) filter.findViewById(group);
        // RadioGroup.check fires the group's change listener the same way a tap does.
        radios.check(radios.findViewWithTag(tag).getId());
    }

    @Test
    public void listsFiltersPagesAndSearchesTheOrdersToCheck() throws Exception
    {
        login();
        OfflineOrderActivity activity = Robolectric.buildActivity(OfflineOrderActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // the last month's orders of the store and of the stores it manages, newest first
        waitFor(() -> list.getCount() > 10);
        assertEquals("F1001", rowText(list, 0, R.id.tv_order_num));
        assertEquals("待店铺审核", rowText(list, 0, R.id.tv_check));

        // filter: waiting for the store's check only
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        // The filter panel appears through a fragment transaction; idling the main looper commits
        // it, so it can then be found by its "filter" tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment filterFragment = activity.getSupportFragmentManager().findFragmentByTag("filter");
        assertTrue(filterFragment.isVisible());
        View filter = filterFragment.getView();
        // In group one, tag "1" picks the orders waiting for the store's check; the loop below
        // confirms that every row has that status.
        check(filter, R.id.check_group_one, "1");
        click(filter.findViewById(R.id.commit));
        // Commit hides the panel instead of removing it, so the same view is reused when the
        // filter opens again.
        assertTrue(filterFragment.isHidden());
        waitFor(() -> list.getCount() < 10);
        for (int i = 0; i < list.getCount(); i++) {
            assertEquals("待店铺审核", rowText(list, i, R.id.tv_check));
        }
        // customer-made orders at the area check paid by card: none; the empty state shows
        toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        check(filter, R.id.usre_group, "1");
        // Checking an option in the second check group clears the first, so the two groups act as
        // one choice; -1 is RadioGroup's value for nothing checked.
        check(filter, R.id.check_group_two, "3");
        assertEquals(-1, ((RadioGroup) filter.findViewById(R.id.check_group_one)).getCheckedRadioButtonId());
        check(filter, R.id.pay_group, "4");
        click(filter.findViewById(R.id.commit));
        // When no order matches, the no-data layout is shown instead of rows.
        waitFor(() -> activity.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        // reset and a wider time range: all 31 orders, a page of 20 and then the rest
        toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Reset clears every group before the commit, so the next load is filtered only by date.
        click(filter.findViewById(R.id.reset));
        click(filter.findViewById(R.id.commit));
        OfflineOrderListFragment listFragment = (OfflineOrderListFragment) activity.getSupportFragmentManager().findFragmentByTag("list");
        LocalDate start = LocalDate.now().minusMonths(3);
        // The date callback is called directly, with joda's 1-based month. Three months back
        // covers all 31 orders: 20 on the first page and 11 after scrolling.
        listFragment.onDateSetFinished("timeSelectStart", start.getYear(), start.getMonthOfYear(), start.getDayOfMonth());
        waitFor(() -> list.getCount() == 20);
        scrollToEnd(list);
        waitFor(() -> list.getCount() == 31);

        // a row opens its detail
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes its order number under the detail screen's id key.
        assertEquals("F1001", detail.getStringExtra("OFFLINE_ORDER_DETAI_ID"));

        // search: by keyword, at any time
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(OfflineOrderSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The search screen is built on its own; the intent started from the toolbar was checked
        // only for its class.
        OfflineOrderSearchActivity search = Robolectric.buildActivity(OfflineOrderSearchActivity.class).setup().get();
        assertEquals(View.GONE, search.findViewById(R.id.select).getVisibility());
        ListView found = (ListView) search.findViewById(R.id.listview);
        EditText input = (EditText) search.findViewById(R.id.et_search);
        searchFor(input, "13900000022");
        // The phone number matches three orders at any date; only the first and last are checked
        // by number.
        waitFor(() -> found.getCount() == 3);
        assertEquals("F1008", rowText(found, 0, R.id.tv_order_num));
        assertEquals("F1026", rowText(found, 2, R.id.tv_order_num));
    }

    @Test
    public void passChecksTheProductFieldsThenTheResultReturnsToTheReloadedDetail() throws Exception
    {
        login();
        ActivityController<OfflineOrderDetailActivity> controller = openOfflineOrderDetail("F1026");
        OfflineOrderDetailActivity detail = controller.get();
        // While the order waits for the keeper's decision the pass and reject bar shows; after the
        // pass it is expected to be gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom).getVisibility());
        // The category view starts out showing the prompt text, which is also the toast shown
        // while no category has been chosen.
        assertEquals(detail.getString(R.string.please_select_prod_category), text(detail, R.id.tv_prod_category));

        click(detail.findViewById(R.id.tv_pass));
        // Pass checks the fields in a fixed order: product name, then category, then consumption
        // count. Each click stops at the first missing one and shows its toast.
        assertEquals(detail.getString(R.string.prod_name_cannot_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_prod_name)).setText("矿泉水");
        click(detail.findViewById(R.id.tv_pass));
        assertEquals(detail.getString(R.string.please_select_prod_category), ShadowToast.getTextOfLatestToast());
        // the category comes back from the category list
        click(detail.findViewById(R.id.tv_prod_category));
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProdCategoryListActivity.class.getName(), pick.getComponent().getClassName());
        ProdCategoryBean category = new ProdCategoryBean();
        category.setId("t1");
        category.setName("餐饮美食");
        // receiveResult delivers a category bean under PROD_CATEGORY_ITEM with the
        // RESULT_FROM_PROD_CATEGORY code, and the view then shows the bean's name.
        shadowOf(detail).receiveResult(pick, Constants.RESULT_FROM_PROD_CATEGORY, new Intent().putExtra(Constants.PROD_CATEGORY_ITEM, category));
        assertEquals("餐饮美食", text(detail, R.id.tv_prod_category));
        click(detail.findViewById(R.id.tv_pass));
        assertEquals(detail.getString(R.string.consume_count_cannot_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_expense_count)).setText("2");
        click(detail.findViewById(R.id.tv_pass));
        // The confirm dialog is found by the REJECT_OFFLINE_ORDER tag even though this is a pass;
        // its right button confirms.
        Fragment confirm = detail.getSupportFragmentManager().findFragmentByTag(Constants.REJECT_OFFLINE_ORDER);
        click(confirm.getView().findViewById(R.id.dialog_right));

        // the fee is paid, so the result screen follows
        Intent resultIntent = started(detail, CheckResultActivity.class);
        OrderOfflineDetailBean passed = serverOrder("F1026");
        // After the pass the server holds status id "3", together with the product name and count
        // that were typed in.
        assertEquals("3", passed.getStatus().getId());
        assertEquals("矿泉水", passed.getProduct().getName());
        assertEquals("2", passed.getProduct().getSales());

        CheckResultActivity result = Robolectric.buildActivity(CheckResultActivity.class, resultIntent).setup().get();
        assertEquals(result.getString(R.string.offline_order_pass_success), text(result, R.id.tv_desc1));
        click(result.findViewById(R.id.btn_over));
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(OfflineOrderDetailActivity.class.getName(), back.getComponent().getClassName());
        // The returning intent has no extras, so the detail must keep its order id itself.
        assertNull(back.getExtras());
        assertTrue(result.isFinishing());
        // singleTask: the open detail gets the intent and reloads its own order
        controller.newIntent(back);
        waitFor(() -> "待区域审核".equals(text(detail, R.id.tv_state)));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("F1026", text(detail, R.id.tv_order_id));
    }

    @Test
    public void rejectNeedsAReasonAndTheDetailShowsIt() throws Exception
    {
        login();
        // F1027 waits for the area check, which the store keeper does for store s2
        OfflineOrderDetailActivity detail = openOfflineOrderDetail("F1027").get();
        click(detail.findViewById(R.id.tv_reject));
        Intent rejectIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(RejectActivity.class.getName(), rejectIntent.getComponent().getClassName());

        RejectActivity reject = Robolectric.buildActivity(RejectActivity.class, rejectIntent).setup().get();
        click(reject.findViewById(R.id.btn_commit));
        // With no reason typed, commit starts nothing.
        assertNull(shadowOf(reject).getNextStartedActivity());
        ((EditText) reject.findViewById(R.id.et_input)).setText("金额与小票不符");
        click(reject.findViewById(R.id.btn_commit));
        Intent resultIntent = started(reject, CheckResultActivity.class);
        // The success text is passed to the result screen as the CHECK_RESULT_DESC extra.
        assertEquals(reject.getString(R.string.success_order_has_reject), resultIntent.getStringExtra("CHECK_RESULT_DESC"));
        // The reject screen finishes itself after starting the result screen.
        assertTrue(reject.isFinishing());

        // A new detail screen loads the order from the server, so its state proves that the
        // rejection and its reason were stored.
        OfflineOrderDetailActivity reloaded = openOfflineOrderDetail("F1027").get();
        assertEquals("区域驳回", text(reloaded, R.id.tv_state));
        // The reason row appears only for a rejected order and shows the text typed above; the
        // bottom bar is gone because nothing is left to decide.
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.ll_reason).getVisibility());
        assertEquals("金额与小票不符", text(reloaded, R.id.tv_reject_reason));
        assertEquals(View.GONE, reloaded.findViewById(R.id.ll_bottom).getVisibility());
    }
}
