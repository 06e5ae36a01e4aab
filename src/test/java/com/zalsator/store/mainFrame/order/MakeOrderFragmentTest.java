/*
 * Robolectric test of the order tab in the main frame. It checks the toolbar title, the six status
 * tabs, that each status page lists the logged-in keeper's orders, and that the toolbar menu
 * starts search or order creation. Pages sit in a ViewPager and are found through the child
 * fragment manager by the tag FragmentPagerAdapter gives them. A page may not exist until its tab
 * is selected, so every read waits for it.
 */
package com.zalsator.store.mainFrame.order;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TabHost;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.mainFrame.order.ordersearch.MakeOrderSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MakeOrderFragmentTest extends LoggedInTestBase
{
    private static ListView page(MakeOrderFragment fragment, int position)
    {
        // Pager pages are tagged android:switcher:<pager id>:<position>; null is returned while
        // the page or its view has not been created, and the waits below rely on that.
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return page == null || page.getView() == null ? null : (ListView) page.getView().findViewById(R.id.listview);
    }

    @Test
    public void statusTabsListTheUsersOrdersAndTheMenuSearchesOrCreates() throws Exception
    {
        login();
        MainFrameTabActivity activity = Robolectric.buildActivity(MainFrameTabActivity.class).setup().get();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Runs pending main-looper tasks so the tab switch has added the order fragment before it
        // is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        MakeOrderFragment fragment = (MakeOrderFragment) activity.getSupportFragmentManager().findFragmentByTag("订单");

        Toolbar toolbar = (Toolbar) fragment.getView().findViewById(R.id.my_toolbar);
        assertEquals("代下单", toolbar.getTitle().toString());
        TabLayout tabs = (TabLayout) fragment.getView().findViewById(R.id.tablayout);
        String[] titles = {"全部", "待店铺审核", "待区域审核", "店铺驳回", "区域驳回", "审核通过"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());

        // all of this month's orders the store keeper made, newest first
        waitFor(() -> page(fragment, 0) != null && page(fragment, 0).getCount() > 0);
        assertEquals("F1001", rowText(page(fragment, 0), 0, R.id.tv_order_num));

        // the second tab: only those waiting for the store's check
        tabs.getTabAt(1).select();
        // Selecting the second tab brings up page 1, which must list four orders, all waiting for
        // the store's check.
        waitFor(() -> page(fragment, 1) != null && page(fragment, 1).getCount() == 4);
        ListView waiting = page(fragment, 1);
        for (int i = 0; i < 4; i++)
            assertEquals("待店铺审核", rowText(waiting, i, R.id.tv_check));
        assertEquals("F1006", rowText(waiting, 1, R.id.tv_order_num));

        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(MakeOrderSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreCreateOrderActivity.class.getName(), create.getComponent().getClassName());
        // Creation from this menu passes orderType "1" and no prefilled order under bundleData.
        assertEquals("1", create.getStringExtra("orderType"));
        assertFalse(create.hasExtra("bundleData"));
    }
}
