// Plain stand-in for the closed, unserved AnyThink ad SDK, written from this project's calls; it never fills.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

import com.anythink.core.api.IATAdvertiserInfoOperate;

import java.util.List;
import java.util.Map;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    View getAdIconView();

    String getIconImageUrl();

    String getCallToActionText();

    View getAdMediaView(Object... args);

    int getMainImageWidth();

    int getMainImageHeight();

    List<String> getImageUrlList();

    String getMainImageUrl();

    View getAdLogoView();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    String getAdFrom();

    IATAdvertiserInfoOperate getAdvertiserInfoOperate();

    String getDomain();

    String getWarning();

    String getAdType();

    int getNativeType();

    double getVideoDuration();

    int getVideoWidth();

    int getVideoHeight();

    double getAppPrice();

    int getAppCommentNum();

    Double getStarRating();

    String getVideoUrl();

    Map<String, Object> getNetworkInfoMap();

    Object getAdAppInfo();

    int getNativeAdInteractionType();

    String getAdvertiserName();

    Object getNativeCustomVideo();

    int getNativeExpressWidth();

    int getNativeExpressHeight();
}
