/*
 * A settings row with an input: the title on the left and a borderless, single-line, right-aligned
 * field with id edtValue that adapters find by id.
 */
package com.landanex.aimi.module.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landanex.aimi.R;

/**
 * Settings row with an input: title and a borderless, right-aligned field (R.id.edtValue).
 */
public class CommonListEditItem extends CommonListItem {

    public CommonListEditItem(Context context) {
        this(context, null);
    }

    public CommonListEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText edtValue = new EditText(context);
        edtValue.setId(R.id.edtValue);
        // Removing the background drops the underline, so the field blends into the white row.
        edtValue.setBackground(null);
        edtValue.setSingleLine(true);
        edtValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        edtValue.setTextColor(Color.parseColor("#333333"));
        edtValue.setHintTextColor(Color.parseColor("#BBBBBB"));
        edtValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Zero padding keeps the field's text level with the title.
        edtValue.setPadding(0, 0, 0, 0);
        // Both views have zero width and share the row's width by weight, 1 to 1.5, so the title
        // gets 40% and the field 60%.
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
        // The same 8dp gap that addIcon and addEnd leave before each end view.
        lp.leftMargin = (int) (8 * dp);
        addView(edtValue, lp);
    }
}
