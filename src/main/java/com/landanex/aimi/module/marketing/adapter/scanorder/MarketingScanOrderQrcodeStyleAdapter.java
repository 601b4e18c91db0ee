/*
 * Shows selectable QR code styles as a multi-type list, where item types 0, 1 and 2 each use their
 * own layout and checkbox. convert checks a style when its id equals the id given at construction,
 * and sets text alignment for two specific ids. Clicks on the row and on all three checkboxes are
 * forwarded as child clicks, leaving the caller to track selection.
 */
package com.landanex.aimi.module.marketing.adapter.scanorder;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.scanorder.QrcodeStyleResEntity;

import java.util.List;

public class MarketingScanOrderQrcodeStyleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Compared with TextUtils.equals, so a null selectId also checks any item whose id is null.
     */
    private String selectId;

    public MarketingScanOrderQrcodeStyleAdapter(List<MultiItemEntity> data, String selectId) {
        super(data);
        this.selectId = selectId;
        addItemType(0, R.layout.adapter_marketing_scan_order_qrcode_style1);
        addItemType(1, R.layout.adapter_marketing_scan_order_qrcode_style2);
        addItemType(2, R.layout.adapter_marketing_scan_order_qrcode_style3);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item, int position) {
        helper.addOnClickListener(R.id.root).
                addOnClickListener(R.id.cb_style1)
                .addOnClickListener(R.id.cb_style2)
                .addOnClickListener(R.id.cb_style3);
        // The cast comes before the switch, so every item must be a
        // QrcodeStyleResEntity.PtxtLsBean whatever its item type.
        QrcodeStyleResEntity.PtxtLsBean resEntity = (QrcodeStyleResEntity.PtxtLsBean) item;

        switch (item.getItemType()) {
            case 0:
                helper.setChecked(R.id.cb_style1, TextUtils.equals(resEntity.getId(), selectId));

                break;
            case 1:
                helper.setChecked(R.id.cb_style2, TextUtils.equals(resEntity.getId(), selectId));
                TextView tv_txt2 = helper.getView(R.id.tv_txt2);
                // In the second layout only id "2" centers tv_txt2. Any other id resets it to
                // left, so a recycled view does not keep the centering.
                if (TextUtils.equals(resEntity.getId(), "2")) {
                    tv_txt2.setGravity(Gravity.CENTER);
                } else {
                    tv_txt2.setGravity(Gravity.LEFT);
                }
                break;
            case 2:
                helper.setChecked(R.id.cb_style3, TextUtils.equals(resEntity.getId(), selectId));
                TextView tv_txt3 = helper.getView(R.id.tv_txt3);
                if (TextUtils.equals(resEntity.getId(), "5")) {
                    tv_txt3.setGravity(Gravity.CENTER);
                } else {
                    tv_txt3.setGravity(Gravity.LEFT);
                }
                break;
            default:
                break;
        }
    }
}
