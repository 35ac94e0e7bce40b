/*
 * Base for data-bound activities. onCreate secures and styles the window, binds the layout from
 * getLayoutId() into mBinding, optionally registers with EventBus, then calls createView and
 * initData in that order. View models obtained through getViewModel are cached per class, and
 * their action LiveData feeds baseVMAction, which drives the loading dialog, toasts and finishing.
 * onDestroy undoes the EventBus registration, pending Handler work and lifecycle observers that
 * were set up earlier.
 */
package com.base.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.base.R;
import com.base.common.event.BaseAction;
import com.base.view.widget.LoadingDialog;
import com.base.viewModel.BaseMViewModel;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.AdaptConfig;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity implements IBaseActivity,
        CustomAdapt {
    public Handler mHandler;
    public DB mBinding;
    private Toast mToast;

    private ArrayMap<String, BaseMViewModel> mViewModels;
    private LoadingDialog mLoadingView;



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to every top-level fragment before the default handling; nested
        // fragments are reached through BaseFragment's own forwarding to its children.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            int sdk_int = Build.VERSION.SDK_INT;
            // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays;
            // any exception from this window setup is swallowed so the layout is still set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            if (sdk_int >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(getColor(R.color.color_00000000));
            }
        } catch (Exception ignored) {
        }
        // The binding must exist before createView and initData run, because subclasses reach
        // their views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Created on the main thread, so posted work runs on the UI looper.
        mHandler = new Handler();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        createView(savedInstanceState);
        initData();
    }

    // 1: show loading, 2: hide loading, 3: show message, 4: finish
    public void baseVMAction(BaseAction action) {
        if (action != null) {
            switch (action.getAction()) {
                case 1:
                    showLoading();
                    break;
                case 2:
                    dismissLoading();
                    break;
                case 3:
                    // Messages carrying code 30001 are dropped without a toast.
                    if (action.getCode() == 30001) {
                        return;
                    }
                    showMsg(action.getMessage());
                    break;
                case 4:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when currently registered.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (mHandler != null) {
            // A null token removes every pending callback and message, so nothing posted runs
            // after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mViewModels != null) {
            for (String key : mViewModels.keySet()) {
                BaseMViewModel model = mViewModels.get(key);
                if (model != null) {
                    getLifecycle().removeObserver(model);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the loading dialog whenever the activity stops.
        dismissLoading();
    }

    public void dismissLoading() {
        if (mLoadingView != null) {
            if (mLoadingView.isShowing()) {
                // cancel() rather than dismiss(), so any cancel listener on the dialog also fires.
                mLoadingView.cancel();
            }
        }
    }

    public void showLoading() {
        if (mLoadingView == null) {
            // Created lazily and reused; the back key can cancel it but touches outside cannot.
            mLoadingView = new LoadingDialog(this);
            mLoadingView.setCanceledOnTouchOutside(false);
            mLoadingView.setCancelable(true);
        }
        if (!mLoadingView.isShowing()) {
            mLoadingView.show();
        }
    }

    public <T extends BaseMViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (mViewModels == null) {
            mViewModels = new ArrayMap<>();
        }
        // Keyed by class name. The first request gets the instance from a ViewModelProvider scoped
        // to this activity, subscribes baseVMAction to its action LiveData and adds it as a
        // lifecycle observer; later requests return the cached object without subscribing again.
        // The cast holds because each entry is stored under its own class's name.
        String canonicalName = modelClass.getName();
        BaseMViewModel t = mViewModels.get(canonicalName);
        if (t == null) {
            ViewModelProvider viewModelProvider = new ViewModelProvider(this);
            t = viewModelProvider.get(modelClass);
            t.getActionLiveData().observe(this, this::baseVMAction);
            getLifecycle().addObserver(t);
            mViewModels.put(canonicalName, t);
        }
        return (T) t;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back finishes the activity directly and consumes the event, so the default back
            // handling is skipped.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMsg(String msg) {
        // Nothing is shown while finishing or for a null or empty message; otherwise each call
        // makes a new long toast.
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public float getSizeInDp() {
        // Settings for the CustomAdapt screen adaptation come from AdaptConfig.
        return AdaptConfig.sizeInDp(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return AdaptConfig.baseOnWidth(this);
    }

    @Override
    public boolean useEventBus() {
        return AdaptConfig.useEventBus(this);
    }

}
