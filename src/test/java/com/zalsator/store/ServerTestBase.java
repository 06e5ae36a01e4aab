/*
 * Shared setup and helpers for screen tests. Before each test it starts or reuses the stub server,
 * restores its seed and clears the client's static auth state; after each test it drains the main
 * looper. The helpers act as a user would (tap, type, search) and read what views show. They wait
 * for asynchronous results by idling the main looper over and over, because the app delivers those
 * results there.
 */
package com.zalsator.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test under Robolectric against the replacement server, started in-process on the port
 * the build sets (store.server.port) and reset to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase
{
    /**
     * The credentials the tests log in and pay with, shared with subclasses.
     */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc123";
    public static final String PAY_PASSWORD = "123456";

    protected StoreServer server;

    @Before
    public void startServer() throws Exception
    {
        // reset() restores the seed data, so every test starts from the same orders, balances and
        // points.
        server = StoreServer.start(Integer.getInteger("store.server.port", 18080));
        server.reset();
        // statics outlive the test's application: start each test as a fresh process would
        ServiceGenerator.clearAuthCode();
        // tokenReqCount is private, so it is reached by reflection. Zeroing it keeps one test's
        // token requests from counting in the next.
        Field count = ServiceGenerator.class.getDeclaredField("tokenReqCount");
        count.setAccessible(true);
        ((AtomicInteger) count.get(null)).set(0);
    }

    /** Runs what a test left posted, e.g. ButterKnife re-enabling clicks after its debounce. */
    @After
    public void idleMainLooper()
    {
        idle();
    }

    /** Runs what is posted to the main looper now. */
    protected static void idle()
    {
        // Runs only tasks due at the looper's current time; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (loaders deliver through it), at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception
    {
        // The condition is checked before any idling, so one that already holds returns at once.
        // Each failing round runs due main-looper work, then sleeps 20 ms so background work can
        // finish.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            // The timeout is checked only after the condition fails, so a condition that comes
            // true at the last moment still passes.
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }

    /** A tap, then the main looper runs what it posted (ButterKnife lets the next tap through). */
    protected static void click(View view)
    {
        view.performClick();
        idle();
    }

    /** Types the text into the activity's field with the id. */
    protected static void type(Activity activity, int id, String text)
    {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the keyword into the search field and presses the keyboard's search key. */
    protected static void searchFor(EditText input, String keyword)
    {
        input.setText(keyword);
        // Goes through the editor-action listener the screen installed, as the keyboard's search
        // key would. No key event is sent.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The text the view shows. */
    protected static String text(View view)
    {
        return ((TextView) view).getText().toString();
    }

    /**
     * The text the activity's view with the id shows. Public: tests that run without the server
     * use it too.
     */
    public static String text(Activity activity, int id)
    {
        return text(activity.findViewById(id));
    }

    /** The text the fragment's view with the id shows. */
    protected static String text(Fragment fragment, int id)
    {
        return text(fragment.getView().findViewById(id));
    }

    /** Waits for the activity the screen starts and gives it back. */
    protected static Intent nextStarted(Activity activity) throws Exception
    {
        // peek waits without consuming. The next line then takes the intent off the queue, so a
        // later call sees the one after it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the activity the screen starts and checks its class. */
    protected static Intent started(Activity activity, Class<?> expected) throws Exception
    {
        Intent intent = nextStarted(activity);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The picture Glide has finished putting into the view, or null while it is still loading. */
    protected static String shownUrl(ImageView view) throws Exception
    {
        Object request = view.getTag();
        // Glide keeps its request in the view's tag. No request, an incomplete one, or no drawable
        // yet all count as still loading.
        if (!(request instanceof GenericRequest) || !((GenericRequest) request).isComplete() || view.getDrawable() == null)
            return null;
        // model is private in GenericRequest. String.valueOf turns whatever model was loaded into
        // text, or "null" when there is none.
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }
}
