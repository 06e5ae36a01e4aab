package com.zalsator.store.appendplug.qrcode;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.GenericRequest;
import com.zalsator.store.R;
import com.zalsator.store.ServerTestBase;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.loader.LoginLoader;
import com.zalsator.store.model.qrcode.loader.LoadQRCodeLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowQRCodeActivityTest extends ServerTestBase
{
    /** The picture Glide has finished putting into the view, or null while it is still loading. */
    private static String shownUrl(ImageView view) throws Exception
    {
        Object request = view.getTag();
        if (!(request instanceof GenericRequest) || !((GenericRequest) request).isComplete() || view.getDrawable() == null)
            return null;
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    @Test
    public void showsTheStoresQRCodeFromTheServer() throws Exception
    {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ReqUserBean req = new ReqUserBean();
        req.setPhone(PHONE);
        req.setPassword(PASSWORD);
        req.setType("0");
        app.setTokenUserBean(new LoginLoader(app, req).loadInBackground().getData());

        ShowQRCodeActivity activity = Robolectric.buildActivity(ShowQRCodeActivity.class).setup().get();
        View progress = activity.findViewById(R.id.progress);
        ImageView qr = (ImageView) activity.findViewById(R.id.iv_qrcode);
        String url = new LoadQRCodeLoader(app).loadInBackground().getData().getImage();
        waitFor(() -> url.equals(shownUrl(qr)));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("image/png", new URL(url).openConnection().getContentType());

        activity.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutALoginTheServersRefusalIsShown() throws Exception
    {
        ShowQRCodeActivity activity = Robolectric.buildActivity(ShowQRCodeActivity.class).setup().get();
        View progress = activity.findViewById(R.id.progress);
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
