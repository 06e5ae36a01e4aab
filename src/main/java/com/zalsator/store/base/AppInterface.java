/*
 * Holds the activity that a web page's script bridge works against, passed in when the object is
 * made.
 */
package com.zalsator.store.base;

import android.app.Activity;

/**
 * The object pages see as window.appInterface in the app's web screens. No page calls into the
 * app yet, so it exposes no @JavascriptInterface method; it keeps the screen such a method would
 * act on.
 */
public class AppInterface {

    private final Activity mActivity;

    public AppInterface(Activity activity) {
        mActivity = activity;
    }
}
