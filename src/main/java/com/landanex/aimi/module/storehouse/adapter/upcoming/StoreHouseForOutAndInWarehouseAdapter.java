/*
 * Binds pending outbound, inbound and transfer orders to list rows. The order type, fixed at
 * construction, decides how the party name, the status line and the pending-quantity label are
 * built. A batch flag switched through setIsBatchVisible shows a selection icon on rows that allow
 * merging. While that flag is off, each item's batch selection is reset as its row binds. The
 * origin number, merge count, status text and pending quantity appear only when the entry carries
 * them.
 */
package com.landanex.aimi.module.storehouse.adapter.upcoming;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * desc   : 订货出入库
 */
public class StoreHouseForOutAndInWarehouseAdapter extends BaseQuickAdapter<StoreHouseOrderEntity.DataBean, BaseViewHolder> {
    private int mOrderType; // 判断类型：1出库，2进货，3调拨
    /**
     * 0 means batch selection is off and 1 means it is on; convert compares against exactly these
     * values.
     */
    private int mIsBatchVisible = 0;

    public StoreHouseForOutAndInWarehouseAdapter(List<StoreHouseOrderEntity.DataBean> list, int type) {
        super(R.layout.item_storehouse_out_and_in_warehouse_layout, list);
        mOrderType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHouseOrderEntity.DataBean item, int position) {

        // With batch mode off, the item's selection flag is cleared as its row binds, so once
        // setIsBatchVisible(0) rebinds the list, earlier selections are dropped; the icon image is
        // set only in batch mode.
        if (mIsBatchVisible == 0)
            item.setIsBatchSelect(0);
        else
            helper.setImageResource(R.id.iv_select, item.getIsBatchSelect() == 1 ? R.mipmap.home_check3 : R.mipmap.home_uncheck3);

        String status_send_txt = item.getStatus_act().getStatus_send_txt(); //出入库状态，如待发货

        // 每个item需要的数据
        String item_name = "", item_statu = "", item_money_type = "";
        if (3 == mOrderType) { // 调拨
            item_name = CommonUtils.setEmptyStr(item.getStore()) + " > " + CommonUtils.setEmptyStr(item.getStore2());
            // With both warehouses empty the text is " > ", which becomes ">" once spaces are
            // removed, so the placeholder is shown instead; if only one side is empty, the arrow
            // text stays.
            if (">".equals(item_name.replace(" ", "")))
                item_name = "暂无调拨仓库";
            item_statu = CommonUtils.setEmptyStr(item.getUname_cp());
        } else if (2 == mOrderType) { // 进货
            // Inbound and outbound rows name the counterparty the same way and differ only in the
            // placeholder text.
            item_name = getCustomerAndCompany(item, item_name, "暂无来货单位");
            item_statu = CommonUtils.setEmptyStr(item.getUname_cp()) + " " + CommonUtils.setEmptyStr(item.getStore());
        } else if (1 == mOrderType) { // 出库
            item_name = getCustomerAndCompany(item, item_name, "暂无收货单位");
            item_statu = CommonUtils.setEmptyStr(item.getUname_cp()) + " " + CommonUtils.setEmptyStr(item.getStore());
        }

        // item显示源单号（合并单号）
        if (TextUtils.isEmpty(item.getOdno_f())) {
            // With no origin number, a positive merge count is shown in its place, e.g. 3 gives
            // "源单号：合3"; otherwise the line is hidden.
            if (item.getNum_merg() > 0)
                helper.setVisible(R.id.item_origin_num_tv, true).setText(R.id.item_origin_num_tv, "源单号：合" + item.getNum_merg());
            else if (!TextUtils.isEmpty(item.getOdno_f()))
                helper.setVisible(R.id.item_origin_num_tv, true).setText(R.id.item_origin_num_tv, "源单号：" + item.getOdno_f());
            else
                helper.setVisible(R.id.item_origin_num_tv, false);
        } else {
            // When an origin number is present it is shown on its own, whatever the merge count.
            helper.setVisible(R.id.item_origin_num_tv, !TextUtils.isEmpty(item.getOdno_f())).setText(R.id.item_origin_num_tv, "源单号：" + CommonUtils.setEmptyStr(item.getOdno_f()));
        }

        // item显示待处理数量
        if (1 == mOrderType)
            item_money_type = "待出 " + Global.subZeroAndDot(item.getNumber_not());
        else if (2 == mOrderType)
            item_money_type = "待入 " + Global.subZeroAndDot(item.getNumber_not());
        else if (3 == mOrderType)
            item_money_type = "待调拨 " + Global.subZeroAndDot(item.getNumber_not());

        // The select icon needs batch mode set to 1 and the item's ok_merg equal to 1; the split
        // line and the pending label show only when number_not parses above zero.
        helper
                .setVisible(R.id.iv_select, mIsBatchVisible == 1 && item.getOk_merg() == 1) // 必须开启批量状态且该条item可合并
                .setText(R.id.item_name_tv, CommonUtils.setEmptyStr(item_name)) // item2项左侧名称显示
                .setText(R.id.item_company_tv, CommonUtils.setEmptyStr(item.getCustomer_cp())) // item2项右侧公司显示
                .setVisible(R.id.merge_counts_tv, item.getNum_merg() > 0) // 合并次数显示
                .setText(R.id.merge_counts_tv, "已合并" + item.getNum_merg())
                .setVisible(R.id.item_status_tv, !TextUtils.isEmpty(status_send_txt)) // 是否显示状态item
                .setText(R.id.item_status_tv, CommonUtils.setEmptyStr(status_send_txt))
                .setText(R.id.item_order_no_tv, TextUtils.isEmpty(item.getNo()) ? "单号" : item.getNo()) // item2项左侧单号
                .setText(R.id.item_date_tv, CommonUtils.setEmptyStr(item.getAtime_txt())) // item2项右侧时间
                .setText(R.id.item_store_name_tv, CommonUtils.setEmptyStr(item_statu)) // item3项左侧订单状态
                .setVisible(R.id.item_type_tv, mOrderType != 3)
                .setText(R.id.item_type_tv, "类型：" + CommonUtils.setEmptyStr(item.getType_txt())) // 调拨无类型显示
                .setText(R.id.item_amount_tv, Global.subZeroAndDot(item.getNumber())) // item3项右侧总数
                .setVisible(R.id.item_split_tv, Double.parseDouble(CommonUtils.setEmptyStr(item.getNumber_not())) > 0)
                .setVisible(R.id.item_amount_debt_tv, Double.parseDouble(CommonUtils.setEmptyStr(item.getNumber_not())) > 0) // item4项左侧待处理数量
                .setText(R.id.item_amount_debt_tv, item_money_type);
    }

    /**
     * 判断客户、供应商是否为空
     */
    private String getCustomerAndCompany(StoreHouseOrderEntity.DataBean item, String item_name, String defaultStr) {
        // The customer wins over the supplier when both are set, and the placeholder is used only
        // when both are empty; the passed-in item_name is replaced on every path.
        if (!TextUtils.isEmpty(item.getCg_supp()) || !TextUtils.isEmpty(item.getCustomer())) {
            if (!TextUtils.isEmpty(item.getCustomer()))
                item_name = CommonUtils.setEmptyStr(item.getCustomer());
            else if (!TextUtils.isEmpty(item.getCg_supp()))
                item_name = CommonUtils.setEmptyStr(item.getCg_supp());
        } else {
            item_name = defaultStr;
        }
        return item_name;
    }

    /**
     * 设置批量选择是否可见
     */
    public void setIsBatchVisible(int isVisible) {
        // notifyDataSetChanged rebinds every row, so the icon visibility and the selection reset
        // in convert take effect at once.
        this.mIsBatchVisible = isVisible;
        notifyDataSetChanged();
    }
}
