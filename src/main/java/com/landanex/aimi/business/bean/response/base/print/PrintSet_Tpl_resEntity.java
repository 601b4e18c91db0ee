/*
 * Groups seven PrintSet_TplInfo_resEntity slots, keyed xs, cg, ck, rk, dz, db and yy, each with a
 * plain getter and setter, so an unset slot reads back as null. The base package has a class with
 * the same simple name that holds only the first five slots. PrintSet_Type_resEntity in this
 * package uses the same seven keys with one String per key.
 */
package com.landanex.aimi.business.bean.response.base.print;

public class PrintSet_Tpl_resEntity {
    private PrintSet_TplInfo_resEntity xs;//销售
    private PrintSet_TplInfo_resEntity cg;//采购
    private PrintSet_TplInfo_resEntity ck;//出库
    private PrintSet_TplInfo_resEntity rk;//入库
    /**
     * dz and yy carry no label, and their getters and setters behave like the others.
     */
    private PrintSet_TplInfo_resEntity dz;
    private PrintSet_TplInfo_resEntity db;//调拨
    private PrintSet_TplInfo_resEntity yy;
    
    public PrintSet_TplInfo_resEntity getXs() {
        return xs;
    }

    public void setXs(PrintSet_TplInfo_resEntity xs) {
        this.xs = xs;
    }

    public PrintSet_TplInfo_resEntity getCg() {
        return cg;
    }

    public void setCg(PrintSet_TplInfo_resEntity cg) {
        this.cg = cg;
    }

    public PrintSet_TplInfo_resEntity getCk() {
        return ck;
    }

    public void setCk(PrintSet_TplInfo_resEntity ck) {
        this.ck = ck;
    }

    public PrintSet_TplInfo_resEntity getRk() {
        return rk;
    }

    public void setRk(PrintSet_TplInfo_resEntity rk) {
        this.rk = rk;
    }

    public PrintSet_TplInfo_resEntity getDz() {
        return dz;
    }

    public void setDz(PrintSet_TplInfo_resEntity dz) {
        this.dz = dz;
    }

    public PrintSet_TplInfo_resEntity getDb() {
        return db;
    }

    public void setDb(PrintSet_TplInfo_resEntity db) {
        this.db = db;
    }

    public PrintSet_TplInfo_resEntity getYy() {
        return yy;
    }

    public void setYy(PrintSet_TplInfo_resEntity yy) {
        this.yy = yy;
    }
}
