package com.base.viewModel;

import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.base.common.event.BaseAction;

/**
 * Base of the screens' view models. Loading and toast requests go out as BaseAction values on
 * getActionLiveData(), which BaseActivity/BaseFragment observe (1 loading, 2 dismiss, 3 toast).
 * Registered as a lifecycle observer of its screen.
 */
public class BaseMViewModel extends ViewModel implements LifecycleObserver {
    private final MutableLiveData<BaseAction> actionLiveData = new MutableLiveData<>();

    public LiveData<BaseAction> getActionLiveData() {
        return actionLiveData;
    }

    public void startLoading() {
        postAction(new BaseAction(BaseAction.SHOW_LOADING));
    }

    public void dismissLoading() {
        postAction(new BaseAction(BaseAction.DISMISS_LOADING));
    }

    public void showToast(int code, String msg) {
        BaseAction action = new BaseAction(BaseAction.SHOW_TOAST);
        action.setCode(code);
        action.setMessage(msg);
        postAction(action);
    }

    /**
     * On the main thread the action is delivered at once, so a loading and a dismiss in a row
     * both arrive; from other threads it is posted to the main thread.
     */
    private void postAction(BaseAction action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            actionLiveData.setValue(action);
        } else {
            actionLiveData.postValue(action);
        }
    }
}
