/*
 * Binds a sectioned list of per-day service records: header rows show a section title and total
 * amount, and item rows show a cover image, a name and up to four labelled metrics. Clicks on the
 * header title and the item cover are registered as child clicks, so a listener set on the adapter
 * receives them.
 */
package com.landanex.aimi.module.report.adapter.pre;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class TheReportPreSomeDayProjectAdapter extends BaseSectionQuickAdapter<ReportSalesSomeDayRecordSectionEntity, BaseViewHolder> {
    /**
     * Set through setShowType; the bind methods in this adapter do not read it.
     */
    private int mShowType;

    public TheReportPreSomeDayProjectAdapter(@Nullable List<ReportSalesSomeDayRecordSectionEntity> data) {
        // The first layout is for item rows and the second for section headers.
        super(R.layout.item_report_pre_some_day_revenue_project_layout, R.layout.item_report_sales_some_day_revenue_title_info_layout, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ReportSalesSomeDayRecordSectionEntity item) {
        // Registers the title so the adapter's child-click listener fires when it is tapped.
        helper.addOnClickListener(R.id.title_info_tv);
        helper.setText(R.id.title_info_tv, item.header)
                .setText(R.id.title_money_tv, item.getAmount());
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportSalesSomeDayRecordSectionEntity item, int position) {
        // For item rows the record sits in the section wrapper's t field.
        ReportRevenueGoodLsEntity reportRevenueGoodLsEntity = item.t;
        // A null or empty cost title becomes "", so the cost line then starts with the space
        // before the value.
        String serv_costtitle = TextUtils.isEmpty(reportRevenueGoodLsEntity.getServ_costtitle()) ? "" : reportRevenueGoodLsEntity.getServ_costtitle();
        /*
          封面
         */
        ImageView imageView = helper.getView(R.id.item_revenue_icon);
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(reportRevenueGoodLsEntity.getGdimg()), imageView);

        helper.addOnClickListener(R.id.item_revenue_icon);
        // Each metric line is left blank when its source value is empty; otherwise a label is
        // prefixed to the formatted value, and the cost line uses the record's own cost title as
        // its label.
        helper.setText(R.id.item_revenue_name_tv, CommonUtils.setEmptyStr(reportRevenueGoodLsEntity.getGdname()))
                .setText(R.id.item_revenue_amount_tv, TextUtils.isEmpty(reportRevenueGoodLsEntity.getAmount()) ? "" : "金额 " + Global.subZeroAndDot(reportRevenueGoodLsEntity.getAmount()))
                .setText(R.id.item_revenue_counts_tv, TextUtils.isEmpty(reportRevenueGoodLsEntity.getNumber()) ? "" : "次数 " + Global.subZeroAndDot(reportRevenueGoodLsEntity.getNumber()))
                .setText(R.id.item_revenue_time_long_tv, TextUtils.isEmpty(reportRevenueGoodLsEntity.getTlong()) ? "" : "时长 " + Global.subZeroAndDot(reportRevenueGoodLsEntity.getTlong()))
                .setText(R.id.item_revenue_cost_tv, TextUtils.isEmpty(reportRevenueGoodLsEntity.getCost()) ? "" : serv_costtitle + " " + Global.subZeroAndDot(reportRevenueGoodLsEntity.getCost()));

    }

    /**
     * @param showType 1:时间段；0:按天
     */
    public void setShowType(int showType) {
        this.mShowType = showType;
        // Rebinds all rows after storing the new show type.
        notifyDataSetChanged();
    }
}
