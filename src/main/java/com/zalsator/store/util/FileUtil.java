/*
 * String and file-system checks on paths: extracting a file name from a URL or path, and testing
 * for a regular file.
 */
package com.zalsator.store.util;

import android.text.TextUtils;

import java.io.File;

/**
 * File names and checks.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The last path segment of a URL or path, with its extension and without query or fragment,
     * e.g. "http://host/a/patch_1.apk?v=2" gives "patch_1.apk"; "" when there is none.
     */
    public static String getFileNameAndExtend(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        // The query is cut before the fragment, and both before the last slash is found, so a
        // slash inside "?x=a/b" cannot be taken as the path separator.
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        // With no slash, lastIndexOf gives -1, so the whole text is returned: "patch.apk" gives
        // "patch.apk". A trailing slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Whether a regular file exists at the path.
     */
    public static boolean isExistFile(String path) {
        // isFile is false for a directory, so a folder at the path does not count.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
