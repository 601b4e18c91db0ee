/*
 * Groups five PrintSet_TplInfo_resEntity slots, keyed xs, cg, ck, rk and dz, each with a plain
 * getter and setter and no null handling. A class with the same simple name in the print package
 * holds these five slots plus db and yy. Code that imports both classes must use the fully
 * qualified name for one of them.
 */
package com.landanex.aimi.business.bean.response.base;

import com.landanex.aimi.business.bean.response.base.print.PrintSet_TplInfo_resEntity;

public class PrintSet_Tpl_resEntity {
    private PrintSet_TplInfo_resEntity xs;//销售
    private PrintSet_TplInfo_resEntity cg;//采购
    private PrintSet_TplInfo_resEntity ck;//出库
    private PrintSet_TplInfo_resEntity rk;//入库
    private PrintSet_TplInfo_resEntity dz;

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
}
