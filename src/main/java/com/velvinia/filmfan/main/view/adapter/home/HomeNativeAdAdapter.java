/*
 * Shows one native advertisement as a home-list row. setData sets a rebind flag, and
 * onBindingItemData does work only while that flag is set, passing the ad to renderNativeAd.
 * renderNativeAd attaches event and close listeners, then either lets the SDK render a template ad
 * into a container sized from the screen width, or fills the self-rendered layout through
 * bindNativeAdViews before calling prepare. bindNativeAdViews copies each material field into its
 * view, hides fields that are empty, and registers the shown views in an ATNativePrepareInfo,
 * including the list of clickable views. A click on the ad's close button sets the data to null.
 */
package com.velvinia.filmfan.main.view.adapter.home;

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
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.AdapterNativeAdBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeNativeAdAdapter extends BaseItemDelegateAdapter<NativeAdData> {
    /**
     * Tag used by every Log.i call in logMaterialInfo.
     */
    public String logTag = "NativeAd";
    public HomeNativeAdAdapter() {
        super(new SingleLayoutHelper());
    }

    /**
     * 开发者自行实现布局
     */
    public void bindNativeAdViews(ATNativeMaterial adMaterial, final View nativeView, ATNativePrepareInfo nativePrepareInfo) {
        logMaterialInfo(adMaterial);
        int paddingDp = 5;
        int paddingPx = DensityUtil.dp2px(paddingDp);
        nativeView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);

        final TextView titleView = nativeView.findViewById(R.id.native_ad_title);
        final TextView descView = nativeView.findViewById(R.id.native_ad_desc);
        TextView ctaView = nativeView.findViewById(R.id.native_ad_install_btn);
        TextView sourceTextView = nativeView.findViewById(R.id.native_ad_from);

        FrameLayout mediaView = nativeView.findViewById(R.id.native_ad_image);
        FrameLayout adMediaView = nativeView.findViewById(R.id.native_ad_content_image_area);
        ATNativeImageView choiceView = nativeView.findViewById(R.id.native_ad_logo);
        View closeBtn = nativeView.findViewById(R.id.native_ad_close);

        final TextView domainView = nativeView.findViewById(R.id.native_ad_domain);
        final TextView warningView = nativeView.findViewById(R.id.native_ad_warning);
        FrameLayout choiceRl = nativeView.findViewById(R.id.native_ad_logo_container);
        TextView advertiserBtn = nativeView.findViewById(R.id.native_advertiser_icon);

        // The caller's prepare info is used when one is given, so the views registered here reach
        // the later prepare call; otherwise a local one is created, and its registrations are not
        // seen outside this method.
        ATNativePrepareInfo x;
        if (nativePrepareInfo == null) {
            x = new ATNativePrepareInfo();
        } else {
            x = nativePrepareInfo;
        }

        // Every part that is shown with content is added here and finally handed over as the click
        // view list, so the SDK treats taps on those views as clicks on the ad.
        List<View> clickViews = new ArrayList<>();

        // title
        String title = adMaterial.getTitle();
        // Title and description are shown and registered only when non-empty; otherwise they are
        // set to GONE and take up no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            x.setTitleView(titleView);
            clickViews.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // desc
        String descriptionText = adMaterial.getDescriptionText();
        if (!TextUtils.isEmpty(descriptionText)) {
            descView.setText(descriptionText);
            x.setDescView(descView);
            clickViews.add(descView);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        //icon
        View adIconView = adMaterial.getAdIconView();
        String iconImageUrl = adMaterial.getIconImageUrl();
        // The icon frame is cleared first because the same row can be bound again, and old icon
        // views would otherwise pile up.
        mediaView.removeAllViews();
        ATNativeImageView atNativeIconImageView = new ATNativeImageView(mContext);

        // An icon view supplied by the SDK takes precedence over an icon URL. With neither, the
        // frame becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (adIconView != null) {
            mediaView.addView(adIconView);
            x.setIconView(adIconView);
            clickViews.add(adIconView);
            mediaView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(iconImageUrl)) {
            mediaView.addView(atNativeIconImageView);
            atNativeIconImageView.setImage(iconImageUrl);
            x.setIconView(atNativeIconImageView);
            clickViews.add(atNativeIconImageView);
            mediaView.setVisibility(View.VISIBLE);
        } else {
            mediaView.setVisibility(View.INVISIBLE);
        }

        //cta
        String callToActionText = adMaterial.getCallToActionText();
        if (!TextUtils.isEmpty(callToActionText)) {
            ctaView.setText(callToActionText);
            x.setCtaView(ctaView);
            clickViews.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }

        //main image
        final View adMediaViewFromNetwork = adMaterial.getAdMediaView(adMediaView);

        final int mainImageHeight = adMaterial.getMainImageHeight();
        final int mainImageWidth = adMaterial.getMainImageWidth();

        final FrameLayout.LayoutParams mediaLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final View container = nativeView;

        // Without a network media view, the container's width is unknown until layout, so the size
        // is computed in a global layout listener that removes itself on its first call.
        if (adMediaViewFromNetwork == null) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // The 10dp that is subtracted matches the 5dp padding applied on each side
                    // above.
                    int availableWidth = container.getWidth() - DensityUtil.dp2px(10);
                    // Wide images (both sides positive and width > height) keep their aspect
                    // ratio: with availableWidth 1000 and a 1280x720 image, height = 1000*720/1280
                    // = 562. Any other image uses a 1024:600 ratio, giving 1000*600/1024 = 585
                    // with integer division.
                    if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                        int scaledHeight = availableWidth * mainImageHeight / mainImageWidth;
                        mediaLayoutParams.width = availableWidth;
                        mediaLayoutParams.height = scaledHeight;
                    } else {
                        mediaLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mediaLayoutParams.height = availableWidth * 600 / 1024;
                    }
                }
            });
        } else {
            // With a network media view, the width is the screen width less 10dp; in landscape
            // (screen width > height) a further 330dp and 130dp are removed. Height follows the
            // same two rules as the listener, but the width stays MATCH_PARENT.
            int availableWidth = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(10);
            if (mContext.getResources().getDisplayMetrics().widthPixels > mContext.getResources().getDisplayMetrics().heightPixels) {
                availableWidth = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(10) - DensityUtil.dp2px(330) - DensityUtil.dp2px(130);
            }

            if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                int scaledHeight = availableWidth * mainImageHeight / mainImageWidth;
                mediaLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mediaLayoutParams.height = scaledHeight;
            } else {
                mediaLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mediaLayoutParams.height = availableWidth * 600 / 1024;
            }
        }

        List<String> imageUrlList = adMaterial.getImageUrlList();
        adMediaView.removeAllViews();

        if (adMediaViewFromNetwork != null) {
            // A view can have only one parent, and addView throws IllegalStateException if the
            // network view is still attached elsewhere, so it is detached first.
            if (adMediaViewFromNetwork.getParent() != null) {
                ((ViewGroup) adMediaViewFromNetwork.getParent()).removeView(adMediaViewFromNetwork);
            }

            mediaLayoutParams.gravity = Gravity.CENTER;
            adMediaViewFromNetwork.setLayoutParams(mediaLayoutParams);

            adMediaView.addView(adMediaViewFromNetwork, mediaLayoutParams);

            clickViews.add(adMediaViewFromNetwork);
            adMediaView.setVisibility(View.VISIBLE);
        } else if (imageUrlList != null && imageUrlList.size() > 1) {
            MutiImageView mutiImageView = new MutiImageView(mContext);
            mutiImageView.setImageList(imageUrlList, mainImageWidth, mainImageHeight);

            x.setMainImageView(mutiImageView);
            ViewGroup.LayoutParams mainNativeLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adMediaView.addView(mutiImageView, mainNativeLayoutParams);
            clickViews.add(mutiImageView);
            adMediaView.setVisibility(View.VISIBLE);

        } else if (!TextUtils.isEmpty(adMaterial.getMainImageUrl())) {
            ATNativeImageView mainImageView = new ATNativeImageView(mContext);
            mainImageView.setImage(adMaterial.getMainImageUrl());
            mainImageView.setLayoutParams(mediaLayoutParams);
            adMediaView.addView(mainImageView, mediaLayoutParams);

            x.setMainImageView(mainImageView);

            clickViews.add(mainImageView);
            adMediaView.setVisibility(View.VISIBLE);
        } else {
            adMediaView.removeAllViews();
            adMediaView.setVisibility(View.GONE);
        }

        // A logo view from the SDK goes into the logo container. Otherwise the container is
        // hidden, and the separate choice view shows the ad-choice icon URL, else the logo bitmap,
        // else nothing. Only the URL case registers the choice view as the logo view.
        View adLogoView = adMaterial.getAdLogoView();
        if (adLogoView != null) {
            choiceRl.setVisibility(View.VISIBLE);
            choiceRl.removeAllViews();
            choiceRl.addView(adLogoView);
        } else {
            choiceRl.setVisibility(View.GONE);

            String choiceUrl = adMaterial.getAdChoiceIconUrl();
            Bitmap choiceBmp = adMaterial.getAdLogo();
            if (!TextUtils.isEmpty(choiceUrl)) {
                choiceView.setImage(choiceUrl);
                x.setAdLogoView(choiceView);
                choiceView.setVisibility(View.VISIBLE);
            } else if (choiceBmp != null) {
                choiceView.setImageBitmap(choiceBmp);
                choiceView.setVisibility(View.VISIBLE);
            } else {
                choiceView.setImageBitmap(null);
                choiceView.setVisibility(View.GONE);
            }
        }


        String adFrom = adMaterial.getAdFrom();
        if (!TextUtils.isEmpty(adFrom)) {
            sourceTextView.setText(adFrom);
            sourceTextView.setVisibility(View.VISIBLE);
        } else {
            sourceTextView.setVisibility(View.GONE);
        }
        // The source view is registered with the prepare info even when it is hidden.
        x.setAdFromView(sourceTextView);

        final IATAdvertiserInfoOperate advertiserInfoOperate = adMaterial.getAdvertiserInfoOperate();
        // The advertiser button is shown only when the material supplies an advertiser info
        // operation; a tap opens that operation's dialog anchored to the button.
        if (advertiserInfoOperate == null) {
            advertiserBtn.setVisibility(View.GONE);
        } else {
            advertiserBtn.setVisibility(View.VISIBLE);
            advertiserBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    advertiserInfoOperate.showAdvertiserInfoDialog(advertiserBtn, true);
                }
            });
        }

        // Layout parameters of 40x10dp aligned to the bottom-right are given to the SDK for its
        // choice view, and the close button is registered alongside them.
        FrameLayout.LayoutParams choiceLayoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(10));
        choiceLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        x.setChoiceViewLayoutParams(choiceLayoutParams);
        x.setCloseView(closeBtn);

        {
            // Domain and warning follow the same rule as the title: shown, made clickable and
            // registered only when non-empty, otherwise GONE.
            String domain = adMaterial.getDomain();
            if (!TextUtils.isEmpty(domain)) {
                domainView.setVisibility(View.VISIBLE);
                domainView.setText(domain);

                clickViews.add(domainView);
                x.setDomainView(domainView);

            } else {
                domainView.setVisibility(View.GONE);
            }
            String warning = adMaterial.getWarning();
            if (!TextUtils.isEmpty(warning)) {
                warningView.setVisibility(View.VISIBLE);
                warningView.setText(warning);
                clickViews.add(warningView);
                x.setWarningView(warningView);
            } else {
                warningView.setVisibility(View.GONE);
            }
        }

        // The click list is set only after every field has been handled, so it holds every view
        // added above.
        x.setClickViewList(clickViews);

        // Only extended prepare info gets a creative click list, and that list holds just the
        // call-to-action button.
        if (x instanceof ATNativePrepareExInfo) {
            List<View> onlyTextClickAreaList = new ArrayList<>();
            // action btn
            onlyTextClickAreaList.add(ctaView);
            ((ATNativePrepareExInfo) x).setCreativeClickViewList(onlyTextClickAreaList);
        }
    }

    /**
     * Set to true by setData. onBindingItemData renders only while it is true and then sets it
     * back to false, so binding the same data again skips re-rendering the ad.
     */
    public boolean needsRebind;

    @Override
    public void onBindingItemData(ViewDataBinding binding, NativeAdData nativeAdData, int position) {
        if (!needsRebind) {
            needsRebind = false;
            return;
        }
        AdapterNativeAdBinding bindingView = (AdapterNativeAdBinding) binding;

        // compactLayout is pushed into the binding's visible variable on each rendering bind; what
        // it toggles is up to the layout.
        bindingView.setVisible(compactLayout);
        renderNativeAd(nativeAdData.getNativeAd(), bindingView, position);

        bindingView.executePendingBindings();
        needsRebind = false;
    }

    /**
     * Read only while a rendering bind runs, so a change shows after the next setData and bind.
     */
    public boolean compactLayout;

    public final void logMaterialInfo(ATNativeMaterial adMaterial) {
        if (adMaterial == null) {
            return;
        }
        // Ad type "1" logs video with its duration, "2" logs image, and anything else logs
        // Unknown. Native type 1 logs Feed, 2 logs Patch, and any other value logs nothing.
        String adType = adMaterial.getAdType();

        switch (adType) {
            default:
                Log.i(logTag, "Ad source type: Unknown");
                break;
            case "1":  //video 类型
                Log.i(logTag, "Ad source type: Video, video duration: " + adMaterial.getVideoDuration());
                break;
            case "2":
                Log.i(logTag, "Ad source type: Image");
                break;
        }

        int nativeType = adMaterial.getNativeType();
        switch (nativeType) {
            case 1:  //信息流
                Log.i(logTag, "Native type: Feed");
                break;
            case 2:
                Log.i(logTag, "Native type: Patch");
                break;
        }

        // Writes every material getter into a single log entry; getAdMediaView is called here
        // without a parent argument.
        Log.i(logTag, "show native material:\n" + "adMaterial:" + adMaterial + "\n"
                + "getTitle:" + adMaterial.getTitle() + "\n"
                + "getDescriptionText:" + adMaterial.getDescriptionText() + "\n"
                + "getNativeType:" + adMaterial.getNativeType() + "\n"
                + "getAdMediaView:" + adMaterial.getAdMediaView() + "\n"
                + "getAdIconView:" + adMaterial.getAdIconView() + "\n"
                + "getIconImageUrl:" + adMaterial.getIconImageUrl() + "\n"
                + "getMainImageUrl:" + adMaterial.getMainImageUrl() + "\n"
                + "getMainImageWidth:" + adMaterial.getMainImageWidth() + "\n"
                + "getMainImageHeight:" + adMaterial.getMainImageHeight() + "\n"
                + "getVideoWidth:" + adMaterial.getVideoWidth() + "\n"
                + "getVideoHeight:" + adMaterial.getVideoHeight() + "\n"
                + "getAppPrice:" + adMaterial.getAppPrice() + "\n"
                + "getAppCommentNum:" + adMaterial.getAppCommentNum() + "\n"
                + "getCallToActionText:" + adMaterial.getCallToActionText() + "\n"
                + "getStarRating:" + adMaterial.getStarRating() + "\n"
                + "getVideoUrl:" + adMaterial.getVideoUrl() + "\n"
                + "getAdChoiceIconUrl:" + adMaterial.getAdChoiceIconUrl() + "\n"
                + "getAdFrom:" + adMaterial.getAdFrom() + "\n"
                + "getImageUrlList:" + adMaterial.getImageUrlList() + "\n"
                + "getNetworkInfoMap:" + adMaterial.getNetworkInfoMap() + "\n"
                + "getAdAppInfo:" + adMaterial.getAdAppInfo() + "\n"
                + "getNativeAdInteractionType:" + adMaterial.getNativeAdInteractionType() + "\n"
                + "getVideoDuration:" + adMaterial.getVideoDuration() + "\n"
                + "getAdvertiserName:" + adMaterial.getAdvertiserName() + "\n"
                + "getNativeType:" + adMaterial.getNativeType() + "\n"
                + "getAdType:" + adMaterial.getAdType() + "\n"
                + "getNativeCustomVideo:" + adMaterial.getNativeCustomVideo() + "\n"
                + "getAdLogo:" + adMaterial.getAdLogo() + "\n"
                + "getNativeExpressWidth:" + adMaterial.getNativeExpressWidth() + "\n"
                + "getNativeExpressHeight" + adMaterial.getNativeExpressHeight() + "\n");
    }


    /**
     * 原生广告渲染
     */
    public final void renderNativeAd(NativeAd nativeAd, AdapterNativeAdBinding binding, int position) {
        // Only the binding is checked; nativeAd must be non-null, because it is used directly
        // below.
        if (binding == null) {
            return;
        }

        // The event listener callbacks are empty, so impressions, clicks and video events are
        // received but not acted on.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {  // 广告展示监听

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }
        });

        // The close button clears the row through setData(null), which also sets needsRebind.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                HomeNativeAdAdapter.this.setData(null);
            }
        });

        // Any exception during rendering is caught and its stack trace printed, leaving the row as
        // it already is.
        try {
            // The container is cleared so that rendering again does not stack a second ad view on
            // the first.
            binding.nativeAdView.removeAllViews();

            ATNativePrepareInfo nativePrepareInfo = null;
            // A template ad gets a container that is the screen width less 30dp, with height at
            // 3:4. For example, a 1080px screen where 30dp is 90px gives width 990 and height
            // 990*3/4 = 742. The self-render view is hidden, and prepare receives null info.
            if (nativeAd.isNativeExpress()) { // 模版渲染
                int screenWidth = UIUtil.getScreenWidth(mContext);
                int width = screenWidth - DensityUtil.dp2px(30);
                int height = width * 3 / 4;
                binding.nativeAdView.getLayoutParams().height = height;
                binding.nativeAdView.getLayoutParams().width = width;

                nativeAd.renderAdContainer(binding.nativeAdView, null);
                binding.selfRenderView.setVisibility(View.GONE);
            } else { // 自渲染
                // In self-rendering, the prepare info must be filled by bindNativeAdViews before
                // renderAdContainer and prepare run, so that prepare sees the registered title,
                // media and click views.
                binding.nativeAdView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                nativePrepareInfo = new ATNativePrepareInfo();

                binding.selfRenderView.setVisibility(View.VISIBLE);
                bindNativeAdViews(nativeAd.getAdMaterial(), binding.selfRenderView, nativePrepareInfo);

                nativeAd.renderAdContainer(binding.nativeAdView, binding.selfRenderView);

            }

            nativeAd.prepare(binding.nativeAdView, nativePrepareInfo);
            // onResume is called right after prepare, so each rendering bind ends in the resumed
            // state.
            nativeAd.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(NativeAdData nativeAd) {
        // The flag is set before the base setData runs, so any bind that the base call triggers
        // already sees it as true.
        needsRebind = true;
        super.setData(nativeAd);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_native_ad;
    }
}
