/*
 * Drives the home tab of the main screen against the server. It checks the user header, the
 * six-cell function grid with names, red dots and icons from the server, and that each cell starts
 * its own screen. Opening a function should mark it read on the server, which the test confirms by
 * reloading the function list through the app's loader. The grid's dots change only after an
 * explicit refresh. The gathering and scan buttons are checked last.
 */
package com.zalsator.store.mainFrame.homepage;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.cashverify.CashVerifyTabActivity;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerListActivity;
import com.zalsator.store.appendplug.qrcode.ScanQRCodeActivity;
import com.zalsator.store.appendplug.qrcode.ShowQRCodeActivity;
import com.zalsator.store.appendplug.refund.RefundHtmlActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.mainFrame.homepage.managemember.ManageMemberActivity;
import com.zalsator.store.mainFrame.homepage.manageproduct.ManageProductActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.OfflineOrderActivity;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.loader.FunctionModuleListLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fixed 360 by 800 dp screen is meant to let the grid lay out all six cells, so that each
 * position has a view holder.
 */
@Config(qualifiers = "w360dp-h800dp")
public class HomePageFragmentTest extends LoggedInTestBase
{
    private static View cell(RecyclerView grid, int position)
    {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // throws NullPointerException unless the cell is on screen.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int redDot(RecyclerView grid, int position)
    {
        return cell(grid, position).findViewById(R.id.iv_red_circle).getVisibility();
    }

    private static String serverStatus(String id)
    {
        // Fetches the whole function list from the server on every call and returns the status of
        // the first entry with a matching id.
        for (FunctionModuleBean f : new FunctionModuleListLoader(app()).loadInBackground().getList())
            if (id.equals(f.getId()))
                return f.getStatus();
        // Null when no function has the id.
        return null;
    }

    private static String clickAndGetStarted(MainFrameTabActivity activity, View view)
    {
        click(view);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null when the click started nothing; otherwise the class name of the started component.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndTheFunctionGridAndOpensEachFunction() throws Exception
    {
        login();
        MainFrameTabActivity activity = Robolectric.buildActivity(MainFrameTabActivity.class).setup().get();
        // Robolectric's TabHost does not select the first tab on addTab as the framework's does
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张店长", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.gv_content);
        // Both conditions are needed, because the adapter can report six items before the grid has
        // bound a holder for the last one.
        waitFor(() -> grid.getAdapter().getItemCount() == 6 && grid.findViewHolderForAdapterPosition(5) != null);

        // names from the server; the store keeper has opened the first two already
        assertEquals("产品管理", ((TextView) cell(grid, 0).findViewById(R.id.textView)).getText().toString());
        assertEquals("提现审核", ((TextView) cell(grid, 5).findViewById(R.id.textView)).getText().toString());
        // Read functions hide the dot with INVISIBLE, not GONE, so the cell keeps its layout.
        assertEquals(View.INVISIBLE, redDot(grid, 0));
        assertEquals(View.INVISIBLE, redDot(grid, 1));
        assertEquals(View.VISIBLE, redDot(grid, 3));
        // the last cell shows its own function's icon (the first is the fallback for unknown ids)
        waitFor(() -> String.valueOf(R.drawable.home_extract_money).equals(shownUrl((ImageView) cell(grid, 5).findViewById(R.id.imageView))));

        // each function opens its screen; opening a new one marks it read on the server
        Class<?>[] screens = {ManageProductActivity.class, ManageMemberActivity.class, OrderManagerListActivity.class,
                RefundHtmlActivity.class, OfflineOrderActivity.class, CashVerifyTabActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), clickAndGetStarted(activity, cell(grid, i)));
            // Ids follow the position: position 0 gives "0100000000" and position 5 gives
            // "0600000000".
            String id = "0" + (i + 1) + "00000000";
            // Marking a function read happens asynchronously, so the test waits until the server
            // reports status "2" before tapping the next cell.
            waitFor(() -> "2".equals(serverStatus(id)));
        }

        // the red dots go on the next refresh
        assertEquals(View.VISIBLE, redDot(grid, 3));
        HomePageFragment fragment = (HomePageFragment) activity.getSupportFragmentManager().findFragmentByTag("首页");
        // Calling onRefresh directly reloads the grid without a swipe gesture.
        fragment.onRefresh();
        // The holder is checked for null first, because the reload rebinds the grid and position 3
        // can be without a holder for a while.
        waitFor(() -> grid.findViewHolderForAdapterPosition(3) != null && redDot(grid, 3) == View.INVISIBLE);

        // Each helper call takes the next started intent, so the two checks cannot see each
        // other's activity.
        assertEquals(ShowQRCodeActivity.class.getName(), clickAndGetStarted(activity, activity.findViewById(R.id.rl_gathering)));
        assertEquals(ScanQRCodeActivity.class.getName(), clickAndGetStarted(activity, activity.findViewById(R.id.rl_scan_make_order)));
    }
}
