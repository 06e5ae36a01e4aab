/*
 * Walks the real app from its launcher entry through up to five screens in one Robolectric test,
 * against the in-process stub server. start() prepares the server and permissions, then loops over
 * the screens. Each round builds the activity from the current intent and lets settle() run its
 * looper until it launches another activity. It then prints the visible texts by walking the view
 * tree and saves a screenshot. The intent settle() returns drives the next round, and null ends
 * the loop.
 */
package com.zalsator.store;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalsator.stubserver.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device's launcher would, with Robolectric as the host: the replacement server
 * in-process, the permissions the manifest asks for granted, the manifest's launcher activity
 * started, then each activity it starts in turn. Prints what each screen shows and writes a PNG of
 * it. Run on demand only (surefire excludes it):
 * mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher
{
    @Test
    public void start() throws Exception
    {
        // The port comes from the store.server.port system property. It falls back to 18080 when
        // the property is unset or not an integer.
        StoreServer.start(Integer.getInteger("store.server.port", 18080));

        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Grants every permission the manifest requests before any screen starts, so no screen
        // stops at a runtime permission request.
        shadowOf(app).grantPermissions(info.requestedPermissions);

        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        // Capped at five rounds, so a chain of screens that leads back to itself cannot run
        // forever.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // Works only for explicit intents whose component names an Activity subclass.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Settling comes before printing, so the output shows the screen after its waits and
            // loads, not its first frame.
            intent = settle(activity);
            System.out.println("== " + cls.getName());
            print(activity.getWindow().getDecorView());
            System.out.println("   screenshot: " + screenshot(activity));
        }
    }

    /**
     * Lets the screen run as on a device, its clock going with the wall clock, for at most 4 s (the
     * splash waits 2 s of wall-clock time); the intent of the activity it starts, if any.
     */
    private static Intent settle(Activity activity) throws InterruptedException
    {
        // Each round advances the looper clock by 100 ms and sleeps 100 ms of real time, so the
        // two clocks stay roughly together. Over 4 s that gives about 20 rounds.
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peek first, so the intent is taken off the shadow's queue only when one exists.
            if (shadowOf(activity).peekNextStartedActivity() != null)
                return shadowOf(activity).getNextStartedActivity();
            Thread.sleep(100);
        }
        return null;
    }

    /** Prints the texts of the visible views: labels, buttons, edit texts (or their hints). */
    private static void print(View view)
    {
        // Returning here skips the whole subtree, since a hidden parent hides all of its
        // descendants.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            // A hint is printed only for an empty EditText; a plain TextView's hint is ignored.
            if (shown.isEmpty() && view instanceof EditText && text.getHint() != null)
                shown = "(hint) " + text.getHint();
            if (!shown.isEmpty())
                System.out.println("   " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }

    /** Draws the window into a PNG under the build folder's screenshots/. */
    private static File screenshot(Activity activity) throws Exception
    {
        View decor = activity.getWindow().getDecorView();
        // Uses the decor's laid-out size. The qualifiers above make a 360x640 dp screen at xhdpi's
        // factor of 2. A decor with zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what lets draw() put real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshots.dir", "target/screenshots"));
        dir.mkdirs();
        // Named after the activity class, so a second visit to the same screen overwrites its
        // earlier PNG.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
