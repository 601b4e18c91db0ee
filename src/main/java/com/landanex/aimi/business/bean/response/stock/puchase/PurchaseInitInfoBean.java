/*
 * Gathers the data a purchase cart starts from: identifier strings such as shopid, shopid_yd,
 * storeid, uid_cp and payid, a remark text and a list of remark entries, a shipping type, fee
 * amounts, a fee detail object and a nested address. The scalar String fields go through setters
 * and getters that map null to "", so their getters never return null. address_info, fee_info and
 * txt_ls are stored and returned as given and can be null. Fee amounts stay strings.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.fee.FeeInfoEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;

import java.util.List;

/**
 * des:对应购物车初始化数据Entity
 */
public class PurchaseInitInfoBean {
    
    private String shopid;
    private String shopid_yd;
    private String storeid;
    private String uid_cp;
    private String payid;
    private String txt;
    /**
     * The nested address is kept by reference, and getAddress_info returns null until it is set,
     * so callers must check before reading its fields.
     */
    private PurchaseInitInfoAddressBean address_info;
    private String shipp_type;
    /**
     * amount_fee and fee_total are strings. An unset value reads as "", which Double.parseDouble
     * rejects, so callers must handle the empty case before parsing.
     */
    private String amount_fee;
    private String fee_total;
    private FeeInfoEntity fee_info;
    
    /**
     * txt_ls : [{"type":"3","str":"<请输入>"}]
     */
    private List<RemarkTxtLsEntity> txt_ls;
    
    /**
     * Setter and getter both map null to "", unlike txt_ls, whose accessors pass null through.
     */
    public String getShopid_yd() {
        return this.shopid_yd == null ? "" : this.shopid_yd;
    }
    
    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd == null ? "" : shopid_yd;
    }
    
    /**
     * Stores the caller's list itself; changes made to it later are visible through getTxt_ls.
     */
    public void setTxt_ls(List<RemarkTxtLsEntity> txt_ls) {
        this.txt_ls = txt_ls;
    }
    
    public List<RemarkTxtLsEntity> getTxt_ls() {
        return this.txt_ls;
    }
    
    public void setPayid(String value) {
        this.payid = value == null ? "" : value;
    }
    
    public String getPayid() {
        return this.payid == null ? "" : this.payid;
    }
    
    public void setShopid(String value) {
        this.shopid = value == null ? "" : value;
    }
    
    public String getShopid() {
        return this.shopid == null ? "" : this.shopid;
    }
    
    public void setStoreid(String value) {
        this.storeid = value == null ? "" : value;
    }
    
    public String getStoreid() {
        return this.storeid == null ? "" : this.storeid;
    }
    
    public void setUid_cp(String value) {
        this.uid_cp = value == null ? "" : value;
    }
    
    public String getUid_cp() {
        return this.uid_cp == null ? "" : this.uid_cp;
    }
    
    public void setTxt(String value) {
        this.txt = value == null ? "" : value;
    }
    
    public String getTxt() {
        return this.txt == null ? "" : this.txt;
    }
    
    public void setAddress_info(PurchaseInitInfoAddressBean address_info) {
        this.address_info = address_info;
    }
    
    public PurchaseInitInfoAddressBean getAddress_info() {
        return this.address_info;
    }
    
    public void setShipp_type(String value) {
        this.shipp_type = value == null ? "" : value;
    }
    
    public String getShipp_type() {
        return this.shipp_type == null ? "" : this.shipp_type;
    }
    
    public void setAmount_fee(String value) {
        this.amount_fee = value == null ? "" : value;
    }
    
    public String getAmount_fee() {
        return this.amount_fee == null ? "" : this.amount_fee;
    }
    
    public void setFee_total(String value) {
        this.fee_total = value == null ? "" : value;
    }
    
    public String getFee_total() {
        return this.fee_total == null ? "" : this.fee_total;
    }
    
    /**
     * The fee detail object is kept by reference and stays null until set.
     */
    public void setFee_info(FeeInfoEntity fee_info) {
        this.fee_info = fee_info;
    }
    
    public FeeInfoEntity getFee_info() {
        return this.fee_info;
    }
    
}
