/*
 * Process-wide crash handler. On creation it records the current default handler and installs
 * itself in its place. For each uncaught throwable it renders a trimmed stack trace of the
 * throwable and its direct cause. When that text mentions the SDK's package, it sends an
 * "_appCrash" event with event type 2. It then waits 500 ms and hands the throwable to the earlier
 * handler, or kills the process when there was none. The single instance is created the first time
 * getInstance loads InstanceHolder, and that is also when the handler gets installed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

// 太阳引擎 SDK 的崩溃处理器
public final class SolarEngineCrashHandler implements Thread.UncaughtExceptionHandler {

    // 原始的默认崩溃处理器
    public final Thread.UncaughtExceptionHandler defaultHandler;

    // 获取单例
    public static SolarEngineCrashHandler getInstance() {
        return InstanceHolder.get();
    }

    // 构造时注册为默认崩溃处理器
    public SolarEngineCrashHandler() {
        // The previous handler must be read before replacing it. In the other order this field
        // would hold the handler itself, and uncaughtException would call itself without end.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    // 生成崩溃事件的 JSON
    @SuppressLint("LongLogTag")
    public final JSONObject composeEventJson(final TrackEvent event) {
        try {
            final JSONObject eventObj = new JSONObject();
            eventObj.put("_type", "event");
            eventObj.put("_ts", event.getTrackTime());
            eventObj.put("_event_id", event.getUuid());
            eventObj.put("_event_type", 2);
            EventDataComposer.composeEventData2(eventObj, event);
            eventObj.put("_event_name", event.getCustomEventName());
            final JSONObject properties = ErrorReporter.buildDeviceInfo(event);

            if (ObjectUtils.isNull(properties)) {
                eventObj.put("properties", "");
                return eventObj;
            }

            EventUtils.putProperties(eventObj, properties);
            ErrorReporter.addCustomProperties(eventObj, event);
            return eventObj;
        } catch (JSONException e) {
            Log.e("SE.SolarEngineCrashHandler", e.toString());
            // A null return tells uncaughtException to skip submitting the event.
            return null;
        }
    }

    // 强制关闭进程
    public final void killProcess() {
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            // System.exit with status 10 runs only if killProcess returned. Any exception is
            // swallowed, since this is the last step of crash handling.
            System.exit(10);
        } catch (Exception e) {}
    }

    // 打印崩溃日志，最多 20 行
    public final void printStackTrace(final StackTraceElement[] elements, final PrintWriter writer) {
        if (!ObjectUtils.isNull(elements) && !ObjectUtils.isNull(writer)) {
            // For example, 25 frames print the first 20 lines, then "\t... 5 more".
            for(int i = 0; i < Math.min(elements.length, 20); ++i) {
                writer.println("\tat " + elements[i]);
            }

            if (elements.length > 20) {
                writer.println("\t... " + (elements.length - 20) + " more");
            }

        }
    }

    // 捕获到崩溃回调，仅上报由 SDK 引起的崩溃
    @SuppressLint("LongLogTag")
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        JSONObject json;
        try {
            if (ObjectUtils.isNull(throwable)) {
                // A null throwable returns here, skipping both the sleep and the hand-off to
                // defaultHandler.
                return;
            }

            final StringWriter stringWriter = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(stringWriter);
            if (ObjectUtils.isNull(printWriter)) {
                return;
            }

            final StackTraceElement[] stackTrace = throwable.getStackTrace();
            if (ObjectUtils.isNull(stackTrace)) {
                return;
            }

            printWriter.println(throwable);
            this.printStackTrace(stackTrace, printWriter);
            final Throwable cause = throwable.getCause();
            if (ObjectUtils.isNotNull(cause)) {
                printWriter.println("Caused by: " + cause);
                // Only the direct cause is printed, and it is also limited to 20 frames.
                this.printStackTrace(cause.getStackTrace(), printWriter);
            }

            printWriter.close();
            final String crashLog = stringWriter.toString();
            // The package test runs on the trimmed text. An SDK frame beyond the first 20 of
            // either trace therefore does not cause a report.
            if (ObjectUtils.isNotEmpty(crashLog) && crashLog.contains("com.reyun.solar.engine")) {
                json = new JSONObject();
                json.put("sesdk_crash_msg", crashLog);
                final TrackEvent event = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APP_CRASH, "_appCrash", null, null, json);
                json = this.composeEventJson(event);
                if (ObjectUtils.isNotNull(json)) {
                    event.setTrackEventData(json);
                    // The event is submitted from inside the crashing thread before the process is
                    // handed on or killed.
                    EventReporter.getInstance().submitTrack(event, false);
                }
            }
        } catch (Exception e) {
            Log.e("SE.SolarEngineCrashHandler", e.toString());
        }

        // 暂停一会儿
        try {
            // Runs whether or not an event was sent. It adds 500 ms before the earlier handler
            // sees the crash.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            Log.e("SE.SolarEngineCrashHandler", e.toString());
        }

        // 转交给原始的崩溃处理器
        if (ObjectUtils.isNotNull(defaultHandler)) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            this.killProcess();
        }
    }

    // 单例持有者
    public static final class InstanceHolder {
        /**
         * JVM class initialisation makes this run once, on the first call to get(), even when
         * threads race.
         */
        public static final SolarEngineCrashHandler INSTANCE = new SolarEngineCrashHandler();

        public static SolarEngineCrashHandler get() {
            return INSTANCE;
        }
    }

}
