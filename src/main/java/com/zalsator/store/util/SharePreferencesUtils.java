/*
 * Reads and writes one private SharedPreferences file: generic boolean flags by caller-supplied
 * key, plus one dedicated string for the hot-fix parameter. Every method opens the file by the
 * same name, so values written in one place are visible to all callers.
 */
package com.zalsator.store.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept across starts, in one preferences file.
 */
public final class SharePreferencesUtils {

    /**
     * All methods share this file name. Renaming it would orphan the values already stored.
     */
    private static final String FILE_NAME = "store_settings";
    /**
     * The last hot-fix parameter seen (one patch URL or a JSON list of them).
     */
    private static final String KEY_HOTFIX = "HOTFIX_PARAM";

    private SharePreferencesUtils() {
    }

    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's uid.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBooleanParam(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void setBooleanParam(Context context, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a read straight
        // after sees the new value.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * null when none was stored.
     */
    public static String getHotfix(Context context) {
        // The null default lets callers tell "never stored" apart from a stored empty string.
        return getPreferences(context).getString(KEY_HOTFIX, null);
    }

    public static void setHotfix(Context context, String value) {
        // Storing null removes the key, after which getHotfix returns null again.
        getPreferences(context).edit().putString(KEY_HOTFIX, value).apply();
    }
}
