/*
 * Tests what the scanner screen does with each kind of decoded code. open starts the screen with
 * the scan action and drains the permission request it starts. scan then feeds a decoded QR result
 * straight into the screen's barcode callback, since no camera runs. A customer code opens the
 * offline order form with the customer's phone, which the form then uses to look up the member.
 * Store codes and unknown codes finish the screen with a message and start nothing.
 */
package com.zalsator.store.appendplug.qrcode;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera is a device: the tests hand the screen's BarcodeCallback what it would decode.
 */
public class ScanQRCodeActivityTest extends LoggedInTestBase
{
    /**
     * Every test starts the screen here, so the started-activity queue ends up holding only what
     * the decode itself starts.
     */
    private static ScanQRCodeActivity open()
    {
        // as IntentIntegrator starts it from the home tab
        Intent intent = new Intent(app(), ScanQRCodeActivity.class).setAction(Intents.Scan.ACTION);
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        // the camera permission request (not granted here, so no camera opens)
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // The queue is already empty when this returns, so a later getNextStartedActivity or
        // started call sees only the screens the decode opened.
        return activity;
    }

    /**
     * The activity is cast to BarcodeCallback and given a QR_CODE result with no raw image
     * attached.
     */
    private static ScanQRCodeActivity scan(String text)
    {
        ScanQRCodeActivity activity = open();
        ((BarcodeCallback) activity).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        return activity;
    }

    @Test
    public void aCustomersCodeOpensTheOrderFormWithTheCustomersPhone() throws Exception
    {
        login();
        ScanQRCodeActivity activity = scan("customer:m1");
        Intent next = started(activity, StoreCreateOrderActivity.class);
        // The code text holds only a customer id, so the phone in the bundle must have been
        // resolved for that id; orderType is "1".
        assertEquals("1", next.getStringExtra("orderType"));
        assertEquals("13900000001", ((ReqGenerateOfflineOrder) next.getParcelableExtra("bundleData")).getPhone());

        // the form shows the phone and finds the member's name
        StoreCreateOrderActivity form = Robolectric.buildActivity(StoreCreateOrderActivity.class, next).setup().get();
        // The phone field is a compound view whose text lives in its inner view_warn_edit.
        TextView phone = (TextView) form.findViewById(R.id.order_phone).findViewById(R.id.view_warn_edit);
        assertEquals("13900000001", phone.getText().toString());
        TextView name = (TextView) form.findViewById(R.id.tv_member_name);
        // The member name arrives after its own request returns, hence the wait.
        waitFor(() -> "王伟".equals(name.getText().toString()));
    }

    @Test
    public void otherCodesAreRefusedAndCloseEndsTheScan() throws Exception
    {
        login();
        // A store code is well formed but of the wrong kind; it gets a hint to scan a customer's
        // code instead of the unreadable-code message used below.
        ScanQRCodeActivity store = scan("store:s1");
        waitFor(store::isFinishing);
        assertEquals("请扫描顾客的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());

        ScanQRCodeActivity unknown = scan("hello");
        waitFor(unknown::isFinishing);
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unknown).getNextStartedActivity());

        ScanQRCodeActivity closed = open();
        closed.findViewById(R.id.tv_scan_close).performClick();
        // Close finishes the screen at once, with no wait.
        assertTrue(closed.isFinishing());
        // lets ButterKnife's click debouncer take clicks again (it is shared by all views)
        shadowOf(Looper.getMainLooper()).idle();
    }
}
