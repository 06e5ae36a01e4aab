/*
 * Builds the camera and gallery intents and fixes the two image files they work with.
 * startCameraForResult gets a URI for getImgUrl() and asks the camera app to write into it. The
 * caller's onActivityResult later reads the same file through getImgUrl(), and a cropper can write
 * to getHeadImgUrl(). Because both paths are recomputed from the application id and Constants, any
 * caller that asks for them gets the same file.
 */
package com.zalsator.store.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zalsator.store.BuildConfig;

import java.io.File;

/**
 * Taking and picking photos. The photo file and the cropped avatar file each have one fixed place
 * under <external storage>/com.zalsator.store/, so the result screens find them without a
 * Context.
 */
public final class CameraUtils {

    /**
     * FileProvider authority for handing the photo file to the camera app (Android 7 and later
     * refuse file:// URIs); declared with res/xml/camera_paths.xml in the manifest.
     */
    public static final String FILE_PROVIDER = BuildConfig.APPLICATION_ID + ".fileprovider";

    private CameraUtils() {
    }

    private static File getAppDir(String child) {
        // The folder sits under the shared external storage root, not in app-private storage. Each
        // call rebuilds the path, and the folder is created the first time it is missing.
        File dir = new File(new File(Environment.getExternalStorageDirectory(), BuildConfig.APPLICATION_ID), child);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Where the camera writes the photo; each photo replaces the last one.
     */
    public static File getImgUrl() {
        // The name is fixed, so a second photo overwrites the first before anyone reads it, unless
        // the result has been used already.
        return new File(getAppDir(Constants.CAMERA_PATH), "camera" + Constants.IAMGE_SUFFIX_JPG);
    }

    /**
     * Where the cropped avatar goes; each crop replaces the last one.
     */
    public static File getHeadImgUrl() {
        // The folder comes from Constants.HEAD_PATH, so it is separate from the camera folder even
        // though the file names differ as well.
        return new File(getAppDir(Constants.HEAD_PATH), "head" + Constants.IAMGE_SUFFIX_JPG);
    }

    /**
     * Opens the camera to take a photo into getImgUrl(); the result comes to onActivityResult
     * with the request code. Nothing happens on a device without a camera app.
     */
    public static void startCameraForResult(Activity activity, int requestCode) {
        File file = getImgUrl();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider throws if the file lies outside the paths declared for this authority,
            // so camera_paths.xml must cover the CAMERA_PATH folder.
            uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grants let the camera app, which runs under another uid, write through the content
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            // When no app handles ACTION_IMAGE_CAPTURE, the exception is swallowed, so the caller
            // gets no result callback at all.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // no camera app
        }
    }

    /**
     * Opens the gallery to pick one image; the result's data Uri is the image.
     */
    public static void startGalleryForResult(Activity activity, int requestCode) {
        // ACTION_PICK on the external images collection returns a content URI for the chosen image
        // in the result's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // no gallery app
        }
    }
}
