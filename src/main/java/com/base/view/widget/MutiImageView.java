/*
 * Horizontal row that shows a list of image URLs as equally weighted ad image views with 5 dp
 * padding, clearing and rebuilding its children on each setImageList call.
 */
package com.base.view.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;
import com.base.utils.DensityUtil;

import java.util.List;

public class MutiImageView extends LinearLayout {
    public MutiImageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        padding = DensityUtil.dp2px(5.0F);
    }

    public void setImageList(List<String> images, int width, int height) {
        removeAllViews();
        int size = images.size();
        for (String url : images) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            ATNativeImageView imageView = new ATNativeImageView(getContext());
            imageView.setImage(url);
            imageView.setPadding(padding, padding, padding, padding);
            // The default height gives each image an equal share of screen width times 600/1024;
            // for example, 1080 px with 2 images gives 1080*600/2/1024 = 316 px. An empty list
            // adds no views.
            LayoutParams layoutParams = new LayoutParams(-1, screenWidth * 600 / size / 1024);
            if (width > 0 && height > 0) {
                // When both dimensions are positive, the height/width ratio replaces the default.
                layoutParams.height = screenWidth * height / size / width;
            }
            layoutParams.weight = 1;
            addView(imageView, layoutParams);
        }

    }

    public int padding;
}
