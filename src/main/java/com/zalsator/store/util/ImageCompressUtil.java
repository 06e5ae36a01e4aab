/*
 * Decides whether an image needs re-encoding before upload and, if so, writes a smaller JPEG copy
 * into the app cache. It reads the bounds first without decoding pixels and picks a power-of-two
 * sample size from them. Only then does it decode and compress. A null result always means "use
 * the original path".
 */
package com.zalsator.store.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks images before upload.
 */
public final class ImageCompressUtil {

    /**
     * Longest side after shrinking, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * Files up to this size that need no scaling are uploaded as they are.
     */
    private static final long MAX_PLAIN_BYTES = 200 * 1024;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 80;

    private ImageCompressUtil() {
    }

    /**
     * Writes a JPEG of the image, scaled down by a power of two until its longest side is at most
     * 1280 px, into the cache and returns its path. Returns null when the original should be
     * uploaded instead: it is small already, or it could not be read or written.
     */
    public static String compressImg(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating the bitmap.
        // Unreadable or non-image files leave them at 0 or -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // For a 4000x3000 image, 4000 > 1280 doubles the sample size to 2, then 2000 > 1280
        // doubles it to 4, and 1000 stops the loop. The decode is 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // An image that needs no scaling but is over 200 KB is still re-encoded at quality 80,
        // only without downsampling.
        if (sampleSize == 1 && source.length() <= MAX_PLAIN_BYTES) {
            return null;
        }
        // A fresh Options object drops inJustDecodeBounds, so this decode returns real pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "compress");
        // Cleanup happens here because this return comes before the finally block that recycles
        // the bitmap.
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        // Millisecond names keep successive outputs from overwriting each other. Old files stay in
        // the cache folder.
        File target = new File(dir, System.currentTimeMillis() + Constants.IAMGE_SUFFIX_JPG);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                return null;
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            // Recycling in finally frees the pixels on every path after a successful decode,
            // including a failed compress.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // already written or failed above
                }
            }
        }
    }
}
