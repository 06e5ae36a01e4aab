/*
 * Runs on IntentService's worker thread, one intent at a time, so the blocking HTTP download never
 * touches the main thread. onHandleIntent checks the inputs and the cache folder, streams the body
 * into the temporary file, and swaps it into place. Only then does it register the path with the
 * application. Any IOException, including a status other than 200 or a failed rename, logs a
 * warning and deletes the partial file, so nothing is registered.
 */
package com.zalsator.custom.base;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.zalsator.store.application.MyApplication;
import com.zalsator.store.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one hot-fix patch, the URL under "bundleData", into <external cache>/hotfixPatch/
 * keeping the URL's file name, and then hands the file to MyApplication.addHotfixFile. The file
 * is written under a temporary name first, so a broken download never looks like a patch.
 */
public class PatchDownloadIntentService extends IntentService {

    private static final String TAG = "PatchDownload";
    private static final int TIMEOUT_MILLIS = 15000;

    public PatchDownloadIntentService() {
        super("PatchDownloadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent gives a null url, which the check below turns into an early return.
        String url = intent == null ? null : intent.getStringExtra("bundleData");
        String fileName = FileUtil.getFileNameAndExtend(url);
        // No URL, no file name, or no external cache dir (which is null when shared storage is
        // unavailable) means nothing is downloaded or reported.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName) || getExternalCacheDir() == null) {
            return;
        }
        File dir = new File(getExternalCacheDir(), "hotfixPatch");
        // mkdirs runs only when the folder is missing. If it fails, the patch is dropped without a
        // log entry.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File target = new File(dir, fileName);
        // The temp file sits in the same folder as the target, so the rename stays within one
        // directory.
        File temp = new File(dir, fileName + ".download");
        try {
            download(url, temp);
            // An older patch with the same name is replaced. Its delete result is not checked; a
            // failure shows up as a failed rename instead.
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp);
            }
            ((MyApplication) getApplication()).addHotfixFile(target.getAbsolutePath());
        } catch (IOException e) {
            // Only logged; the intent is not retried.
            Log.w(TAG, "patch download failed: " + url, e);
            // Removes whatever part was written. The target is untouched unless it was already
            // deleted above.
            temp.delete();
        }
    }

    private void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and each read wait at most 15 seconds. A stalled server therefore ends in an
        // IOException instead of holding the worker thread.
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try {
            // Only 200 counts. Any other status throws before the output file is opened, so no
            // temp file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int count;
                // Copies up to 8 KB per pass until read returns -1 at the end of the stream.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                // The file is closed before returning, so it is complete when onHandleIntent
                // renames it.
                out.close();
                in.close();
            }
        } finally {
            // Disconnect runs even when the status check or the copy throws.
            connection.disconnect();
        }
    }
}
