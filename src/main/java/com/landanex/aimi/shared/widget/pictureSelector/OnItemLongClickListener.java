/*
 * Callback for a long-pressed item, receiving its holder, position and pressed view.
 */
package com.landanex.aimi.shared.widget.pictureSelector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
