/*
 * Binds one row per spec line of an order's goods. Each row shows spec title, price, count and a
 * unit suffix, plus optional blocks for cost, remark, returned quantity and the money_q field.
 * Cost is shown by the permission type given at construction. The remark follows a saved
 * sale-order setting read through SPUtils on every bind. The money_q views follow
 * CommonUtils.isAswPlatform.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.List;

/**
 * Description: 规格信息 adapter
 */
public class SaleDocDetailMoreSpecAdapter extends BaseQuickAdapter<OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean, BaseViewHolder> {

    /**
     * Only the value 1 shows the cost block; any other value hides it.
     */
    private int mPermissionType = 0;

    public SaleDocDetailMoreSpecAdapter(List<OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean> listData, int permission_type) {
        super(R.layout.item_sale_doc_detail_more_spec_layout_2, listData);
        this.mPermissionType = permission_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean item, int itemPosition) {
        // 订单备注模式
        String mOrderRemarkFlag = (String) SPUtils.get(mContext, KeyConstants.SALE_ORDER_SETTING_REMARK, "");
        // The remark shows only when the item has text and the stored setting, after
        // subZeroAndDot, equals "1".
        boolean remarkVisibility = false;//备注显示
        if (!TextUtils.isEmpty(item.getTxt()) && Global.subZeroAndDot(mOrderRemarkFlag).equals("1")) {
            remarkVisibility = true;
        }

        // A unit_title of "box" gives the suffix "/box". An empty or null title gives "", so price
        // and cost show with no unit.
        String unitName = TextUtils.isEmpty(item.getUnit_title()) ? "" : "/" + item.getUnit_title();

        if (mPermissionType == 1) {
            helper.setVisible(R.id.item_cost_ll, true)
                    .setText(R.id.item_cost, CommonUtils.setEmptyStr(item.getCost()))
                    .setText(R.id.item_cost_unit_tv, unitName);
        } else {
            helper.setVisible(R.id.item_cost_ll, false);
        }

        boolean isVisibleRtNumber = false;
        if (!TextUtils.isEmpty(item.getRt_number())) {
            // A non-empty rt_number is parsed as a double after subZeroAndDot. A value above 0,
            // such as 2, shows the "已退" label, and 0 hides it. A non-numeric string makes
            // parseDouble throw NumberFormatException.
            isVisibleRtNumber = Double.parseDouble(Global.subZeroAndDot(item.getRt_number())) > 0;
        } else {
            isVisibleRtNumber = false;
        }

        // The remark text is set even when hidden. The three money_q views share one visibility
        // check, so they appear or disappear together.
        helper.setText(R.id.item_specification, item.getSpec_title())
                .setText(R.id.item_price, item.getPrice())
                .setText(R.id.item_unit_tv, unitName)
                .setText(R.id.item_counts, item.getNumber())
                .setVisible(R.id.item_remark_line, remarkVisibility)
                .setVisible(R.id.item_remark_tv, remarkVisibility)
                .setText(R.id.item_remark_tv, "备注：" + item.getTxt())
                .setVisible(R.id.line_asw, CommonUtils.isAswPlatform())
                .setVisible(R.id.money_q_tv, CommonUtils.isAswPlatform())
                .setVisible(R.id.money_q_title_tv, CommonUtils.isAswPlatform())
                .setText(R.id.money_q_tv, Global.subZeroAndDot(item.getMoney_q()))
                .setVisible(R.id.item_rt_num_tv, isVisibleRtNumber)
                .setText(R.id.item_rt_num_tv,"已退"+Global.subZeroAndDot(item.getRt_number()));
    }


}
