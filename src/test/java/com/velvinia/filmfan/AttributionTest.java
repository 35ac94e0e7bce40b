/*
 * Robolectric tests of install attribution through SolarEngineHelper against stub endpoints, plus
 * one test of how the request queue treats a reply it cannot decode. The stub server is started
 * once per class. Before each test, the SDK's init guard, the helper's attribution data and its
 * singleton are cleared so each test initializes afresh; after each test, registered campaigns and
 * the router are cleared. The campaign tests register or omit a campaign for the app key,
 * initialize the helper and read the channel it derives.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.utils.helper.SolarEngineHelper;
import com.velvinia.stubserver.SolarEngineEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdLoadListener;
import unnamed.AdRequest2;
import unnamed.AdRequestManager;
import unnamed.HttpResult;
import unnamed.SolarEngine;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private static final String APP_KEY = "YOUR_APP_KEY";

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void clearServer() {
        SolarEngineEndpoints.clear();
        TestSupport.resetRouter();
    }

    /** The SDK and the helper keep process-wide state, which other tests of this JVM may have set. */
    @Before
    public void forgetAttribution() throws Exception {
        SolarEngine.getInstance().initGuard.set(false);
        SolarEngineHelper.attributionData = null;
        // The singleton field is private, so reflection is used to set it to null.
        Field instance = SolarEngineHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void organicInstallHasNoChannel() {
        // MyApplication reported the install when the app started
        TestSupport.waitFor(() -> !SolarEngineEndpoints.installs(APP_KEY).isEmpty());
        // The install report is checked first, so initialize runs only after the startup report
        // has reached the stub.
        SolarEngineHelper.getInstance().initialize(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> SolarEngineHelper.attributionData != null);
        assertTrue(SolarEngineHelper.getInstance().attributionIsEmpty());
        // With no campaign registered, the first channel element is "-1".
        assertEquals("-1", SolarEngineHelper.getInstance().getChannel()[0]);
    }

    @Test
    public void campaignAttributionReachesTheApp() {
        // Registers a campaign for this app key; the test expects "123" and "Facebook" back as the
        // channel pair.
        SolarEngineEndpoints.registerCampaign(APP_KEY, "123", "Facebook", "turl-9");
        SolarEngineHelper.getInstance().initialize(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> SolarEngineHelper.attributionData != null);
        assertFalse(SolarEngineHelper.getInstance().attributionIsEmpty());
        assertArrayEquals(new String[]{"123", "Facebook"}, SolarEngineHelper.getInstance().getChannel());
    }

    /** A 200 reply whose body can't be unzipped is a failed request, not a success with no body. */
    @Test
    public void unreadableReplyBodyCountsAsAFailedRequest() throws Exception {
        // Port 0 lets the system pick a free loopback port, which getAddress reads back to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"status\":0}".getBytes(StandardCharsets.UTF_8);
            // Plain JSON is sent under a gzip Content-Encoding header, so unzipping the body fails
            // even though the status is 200.
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set by whichever callback fires; null means neither has fired yet.
        AtomicReference<String> outcome = new AtomicReference<>();
        try {
            AdRequestManager.getInstance().enqueue(AdRequest2.newBuilder()
                    .setUrl("http://localhost:" + server.getAddress().getPort() + "/report")
                    .setBody("[{}]"), new AdLoadListener() {
                @Override
                public void onSuccess(AdRequest2 request, HttpResult result) {
                    outcome.set("success");
                }

                @Override
                public void onFailure(AdRequest2 request, HttpResult result) {
                    outcome.set("failure");
                }
            });
            TestSupport.waitFor(() -> outcome.get() != null);
            assertEquals("failure", outcome.get());
        } finally {
            // Stopped in finally with no delay, so a failed assertion doesn't leave the port held.
            server.stop(0);
        }
    }
}
