package com.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.base.common.PreferencesManager;

public class AppUtil {

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        showFragment(fragmentManager, null, fragment, containerId);
    }

    /**
     * Shows fragment in the container and hides the other fragments there. The fragment is added
     * (under tag, which may be null) the first time and only shown afterwards.
     */
    public static void showFragment(FragmentManager fragmentManager, String tag, Fragment fragment, int containerId) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment added : fragmentManager.getFragments()) {
            if (added != fragment && added.getId() == containerId && !added.isHidden()) {
                transaction.hide(added);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The installed version code, or -1 if the package cannot be read.
     */
    public static long getAppVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Stores the server's min_interval (minutes between interval ads in the player).
     */
    public static void saveInterval(int minutes) {
        PreferencesManager.save(PreferencesManager.KEY_INTERVAL, minutes);
    }

    /**
     * The stored min_interval in minutes; 0 when nothing was stored.
     */
    public static int getInterval() {
        return PreferencesManager.read(PreferencesManager.KEY_INTERVAL, 0);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
