/*
 * Passes the code typed in the edit dialog to the fragment's gotoYy lookup, reached through the
 * listener's binder; cancel does nothing.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import com.landanex.aimi.shared.util.DialogUtils;

class EditDialogListener implements DialogUtils.DialogEditListenter {
    final EditClickListener clickListener;

    EditDialogListener(EditClickListener listener) {
        clickListener=listener;
    }

    @Override
    public void OnSureClick(String str) {
        clickListener.binder.fragment.gotoYy(str);
    }

    @Override
    public void OnCancelClick() {

    }
}
