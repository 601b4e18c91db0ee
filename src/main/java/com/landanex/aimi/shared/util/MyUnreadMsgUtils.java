/*
 * Formats a quantity for a MsgView badge through BigDecimal and Global.subZeroAndDot, and hides
 * the badge for values of zero or less.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.flyco.tablayout.widget.MsgView;

import java.math.BigDecimal;

/**
 * The count badge on a spec or unit tab.
 */
public class MyUnreadMsgUtils {

    /**
     * Shows num in the badge without trailing zeros (2.50 as "2.5"); 0 or less hides it.
     */
    public static void show(MsgView msgView, double num) {
        if (msgView == null) {
            return;
        }
        if (num <= 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        // toPlainString avoids exponents: 1.0E7 becomes "10000000", while 100.0 becomes "100.0"
        // and then "100".
        msgView.setText(Global.subZeroAndDot(BigDecimal.valueOf(num).toPlainString()));
    }
}
