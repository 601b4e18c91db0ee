/*
 * Both constructors end in the two-argument one, which appends an end-aligned grey value text with
 * id txtValue and then an arrow icon, using the base row's text, addEnd and addIcon helpers.
 */
package com.landanex.aimi.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.landanex.aimi.R;

/**
 * Settings row that opens a choice: title, the current value (R.id.txtValue) and an arrow
 * (R.id.ivArrow).
 */
public class CommonListSelectItem extends CommonListItem {

    public CommonListSelectItem(Context context) {
        this(context, null);
    }

    public CommonListSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView txtValue = text(context, "#999999", 14);
        txtValue.setId(R.id.txtValue);
        txtValue.setGravity(Gravity.END);
        addEnd(txtValue);
        addIcon(R.id.ivArrow, R.drawable.abc_ic_arrow_drop_right_black_24dp, 16);
    }
}
