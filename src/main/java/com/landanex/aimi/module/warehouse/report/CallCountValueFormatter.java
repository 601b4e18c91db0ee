/*
 * Supplies bar labels for an MPAndroidChart bar chart by reading one text field of a report entry,
 * chosen by a type key.
 */
package com.landanex.aimi.module.warehouse.report;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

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
        // The bar's x value, cut down to an int, is used as an index into mList, so x must fall in
        // 0..size-1. For x = 2.0 and type "profit", the label is mList.get(2).getProfit(). An
        // unknown type gives null, and a null mType makes the string switch throw a
        // NullPointerException.
        switch (mType) {
            case "amount":
                return mList.get((int)barEntry.getX()).getAmount();
            case "profit":
                return mList.get((int)barEntry.getX()).getProfit();
            case "num_od":
                return mList.get((int)barEntry.getX()).getNum_od();
            case "number":
                return mList.get((int)barEntry.getX()).getNumber();
            default:
                break;
        }
        return null;
    }
}
