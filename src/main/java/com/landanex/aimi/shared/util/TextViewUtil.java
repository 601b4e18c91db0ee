/*
 * Applies a relative size span to the decimal part of an amount's text before setting it on a
 * TextView.
 */
package com.landanex.aimi.shared.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Amounts shown with the decimal part smaller than the integer part.
 */
public class TextViewUtil {

    /** Size of the decimal part relative to the integer part. */
    public static final float DECIMAL_SIZE = 0.7f;

    /**
     * Shows value ("0" when empty) with the part from the decimal point on at DECIMAL_SIZE.
     */
    public static void setTextDiffSize(TextView textView, String value) {
        String text = TextUtils.isEmpty(value) ? "0" : value;
        SpannableString ss = new SpannableString(text);
        // The span starts at the first dot and includes it: "12.50" shrinks ".50" (indices 2 to
        // 5), while "12" has no dot and keeps one size.
        int dot = text.indexOf('.');
        if (dot >= 0) {
            ss.setSpan(new RelativeSizeSpan(DECIMAL_SIZE), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }
}
