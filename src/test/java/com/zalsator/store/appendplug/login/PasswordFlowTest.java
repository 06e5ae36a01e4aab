/*
 * Walks the phone, code and password screens of the password flow from three entry points: the
 * login screen's forgotten-password link, and the settings rows for the login and pay passwords.
 * runFlow holds the shared middle part. It feeds a wrong code and a mismatched confirmation before
 * the right ones, then returns the intent the password screen starts, so each test can check where
 * its flow ends. The type string in the bundle ("1", "2" or "5") is also the key under which the
 * server's sent code is looked up. Each test then proves the change reached the server by logging
 * in or paying with the old and new passwords.
 */
package com.zalsator.store.appendplug.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.setting.SettingActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.loader.PayLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordFlowTest extends LoggedInTestBase
{
    /**
     * Through the code and password screens, with a wrong code and mismatched passwords first.
     * Returns the intent the password screen starts.
     */
    private Intent runFlow(Intent toCode, String type, String newPassword) throws Exception
    {
        // The phone screen passes its data to later screens in a PasswordBundleBean under
        // "bundleData", and the phone must survive that hop.
        assertEquals(PHONE, ((PasswordBundleBean) toCode.getParcelableExtra("bundleData")).getPhone());
        // the code is asked for on opening and the button counts down
        InputVerificationCodeActivity codeScreen = Robolectric.buildActivity(InputVerificationCodeActivity.class, toCode).setup().get();
        // Opening the code screen requests a code by itself, so the test waits until the server
        // has recorded one for this type and phone.
        waitFor(() -> server.lastCode(type, PHONE) != null);
        String code = server.lastCode(type, PHONE);
        Button resend = (Button) codeScreen.findViewById(R.id.btn_getcode);
        assertFalse(resend.isEnabled());
        // The wrong code is picked so it can never equal the real one: "111111" if the server sent
        // "000000", and "000000" otherwise.
        type(codeScreen, R.id.et_input, code.equals("000000") ? "111111" : "000000");
        click(codeScreen.findViewById(R.id.btn_go_password));
        // A rejected code must show the error toast and start no screen.
        waitFor(() -> codeScreen.getString(R.string.verification_code_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(codeScreen).getNextStartedActivity());
        type(codeScreen, R.id.et_input, code);
        click(codeScreen.findViewById(R.id.btn_go_password));
        Intent toPassword = started(codeScreen, InputPasswordActivity.class);
        // Sixty seconds of idle main-looper time let the resend countdown run out, after which the
        // button must be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isEnabled());

        InputPasswordActivity passwordScreen = Robolectric.buildActivity(InputPasswordActivity.class, toPassword).setup().get();
        type(passwordScreen, R.id.et_password, newPassword);
        // A confirmation that differs by one trailing character must be caught on the screen,
        // before any request.
        type(passwordScreen, R.id.et_confirm, newPassword + "x");
        click(passwordScreen.findViewById(R.id.btn_over));
        assertEquals(passwordScreen.getString(R.string.verification_password_twice), ShadowToast.getTextOfLatestToast());
        type(passwordScreen, R.id.et_confirm, newPassword);
        click(passwordScreen.findViewById(R.id.btn_over));
        // The intent started after a matching pair is what tells each caller where its flow ends.
        return nextStarted(passwordScreen);
    }

    /** Opens the phone screen from a settings row (the logged-in phone fixed in the field) and goes on. */
    private static Intent fromSettings(int row) throws Exception
    {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView list = (ListView) setting.findViewById(R.id.listview);
        // performItemClick needs a real row view, so one is built from the adapter for that
        // position. In the tests below, row 0 leads to the login password and row 1 to the pay
        // password.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent toPhone = started(setting, InputPhoneActivity.class);
        InputPhoneActivity phoneScreen = Robolectric.buildActivity(InputPhoneActivity.class, toPhone).setup().get();
        EditText field = (EditText) phoneScreen.findViewById(R.id.et_input);
        assertEquals(PHONE, field.getText().toString());
        // Coming from settings, the field holds the logged-in phone and is disabled.
        assertFalse(field.isEnabled());
        click(phoneScreen.findViewById(R.id.btn_getcode));
        return started(phoneScreen, InputVerificationCodeActivity.class);
    }

    /**
     * Sends a pay request on the calling thread through PayLoader and returns the server's error
     * text. The order id is made up, so even a right password ends in an error, and which error
     * comes back tells whether the password passed.
     */
    private static String payError(String password)
    {
        ReqPay pay = new ReqPay();
        pay.setBillType("2");
        pay.setOrderId("none");
        pay.setPassword(password);
        return new PayLoader(app(), pay).loadInBackground().getAllErrMSg();
    }

    @Test
    public void aForgottenLoginPasswordIsSetAgainFromTheLoginScreen() throws Exception
    {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget_password));
        Intent toPhone = started(login, InputPhoneActivity.class);
        PasswordBundleBean bean = toPhone.getParcelableExtra("bundleData");
        // The forgotten-password path carries type "1" and inner type 0, and runFlow below looks
        // the code up under "1".
        assertEquals("1", bean.getType());
        assertEquals(0, bean.getInnerType());

        // the phone must be given, well formed and a member's
        InputPhoneActivity phoneScreen = Robolectric.buildActivity(InputPhoneActivity.class, toPhone).setup().get();
        click(phoneScreen.findViewById(R.id.btn_getcode));
        assertEquals(login.getString(R.string.toast_err_phone_empty), ShadowToast.getTextOfLatestToast());
        // Ten digits starting with 2 is malformed. 13712345678 is well formed but belongs to no
        // member, which only the server can tell, hence the wait.
        type(phoneScreen, R.id.et_input, "2380000000");
        click(phoneScreen.findViewById(R.id.btn_getcode));
        assertEquals(login.getString(R.string.toast_err_phone_illage), ShadowToast.getTextOfLatestToast());
        type(phoneScreen, R.id.et_input, "13712345678");
        click(phoneScreen.findViewById(R.id.btn_getcode));
        waitFor(() -> login.getString(R.string.this_num_not_member).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(phoneScreen).getNextStartedActivity());
        type(phoneScreen, R.id.et_input, PHONE);
        click(phoneScreen.findViewById(R.id.btn_getcode));

        // the flow ends at login, where the new password works and the old one no longer does
        Intent end = runFlow(started(phoneScreen, InputVerificationCodeActivity.class), "1", "new456");
        // For a forgotten password the flow ends on the login screen instead of returning to the
        // screen that started it.
        assertEquals(LoginActivity.class.getName(), end.getComponent().getClassName());
        LoginActivity relogin = Robolectric.buildActivity(LoginActivity.class, end).setup().get();
        type(relogin, R.id.login_phone, PHONE);
        type(relogin, R.id.login_passwd, PASSWORD);
        click(relogin.findViewById(R.id.btn_login));
        // The server must now refuse the old password.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(relogin, R.id.login_passwd, "new456");
        click(relogin.findViewById(R.id.btn_login));
        started(relogin, MainFrameTabActivity.class);
    }

    @Test
    public void changingTheLoginPasswordFromSettingsLogsOutThroughTheMainFrame() throws Exception
    {
        login();
        TokenUserBean session = app().getTokenUserBean();
        // The main frame is created before the flow, so a running instance exists to receive the
        // flow's final intent.
        ActivityController<MainFrameTabActivity> main = Robolectric.buildActivity(MainFrameTabActivity.class).setup();
        Intent end = runFlow(fromSettings(0), "2", "new789");
        assertEquals(MainFrameTabActivity.class.getName(), end.getComponent().getClassName());
        // The extra tells the main frame why it is reopened. A missing extra reads as the default
        // 0 and fails here.
        assertEquals(MainFrameTabActivity.MODIFY_PASSWORD_BACK_HOME, end.getIntExtra("bundleData", 0));

        // singleTask: the running main frame gets the intent, logs out and opens login
        main.newIntent(end);
        started(main.get(), LoginActivity.class);
        assertTrue(main.get().isFinishing());
        assertNull(app().getTokenUserBean());
        // The token row is removed asynchronously, so the test waits for it before checking that
        // the user row is gone too.
        waitFor(() -> app().getDaoSession().getTokenUserDBBeanDao().count() == 0);
        assertEquals(0, app().getDaoSession().getUserDBBeanDao().count());
        // the logout reached the server with the session's token: the session is gone there too
        app().setTokenUserBean(session);
        assertTrue(new GetUserInfoLoader(app(), "").loadInBackground().isAuthcodeError());
    }

    @Test
    public void changingThePayPasswordFromSettingsReturnsToSettings() throws Exception
    {
        login();
        Intent end = runFlow(fromSettings(1), "5", "654321");
        assertEquals(SettingActivity.class.getName(), end.getComponent().getClassName());
        // The old pay password is now refused with the pay-password error.
        assertEquals("支付密码错误", payError(PAY_PASSWORD));
        // the new pay password passes its check; the made-up order is what is refused
        assertEquals("订单不存在", payError("654321"));
    }
}
