package com.base.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the activities that are alive, fed by the lifecycle callbacks of BaseApplication, so
 * the app can be closed from any screen.
 */
public class AppManager {

    private static final List<Activity> activityStack = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every tracked activity, newest first. The stack is copied first because each
     * finished activity removes itself through onActivityDestroyed.
     */
    public static void finishAllActivity() {
        List<Activity> activities;
        synchronized (AppManager.class) {
            activities = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
