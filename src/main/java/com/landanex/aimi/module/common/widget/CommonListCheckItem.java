/*
 * A settings row ticked when chosen: the title plus a check-mark icon with id txtCheckbox that the
 * adapter shows or hides. A second icon with id ivRadio is added hidden, so adapters that look up
 * either id find a view.
 */
package com.landanex.aimi.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.landanex.aimi.R;

/**
 * Settings row that is ticked when chosen: title and a check mark (R.id.txtCheckbox) the adapter
 * shows or hides; R.id.ivRadio is there too (hidden) for adapters that look it up.
 */
public class CommonListCheckItem extends CommonListItem {

    public CommonListCheckItem(Context context) {
        this(context, null);
    }

    public CommonListCheckItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added visible; showing or hiding it is left to the adapter.
        addIcon(R.id.txtCheckbox, R.mipmap.home_check, 18);
        // Added with the same image but hidden from the start.
        addIcon(R.id.ivRadio, R.mipmap.home_check, 18).setVisibility(View.GONE);
    }
}
