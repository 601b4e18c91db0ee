/*
 * Serves as a shared request holder whose fields are each declared next to their own getter and
 * setter. Null handling differs by field: uid_to, txt, sale_ids, customerid, kw, act and gdid
 * store and return an empty string in place of null, while groupid, ids, ch, id, fid, title,
 * status and spec pass null straight through. The two paging ints, pfrom and pnum, read 0 when
 * unset.
 */
package com.landanex.aimi.business.bean.request.common_req;

import java.io.Serializable;
import java.util.List;

public class ComReqEntity implements Serializable {

    /* ======域====== */
    private String uid_to;// uid_from发 接 2个字段一起使用

    public String getUid_to() {
        return uid_to == null ? "" : uid_to;
    }

    public void setUid_to(String uid_to) {
        this.uid_to = uid_to == null ? "" : uid_to;
    }

    /* ======备注====== */
    private String txt;

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setTxt(String txt) {
        this.txt = txt == null ? "" : txt;
    }

    /* ======销售员====== */
    private String sale_ids;

    public String getSale_ids() {
        return sale_ids == null ? "" : sale_ids;
    }

    public void setSale_ids(String sale_ids) {
        this.sale_ids = sale_ids == null ? "" : sale_ids;
    }

    /* ======hy====== */
    private String customerid;

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    /* ======hy分组====== */
    private String groupid;

    /**
     * Returns null, not an empty string, when groupid was never set, unlike the customerid getter
     * above.
     */
    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    /* ======id列表====== */
    private List<String> ids;

    /**
     * This may return null, and the setter keeps the caller's list itself rather than a copy.
     */
    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    /* ======来源渠道ID====== */
    private String ch;

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    /* ======分页起始索引====== */
    private int pfrom;

    /**
     * Defaults to 0 when the request does not set it.
     */
    public int getPfrom() {
        return pfrom;
    }

    public void setPfrom(int pfrom) {
        this.pfrom = pfrom;
    }

    /* ======点击进入页数====== */
    private int pnum;

    public int getPnum() {
        return pnum;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    /* ======搜索关键字====== */
    private String kw;

    /**
     * An unset keyword reads as an empty string, so callers can test isEmpty() without a null
     * check.
     */
    public String getKw() {
        return kw == null ? "" : kw;
    }

    public void setKw(String kw) {
        this.kw = kw == null ? "" : kw;
    }

    /* ======提交类型====== */
    private String act;

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setAct(String act) {
        this.act = act == null ? "" : act;
    }

    /* ======商品id====== */
    private String gdid;

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    /**
     * id has no null mapping, so it can read null while gdid above always reads as a string.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /* ======栏目===== */
    private String fid;
    /* ======标题===== */
    private String title;
    /* ====== 状态====== */
    private String status;
    /* ====== 商品规格====== */
    private String spec;

    /**
     * The four fields declared together above all return null when unset.
     */
    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
