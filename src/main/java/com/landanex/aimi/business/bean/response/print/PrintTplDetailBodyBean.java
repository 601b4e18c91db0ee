/*
 * Describes one column of a print template's detail body, with strings for the column key, width,
 * value, value set and label, plus an int flag, each exposed through a plain getter and setter.
 */
package com.landanex.aimi.business.bean.response.print;

public class PrintTplDetailBodyBean {


    /**
     * col : vs_basic
     * w : 15
     * val : 纯色基础款
     * vset :
     * txt : 款式
     * on : 1
     */
    private String col;
    /**
     * Width is text, as in the sample above, so layout code must parse it.
     */
    private String w;
    private String val;
    private String vset;
    private String txt;
    /**
     * Because this is a primitive int, it reads 0 until it is set.
     */
    private int on; // 前端判断位 是否属于当前打印类型(只有常用选中)
    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getVset() {
        return vset;
    }

    public void setVset(String vset) {
        this.vset = vset;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getOn() {
        return on;
    }

    public void setOn(int on) {
        this.on = on;
    }
}
