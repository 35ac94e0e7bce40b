/*
 * Handles the HTTP outcome of one send from EventReporter.sendEvents, holding the batch, its
 * attempt count and the triggering event. onFailure checks the response in stages; at each failed
 * stage it records an install failure and calls retryReport. Once a status field is present, it
 * follows the path it logs as success: it updates install state and attribution, saves a shunt
 * profile and, outside immediate-send mode, removes the rows and sends any stored remainder.
 * onSuccess only calls retryReport and logs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ReportCallback implements AdLoadListener {
    private final EventReporter eventReporter;
    /**
     * The same list sendEvents received; rows are updated and deleted through it.
     */
    private final List events;
    private final int retryCount;
    private final TrackEvent trackEvent;

    public ReportCallback(EventReporter eventReporter, List events, int retryCount, TrackEvent trackEvent) {
        this.eventReporter = eventReporter;
        this.events = events;
        this.retryCount = retryCount;
        this.trackEvent = trackEvent;
    }

    @Override
    public void onSuccess(AdRequest2 request, HttpResult result) {
        // Outside immediate-send mode the batch goes to retryReport, which resends it or, past the
        // limit, sets state 3.
        if (SdkManager.getInstance().getConfig().isImmediateSend()) {
            // do nothing
        } else {
            this.eventReporter.retryReport(events, retryCount, trackEvent, HttpResult.messageOf(result));
        }

        SdkManager.getInstance()
                .getLogger()
                .logInfo("SolarEngineSDK.Api", HttpResult.messageOf(result));
    }

    @Override
    public void onFailure(AdRequest2 request, HttpResult mResponse) {
        // A missing response, body, body text or status field each lead to the same steps: install
        // failure record, retryReport, log.
        if (ObjectUtils.isNull(mResponse)) {
            this.eventReporter.onInstallFailed(events, 20003, "http response is null");
            this.eventReporter.retryReport(events, retryCount, trackEvent, "http response is null");
            SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.Api", "http response is null");
            return;
        }

        try {
            TextValue body = mResponse.getBody();
            if (ObjectUtils.isNull(body)) {
                this.eventReporter.onInstallFailed(events, 20007, "response body is null");
                this.eventReporter.retryReport(events, retryCount, trackEvent, "response body is null");
                SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.Api", "response body is null");
                return;
            }

            String bodyResult = body.getValue();
            SdkManager.getInstance().getLogger().logDebug("SolarEngineSDK.Api", "event report response : " + bodyResult);
            if (ObjectUtils.isEmpty(bodyResult)) {
                this.eventReporter.onInstallFailed(events, 20007, "body result is empty");
                this.eventReporter.retryReport(events, retryCount, trackEvent, "body result is empty");
                SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.Api", "body result is empty");
                return;
            }

            // Only the presence of status is checked, not its value. Text that is not JSON throws
            // into the catch below.
            JSONObject dataObject = new JSONObject(bodyResult);
            if (!dataObject.has("status")) {
                this.eventReporter.onInstallFailed(events, 20007, "data object no status");
                this.eventReporter.retryReport(events, retryCount, trackEvent, "data object no status");
                SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.Api", "data object no status");
                return;
            }
        } catch (Exception e) {
            this.eventReporter.onInstallFailed(events, 20007, e.toString());
            ErrorReporter.reportTrackEvent(20003, e.toString(), trackEvent, "SolarEngineSDK.Api", "response body deal()", 0);
            this.eventReporter.retryReport(events, retryCount, trackEvent, e.toString());
            return;
        }

        try {
            Iterator<EventInfo> iterator = events.iterator();

            // The outer loop runs once: the inner loop visits every event, and the body ends in
            // return.
            while (true) {
                while (iterator.hasNext()) {
                    EventInfo event = iterator.next();
                    if (ObjectUtils.isNull(event)) continue;

                    // install_send is read again for each event, so after one _appInstall sets it,
                    // later ones in the batch are skipped.
                    boolean mInstallSend = SolarEnginePrefs.getBooleanWithDefault("install_send", false);
                    if (event.trackEventName.equals("_appInstall") && !mInstallSend) {
                        SolarEnginePrefs.putBoolean("install_send", true);
                        SolarEnginePrefs.putInt("install_state", 202);

                        String attrStr = SolarEnginePrefs.getStringCached("attribution_cache", "");
                        // Attribution is requested only when nothing is cached, and the request
                        // time is saved first.
                        if (ObjectUtils.isEmpty(attrStr)) {
                            SolarEnginePrefs.putLong("first_request_attr_time", System.currentTimeMillis());
                            SdkManager.getInstance().getAttributionManager().requestAttribution();
                        }

                        ErrorReporter.reportRecord(20006, "appinstall_send_success", event, "SolarEngineSDK.Api", "sendReport()");
                    }
                }
                try {
                    // Only custom names _abtesting_shunt or _diversion_service save a shunt
                    // profile; an exception here is logged and does not stop the cleanup.
                    if (ObjectUtils.isNotNull(trackEvent)) {
                        String customEventName = trackEvent.getCustomEventName();
                        if (ObjectUtils.isNotEmpty(customEventName)) {
                            if (trackEvent.getCustomEventName().equals("_abtesting_shunt") || trackEvent.getCustomEventName().equals("_diversion_service")) {
                                eventReporter.saveProfile(trackEvent);
                            }
                        }
                    }
                } catch (Exception e) {
                    SdkManager.getInstance()
                            .getLogger()
                            .logError(e);
                }

                SdkManager.getInstance().getLogger().logDebug("SolarEngineSDK.Api", "event report success!");
                if (SdkManager.getInstance().getConfig().isImmediateSend()) {
                } else {
                    // Rows are set to state 2 and then deleted. Stored rows are then queried with
                    // 100, and any found are sent on the pool as a new batch with attempt count 0.
                    this.eventReporter.markEventsFailed(events);
                    this.eventReporter.deleteEvents(events);
                    List pendingEvents = EventDbManager.getInstance().queryTrackEventsByStates(100);

                    if (pendingEvents.size() > 0) {
                        eventReporter.executor.submit(new Runnable() {
                            @Override
                            public void run() {
                                eventReporter.sendEvents(pendingEvents, 0, trackEvent);
                            }
                        });
                    } else {
                        SdkManager.getInstance().getLogger().logDebug("SolarEngineSDK.Api", "db data is clear");
                    }

                }
                return;
            }


        } catch (Exception e) {
            // An exception on this path records and reports an install failure, but no retry is
            // made.
            this.eventReporter.onInstallFailed(events, 20007, e.toString());
            ErrorReporter.reportTrackEvent(20005, e.toString(), trackEvent, "SolarEngineSDK.Api", "response deal cause exception", 0);
            SdkManager.getInstance().getLogger().logError(e);
        }
    }
}
