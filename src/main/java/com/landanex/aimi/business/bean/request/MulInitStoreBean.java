/*
 * Holds one specid with its MulInitUnitBean entries and derives three values from them. These are
 * whether any unit has a number, the entered numbers joined by commas, and their sum as a double.
 * Each derived getter recomputes from the list, stores the result in its field and returns it,
 * overriding anything set earlier. MulInitQtyBean builds its own flag, text and total from these
 * getters.
 */
package com.landanex.aimi.business.bean.request;

import android.text.TextUtils;

import com.landanex.aimi.shared.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 某个仓库下的所有规格
 */
public class MulInitStoreBean implements Serializable {
    private String specid;

    private boolean storeFlag;//是否有单位值已填写

    public void setStoreFlag(boolean storeFlag) {
        this.storeFlag = storeFlag;
    }

    /**
     * Stops at the first unit whose num passes CommonUtils.isNotEmptyStr; a null or empty list
     * gives false.
     */
    public boolean isStoreFlag() {
        storeFlag = false;
        if (getList() != null && getList().size() > 0) {
            for (int i = 0; i < getList().size(); i++) {
                MulInitUnitBean mulInitUnitBean = getList().get(i);
                if (CommonUtils.isNotEmptyStr(mulInitUnitBean.getNum())) {
                    storeFlag = true;//只要有某个单位输入,就返回true
                    break;
                }
            }
        }
        return storeFlag;
    }

    public void setCountsStr(String countsStr) {
        this.countsStr = countsStr == null ? "" : countsStr;
    }

    /**
     * Joins the non-empty nums in list order, so "2", "" and "3" give "2,3". getNum never returns
     * null, so only empty strings are skipped.
     */
    public String getCountsStr() {
        countsStr = "";
        StringBuffer stringBuffer = new StringBuffer();
        if (getList() != null && getList().size() > 0) {
            for (int i = 0; i < getList().size(); i++) {
                MulInitUnitBean initCountsBean = getList().get(i);
                if (!TextUtils.isEmpty(initCountsBean.getNum())) {
                    stringBuffer.append(initCountsBean.getNum());
                    stringBuffer.append(",");
                }
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                countsStr = stringBuffer.toString().substring(0, stringBuffer.toString().lastIndexOf(","));
            }
        }
        return countsStr;
    }

    public void setInputCounts(double inputCounts) {
        this.inputCounts = inputCounts;
    }

    private String countsStr;

    public double getInputCounts() {
        inputCounts = 0.0;
        if (getList() != null && getList().size() > 0) {
            for (int i = 0; i < getList().size(); i++) {
                MulInitUnitBean initCountsBean = getList().get(i);
                if (!TextUtils.isEmpty(initCountsBean.getNum())) {
                    // Each non-empty num goes through Double.parseDouble, so "2" and "3.5" add up
                    // to 5.5, while text such as "abc" throws NumberFormatException to the caller.
                    inputCounts += Double.parseDouble(initCountsBean.getNum());
                }
            }
        }
        return inputCounts;
    }

    private double inputCounts; //用于整个库存 也就是一个规格单位汇总的值

    public void setSpecid(String specid) {
        this.specid = specid == null ? "" : specid;
    }

    public String getSpecid() {
        return specid == null ? "" : specid;
    }

    public void setList(List<MulInitUnitBean> list) {
        this.list = list;
    }

    public List<MulInitUnitBean> getList() {
        return list;
    }

    private List<MulInitUnitBean> list;
}
