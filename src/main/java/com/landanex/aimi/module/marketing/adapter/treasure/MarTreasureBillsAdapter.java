/*
 * Binds report-count rows to a bills list item, showing a date plus money-in, money-out and
 * money-give values for each row. The date comes from one of two getters, chosen by the mode in
 * mShowType, which callers change through setShowType.
 */
package com.landanex.aimi.module.marketing.adapter.treasure;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

public class MarTreasureBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    /**
     * Date mode: 1 selects getTimestr, and any other value, including the default 0, selects
     * getTime.
     */
    private int mShowType;

    public MarTreasureBillsAdapter(List<ReportCountLsEntity> data) {
        super(R.layout.item_mar_treasure_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        helper.setText(R.id.item_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_money_in_tv, item.getMoney_in())
                .setText(R.id.item_money_out_tv, item.getMoney_out())
                .setText(R.id.item_money_give_tv, item.getMoney_give());
    }

    public void setShowType(int showType) {
        mShowType = showType;
        // convert reads the mode only when a row is bound, so rows already on screen would keep
        // the old date without this full rebind.
        notifyDataSetChanged();
    }
}
