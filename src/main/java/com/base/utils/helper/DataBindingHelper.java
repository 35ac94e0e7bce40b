/*
 * Supplies static binding adapters that layout XML invokes whenever the bound attributes change.
 * They attach a RecyclerView adapter, decoration and list, drive a SmartRefreshLoadLayout's
 * refresh and load-more state, and switch bold text. They also color or underline substrings, move
 * an EditText's text gravity with focus, and set image, text color and selected state. The
 * multi-attribute adapters use requireAll = false, so absent object attributes arrive as null and
 * absent primitives as 0 or false, and the code handles those defaults explicitly.
 */
package com.base.utils.helper;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.adapter.BaseAdapter;
import com.base.view.widget.refresh.SmartRefreshLoadLayout;

import java.util.List;

public class DataBindingHelper {

    @BindingAdapter(value = {"adapter", "itemDecoration", "listData"}, requireAll = false)
    public static <T> void recyclerAdapter(RecyclerView recycler, BaseAdapter<T> adapter, RecyclerView.ItemDecoration itemDecoration, List<T> data) {
        // Only added when the list has no decoration yet, so rebinding doesn't stack duplicates,
        // and a different decoration bound later is ignored.
        if (itemDecoration != null && recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(itemDecoration);
        }
        recycler.setAdapter(adapter);
        // The adapter is set on every bind and then given the current list; a null adapter
        // detaches the list's adapter.
        if (adapter != null) {
            adapter.setListData(data);
        }
    }

    @BindingAdapter(value = {"autoRefresh", "finishRefresh", "finishLoadMore", "allDataLoad"}, requireAll = false)
    public static void refreshLoadLayoutView(SmartRefreshLoadLayout refreshLoadLayout, boolean autoRefresh, boolean finishRefresh, boolean finishLoadMore, boolean allDataLoad) {
        // Each true flag fires its action on every bind it arrives with; unset flags default to
        // false, so an unset allDataLoad keeps load-more enabled.
        if (autoRefresh) {
            refreshLoadLayout.autoRefresh();
        }
        if (finishRefresh) {
            refreshLoadLayout.finishRefresh();
        }
        if (finishLoadMore) {
            refreshLoadLayout.finishLoadMore();
        }
        refreshLoadLayout.setEnableLoadMore(!allDataLoad);
    }

    @BindingAdapter("typeface")
    public static void setTypeface(TextView view,  boolean isBold){
        if(isBold){
            // A null typeface with a style keeps the default family and applies only bold or
            // normal.
            view.setTypeface(null, Typeface.BOLD);
        } else {
            view.setTypeface(null, Typeface.NORMAL);
        }
    }

    @BindingAdapter(value = {"textSource", "spanText", "spanColor", "spanText2", "spanColor2", "spanUnderLine"}, requireAll = false)
    public static void spannable(TextView textView, String textSource, String spanText, int spanColor, String spanText2, int spanColor2, boolean spanUnderLine) {
        // Null source text becomes an empty string, so the view is cleared instead of keeping its
        // old text.
        SpannableStringBuilder builder = new SpannableStringBuilder(textSource == null ? "" : textSource);
        if (!TextUtils.isEmpty(textSource)) {
            if (!TextUtils.isEmpty(spanText)) {
                // indexOf marks only the first match; for source "Read the Terms" and spanText
                // "Terms", start is 9 and end is 14.
                int start = textSource.indexOf(spanText);
                if (start >= 0) {
                    int end = start + spanText.length();
                    // A color of 0 counts as absent, so a fully transparent color can't be applied
                    // here.
                    if (spanColor != 0) {
                        builder.setSpan(new ForegroundColorSpan(spanColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (spanUnderLine) {
                        builder.setSpan(new UnderlineSpan(),  start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            if (!TextUtils.isEmpty(spanText2)) {
                int start = textSource.indexOf(spanText2);
                if (start >= 0) {
                    int end = start + spanText2.length();
                    if (spanColor2 != 0) {
                        builder.setSpan(new ForegroundColorSpan(spanColor2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The single spanUnderLine flag underlines both substrings alike.
                    if (spanUnderLine) {
                        builder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        textView.setText(builder);
    }

    @BindingAdapter("focusText")
    public static void editTextFocus(EditText editText, String string) {
        // A new focus listener is set on each bind, replacing any earlier one; focused text sits
        // top-start, and an unfocused field is centered only while it is empty.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setGravity(Gravity.START | Gravity.TOP);
            } else {
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setGravity(Gravity.CENTER);
                } else {
                    editText.setGravity(Gravity.START | Gravity.TOP);
                }
            }
        });
    }

    @BindingAdapter("imageRes")
    public static void imageRes(ImageView imageView, @DrawableRes int res) {
        imageView.setImageResource(res);
    }

    @BindingAdapter("setTextColor")
    public static void textColor(TextView textView, @ColorInt int color) {
        textView.setTextColor(color);
    }

    @BindingAdapter("onSelect")
    public static void viewSelect(View view, boolean isSelect) {
        // Selection state lets state-list drawables and colors on the view switch appearance.
        view.setSelected(isSelect);
    }
}
