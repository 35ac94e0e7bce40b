/*
 * Binds a native ad from the ad SDK into app views in one of two ways: the SDK draws a ready-made
 * express ad at a fixed size, or a self-render layout is filled from the ad's material. The three
 * renderAdView overloads follow the same sequence: attach event and close listeners, clear the
 * container, choose express or self-render, then call prepare and onResume. In self-render mode,
 * bindSelfRenderView fills the layout's views and records each shown one, with a click list, in a
 * prepare-info object that is then passed to prepare. printNativeAdMaterial only logs the material
 * before binding.
 */
package com.base.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.IATAdvertiserInfoOperate;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.base.R;
import com.base.databinding.ItemListNativeAdBinding;
import com.base.utils.DensityUtil;
import com.base.utils.UIUtil;
import com.base.view.widget.MutiImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 广告帮助类
 */
public class NativeAdHelper {
    /**
     * Log tag used by printNativeAdMaterial; it is public and not final, so any code can reassign
     * it.
     */
    public static String TAG = "NativeAd";

    /**
     * Fills selfRenderView from nativeMaterial, showing each text or image slot when the material
     * supplies it and hiding it otherwise. Each shown slot is usually registered on the prepare
     * info and added to its click list. The lookups assume the layout holds every one of these ids
     * with the cast types; findViewById gives null for a missing id, and a later call on it
     * throws. Call this before renderAdContainer and prepare, as the renderAdView overloads do,
     * because prepare reads the prepare info filled here.
     */
    public static void bindSelfRenderView(Context context, ATNativeMaterial nativeMaterial, View selfRenderView, ATNativePrepareInfo nativePrepareInfo) {
        printNativeAdMaterial(nativeMaterial);
        int padding5 = DensityUtil.dp2px(5);
        // 5dp on every side; the 10dp subtracted from widths below equals this left plus right
        // padding.
        selfRenderView.setPadding(padding5, padding5, padding5, padding5);
        //标题
        TextView textTitle = (TextView) selfRenderView.findViewById(R.id.native_ad_title);
        //描述
        TextView textDesc = (TextView) selfRenderView.findViewById(R.id.native_ad_desc);
        //CTA（行动召唤按钮）
        TextView textCta = (TextView) selfRenderView.findViewById(R.id.native_ad_install_btn);
        //来源
        TextView textAdFrom = (TextView) selfRenderView.findViewById(R.id.native_ad_from);
        //图标
        FrameLayout layoutImage = (FrameLayout) selfRenderView.findViewById(R.id.native_ad_image);
        //主图
        FrameLayout mainImage = (FrameLayout) selfRenderView.findViewById(R.id.native_ad_content_image_area);
        //广告logo
        ATNativeImageView atNativeImageView = (ATNativeImageView) selfRenderView.findViewById(R.id.native_ad_logo);
        //关闭按钮
        View closeView = selfRenderView.findViewById(R.id.native_ad_close);
        //广告跳转域名
        TextView textDomain = (TextView) selfRenderView.findViewById(R.id.native_ad_domain);
        //警告信息
        TextView textWarning = (TextView) selfRenderView.findViewById(R.id.native_ad_warning);
        //广告logo容器
        FrameLayout adLogoView = (FrameLayout) selfRenderView.findViewById(R.id.native_ad_logo_container);
        //广告主信息
        TextView advertiserInfoIcon = (TextView) selfRenderView.findViewById(R.id.native_advertiser_icon);
        //素材准备类
        ATNativePrepareInfo aTNativePrepareExInfo = nativePrepareInfo;
        //可点击的View列表
        List clickViewList;

        // A fresh instance lets binding run when the caller passes null, but the filled object
        // then stays local to this call and the caller gets nothing to hand to prepare.
        if (aTNativePrepareExInfo == null) {
            aTNativePrepareExInfo = new ATNativePrepareInfo();
        }
        // Collects the views to be treated as click targets as each slot is shown; it is handed
        // over once, at the end.
        clickViewList = new ArrayList();

        //Structural materials 结构性素材
        String titleStr = nativeMaterial.getTitle();
        // An empty or null title is hidden with GONE so it takes no space; only a non-empty title
        // becomes a registered, clickable view.
        if (!TextUtils.isEmpty(titleStr)) {
            textTitle.setText(titleStr);
            aTNativePrepareExInfo.setTitleView(textTitle);
            clickViewList.add(textTitle);
            textTitle.setVisibility(View.VISIBLE);
        } else {
            textTitle.setVisibility(View.GONE);
        }

        String descStr = nativeMaterial.getDescriptionText();
        if (!TextUtils.isEmpty(descStr)) {
            textDesc.setText(descStr);
            aTNativePrepareExInfo.setDescView(textDesc);
            clickViewList.add(textDesc);
            textDesc.setVisibility(View.VISIBLE);
        } else {
            textDesc.setVisibility(View.GONE);
        }

        // The material's own icon view takes priority over the icon URL. With neither, the slot is
        // made INVISIBLE rather than GONE, so unlike the other empty slots it keeps its space in
        // the layout.
        View iconView = nativeMaterial.getAdIconView();
        String iconUrl = nativeMaterial.getIconImageUrl();
        // Cleared first because this method may run again on the same view for another ad, and the
        // old icon would otherwise stay.
        layoutImage.removeAllViews();
        // Created before the branch but attached only when the icon comes from a URL.
        ATNativeImageView aTNativeIconView = new ATNativeImageView(context);
        if (iconView != null) {
            layoutImage.addView(iconView);
            aTNativePrepareExInfo.setIconView(iconView);
            clickViewList.add(iconView);
            layoutImage.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(iconUrl)) {
            layoutImage.addView(aTNativeIconView);
            aTNativeIconView.setImage(iconUrl);
            aTNativePrepareExInfo.setIconView(aTNativeIconView);
            clickViewList.add(aTNativeIconView);
            layoutImage.setVisibility(View.VISIBLE);
        } else {
            layoutImage.setVisibility(View.INVISIBLE);
        }
        String callToActionStr = nativeMaterial.getCallToActionText();
        if (!TextUtils.isEmpty(callToActionStr)) {
            textCta.setText(callToActionStr);
            aTNativePrepareExInfo.setCtaView(textCta);
            clickViewList.add(textCta);
            textCta.setVisibility(View.VISIBLE);
        } else {
            textCta.setVisibility(View.GONE);
        }

        // mainImage is passed as the intended container. A non-null media view is preferred over
        // every image source below.
        View mediaView = nativeMaterial.getAdMediaView(mainImage);

        int mainImageHeight = nativeMaterial.getMainImageHeight();
        int mainImageWidth = nativeMaterial.getMainImageWidth();
        // Full width and wrapped height by default; both branches below replace the height with a
        // value derived from the width.
        FrameLayout.LayoutParams mainImageParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With no media view, the size is computed from selfRenderView's real width, which is only
        // known after layout, so the work waits for the first global layout pass.
        if (mediaView == null) {
            //等待布局完成后按实际宽度计算主图尺寸
            selfRenderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the sizing runs on the first layout only. The listener
                    // writes into the same mainImageParam object that the single-image branch
                    // below attaches, so the new width and height land on that view's params after
                    // layout.
                    selfRenderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // View width minus the 10dp horizontal padding. Example at density 3: a 1080px
                    // view gives 1050px.
                    int widthPixels = selfRenderView.getWidth() - DensityUtil.dp2px(10);
                    // The material's ratio is used only for wider-than-tall material with both
                    // sides positive; otherwise a fixed 1024:600 box applies. Example: 1200x628
                    // material at 1050px width gives 1050*628/1200 = 549 after integer division,
                    // while a 600x800 image gives 1050*600/1024 = 615.
                    if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                        mainImageParam.width = widthPixels;
                        mainImageParam.height = widthPixels * mainImageHeight / mainImageWidth;
                    } else {
                        mainImageParam.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        mainImageParam.height = widthPixels * 600 / 1024;
                    }
                }
            });
        } else {
            // With a media view the width comes from the screen rather than the view, so it is
            // known immediately; 10dp again matches the padding.
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(10);
            //横屏时扣除额外的宽度
            if (context.getResources().getDisplayMetrics().widthPixels >
                    context.getResources().getDisplayMetrics().heightPixels) {
                // In landscape a further 330dp and 130dp are removed, 470dp in all with the
                // padding. At density 3, a 2340px-wide screen leaves 2340 - 1410 = 930px.
                widthPixels = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(10)
                        - DensityUtil.dp2px(330) - DensityUtil.dp2px(130);
            }
            // Same ratio rule as above, but the width stays MATCH_PARENT and only the height
            // follows the computed width.
            if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                mainImageParam.width = FrameLayout.LayoutParams.MATCH_PARENT;
                mainImageParam.height = widthPixels * mainImageHeight / mainImageWidth;
            } else {
                mainImageParam.width = FrameLayout.LayoutParams.MATCH_PARENT;
                mainImageParam.height = widthPixels * 600 / 1024;
            }
        }
        // Image sources are tried in this order: the media view, then a multi-image grid when
        // there are two or more URLs, then the single main image URL. A list with exactly one URL
        // falls through to the main image URL branch.
        List<String> imageList = nativeMaterial.getImageUrlList();
        // Removes the previous ad's main content before one of the branches adds the new one.
        mainImage.removeAllViews();
        if (mediaView != null) {
            // A View can have only one parent, and addView throws if it already has one, so the
            // media view is first detached from any current parent.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mainImageParam.gravity = Gravity.CENTER;
            mediaView.setLayoutParams(mainImageParam);
            // The media view joins the click list but, unlike the image views below, is not
            // registered with setMainImageView.
            mainImage.addView(mediaView, mainImageParam);
            clickViewList.add(mediaView);
            mainImage.setVisibility(View.VISIBLE);
        } else if (imageList != null && imageList.size() > 1) {
            MutiImageView mAdIcon = new MutiImageView(context);
            // The grid receives the material's main image width and height along with the URLs;
            // its container uses a wrap-content height rather than mainImageParam.
            mAdIcon.setImageList(imageList, mainImageWidth, mainImageHeight);
            aTNativePrepareExInfo.setMainImageView(mAdIcon);
            mainImage.addView(mAdIcon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            clickViewList.add(mAdIcon);
            mainImage.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(nativeMaterial.getMainImageUrl())) {
            ATNativeImageView mainImageView = new ATNativeImageView(context);
            mainImageView.setImage(nativeMaterial.getMainImageUrl());
            mainImageView.setLayoutParams(mainImageParam);
            mainImage.addView(mainImageView, mainImageParam);
            aTNativePrepareExInfo.setMainImageView(mainImageView);
            clickViewList.add(mainImageView);
            mainImage.setVisibility(View.VISIBLE);
        } else {
            // With no image source at all, the area is emptied and hidden entirely.
            mainImage.removeAllViews();
            mainImage.setVisibility(View.GONE);
        }
        //广告Logo
        View logoView = nativeMaterial.getAdLogoView();
        // The material's logo view goes into its container. Otherwise the container is hidden, and
        // the separate atNativeImageView shows the ad-choice URL or, failing that, the logo
        // bitmap.
        if (null != logoView) {
            adLogoView.setVisibility(View.VISIBLE);
            adLogoView.removeAllViews();
            adLogoView.addView(logoView);
        } else {
            adLogoView.setVisibility(View.GONE);
            String adChoiceStr = nativeMaterial.getAdChoiceIconUrl();
            Bitmap adLogo = nativeMaterial.getAdLogo();
            if (!TextUtils.isEmpty(adChoiceStr)) {
                atNativeImageView.setImage(adChoiceStr);
                // Only the URL case registers the logo view on the prepare info; the bitmap case
                // only displays it.
                aTNativePrepareExInfo.setAdLogoView(atNativeImageView);
                atNativeImageView.setVisibility(View.VISIBLE);
            } else if (null != adLogo) {
                atNativeImageView.setImageBitmap(adLogo);
                atNativeImageView.setVisibility(View.VISIBLE);
            } else {
                // Bitmap cleared so a previous ad's logo does not remain on a reused view.
                atNativeImageView.setImageBitmap(null);
                atNativeImageView.setVisibility(View.GONE);
            }
        }
        String adFrom = nativeMaterial.getAdFrom();
        if (!TextUtils.isEmpty(adFrom)) {
            textAdFrom.setText(adFrom);
            textAdFrom.setVisibility(View.VISIBLE);
        } else {
            textAdFrom.setVisibility(View.GONE);
        }
        // Registered even when empty and hidden, and never added to the click list.
        aTNativePrepareExInfo.setAdFromView(textAdFrom);
        // With advertiser info present, tapping the icon calls showAdvertiserInfoDialog with that
        // icon view; otherwise the icon is hidden.
        IATAdvertiserInfoOperate advertiserInfoOperate = nativeMaterial.getAdvertiserInfoOperate();
        if(advertiserInfoOperate == null) {
            advertiserInfoIcon.setVisibility(View.GONE);
        } else {
            advertiserInfoIcon.setVisibility(View.VISIBLE);
            advertiserInfoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    advertiserInfoOperate.showAdvertiserInfoDialog(advertiserInfoIcon, true);
                }
            });
        }

        //广告Choice区域的大小
        FrameLayout.LayoutParams choiceViewParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(10));
        //广告Choice的位置
        choiceViewParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Requests a 40x10dp ad-choice area placed at the bottom-right corner.
        aTNativePrepareExInfo.setChoiceViewLayoutParams(choiceViewParams);
        //设置关闭按钮
        aTNativePrepareExInfo.setCloseView(closeView);

        // Domain and warning follow the title's rule: they are shown, registered and clickable
        // only when non-empty.
        String domainStr = nativeMaterial.getDomain();
        if (!TextUtils.isEmpty(domainStr)) {
            textDomain.setVisibility(View.VISIBLE);
            textDomain.setText(domainStr);
            clickViewList.add(textDomain);
            aTNativePrepareExInfo.setDomainView(textDomain);
        } else {
            textDomain.setVisibility(View.GONE);
        }

        String warningStr = nativeMaterial.getWarning();
        if (!TextUtils.isEmpty(warningStr)) {
            textWarning.setVisibility(View.VISIBLE);
            textWarning.setText(warningStr);
            clickViewList.add(textWarning);
            aTNativePrepareExInfo.setWarningView(textWarning);
        } else {
            textWarning.setVisibility(View.GONE);
        }
        // Handed over after every slot has been decided, so the list holds only views shown in
        // this call.
        aTNativePrepareExInfo.setClickViewList(clickViewList);
        // Only the extended prepare-info type takes a creative click list, which here holds just
        // the CTA view, added even when the CTA is hidden. The renderAdView overloads pass a plain
        // ATNativePrepareInfo, so this step does not run for them.
        if (aTNativePrepareExInfo instanceof ATNativePrepareExInfo) {
            List bottomClickViewList = new ArrayList();
            bottomClickViewList.add(textCta);
            ((ATNativePrepareExInfo) aTNativePrepareExInfo).setCreativeClickViewList(bottomClickViewList);
        }
    }

    /**
     * Logs the material and does nothing for null. The two switches label the ad type and native
     * type from the codes checked: an unknown ad type logs "Unknown", and an unknown native type
     * logs nothing. A final entry dumps every material getter.
     */
    private static void printNativeAdMaterial(ATNativeMaterial nativeMaterial) {
        if (nativeMaterial == null) {
            return;
        }
        switch (nativeMaterial.getAdType()) {
            case "1":
                Log.i(TAG, "Ad source type: Video, video duration: " + nativeMaterial.getVideoDuration());
                break;
            case "2":
                Log.i(TAG, "Ad source type: Image");
                break;
            default:
                Log.i(TAG, "Ad source type: Unknown");
                break;
        }
        switch (nativeMaterial.getNativeType()) {
            case 1:
                Log.i(TAG, "Native type: Feed");
                break;
            case 2:
                Log.i(TAG, "Native type: Patch");
                break;
            default:
        }
        // getAdMediaView is called here with no argument, unlike the bind step, which passes the
        // container.
        Log.i(TAG, "show native material:"
                + "\nadMaterial:" + nativeMaterial
                + "\ngetTitle:" + nativeMaterial.getTitle()
                + "\ngetDescriptionText:" + nativeMaterial.getDescriptionText()
                + "\ngetNativeType:" + nativeMaterial.getNativeType()
                + "\ngetAdMediaView:" + nativeMaterial.getAdMediaView()
                + "\ngetAdIconView:" + nativeMaterial.getAdIconView()
                + "\ngetIconImageUrl:" + nativeMaterial.getIconImageUrl()
                + "\ngetMainImageUrl:" + nativeMaterial.getMainImageUrl()
                + "\ngetMainImageWidth:" + nativeMaterial.getMainImageWidth()
                + "\ngetMainImageHeight:" + nativeMaterial.getMainImageHeight()
                + "\ngetVideoWidth:" + nativeMaterial.getVideoWidth()
                + "\ngetVideoHeight:" + nativeMaterial.getVideoHeight()
                + "\ngetAppPrice:" + nativeMaterial.getAppPrice()
                + "\ngetAppCommentNum:" + nativeMaterial.getAppCommentNum()
                + "\ngetCallToActionText:" + nativeMaterial.getCallToActionText()
                + "\ngetStarRating:" + nativeMaterial.getStarRating()
                + "\ngetVideoUrl:" + nativeMaterial.getVideoUrl()
                + "\ngetAdChoiceIconUrl:" + nativeMaterial.getAdChoiceIconUrl()
                + "\ngetAdFrom:" + nativeMaterial.getAdFrom()
                + "\ngetImageUrlList:" + nativeMaterial.getImageUrlList()
                + "\ngetNetworkInfoMap:" + nativeMaterial.getNetworkInfoMap()
                + "\ngetAdAppInfo:" + nativeMaterial.getAdAppInfo()
                + "\ngetNativeAdInteractionType:" + nativeMaterial.getNativeAdInteractionType()
                + "\ngetVideoDuration:" + nativeMaterial.getVideoDuration()
                + "\ngetAdvertiserName:" + nativeMaterial.getAdvertiserName()
                + "\ngetNativeType:" + nativeMaterial.getNativeType()
                + "\ngetAdType:" + nativeMaterial.getAdType()
                + "\ngetNativeCustomVideo:" + nativeMaterial.getNativeCustomVideo()
                + "\ngetAdLogo:" + nativeMaterial.getAdLogo()
                + "\ngetNativeExpressWidth:" + nativeMaterial.getNativeExpressWidth()
                + "\ngetNativeExpressHeight" + nativeMaterial.getNativeExpressHeight()
                + "\n"
        );
    }


    /**
     * Full variant: the caller supplies the express ad size, close clicks reach the listener with
     * position 0, and express video is muted. rootView is made visible without a null check, so it
     * must be non-null.
     */
    public static void renderAdView(Context context, NativeAd mNativeAd, RelativeLayout rootView, ATNativeView adContainer,
                                    View selfRenderView, int adWidth, int adHeight, AdCloseButtonClickListener onCloseButtonClickListener) {
        // Nothing is shown when any of the three checked objects is missing.
        if (adContainer == null || selfRenderView == null || mNativeAd == null) {
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        // Every event callback is empty, so impressions, clicks and video progress are not acted
        // on here.
        mNativeAd.setNativeEventListener(new ATNativeEventListener() {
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

        // The close click is forwarded with position 0 because this overload has no item position;
        // with a null listener the click does nothing here.
        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (null != onCloseButtonClickListener) {
                    onCloseButtonClickListener.onAdCloseButtonClick(0);
                }
            }
        });
        // Any exception during rendering is printed and swallowed, and the container and rootView
        // stay visible as set above.
        try {
            // Cleared so a previous ad's views do not remain in the container.
            adContainer.removeAllViews();
            ATNativePrepareInfo prepareInfo = null;
            // Express ads are drawn by the SDK: the container gets the caller's exact size, no
            // self-render view is passed, and prepareInfo stays null. The container must already
            // have layout params, because they are changed in place.
            if (mNativeAd.isNativeExpress()) {
                adContainer.getLayoutParams().height = adHeight;
                adContainer.getLayoutParams().width = adWidth;
                mNativeAd.renderAdContainer(adContainer, null);
                mNativeAd.setVideoMute(true);
                selfRenderView.setVisibility(View.GONE);
            } else {
                // Self-render ads wrap their content in height; the layout is filled first and
                // then given to renderAdContainer.
                adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                prepareInfo = new ATNativePrepareInfo();
                selfRenderView.setVisibility(View.VISIBLE);
                bindSelfRenderView(context, mNativeAd.getAdMaterial(), selfRenderView, prepareInfo);
                mNativeAd.renderAdContainer(adContainer, selfRenderView);
            }
            // prepare comes after rendering in both modes and receives the filled prepare info, or
            // null for express ads; onResume follows.
            mNativeAd.prepare(adContainer, prepareInfo);
            mNativeAd.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for the ad's close button. The int is the list position, or 0 from the overload
     * that has none.
     */
    public interface AdCloseButtonClickListener {
        void onAdCloseButtonClick(int position);
    }

    /**
     * Shorter variant: express ads are sized from the screen width, and a close click hides the
     * container itself instead of calling out.
     */
    public static void renderAdView(Context context, NativeAd mNativeAd, ATNativeView adContainer, View selfRenderView) {
        if (adContainer == null || selfRenderView == null || mNativeAd == null) {
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        mNativeAd.setNativeEventListener(new ATNativeEventListener() {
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

        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Only the container is hidden; the ad object and its views are left as they are.
                adContainer.setVisibility(View.GONE);
            }
        });
        try {
            adContainer.removeAllViews();
            ATNativePrepareInfo prepareInfo = null;
            if (mNativeAd.isNativeExpress()) {
                // Screen width minus 30dp, in a 4:3 box. Example at density 3: 1080 - 90 = 990px
                // wide and 990*3/4 = 742px high after integer division. Video mute is not set
                // here, unlike in the first variant.
                int adWidth = UIUtil.getScreenWidth(context) - DensityUtil.dp2px(30);
                int adHeight = adWidth * 3 / 4;
                adContainer.getLayoutParams().height = adHeight;
                adContainer.getLayoutParams().width = adWidth;
                mNativeAd.renderAdContainer(adContainer, null);
                selfRenderView.setVisibility(View.GONE);
            } else {
                adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                prepareInfo = new ATNativePrepareInfo();
                selfRenderView.setVisibility(View.VISIBLE);
                bindSelfRenderView(context, mNativeAd.getAdMaterial(), selfRenderView, prepareInfo);
                mNativeAd.renderAdContainer(adContainer, selfRenderView);
            }
            mNativeAd.prepare(adContainer, prepareInfo);
            mNativeAd.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * List-item variant: the views come from the item binding, and close clicks report the item's
     * position. Only binding is null-checked; mNativeAd is used directly.
     */
    public static void renderAdView(Context context, NativeAd mNativeAd, ItemListNativeAdBinding binding, AdCloseButtonClickListener onCloseButtonClickListener, int position) {
        if (binding == null) {
            return;
        }
        // Empty callbacks, as in the other overloads.
        mNativeAd.setNativeEventListener(new ATNativeEventListener() {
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

        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (null != onCloseButtonClickListener) {
                    // position is the value captured when this method ran, not one looked up at
                    // click time.
                    onCloseButtonClickListener.onAdCloseButtonClick(position);

                }
            }
        });
        try {
            binding.adContainer.removeAllViews();
            ATNativePrepareInfo prepareInfo = null;
            // Same 4:3 screen-based sizing as the shorter variant.
            if (mNativeAd.isNativeExpress()) {
                int adWidth = UIUtil.getScreenWidth(context) - DensityUtil.dp2px(30);
                int adHeight = adWidth * 3 / 4;
                binding.adContainer.getLayoutParams().height = adHeight;
                binding.adContainer.getLayoutParams().width = adWidth;
                mNativeAd.renderAdContainer(binding.adContainer, null);
                binding.selfRenderView.setVisibility(View.GONE);
            } else {
                binding.adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                prepareInfo = new ATNativePrepareInfo();
                binding.selfRenderView.setVisibility(View.VISIBLE);
                bindSelfRenderView(context, mNativeAd.getAdMaterial(), binding.selfRenderView, prepareInfo);
                mNativeAd.renderAdContainer(binding.adContainer, binding.selfRenderView);
            }
            mNativeAd.prepare(binding.adContainer, prepareInfo);
            mNativeAd.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
