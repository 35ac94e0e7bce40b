/*
 * Binds one native ad from the ad SDK into a single-item row. onBindingItemData passes the
 * adVisible flag to the layout and hands the NativeAd to bindAd. bindAd attaches listeners, clears
 * the container and picks one of two paths. An express ad is sized to a 4:3 box and rendered by
 * the SDK. A self-rendered ad goes through bindNativeMaterial. That method fills the row's own
 * views from the ad material and records each shown view in an ATNativePrepareInfo before the SDK
 * renders it and is prepared with that info. logMaterial only writes the material's fields to the
 * log.
 */
package com.velvinia.filmfan.video.view.adapter.videos;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.IATAdvertiserInfoOperate;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.base.common.ui.NativeAdData;
import com.base.utils.DensityUtil;
import com.base.utils.UIUtil;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.base.view.widget.MutiImageView;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.ItemNativeAdBinding;

import java.util.ArrayList;
import java.util.List;

public class NativeAdAdapter extends BaseItemDelegateAdapter<NativeAdData> {
    /**
     * Written into the layout's selected variable on each bind, so a change shows only after the
     * next bind.
     */
    public boolean adVisible;

    public NativeAdAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_native_ad;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, NativeAdData data, int position) {
        ItemNativeAdBinding nativeAdBinding = (ItemNativeAdBinding) binding;
        nativeAdBinding.setSelected(adVisible);
        bindAd(data.getNativeAd(), nativeAdBinding, position);
        binding.executePendingBindings();
    }

    /**
     * Tag for every log line written by logMaterial.
     */
    public String logTag = "NativeAd";

    /**
     * Expects a non-null adMaterial and an adView that holds every id looked up below. Each
     * material field is either shown and registered in nativePrepareInfo and the click list, or
     * its view is hidden. That way a rebind with other material leaves no stale content.
     */
    public void bindNativeMaterial(ATNativeMaterial adMaterial,
                                   final View adView,
                                   ATNativePrepareInfo atNativePrepareExInfo) {
        logMaterial(adMaterial);
        final ATNativePrepareInfo nativePrepareInfo;

        // 5dp on each side makes 10dp of horizontal padding, which is why the media width below
        // subtracts dp2px(10).
        int padding = DensityUtil.dp2px(5);
        adView.setPadding(padding, padding, padding, padding);

        // Views of the self-rendered ad layout
        final TextView titleView = adView.findViewById(R.id.native_ad_title);
        final TextView descView = adView.findViewById(R.id.native_ad_desc);
        final TextView ctaView = adView.findViewById(R.id.native_ad_install_btn);
        final TextView sponsorView = adView.findViewById(R.id.native_ad_from);
        final FrameLayout iconViewGroup = adView.findViewById(R.id.native_ad_image);
        final FrameLayout mediaViewGroup = adView.findViewById(R.id.native_ad_content_image_area);
        final ATNativeImageView choiceImageView = adView.findViewById(R.id.native_ad_logo);
        View dislikeView = adView.findViewById(R.id.native_ad_close);
        TextView domainText = adView.findViewById(R.id.native_ad_domain);
        TextView warningText = adView.findViewById(R.id.native_ad_warning);
        final FrameLayout choiceAdLogoView = adView.findViewById(R.id.native_ad_logo_container);
        TextView advertiserIcon = adView.findViewById(R.id.native_advertiser_icon);

        // bindAd always passes a plain ATNativePrepareInfo, so the ExInfo branch at the end only
        // runs for callers that pass an ATNativePrepareExInfo.
        if (atNativePrepareExInfo == null) {
            nativePrepareInfo = new ATNativePrepareInfo();
        } else {
            nativePrepareInfo = atNativePrepareExInfo;
        }

        // Collects every view that is shown, and is handed to the SDK as the clickable area in
        // step 10.
        List<View> clickViewList = new ArrayList<>();

        //1. Title
        String title = adMaterial.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            nativePrepareInfo.setTitleView(titleView);
            clickViewList.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        //2. Description
        String desc = adMaterial.getDescriptionText();
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
            nativePrepareInfo.setDescView(descView);
            clickViewList.add(descView);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        //3. Icon
        View iconView = adMaterial.getAdIconView();
        String iconUrl = adMaterial.getIconImageUrl();
        // Cleared first so that repeated binds do not stack icons. A view supplied by the network
        // wins over an icon URL, and with neither the slot turns INVISIBLE so it keeps its space.
        iconViewGroup.removeAllViews();
        ATNativeImageView imageIconView = new ATNativeImageView(mContext);
        if (iconView != null) {
            iconViewGroup.addView(iconView);
            nativePrepareInfo.setIconView(iconView);
            clickViewList.add(iconView);
            iconViewGroup.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(iconUrl)) {
            iconViewGroup.addView(imageIconView);
            imageIconView.setImage(iconUrl);
            nativePrepareInfo.setIconView(imageIconView);
            clickViewList.add(imageIconView);
            iconViewGroup.setVisibility(View.VISIBLE);
        } else {
            iconViewGroup.setVisibility(View.INVISIBLE);
        }

        //4. Install button
        String callToAction = adMaterial.getCallToActionText();
        if (!TextUtils.isEmpty(callToAction)) {
            ctaView.setText(callToAction);
            nativePrepareInfo.setCtaView(ctaView);
            clickViewList.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }

        //5. Media view
        View mediaView = adMaterial.getAdMediaView(mediaViewGroup);
        List<String> imageList = adMaterial.getImageUrlList();
        final int mainImageHeight = adMaterial.getMainImageHeight();
        final int mainImageWidth = adMaterial.getMainImageWidth();

        // This same params object is attached to the media or main image view below, so the sizes
        // written into it, including those from the layout callback, land on that view.
        final FrameLayout.LayoutParams mediaLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mediaView == null) {
            // Without a network media view, the width comes from adView after layout, since it is
            // not known yet. The listener removes itself so it runs once per bind.
            adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = adView.getWidth() - DensityUtil.dp2px(10);
                    if (mainImageWidth > 0 && mainImageHeight > 0) {
                        if (mainImageWidth > mainImageHeight) { //Renders according to the image's aspect ratio.
                            // Keeps the image's ratio for landscape images: with width 1000 and a
                            // 1280x720 image, height is 720*1000/1280 = 562.
                            int targetHeight = mainImageHeight * width / mainImageWidth;
                            mediaLayoutParams.width = width;
                            mediaLayoutParams.height = targetHeight;
                        } else { //Falls back to a 1024:600 aspect ratio
                            mediaLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                            // Portrait or square images get a 1024:600 box instead: width 1000
                            // gives 600*1000/1024 = 585 after integer division.
                            mediaLayoutParams.height = 600 * width / 1024;
                        }
                    } else { //Falls back to a 1024:600 aspect ratio
                        mediaLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        mediaLayoutParams.height = 600 * width / 1024;
                    }
                }
            });
        } else {
            // With a network media view, the width comes from the screen less the 10dp padding. In
            // landscape a further 330dp and 130dp are taken off.
            int width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(10);
            if (mContext.getResources().getDisplayMetrics().widthPixels > mContext.getResources().getDisplayMetrics().heightPixels) {
                width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(10) - DensityUtil.dp2px(330) - DensityUtil.dp2px(130);
            }
            if (mainImageWidth > 0 && mainImageHeight > 0) {
                if (mainImageWidth > mainImageHeight) { //Renders according to the image's aspect ratio.
                    int targetHeight = mainImageHeight * width / mainImageWidth;
                    // The height follows the computed width, but the width itself stays
                    // MATCH_PARENT.
                    mediaLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    mediaLayoutParams.height = targetHeight;
                } else { //Falls back to a 1024:600 aspect ratio
                    mediaLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    mediaLayoutParams.height = 600 * width / 1024;
                }
            } else { //Falls back to a 1024:600 aspect ratio
                mediaLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                mediaLayoutParams.height = 600 * width / 1024;
            }
        }

        mediaViewGroup.removeAllViews();
        if (mediaView != null) { //render the network's media view
            // A View can have only one parent, and addView throws if the network's view is still
            // attached to an earlier container.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mediaLayoutParams.gravity = Gravity.CENTER;
            mediaView.setLayoutParams(mediaLayoutParams);
            mediaViewGroup.addView(mediaView, mediaLayoutParams);
            clickViewList.add(mediaView);
            mediaViewGroup.setVisibility(View.VISIBLE);
        } else if (imageList != null && imageList.size() > 1) {
            MutiImageView mutiImageView = new MutiImageView(mContext);
            mutiImageView.setImageList(imageList, mainImageWidth, mainImageHeight);
            nativePrepareInfo.setMainImageView(mutiImageView);
            mediaViewGroup.addView(mutiImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            clickViewList.add(mutiImageView);
            mediaViewGroup.setVisibility(View.VISIBLE);
        } else {
            String imageUrl = adMaterial.getMainImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) { //render the main image
                ATNativeImageView imageView = new ATNativeImageView(mContext);
                imageView.setImage(adMaterial.getMainImageUrl());
                imageView.setLayoutParams(mediaLayoutParams);
                mediaViewGroup.addView(imageView, mediaLayoutParams);

                nativePrepareInfo.setMainImageView(imageView);
                clickViewList.add(imageView);
                mediaViewGroup.setVisibility(View.VISIBLE);
            } else {
                mediaViewGroup.removeAllViews();
                mediaViewGroup.setVisibility(View.GONE);
            }
        }

        //6. Ad choice logo
        View choiceAdLogo = adMaterial.getAdLogoView();
        // A logo view from the network takes precedence and is shown in its container. Otherwise
        // the container is hidden and choiceImageView uses the icon URL, then the bitmap. Only the
        // URL case registers it through setAdLogoView.
        if (choiceAdLogo != null) {
            choiceAdLogoView.setVisibility(View.VISIBLE);
            choiceAdLogoView.removeAllViews();
            choiceAdLogoView.addView(choiceAdLogo);
        } else {
            choiceAdLogoView.setVisibility(View.GONE);
            String choiceIconUrl = adMaterial.getAdChoiceIconUrl();
            Bitmap choiceBitmap = adMaterial.getAdLogo();
            if (!TextUtils.isEmpty(choiceIconUrl)) { //render ad logo from url
                choiceImageView.setImage(choiceIconUrl);

                nativePrepareInfo.setAdLogoView(choiceImageView);
                choiceImageView.setVisibility(View.VISIBLE);
            } else if (choiceBitmap != null) { //render ad logo from bitmap
                choiceImageView.setImageBitmap(choiceBitmap);
                choiceImageView.setVisibility(View.VISIBLE);
            } else { //hide choice's icon view.
                choiceImageView.setImageBitmap(null);
                choiceImageView.setVisibility(View.GONE);
            }
        }

        //7. Sponsor
        String sponsored = adMaterial.getAdFrom();
        if (!TextUtils.isEmpty(sponsored)) {
            sponsorView.setText(sponsored);
            sponsorView.setVisibility(View.VISIBLE);
        } else {
            sponsorView.setVisibility(View.GONE);
        }
        // Registered even when no sponsor text exists and the view is hidden.
        nativePrepareInfo.setAdFromView(sponsorView);

        //8. Advertiser info
        final IATAdvertiserInfoOperate advertiserInfoOperate = adMaterial.getAdvertiserInfoOperate();
        if (advertiserInfoOperate != null) {
            advertiserIcon.setVisibility(View.VISIBLE);
            advertiserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast holds because v is advertiserIcon, a TextView.
                    advertiserInfoOperate.showAdvertiserInfoDialog((TextView) v, true);
                }
            });
        } else { //hide advertiser icon view.
            advertiserIcon.setVisibility(View.GONE);
        }

        // The SDK's choice view is placed in a 40dp by 10dp box at the bottom right.
        FrameLayout.LayoutParams adLogoParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(10));
        adLogoParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        nativePrepareInfo.setChoiceViewLayoutParams(adLogoParams);
        // Taps on this view reach the dislike listener set in bindAd, which clears the row's data.
        nativePrepareInfo.setCloseView(dislikeView);

        //9. Multifunctional text
        String domainStr = adMaterial.getDomain();
        if (!TextUtils.isEmpty(domainStr)) {
            domainText.setVisibility(View.VISIBLE);
            domainText.setText(domainStr);
            clickViewList.add(domainText);

            nativePrepareInfo.setDomainView(domainText);
        } else {
            domainText.setVisibility(View.GONE);
        }

        String warningStr = adMaterial.getWarning();
        if (!TextUtils.isEmpty(warningStr)) {
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(warningStr);
            clickViewList.add(warningText);

            nativePrepareInfo.setWarningView(warningText);
        } else {
            warningText.setVisibility(View.GONE);
        }

        //10. Clickable views
        nativePrepareInfo.setClickViewList(clickViewList);

        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> creativeClickViewList = new ArrayList<>();
            // Only the call-to-action button counts as a creative click.
            creativeClickViewList.add(ctaView);
            ((ATNativePrepareExInfo) nativePrepareInfo).setCreativeClickViewList(creativeClickViewList);
        }
    }

    /**
     * Ad type is compared as a string, where "1" means video and "2" image, and native type as an
     * int. A native type other than 1 or 2 writes no type line. Every getter is then called again
     * for one multi-line dump.
     */
    public final void logMaterial(ATNativeMaterial adMaterial) {
        if (adMaterial == null) {
            return;
        }
        switch (adMaterial.getAdType()) {
            case "1":
                Log.i(logTag, "Ad source type: Video, video duration: " + adMaterial.getVideoDuration());
                break;
            case "2":
                Log.i(logTag, "Ad source type: Image");
                break;
            default:
                Log.i(logTag, "Ad source type: Unknown");
                break;
        }
        switch (adMaterial.getNativeType()) {
            case 1:
                Log.i(logTag, "Native type: Feed");
                break;
            case 2:
                Log.i(logTag, "Native type: Patch");
                break;
        }
        Log.i(logTag, "show native material:"
                + "\n" + "adMaterial:" + adMaterial
                + "\n" + "getTitle:" + adMaterial.getTitle()
                + "\n" + "getDescriptionText:" + adMaterial.getDescriptionText()
                + "\n" + "getNativeType:" + adMaterial.getNativeType()
                + "\n" + "getAdMediaView:" + adMaterial.getAdMediaView()
                + "\n" + "getAdIconView:" + adMaterial.getAdIconView()
                + "\n" + "getIconImageUrl:" + adMaterial.getIconImageUrl()
                + "\n" + "getMainImageUrl:" + adMaterial.getMainImageUrl()
                + "\n" + "getMainImageWidth:" + adMaterial.getMainImageWidth()
                + "\n" + "getMainImageHeight:" + adMaterial.getMainImageHeight()
                + "\n" + "getVideoWidth:" + adMaterial.getVideoWidth()
                + "\n" + "getVideoHeight:" + adMaterial.getVideoHeight()
                + "\n" + "getAppPrice:" + adMaterial.getAppPrice()
                + "\n" + "getAppCommentNum:" + adMaterial.getAppCommentNum()
                + "\n" + "getCallToActionText:" + adMaterial.getCallToActionText()
                + "\n" + "getStarRating:" + adMaterial.getStarRating()
                + "\n" + "getVideoUrl:" + adMaterial.getVideoUrl()
                + "\n" + "getAdChoiceIconUrl:" + adMaterial.getAdChoiceIconUrl()
                + "\n" + "getAdFrom:" + adMaterial.getAdFrom()
                + "\n" + "getImageUrlList:" + adMaterial.getImageUrlList()
                + "\n" + "getNetworkInfoMap:" + adMaterial.getNetworkInfoMap()
                + "\n" + "getAdAppInfo:" + adMaterial.getAdAppInfo()
                + "\n" + "getNativeAdInteractionType:" + adMaterial.getNativeAdInteractionType()
                + "\n" + "getVideoDuration:" + adMaterial.getVideoDuration()
                + "\n" + "getAdvertiserName:" + adMaterial.getAdvertiserName()
                + "\n" + "getNativeType:" + adMaterial.getNativeType()
                + "\n" + "getAdType:" + adMaterial.getAdType()
                + "\n" + "getNativeCustomVideo:" + adMaterial.getNativeCustomVideo()
                + "\n" + "getAdLogo:" + adMaterial.getAdLogo()
                + "\n" + "getNativeExpressWidth:" + adMaterial.getNativeExpressWidth()
                + "\n" + "getNativeExpressHeight" + adMaterial.getNativeExpressHeight()
                + "\n");
    }

    /**
     * A null binding returns before any listener is attached. The event callbacks are left empty,
     * so impressions, clicks and video progress have no effect here.
     */
    public final void bindAd(NativeAd nativeAd, final ItemNativeAdBinding binding, int position) {
        if (binding == null) {
            return;
        }
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                // Closing the ad clears this adapter's data through setData(null).
                setData(null);
            }
        });
        try {
            // Removes the previous ad's views before rendering the new one.
            binding.nativeAdView.removeAllViews();
            if (nativeAd.isNativeExpress()) {
                //Express (template) rendering
                int width = UIUtil.getScreenWidth(mContext) - DensityUtil.dp2px(30);
                int height = width * 3 / 4;
                binding.nativeAdView.getLayoutParams().height = height;
                binding.nativeAdView.getLayoutParams().width = width;
                nativeAd.renderAdContainer(binding.nativeAdView, null);
                binding.selfRenderView.setVisibility(View.GONE);

                // Express ads are prepared without prepare info, because the SDK renders their
                // whole layout.
                nativeAd.prepare(binding.nativeAdView, null);
            } else {
                //Self rendering
                binding.nativeAdView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ATNativePrepareInfo atNativePrepareInfo = new ATNativePrepareInfo();
                binding.selfRenderView.setVisibility(View.VISIBLE);
                // The material is bound into selfRenderView before renderAdContainer wraps it, and
                // prepare then receives the same info filled with the registered views.
                bindNativeMaterial(nativeAd.getAdMaterial(), binding.selfRenderView, atNativePrepareInfo);
                nativeAd.renderAdContainer(binding.nativeAdView, binding.selfRenderView);

                nativeAd.prepare(binding.nativeAdView, atNativePrepareInfo);
            }

            // Called after prepare, once per bind.
            nativeAd.onResume();
        } catch (Exception e) {
            // Any exception from rendering is only printed, and the row keeps whatever was drawn
            // before the failure.
            e.printStackTrace();
        }
    }

    public void setAdVisible(boolean adVisible) {
        this.adVisible = adVisible;
    }
}
