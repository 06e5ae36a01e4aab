/*
 * Robolectric tests for the mine tab of the main frame. The tab shows user details and money
 * figures once its loads arrive. An eye toggle masks the five figures and saves that choice in
 * shared preferences under MONEY_SECRET. The list rows and the header open other screens. Each
 * test opens a fresh main frame, selects tab index 2 and finds the fragment by its tag. Rows that
 * depend on loaded data do nothing until the loads arrive, so the tests wait for the shown text
 * before tapping.
 */
package com.zalsator.store.mainFrame.mine;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.myscore.MyScoreActivity;
import com.zalsator.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.zalsator.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.zalsator.store.appendplug.mine.setting.SettingActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.mainFrame.mine.personinfo.PersonInfoActivity;
import com.zalsator.store.util.SharePreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends LoggedInTestBase
{
    /**
     * The five money and score views, in the same order as the expected strings in the first test;
     * the two arrays must stay aligned.
     */
    private static final int[] FIGURES = {R.id.tv_balance, R.id.tv_recharge, R.id.tv_residue, R.id.tv_all_score, R.id.tv_can_use_score};

    /** A new main frame with the mine tab chosen; its loads are not delivered yet. */
    private static MineFragment openMine()
    {
        MainFrameTabActivity activity = Robolectric.buildActivity(MainFrameTabActivity.class).setup().get();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // The mine fragment is found by the tag "我的" in the activity's support fragment manager.
        return (MineFragment) activity.getSupportFragmentManager().findFragmentByTag("我的");
    }

    /** Taps the row and gives back what it started, or null. */
    private static Intent tapRow(MineFragment mine, int position)
    {
        // Delegates to the base overload with the fragment's host activity, so started intents are
        // read from that activity.
        return tapRow(mine.getActivity(), (ListView) mine.getView().findViewById(R.id.listview), position);
    }

    @Test
    public void showsTheUserAndTheEyeMasksTheFiguresAlsoInANewTab() throws Exception
    {
        login();
        MineFragment mine = openMine();
        // The name appearing shows the user load was delivered; the figures are then read without
        // further waiting.
        waitFor(() -> "张店长".equals(text(mine, R.id.tv_name)));
        String[] shown = {"￥ 4840.50", "￥ 1280.50", "￥ 3560.00", "8800", "6200"};
        for (int i = 0; i < FIGURES.length; i++)
            assertEquals(shown[i], text(mine, FIGURES[i]));
        ImageView level = (ImageView) mine.getView().findViewById(R.id.iv_level1);
        // The store level is checked by the drawable resource the image was created from.
        assertEquals(R.drawable.ic_store_level3, shadowOf(level.getDrawable()).getCreatedFromResId());

        click(mine.getView().findViewById(R.id.iv_eye));
        assertTrue(mine.getView().findViewById(R.id.iv_eye).isSelected());
        // The masked state is written to preferences, which is what lets the second tab start
        // masked.
        assertTrue(SharePreferencesUtils.getBooleanParam(app(), "MONEY_SECRET", false));
        for (int id : FIGURES)
            assertEquals("****", text(mine, id));

        // a new mine tab starts masked and stays so once the user is loaded
        MineFragment again = openMine();
        waitFor(() -> "张店长".equals(text(again, R.id.tv_name)));
        assertTrue(again.getView().findViewById(R.id.iv_eye).isSelected());
        for (int id : FIGURES)
            assertEquals("****", text(again, id));
        // Tapping the eye again unmasks the figures, which show the same values as before.
        click(again.getView().findViewById(R.id.iv_eye));
        for (int i = 0; i < FIGURES.length; i++)
            assertEquals(shown[i], text(again, FIGURES[i]));
    }

    @Test
    public void theRowsAndTheHeaderOpenTheirScreensAndThePhoneCallsSupport() throws Exception
    {
        login();
        // Granted up front so the support row can place a call instead of asking for the
        // permission.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MineFragment mine = openMine();
        // before the loads arrive: no withdrawal without the user, no call without the phone
        assertNull(tapRow(mine, 1));
        assertNull(tapRow(mine, 3));
        ListView list = (ListView) mine.getView().findViewById(R.id.listview);
        waitFor(() -> "400-800-1234".equals(rowText(list, 3, R.id.tv_item_desc)) && "张店长".equals(text(mine, R.id.tv_name)));

        assertEquals(RechargeMoneyActivity.class.getName(), tapRow(mine, 0).getComponent().getClassName());
        Intent withdraw = tapRow(mine, 1);
        assertEquals(ReturnBalanceActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdrawal screen gets the balance as plain text without the currency sign, matching
        // the second figure shown as ￥ 1280.50.
        assertEquals("1280.50", withdraw.getStringExtra("MY_BALANCE"));
        assertEquals(MyScoreActivity.class.getName(), tapRow(mine, 2).getComponent().getClassName());
        Intent call = tapRow(mine, 3);
        // ACTION_CALL dials directly, which is why CALL_PHONE was granted.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
        assertEquals(SettingActivity.class.getName(), tapRow(mine, 4).getComponent().getClassName());

        click(mine.getView().findViewById(R.id.rl_title_content));
        assertEquals(PersonInfoActivity.class.getName(),
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
