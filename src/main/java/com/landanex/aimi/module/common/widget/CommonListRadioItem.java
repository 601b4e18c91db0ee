/*
 * Adds a radio icon with id ivRadio through the base row's addIcon, starting unchecked, and
 * setSelected keeps the framework's selected state while swapping that icon to match.
 */
package com.landanex.aimi.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.landanex.aimi.R;

/**
 * Settings row of a single-choice group: title and a radio mark (R.id.ivRadio), checked when the
 * row is selected (setSelected).
 */
public class CommonListRadioItem extends CommonListItem {

    public CommonListRadioItem(Context context) {
        this(context, null);
    }

    public CommonListRadioItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        addIcon(R.id.ivRadio, R.mipmap.home_uncheck2, 18);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The icon is looked up by id on each call, and both constructors end in the two-argument
        // one, so it is in place.
        android.widget.ImageView ivRadio = findViewById(R.id.ivRadio);
        ivRadio.setImageResource(selected ? R.mipmap.home_check : R.mipmap.home_uncheck2);
    }
}
