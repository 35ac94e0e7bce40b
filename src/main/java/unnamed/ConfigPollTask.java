/*
 * Timer task that reports a tracking event on each tick while SDK settings are not yet loaded,
 * counting down retries and cancelling itself once they run out. The retry limit and interval come
 * from SettingInfo when it is present, and the task schedules itself on the given timer.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public class ConfigPollTask extends TimerTask {

    public int retryCount = 0;
    public int intervalMillis = 5000;

    public ConfigPollTask(Timer timer) {
        SettingInfo settingInfo = SdkManager.getInstance().getSettingInfo();
        if (ObjectUtils.isNotNull(settingInfo)) {
            // Non-positive settings fall back to 50 retries, and the interval setting is in
            // seconds, so a value of 3 becomes 3000 ms.
            retryCount = settingInfo.eventPollingMaxCount <= 0 ? 50 : settingInfo.eventPollingMaxCount;
            intervalMillis = settingInfo.eventPollingInterval <= 0 ? 5000 : settingInfo.eventPollingInterval * 1000;
        }
        if (ObjectUtils.isNotNull(timer)) {
            timer.schedule(this, intervalMillis, intervalMillis);
        }
    }

    @Override
    public void run() {
        if (!SdkManager.getInstance().isSettingsLoaded()) {
            EventReporter.getInstance().track(null, false);
            --retryCount;
            // Cancellation happens only once the count drops below zero, so 50 retries allow 51
            // unloaded ticks.
            if (retryCount < 0) {
                cancel();
            }
        }
    }

}
