// Plain stand-in for the closed, unserved AnyThink ad SDK, written from this project's calls; it never fills.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    public void setCreativeClickViewList(List<View> views) {}
}
