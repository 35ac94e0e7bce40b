/*
 * Centered update prompt showing an update message and an upgrade button that opens the app's
 * store page. In force mode the cancel button and its divider are hidden and the back key is
 * handed to the host activity instead of closing the dialog; otherwise cancel or back dismisses
 * it. Touches outside never close it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.common.AppData;
import com.base.view.BaseDialog;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.DialogNewVersionBinding;

/**
 * 版本更新弹框
 */
public class NewVersionDialog extends BaseDialog<DialogNewVersionBinding> {

    public String updateMessage = "";
    public boolean forceUpdate;

    public NewVersionDialog(@NonNull Context context, boolean forceUpdate, String updateMessage) {
        super(context);
        setCanceledOnTouchOutside(false);
        this.forceUpdate = forceUpdate;
        this.updateMessage = updateMessage;
    }

    @Override
    public int setGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_version;
    }

    @Override
    public void onBindingDialogData(DialogNewVersionBinding mBinding) {
        mBinding.versionInfo.setText(updateMessage);
        mBinding.btnCancel.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        mBinding.buttonLine.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        mBinding.btnCancel.setOnClickListener(this::onCloseClick);
        mBinding.btnUpgrade.setOnClickListener(this::onUpdateClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onUpdateClick(View view) {
        // mContext comes from BaseDialog; the dialog stays open after the store is launched.
        openMarket(mContext);
    }

    /**
     * 打开应用市场的应用详情
     *
     * @param context 上下文
     */
    public void openMarket(Context context) {
        // With no context there is nothing to launch from, so the dialog just closes.
        if (context == null) {
            dismiss();
            return;
        }
        String applicationId = AppData.getApplicationId();
        // Falls back to the fixed package name when AppData has no application id.
        if (TextUtils.isEmpty(applicationId))
            applicationId = "com.velvinia.filmfan";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("market://details?id=" + applicationId);
        intent.setData(uri);
        // 优先尝试在应用市场中打开
        intent.setPackage("com.android.vending");
        // Restricted to the Play Store app package; if that does not resolve, a web URL to the
        // same page is tried with any handler, and if neither resolves nothing happens.
        if (intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(intent);
        // 尝试通过浏览器跳转至googlePlay应用下载页面
        else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId));
            // 检测是否有满足的应用可供打开
            if (intent.resolveActivity(context.getPackageManager()) != null)
                context.startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed either way: in force mode it goes to the host only when mContext is
            // an Activity, and the dialog stays open.
            if (forceUpdate) {
                if (mContext != null && mContext instanceof Activity)
                    ((Activity) mContext).onKeyDown(keyCode, event);
            } else {
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
