package unnamed;

import com.base.BuildConfig;

/**
 * Defaults shared by BaseActivity and BaseFragment for their IBaseView/CustomAdapt methods.
 */
public final class AdaptConfig {

    /**
     * Design width (or height) in dp that AutoSize scales the screen to.
     */
    public static float sizeInDp(Object view) {
        return BuildConfig.ADAPTIVE_SIZE;
    }

    public static boolean baseOnWidth(Object view) {
        return BuildConfig.IS_BASEON_WIDTH;
    }

    /**
     * False by default: registering a class without subscriber methods throws, so only screens
     * with event handlers override useEventBus() to return true.
     */
    public static boolean useEventBus(Object view) {
        return false;
    }
}
