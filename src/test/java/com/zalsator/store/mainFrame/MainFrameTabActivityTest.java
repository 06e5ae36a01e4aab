/*
 * Tests the main tab screen. It checks that the three tabs carry their labels and icons, and that
 * switching tabs detaches and reattaches fragments found by the tab labels. It also checks that
 * the mine tab reloads the user's balance each time it is shown. The balance is lowered on the
 * server through a withdrawal loader while the home tab shows, so the test can see the old figure
 * stay until the reload answers. Finally, back is checked to send the app to the home screen
 * instead of finishing it.
 */
package com.zalsator.store.mainFrame;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.homepage.HomePageFragment;
import com.zalsator.store.mainFrame.mine.MineFragment;
import com.zalsator.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.zalsator.store.model.cashverify.loader.GenerateCashOrderLoader;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainFrameTabActivityTest extends LoggedInTestBase
{
    /**
     * Reads the mine fragment's balance view through ServerTestBase's text helper.
     */
    private static String recharge(MineFragment mine)
    {
        return text(mine, R.id.tv_recharge);
    }

    @Test
    public void threeTabsAndSwitchingToMineReloadsTheUserAndBackGoesHome() throws Exception
    {
        login();
        MainFrameTabActivity activity = Robolectric.buildActivity(MainFrameTabActivity.class).setup().get();
        TabHost host = (TabHost) activity.findViewById(android.R.id.tabhost);
        String[] labels = {"首页", "订单", "我的"};
        int[] icons = {R.drawable.main_homepage_drawable, R.drawable.main_order_drawable, R.drawable.main_mine_drawable};
        for (int i = 0; i < labels.length; i++) {
            // Each tab spec is found by its label, which also serves as its tag; the shadow gives
            // the indicator view built for it.
            View tab = shadowOf(shadowOf(host).getSpecByTag(labels[i])).getIndicatorAsView();
            assertEquals(labels[i], ((TextView) tab.findViewById(R.id.mainframe_tab_item_txt)).getText().toString());
            ImageView icon = (ImageView) tab.findViewById(R.id.mainframe_tab_item_img);
            // getCreatedFromResId matches the drawable by the resource it came from, so a
            // state-list drawable is compared by id and not by pixels.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // Robolectric's TabHost does not select the first tab on addTab as the framework's does
        host.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("首页") instanceof HomePageFragment);

        host.setCurrentTab(2);
        MineFragment mine = (MineFragment) fm.findFragmentByTag("我的");
        // Leaving the home tab detaches its fragment but does not remove it, so it can still be
        // found by tag.
        assertTrue(fm.findFragmentByTag("首页").isDetached());
        waitFor(() -> "￥ 1280.50".equals(recharge(mine)));

        // the balance changes while another tab shows; switching back to mine shows the new one
        host.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        ReqCreateWithdrawBean req = new ReqCreateWithdrawBean();
        req.setId("c1");
        // A withdrawal of 80.50 from 1280.50 should leave 1200.00. It must succeed on the server
        // before the tab is switched back, or the wait below never sees the new figure.
        req.setMoney("80.50");
        req.setPassword(PAY_PASSWORD);
        req.setType("1");
        assertTrue(new GenerateCashOrderLoader(app(), req).loadInBackground().isAllSuccess());
        host.setCurrentTab(2);
        // Right after switching back, the fragment still shows the old figure; the new one appears
        // only once the reload answers.
        assertEquals("￥ 1280.50", recharge(mine));
        waitFor(() -> "￥ 1200.00".equals(recharge(mine)));

        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Back starts the launcher intent instead of finishing, so the activity stays alive in the
        // background.
        assertFalse(activity.isFinishing());
    }
}
