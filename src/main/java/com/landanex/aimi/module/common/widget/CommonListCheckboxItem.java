/*
 * A settings row with a check box at its end. The box's image follows the view's selected state:
 * setSelected swaps the ticked and unticked images. setItem only copies a CheckboxItem's title.
 */
package com.landanex.aimi.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.model.CheckboxItem;

/**
 * Settings row with a check box: title and a box (R.id.tv_check_child) that shows the row's
 * selected state; setItem fills the title from a CheckboxItem.
 */
public class CommonListCheckboxItem extends CommonListItem {

    /**
     * A TextView rather than a CheckBox: the box is its left compound drawable, and nothing here
     * makes tapping it toggle.
     */
    private final TextView tvCheck;

    public CommonListCheckboxItem(Context context) {
        this(context, null);
    }

    public CommonListCheckboxItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is given in sp.
        tvCheck = text(context, "#333333", 14);
        tvCheck.setId(R.id.tv_check_child);
        // The box starts unticked until setSelected(true).
        tvCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_uncheck2, 0, 0, 0);
        addEnd(tvCheck);
    }

    /**
     * Only the title is copied; the item's checked flag is not applied, so the caller must call
     * setSelected to show it.
     */
    public void setItem(CheckboxItem item) {
        txtTitle.setText(item.getTitle());
    }

    @Override
    public void setSelected(boolean selected) {
        // The base call keeps the view's selected state, and the next line keeps the image in step
        // with it.
        super.setSelected(selected);
        tvCheck.setCompoundDrawablesWithIntrinsicBounds(selected ? R.mipmap.home_check : R.mipmap.home_uncheck2, 0, 0, 0);
    }
}
