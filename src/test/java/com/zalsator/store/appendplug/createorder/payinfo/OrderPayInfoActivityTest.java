/*
 * Covers paying an order's platform fee after the order is passed on its detail screen. It checks
 * the pay-password dialog's own checks, a wrong password, an Alipay payment left unpaid or
 * completed, and a payment split across points, store money and balance. PayTask's test switch
 * decides whether Alipay reports the payment as made. The @After method turns the switch off so no
 * later test inherits a paid answer. Each test checks the screen and also the order and user
 * records the server holds.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.zalsator.custom.appendplug.payresult.PayResultActivity;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payfinished.PayFinishedActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.util.Constants;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderPayInfoActivityTest extends LoggedInTestBase
{
    @After
    public void payingStaysOff()
    {
        PayTask.setPaidForTest(false);
    }

    /** Passes the order on its detail screen; it needs paying, so the pay screen opens. */
    private static OrderPayInfoActivity passAndOpenPay(String id) throws Exception
    {
        OfflineOrderDetailActivity detail = openOfflineOrderDetail(id).get();
        // The confirm dialog is looked up under Constants.REJECT_OFFLINE_ORDER, and dialog_right
        // confirms the pass.
        click(detail.findViewById(R.id.tv_pass));
        Fragment confirm = detail.getSupportFragmentManager().findFragmentByTag(Constants.REJECT_OFFLINE_ORDER);
        click(confirm.getView().findViewById(R.id.dialog_right));
        Intent pay = started(detail, OrderPayInfoActivity.class);
        OrderPayInfoActivity activity = Robolectric.buildActivity(OrderPayInfoActivity.class, pay).setup().get();
        // The settlement block being shown marks the end of the screen's own loading, so the
        // amounts are in place after this wait.
        waitFor(() -> activity.findViewById(R.id.pay_type_shop_settlement_llyt).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void pickPayType(OrderPayInfoActivity activity, int position)
    {
        RecyclerView types = (RecyclerView) activity.findViewById(R.id.pay_type_list);
        // Measured and laid out by hand so the rows get view holders. Without a layout,
        // findViewHolderForAdapterPosition returns null.
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 480, types.getMeasuredHeight());
        click(types.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void thePayPasswordIsCheckedAndAnUnpaidAlipayOrderLeavesTheFeeUnpaid() throws Exception
    {
        login();
        OrderPayInfoActivity activity = passAndOpenPay("F1001");
        PayUseBean bean = activity.getIntent().getParcelableExtra("bundleData");
        assertEquals("F1001", bean.getOrderID());
        assertEquals("4", bean.getType());
        assertEquals("￥388.74", text(activity, R.id.pay_info_money_text));
        // With no points or store money entered, the amount to pay equals the whole platform fee.
        assertEquals("￥19.44", text(activity, R.id.pay_info_money_platform));
        assertEquals("￥19.44", text(activity, R.id.real_pay));
        // The available points, 6200, shown through the string resource's format.
        assertEquals(activity.getString(R.string.pay_info_score_use, "6200"), text(activity, R.id.pay_info_score_use));

        // empty and blank passwords are refused in the dialog, which stays open
        payWith(activity, R.id.pay_info_confirm_btn, "");
        assertEquals(activity.getString(R.string.pay_password_cannot_empty), ShadowToast.getTextOfLatestToast());
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("password");
        ((EditText) dialog.getView().findViewById(R.id.pay_password)).setText("   ");
        // Three spaces test the blank case apart from the empty one, and they bring a different
        // toast.
        click(dialog.getView().findViewById(R.id.pay_password_confirm));
        assertEquals(activity.getString(R.string.password_is_space), ShadowToast.getTextOfLatestToast());
        // The dialog is still attached after both refusals. Closing it lets the next payWith open
        // it again.
        assertTrue(dialog.isAdded());
        click(dialog.getView().findViewById(R.id.pay_password_close));

        // a wrong password: the server refuses, nothing is paid
        payWith(activity, R.id.pay_info_confirm_btn, "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // needPay stays "1" after the refusal; once the fee is paid, the server reports "2".
        assertEquals("1", serverOrder("F1001").getNeedPay());

        // Alipay answers unpaid: the screen stays and the fee stays unpaid
        pickPayType(activity, 1);
        payWith(activity, R.id.pay_info_confirm_btn, PAY_PASSWORD);
        waitFor(() -> activity.getString(R.string.pay_not_finished).equals(ShadowToast.getTextOfLatestToast()));
        // No finished screen starts, and neither the order nor the balance changes; 1280.50 is the
        // balance before any payment.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("1", serverOrder("F1001").getNeedPay());
        assertEquals("1280.50", me().getBalance());
    }

    @Test
    public void pointsStoreMoneyAndTheBalancePayTheFeeThenTheFinishedScreenLeadsHome() throws Exception
    {
        login();
        OrderPayInfoActivity activity = passAndOpenPay("F1001");
        ((EditText) activity.findViewById(R.id.use_score)).setText("144");
        ((EditText) activity.findViewById(R.id.pay_info_shop_money)).setText("8.005");
        assertEquals("8.00", ((EditText) activity.findViewById(R.id.pay_info_shop_money)).getText().toString());
        // 19.44 fee − 8.00 store money − 1.44 for the 144 points leaves 10.00 to take from the
        // balance.
        assertEquals("￥10.00", text(activity, R.id.real_pay));
        // more than the fee is refused before anything is sent
        ((EditText) activity.findViewById(R.id.use_score)).setText("2000");
        // 2000 points at the rate above (144 for 1.44) count as 20.00, more than the 19.44 fee.
        // The tap is refused with a toast before the password dialog opens.
        click(activity.findViewById(R.id.pay_info_confirm_btn));
        assertEquals(activity.getString(R.string.pay_info_deduct_too_much), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("password"));
        ((EditText) activity.findViewById(R.id.use_score)).setText("144");

        payWith(activity, R.id.pay_info_confirm_btn, PAY_PASSWORD);
        Intent finished = started(activity, PayFinishedActivity.class);
        // Starting the finished screen also closes the pay screen.
        assertTrue(activity.isFinishing());
        UserInfoBean me = me();
        // Balance 1280.50 − 10.00 = 1270.50, and points 6200 − 144 = 6056. The order's record
        // holds the same 10.00 and 144.
        assertEquals("1270.50", me.getBalance());
        assertEquals("3552.00", me.getStoreBalance());
        assertEquals("6056", me.getAvailPoint());
        OrderOfflineDetailBean paid = serverOrder("F1001");
        assertEquals("2", paid.getNeedPay());
        assertEquals("10.00", paid.getbPay().getBalance());
        assertEquals("144", paid.getbPay().getPoint());

        PayFinishedActivity done = Robolectric.buildActivity(PayFinishedActivity.class, finished).setup().get();
        // The finished screen shows the whole fee, 19.44, not only the part paid from the balance.
        assertEquals("19.44" + done.getString(R.string.chinese_money_tag), text(done, R.id.tv_money));
        // Back on the finished screen starts MainFrameTabActivity; it does not return to the
        // closed pay screen.
        done.onBackPressed();
        assertEquals(MainFrameTabActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidAlipayOrderSettlesTheFeeOnTheServer() throws Exception
    {
        login();
        OrderPayInfoActivity activity = passAndOpenPay("F1011");
        pickPayType(activity, 1);
        // Switched on after the pay type is picked and before paying, so this payment is reported
        // as made.
        PayTask.setPaidForTest(true);
        payWith(activity, R.id.pay_info_confirm_btn, PAY_PASSWORD);
        started(activity, PayFinishedActivity.class);
        OrderOfflineDetailBean paid = serverOrder("F1011");
        assertEquals("2", paid.getNeedPay());
        assertEquals("3", paid.getStatus().getId());
        // The order's cash column records 4.98 paid through Alipay, and the balance stays at
        // 1280.50. The order's status moves to "3".
        assertEquals("4.98", paid.getbPay().getCash());
        assertEquals("1280.50", me().getBalance());
    }

    @Test
    public void thePayResultScreenShowsItsLinesAndLeadsHome()
    {
        // Built directly with its two title extras, so this test needs no login or server data.
        Intent intent = new Intent(app(), PayResultActivity.class)
                .putExtra(Constants.PAY_REULST_TITLE1, "支付成功").putExtra(Constants.PAY_REULST_TITLE2, "￥19.44");
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        assertEquals("支付成功", text(result, R.id.tv_desc1));
        assertEquals("￥19.44", text(result, R.id.tv_desc2));
        click(result.findViewById(R.id.btn_over));
        assertEquals(MainFrameTabActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
