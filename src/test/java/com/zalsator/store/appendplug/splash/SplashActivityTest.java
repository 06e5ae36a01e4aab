/*
 * Tests the splash screen's routing, its wait for permissions and its handling of hot-fix patches.
 * launch builds the activity from the launcher intent that the package manager resolves, and
 * opened waits for the next screen the splash starts. Without a stored login, the splash waits for
 * the four permissions and then opens login exactly once. With a stored login, it opens the main
 * frame no earlier than two seconds after start. A hot-fix address set under the package-based key
 * makes the splash start the patch download service, and the application keeps the downloaded file
 * until the address changes. The @After step clears that parameter so it cannot carry over into
 * other tests.
 */
package com.zalsator.store.appendplug.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;

import com.umeng.onlineconfig.OnlineConfigAgent;
import com.zalsator.custom.base.PatchDownloadIntentService;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.util.SharePreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends LoggedInTestBase
{
    /**
     * These are the permissions the splash requests; the first test checks that the request
     * carries exactly this many.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA};

    /**
     * The config key is the package name plus a fixed suffix; the tests and the cleanup all build
     * it here, so they always agree.
     */
    private static String hotfixKey()
    {
        return app().getPackageName() + "_20010";
    }

    @After
    public void noHotfixParameter()
    {
        OnlineConfigAgent.setConfigParamForTest(hotfixKey(), null);
    }

    /** Starts the launcher activity the manifest declares, as the host does. */
    private static ActivityController<SplashActivity> launch()
    {
        // Resolving the launcher through the package manager also checks that the manifest
        // declares SplashActivity as the launch screen.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /** Waits for the screen the splash opens and returns its class name. */
    private static String opened(SplashActivity splash) throws Exception
    {
        // nextStarted waits for the screen the splash starts and returns its intent.
        return nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void withoutAStoredLoginItWaitsForThePermissionsAndOpensLogin() throws Exception
    {
        ActivityController<SplashActivity> controller = launch();
        SplashActivity splash = controller.get();
        assertEquals(PERMISSIONS.length, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        // The permission request shows up as a started activity with the request-permissions
        // action, and is taken off the queue here.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // Three seconds of main-looper time pass without a grant and nothing is started, so the
        // splash does not move on while the request is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The grants are set on the shadow before the callback, so any permission check the splash
        // makes afterwards sees them as granted.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // Request code 1 is answered with all four permissions granted.
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // the permission dialog closes: resumed again, it still opens one screen
        controller.pause().resume();
        // The pause and resume stand in for the dialog closing; a single login start shows that
        // the resume does not open a second screen.
        assertEquals(LoginActivity.class.getName(), opened(splash));
        // The real-time sleep gives any second, delayed start a chance to appear before the queue
        // is checked for it.
        Thread.sleep(1000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(splash.isFinishing());
        // no hot-fix parameter, nothing to download
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void aStoredLoginOpensTheMainFrameAfterTwoSeconds() throws Exception
    {
        login();
        // Clearing the in-memory bean leaves only the stored login, so the splash must restore it;
        // the phone check at the end proves that it did.
        app().setTokenUserBean(null);
        // With the permissions granted up front, the splash skips the request and goes straight to
        // routing.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = launch().get();
        assertEquals(MainFrameTabActivity.class.getName(), opened(splash));
        // Uptime measured from before the launch must have advanced by at least 2000 ms.
        assertTrue(SystemClock.uptimeMillis() - start >= 2000);
        assertEquals(PHONE, app().getTokenUserBean().getUser().getPhone());
    }

    @Test
    public void aHotfixParameterDownloadsThePatchWhichTheApplicationKeeps() throws Exception
    {
        // The patch is arbitrary bytes that the test server serves under its file path.
        byte[] patch = "patch 20010".getBytes(StandardCharsets.UTF_8);
        server.putFile("fix-20010.apatch", patch);
        String url = "http://127.0.0.1:" + server.getPort() + "/bbt-api/v2/file/fix-20010.apatch";
        // Setting the address under the hot-fix key is what makes the splash start the download.
        OnlineConfigAgent.setConfigParamForTest(hotfixKey(), url);
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // Without a login the splash still opens login, and it starts the download alongside.
        assertEquals(LoginActivity.class.getName(), opened(launch().get()));

        // Robolectric does not run services: run the one the splash started, as the host would
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(PatchDownloadIntentService.class.getName(), download.getComponent().getClassName());
        assertEquals(url, download.getStringExtra("bundleData"));
        // create and then startCommand run the service's work for the captured intent, with start
        // id 1.
        Robolectric.buildIntentService(PatchDownloadIntentService.class, download).create().startCommand(0, 1);
        // The download finishes off the test thread, and the application's list of patch files
        // gains the entry once it does.
        waitFor(() -> !app().getHotfixFiles().isEmpty());
        // The patch is stored in a hotfixPatch folder under the external cache directory, named
        // after the last part of the address.
        File file = new File(new File(app().getExternalCacheDir(), "hotfixPatch"), "fix-20010.apatch");
        assertEquals(file.getAbsolutePath(), app().getHotfixFiles().get(0));
        assertArrayEquals(patch, Files.readAllBytes(file.toPath()));
        // The downloaded address is kept in preferences; the next start compares against it.
        assertEquals(url, SharePreferencesUtils.getHotfix(app()));

        // the next start finds the patch in place and keeps it without downloading again
        assertEquals(LoginActivity.class.getName(), opened(launch().get()));
        // With the same address and the file already present, no service is started and the list
        // still holds one entry.
        assertNull(shadowOf(app()).getNextStartedService());
        assertEquals(1, app().getHotfixFiles().size());

        // a new parameter drops the old patch and fetches the new one
        String url2 = url.replace("fix-20010", "fix-20010b");
        OnlineConfigAgent.setConfigParamForTest(hotfixKey(), url2);
        assertEquals(LoginActivity.class.getName(), opened(launch().get()));
        // A changed address makes the splash empty the application's patch list and delete the old
        // file before it starts the new download.
        assertTrue(app().getHotfixFiles().isEmpty());
        assertFalse(file.exists());
        assertEquals(url2, shadowOf(app()).getNextStartedService().getStringExtra("bundleData"));
    }
}
