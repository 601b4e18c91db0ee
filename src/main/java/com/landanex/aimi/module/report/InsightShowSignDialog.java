/*
 * Dialog built on CommonDialog with the custom_dialog_layout layout, showing a name, a count and a
 * percent in three text views that its setters fill after construction.
 */
package com.landanex.aimi.module.report;

import android.content.Context;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.dialog.CommonDialog;

/**
 * 展示客户标签名称
 */
public class InsightShowSignDialog extends CommonDialog{
    TextView mCustomDialogName;
    TextView mDialogCounts;
    TextView mDialogPercent;

    public InsightShowSignDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * The setters write to these fields, so they rely on this lookup having run in the
     * constructor. An id not found among the dialog's views leaves its field null.
     */
    private void initView() {
        mCustomDialogName = findViewById(R.id.custom_dialog_name);
        mDialogCounts = findViewById(R.id.dialog_counts);
        mDialogPercent = findViewById(R.id.dialog_percent);
    }

    public void setDlgNameTitle(String name) {
        mCustomDialogName.setText(name);
    }

    public void setDlgCounts(String counts) {
        mDialogCounts.setText(counts);
    }

    public void setDlgPercent(String percent) {
        mDialogPercent.setText(percent);
    }

    @Override
    public int initLayoutId() {
        return R.layout.custom_dialog_layout;
    }
}
