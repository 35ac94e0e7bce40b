package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.common.apiData.EpisodeBean;
import com.base.view.BaseDialog;
import com.base.view.listener.OnItemClickListener;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.DialogEpisodeListBinding;
import com.velvinia.filmfan.video.view.adapter.info.EpisodeListAdapter;

import java.util.ArrayList;

/**
 * 选集弹框: the episodes of the current season in a grid; picking one tells the listener and closes
 * the dialog.
 */
public class EpisodeListDialog extends BaseDialog<DialogEpisodeListBinding> {

    public EpisodeListAdapter episodeListAdapter;

    public EpisodeListDialog(@NonNull Context context, OnItemClickListener<EpisodeBean> listener) {
        super(context);
        episodeListAdapter = new EpisodeListAdapter((v, episode, position) -> {
            if (listener != null)
                listener.onItemClick(v, episode, position);
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_episode_list;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void onBindingDialogData(DialogEpisodeListBinding mBinding) {
        mBinding.closeButton.setOnClickListener(this::onCloseClick);
        mBinding.episodeList.setAdapter(episodeListAdapter);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Shows the given list itself, so the selection flags the adapter sets are those of the caller's
     * episodes.
     */
    public void setEpisodeList(ArrayList<EpisodeBean> episodes) {
        episodeListAdapter.setListData(episodes);
    }
}
