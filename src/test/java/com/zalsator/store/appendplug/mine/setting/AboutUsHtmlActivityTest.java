/*
 * Checks that the about-us screen opens the page whose address the server returns. The test logs
 * in and runs the same loader itself to learn that address. It then builds the screen with the
 * address in the "bundleData" extra and checks the toolbar title and the web view's last loaded
 * address. Finally it opens a real connection to the address, which must answer 200 with an HTML
 * content type.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetAboutUsLoader;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsHtmlActivityTest extends LoggedInTestBase
{
    @Test
    public void opensThePageTheServerNames() throws Exception
    {
        login();
        // loadInBackground runs directly on the test thread, so the expected address comes from
        // the same server the screen uses rather than from a fixed string.
        String url = new GetAboutUsLoader(app()).loadInBackground().getData().getUrl_store();

        AboutUsHtmlActivity activity = Robolectric.buildActivity(AboutUsHtmlActivity.class,
                new Intent(app(), AboutUsHtmlActivity.class).putExtra("bundleData", url)).setup().get();
        assertEquals(activity.getString(R.string.about_us),
                ((Toolbar) activity.findViewById(R.id.my_toolbar)).getTitle().toString());
        // The web view has no id of its own here; it is taken as the first child of the frame.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The last request proves the server serves the page that the screen was given.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
    }
}
