/*
 * Holds one stock log line for a goods spec: log id, goods id, direction, store id, time label,
 * minimum quantity and spec title. All of these are strings that the setters and getters map from
 * null to "".
 */
package com.landanex.aimi.business.bean.response.report.purchase.third;

public class ReportPurchaseMoreSpecListEntity {
    /**
     * log_id : 1000133
     * gdid : 0
     * sku_key : 0
     * in_out : 1
     * storeid : 19
     * time : 1546398792
     * qty_min : 1
     * logtype : 1
     * qty_init : 0
     * qty_in_out : 0
     * remark : 进货
     * timestr : 01/02/19
     * spec_title : 一个
     */

    private String log_id;
    private String gdid;
    /**
     * A numeric code kept as a string. The sample shows "1", so comparisons must use string
     * equality.
     */
    private String in_out;
    private String storeid;
    /**
     * In the sample this is a formatted date such as "01/02/19", unlike the sample's time key,
     * which no field here keeps.
     */
    private String timestr;
    private String qty_min;

    /**
     * The display label of the spec. It reads as "" when the payload leaves it out.
     */
    private String spec_title;

    public void setLog_id(String log_id) {
        // Setters normalise when a value is written and getters again when it is read, which
        // covers objects whose fields were never set.
        this.log_id = log_id == null ? "" : log_id;
    }

    public String getLog_id() {
        return log_id == null ? "" : log_id;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out == null ? "" : in_out;
    }

    public String getIn_out() {
        return in_out == null ? "" : in_out;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }

    public void setQty_min(String qty_min) {
        this.qty_min = qty_min == null ? "" : qty_min;
    }

    public String getQty_min() {
        return qty_min == null ? "" : qty_min;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title == null ? "" : spec_title;
    }

    public String getSpec_title() {
        return spec_title == null ? "" : spec_title;
    }
}
