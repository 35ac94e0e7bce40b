/*
 * Base for data-bound dialogs, anchored to the bottom by default. The constructor applies window
 * animation, gravity and offsets from overridable hooks. onCreate inflates getLayoutId() and hands
 * the binding to onBindingDialogData. show() skips hosts that are finishing and can widen the
 * window afterwards.
 */
package com.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.R;

/**
 * Both constructors set mContext, and show() does nothing while mContext is null.
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog {

    public Context mContext;
    public T mDataBinding;
    private LayoutInflater mInflater;

    public BaseDialog(@NonNull Context context) {
        // Uses the default dialog theme.
        this(context, R.style.AppTheme_Dialog_Style);
        mContext = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // These hooks run inside the constructor, before subclass fields are initialised, so
        // overrides must not depend on instance fields.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle());
            window.setGravity(setGravity());
            WindowManager.LayoutParams attributes = window.getAttributes();
            // x and y are offsets interpreted relative to the gravity from setGravity().
            attributes.x = getX();
            attributes.y = getY();
            window.setAttributes(attributes);
        }
    }

    public abstract void onBindingDialogData(T dataBinding);

    public abstract int getLayoutId();

    public boolean isFullscreen() {
        return false;
    }

    public boolean isHeightMatch() {
        return false;
    }

    public int getHeight() {
        return 0;
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public int animationStyle() {
        return R.style.bottom_animation;
    }

    public int setGravity() {
        return Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are ignored; window size comes
        // from the theme or from show().
        mDataBinding = DataBindingUtil.inflate(mInflater, getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        onBindingDialogData(mDataBinding);
    }

    @Override
    public void show() {
        if (mContext == null) {
            return;
        }
        // Nothing is shown once a host Activity is finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
        // Full-screen mode stretches the width. Height is MATCH_PARENT when isHeightMatch() is
        // true; otherwise it is getHeight() pixels, with 0 meaning WRAP_CONTENT, so 600 gives a
        // 600-pixel window. Decor padding is cleared so the content reaches the edges.
        if (isFullscreen()) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (isHeightMatch()) {
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                attributes.height = getHeight() == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : getHeight();
            }
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(attributes);
        }
    }

}
