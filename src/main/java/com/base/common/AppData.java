/*
 * Collects app-wide constants in one class: short storage file names, extra keys for passing data
 * between screens, keys for stored user fields, the policy page address, and one mutable counter.
 * The two getters expose build values, so callers need not import BuildConfig.
 */
package com.base.common;

import com.base.BuildConfig;

public class AppData {
    /**
     * This is the only non-final field, and nothing in this class persists it, so its value lasts
     * only for the running process.
     */
    public static int interval;

    public static final String FILE_NAME_FAVORITE = "f";
    public static final String FILE_NAME_HISTORY = "h";
    public static final String PARAM_DETAIL = "param_detail";
    public static final String PARAM_NAME = "param_name";
    public static final String PARAM_ID = "param_id";

    public static final String PARAM_DATA = "param_data";
    public static final String PARAM_DATA1 = "param_data1";
    public static final String PARAM_DATA2 = "param_data2";
    public static final String PARAM_COVER_IMAGE = "param_cover_image";
    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_URL = "param_url";
    public static final String PARAM_BOOL = "param_bool";
    public static final String KEY_TOKEN = "key_token";
    public static final String KEY_IDENT = "key_ident";
    public static final String KEY_MAIL_BOX = "key_mail_box";
    public static final String KEY_NICK_NAME = "key_nick_name";
    public static final String KEY_USER_IMAGE_URL = "key_user_image_url";

    public static final String WEB_PAGE_POLICY = "http://policy.app-server.example:3201/policy.html";

    /**
     * Both getters return BuildConfig values, so the results change with the build configuration
     * rather than at runtime.
     */
    public static String getApplicationId() {
        return BuildConfig.APPLICATION_ID;
    }

    public static String getApiPath() {
        return BuildConfig.API_HOST;
    }
}
