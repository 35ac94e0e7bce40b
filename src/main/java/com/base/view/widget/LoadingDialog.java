/*
 * Dialog that uses the theme_Style_Dialog style and shows the dialog_loading layout as soon as it
 * is constructed.
 */
package com.base.view.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.base.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.theme_Style_Dialog);
        setContentView(R.layout.dialog_loading);
    }
}
