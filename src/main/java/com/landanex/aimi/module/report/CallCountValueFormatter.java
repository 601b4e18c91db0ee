/*
 * Labels each bar of an MPAndroidChart bar chart with one field of the ReportCountLsEntity at that
 * bar's position. The type string given to the constructor chooses the field.
 */
package com.landanex.aimi.module.report;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class CallCountValueFormatter extends ValueFormatter implements IValueFormatter {
    private List<ReportCountLsEntity> mList;
    private String mType;

    public CallCountValueFormatter(List<ReportCountLsEntity> list, String type) {
        mList = list;
        mType = type;
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {

        // The bar's x value, cut to int, is the list index, so bars must sit at x = 0, 1, 2… to
        // match mList; a bar at x 2.0 reads mList.get(2). A type other than the four keys gives a
        // null label.
        switch (mType) {
            case "amount":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getAmount());
            case "profit":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getProfit());
            case "num_od":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getNum_od());
            case "number":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getNumber());
            default:
                return null;
        }
    }
}
