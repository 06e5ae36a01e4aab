/*
 * Exercises the store's order screens against the test server. The first test reads the all-orders
 * and to-send tabs of the pager and opens a detail from a row. It then searches and pages through
 * the results. The second test opens an unshipped order's detail and ships it through the
 * logistics input and company list screens, passing their result intents back by hand. It then
 * checks the reloaded detail, and a detail built from partial JSON. Rows are read through the base
 * class's rowText and row, and screens an activity started are taken from its shadow.
 */
package com.zalsator.store.appendplug.ordermanager;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.custom.base.BaseTitleHtmlActivity;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.RecyclerScreenTestBase;
import com.zalsator.store.appendplug.logistics.InputLogisticsInfoActivity;
import com.zalsator.store.appendplug.logistics.LogisiticsListActivity;
import com.zalsator.store.appendplug.ordermanager.managerdetail.OrderManagerDetailActivity;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerListActivity;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerSearchActivity;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;
import com.zalsator.store.view.MyViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderManagerScreensTest extends RecyclerScreenTestBase
{
    @Test
    public void tabsListByStatusSearchPagesAndARowOpensItsOrder() throws Exception
    {
        login();
        OrderManagerListActivity activity = Robolectric.buildActivity(OrderManagerListActivity.class).setup().get();
        MyViewPager pager = (MyViewPager) activity.findViewById(R.id.viewpager);
        // Fragment 0 of the pager is the all-orders tab; its list fills asynchronously, hence the
        // wait on the item count.
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView allList = (RecyclerView) all.getView().findViewById(R.id.recycle_view);
        waitFor(() -> allList.getAdapter().getItemCount() > 0);
        // newest order first: a title row, its product rows, its sum row
        assertEquals("订单号：O2001", rowText(allList, 0, R.id.order_title_id));
        assertEquals("待付款", rowText(allList, 0, R.id.order_title_status));
        assertEquals("×1", rowText(allList, 1, R.id.order_prod_num));
        assertEquals("共1件商品", rowText(allList, 2, R.id.order_prod_sum));

        // Switching to page 2 creates that tab's fragment, which is then found at index 2 of the
        // fragment manager.
        pager.setCurrentItem(2);
        RecyclerView toSend = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(2)
                .getView().findViewById(R.id.recycle_view);
        waitFor(() -> toSend.getAdapter().getItemCount() > 0);
        assertEquals("订单号：O2002", rowText(toSend, 0, R.id.order_title_id));
        // The sum row sits at position 3, so this order has two product rows between its title and
        // its sum, with quantities totalling 5.
        assertEquals("共5件商品", rowText(toSend, 3, R.id.order_prod_sum));

        pager.setCurrentItem(0);
        // Running the queued main-looper work lets the page switch settle before a row of the
        // first list is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The tapped view belongs to the product row at position 1, yet the detail it opens is for
        // that row's order.
        click(row(allList, 1, 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderManagerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order reaches the detail as a parcelable under "ORDER_MANAGE_DETAIL".
        assertEquals("O2001", ((OrderManagerStoreBean) detail.getParcelableExtra("ORDER_MANAGE_DETAIL")).getId());

        // a search has no status and no time range; its later pages keep the keyword alone
        OrderManagerSearchActivity search = Robolectric.buildActivity(OrderManagerSearchActivity.class).setup().get();
        // The search screen hides the status and time filter (R.id.select).
        assertEquals(View.GONE, search.findViewById(R.id.select).getVisibility());
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recycle_view);
        EditText input = (EditText) search.findViewById(R.id.et_search);
        searchFor(input, "O20");
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        // The first page's size is kept so that the wait after scrolling can detect when a second
        // page has been appended.
        int firstPage = found.getAdapter().getItemCount();
        scrollToEnd(found);
        waitFor(() -> found.getAdapter().getItemCount() > firstPage);
        // The last position may be a product or sum row; the loop walks back to the nearest row of
        // view type 1, which here is a title row because it carries order_title_id.
        int last = found.getAdapter().getItemCount() - 1;
        // the store's 26 orders: the oldest ends the list
        while (found.getAdapter().getItemViewType(last) != 1) {
            last--;
        }
        // Since the newest order comes first, the last title row of the full result must be the
        // oldest order.
        assertEquals("订单号：O2026", rowText(found, last, R.id.order_title_id));
    }

    @Test
    public void anOrderToSendIsShippedWithACompanyAndANumberThenShowsItsLogistics() throws Exception
    {
        login();
        // Only the id is set; the detail screen loads the rest itself, and its hidden progress
        // view marks the end of that load.
        OrderManagerStoreBean order = new OrderManagerStoreBean();
        order.setId("O2002");
        Intent open = new Intent().putExtra("ORDER_MANAGE_DETAIL", order);
        OrderManagerDetailActivity detail = Robolectric.buildActivity(OrderManagerDetailActivity.class, open).setup().get();
        waitFor(() -> detail.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("待发货", ((TextView) detail.findViewById(R.id.order_status)).getText().toString());
        assertEquals("收货人：杨勇", ((TextView) detail.findViewById(R.id.detail_name)).getText().toString());
        // The logistics button stays hidden while the order is unshipped.
        assertEquals(View.GONE, detail.findViewById(R.id.check_logistics).getVisibility());
        click(detail.findViewById(R.id.shipping_prod));
        Intent ship = shadowOf(detail).getNextStartedActivity();
        assertEquals(InputLogisticsInfoActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals("O2002", ship.getStringExtra("INPUT_LOGISTICS_ORDER_ID"));

        // The intent the detail started is reused to build the input screen, so that screen
        // receives the order id extra.
        InputLogisticsInfoActivity input = Robolectric.buildActivity(InputLogisticsInfoActivity.class, ship).setup().get();
        // no company, then a blank number: nothing is sent
        click(input.findViewById(R.id.btn_commit));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        click(input.findViewById(R.id.ll_select));
        Intent choose = shadowOf(input).getNextStartedActivity();
        LogisiticsListActivity companies = Robolectric.buildActivity(LogisiticsListActivity.class, choose).setup().get();
        ListView list = (ListView) companies.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(6, list.getCount());
        // performItemClick with a null view at position 1 picks the second company; the list then
        // finishes with result code 13 and the chosen ShipCompBean.
        list.performItemClick(null, 1, 1);
        assertTrue(companies.isFinishing());
        assertEquals(13, shadowOf(companies).getResultCode());
        Intent chosen = shadowOf(companies).getResultIntent();
        assertEquals("zto", ((ShipCompBean) chosen.getParcelableExtra("DATA_FROM_LOTISTICS_LIST")).getId());
        // Results are not passed between separately built activities, so the company list's result
        // is handed to the input screen here, together with the original request intent.
        shadowOf(input).receiveResult(choose, 13, chosen);
        assertEquals("中通快递", ((TextView) input.findViewById(R.id.tv_ship_from)).getText().toString());
        ((EditText) input.findViewById(R.id.et_input)).setText("  ");
        click(input.findViewById(R.id.btn_commit));
        // Two spaces are rejected the same way as an empty field, and the screen stays open.
        assertEquals("物流单号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());

        ((EditText) input.findViewById(R.id.et_input)).setText("ZTO123456");
        click(input.findViewById(R.id.btn_commit));
        waitFor(input::isFinishing);
        // Result code 15 reports a successful shipment to the caller, and the detail reloads when
        // it receives that code.
        assertEquals(15, shadowOf(input).getResultCode());
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());

        // back in the detail: result 15 reloads it, and the logistics page opens
        shadowOf(detail).receiveResult(ship, 15, null);
        // After the reload the status reads shipped, the ship button is hidden and the logistics
        // button can be tapped.
        waitFor(() -> "已发货".equals(((TextView) detail.findViewById(R.id.order_status)).getText().toString()));
        assertEquals(View.GONE, detail.findViewById(R.id.shipping_prod).getVisibility());
        click(detail.findViewById(R.id.check_logistics));
        // started finds the launched screen of the given class; the logistics page is a generic
        // titled HTML screen that takes its address and its title as extras.
        Intent page = started(detail, BaseTitleHtmlActivity.class);
        // The logistics address ends with the order's id.
        assertTrue(page.getStringExtra("bundleData").endsWith("/logistics/O2002"));
        assertEquals("查看物流", page.getStringExtra("bundleDataAppend"));

        // an unpaid order's detail may come without payment info: shown with its block hidden
        detail.refreshData(ServiceGenerator.jsonToObj("{\"status\":{\"id\":\"10\",\"name\":\"待付款\"},"
                + "\"addr\":{\"name\":\"王伟\"},\"product\":[],\"price\":\"12.00\"}", OrderDetailBean.class));
        // refreshData is called directly with a bean parsed from JSON that has no payment field;
        // the screen must still render the status and hide the payment block.
        assertEquals("待付款", ((TextView) detail.findViewById(R.id.order_status)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.order_detail_payinfo).getVisibility());
    }
}
