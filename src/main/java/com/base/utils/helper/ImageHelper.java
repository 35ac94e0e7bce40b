/*
 * Wraps Glide requests for ImageView targets. It provides a data-binding adapter that loads a URL
 * with optional rounded corners, placeholder and error drawables. It also provides static loaders
 * for plain strings, Uris, resource placeholders and circle-cropped images. Each request starts
 * from GlideApp.with(iv), so the load follows the view's lifecycle, and each one ends with
 * into(iv).
 */
package com.base.utils.helper;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.base.network.GlideApp;
import com.base.network.GlideRequest;
import com.base.utils.DensityUtil;
import com.bumptech.glide.request.RequestOptions;

/**
 * 使用Glide加载图片
 */
public class ImageHelper {

    /**
     * 加载圆角图片
     *
     * @param iv          ImageView
     * @param imageUrl    图片url
     * @param roundPixel  圆角大小
     * @param roundType   圆角类型
     * @param placeholder 占位图片
     * @param err         错误图片
     */
    @BindingAdapter(value = {"imageUrl", "roundSize", "roundType", "placeholder", "error"}, requireAll = false)
    public static void loadRoundImage(ImageView iv, String imageUrl, int roundPixel, int roundType, Drawable placeholder, Drawable err) {
        // With no URL, no request is made. The view shows the placeholder, or the error drawable
        // when there is no placeholder; if neither is set it keeps its current image.
        if (TextUtils.isEmpty(imageUrl)) {
            if (placeholder != null) {
                iv.setImageDrawable(placeholder);
            } else if (err != null) {
                iv.setImageDrawable(err);
            }
        } else {

            GlideRequest<Drawable> load = GlideApp.with(iv)
                    .load(imageUrl);
            // roundSize is in dp and is converted to pixels, so 8 becomes 8 times the screen
            // density. A missing attribute (requireAll false leaves the int at 0) or any value up
            // to 0 skips the corner transform.
            if (roundPixel > 0) {
                load.transform(new GlideRoundHelper(DensityUtil.dp2px(roundPixel), roundType))
                        .placeholder(placeholder)
                        .error(err)
                        .into(iv);
            } else {
                load.placeholder(placeholder)
                        .error(err)
                        .into(iv);
            }
        }
    }

    public static void loadImage(ImageView iv, String imageUrl) {
        GlideApp.with(iv)
                .load(imageUrl)
                .into(iv);
    }

    public static void loadImage(ImageView iv, Uri imageUrl) {
        GlideApp.with(iv)
                .load(imageUrl)
                .into(iv);
    }

    /**
     * 加载图片，并设置占位图和错误图
     */
    public static void loadImage(ImageView iv, String imageUrl, int placeRes, int errRes) {
        // Resource id 0 means no drawable. An empty URL falls back from the placeholder to the
        // error resource, and sets nothing when both are 0.
        if (TextUtils.isEmpty(imageUrl)) {
            if (placeRes != 0) {
                iv.setImageResource(placeRes);
            } else if (errRes != 0) {
                iv.setImageResource(errRes);
            }
        } else {
            GlideApp.with(iv)
                    .load(imageUrl)
                    .placeholder(placeRes)
                    .error(errRes)
                    .into(iv);
        }
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(ImageView iv, String imageUrl) {
        GlideApp.with(iv)
                .load(imageUrl)
                .apply(new RequestOptions().circleCrop())
                .into(iv);
    }
}
