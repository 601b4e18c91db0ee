/*
 * Handles the save button of the add-note dialog: it checks that a type is chosen and that the
 * trimmed text is non-empty, then stores the text in the activity and closes the dialog. With
 * images selected, it requests the upload config (type 2), whose response in loadData starts the
 * uploads. Without images, it saves at once.
 */
package com.landanex.aimi.module.appointment.activity;

import android.view.View;
import android.widget.EditText;

import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import per.goweii.anylayer.Layer;

/**
 * 添加跟进弹窗中保存按钮的点击处理
 */
class SaveClickListener implements View.OnClickListener {
    final SaleAllCustomerFollowNoteActivity activity;
    final EditText edtTxt;
    final Layer layer;

    SaveClickListener(final SaleAllCustomerFollowNoteActivity activity, EditText edtTxt, Layer layer) {
        this.activity = activity;
        this.edtTxt = edtTxt;
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isEmpty(activity.mAddFollowTypeId)) {
            ToastUtil.error("请选择跟进类别");
            return;
        }
        activity.mTxt = edtTxt.getText().toString().trim();
        if (CommonUtils.isEmpty(activity.mTxt)) {
            ToastUtil.error("请输入跟进记录");
            return;
        }
        // The dialog closes before any request, so a failed upload or save shows only a toast and
        // the typed text is not kept.
        layer.dismiss();
        if (activity.mMediaList != null && activity.mMediaList.size() > 0) {
            activity.mPresenter.executePostUrl(activity.mContext, UrlConstants.get_ali_sts(), 2);
        } else {
            activity.saveNoteData();
        }


    }
}
