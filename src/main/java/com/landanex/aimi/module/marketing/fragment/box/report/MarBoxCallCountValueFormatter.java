/*
 * Produces the text drawn above each bar of a chart. It reads one numeric field of
 * ReportCountLsEntity, chosen by the type string given at construction, from the list element
 * whose index is the bar's x value.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarBoxCallCountValueFormatter extends ValueFormatter implements IValueFormatter {
  private String mType;
  private List<ReportCountLsEntity> mList;
  public MarBoxCallCountValueFormatter(List<ReportCountLsEntity> list,String type) {
    this.mList = list;
    this.mType = type;
  }

  @Override
  public String getBarLabel(BarEntry barEntry) {
    // -1 stays set for a type string that matches no case, and getBarLabel then returns null.
    // mType must not be null, because switching on a null String throws NullPointerException.
    int key=-1;
    switch (mType){
      case "amount":
        key=0;
        break;
      case "buy_amount":
        key=1;
        break;
      case "profit":
        key=2;
        break;
      case "ch_num":
        key=3;
        break;
      // The type keys do not match the getter names: "num_od" reads the sell count and "number"
      // reads the buy count.
      case "num_od":
        key=4;
        break;
      case "number":
        key=5;
        break;
    }
    switch (key){
      case 0:
        // The bar's x is truncated to a list index, so x = 2.0 labels the bar with the third
        // entry's sell amount. Entries must be placed at x values 0 to size-1, otherwise get
        // throws.
        return Global.subZeroAndDot(mList.get((int)barEntry.getX()).getSell_amount());
      case 1:
        return Global.subZeroAndDot(mList.get((int)barEntry.getX()).getBuy_amount());
      case 2:
        return Global.subZeroAndDot(mList.get((int)barEntry.getX()).getProfit());
      case 3:
        return Global.subZeroAndDot(mList.get((int)barEntry.getX()).getCh_num());
      case 4:
        return Global.subZeroAndDot(mList.get((int)barEntry.getX()).getSell_num());
      case 5:
        return Global.subZeroAndDot(mList.get((int)barEntry.getX()).getBuy_num());
    }
    return null;
  }
}
