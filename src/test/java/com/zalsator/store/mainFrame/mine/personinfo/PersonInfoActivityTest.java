/*
 * Robolectric test of changing the avatar. Tapping the header opens a chooser dialog, and the
 * gallery choice starts a pick for result. The returned picture goes to uCrop with the avatar file
 * as its output. The crop result is uploaded, saved as the user's image and shown. Results are
 * delivered by hand through receiveResult, so each result has to follow the start it answers. The
 * pictures are real JPEGs written with ImageIO, so the uploaded file can be compared byte for byte
 * with what the new URL serves.
 */
package com.zalsator.store.mainFrame.mine.personinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.util.CameraUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonInfoActivityTest extends LoggedInTestBase
{
    /** A small solid-colour JPEG, as a gallery or the crop screen would leave it. */
    private static byte[] writeJpeg(File file, int rgb) throws Exception
    {
        // Fills a 64 by 64 RGB image with one colour; the size matches the crop width and height
        // reported later.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++)
                img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        // Parent directories are created first because Files.write fails when the target directory
        // is missing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), out.toByteArray());
        // Returns the exact bytes written, so the caller can compare them with the uploaded copy.
        return out.toByteArray();
    }

    private static byte[] fetch(String url) throws Exception
    {
        // Copies the whole stream into memory, 8192 bytes at a time, until read reports no more
        // data; try-with-resources closes the connection stream.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void aCroppedGalleryPictureIsUploadedSavedAndShown() throws Exception
    {
        login();
        String oldImage = me().getImage();

        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // the end of the screen's own loading closes the chooser: tap once the avatar is shown
        ImageView head = (ImageView) activity.findViewById(R.id.iv_head);
        waitFor(() -> oldImage.equals(shownUrl(head)));
        click(activity.findViewById(R.id.rl_head));
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.tv_from_gallery).performClick();
        assertFalse(chooser.isShowing());
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery pick uses request code 27, and the result below goes back with this same
        // intent.
        assertEquals(27, gallery.requestCode);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        // the picked picture goes to the crop screen, whose square result lands in the avatar file
        Uri picked = Uri.fromFile(new File(app().getCacheDir(), "picked.jpg"));
        writeJpeg(new File(picked.getPath()), 0x3366cc);
        // The picked file is written before the result is delivered, so it exists when the crop
        // screen is started with it.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop output is the avatar file from CameraUtils, so the cropped picture lands where
        // the upload reads it.
        assertEquals(CameraUtils.getHeadImgUrl().getAbsolutePath(), output.getPath());

        byte[] cropped = writeJpeg(new File(output.getPath()), 0xcc3333);
        // The extras mirror a uCrop result: the output URI, aspect ratio 1 and the 64 by 64 size.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 64)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 64));

        // uploaded and saved as the user's image
        waitFor(() -> !oldImage.equals(me().getImage()));
        // The stored image URL changing shows the upload and the save both finished.
        String newImage = me().getImage();
        assertNotEquals(oldImage, newImage);
        // Fetching the new URL and comparing the bytes shows the cropped file was uploaded
        // unchanged.
        assertArrayEquals(cropped, fetch(newImage));

        // and shown
        waitFor(() -> newImage.equals(shownUrl(head)));
    }
}
