/*
 * Turns a bar's x position into a chart label: the x value, cast to int, indexes the report row
 * list given at construction, and the mType key picks which numeric field of that row to show,
 * passed through Global.subZeroAndDot.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarSecKillCallCountValueFormatter extends ValueFormatter implements IValueFormatter {

    /**
     * Rows looked up by bar x; every bar's x must be a valid index into this list, or get throws.
     */
    private List<ReportCountLsEntity> mList;

    private String mType;

    public MarSecKillCallCountValueFormatter(List<ReportCountLsEntity> mList,String type) {
        this.mList = mList;
        this.mType = type;
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        String barLabel = null;
        switch (mType) {
            case "amount":
                barLabel = Global.subZeroAndDot(mList.get((int) barEntry.getX()).getSell_amount());
                break;
            case "profit":
                barLabel = Global.subZeroAndDot(mList.get((int) barEntry.getX()).getProfit());
                break;
            case "buy_amount":
                barLabel = Global.subZeroAndDot(mList.get((int) barEntry.getX()).getBuy_amount());
                break;
            case "diff":
                barLabel = Global.subZeroAndDot(mList.get((int) barEntry.getX()).getAmount_diff());
                break;
            case "num_od":
                barLabel = Global.subZeroAndDot(mList.get((int) barEntry.getX()).getSell_num());
                break;
            case "number":
                barLabel = Global.subZeroAndDot(mList.get((int) barEntry.getX()).getBuy_num());
                break;
        }

        return barLabel;
    }

}
