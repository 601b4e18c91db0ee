/*
 * Holds one list item with text fields, four int totals, an image-string list and a video_img
 * text. Most text accessors map null to "" on both write and read, but video_img has no such
 * guard. The totals default to 0 and take any int unchanged. imgs is stored and returned as the
 * same reference.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.util.List;

public class GoodsInsightLsEntity {

    /**
     * more_str :
     * gdid :
     * total_1 : 137
     * total_2 : 0
     * total_3 : 0
     * total_4 : 0
     * title :
     * imgs : []
     * video_img :
     */

    private String more_str;
    private String gdid;
    /**
     * The sample shows total_1 at 137 and the other totals at 0. None of the four is checked, so
     * negative or unrelated values pass through.
     */
    private int total_1;
    private int total_2;
    private int total_3;
    private int total_4;
    private String title;
    private List<String> imgs;
    private String video_img;

    public String getVideo_img() {
        // This is the only text getter here without the null-to-"" guard, so it returns null when
        // video_img was never set or was set to null. Code that handles it like title or gdid
        // needs its own check.
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public void setGdid(String gdid) {
        this.gdid = null == gdid ? "" : gdid;
    }

    public String getGdid() {
        return null == this.gdid ? "" : gdid;
    }

    public void setTotal_1(int total_1) {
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
        // No null check or copy: getImgs returns exactly what was set, possibly null.
        this.imgs = imgs;
    }

    public List<String> getImgs() {
        return imgs;
    }
    public void setMore_str(String more_str) {
        this.more_str = null == more_str ? "" : more_str;
    }

    public String getMore_str() {
        return null == this.more_str ? "" : more_str;
    }
}
