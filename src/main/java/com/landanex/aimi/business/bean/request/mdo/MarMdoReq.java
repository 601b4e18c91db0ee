/*
 * Gathers the string fields of one request, including bank details, fee values, prices, a list of
 * image strings and several type and status codes, and is serialized into a request body. Every
 * field has its own setter and none can be read back, so the serializer is the only reader, and
 * any field whose setter is not called stays null. Values such as fee_r and price_mh stay text, so
 * any number formatting is the caller's job.
 */
package com.landanex.aimi.business.bean.request.mdo;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class MarMdoReq implements Serializable {
    private String add_cut;
    private String bank_name;
    private String bank_no;
    private String bank_title;
    private String ch;
    private String fee_r;
    private String fee_txt;
    private String id;
    private String id2;
    /**
     * imgs is kept by reference, not copied; an empty list and a null list are different values in
     * the object.
     */
    private List<String> imgs;
    private String num_mh;
    private String payid;
    private String price_mh;
    private String qtype;
    private String status;
    private String txt;
    private String type;
    private String v;

    public void setAdd_cut(String add_cut) {
        this.add_cut = add_cut;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setBank_title(String bank_title) {
        this.bank_title = bank_title;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setFee_r(String fee_r) {
        this.fee_r = fee_r;
    }

    public void setFee_txt(String fee_txt) {
        this.fee_txt = fee_txt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setNum_mh(String num_mh) {
        this.num_mh = num_mh;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public void setPrice_mh(String price_mh) {
        this.price_mh = price_mh;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setV(String v) {
        this.v = v;
    }
}
