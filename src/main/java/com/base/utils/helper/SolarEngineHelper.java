/*
 * Reads install attribution from the SolarEngine SDK to separate organic users from attributed
 * ones and to expose the channel id and name. The listener set in initialize stores the SDK's
 * attribution result in the shared static attributionData. attributionIsEmpty and getChannel read
 * that field, fetch device info when it is unset, and cache the parsed channel in the singleton.
 */
package com.base.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import unnamed.AttributionListener;
import unnamed.SdkConfig;
import unnamed.SolarEngine;

public class SolarEngineHelper {
    /**
     * Set once attribution is found; after that attributionIsEmpty returns false without parsing
     * again.
     */
    private boolean isAvailable = false;
    /**
     * Shared by all callers and replaced whenever the SDK reports attribution success.
     */
    public static JSONObject attributionData;
    private String channelId = "";
    private String channelName = "";

    private static SolarEngineHelper instance;

    private SolarEngineHelper() {
    }

    public static SolarEngineHelper getInstance() {
        // The second null check inside the lock keeps two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            synchronized (AdHelper.class) {
                if (instance == null) {
                    instance = new SolarEngineHelper();
                }
            }
        }
        return instance;
    }

    //该用户流量是否来自自然量
    public boolean attributionIsEmpty() {
        if (isAvailable) {
            return false;
        }
        // An empty object is treated like a missing one, so device info is fetched again.
        if (attributionData == null || attributionData.length() == 0) {
            attributionData = SolarEngine.getInstance().getDeviceInfo();
        }
        if (attributionData == null) {
            return true;
        }
        String channelId = "";
        String turlId = "";
        // In the nested branch, org.json throws on an absent data, user_data, channel_id or
        // turl_id key rather than returning null. The empty catch then leaves the local ids as
        // they were.
        try {
            if (attributionData.has("channel_id")) {
                channelId = attributionData.getString("channel_id");
                if (attributionData.has("turl_id")) {
                    turlId = attributionData.getString("turl_id");
                }
                this.channelId = channelId;
                if (attributionData.has("channel_name")) {
                    channelName = attributionData.getString("channel_name");
                }
            } else {
                // 归因信息嵌套在 data.user_data 中
                JSONObject data = attributionData.getJSONObject("data");
                if (data != null) {
                    JSONObject userData = data.getJSONObject("user_data");
                    if (userData != null) {
                        channelId = userData.getString("channel_id");
                        turlId = userData.getString("turl_id");
                        this.channelId = channelId;
                        // The name is still looked up at the top level, not inside user_data.
                        if (attributionData.has("channel_name")) {
                            channelName = attributionData.getString("channel_name");
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Counts as organic when both ids are empty, or when there is no turl_id and channel_id is
        // -1 or 0. For example, channel_id 0 without turl_id is organic, while channel_id 0 with
        // turl_id abc is attributed.
        if (TextUtils.isEmpty(channelId) && TextUtils.isEmpty(turlId)) {
            return true;
        }
        if (TextUtils.isEmpty(turlId) &&
                (TextUtils.equals("-1", channelId) || TextUtils.equals("0", channelId))) {
            return true;
        }
        isAvailable = true;
        return false;
    }

    public String[] getChannel() {
        String[] channel = new String[2];
        // The cached pair is returned only when both parts are set, so a known id with an empty
        // name is parsed again on each call.
        if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelName)) {
            channel[0] = channelId;
            channel[1] = channelName;
            return channel;
        }
        // Unlike attributionIsEmpty, an empty but non-null object is not refetched.
        if (attributionData == null) {
            attributionData = SolarEngine.getInstance().getDeviceInfo();
        }
        if (attributionData == null) {
            channel[0] = "-1";
            channel[1] = "";
            return channel;
        }
        try {
            if (attributionData.has("channel_id")) {
                channelId = attributionData.getString("channel_id");
                if (attributionData.has("channel_name")) {
                    channelName = attributionData.getString("channel_name");
                }
            } else {
                JSONObject data = attributionData.getJSONObject("data");
                if (data != null) {
                    JSONObject userData = data.getJSONObject("user_data");
                    if (userData != null) {
                        channelId = userData.getString("channel_id");
                        if (attributionData.has("channel_name")) {
                            channelName = attributionData.getString("channel_name");
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }

        // After a parse failure, the result may hold empty strings or values cached by an earlier
        // call.
        channel[0] = channelId;
        channel[1] = channelName;
        return channel;
    }

    public void preInit(Context context) {
        SolarEngine.getInstance().trackInstall(context, "YOUR_APP_KEY");

    }

    public void initialize(Context context) {
        SdkConfig config = new SdkConfig.Builder().build();
        config.setOnAttributionListener(new AttributionListener() {
            @Override
            public void onAttributionFail(int code) {
            }

            @Override
            public void onAttributionSuccess(JSONObject attributionData) {
                // Later attributionIsEmpty or getChannel calls see this result; a failure leaves
                // earlier data in place.
                SolarEngineHelper.attributionData = attributionData;
            }
        });
        SolarEngine.getInstance().init(context.getApplicationContext(),
                "YOUR_APP_KEY",
                "YOUR_SECRET_KEY",
                config);
    }
}
