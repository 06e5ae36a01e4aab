/*
 * Opens the withdrawal screen as the logged-in keeper and checks that it shows both balances, the
 * chosen balance's maximum and the bank card. The commit button must follow that maximum and the
 * two-decimal rule, and the toolbar must open the records list. A withdrawal is then sent with a
 * wrong and then a right pay password. The right one must lower the server balance, finish the
 * screen with a result screen, and appear first in the records under the first two tabs. accepts
 * types an amount and reads the button, so each limit check is one call.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.RecyclerScreenTestBase;
import com.zalsator.store.mainFrame.BaseCheckResultActivity;
import com.zalsator.store.model.BaseCheckResultBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReturnBalanceActivityTest extends RecyclerScreenTestBase
{
    /** Types the amount and tells whether the commit button lets it through. */
    private static boolean accepts(ReturnBalanceActivity activity, String amount)
    {
        type(activity, R.id.et_input, amount);
        // The button is read straight after typing, so this relies on its state following the text
        // as it changes.
        return activity.findViewById(R.id.btn_commit).isEnabled();
    }

    @Test
    public void theAmountIsCheckedAgainstTheMaximumThenWithdrawnAndListed() throws Exception
    {
        login();
        ReturnBalanceActivity activity = Robolectric.buildActivity(ReturnBalanceActivity.class).setup().get();
        // The balances come from the server, so the test waits for the recharge balance, which is
        // the one chosen on opening.
        waitFor(() -> "￥ 1280.50".equals(text(activity, R.id.tv_recharge_balance)));
        assertEquals("￥ 3560.00", text(activity, R.id.tv_store_balance));
        assertEquals("最多可提现 ￥1280.50", text(activity, R.id.max_withdraw_num));
        assertEquals("中国工商银行（6222020200112233445）", text(activity, R.id.sel_bank_num));

        // the recharge balance: up to its maximum, two decimals at most (more are cut as typed)
        assertFalse(accepts(activity, "1280.51"));
        assertTrue(accepts(activity, "1280.50"));
        assertTrue(accepts(activity, "12.345"));
        assertEquals("12.34", text(activity, R.id.et_input));
        // Zero is refused, but the field is not empty, so the clear icon still shows until it is
        // clicked.
        assertFalse(accepts(activity, "0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_clear).getVisibility());
        click(activity.findViewById(R.id.iv_clear));
        assertEquals("", text(activity, R.id.et_input));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_clear).getVisibility());
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());

        // the store balance has its own maximum; "all" fills it in
        click(activity.findViewById(R.id.ll_store_balance));
        assertEquals("最多可提现 ￥3560.00", text(activity, R.id.max_withdraw_num));
        assertTrue(accepts(activity, "2000"));
        assertFalse(accepts(activity, "3560.01"));
        click(activity.findViewById(R.id.tv_all_money));
        assertEquals("3560.00", text(activity, R.id.et_input));
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        // performIdentifierAction runs the menu item's handler as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.action_return_balance_list, 0);
        assertEquals(ReturnBalanceListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // back to the recharge balance; a wrong pay password is refused by the server
        click(activity.findViewById(R.id.ll_recharge_balance));
        // "100.5" has one decimal, which is allowed, and the result screen later shows it as
        // 100.50.
        assertTrue(accepts(activity, "100.5"));
        // The first password is wrong, so the server must refuse it and the balance must stay at
        // 1280.50.
        payWith(activity, R.id.btn_commit, "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1280.50", serverBalance());

        payWith(activity, R.id.btn_commit, PAY_PASSWORD);
        // The result screen starts only after the server answers, so the test waits by peeking at
        // the intent without taking it, then takes it below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        // 1280.50 minus 100.50 leaves 1180.00.
        assertEquals("1180.00", serverBalance());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseCheckResultActivity.class.getName(), result.getComponent().getClassName());
        BaseCheckResultBean bean = result.getParcelableExtra("bundleData");
        assertEquals("提现结果", bean.getTitle());
        assertEquals("提现申请已提交，请等待审核", bean.getDesc1());
        // The second line is the request's time in year-month-day hour:minute form.
        assertTrue(bean.getDesc2().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        BaseCheckResultActivity shown = Robolectric.buildActivity(BaseCheckResultActivity.class, result).setup().get();
        assertEquals("提现金额：￥100.50", text(shown, R.id.tv_desc3));

        // the records list it first, under "all" and under the first review step
        ReturnBalanceListActivity records = Robolectric.buildActivity(ReturnBalanceListActivity.class).setup().get();
        TabLayout tabs = (TabLayout) records.findViewById(R.id.tablayout);
        String[] titles = {"全部", "区域审核", "平台审核", "区域驳回", "平台驳回", "已完成"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        for (int tab = 0; tab < 2; tab++) {
            tabs.getTabAt(tab).select();
            // The tag follows the form the pager's adapter gives each page: the view pager's id,
            // then the position.
            String tag = "android:switcher:" + R.id.viewpager + ":" + tab;
            // A page's fragment and view are created lazily and its rows load from the server, so
            // the wait covers all three before the list is read.
            waitFor(() -> {
                Fragment page = records.getSupportFragmentManager().findFragmentByTag(tag);
                return page != null && page.getView() != null
                        && ((ListView) page.getView().findViewById(R.id.listview)).getCount() > 0;
            });
            ListView list = (ListView) records.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.listview);
            // The new withdrawal must lead both lists with its amount, the recharge-balance type
            // and the card's last four digits.
            assertTrue(rowText(list, 0, R.id.tv_num).startsWith("W4"));
            assertEquals("区域审核中", rowText(list, 0, R.id.tv_state));
            assertEquals("￥100.50", rowText(list, 0, R.id.tv_bank_num));
            assertEquals("充值余额", rowText(list, 0, R.id.tv_return_type));
            assertEquals("中国工商银行 ****3445", rowText(list, 0, R.id.tv_bank));
        }
    }
}
