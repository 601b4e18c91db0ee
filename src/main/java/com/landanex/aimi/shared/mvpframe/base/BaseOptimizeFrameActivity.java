/*
 * Frame screen that binds ButterKnife right after its layout is set and can fill an EditText from
 * the barcode scanner, keeping the target field until the result comes back in onActivityResult.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.content.Intent;
import android.widget.EditText;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;

import butterknife.ButterKnife;

/**
 * Frame screen that binds its ButterKnife views as soon as its layout is set; initView, initData,
 * initListener and initLoad follow once onCreate is done.
 */
public class BaseOptimizeFrameActivity<P extends BasePresenter, M extends BaseModel> extends BaseFrameActivity<P, M> {
    // Not one of the request codes the screens use themselves.
    private static final int REQUEST_CODE_SCAN_INTO_EDIT = 1482;
    private EditText mScanTarget;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, because the views it looks up exist only once
        // the layout is inflated; the View overloads of setContentView are not bound here.
        ButterKnife.bind(this);
    }

    /** Opens the scanner; the scanned code replaces the text of editText when it comes back. */
    public void start_scan(EditText editText) {
        // One target at a time: a second start_scan before the result arrives sends that result to
        // the newer field.
        mScanTarget = editText;
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_INTO_EDIT, new HmsScanAnalyzerOptions.Creator().create());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or another screen's request code leaves the text unchanged.
        if (requestCode == REQUEST_CODE_SCAN_INTO_EDIT && resultCode == RESULT_OK && data != null && mScanTarget != null) {
            HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
            if (scan != null) {
                mScanTarget.setText(scan.getOriginalValue());
            }
        }
    }
}
