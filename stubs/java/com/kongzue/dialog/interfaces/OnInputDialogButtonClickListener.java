// Stand-in for OnInputDialogButtonClickListener (library Kongzue DialogV3), not served by any
// registry: only the members this app calls.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/** An input dialog button was tapped with inputStr typed. Returning true keeps it open. */
public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
