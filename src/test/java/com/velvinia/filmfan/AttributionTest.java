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

import java.lang.reflect.Field;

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
        Field instance = SolarEngineHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void organicInstallHasNoChannel() {
        // MyApplication reported the install when the app started
        TestSupport.waitFor(() -> !SolarEngineEndpoints.installs(APP_KEY).isEmpty());
        SolarEngineHelper.getInstance().initialize(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> SolarEngineHelper.attributionData != null);
        assertTrue(SolarEngineHelper.getInstance().attributionIsEmpty());
        assertEquals("-1", SolarEngineHelper.getInstance().getChannel()[0]);
    }

    @Test
    public void campaignAttributionReachesTheApp() {
        SolarEngineEndpoints.registerCampaign(APP_KEY, "123", "Facebook", "turl-9");
        SolarEngineHelper.getInstance().initialize(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> SolarEngineHelper.attributionData != null);
        assertFalse(SolarEngineHelper.getInstance().attributionIsEmpty());
        assertArrayEquals(new String[]{"123", "Facebook"}, SolarEngineHelper.getInstance().getChannel());
    }
}
