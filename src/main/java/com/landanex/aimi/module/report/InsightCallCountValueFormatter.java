/*
 * Labels the bars of a bar chart from InsightMarketingLsEntity items, reading one of five totals
 * from each item's getD() by a type key from "1" to "5". InsightMarketingAdapter shows the same
 * five values in its list rows.
 */
package com.landanex.aimi.module.report;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.landanex.aimi.business.bean.response.report.insight.InsightMarketingLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class InsightCallCountValueFormatter extends ValueFormatter implements IValueFormatter {
    private List<InsightMarketingLsEntity> mList;
    private String mType;

    public InsightCallCountValueFormatter(List<InsightMarketingLsEntity> list, String type) {
        mList = list;
        mType = type;
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {

        // As in the other formatters, x cut to int indexes mList. Only key "5" appends a percent
        // sign, matching how the adapter shows the same rate; any other key gives a null label.
        switch (mType) {
            case "1":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getD().getTotal_fxr());
            case "2":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getD().getTotal_fx());
            case "3":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getD().getTotal_hlr());
            case "4":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getD().getTotal_hl());
            case "5":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getD().getRate_fx_hl())+"%";
            default:
                return null;
        }
    }
}
