/*
 * Edits a list of QR code caption texts in the same row layout as QrcodeNumAdapter, where each row
 * shows its 1-based index, an editable field holding the item's title, and minus/plus buttons. The
 * field and buttons work only while DataHelp.scanOrderStatus is 1. Every change is passed to
 * ShowChildListener with the row position, and the caller must set that listener with
 * setShowChildListener before any typing.
 */
package com.landanex.aimi.module.marketing.adapter.scanorder;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.scanorder.QrcodeNumTxtBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

public class QrcodeTxtAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public QrcodeTxtAdapter(List<T> data) {
        super(R.layout.adapter_marketing_scan_code_qrcode_num_txt, data);
    }

    private ShowChildListener mListener;

    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        helper.addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.tv_add);
        if (item instanceof QrcodeNumTxtBean) {
            QrcodeNumTxtBean resEntity = (QrcodeNumTxtBean) item;
            helper.setText(R.id.tv_sort, (position + 1) + "")
                    .setVisible(R.id.tv_sub, DataHelp.scanOrderStatus == 1)
                    .setVisible(R.id.tv_add, DataHelp.scanOrderStatus == 1);
            FormattedEditText edt_name = helper.getView(R.id.edt_name);
            edt_name.setEnabled(DataHelp.scanOrderStatus == 1);
            // The tag holds the watcher added by the previous bind of this recycled view. Removing
            // it before setText keeps this item's title from being reported against another row's
            // position.
            if ((edt_name.getTag() != null) && (edt_name.getTag() instanceof TextWatcher)) {
                edt_name.removeTextChangedListener((TextWatcher) edt_name.getTag());
                edt_name.clearFocus();
            }
            edt_name.setHint("请输入二维码文字");
            edt_name.setText(CommonUtils.setEmptyStr(resEntity.getTitle()));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The value sent is trimmed, so "  Sale " arrives as "Sale" and blank input
                    // arrives as an empty string.
                    if (s.toString().trim().length() > 0) {
                        mListener.showChild(position, s.toString().trim());
                    } else {
                        mListener.showChild(position,"");
                    }

                }
            };
            // Attached after setText, so loading the stored title while binding does not itself
            // trigger showChild.
            edt_name.addTextChangedListener(textWatcher);
            edt_name.setTag(textWatcher);
        }
    }

    public void setShowChildListener(ShowChildListener mListener) {
        this.mListener = mListener;
    }

    public interface ShowChildListener {
        void showChild(int mCurPosition, String name);
    }
}
