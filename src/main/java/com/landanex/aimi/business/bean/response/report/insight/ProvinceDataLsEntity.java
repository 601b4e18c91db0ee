/*
 * Holds one row of region figures: a title, a time_avg text, four double values and a boolean
 * selection flag. title and time_avg map null to "" on write and read. The doubles default to 0.0
 * and take any value.
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class ProvinceDataLsEntity {

    /**
     * rate_xyh : 127.28778664437
     * total_qd : 0.0082135523613962
     * title : 广东
     * rate_yh : 3.4829998900703
     * rate_qd : 23.400002384186
     * time_avg : 89.20
     */

    private double rate_xyh;
    private double total_qd;
    private String title;
    private double rate_yh;
    private double rate_qd;
    /**
     * Keeping time_avg as a String preserves the sample's "89.20" exactly; parsed as a double it
     * would print as 89.2.
     */
    private String time_avg;
    /**
     * isSelect is not among the sample keys. It starts false and changes only through setSelect,
     * with isSelect as its getter.
     */
    private boolean isSelect;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public String getTitle() {
        return null == this.title ? "" : title;
    }

    public void setTotal_qd(double total_qd) {
        // The doubles are stored as given, with no rounding, so full precision such as
        // 0.0082135523613962 is kept until display.
        this.total_qd = total_qd;
    }

    public double getTotal_qd() {
        return total_qd;
    }

    public void setRate_qd(double rate_qd) {
        this.rate_qd = rate_qd;
    }

    public double getRate_qd() {
        return rate_qd;
    }

    public void setRate_xyh(double rate_xyh) {
        this.rate_xyh = rate_xyh;
    }

    public double getRate_xyh() {
        return rate_xyh;
    }

    public void setRate_yh(double rate_yh) {
        this.rate_yh = rate_yh;
    }

    public double getRate_yh() {
        return rate_yh;
    }

    public void setTime_avg(String time_avg) {
        this.time_avg = null == time_avg ? "" : time_avg;
    }

    public String getTime_avg() {
        return null == this.time_avg ? "" : time_avg;
    }
}
