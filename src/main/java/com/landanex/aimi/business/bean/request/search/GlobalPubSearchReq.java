/*
 * Carries the parameters of a shared search request as Serializable fields: mostly strings, plus a
 * refund account list and an int grade. Fifteen of the string fields turn null into "" in both
 * setter and getter, so callers can compare or concatenate without a null check. ch2, in_out,
 * is_yy, customerid, catid, gdid and pay_edt are stored and returned unchanged and may still be
 * null. No logic exists beyond these accessors, and the fields are the only state.
 */
package com.landanex.aimi.business.bean.request.search;

import com.landanex.aimi.business.bean.response.sale.refund.RefundPayEdtEntity;

import java.io.Serializable;
import java.util.List;

/*公用搜索*/
public class GlobalPubSearchReq implements Serializable {
    private String kw;
    private String ch;//门店id
    private String ch2;//所有门店id
    private String typeid;
    private String suppid;//供应商id
    private String md;//求实时价格
    private String pnum;
    private String pfrom;
    private String odtype;//下单类型
    private String catid;
    private String odid;//订单id
    private String with_paytype;//带支付方式
    private String is_sz;
    private String customerid;
    private String barcode;
    private String in_out;
    private String is_yy;
    private String exact;//精准搜索
    private String objtype;//类型
    /**
     * The list reference is stored and returned as passed with no copy, so an unset list reads
     * back as null, not as an empty list.
     */
    private List<RefundPayEdtEntity> pay_edt;//退款账户结构
    /**
     * Primitive int, so an unset grade reads 0 and null cannot be held.
     */
    private int grade;//订单等级
    private String idyun;//绑定id
    private String gdid;

    /**
     * The getter's own check is what returns "" for a field that was never set, since the setter
     * guard only covers values passed through it.
     */
    public String getIs_sz() {
        return is_sz==null?"":is_sz;
    }

    public void setIs_sz(String is_sz) {
        this.is_sz = is_sz==null?"":is_sz;
    }

    public void setExact(String exact) {
        this.exact = exact == null ? "" : exact;
    }

    public String getExact() {
        return null == exact ? "" : exact;
    }

    public void setCh(String ch) {
        this.ch = ch == null ? "" : ch;
    }

    public String getCh() {
        return null == ch ? "" : ch;
    }

    /**
     * Unlike getCh, this returns null when ch2 was never set or was set to null, so callers must
     * check it themselves.
     */
    public String getCh2() {
        return ch2;
    }

    public void setCh2(String ch2) {
        this.ch2 = ch2;
    }

    public void setObjtype(String objtype) {
        this.objtype = objtype == null ? "" : objtype;
    }

    public String getObjtype() {
        return null == objtype ? "" : objtype;
    }

    public void setOdtype(String odtype) {
        this.odtype = odtype == null ? "" : odtype;
    }

    public String getOdtype() {
        return null == odtype ? "" : odtype;
    }

    public void setKw(String kw) {
        this.kw = kw == null ? "" : kw;
    }

    public String getKw() {
        return null == kw ? "" : kw;
    }

    public void setMd(String md) {
        this.md = md == null ? "" : md;
    }

    public String getMd() {
        return null == md ? "" : md;
    }

    public void setPfrom(String pfrom) {
        this.pfrom = pfrom == null ? "" : pfrom;
    }

    public String getPfrom() {
        return null == pfrom ? "" : pfrom;
    }

    public void setPnum(String pnum) {
        this.pnum = pnum == null ? "" : pnum;
    }

    public String getPnum() {
        return null == pnum ? "" : pnum;
    }

    /**
     * No "" fallback: in_out comes back null if unset.
     */
    public String getIn_out() {
        return in_out;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }

    /**
     * Same as in_out: is_yy may be returned as null.
     */
    public String getIs_yy() {
        return is_yy;
    }

    public void setIs_yy(String is_yy) {
        this.is_yy = is_yy;
    }

    /**
     * customerid has no null guard here, unlike odid or suppid.
     */
    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    /**
     * catid is returned as stored and may be null.
     */
    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return null == odid ? "" : odid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid == null ? "" : typeid;
    }

    public String getTypeid() {
        return null == typeid ? "" : typeid;
    }

    public void setSuppid(String suppid) {
        this.suppid = suppid == null ? "" : suppid;
    }

    public String getSuppid() {
        return null == suppid ? "" : suppid;
    }

    public void setWith_paytype(String with_paytype) {
        this.with_paytype = with_paytype == null ? "" : with_paytype;
    }

    public String getWith_paytype() {
        return null == with_paytype ? "" : with_paytype;
    }

    public void setPay_edt(List<RefundPayEdtEntity> pay_edt) {
        this.pay_edt = pay_edt;
    }

    /**
     * Returns the same list object that was set, so a caller's changes to it show up in this
     * request.
     */
    public List<RefundPayEdtEntity> getPay_edt() {
        return pay_edt;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getGrade() {
        return grade;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode == null ? "" : barcode;
    }

    public String getBarcode() {
        return null == barcode ? "" : barcode;
    }

    public void setIdyun(String idyun) {
        this.idyun = idyun == null ? "" : idyun;
    }

    public String getIdyun() {
        return null == idyun ? "" : idyun;
    }

    /**
     * gdid has no null guard and may be returned as null.
     */
    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }
}
