/*
 * Drives the settings screen through its three list rows and its logout button. tapRow finds the
 * screen's list and passes it to the base-class overload, which returns the intent that the tap
 * started. assertPasswordFlow reads the PasswordBundleBean carried in "bundleData". The logout
 * test first cancels the confirm dialog and then confirms it. It checks the in-memory login, the
 * stored rows and, through a fresh LoginServices client, that the server no longer accepts the old
 * token or authcode.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.loginmodel.data.DaoSession;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.netmodel.LoginServices;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends LoggedInTestBase
{
    /**
     * Looks the list up by R.id.listview on every call, so callers pass only the row position.
     */
    private static Intent tapRow(SettingActivity activity, int position)
    {
        return tapRow(activity, (ListView) activity.findViewById(R.id.listview), position);
    }

    /**
     * Both password rows start the same phone-input screen; only the title, type and inner type in
     * the bundle tell them apart, so all three are asserted.
     */
    private static void assertPasswordFlow(Intent intent, String title, String type, int innerType)
    {
        assertEquals(InputPhoneActivity.class.getName(), intent.getComponent().getClassName());
        PasswordBundleBean bean = intent.getParcelableExtra("bundleData");
        assertEquals(title, bean.getTitle());
        assertEquals(type, bean.getType());
        assertEquals(innerType, bean.getInnerType());
    }

    @Test
    public void theRowsOpenThePasswordFlowsAndTheServersAboutPage() throws Exception
    {
        login();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(3, ((ListView) activity.findViewById(R.id.listview)).getCount());
        // Row 0 carries type "2" with inner type 3, and row 1 carries type "5" with inner type 1.
        assertPasswordFlow(tapRow(activity, 0), "修改登录密码", "2", 3);
        assertPasswordFlow(tapRow(activity, 1), "修改支付密码", "5", 1);

        // about us opens once the server has named its page
        Intent[] about = new Intent[1];
        // The third row yields null until the server's page address has arrived, so the tap is
        // retried inside waitFor; the one-element array carries the intent out of the lambda.
        waitFor(() -> (about[0] = tapRow(activity, 2)) != null);
        assertEquals(AboutUsHtmlActivity.class.getName(), about[0].getComponent().getClassName());
        // The expected address is built from the local test server's port, so it matches whatever
        // port that server runs on.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/bbt-api/v2/page/about", about[0].getStringExtra("bundleData"));
    }

    @Test
    public void logoutAfterTheConfirmEndsTheSessionOnTheServerAndHere() throws Exception
    {
        login();
        // The old bean is kept for two reasons: its token and authcode are sent to the server
        // after logout, and assertSame uses it to prove that cancel left the same object in place.
        TokenUserBean old = app().getTokenUserBean();
        DaoSession db = app().getDaoSession();
        // Login leaves exactly one stored token row; logout must bring this count to zero.
        assertEquals(1, db.getTokenUserDBBeanDao().count());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // cancel keeps the session
        click(activity.findViewById(R.id.btn_logout));
        // The dialog is found by its "logout" tag; dialog_left cancels and dialog_right confirms.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("logout");
        click(confirm.getView().findViewById(R.id.dialog_left));
        assertSame(old, app().getTokenUserBean());
        // Cancel must start no screen at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.findViewById(R.id.btn_logout));
        confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("logout");
        click(confirm.getView().findViewById(R.id.dialog_right));
        assertNull(app().getTokenUserBean());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking with both flags checks that both are set while ignoring any other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        // The stored rows are checked by polling, because the in-memory bean is already null
        // before they are gone.
        waitFor(() -> db.getTokenUserDBBeanDao().count() == 0 && db.getUserDBBeanDao().count() == 0);

        // the logout carried the token: the server has dropped both the token and the authcode
        LoginServices services = ServiceGenerator.createService(LoginServices.class);
        // With the token dropped, the user-info call answers error code "1003"; with the authcode
        // dropped, a new token request answers "1002".
        assertEquals("1003", services.getUserInfo(old.getToken(), "").execute().body().getNetErrCode());
        assertEquals("1002", services.getToken(old.getAuthcode()).execute().body().getNetErrCode());
    }
}
