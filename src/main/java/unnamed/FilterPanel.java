/*
 * Shows the filter rows in a full-screen dialog and reports the user's choice through
 * OnFilterListener. The adapter exists from construction, so setFilterList and setSelectedOptions
 * can fill it at any time. onBindingDialogData only attaches that adapter to the list and wires
 * the two buttons to the listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.common.ui.FilterData;
import com.base.view.BaseDialog;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.DialogVideoFilterBinding;
import com.velvinia.filmfan.video.view.adapter.videos.VideoFilterAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Video filter panel: one row per filter type; reset and confirm hand the rows' adapter to the listener
 * and close the panel.
 */
public class FilterPanel extends BaseDialog<DialogVideoFilterBinding> {

    /**
     * Kept for the panel's lifetime, so the listener receives the same instance that holds the
     * rows and selections passed to the setters below.
     */
    public VideoFilterAdapter filterAdapter = new VideoFilterAdapter();
    public OnFilterListener onFilterListener;

    public FilterPanel(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_filter;
    }

    @Override
    public void onBindingDialogData(DialogVideoFilterBinding mBinding) {
        mBinding.filterList.setAdapter(filterAdapter);
        mBinding.resetButton.setOnClickListener(this::onResetClick);
        mBinding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onResetClick(View view) {
        // The listener runs before dismiss; if no listener is set, the click only closes the
        // panel.
        if (onFilterListener != null) onFilterListener.onReset(filterAdapter);
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (onFilterListener != null) onFilterListener.onConfirm(filterAdapter);
        dismiss();
    }

    public void setFilterList(ArrayList<FilterData> filterList) {
        filterAdapter.setListData(filterList);
    }

    public void setSelectedOptions(HashMap<String, HashSet> selectedOptions) {
        filterAdapter.setSelectedOptions(selectedOptions);
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    public interface OnFilterListener {
        void onConfirm(VideoFilterAdapter adapter);

        void onReset(VideoFilterAdapter adapter);
    }
}
