/*
 * Binds one row per booked project inside a customer's booking record: title, count, unit price,
 * duration, shop, staff and time range. The values come from project entities that the outer
 * record adapter fills in, and the last row hides its divider.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * <pre>
 *     方案描述：预约客户预约记录 预约项目列表 <br>
 * </pre>
 */
public class PreRecordOfCustomerBookInnerProAdapter extends BaseQuickAdapter<PreProjectLsEntity,
        BaseViewHolder> {

    public PreRecordOfCustomerBookInnerProAdapter(@Nullable List<PreProjectLsEntity> data) {
        super(R.layout.item_pre_record_pro_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreProjectLsEntity item, int p) {
        // A count of zero or less, or an empty price or duration string, shows the label followed
        // by 0. Present values go through Global.subZeroAndDot first.
        helper.setText(R.id.item_pro_name, item.getTitle())
                .setText(R.id.item_pro_counts, item.getServ_qty() > 0 ? "次数 " + Global.subZeroAndDot("" + item
                        .getServ_qty()) : "次数 0")
                .setText(R.id.item_pro_price, !TextUtils.isEmpty(item.getServ_price()) ? "单价 " + Global.subZeroAndDot
                        ("" + item.getServ_price()) : "单价 0")
                .setText(R.id.item_pro_time, !TextUtils.isEmpty(item.getTotal_tlong()) ? "时长 " + Global.subZeroAndDot
                        ("" + item.getTotal_tlong()) : "时长 0")
                .setText(R.id.item_pro_shop, item.getShop_name())
                .setText(R.id.item_pro_worker, item.getStaff_name())
                .setText(R.id.item_pro_date, item.getStart_date() + " - " + item.getEnd_date());
        // With three projects, p == 2 hides the line. Visibility is set on every row so that
        // recycled views never keep a hidden divider.
        if (p == getData().size() - 1) {
            helper.setVisible(R.id.bottom_line, false);
        } else {
            helper.setVisible(R.id.bottom_line, true);
        }


    }
}
