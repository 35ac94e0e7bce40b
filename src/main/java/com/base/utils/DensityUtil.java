package com.base.utils;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to px, rounded. Uses the system display metrics, so it works before any Activity exists
     * (it is called from field initialisers).
     */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
