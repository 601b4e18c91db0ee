/*
 * Wraps report rows for a sectioned list built on the SectionEntity type of the
 * BaseRecyclerViewAdapterHelper library: header entries carry a title and a total, and item
 * entries carry one SecKillReportDayDetailCountLsBean.LsBean.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportDayDetailCountLsBean;

public class MarSecKillReportDayDetailSectionEntity extends SectionEntity<SecKillReportDayDetailCountLsBean.LsBean> {
    private String amount;//总计

    public MarSecKillReportDayDetailSectionEntity(boolean isHeader, String header, String amount) {
        super(isHeader, header);
        this.amount = amount;
    }

    /**
     * Item entries leave amount null, and getAmount then returns an empty string.
     */
    public MarSecKillReportDayDetailSectionEntity(SecKillReportDayDetailCountLsBean.LsBean lsBean) {
        super(lsBean);
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }
}
