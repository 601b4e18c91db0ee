/*
 * Click listener bound to one child row of the stock document adapter that passes its stored group
 * and child positions to ShowChildListener. That listener must be set before any tap, because it
 * is dereferenced directly.
 */
package com.landanex.aimi.module.stock.adapter;

import android.view.View;

class StockDocChildClickListener implements View.OnClickListener {
    final StockDocOutIntoInfoPayRecordItemAdapter adapter;
    final int groupPosition;
    final int childPosition;

    StockDocChildClickListener(StockDocOutIntoInfoPayRecordItemAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        adapter.mShowChildListener.ShowChild(groupPosition, childPosition);
    }
}
