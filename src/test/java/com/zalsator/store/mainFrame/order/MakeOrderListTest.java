/*
 * Robolectric tests for one order status list, the order search and the order detail, all run with
 * a logged-in keeper. A small host activity places a single list fragment with its type argument,
 * the way the status pager would, so the list can be tested outside the pager. Moving the range
 * start through the fragment's date callback reloads the list. Search loads twenty rows first and
 * the rest when scrolled to the end. The detail screen loads the order passed under bundleData and
 * shows the server's refusal as a toast.
 */
package com.zalsator.store.mainFrame.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.order.orderdetail.MakeOrderDetailActivity;
import com.zalsator.store.mainFrame.order.orderlist.MakeOrderListFragment;
import com.zalsator.store.mainFrame.order.ordersearch.MakeOrderSearchActivity;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MakeOrderListTest extends LoggedInTestBase
{
    /** Hosts one status tab of the order tab, as its pager does. */
    public static class Host extends AppCompatActivity
    {
        /**
         * Robolectric builds this public static activity directly; the theme is set before
         * super.onCreate because AppCompatActivity requires an AppCompat theme.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            MakeOrderListFragment fragment = new MakeOrderListFragment();
            Bundle args = new Bundle();
            // Type "1" gives a list whose rows all show 待店铺审核, as asserted below.
            args.putString("type", "1");
            fragment.setArguments(args);
            // commitNow adds the fragment synchronously, so its list view exists once setup
            // returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "list").commitNow();
        }
    }

    @Test
    public void aStatusTabListsTheUsersOrdersInTheRangeAndReloadsWhenItChanges() throws Exception
    {
        login();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ListView list = (ListView) host.findViewById(R.id.listview);
        // the keeper made five orders waiting for the store's check; four in the last month
        waitFor(() -> list.getCount() == 4);
        assertEquals("F1001", rowText(list, 0, R.id.tv_order_num));
        assertEquals("待店铺审核", rowText(list, 0, R.id.tv_check));
        assertEquals("￥388.74", rowText(list, 0, R.id.order_money));
        assertEquals("13900000001", rowText(list, 0, R.id.tv_phone));
        assertEquals("王伟", rowText(list, 0, R.id.tv_member_name));

        MakeOrderListFragment fragment = (MakeOrderListFragment) host.getSupportFragmentManager().findFragmentByTag("list");
        LocalDate start = LocalDate.now().minusMonths(2);
        // Moving the start back two months through the date callback widens the range and reloads;
        // the fifth, older order F1021 then appears last.
        fragment.onDateSetFinished("timeSelectStart", start.getYear(), start.getMonthOfYear(), start.getDayOfMonth());
        waitFor(() -> list.getCount() == 5);
        assertEquals("F1021", rowText(list, 4, R.id.tv_order_num));

        list.performItemClick(null, 0, 0);
        // The detail screen is started with the clicked order under bundleData.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MakeOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("F1001", ((OrderOfflineManagerItemBean) detail.getExtras().getParcelable("bundleData")).getId());
    }

    @Test
    public void searchPagesThroughTheUsersOrdersAndTheDetailShowsThePayment() throws Exception
    {
        login();
        MakeOrderSearchActivity activity = Robolectric.buildActivity(MakeOrderSearchActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.select).getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.listview);
        EditText input = (EditText) activity.findViewById(R.id.et_search);
        searchFor(input, "F10");
        // Twenty rows make the first page; scrolling to the end loads the rest, two more matches.
        waitFor(() -> list.getCount() == 20);
        scrollToEnd(list);
        waitFor(() -> list.getCount() == 22);

        // A new keyword replaces the rows instead of adding to them, leaving one match.
        searchFor(input, "F1002");
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        MakeOrderDetailActivity detail = Robolectric.buildActivity(MakeOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> text(detail, R.id.tv_order_id).equals("F1002"));
        assertEquals("店铺驳回", text(detail, R.id.tv_state));
        assertEquals("可口可乐", text(detail, R.id.tv_prod_name));
        assertEquals("休闲娱乐", text(detail, R.id.tv_prod_category));
        // a store-made order: the store paid the platform fee (5 %) from its balance
        assertEquals("￥13.25", text(detail, R.id.tv_platform_charge));
        assertEquals("￥13.25", text(detail, R.id.tv_balance));
        assertEquals("余额支付", text(detail, R.id.tv_pay_way));
    }

    @Test
    public void aDetailTheServerRefusesShowsItsMessage() throws Exception
    {
        login();
        MakeOrderSearchActivity search = Robolectric.buildActivity(MakeOrderSearchActivity.class).setup().get();
        ListView list = (ListView) search.findViewById(R.id.listview);
        EditText input = (EditText) search.findViewById(R.id.et_search);
        searchFor(input, "F1003");
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(search).getNextStartedActivity();

        // another keeper may not see this order
        app().setTokenUserBean(null);
        login("13800000002");
        Robolectric.buildActivity(MakeOrderDetailActivity.class, intent).setup();
        // The server's refusal reaches the user as a toast with its own message.
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
