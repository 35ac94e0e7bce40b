/*
 * Renders one home-list row holding a rounded, auto-scrolling image banner built from a list of
 * banner items, and sends a tap on a banner to a screen chosen by that item's click type.
 * onBindingItemData sets the margins, corner radius, indicator and an image adapter over the list.
 * It then wires banner clicks through onBannerClicked into navigateToBannerTarget, which builds an
 * ARouter route from the item's click type, banner value and title.
 */
package com.velvinia.filmfan.main.view.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.BannerItemBean;
import com.base.utils.DensityUtil;
import com.base.utils.helper.ImageHelper;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.AdapterBannerBinding;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class BannerAdapter extends BaseItemDelegateAdapter<ArrayList<BannerItemBean>> {
    public BannerAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, ArrayList<BannerItemBean> bannerItemBean, int position) {
        AdapterBannerBinding bannerBinding = (AdapterBannerBinding) binding;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bannerBinding.mBannerView.getLayoutParams();
        // Margins are given in dp and converted to pixels, so the banner is inset 15dp left and
        // right and 10dp from the top at any screen density, with no bottom margin.
        params.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(10), DensityUtil.dp2px(15), 0);
        bannerBinding.mBannerView.setLayoutParams(params);

        bannerBinding.mBannerView.setBannerRound(DensityUtil.dp2px(8));
        bannerBinding.mBannerView.setIndicator(new CircleIndicator(mContext));
        // A new image adapter over the given list is created on every bind; each page casts the
        // holder's itemView to ImageView and loads that item's image URL into it.
        bannerBinding.mBannerView.setAdapter(new BannerImageAdapter<BannerItemBean>(bannerItemBean) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerItemBean data, int position, int size) {
                ImageHelper.loadImage((ImageView) holder.itemView, data.getImageUrl());
            }
        });

        // The page position from the banner listener is passed along, but navigation uses only the
        // clicked item.
        bannerBinding.mBannerView.setOnBannerListener((OnBannerListener<BannerItemBean>) (data, position1) -> onBannerClicked(data, position1));
        bannerBinding.executePendingBindings();
    }

    private void onBannerClicked(BannerItemBean data, int position1) {
        navigateToBannerTarget(data);
    }

    public final void navigateToBannerTarget(BannerItemBean item) {
        // A null item or an empty click type ends without navigating; click types other than "0",
        // "1" and "2" also do nothing.
        if (item == null || TextUtils.isEmpty(item.getClickType())) {
            return;
        }

        // Type "0" opens the video detail route with the banner value as id; "1" opens the video
        // list route with that id and the title, or an empty name when the title is empty; "2"
        // opens the web page route with the banner value as the URL.
        if (TextUtils.equals(item.getClickType(), "0")) {
            ARouter.getInstance().build("/video/VideoDetailActivity")
                    .withString("param_id", item.getBannerValue())
                    .navigation();
        } else if (TextUtils.equals(item.getClickType(), "1")) {
            ARouter.getInstance().build("/video/VideoListActivity")
                    .withString("param_id", item.getBannerValue())
                    .withString("param_name", !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "")
                    .navigation();
        } else if (TextUtils.equals(item.getClickType(), "2")) {
            ARouter.getInstance().build("/main/WebPageActivity")
                    .withString("param_url", item.getBannerValue())
                    .navigation();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_banner;
    }
}
