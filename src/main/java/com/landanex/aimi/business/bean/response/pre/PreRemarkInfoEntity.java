/*
 * Holds one remark: an int score plus three text fields. Every text setter and getter maps null to
 * an empty string, so the text reads never return null, and the score reads 0 when it was never
 * set.
 */
package com.landanex.aimi.business.bean.response.pre;

public class PreRemarkInfoEntity {

    /**
     * Kept apart from score_txt, and nothing here derives one from the other.
     */
    private int score;
    private String score_txt;
    private String txt;
    private String time_txt;

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_txt(String score_txt) {
        this.score_txt = null == score_txt ? "" : score_txt;
    }

    public void setTxt(String txt) {
        this.txt = null == txt ? "" : txt;
    }

    public void setTime_txt(String time_txt) {
        this.time_txt = null == time_txt ? "" : time_txt;
    }

    public int getScore() {
        return score;
    }

    public String getScore_txt() {
        return null == score_txt ? "" : score_txt;
    }

    public String getTxt() {
        return null == txt ? "" : txt;
    }

    public String getTime_txt() {
        return null == time_txt ? "" : time_txt;
    }
}
