// Stand-in for DialogSettings (library Kongzue DialogV3), not served by any registry: only the
// members this app calls.
package com.kongzue.dialog.util;

/** Global look of the dialogs; the app sets style before showing one. */
public class DialogSettings {
    public enum STYLE {
        STYLE_MATERIAL,
        STYLE_KONGZUE,
        STYLE_IOS
    }

    public static STYLE style = STYLE.STYLE_MATERIAL;

    private DialogSettings() {
    }
}
