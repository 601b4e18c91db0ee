/*
 * Holds one line of a purchase cart: goods and spec identifiers, catalogue details, price and cost
 * text, supply lead-time fields, and client-side state such as the chosen quantity, the edited
 * discount, and the selection and display flags. The class has no logic beyond per-field
 * accessors. Some String accessors turn null into "" and others pass the raw value through. Prices
 * and costs are kept as strings, so callers must parse them before doing arithmetic. Because the
 * class is Serializable, an instance can be serialized whole, together with the brand list it
 * references.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.BrandLsBean;

import java.io.Serializable;
import java.util.List;

/**
 * des:采购购物车的Item
 */
public class PurchaseCartItemEntity implements Serializable {
    private String id;
    private String gdid;
    private int onsale;
    /**
     * buymin is a float here, while PurchaseGoodInfoEntity keeps its minimum as a double, so
     * copying that value into this field narrows it to float precision.
     */
    private float buymin;// 起订数量
    private String price_0;// 批发价格区间
    private String outday_num;// 供货期
    private String outday_unit;// 供货期单位
    
    private String gdname; // 商品名字
    private String img;
    private String item_no;
    private String catid;
    private String cattitle;
    private List<BrandLsBean> brand_ls;
    private String unit_title;
    private String spec_title;
    private String spec_dir;
    
    private String price;
    private String cost;
    private String cost_title;
    private String txt;
    
    /**
     * specid, unitid and price_i are primitives, so an unset value reads back as 0 rather than
     * null, and callers cannot tell a value that was never sent from a real zero.
     */
    private int specid;
    private int unitid;
    private int price_i;
    
    /**
     * Both boolean flags start as false and atime starts at 0 until they are set.
     */
    private boolean isChangePriceId;
    private long atime;
    private boolean isSelected;
    
    private int nosale;
    
    public void setNosale(int nosale) {
        this.nosale = nosale;
    }
    
    public int getNosale() {
        return nosale;
    }
    
    public void setBuymin(float buymin) {
        this.buymin = buymin;
    }
    
    public float getBuymin() {
        return buymin;
    }
    
    /**
     * Null becomes "" here and again in the getter, so getSpecDir never returns null, even on a
     * fresh instance. The accessor name differs from the field name, so JavaBeans-style binding
     * sees a property called specDir, not spec_dir.
     */
    public void setSpecDir(String spec_dir) {
        this.spec_dir = spec_dir == null ? "" : spec_dir;
    }
    
    public String getSpecDir() {
        return this.spec_dir == null ? "" : this.spec_dir;
    }
    
    public void setPrice_0(String price_0) {
        this.price_0 = price_0 == null ? "" : price_0;
    }
    
    public String getPrice_0() {
        return this.price_0 == null ? "" : this.price_0;
    }
    
    /**
     * showOrNot is declared among the methods but is an ordinary field that starts as false.
     */
    private boolean showOrNot;
    
    public void setShowOrNot(boolean showOrNot) {
        this.showOrNot = showOrNot;
    }
    
    public boolean isShowOrNot() {
        return showOrNot;
    }
    
    /**
     * The setSelected/isSelected pair exposes the isSelected field as the JavaBeans property
     * "selected".
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    
    public boolean isSelected() {
        return isSelected;
    }
    
    public String getGdid() {
        return gdid;
    }
    
    public void setGdid(String gdid) {
        this.gdid = gdid;
    }
    
    public int getOnsale() {
        return onsale;
    }
    
    public void setOnsale(int onsale) {
        this.onsale = onsale;
    }
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public int getSpecid() {
        return specid;
    }
    
    public void setSpecid(int specid) {
        this.specid = specid;
    }
    
    public int getUnitid() {
        return unitid;
    }
    
    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }
    
    public int getPrice_i() {
        return price_i;
    }
    
    public void setPrice_i(int price_i) {
        this.price_i = price_i;
    }
    
    /**
     * Unlike getCost, this returns the field as stored, so it yields null when no price was set.
     * The same holds for id, gdid, gdname, img, item_no, catid, cattitle, spec_title, unit_title
     * and txt.
     */
    public String getPrice() {
        return price;
    }
    
    public void setPrice(String price) {
        this.price = price;
    }
    
    
    /**
     * 商品折扣,用于记录购物车中每个商品的修改后折扣
     */
    private double discount_r;
    /**
     * 商品数字,注意这是购买数量,不是库存.
     */
    private double number;
    
    public double getDiscount_r() {
        return discount_r;
    }
    
    public void setDiscount_r(double discount_r) {
        this.discount_r = discount_r;
    }
    
    public double getNumber() {
        return number;
    }
    
    /**
     * Quantity is a double, so fractional amounts such as 2.5 are kept unchanged; nothing here
     * checks the value against buymin or rejects negative values.
     */
    public void setNumber(double num) {
        this.number = num;
    }
    
    public String getSpec_title() {
        return spec_title;
    }
    
    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }
    
    public String getUnit_title() {
        return unit_title;
    }
    
    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title;
    }
    
    public String getTxt() {
        return txt;
    }
    
    public void setTxt(String txt) {
        this.txt = txt;
    }
    
    public String getGdname() {
        return gdname;
    }
    
    public void setGdname(String gdname) {
        this.gdname = gdname;
    }
    
    public String getItem_no() {
        return item_no;
    }
    
    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }
    
    public String getCatid() {
        return catid;
    }
    
    public void setCatid(String catid) {
        this.catid = catid;
    }
    
    public String getCattitle() {
        return cattitle;
    }
    
    public void setCattitle(String cattitle) {
        this.cattitle = cattitle;
    }
    
    /**
     * Returns the stored list reference itself, so changes made by the caller are seen by this
     * item; it is null until set.
     */
    public List<BrandLsBean> getBrand_ls() {
        return brand_ls;
    }
    
    public void setBrand_ls(List<BrandLsBean> brand_ls) {
        this.brand_ls = brand_ls;
    }
    
    public String getImg() {
        return img;
    }
    
    public void setImg(String img) {
        this.img = img;
    }
    
    /**
     * Setter and getter both map null to "", so a null value and a field that was never set both
     * read back as "".
     */
    public void setOutday_num(String value) {
        this.outday_num = value == null ? "" : value;
    }
    
    public String getOutday_num() {
        return this.outday_num == null ? "" : this.outday_num;
    }
    
    public void setOutday_unit(String value) {
        this.outday_unit = value == null ? "" : value;
    }
    
    public String getOutday_unit() {
        return this.outday_unit == null ? "" : this.outday_unit;
    }
    
    public void setCost_title(String value) {
        this.cost_title = value == null ? "" : value;
    }
    
    public String getCost_title() {
        return this.cost_title == null ? "" : this.cost_title;
    }
    
    public void setCost(String value) {
        this.cost = value == null ? "" : value;
    }
    
    public String getCost() {
        return this.cost == null ? "" : this.cost;
    }
    
    public void setChangePriceId(boolean changePriceId) {
        isChangePriceId = changePriceId;
    }
    
    public boolean isChangePriceId() {
        return isChangePriceId;
    }
    
    /**
     * atime is a long here, while the other beans in this package store atime as a String.
     */
    public void setAtime(long atime) {
        this.atime = atime;
    }
    
    public long getAtime() {
        return atime;
    }
    
}
