/*
 * Starts a phone call or opens the dialer for a number, depending on whether CALL_PHONE is granted
 * at the moment of the call.
 */
package com.zalsator.store.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

/**
 * Phone calls.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Calls the number straight away when CALL_PHONE is granted, otherwise opens the dialer with
     * it filled in. A device that can do neither is ignored.
     */
    public static void callPhone(Context context, String phone) {
        // The permission is checked on every call, so granting it later switches to direct calling
        // without other changes.
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context without NEW_TASK throws, so application
        // or service contexts get the flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // ACTION_CALL and ACTION_DIAL both need a handling app, which tablets without
            // telephony may lack; the exception is swallowed.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no phone app
        }
    }
}
