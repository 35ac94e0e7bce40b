/*
 * Base for data-bound fragments hosted by a BaseActivity. The binding is inflated in onCreateView;
 * createView and EventBus registration follow in onViewCreated. initData runs either at once or,
 * inside a ViewPager, at the first moment the view exists and the fragment is visible, tracked by
 * three flags that onViewCreated and setUserVisibleHint share. View model actions drive the
 * loading dialog, the message hook and finishing the host; onDetach clears the binding, Handler
 * work and host reference.
 */
package com.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.event.BaseAction;
import com.base.view.widget.LoadingDialog;
import com.base.viewModel.BaseMViewModel;

import java.util.List;

import unnamed.AdaptConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.ViewPagerUtils;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements IFragment {
    public BaseActivity activity;
    public DB mBinding;
    private Toast mToast;
    private LoadingDialog loadingView;
    private boolean isLoadFirstData = true;  // 是否首次加载数据标记
    private boolean viewInitFinish; // 视图已经初始化完成
    private boolean isVisibleToUser; // 是否用户可见
    private Handler mHandler;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to child fragments, so nested fragments receive results passed down from the
        // activity.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mBinding = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // After detach the host is null, so showLoading and the finish action need an attached
        // fragment.
        activity = null;
    }

    public void refreshData() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        createView(view, savedInstanceState);
        // The isRegistered check keeps a recreated view from registering the same instance twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewInitFinish = true;
        // In a ViewPager, data loads here only if the page is already visible; otherwise
        // setUserVisibleHint loads it later. Outside a pager, initData runs on every view
        // creation.
        if (inViewPager()) {
            if (isVisibleToUser) {
                initData();
                isLoadFirstData = false;
            }
        } else {
            initData();
        }
    }


    @Override
    public void showMsg(String msg) {
    }


    // 1: show loading, 2: hide loading, 3: show message, 4: finish the host activity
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
                    if (action.getCode() == 30001) {
                        return;
                    }
                    showMsg(action.getMessage());
                    break;
                case 4:
                    activity.finish();
                    break;
            }
        }
    }

    public void dismissLoading() {
        if (loadingView != null) {
            if (loadingView.isShowing()) {
                loadingView.cancel();
            }
        }
    }

    public void showLoading() {
        if (loadingView == null) {
            // Uses the host activity as context and is created once, then reused; the back key can
            // cancel it but outside touches cannot.
            loadingView = new LoadingDialog(activity);
            loadingView.setCanceledOnTouchOutside(false);
            loadingView.setCancelable(true);
        }
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
    }

    public <T extends BaseMViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this fragment and not cached, so every call subscribes baseVMAction and adds
        // the model as a lifecycle observer again.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        T t = viewModelProvider.get(modelClass);
        t.getActionLiveData().observe(this, this::baseVMAction);
        getLifecycle().addObserver(t);
        return t;
    }

    @Override
    public boolean inViewPager() {
        return ViewPagerUtils.inViewPager(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: an off-screen page gets false, and onViewCreated then sets viewInitFinish
        // without loading. When the page is swiped in, true arrives with all three flags set, so
        // initData runs and isLoadFirstData turns false, and later swipes do not reload. A true
        // that arrives before the view exists is stored and acted on in onViewCreated.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && viewInitFinish && isLoadFirstData) {
            initData();
            isLoadFirstData = false;
        }
    }

    @Override
    public String getFragmentTag() {
        // Instances of the same class share a tag.
        return this.getClass().getSimpleName();
    }

    @Override
    public float getSizeInDp() {
        // Adaptation settings and the EventBus choice come from AdaptConfig.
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
