/*
 * Describes one product in the purchase cart: its identifiers, name, category, image, on-sale
 * flag, minimum buy quantity, and its lists of spec/unit lines and brands. The cart totals in
 * PurchaseCartInfoResEntity.DataBean walk each entry's spec_unit_ls and read every line's number,
 * price_0 and discount_r, so that list carries the product's quantities and prices.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.BrandLsBean;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *     desc   : 加入进货车的商品列表
 * </pre>
 */
public class PurchaseCartGdLsEntity implements Serializable {

    private String gdid;
    private int onsale;
    private String txt;
    private String gdname;
    private String item_no;
    private String catid;
    private String cattitle;
    private String img;
    /**
     * Held as a float, unlike the String buymin in the purchase record product details, so a
     * fractional minimum such as 0.5 fits here directly.
     */
    private float buymin;
    /**
     * Left null when unset; the cart total getters test for null and then skip the product, adding
     * nothing.
     */
    private List<PurchaseSpecUnitLsEntity> spec_unit_ls;
    private List<BrandLsBean> brand_ls;

    public void setBuymin(float buymin) {
        this.buymin = buymin;
    }

    public float getBuymin() {
        return buymin;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public List<PurchaseSpecUnitLsEntity> getSpec_unit_ls() {
        return spec_unit_ls;
    }

    public void setSpec_unit_ls(List<PurchaseSpecUnitLsEntity> spec_unit_ls) {
        this.spec_unit_ls = spec_unit_ls;
    }

    public List<BrandLsBean> getBrand_ls() {
        return brand_ls;
    }

    public void setBrand_ls(List<BrandLsBean> brand_ls) {
        this.brand_ls = brand_ls;
    }

}
