/*
 * Passed to SignDate.setOnSignedSuccess, which at once replays setItemIcon for every day already
 * signed.
 */
package com.landanex.aimi.shared.widget.calendar;

import android.view.View;

/**
 * Callback of SignDate: OnSignedSuccess when today has just been signed; setItemIcon for the icon
 * view (an ImageView) of each signed day, so the screen can show its own sign mark there.
 */
public interface OnSignedSuccess {
    void OnSignedSuccess();

    void setItemIcon(View view);
}
