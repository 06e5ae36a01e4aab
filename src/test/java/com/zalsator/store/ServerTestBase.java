package com.zalsator.store;

import android.os.Looper;

import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test under Robolectric against the replacement server, started in-process on the port
 * the build sets (store.server.port) and reset to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase
{
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc123";
    public static final String PAY_PASSWORD = "123456";

    protected StoreServer server;

    @Before
    public void startServer() throws Exception
    {
        server = StoreServer.start(Integer.getInteger("store.server.port", 18080));
        server.reset();
        // statics outlive the test's application: start each test as a fresh process would
        ServiceGenerator.clearAuthCode();
        Field count = ServiceGenerator.class.getDeclaredField("tokenReqCount");
        count.setAccessible(true);
        ((AtomicInteger) count.get(null)).set(0);
    }

    /** Runs what a test left posted, e.g. ButterKnife re-enabling clicks after its debounce. */
    @After
    public void idleMainLooper()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (loaders deliver through it), at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception
    {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
