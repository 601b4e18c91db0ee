/*
 * Derives three aggregates on demand from its list of MulInitQtyBean entries: whether any entry is
 * flagged, a comma-joined inventory string, and a summed count. Each derived getter resets its
 * backing field and then recomputes it from the current qty list. A value passed to the matching
 * setter is therefore replaced at the next getter call. A null or empty list yields false, an
 * empty string and 0.
 */
package com.landanex.aimi.business.bean.request;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 我的单位 建时对应的inventory字段
 */
public class MulInventoryReqEntity implements Serializable {

    private List<MulInitQtyBean> qty;//对应“我的单位”数据

    private String inventoryStr;
    private boolean inventoryFlag;
    private double allCounts;

    public void setInventoryFlag(boolean flag) {
        inventoryFlag = flag;
    }

    public boolean isInventoryFlag() {
        // Reset first so an earlier true cannot persist; the loop stops at the first entry whose
        // isQtyFlag() returns true.
        inventoryFlag = false;
        if (getQty() != null && getQty().size() > 0) {

            for (int i = 0; i < getQty().size(); i++) {

                if (getQty().get(i).isQtyFlag()) {
                    inventoryFlag = true;
                    break;
                }
            }
        }
        return inventoryFlag;
    }

    public void setInventoryStr(String inventoryStr) {

        this.inventoryStr = inventoryStr == null ? "" : inventoryStr;
    }

    public String getInventoryStr() {
        this.inventoryStr = "";
        StringBuffer stringBuffer = new StringBuffer();
        if (getQty() != null && getQty().size() > 0) {

            for (int i = 0; i < getQty().size(); i++) {
                // Entries whose string is null or empty are skipped, so the joined result never
                // has empty segments between commas.
                if (!TextUtils.isEmpty(getQty().get(i).getAllInventoryStr())) {

                    stringBuffer.append(getQty().get(i).getAllInventoryStr());
                    stringBuffer.append(",");
                }

            }

            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                // Cuts off only the trailing comma: entries "a" and "b" build the buffer "a,b,"
                // and return "a,b".
                this.inventoryStr = stringBuffer.substring(0, stringBuffer.toString().lastIndexOf(","));
            }
        }
        return inventoryStr;
    }

    public void setAllCounts(double counts) {

        allCounts = counts;
    }

    public double getAllCounts() {
        allCounts = 0;
        if (getQty() != null && getQty().size() > 0) {

            for (int i = 0; i < getQty().size(); i++) {
                MulInitQtyBean qtyBean = getQty().get(i);
                // Plain double addition, not ArithUtils: inputs 1.5 and 2 give 3.5.
                allCounts += qtyBean.getInputAllCounts();//库存叠加
            }
        }

        return allCounts;
    }

    public void setQty(List<MulInitQtyBean> qty) {
        this.qty = qty;
    }

    public List<MulInitQtyBean> getQty() {
        return qty;
    }

}
