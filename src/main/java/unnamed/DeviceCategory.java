package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The kind of device the app runs on: a television (connected TV) or a mobile device.
 */
public enum DeviceCategory {
    CTV("ctv"),
    MOBILE("mobile");

    private final String category;

    DeviceCategory(String category) {
        this.category = category;
    }

    public static DeviceCategory getCurrent() {
        UiModeManager uiModeManager = (UiModeManager) AppContextProvider.getInstance().getContext()
                .getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return CTV;
        }
        return MOBILE;
    }

    @Override
    public String toString() {
        return category;
    }
}
