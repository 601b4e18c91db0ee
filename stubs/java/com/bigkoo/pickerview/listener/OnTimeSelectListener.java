// Stand-in for OnTimeSelectListener (library Android-PickerView 4), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the picked date. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
