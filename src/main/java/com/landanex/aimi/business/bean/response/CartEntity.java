/*
 * Mutable holder for one selectable cart entry. It has String fields, int, double and long
 * numbers, a BrandLsBean list and three boolean flags, all with getters and setters. Most
 * accessors pass values straight through, so they can return null. Only spec_dir, price_0 and
 * money_q turn null into an empty string, on both set and get. Numeric fields start at zero and
 * boolean flags start false.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车选择商品实体类
 */
public class CartEntity implements Serializable {
    private String id;//商品id
    private String gdname;//商品标题
    private String item_no;    //商品编码
    private String catid;//分类id
    private String cattitle;//分类标题
    private List<BrandLsBean> brand_ls;//品牌数据
    private String price;//实际价格
    private String price_0;//原始价格
    private String img;//图片
    /**
     * unitid and specid are int here, while StoreHouseSkuNumReq keeps fields of the same names as
     * strings, so copying between the two needs a conversion.
     */
    private int unitid;//单位
    private String unit_title;//单位名称
    private int specid;//规格id
    private String spec_dir;//显示规格名称
    private String spec_title;//规格名称
    /**
     * discount_r, number and buymin are doubles, so fractional amounts are allowed. Arithmetic on
     * them carries binary rounding: for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double discount_r;//折扣
    private double number;//数量
    private int onsale;//是否上架
    private int nosale;//是否允许零销售
    private double buymin;//起购数量
    /**
     * price_i is an int, while price and price_0 are Strings. No accessor here converts between
     * them.
     */
    private int price_i;
    private String txt;
    private String gdid;
    /**
     * The explicit false equals Java's default, so showOrNot and isSelected both start false.
     */
    private boolean showOrNot = false;//是否显示规格描述
    private boolean isSelected;//列表中所有项是否已经选中
    private String money_q;
    /**
     * atime is a long that starts at 0, so an unset time and a zero time look alike.
     */
    private long atime;
    private boolean isChangePriceId;
    private String video_img;

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public void setNosale(int nosale) {
        this.nosale = nosale;
    }

    public int getNosale() {
        return nosale;
    }

    public void setBuymin(double buymin) {
        this.buymin = buymin;
    }

    public double getBuymin() {
        return buymin;
    }

    /**
     * The accessors are named SpecDir rather than after the field, so under JavaBeans naming the
     * property is specDir, not spec_dir.
     */
    public void setSpecDir(String spec_dir) {
        this.spec_dir = spec_dir == null ? "" : spec_dir;
    }

    public String getSpecDir() {
        return spec_dir == null ? "" : spec_dir;
    }

    public void setPrice_0(String price_0) {
        this.price_0 = price_0 == null ? "" : price_0;
    }

    public String getPrice_0() {
        return price_0 == null ? "" : price_0;
    }

    public void setShowOrNot(boolean showOrNot) {
        this.showOrNot = showOrNot;
    }

    public boolean isShowOrNot() {
        return showOrNot;
    }

    /**
     * This pair forms a boolean bean property named selected, while the field itself is named
     * isSelected.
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

    public String getPrice() {
        return price;
    }

    /**
     * price is stored as raw text with no null mapping, so getPrice can return null, unlike
     * getPrice_0.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public double getDiscount_r() {
        return discount_r;
    }

    public void setDiscount_r(double discount_r) {
        this.discount_r = discount_r;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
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

    public List<BrandLsBean> getBrand_ls() {
        return brand_ls;
    }

    /**
     * The brand list is stored by reference, so later edits to the caller's list show through
     * getBrand_ls. It stays null until set.
     */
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
     * As with selected, this pair forms a bean property named changePriceId, while the field is
     * named isChangePriceId.
     */
    public void setChangePriceId(boolean isChangePriceId) {
        this.isChangePriceId = isChangePriceId;
    }

    public boolean isChangePriceId() {
        return isChangePriceId;
    }

    public void setMoney_q(String money_q) {
        this.money_q = money_q == null ? "" : money_q;
    }

    public String getMoney_q() {
        return money_q == null ? "" : money_q;
    }

    public void setAtime(long atime) {
        this.atime = atime;
    }

    public long getAtime() {
        return atime;
    }
}
