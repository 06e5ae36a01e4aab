/*
 * Checks the screen that shows the store's own QR code. The logged-in test runs the same loader
 * itself to learn the image address and waits until the image view shows that address. It then
 * checks that the server serves the image as PNG and that the delete button closes the screen.
 * Without a login, the load ends with the progress hidden and a toast shown.
 */
package com.zalsator.store.appendplug.qrcode;

import android.view.View;
import android.widget.ImageView;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.model.qrcode.loader.LoadQRCodeLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ShowQRCodeActivityTest extends LoggedInTestBase
{
    @Test
    public void showsTheStoresQRCodeFromTheServer() throws Exception
    {
        login();

        ShowQRCodeActivity activity = Robolectric.buildActivity(ShowQRCodeActivity.class).setup().get();
        View progress = activity.findViewById(R.id.progress);
        ImageView qr = (ImageView) activity.findViewById(R.id.iv_qrcode);
        // Running the loader synchronously yields the same address that the screen's own load
        // receives.
        String url = new LoadQRCodeLoader(app()).loadInBackground().getData().getImage();
        // shownUrl reports which address the image view was given, so the progress is expected to
        // be gone once this wait ends.
        waitFor(() -> url.equals(shownUrl(qr)));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("image/png", new URL(url).openConnection().getContentType());

        click(activity.findViewById(R.id.iv_delete));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutALoginTheServersRefusalIsShown() throws Exception
    {
        // No login() here, so the screen's request goes out without a session.
        ShowQRCodeActivity activity = Robolectric.buildActivity(ShowQRCodeActivity.class).setup().get();
        View progress = activity.findViewById(R.id.progress);
        waitFor(() -> progress.getVisibility() == View.GONE);
        // Only the presence of a toast is asserted, not the server's exact refusal text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
