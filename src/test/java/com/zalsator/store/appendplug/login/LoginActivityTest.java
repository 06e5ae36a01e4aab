/*
 * Drives the login screen under Robolectric against the server used by the base class. It checks
 * that the fields are validated on the screen, in a fixed order, before any request is sent. A
 * refused password must leave no session in memory or in the database. An accepted one must store
 * the token and user and move on to the main frame.
 */
package com.zalsator.store.appendplug.login;

import android.view.View;
import android.widget.EditText;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.model.loginmodel.data.DaoSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends LoggedInTestBase
{
    @Test
    public void theFieldsAreCheckedInOrderThenTheServerDecidesAndARightLoginIsStored() throws Exception
    {
        // setup() runs create, start and resume, so the views exist and their listeners are bound
        // before the first click.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = (EditText) activity.findViewById(R.id.login_phone);
        EditText password = (EditText) activity.findViewById(R.id.login_passwd);
        View login = activity.findViewById(R.id.btn_login);

        // empty phone, then empty password (before the malformed phone), then the phone's form
        click(login);
        assertEquals(activity.getString(R.string.toast_err_phone_empty), ShadowToast.getTextOfLatestToast());
        // A seven-digit phone is enough to pass the empty check, so the next toast shows that the
        // password is checked before the phone's form.
        phone.setText("1380000");
        click(login);
        assertEquals(activity.getString(R.string.toast_err_passwd_empty), ShadowToast.getTextOfLatestToast());
        password.setText("wrong1");
        click(login);
        assertEquals(activity.getString(R.string.toast_err_phone_illage), ShadowToast.getTextOfLatestToast());

        // a wrong password: the server's message, nothing stored
        phone.setText(PHONE);
        click(login);
        // The login answer arrives asynchronously, so the test waits for the server's
        // wrong-password message instead of reading the toast at once.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        DaoSession db = app().getDaoSession();
        // Zero token rows and a null in-memory bean show that a refused login leaves no
        // half-stored session behind.
        assertEquals(0, db.getTokenUserDBBeanDao().count());
        assertNull(app().getTokenUserBean());
        assertNull(shadowOf(activity).getNextStartedActivity());

        password.setText(PASSWORD);
        click(login);
        // The right password must open the main frame and finish the login screen, so back does
        // not lead to it again.
        started(activity, MainFrameTabActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(PHONE, app().getTokenUserBean().getUser().getPhone());
        assertEquals(1, db.getUserDBBeanDao().count());
        // The stored token row must equal the live session's token, so memory and database agree
        // after a login.
        assertEquals(app().getTokenUserBean().getToken(), db.getTokenUserDBBeanDao().loadAll().get(0).getToken());
    }
}
