/*
 * Holds a context and a text view from construction; each init call puts the view's current text
 * on the clipboard as plain text under the label "text" and shows a success toast.
 */
package com.landanex.aimi.shared.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * Copies a text view's text to the clipboard (init) and confirms with a toast.
 */
public class CopyButtonLibrary {

    private final Context context;
    private final TextView textView;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void init() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service or a null view ends the call silently, with no toast.
        if (cm == null || textView == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        ToastUtil.success("复制成功");
    }
}
