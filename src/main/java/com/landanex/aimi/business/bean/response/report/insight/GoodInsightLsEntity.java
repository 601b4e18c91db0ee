/*
 * Holds one list item made of text fields, four integer totals and a list of image strings, with
 * fields named after the keys in the sample block below. Every String setter and getter turns null
 * into "", so callers never receive null text from those fields. The int totals start at 0 and
 * take any value given, with no range check. The image list is stored and returned as the same
 * reference, with no null check.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.util.List;

public class GoodInsightLsEntity {

    /**
     * more_str :
     * time_pre :
     * gdid :
     * total_1 :
     * total_2 :
     * total_3 :
     * total_4 :
     * title :
     * imgs : []
     */

    private String more_str;
    private String time_pre;
    private String gdid;
    private int total_1;
    private int total_2;
    private int total_3;
    private int total_4;
    private String title;
    private List<String> imgs;

    public void setMore_str(String more_str) {
        // Replacing null on write means the stored value is either the caller's string or "".
        this.more_str = null == more_str ? "" : more_str;
    }

    public String getMore_str() {
        // The field is null until a setter runs, so the getter repeats the guard to return "" from
        // an untouched object. The same pattern covers time_pre, gdid and title.
        return null == this.more_str ? "" : more_str;
    }

    public void setTime_pre(String time_pre) {
        this.time_pre = null == time_pre ? "" : time_pre;
    }

    public String getTime_pre() {
        return null == this.time_pre ? "" : time_pre;
    }

    public void setGdid(String gdid) {
        this.gdid = null == gdid ? "" : gdid;
    }

    public String getGdid() {
        return null == this.gdid ? "" : gdid;
    }

    public void setTotal_1(int total_1) {
        // A total that was never set reads 0, the same as an explicit 0, so the two cases cannot
        // be told apart.
        this.total_1 = total_1;
    }

    public int getTotal_1() {
        return total_1;
    }

    public void setTotal_2(int total_2) {
        this.total_2 = total_2;
    }

    public int getTotal_2() {
        return total_2;
    }

    public void setTotal_3(int total_3) {
        this.total_3 = total_3;
    }

    public int getTotal_3() {
        return total_3;
    }

    public void setTotal_4(int total_4) {
        this.total_4 = total_4;
    }

    public int getTotal_4() {
        return total_4;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public String getTitle() {
        return null == this.title ? "" : title;
    }

    public void setImgs(List<String> imgs) {
        // The reference is kept as given, so getImgs returns null when this was never called or
        // was called with null, and changes to the caller's list show through here.
        this.imgs = imgs;
    }

    public List<String> getImgs() {
        return imgs;
    }

}
