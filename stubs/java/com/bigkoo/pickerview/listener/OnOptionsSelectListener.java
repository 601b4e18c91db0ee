// Stand-in for OnOptionsSelectListener (library Android-PickerView 4), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the picked index of each column (0 for columns not shown). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
