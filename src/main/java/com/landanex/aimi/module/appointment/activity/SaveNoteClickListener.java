/*
 * Validates the add-note dialog and starts saving. A category and non-blank text are required, and
 * each failed check shows an error toast and keeps the dialog open. Otherwise the dialog closes
 * and either an STS config request (type 2) starts the image-upload chain or, with no images, the
 * note is saved directly.
 */
package com.landanex.aimi.module.appointment.activity;

import android.view.View;
import android.widget.EditText;

import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import per.goweii.anylayer.Layer;

class SaveNoteClickListener implements View.OnClickListener {
    final SaleCustomerFollowNoteActivity activity;
    final EditText edtTxt;
    final Layer layer;

    SaveNoteClickListener(SaleCustomerFollowNoteActivity activity, EditText edtTxt, Layer layer) {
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
        // The text is trimmed before the check, so input of only whitespace is rejected.
        activity.mTxt = edtTxt.getText().toString().trim();
        if (CommonUtils.isEmpty(activity.mTxt)) {
            ToastUtil.error("请输入跟进记录");
            return;
        }
        layer.dismiss();
        //先上传图片
        if (activity.mMediaList != null && activity.mMediaList.size() > 0) {
            activity.mPresenter.executePostUrl(activity.mContext, UrlConstants.get_ali_sts(), 2);
        } else {
            activity.saveNoteData();
        }
    }
}
