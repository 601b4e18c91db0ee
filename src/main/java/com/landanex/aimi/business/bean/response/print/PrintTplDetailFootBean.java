/*
 * Holds one row with col, on, txt, val and val2. on, txt and val have setters, while col and val2
 * are read-only.
 */
package com.landanex.aimi.business.bean.response.print;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PrintTplDetailFootBean implements Serializable {
    private String col;
    /**
     * An int rather than a boolean, so a missing key reads as 0 and any test on it must compare
     * ints.
     */
    private int on;
    private String txt;
    private String val;
    private String val2;

    public String getCol() {
        return col;
    }

    public int getOn() {
        return on;
    }

    public void setOn(int on) {
        this.on = on;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getVal2() {
        return val2;
    }
}
