/*
 * Labels the bars of a bar chart with one ReportCountLsEntity field per bar. It works like
 * CallCountValueFormatter except that the "cost" key takes the place of "profit".
 */
package com.landanex.aimi.module.report;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class PreSecCallCountValueFormatter extends ValueFormatter implements IValueFormatter {
    private List<ReportCountLsEntity> mList;
    private String mType;

    public PreSecCallCountValueFormatter(List<ReportCountLsEntity> list, String type) {
        mList = list;
        mType = type;
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {

        // The x value cut to int is the list index, so a bar at x 3.0 shows a field of
        // mList.get(3) and bars must sit at the list positions. An unknown type yields a null
        // label.
        switch (mType) {
            case "amount":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getAmount());
            case "cost":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getCost());
            case "num_od":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getNum_od());
            case "number":
                return Global.subZeroAndDot(mList.get((int) barEntry.getX()).getNumber());
            default:
                return null;
        }
    }
}
