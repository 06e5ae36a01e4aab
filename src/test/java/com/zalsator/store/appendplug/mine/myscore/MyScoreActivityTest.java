/*
 * Checks the points screen against the server. With a valid session it must show the total and
 * usable points. With a token and authcode the server cannot match, it must show a toast and leave
 * the points empty.
 */
package com.zalsator.store.appendplug.mine.myscore;

import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MyScoreActivityTest extends LoggedInTestBase
{
    @Test
    public void showsTheKeepersPointsAndAnErrorWhenTheServerRefuses() throws Exception
    {
        login();
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        TextView all = (TextView) activity.findViewById(R.id.tv_all_score);
        TextView usable = (TextView) activity.findViewById(R.id.tv_can_use_score);
        // Points load asynchronously, and a non-empty total means the server's answer has been
        // applied.
        waitFor(() -> all.length() > 0);
        assertEquals("8800", all.getText().toString());
        assertEquals("6200", usable.getText().toString());

        // a token the server does not know, and an authcode that cannot refresh it: the session
        // has ended, and the screen says so instead of showing points
        TokenUserBean user = app().getTokenUserBean();
        user.setToken("unknown");
        user.setAuthcode("unknown");
        // Replacing both values makes the request fail and also makes a refresh with the authcode
        // fail. The session is written back, so the next screen reads the changed values.
        app().setTokenUserBean(user);
        MyScoreActivity refused = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        // The toast wording comes from the server, so only its presence and non-empty text are
        // checked.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("", ((TextView) refused.findViewById(R.id.tv_all_score)).getText().toString());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }
}
