// Stand-in for OnDialogButtonClickListener (library Kongzue DialogV3), not served by any registry:
// only the members this app calls.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/** A dialog button was tapped. Returning true keeps the dialog open; false lets it close. */
public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
