/*
 * Binds report-count rows to the vouchers bills item, showing a date plus money-in and money-out
 * values; unlike the treasure bills adapter, no give amount is shown.
 */
package com.landanex.aimi.module.marketing.adapter.vouchers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

public class MarVouchersBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {

    /**
     * 1 selects getTimestr for the date, and any other value, including the default 0, selects
     * getTime.
     */
    private int mShowType;

    public MarVouchersBillsAdapter(List<ReportCountLsEntity> data) {
        super(R.layout.item_mar_vouchers_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        helper.setText(R.id.item_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_money_in_tv, item.getMoney_in())
                .setText(R.id.item_money_out_tv, item.getMoney_out());
    }

    public void setShowType(int showType) {
        mShowType = showType;
        // Rebinds all rows so visible dates change format at once, since convert reads the mode
        // only at bind time.
        notifyDataSetChanged();
    }
}
