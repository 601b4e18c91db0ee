/*
 * Uses AddPropertyDialog's protected constructor with a fixed title and hint, so a null text gives
 * an empty field and confirm still rejects blank input.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.content.Context;

/**
 * Adds a payment (gathering) method: AddPropertyDialog titled for payment methods, prefilled
 * with text; the listener receives the entered name.
 */
public class AddGatheringDialog extends AddPropertyDialog {

    public AddGatheringDialog(Context context, String text, DialogListenter listener) {
        super(context, "添加收款方式", "请输入收款方式", text, listener);
    }
}
