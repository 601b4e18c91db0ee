/*
 * Holds one entry's fields, nearly all as strings, plus a locally adjustable quantity addNum from
 * which two values are derived on every read: getAllPrice multiplies the parsed price by addNum
 * through ArithUtils, and getAddAllCounts returns addNum itself. Most string setters store an
 * empty string for null and their getters also map a never-set null to an empty string, so those
 * results need no null check; onsale, istop, onsale_yd_num, the two lists and gd_price_info are
 * the exceptions and can still be null. A fixed getItemType value lets a multi-type list adapter
 * place every instance under one view type.
 */
package com.landanex.aimi.business.bean.response.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.response.goods.SearchGoodGdPriceEntity;
import com.landanex.aimi.shared.util.ArithUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes gd_price_info and both list fields, so when they are
 * non-null their runtime classes must be serializable as well or writing the object throws
 * NotSerializableException.
 */
public class GlobalPubHybridSearchGoodLsEntity implements Serializable, MultiItemEntity {

    /**
     * Quantity as a double, starting at 0; it is the only input besides price to the two derived
     * getters, so changing it changes what getAllPrice and getAddAllCounts return on their next
     * call.
     */
    private double addNum = 0;
    /**
     * saveId and randstr follow the same null-to-empty rule as most string fields below: the
     * setter stores "" for null and the getter maps a never-set null to "".
     */
    private String saveId;
    private String randstr;

    private String id;
    private String cpid;
    private String uid_cp;
    private String item_no;
    private String title;
    private String catid1;
    private String catid2;
    private String catid;
    private String price_quote_type;
    private String cost_quote_type;
    /**
     * price is kept as text and parsed only in getAllPrice; an empty value counts as zero there,
     * but any other non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    private String price;
    private String price_i;
    private String cost_bw;
    private String spec_ls;
    private String unit_ls;
    private String qty;
    private String qty_warn;
    private String buymin;
    private String onsale;
    private String onsale_yd;
    private String onsale_nrb;
    private String txt_share;
    private String comment;
    private String imgs;
    private String num_sell;
    private String status;
    private String timestr;
    private String timestr_sell;
    private String time_tpl;
    private String atime;
    private String etime;
    private String imgs_share;
    private String unitid;
    private String specid;
    private String specUnit;
    private String storeCount;
    private String brand_info;
    /**
     * tagsInfo, onsale_yds and gd_price_info skip the null-to-empty rule: their getters hand back
     * the stored reference, or null if never set.
     */
    private List<String> tagsInfo;
    /**
     * istop and onsale_yd_num, like onsale above, are strings whose accessors pass null through
     * unchanged, unlike the other string fields.
     */
    private String istop;
    private String onsale_yd_num;
    private List<String>onsale_yds;
    private SearchGoodGdPriceEntity gd_price_info;

    private String outday;
    private String cost_title;
    private String type_title;
    private String pack_title;
    private String gd_brand;
    private String pricec;

    public void setGd_price_info(SearchGoodGdPriceEntity gd_price_info) {
        this.gd_price_info = gd_price_info;
    }

    public SearchGoodGdPriceEntity getGd_price_info() {
        return gd_price_info;
    }

    /**
     * Only writes mAllPrice; the next getAllPrice call zeroes and recomputes it, so a value set
     * here is never what that getter returns.
     */
    public void setAllPrice(double mAllPrice) {
        this.mAllPrice = mAllPrice;
    }

    // Unit price times the added quantity, rounded to two decimals
    public double getAllPrice() {
        // Resetting first makes the += below yield exactly this call's product rather than adding
        // to whatever the last call or setAllPrice left, which would otherwise grow the total on
        // every read.
        mAllPrice = 0;
        // getPrice already turns null into an empty string and isEmpty turns that into "0", so a
        // missing price is parsed as 0.0 instead of throwing; a price of "12.5" is parsed as 12.5
        // and passed with addNum to ArithUtils.mul, whose result goes through ArithUtils.div with
        // divisor 1 and last argument 2.
        double v = ArithUtils.div(ArithUtils.mul(Double.parseDouble(TextUtils.isEmpty(getPrice()) ?
                "0" : getPrice()), getAddNum()), 1, 2);
        mAllPrice += v;
        return mAllPrice;
    }

    /**
     * Holds the last total computed by getAllPrice; no other code in this class reads it.
     */
    private double mAllPrice;

    /**
     * Only writes mAddAllCounts, which the next getAddAllCounts call zeroes and replaces, so the
     * value set here does not persist.
     */
    public void setAddAllCounts(double num) {
        this.mAddAllCounts = num;
    }

    public double getAddAllCounts() {
        // Zeroed and then filled from addNum on every call, so the result always equals
        // getAddNum(); for example addNum 2.5 yields 2.5 whatever setAddAllCounts stored before.
        mAddAllCounts = 0;
        mAddAllCounts += getAddNum();
        return mAddAllCounts;
    }

    private double mAddAllCounts;

    public List<String> getOnsale_yds() {
        return onsale_yds;
    }

    public void setOnsale_yds(List<String> onsale_yds) {
        this.onsale_yds = onsale_yds;
    }

    public void setSaveId(String saveId) {
        this.saveId = saveId == null ? "" : saveId;
    }

    public String getSaveId() {
        return saveId == null ? "" : saveId;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr == null ? "" : randstr;
    }

    public String getRandstr() {
        return randstr == null ? "" : randstr;
    }


    /**
     * No range check: negative or fractional quantities are stored as given and flow straight into
     * both derived getters.
     */
    public void setAddNum(double addNum) {
        this.addNum = addNum;
    }

    public double getAddNum() {
        return addNum;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no == null ? "" : item_no;
    }

    public String getItem_no() {
        return item_no == null ? "" : item_no;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setCatid1(String catid1) {
        this.catid1 = catid1 == null ? "" : catid1;
    }

    public String getCatid1() {
        return catid1 == null ? "" : catid1;
    }

    public void setCatid2(String catid2) {
        this.catid2 = catid2 == null ? "" : catid2;
    }

    public String getCatid2() {
        return catid2 == null ? "" : catid2;
    }

    public void setCatid(String catid) {
        this.catid = catid == null ? "" : catid;
    }

    public String getCatid() {
        return catid == null ? "" : catid;
    }

    public void setPrice_quote_type(String price_quote_type) {
        this.price_quote_type = price_quote_type == null ? "" : price_quote_type;
    }

    public String getPrice_quote_type() {
        return price_quote_type == null ? "" : price_quote_type;
    }

    public void setCost_quote_type(String cost_quote_type) {
        this.cost_quote_type = cost_quote_type == null ? "" : cost_quote_type;
    }

    public String getCost_quote_type() {
        return cost_quote_type == null ? "" : cost_quote_type;
    }

    public void setPrice_i(String price_i) {
        this.price_i = price_i == null ? "" : price_i;
    }

    public String getPrice_i() {
        return price_i == null ? "" : price_i;
    }

    public void setCost_bw(String cost_bw) {
        this.cost_bw = cost_bw == null ? "" : cost_bw;
    }

    public String getCost_bw() {
        return cost_bw == null ? "" : cost_bw;
    }

    public void setSpec_ls(String spec_ls) {
        this.spec_ls = spec_ls == null ? "" : spec_ls;
    }

    public String getSpec_ls() {
        return spec_ls == null ? "" : spec_ls;
    }

    public void setUnit_ls(String unit_ls) {
        this.unit_ls = unit_ls == null ? "" : unit_ls;
    }

    public String getUnit_ls() {
        return unit_ls == null ? "" : unit_ls;
    }

    public void setQty(String qty) {
        this.qty = qty == null ? "" : qty;
    }

    public String getQty() {
        return qty == null ? "" : qty;
    }

    public void setQty_warn(String qty_warn) {
        this.qty_warn = qty_warn == null ? "" : qty_warn;
    }

    public String getQty_warn() {
        return qty_warn == null ? "" : qty_warn;
    }

    public void setBuymin(String buymin) {
        this.buymin = buymin == null ? "" : buymin;
    }

    public String getBuymin() {
        return buymin == null ? "" : buymin;
    }

    /**
     * Returns the raw field, so it can be null, unlike the neighbouring onsale_yd and onsale_nrb
     * getters which return an empty string instead.
     */
    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public void setOnsale_yd(String onsale_yd) {
        this.onsale_yd = onsale_yd == null ? "" : onsale_yd;
    }

    public String getOnsale_yd() {
        return onsale_yd == null ? "" : onsale_yd;
    }

    public void setOnsale_nrb(String onsale_nrb) {
        this.onsale_nrb = onsale_nrb == null ? "" : onsale_nrb;
    }

    public String getOnsale_nrb() {
        return onsale_nrb == null ? "" : onsale_nrb;
    }

    public void setTxt_share(String txt_share) {
        this.txt_share = txt_share == null ? "" : txt_share;
    }

    public String getTxt_share() {
        return txt_share == null ? "" : txt_share;
    }

    public void setComment(String comment) {
        this.comment = comment == null ? "" : comment;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs == null ? "" : imgs;
    }

    public String getImgs() {
        return imgs == null ? "" : imgs;
    }

    public void setNum_sell(String num_sell) {
        this.num_sell = num_sell == null ? "" : num_sell;
    }

    public String getNum_sell() {
        return num_sell == null ? "" : num_sell;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }

    public void setTimestr_sell(String timestr_sell) {
        this.timestr_sell = timestr_sell == null ? "" : timestr_sell;
    }

    public String getTimestr_sell() {
        return timestr_sell == null ? "" : timestr_sell;
    }

    public void setTime_tpl(String time_tpl) {
        this.time_tpl = time_tpl == null ? "" : time_tpl;
    }

    public String getTime_tpl() {
        return time_tpl == null ? "" : time_tpl;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }

    public void setImgs_share(String imgs_share) {
        this.imgs_share = imgs_share == null ? "" : imgs_share;
    }

    public String getImgs_share() {
        return imgs_share == null ? "" : imgs_share;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid == null ? "" : unitid;
    }

    public String getUnitid() {
        return unitid == null ? "" : unitid;
    }

    public void setSpecid(String specid) {
        this.specid = specid == null ? "" : specid;
    }

    public String getSpecid() {
        return specid == null ? "" : specid;
    }

    public void setSpecUnit(String specUnit) {
        this.specUnit = specUnit == null ? "" : specUnit;
    }

    public String getSpecUnit() {
        return specUnit == null ? "" : specUnit;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount == null ? "" : storeCount;
    }

    public String getStoreCount() {
        return storeCount == null ? "" : storeCount;
    }

    public void setBrand_info(String brand_info) {
        this.brand_info = brand_info == null ? "" : brand_info;
    }

    public String getBrand_info() {
        return brand_info == null ? "" : brand_info;
    }


    /**
     * Storing an empty string for null matters here because getAllPrice treats an empty price as 0
     * rather than passing null to Double.parseDouble.
     */
    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getTagsInfo; the same holds for setOnsale_yds.
     */
    public void setTagsInfo(List<String> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    public List<String> getTagsInfo() {
        return tagsInfo;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getOnsale_yd_num() {
        return onsale_yd_num;
    }

    public void setOnsale_yd_num(String onsale_yd_num) {
        this.onsale_yd_num = onsale_yd_num;
    }

    public void setOutday(String outday) {
        this.outday = outday == null ? "" : outday;
    }

    public String getOutday() {
        return outday == null ? "" : outday;
    }

    public void setCost_title(String cost_title) {
        this.cost_title = cost_title == null ? "" : cost_title;
    }

    public String getCost_title() {
        return cost_title == null ? "" : cost_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title == null ? "" : type_title;
    }

    public String getType_title() {
        return type_title == null ? "" : type_title;
    }

    public void setPack_title(String pack_title) {
        this.pack_title = pack_title == null ? "" : pack_title;
    }

    public String getPack_title() {
        return pack_title == null ? "" : pack_title;
    }

    public void setGd_brand(String gd_brand) {
        this.gd_brand = gd_brand == null ? "" : gd_brand;
    }

    public String getGd_brand() {
        return gd_brand == null ? "" : gd_brand;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec == null ? "" : pricec;
    }

    public String getPricec() {
        return pricec == null ? "" : pricec;
    }

    /**
     * Returns the constant 2 for every instance, independent of any field, so an adapter that
     * switches on item type always treats this class as one view type and shares that type with
     * any other entity class that also returns 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
