/*
 * Formats the value labels of an MPAndroidChart bar chart. Each bar's x value is used as an index
 * into the list, and the type string picks whether the bar shows the money_in, money_out or
 * money_give amount. The chosen amount is passed through Global.subZeroAndDot before display.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.landanex.aimi.business.bean.response.treasure.MarTreasureTopInnerBean;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarTreasureBarValueFormatter extends ValueFormatter implements IValueFormatter {

    private List<MarTreasureTopInnerBean> mList;
    private String mType;

    public MarTreasureBarValueFormatter(List<MarTreasureTopInnerBean> list, String type) {
        mList = list;
        mType = type;
    }


    @Override
    public String getBarLabel(BarEntry entry) {

        switch (mType) {
            case "in":
                // The float x is truncated to an int index, so each entry's x must be a whole
                // position inside mList, or get throws. A null mType makes the string switch throw
                // NullPointerException.
                return Global.subZeroAndDot(mList.get((int) entry.getX()).getMoney_in());

            case "out":
                return Global.subZeroAndDot(mList.get((int) entry.getX()).getMoney_out());

            case "give":
                return Global.subZeroAndDot(mList.get((int) entry.getX()).getMoney_give());

        }
        // Any type other than "in", "out" or "give" leaves the bar with a null label.
        return null;
    }
}
