/*
 * Holds one String per key for the same seven keys (xs, cg, ck, rk, dz, db, yy) used by
 * PrintSet_Tpl_resEntity in this package. It has plain getters and setters with no null handling,
 * so any key never set reads back as null.
 */
package com.landanex.aimi.business.bean.response.base.print;

public class PrintSet_Type_resEntity {
    private String xs;
    private String cg;
    private String ck;
    private String rk;
    private String dz;
    /**
     * db matches the db template slot by name, a slot that the base-package template holder does
     * not have.
     */
    private String db;
    private String yy;

    public String getXs() {
        return xs;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }

    public String getCg() {
        return cg;
    }

    public void setCg(String cg) {
        this.cg = cg;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getRk() {
        return rk;
    }

    public void setRk(String rk) {
        this.rk = rk;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public String getYy() {
        return yy;
    }

    public void setYy(String yy) {
        this.yy = yy;
    }
}
