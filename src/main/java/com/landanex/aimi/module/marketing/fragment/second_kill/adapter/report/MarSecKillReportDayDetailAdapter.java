/*
 * Binds a sectioned list of a day's report detail: header rows show a section title and its
 * amount, and item rows show a product image and title from the LsBean in the section entity.
 * setShowType stores a type and redraws all rows, though binding does not read it.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportDayDetailCountLsBean;
import com.landanex.aimi.business.bean.response.second_kill.MarSecKillReportDayDetailSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class MarSecKillReportDayDetailAdapter extends BaseSectionQuickAdapter<MarSecKillReportDayDetailSectionEntity, BaseViewHolder> {

    /**
     * Set through setShowType; neither bind method reads it.
     */
    private int mShowType;

    public MarSecKillReportDayDetailAdapter(List<MarSecKillReportDayDetailSectionEntity> data) {
        // The first layout is used for item rows and the second for section header rows.
        super(R.layout.item_report_sales_some_day_revenue_good_layout, R.layout.item_report_sales_some_day_revenue_title_info_layout, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MarSecKillReportDayDetailSectionEntity item) {
        // Header rows use the entity's header text and amount; they carry no LsBean.
        helper.setText(R.id.title_info_tv, item.header)
                .setText(R.id.title_money_tv,item.getAmount());
    }

    @Override
    protected void convert(BaseViewHolder helper, MarSecKillReportDayDetailSectionEntity item, int position) {
        // Item rows carry their data in the section entity's t field.
        SecKillReportDayDetailCountLsBean.LsBean clsBean = item.t;
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(clsBean.getImg()), (ImageView) helper.getView(R.id.item_revenue_icon));
        helper.setText(R.id.item_revenue_name_tv, CommonUtils.setEmptyStr(clsBean.getTitle()));
    }

    public void setShowType(int type) {
        this.mShowType = type;
        // Rebinds every visible row after the type change.
        this.notifyDataSetChanged();
    }
}
