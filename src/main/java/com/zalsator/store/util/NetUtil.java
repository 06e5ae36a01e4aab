/*
 * Reports whether the device currently has an active network.
 */
package com.zalsator.store.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public final class NetUtil {

    private NetUtil() {
    }

    /**
     * Whether a network is connected (or connecting).
     */
    public static boolean hasNetwork(Context context) {
        // getSystemService can return null, and that case counts as no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. A network that is
        // still connecting counts as available.
        return info != null && info.isConnectedOrConnecting();
    }
}
