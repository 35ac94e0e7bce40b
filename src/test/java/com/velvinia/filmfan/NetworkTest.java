/*
 * Tests the network layer against ApiServer. HomeViewModel.refresh must fill both the floor and
 * banner data. A detail request with an unknown id, or with a forced HTTP 500 or 401 on its path,
 * must reach ResponseHelper.onFailure with the matching code. The server is started before each
 * test, and its settings are reset after it so that a forced status does not carry over.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.common.apiData.VideoDetailBean;
import com.base.utils.helper.ResponseHelper;
import com.lib.network.DataFormat;
import com.lib.network.Transformer;
import com.velvinia.filmfan.main.viewModel.HomeViewModel;
import com.velvinia.filmfan.video.VideoClient;
import com.velvinia.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Stays null until a reply arrives. onSuccess sets it to 0, so an unexpected success still
     * ends the wait and then fails the code assertion.
     */
    private Integer failureCode;
    private String failureMessage;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        ApiServer.resetSettings();
        TestSupport.resetRouter();
    }

    @Test
    public void homeRefreshFillsFloorsAndBannersFromServer() {
        HomeViewModel viewModel = new HomeViewModel();
        viewModel.refresh(true);
        // floorLoaded and bannerData are both set by the refresh; the checks below need both
        // before they read the data.
        TestSupport.waitFor(() -> viewModel.floorLoaded.get() && viewModel.bannerData.getValue() != null);
        assertFalse(viewModel.floorData.getValue().isEmpty());
        assertFalse(viewModel.floorData.getValue().get(0).getVideoList().isEmpty());
        assertFalse(viewModel.bannerData.getValue().getItems().isEmpty());
    }

    @Test
    public void nonZeroStatusReachesOnFailureWithServerMessage() {
        requestDetail("no-such-id");
        // An unknown id yields ApiServer's STATUS_NOT_FOUND, and the message quotes the id.
        assertEquals(Integer.valueOf(ApiServer.STATUS_NOT_FOUND), failureCode);
        assertTrue(failureMessage, failureMessage.contains("no-such-id"));
    }

    @Test
    public void httpErrorReachesOnFailureWithItsCode() {
        // Forces HTTP 500 on the detail path, so the failure code is the HTTP status rather than a
        // status from the body.
        ApiServer.setHttpStatus("vidapi/film/getinfo", 500);
        requestDetail("1");
        assertEquals(Integer.valueOf(500), failureCode);
    }

    @Test
    public void unauthorizedAnswerReachesOnFailureWithItsCode() {
        ApiServer.setHttpStatus("vidapi/film/getinfo", 401);
        requestDetail("1");
        assertEquals(Integer.valueOf(401), failureCode);
    }

    private void requestDetail(String id) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("id", id);
        // Sends the body {"id": id}. The reply may come back on another thread, which is why the
        // method ends by polling the main looper.
        VideoClient.getVideoService().getVideoDetail(DataFormat.toJsonBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<VideoDetailBean>() {
                    @Override
                    public void onSuccess(VideoDetailBean resp) {
                        failureCode = 0;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        failureCode = code;
                        failureMessage = msg;
                    }
                });
        // Returns once either callback has set failureCode, or fails after 15 s.
        TestSupport.waitFor(() -> failureCode != null);
    }
}
