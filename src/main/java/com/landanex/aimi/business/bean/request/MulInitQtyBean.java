/*
 * Groups the stock entries, each a MulInitStoreBean with its own unit list, under one storeid, and
 * derives summaries from them on demand. isQtyFlag, getAllInventoryStr and getInputAllCounts walk
 * the list again on every call, write the result into their field and return it, so a value stored
 * through a setter is replaced at the next read. A null or empty list gives false, an empty string
 * and 0.0.
 */
package com.landanex.aimi.business.bean.request;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 多仓库
 */
public class MulInitQtyBean implements Serializable {
    private String storeid;//仓库id
    private List<MulInitStoreBean> list;

    private double inputAllCounts;//每个仓库库存加起来的总值
    private String allInventoryStr;

    private boolean qtyFlag;//是否有选中的数值 规格单位下的选中规格来判断

    public void setQtyFlag(boolean qtyFlag) {
        this.qtyFlag = qtyFlag;
    }

    /**
     * Becomes true as soon as one entry reports isStoreFlag, and the loop stops at that entry.
     */
    public boolean isQtyFlag() {
        qtyFlag = false;
        if (getList() != null && getList().size() > 0) {
            for (int i = 0; i < getList().size(); i++) {
                MulInitStoreBean initStoreBean = getList().get(i);
                if (initStoreBean.isStoreFlag()) {
                    qtyFlag = true;
                    break;
                }
            }
        }
        return qtyFlag;
    }

    public void setAllInventoryStr(String allInventoryStr) {
        this.allInventoryStr = allInventoryStr == null ? "" : allInventoryStr;
    }

    /**
     * Example: entries whose getCountsStr gives "2,3", "" and "5" build "2,3,5,", and cutting the
     * trailing comma leaves "2,3,5"; empty pieces are skipped.
     */
    public String getAllInventoryStr() {
        allInventoryStr = "";
        StringBuffer stringBuffer = new StringBuffer();
        if (getList() != null && getList().size() > 0) {
            for (int i = 0; i < getList().size(); i++) {
                MulInitStoreBean initStoreBean = getList().get(i);
                if (!TextUtils.isEmpty(initStoreBean.getCountsStr())) {
                    stringBuffer.append(initStoreBean.getCountsStr());
                    stringBuffer.append(",");
                }
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                // The buffer always ends with the comma appended last, so lastIndexOf finds that
                // one even though the pieces themselves contain commas.
                allInventoryStr = stringBuffer.toString().substring(0, stringBuffer.toString().lastIndexOf(","));
            }
        }
        return allInventoryStr;
    }

    public void setInputAllCounts(double inputAllCounts) {
        this.inputAllCounts = inputAllCounts;
    }

    /**
     * Sums each entry's getInputCounts, so 5.0 and 5.0 give 10.0. A non-numeric num deeper down
     * throws NumberFormatException through this call.
     */
    public double getInputAllCounts() {
        inputAllCounts = 0d;
        if (getList() != null && getList().size() > 0) {
            for (int i = 0; i < getList().size(); i++) {
                MulInitStoreBean initStoreBean = getList().get(i);
                inputAllCounts += initStoreBean.getInputCounts();
            }
        }
        return inputAllCounts;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
    }

    public void setList(List<MulInitStoreBean> list) {
        this.list = list;
    }

    public List<MulInitStoreBean> getList() {
        return list;
    }
}
