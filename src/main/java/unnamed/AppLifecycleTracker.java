/*
 * Tracks app start, page views, layout passes and app quit from activity lifecycle callbacks.
 * Started activities are kept as a set of hashCodes. When the last one stops outside a
 * configuration change, a QuitCountdown sends a quit event about 30 seconds later unless a resume
 * stops it first. A dedicated handler thread runs the app-end chain: RESTORE reads saved data,
 * then queues SAVE, which builds and stores a fresh app-end event and starts DISPATCH repeating
 * every second. A lastPausedTime of 0 marks an ended session, so the next resume starts a new one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Message codes for the handler thread; they are compared only against one another in
     * handleMessage and removeMessages.
     */
    private static final int DISPATCH_APP_END = 1003;
    private static final int RESTORE_APP_END = 1001;
    private static final int SAVE_APP_END = 1002;
    /**
     * Seconds counted by dispatchAppEnd since the last clearAppEndData, multiplied by 1000 to give
     * the quit event's duration.
     */
    public int activeSeconds = 0;
    public TrackEvent appEndEvent;
    public boolean appEndEnabled = true;
    public boolean firstDayFlag = true;
    public Handler handler;
    public LayoutWatcher layoutWatcher;
    /**
     * Holds -1 before any pause, the elapsedRealtime of the latest pause, or 0 once a quit event
     * has been sent.
     */
    public long lastPausedTime = -1L;
    public QuitCountdown quitCountdown;
    /**
     * Holds hashCodes of activities between onActivityStarted and onActivityStopped; an empty set
     * means no started activity remains.
     */
    public final Set<Integer> startedActivityHashes = new HashSet<>();
    /**
     * Weak handle given to each QuitCountdown, which reads it once in its constructor and keeps
     * the strong reference.
     */
    public WeakReference<AppLifecycleTracker> selfRef = new WeakReference<>(this);

    public AppLifecycleTracker() {
        initHandler();
    }

    /**
     * Runs on the handler thread, first queued by saveAppEndData. It bumps the second count, hands
     * it to AppEndSender with the prepared event and flags, then re-posts itself after 1000 ms.
     * The loop continues until clearAppEndData drops the pending DISPATCH message.
     */
    public final void dispatchAppEnd() {
        activeSeconds++;
        AppEndSender.send(activeSeconds, this.appEndEvent, this.appEndEnabled, this.firstDayFlag);
        scheduleMessage(DISPATCH_APP_END, 1000L);
    }

    public final void trackActivityStart(Activity activity) {
        if (!containsActivity(activity)) {
            this.startedActivityHashes.add(activity.hashCode());
        }
    }

    /**
     * Reads whether app-end is enabled and the first-day flag, each defaulting to true. It then
     * builds a quit event through EventBuilder, stores its string form under se_appEnd_data and
     * starts the dispatch loop. If the built event is null or its string is empty, nothing is
     * stored and no loop starts.
     */
    public final void saveAppEndData() {
        TrackEventType eventType = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT;
        this.appEndEnabled = SolarEnginePrefs.getBooleanWithDefault(eventType.getTrackEventName(), true);
        this.firstDayFlag = SolarEnginePrefs.getBooleanWithDefault("is_frist_day", true);
        TrackEvent te = new TrackEvent(eventType, "", null, null, null, true);
        te = new EventBuilder(te.getTrackEventType().getTracker(), true).build(te);
        this.appEndEvent = te;
        if (!ObjectUtils.isNotNull(te) || !ObjectUtils.isNotEmpty(this.appEndEvent.toString())) {
            return;
        }
        KeyValueStore.getInstance().putString("se_appEnd_data", this.appEndEvent.toString());
        scheduleMessage(DISPATCH_APP_END, 0L);
    }

    /**
     * Passes any app-end JSON saved earlier to AppEndSender.restore, then queues SAVE so a fresh
     * event replaces it. If either step throws, the error is logged and SAVE is not queued.
     */
    public final void restoreAppEndData() {
        try {
            String json = KeyValueStore.getInstance().getString("se_appEnd_data", "");
            if (ObjectUtils.isNotEmpty(json)) {
                AppEndSender.restore(json);
            }
            scheduleMessage(SAVE_APP_END, 0L);
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logError(e);
        }
    }

    public boolean containsActivity(Activity activity) {
        return activity != null && this.startedActivityHashes.contains(activity.hashCode());
    }

    /**
     * The handler is bound to its own HandlerThread, so RESTORE, SAVE and DISPATCH run one at a
     * time off the main thread. If creation fails, handler stays null and scheduleMessage drops
     * every message.
     */
    public final void initHandler() {
        try {
            HandlerThread handlerThread = new HandlerThread("SE_APPEND_DATA_THREAD ");
            handlerThread.start();
            this.handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case RESTORE_APP_END:
                            AppLifecycleTracker.this.restoreAppEndData();
                            break;
                        case SAVE_APP_END:
                            AppLifecycleTracker.this.saveAppEndData();
                            break;
                        case  DISPATCH_APP_END:
                            AppLifecycleTracker.this.dispatchAppEnd();
                            break;
                        default:
                            break;
                    }
                }
            };
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logError(e);
        }
    }

    /**
     * The reset is posted to the handler thread, so it runs between DISPATCH messages. It zeroes
     * the counter, removes queued DISPATCH messages, which ends the loop, and deletes the saved
     * JSON. Nothing happens without a handler.
     */
    public final void clearAppEndData() {
        if (ObjectUtils.isNotNull(this.handler)) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    AppLifecycleTracker.this.activeSeconds = 0;
                    AppLifecycleTracker.this.handler.removeMessages(DISPATCH_APP_END);
                    KeyValueStore.getInstance().remove("se_appEnd_data");
                }
            });
        }
    }

    public final void untrackActivity(Activity activity) {
        this.startedActivityHashes.remove(activity.hashCode());
    }

    /**
     * A delay of zero or less sends at once; a positive delay, such as 1000 for DISPATCH, queues
     * the message for later.
     */
    public final void scheduleMessage(int what, long delayMillis) {
        if (ObjectUtils.isNull(this.handler)) {
            return;
        }
        Message message = this.handler.obtainMessage();
        message.what = what;
        if (delayMillis > 0L) {
            this.handler.sendMessageDelayed(message, delayMillis);
        } else {
            this.handler.sendMessage(message);
        }
    }

    /**
     * Takes the session id from DeviceInfo5 and records the current elapsedRealtime as the start
     * time, both before the application-start event is handed to SolarEngine.
     */
    public final void trackAppStart() {
        SdkManager.getInstance().setSessionId(DeviceInfo5.getSessionId());
        SdkManager.getInstance().setStartElapsedRealtime(SystemClock.elapsedRealtime());
        SolarEngine.getInstance().addInterceptor(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_START, "", null, null, null));
    }

    /**
     * Called on a worker thread from onActivityResumed. It returns without tracking when the
     * activity is null, the SDK is disabled, auto or page tracking is off, the activity is
     * ignored, or its class carries TypeAnnotation.
     */
    public final void trackPageView(Activity activity) {
        String pageTitle;
        String pageName;
        if (ObjectUtils.isNull(activity)) {
            return;
        } else if (!SolarEngine.getInstance().sdkEnabled) {
            return;
        } else if (!TrackingSwitch.getInstance().isAutoTrackEnabled()) {
            return;
        } else if (!TrackingSwitch.getInstance().isPageTrackEnabled()) {
            return;
        } else if (TrackingSwitch.getInstance().isIgnored(activity)) {
            return;
        } else if (!ObjectUtils.isNull(activity.getClass().getAnnotation(TypeAnnotation.class))) {
            return;
        }
        JSONObject properties = null;
        JSONObject custom = null;
        try {
            properties = new JSONObject();
            pageTitle = ViewHelper.getActivityTitle(activity);
            if (!ObjectUtils.isEmpty(pageTitle)) {
                properties.put("_page_title", pageTitle);
            }
            String canonicalName = activity.getClass().getCanonicalName();
            if (!ObjectUtils.isEmpty(canonicalName)) {
                properties.put("_page_name", canonicalName);
            }
            String referrerTitle = ReferrerTracker.getInstance().getReferrerTitle();
            if (ObjectUtils.isNotEmpty(referrerTitle)) {
                properties.put("_referrer_title", referrerTitle);
            }
            // The referrer title was read before this page's title is stored, so the event carries
            // the previous page as its referrer and this page becomes the next one's.
            ReferrerTracker.getInstance().setPageTitle(pageTitle);
            String referrerName = ReferrerTracker.getInstance().getReferrerName();
            if (ObjectUtils.isNotEmpty(referrerName)) {
                properties.put("_referrer_name", referrerName);
            }
            // Activities implementing PageInfoProvider supply the name kept for the next referrer
            // and extra custom properties; other activities store an empty name.
            if (activity instanceof PageInfoProvider) {
                PageInfoProvider provider = (PageInfoProvider) activity;
                pageName = provider.getPageTitle();
                custom = provider.getPageProperties();
            } else {
                pageName = "";
            }
            ReferrerTracker.getInstance().setPageName(pageName);
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logError(e);
        }
        TrackEvent te = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_APP_VIEW_SCREEN, "", null, properties, custom);
        SolarEngine.getInstance().addInterceptor(te);
    }

    /**
     * Queues RESTORE, which leads on to SAVE and then the repeating DISPATCH.
     */
    public void requestSessionCheck() {
        scheduleMessage(RESTORE_APP_END, 0L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Sends the quit at once when no started activity remains outside a configuration change and
     * the session has not already ended. The pending countdown is stopped first.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (ObjectUtils.isNull(activity)) {
            return;
        } else if (this.startedActivityHashes.size() > 0) {
            // other activities are still started
        } else if (activity.isChangingConfigurations()) {
            return;
        } else if (this.lastPausedTime == 0L) {
            // the session has already ended
        } else {
            // Stopping the pending countdown keeps its timer from sending a second quit event.
            if (ObjectUtils.isNotNull(this.quitCountdown)) {
                this.quitCountdown.stop();
            }

            TrackEvent quitEvent = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT, "", null, null, null);
            quitEvent.setDuration(this.activeSeconds * 1000L);
            SolarEngine.getInstance().addInterceptor(quitEvent);
            clearAppEndData();
            // Zero marks the session as ended, so a further destroy sends nothing and the next
            // resume starts a new session.
            this.lastPausedTime = 0L;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the time is stored here; onActivityResumed compares it with the resume time.
        this.lastPausedTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (ObjectUtils.isNull(activity)) {
            return;
        }
        if (ObjectUtils.isNotNull(this.quitCountdown)) {
            this.quitCountdown.stop();
        }
        long now = SystemClock.elapsedRealtime();
        // A new session starts when the last one has ended (lastPausedTime 0), or when a countdown
        // exists and the pause lasted at least 30 seconds. For example, a pause at 100000 and a
        // resume at 135000 give 35000. && binds tighter than ||. On the first resume
        // lastPausedTime is -1 and there is no countdown, so neither case holds.
        if (this.lastPausedTime == 0L || now - this.lastPausedTime >= 30000L && ObjectUtils.isNotNull(this.quitCountdown)) {
            trackAppStart();
            scheduleMessage(RESTORE_APP_END, 0L);
        }
        // The stopped countdown is discarded, so a later resume only meets the 30-second case if a
        // new countdown has been started.
        this.quitCountdown = null;
        // A watcher is created once, when layout tracking is on and the class lacks
        // TypeAnnotation, and is not attached here. An existing watcher is re-attached instead.
        // The annotated-class return also skips the page-view submission below.
        if (ObjectUtils.isNull(this.layoutWatcher)) {
            if (TrackingSwitch.getInstance().isAutoTrackEnabled() && TrackingSwitch.getInstance().isLayoutTrackEnabled()) {
                if (!ObjectUtils.isNull(activity.getClass().getAnnotation(TypeAnnotation.class))) {
                    return;
                }
                this.layoutWatcher = new LayoutWatcher(new WeakReference<>(activity));
            }
        } else {
            this.layoutWatcher.attach();
        }
        // The page view runs on a new single-thread executor rather than on the calling lifecycle
        // thread.
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                AppLifecycleTracker.this.trackPageView(activity);
            }
        });
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (ObjectUtils.isNull(activity)) {
            return;
        }
        // The hash is recorded before the layout checks, so the start counts even when layout
        // tracking is off or the class is annotated.
        trackActivityStart(activity);
        if (TrackingSwitch.getInstance().isAutoTrackEnabled() && TrackingSwitch.getInstance().isLayoutTrackEnabled()) {
            if (!ObjectUtils.isNull(activity.getClass().getAnnotation(TypeAnnotation.class))) {
                return;
            }
        } else {
            return;
        }
        // The previous watcher is detached and replaced by one for this activity, which is not yet
        // attached.
        if (ObjectUtils.isNotNull(this.layoutWatcher)) {
            this.layoutWatcher.detach();
        }
        this.layoutWatcher = new LayoutWatcher(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (ObjectUtils.isNull(activity)) {
            return;
        }
        if (ObjectUtils.isNull(this.layoutWatcher)) {
            if (TrackingSwitch.getInstance().isAutoTrackEnabled() && TrackingSwitch.getInstance().isLayoutTrackEnabled()) {
                if (!ObjectUtils.isNull(activity.getClass().getAnnotation(TypeAnnotation.class))) {
                    return;
                }
                this.layoutWatcher = new LayoutWatcher(new WeakReference<>(activity));
            }
        } else if (this.layoutWatcher.activity == activity) {
            this.layoutWatcher.detach();
        }
        // When the last started activity stops outside a configuration change, a QuitCountdown
        // begins; a resume within about 30 seconds stops it.
        if (containsActivity(activity)) {
            untrackActivity(activity);
            if (this.startedActivityHashes.size() > 0) {
                // other activities are still started
            } else if (activity.isChangingConfigurations()) {
                return;
            } else {
                this.quitCountdown = new QuitCountdown(this.selfRef);
                this.quitCountdown.start();
            }
        }
    }

    /**
     * Counts down to the quit event on its own Timer thread and ends the owner's session when it
     * fires.
     */
    public static class QuitCountdown {
        public int remaining = 30;
        public AppLifecycleTracker owner;
        public final Timer timer = new Timer();

        /**
         * If the reference is null or already cleared, owner stays null, and the quit event is
         * then sent without a duration or session reset.
         */
        public QuitCountdown(WeakReference<AppLifecycleTracker> ownerRef) {
            if (ObjectUtils.isNotNull(ownerRef)) {
                try {
                    this.owner = ownerRef.get();
                } catch (Exception exception) {
                }
            }
        }

        /**
         * Ticks run every 1000 ms starting at once. The first 30 ticks lower remaining from 30 to
         * 0, and the 31st, about 30 seconds in, sends the quit event.
         */
        public void start() {
            if (ObjectUtils.isNull(this.timer)) {
                return;
            }
            this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (QuitCountdown.this.remaining > 0) {
                        QuitCountdown.this.remaining--;
                    } else {
                        // The owner's active seconds become the duration. lastPausedTime 0 marks
                        // the session ended, and clearAppEndData stops the dispatch loop before
                        // the timer cancels itself.
                        TrackEvent quitEvent = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT, "", null, null, null);
                        if (ObjectUtils.isNotNull(QuitCountdown.this.owner)) {
                            quitEvent.setDuration(QuitCountdown.this.owner.activeSeconds * 1000L);
                            QuitCountdown.this.owner.lastPausedTime = 0L;
                            QuitCountdown.this.owner.clearAppEndData();
                        }
                        SolarEngine.getInstance().addInterceptor(quitEvent);
                        QuitCountdown.this.timer.cancel();
                    }
                }
            }, 0L, 1000);
        }

        /**
         * A cancelled Timer cannot be restarted, which is why each countdown is a new
         * QuitCountdown.
         */
        public void stop() {
            if (ObjectUtils.isNotNull(this.timer)) {
                this.timer.cancel();
            }
        }
    }

    /**
     * Holds an activity and its root view from ViewTreeHelper. While registered as a global-layout
     * listener, it passes every layout pass of that root view to ViewTreeHelper.trackLayout.
     */
    public static class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
        public final WeakReference<Activity> activityRef;
        public Activity activity;
        public ViewGroup rootView;

        public LayoutWatcher(WeakReference<Activity> ref) {
            this.activityRef = ref;
            if (ObjectUtils.isNotNull(ref)) {
                try {
                    this.activity = ref.get();
                } catch (Exception exception) {
                }
            }
            if (ObjectUtils.isNotNull(this.activity)) {
                this.rootView = ViewTreeHelper.getRootView(this.activity, true);
            }
        }

        /**
         * Detaching first keeps the listener registered at most once. The root view is then looked
         * up again before registering.
         */
        public void attach() {
            detach();
            if (ObjectUtils.isNotNull(this.activity)) {
                this.rootView = ViewTreeHelper.getRootView(this.activity, true);
            }
            if (ObjectUtils.isNotNull(this.rootView)) {
                this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }

        public void detach() {
            if (ObjectUtils.isNotNull(this.rootView)) {
                this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }

        @Override
        public void onGlobalLayout() {
            // Layout passes are ignored when the activity or the root view could not be obtained.
            if (ObjectUtils.isNotNull(this.rootView) && ObjectUtils.isNotNull(this.activity)) {
                ViewTreeHelper.trackLayout(this.activity, this.rootView);
            }
        }
    }
}
