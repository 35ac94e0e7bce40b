package com.base.view.widget;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.base.R;

/**
 * Intro text that folds to FOLD_LINES lines ending in "… Show" when it is longer; a click shows
 * the whole text followed by "Hide", and another click folds it again. Each new text starts
 * folded.
 */
public class FolderTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 3;
    private static final String ELLIPSIS = "\u2026 ";

    private CharSequence fullText;
    private boolean folded = true;
    // Width the text was last laid out for; 0 until the first measure.
    private int foldWidth;
    // True once the constructor is done; TextView's constructor calls setText before that.
    private boolean ready;
    // True while this class shows the folded or labelled text itself.
    private boolean updating;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullText = getText();
        ready = true;
        setOnClickListener(v -> {
            if (isFoldable()) {
                folded = !folded;
                showText();
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ready || updating) {
            super.setText(text, type);
            return;
        }
        CharSequence newText = text == null ? "" : text;
        if (TextUtils.equals(newText, fullText) && foldWidth > 0) {
            // Same intro bound again: keep the reader's folded/unfolded choice.
            return;
        }
        fullText = newText;
        folded = true;
        showText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0 && width != foldWidth) {
            foldWidth = width;
            showText();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean isFoldable() {
        return foldWidth > 0 && layoutFor(fullText).getLineCount() > FOLD_LINES;
    }

    // Shows the full text until the width is known, then the folded text or the full text with
    // the hide label.
    private void showText() {
        CharSequence shown = fullText;
        boolean foldable = isFoldable();
        if (foldable) {
            shown = folded ? foldedText() : new SpannableStringBuilder(fullText).append(' ').append(label(R.string.u_hide));
        }
        updating = true;
        try {
            setMaxLines(foldable && folded ? FOLD_LINES : Integer.MAX_VALUE);
            super.setText(shown, BufferType.NORMAL);
        } finally {
            updating = false;
        }
    }

    // Cuts the text at the end of line FOLD_LINES, then shortens it until the ellipsis and the
    // show label fit on that line too.
    private CharSequence foldedText() {
        CharSequence label = label(R.string.u_show);
        int end = layoutFor(fullText).getLineEnd(FOLD_LINES - 1);
        while (end > 0) {
            SpannableStringBuilder candidate = new SpannableStringBuilder(trimEnd(fullText.subSequence(0, end)))
                    .append(ELLIPSIS).append(label);
            if (layoutFor(candidate).getLineCount() <= FOLD_LINES) {
                return candidate;
            }
            end--;
        }
        return label;
    }

    private CharSequence label(int stringId) {
        SpannableString label = new SpannableString(getContext().getString(stringId));
        label.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_efa525)),
                0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return label;
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    // Lays the text out as this view would, to count its lines at the current width.
    @SuppressWarnings("deprecation")
    private StaticLayout layoutFor(CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), foldWidth)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .setBreakStrategy(getBreakStrategy())
                    .setHyphenationFrequency(getHyphenationFrequency())
                    .build();
        }
        return new StaticLayout(text, getPaint(), foldWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
