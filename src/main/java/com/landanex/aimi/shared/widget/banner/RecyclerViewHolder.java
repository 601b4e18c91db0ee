/*
 * Wraps an item's root view and returns it through getView, so adapters can look up child views by
 * id.
 */
package com.landanex.aimi.shared.widget.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHodler层
 * ViewHolder不用动，注意要传入View
 *
 */

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private View view;

    public RecyclerViewHolder(View view) {
        super(view);
        this.view = view;
    }

    /**
     * 返回得到的View
     *
     * @return View
     */
    public View getView() {
        return view;
    }
}
