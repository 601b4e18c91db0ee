/*
 * Binds a sectioned detail list: header rows show a date and amount, and item rows show a product
 * image, a title line made of H_i, customer name and phone, and an amount prefixed by a word for
 * the record type. The from value given to the second constructor changes the word used for type
 * 3.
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

/**
 * 统计列表详情  适配器
 */
public class MarSecKillReportStatisticalDetailAdapter extends BaseSectionQuickAdapter<MarSecKillReportDayDetailSectionEntity, BaseViewHolder> {

    /**
     * Set through setShowType; the bind methods do not read it.
     */
    private int mShowType;
    /**
     * Stays 0 with the one-argument constructor; 1 switches the type-3 label.
     */
    private int from;

    public MarSecKillReportStatisticalDetailAdapter(List<MarSecKillReportDayDetailSectionEntity> data) {
        // First layout for item rows, second for section headers.
        super(R.layout.item_report_statistical_detail_revenue_good_layout, R.layout.item_report_statistical_revenue_title_info_layout, data);
    }

    public MarSecKillReportStatisticalDetailAdapter(List<MarSecKillReportDayDetailSectionEntity> data, int from) {
        super(R.layout.item_report_statistical_detail_revenue_good_layout, R.layout.item_report_statistical_revenue_title_info_layout, data);
        this.from = from;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MarSecKillReportDayDetailSectionEntity item) {
        // Header rows show the section header text and its amount.
        helper.setText(R.id.profit_date_tv, item.header)
                .setText(R.id.profit_money_tv, item.getAmount());
    }

    @Override
    protected void convert(BaseViewHolder helper, MarSecKillReportDayDetailSectionEntity item, int position) {
        // Item rows take their record from the section entity's t field.
        SecKillReportDayDetailCountLsBean.LsBean clsBean = item.t;
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(clsBean.getImg()), (ImageView) helper.getView(R.id.item_revenue_icon));
        // The three parts are joined by single spaces, so an empty part still leaves its space.
        String title = CommonUtils.setEmptyStr(clsBean.getH_i()) + " " + CommonUtils.setEmptyStr(clsBean.getCustomer_name()) + " " + CommonUtils.setEmptyStr(clsBean.getCellphone());
        // Type 1 gives "进货", 2 "销售", 3 "利润" when from is 1 and "货款" otherwise; any other type
        // gives "", so only the amount is shown.
        String type = clsBean.getType() == 1 ? "进货" : clsBean.getType() == 2 ? "销售" : clsBean.getType() == 3 ? from == 1 ? "利润" : "货款" : "";
        helper.setText(R.id.title_info_tv, title)
                .setText(R.id.title_money_tv, type + CommonUtils.setEmptyStr(clsBean.getAmount()))
                .setText(R.id.item_revenue_name_tv, CommonUtils.setEmptyStr(clsBean.getTitle()));
    }

    public void setShowType(int type) {
        this.mShowType = type;
        // Rebinds every row after the stored type changes.
        this.notifyDataSetChanged();
    }
}
