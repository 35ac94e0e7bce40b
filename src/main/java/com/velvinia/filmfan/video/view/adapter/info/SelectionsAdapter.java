/*
 * Renders one row that holds season tabs and an episode picker for a VideoDetailBean, and keeps
 * the bean's three video URLs pointing at the chosen episode. A full bind happens only after
 * setData raises needsBinding. That bind builds the season list, selects the first season and
 * episode, and copies that episode's links into the bean. Season clicks and episode picks ask the
 * view model for data. Its callbacks replace the shared episodes list or update the URLs and title
 * text. The view model is used without a null check, so setViewModel has to run before any click.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.EpisodeBean;
import com.base.common.apiData.EpisodeInfoBean;
import com.base.common.apiData.SeasonBean;
import com.base.common.apiData.SeasonInfoBean;
import com.base.common.apiData.VideoDetailBean;
import com.base.utils.DataUtil;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.AdapterSelectionsBinding;
import com.velvinia.filmfan.video.viewModel.VideoDetailViewModel;

import java.util.ArrayList;

import unnamed.EpisodeListDialog;

public class SelectionsAdapter extends BaseItemDelegateAdapter<VideoDetailBean> {

    /**
     * Rebuilt on every full bind; the click callback passed to it routes season taps to
     * loadSeason.
     */
    public SeasonListAdapter seasonListAdapter;
    /**
     * Reassigned on every bind, including those that skip the rebuild, so the callbacks below
     * always write to the latest bound view.
     */
    public AdapterSelectionsBinding binding;
    public VideoDetailBean videoDetail;
    public VideoDetailViewModel viewModel;
    // Set by setData so that the next bind rebuilds the season and episode views
    public boolean needsBinding = false;

    public SelectionsAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_selections;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, VideoDetailBean bean, int position) {
        // Stored before the early return so that a later rebind without setData still refreshes
        // the view and bean that the callbacks use.
        this.binding = (AdapterSelectionsBinding) binding;
        this.videoDetail = bean;
        if (!needsBinding) {
            return;
        }

        this.binding.rootLayout.setOnClickListener(this::showEpisodePicker);
        this.binding.headerLayout.setOnClickListener(this::showEpisodePicker);
        seasonListAdapter = new SeasonListAdapter(this::onSeasonClick);
        this.binding.itemsList.setAdapter(seasonListAdapter);
        if (!DataUtil.isListNull(bean.getSeasonList())) {
            seasonListAdapter.setListData(bean.getSeasonList());
            // The first season is the default; the header count and title come from it, not from
            // any earlier pick.
            seasonListAdapter.select(bean.getSeasonList().get(0));
            this.binding.setSelection(bean.getSeasonList().get(0).getEpsCount());
            if (!DataUtil.isListNull(bean.getSeasonList().get(0).getEpisodeList())) {
                this.binding.titleText.setText(bean.getSeasonList().get(0).getEpisodeList().get(0).getName());
                // Copies the first episode's normal, high and low links into the bean, so the
                // video can start on episode one without an extra request.
                bean.setVideoUrl(bean.getSeasonList().get(0).getEpisodeList().get(0).getLinkUrl());
                bean.setVideoUrlHigh(bean.getSeasonList().get(0).getEpisodeList().get(0).getLinkUrlHigh());
                bean.setVideoUrlLow(bean.getSeasonList().get(0).getEpisodeList().get(0).getLinkUrlLow());
            } else {
                this.binding.titleText.setText("");
            }
            // The picker dialog and selectEpisode share this list; it can be null when the first
            // season carries no episodes.
            episodes = bean.getSeasonList().get(0).getEpisodeList();
            if (!DataUtil.isListNull(episodes)) {
                for (int i = 0; i < episodes.size(); i++) {
                    episodes.get(i).setSelected(i == 0);
                }
            }
        } else {
            // With no seasons the count shows "0" and episodes keeps whatever it held before.
            this.binding.setSelection("0");
        }
        this.binding.executePendingBindings();
        // Cleared so that later binds only refresh binding and videoDetail until the next setData.
        needsBinding = false;
    }

    public final void showEpisodePicker(View v) {
        EpisodeListDialog dialog = new EpisodeListDialog(mContext, this::onEpisodeClick);
        dialog.show();
        // The dialog receives the current list, which is null if no season with episodes has been
        // bound or loaded.
        dialog.setEpisodeList(episodes);
    }

    public ArrayList<EpisodeBean> episodes;

    private void onEpisodeClick(View view, EpisodeBean episodeBean, int position) {
        selectEpisode(episodeBean);
    }

    /**
     * Matches on episode code with TextUtils.equals, so two null codes also count as a match.
     * Every non-matching episode is deselected at once. The matching one is only marked selected
     * once loadEpisodeInfo calls back with data. If several entries share the code, each one
     * starts its own load.
     */
    public final void selectEpisode(EpisodeBean selected) {
        if (DataUtil.isListNull(episodes) || selected == null) {
            return;
        }
        for (EpisodeBean episodeBean : episodes) {
            if (TextUtils.equals(episodeBean.getCode(), selected.getCode())) {
                if (videoDetail != null) {
                    viewModel.loadEpisodeInfo(episodeBean.getVid(), episodeBean.getSeaid(), episodeBean.getCode(),
                            episodeInfo -> applyEpisodeInfo(episodeBean, episodeInfo));
                }
            } else {
                episodeBean.setSelected(false);
            }
        }
    }

    private void applyEpisodeInfo(EpisodeBean episodeBean, EpisodeInfoBean episodeInfo) {
        // With null info the target stays unselected, and the loop has already deselected the
        // rest, so no episode is marked and the URLs stay unchanged.
        if (episodeInfo == null) {
            return;
        }
        episodeBean.setSelected(true);
        videoDetail.setVideoUrl(episodeInfo.getLinkUrl());
        videoDetail.setVideoUrlLow(episodeInfo.getLinkUrlLow());
        videoDetail.setVideoUrlHigh(episodeInfo.getLinkUrlHigh());
        if (binding != null) {
            binding.titleText.setText(episodeInfo.getEpisodeName());
        }
    }

    private void onSeasonClick(View v, SeasonBean seasonBean, int position) {
        loadSeason(seasonBean);
    }

    /**
     * Fetches the season through the view model. It does not change the season list's highlighted
     * item, so that selection must be kept by SeasonListAdapter itself.
     */
    public final void loadSeason(SeasonBean seasonBean) {
        if (videoDetail != null) {
            viewModel.loadSeasonInfo(seasonBean.getSeasonVId(), seasonBean.getCode(), new VideoDetailViewModel.SeasonInfoCallback() {
                @Override
                public void onSeasonInfoLoaded(SeasonInfoBean seasonInfo) {
                    // A failed load resets the count and title but leaves the episodes list and
                    // the bean's URLs as they were.
                    if (seasonInfo == null) {
                        binding.setSelection("0");
                        binding.titleText.setText("");
                        return;
                    }
                    binding.setSelection(seasonInfo.getEpsCount());
                    if (!DataUtil.isListNull(seasonInfo.getEpisodeList())) {
                        binding.titleText.setText(seasonInfo.getEpisodeList().get(0).getName());
                        if (videoDetail != null) {
                            videoDetail.setVideoUrl(seasonInfo.getEpisodeList().get(0).getLinkUrl());
                            videoDetail.setVideoUrlHigh(seasonInfo.getEpisodeList().get(0).getLinkUrlHigh());
                            videoDetail.setVideoUrlLow(seasonInfo.getEpisodeList().get(0).getLinkUrlLow());
                        }
                        // The loaded season's list replaces the shared one; the loop below then
                        // marks only index 0 as selected.
                        episodes = seasonInfo.getEpisodeList();
                    } else {
                        episodes = new ArrayList<>();
                        binding.titleText.setText("");
                    }
                    if (!DataUtil.isListNull(episodes)) {
                        for (int i = 0; i < episodes.size(); i++) {
                            episodes.get(i).setSelected(i == 0);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setData(VideoDetailBean bean) {
        // Raised before super.setData so that any bind which follows rebuilds the season and
        // episode views.
        needsBinding = true;
        super.setData(bean);
    }

    public void setViewModel(VideoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
