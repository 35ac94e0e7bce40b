package com.velvinia.filmfan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvinia.stubserver.ApiServer;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

/** Starts the stand-in server where the build's system properties point, and waits on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void startServer() throws IOException {
        if (ApiServer.isRunning()) {
            ApiServer.resetSettings();
            return;
        }
        try {
            ApiServer.start(URI.create(System.getProperty(ApiServer.BASE_URL_PROPERTY)).getPort());
        } catch (BindException alreadyServed) {
            // another sandbox of this JVM serves the same catalogue there
        }
    }

    /**
     * ARouter keeps the first Application in static state, while Robolectric makes a new one for each test:
     * forget it, so that the next app's ARouter.init binds the router to that app.
     */
    public static void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }
}
