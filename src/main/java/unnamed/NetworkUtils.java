/*
 * Reports the device's connectivity with Android's ConnectivityManager and TelephonyManager.
 * getNetworkState gives an int code, and isNetworkAvailable a boolean. Both first check for the
 * ACCESS_NETWORK_STATE permission and give a failure value when it is missing. getNetworkState
 * hands mobile connections to getMobileNetworkType to grade them.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    // 获取网络状态
    public static int getNetworkState(final Context ctx) {
        int state;
        try {
            if (!AppUtils.hasPermission(ctx, "android.permission.ACCESS_NETWORK_STATE")) {
                SdkManager.getInstance().getLogger().warn("SolarEngineSDK.NetworkUtils", "请在AndroidManifest.xml文件注册权限android.permission.ACCESS_NETWORK_STATE");
                // 1 signals a missing permission here. It is the same value that
                // getMobileNetworkType returns for unclassified mobile types.
                return 1;
            }

            final ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Wi-Fi is checked first, so a device with both Wi-Fi and mobile connected reports
            // NetworkType.WIFI (9).
            if (ObjectUtils.isNotNull(wifiInfo) && wifiInfo.isConnected()) {
                return NetworkType.WIFI;
            }

            final NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ObjectUtils.isNotNull(mobileInfo) && mobileInfo.isConnected()) {
                return getMobileNetworkType(ctx);
            }

            // Neither Wi-Fi nor mobile is connected, so the result is NetworkType.NONE (0).
            state = NetworkType.NONE;
        } catch (Throwable e) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.NetworkUtils", e.toString());
            // Any failure, such as a missing system service giving a NullPointerException, also
            // yields 1.
            state = 1;
        }

        return state;
    }

    // 获取手机网络类型：2G 为 2，3G 为 3，4G 为 4，5G 为 5，其他为 1
    public static int getMobileNetworkType(final Context ctx) {
        final TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        final int networkType = manager.getNetworkType();
        int result;

        // Maps the radio technology to a generation. For example, NETWORK_TYPE_HSPAP falls in the
        // 3G group and returns 3, NETWORK_TYPE_LTE returns 4, and NETWORK_TYPE_NR returns 5.
        switch(networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                result = 2;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                result = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                result = 4;
                break;
            case TelephonyManager.NETWORK_TYPE_NR:
                result = 5;
                break;
            default:
                // Any other mobile type maps to 1.
                result = 1;
        }

        return result;
    }

    // 当前的网络是否可用？
    public static boolean isNetworkAvailable(final Context ctx) {
        if (!AppUtils.hasPermission(ctx, "android.permission.ACCESS_NETWORK_STATE")) {
            SdkManager.getInstance().getLogger().warn("SolarEngineSDK.NetworkUtils", "请在AndroidManifest.xml文件注册权限android.permission.ACCESS_NETWORK_STATE");
            return false;
        }

        if (ObjectUtils.isNull(ctx)) {
            return false;
        }

        final ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ObjectUtils.isNull(manager)) {
            return false;
        }

        final NetworkInfo activeInfo = manager.getActiveNetworkInfo();
        // A network that is still connecting also counts as available. Only a missing or idle
        // active network gives false.
        if (!ObjectUtils.isNull(activeInfo) && activeInfo.isConnectedOrConnecting()) {
            return true;
        }

        return false;
    }

}
