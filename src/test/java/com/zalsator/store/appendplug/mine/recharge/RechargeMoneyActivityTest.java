/*
 * Tests the recharge screen for a logged-in keeper. Only amounts above zero with at most two
 * decimals can be sent, and WeChat pay is refused without its app. Alipay's outcome decides what
 * the result screen shows and what the server credits. setUp opens the screen and waits for the
 * known starting balance of 1280.50. PayTask.setPaidForTest switches the payment outcome and is
 * reset after every test, so a paid result never leaks into the next one. recharge drives one
 * payment and opens the result screen it starts.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.model.paymodel.loader.UpdatePayResultLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeMoneyActivityTest extends LoggedInTestBase
{
    private ActivityController<RechargeMoneyActivity> controller;
    private RechargeMoneyActivity activity;
    private EditText input;
    private Button commit;

    @Before
    public void openAsLoggedInKeeper() throws Exception
    {
        login();

        // The controller is kept so the second test can pause and resume the same screen instance.
        controller = Robolectric.buildActivity(RechargeMoneyActivity.class).setup();
        activity = controller.get();
        input = (EditText) activity.findViewById(R.id.et_input);
        commit = (Button) activity.findViewById(R.id.btn_commit);
        // Each test starts only once the server's balance is on screen, so later comparisons with
        // 1280.50 begin from a known state.
        waitForBalanceShown("1280.50");
    }

    @After
    public void payingStaysOff()
    {
        PayTask.setPaidForTest(false);
    }

    private void waitForBalanceShown(String balance) throws Exception
    {
        // The balance is shown through a format string, so the expected text is built the same way
        // instead of being written out.
        final String shown = activity.getString(R.string.money_head_with_space, balance);
        final TextView view = (TextView) activity.findViewById(R.id.recharge_balance);
        waitFor(() -> shown.contentEquals(view.getText()));
    }

    /** Recharges through the screen and opens the result screen it starts. */
    private AlipayResultActivity recharge(String money) throws Exception
    {
        input.setText(money);
        click(commit);
        Intent result = started(activity, AlipayResultActivity.class);
        return Robolectric.buildActivity(AlipayResultActivity.class, result).setup().get();
    }

    private static int iconOf(AlipayResultActivity result)
    {
        // The drawable's shadow records the resource it was created from, so the icon can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) result.findViewById(R.id.pay_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void onlyAnAmountAboveZeroWithTwoDecimalsCanBeSent() throws Exception
    {
        // Empty, zero, negative and non-numeric amounts must each leave the button disabled. The
        // amount is the assertion message, so a failure names it.
        for (String bad : new String[]{"", "0", "0.00", "-5", "abc"}) {
            input.setText(bad);
            assertFalse(bad, commit.isEnabled());
        }
        // The leading zero is dropped and the third decimal is cut as typed, so "012.345" becomes
        // "12.34".
        input.setText("012.345");
        assertEquals("12.34", input.getText().toString());
        assertTrue(commit.isEnabled());

        // a click that gets past the disabled button is still refused before anything is sent
        input.setText("0");
        click(commit);
        assertEquals(activity.getString(R.string.recharge_money_value_err), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // WeChat pay needs the WeChat app, which is not here
        click(activity.findViewById(R.id.rl_wechart));
        assertTrue(((CheckBox) activity.findViewById(R.id.checkbox_wechart)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.checkbox_alipay)).isChecked());
        input.setText("5");
        click(commit);
        assertEquals(activity.getString(R.string.wxapp_no_install), ShadowToast.getTextOfLatestToast());
        // Nothing reached the server, so the balance is unchanged.
        assertEquals("1280.50", serverBalance());
    }

    @Test
    public void anUnpaidOrderCreditsNothingAndAPaidOneCreditsTheBalanceOnce() throws Exception
    {
        // Without setPaidForTest(true) the payment comes back unpaid. The result screen must show
        // the failure text with the amount as "10.00" and the failure icon, and the balance must
        // stay.
        AlipayResultActivity unpaid = recharge("10");
        assertEquals(unpaid.getString(R.string.recharge_money_fail, "10.00"),
                ((TextView) unpaid.findViewById(R.id.tv_desc1)).getText().toString());
        assertEquals(R.drawable.icon_failure, iconOf(unpaid));
        assertEquals("1280.50", serverBalance());

        PayTask.setPaidForTest(true);
        AlipayResultActivity paid = recharge("10");
        assertEquals(paid.getString(R.string.recharge_money_success, "10.00"),
                ((TextView) paid.findViewById(R.id.tv_desc1)).getText().toString());
        assertEquals(paid.getString(R.string.recharge_money_type_alipay),
                ((TextView) paid.findViewById(R.id.tv_desc3)).getText().toString());
        assertEquals(R.drawable.icon_ok, iconOf(paid));
        // The credit lands after the result screen opens, so the test waits for 1290.50, which is
        // 1280.50 plus 10.00.
        waitFor(() -> "1290.50".equals(serverBalance()));

        // the same order reported again credits nothing more
        String orderId = paid.getIntent().getStringExtra("bundleDataAppend").split(",")[0];
        // Reporting the paid order again still succeeds, but it must not add a second 10.00.
        assertTrue(new UpdatePayResultLoader(app(), orderId, "1").loadInBackground().isAllSuccess());
        assertEquals("1290.50", serverBalance());

        // back on the recharge screen the credited balance shows
        controller.pause().stop().start().resume();
        waitForBalanceShown("1290.50");
    }
}
