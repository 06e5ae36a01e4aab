/*
 * Checks what happens when the server refuses a stored login. The test logs in, swaps in an
 * authcode the server never issued, saves it and expires the server's tokens. It then opens the
 * main frame on its first tab so that a request goes out. The dialog that follows must, through
 * its positive button, clear the in-memory login and both stored tables, finish the main frame and
 * open login as a new, cleared task.
 */
package com.zalsator.store.base;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TabHost;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExpiredSessionTest extends LoggedInTestBase
{
    /** The showing dialog with the title, or null. */
    private static MaterialDialog showing(String title)
    {
        // ShadowDialog keeps every dialog ever shown, so the loop also checks isShowing and
        // matches on the title text; it returns null when no dialog matches.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof MaterialDialog && d.isShowing()
                    && title.equals(((MaterialDialog) d).getTitleView().getText().toString()))
                return (MaterialDialog) d;
        return null;
    }

    @Test
    public void aRefusedAuthcodeShowsTheDialogWhoseButtonClearsTheLoginAndOpensLogin() throws Exception
    {
        login();
        // the token has expired and the server no longer knows the authcode (logged out elsewhere)
        TokenUserBean user = app().getTokenUserBean();
        user.setAuthcode("unknown");
        // Saving the bean back through setTokenUserBean makes the changed authcode the one the app
        // holds.
        app().setTokenUserBean(user);
        server.expireTokens();

        MainFrameTabActivity activity = Robolectric.buildActivity(MainFrameTabActivity.class).setup().get();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        // The dialog is identified by its title from resources, and it only appears after the
        // refused request returns, hence the wait.
        String title = activity.getString(R.string.authcode_err_title);
        waitFor(() -> showing(title) != null);
        MaterialDialog dialog = showing(title);
        assertEquals("登录已失效，请重新登录", dialog.getContentView().getText().toString());

        // The positive button clears the login and leaves the main frame.
        click(dialog.getActionButton(DialogAction.POSITIVE));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking with both flags checks that both are set while ignoring any other flags the
        // intent carries.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, login.getFlags() & flags);
        assertTrue(activity.isFinishing());
        assertNull(app().getTokenUserBean());
        // Both the token table and the user table must be emptied, not just the in-memory bean.
        assertEquals(0, app().getDaoSession().getTokenUserDBBeanDao().count());
        assertEquals(0, app().getDaoSession().getUserDBBeanDao().count());
    }
}
