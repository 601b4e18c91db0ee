/*
 * Holds the printing settings sent in a request as plain strings: a label-remark flag, the paper
 * width, a goods QR code setting, and one printer id for each kind of document, such as sales,
 * purchase, warehouse, stock-in, reconciliation, reservation and transfer.
 */
package com.landanex.aimi.business.bean.request.print;

public class PrintSetReqEntity {
    /**
     * Kept as a String, so the flag travels as the text "true" or "false", and callers compare
     * text rather than a boolean.
     */
    private String txt_img;   //标签备注信息   boolean ,true/false
    private String paper_w;   //打印纸宽度
    private String qrcode_i;   //商品二维码
    private String id_xs;  //销售单打印机id
    private String id_cg;   //采购
    private String id_ck;   //仓库
    private String id_rk;   //入库
    private String id_dz;   //对账
    private String id_yy;   //预约
    private String id_db;   //调拨

    /**
     * Unlike the other request beans, these accessors do no null defaulting, so a field that was
     * never set reads back as null.
     */
    public String getTxt_img() {
        return txt_img;
    }

    public void setTxt_img(String txt_img) {
        this.txt_img = txt_img;
    }

    public String getPaper_w() {
        return paper_w;
    }

    public void setPaper_w(String paper_w) {
        this.paper_w = paper_w;
    }

    public String getQrcode_i() {
        return qrcode_i;
    }

    public void setQrcode_i(String qrcode_i) {
        this.qrcode_i = qrcode_i;
    }

    public String getId_xs() {
        return id_xs;
    }

    public void setId_xs(String id_xs) {
        this.id_xs = id_xs;
    }

    public String getId_cg() {
        return id_cg;
    }

    public void setId_cg(String id_cg) {
        this.id_cg = id_cg;
    }

    public String getId_ck() {
        return id_ck;
    }

    public void setId_ck(String id_ck) {
        this.id_ck = id_ck;
    }

    public String getId_rk() {
        return id_rk;
    }

    public void setId_rk(String id_rk) {
        this.id_rk = id_rk;
    }

    public String getId_dz() {
        return id_dz;
    }

    public void setId_dz(String id_dz) {
        this.id_dz = id_dz;
    }

    public String getId_yy() {
        return id_yy;
    }

    public void setId_yy(String id_yy) {
        this.id_yy = id_yy;
    }

    public String getId_db() {
        return id_db;
    }

    public void setId_db(String id_db) {
        this.id_db = id_db;
    }
}
