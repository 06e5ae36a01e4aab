// Stand-in for Umeng's online-parameter SDK (umeng-onlineconfig), which no registry serves:
// OnlineConfigAgent, which would fetch parameters set on Umeng's site. Nothing is fetched here:
// there are no parameters unless a test sets one with setConfigParamForTest.
package com.umeng.onlineconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OnlineConfigAgent {

    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();
    private static final Map<String, String> params = new HashMap<>();

    private OnlineConfigAgent() {
    }

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: sets (or with null removes) one online parameter.
     */
    public static void setConfigParamForTest(String key, String value) {
        synchronized (params) {
            if (value == null) {
                params.remove(key);
            } else {
                params.put(key, value);
            }
        }
    }

    /**
     * Would fetch the parameters in the background; there is no service to fetch from.
     */
    public void updateOnlineConfig(Context context) {
    }

    /**
     * The parameter's value, or null when it is not set.
     */
    public String getConfigParams(Context context, String key) {
        synchronized (params) {
            return params.get(key);
        }
    }
}
