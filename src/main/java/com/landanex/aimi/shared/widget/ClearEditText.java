/*
 * Adds nothing: both constructors pass straight through, so behaviour changes belong in the
 * module.common class.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same clearable input as module.common.widget.ClearEditText, under the package some screens import.
 */
public class ClearEditText extends com.landanex.aimi.module.common.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
