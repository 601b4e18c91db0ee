/*
 * Holds one goods record as flat strings plus a list of tag strings, with a setter and getter for
 * each field and no other logic. Every String setter and getter swaps null for the empty string,
 * so callers reading any String field never see null and can test it with isEmpty() alone. The one
 * list field, tagsInfo, is passed through unchanged in both directions and can come back null. No
 * field depends on another, so the accessors may be called in any order.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.util.List;

//字符串字段为 null 时统一返回空字符串
public class CommonGoodLsEntity {

    /**
     * Fields are plain Strings even where the value looks numeric. A field that is never assigned
     * stays null until it is read, which is why each getter repeats the null check its setter
     * already makes.
     */
    private String id;
    private String cpid;
    private String uid_cp;
    private String item_no;
    private String title;
    private String catid1;
    private String catid2;
    private String catid;
    /**
     * Price is kept as text, so after a null input getPrice() returns "" rather than "0". Passing
     * that to Integer.parseInt or Double.parseDouble throws NumberFormatException, so numeric
     * callers must handle the empty case first.
     */
    private String price;
    private String price_i;
    private String onsale;
    private String onsale_yd;
    private String onsale_nrb;
    /**
     * qty and qty_warn follow the same rule: an absent quantity reads as "", not 0.
     */
    private String qty;
    private String qty_warn;
    private String spec_ls;
    private String unit_ls;
    private String imgs;
    private String imgs_share;
    private String time_tpl;
    private String status;
    private String buymin;
    private String comment;
    private String atime;
    private String etime;
    private String price_quote_type;
    private String cost_quote_type;
    /**
     * timestr, timestr_sell, atime and etime are stored as raw strings with no parsing, so their
     * format is whatever the setter received.
     */
    private String timestr;
    private String timestr_sell;
    private String num_sell;
    private String cost_bw;
    /**
     * Unlike every String field, tagsInfo gets no default: it stays null unless setTagsInfo is
     * called with a list.
     */
    private List<String> tagsInfo;
    private String txt_share;

    /**
     * Storing "" instead of null means a later getId() does not depend on the getter's own check.
     * For example, setId(null) followed by getId() yields "" through both paths.
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    /**
     * The getter repeats the null test because a field that was never set, or was written without
     * going through setId, is still null. With the test it returns "" in that case too.
     */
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

    public void setOnsale(String onsale) {
        this.onsale = onsale == null ? "" : onsale;
    }

    public String getOnsale() {
        return onsale == null ? "" : onsale;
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

    /**
     * Example: setPrice(null) stores "" and getPrice() returns "". setPrice("12.5") stores and
     * returns "12.5" unchanged, with no trimming or format check.
     */
    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setImgs_share(String imgs_share) {
        this.imgs_share = imgs_share == null ? "" : imgs_share;
    }

    public String getImgs_share() {
        return imgs_share == null ? "" : imgs_share;
    }

    /**
     * The list reference is stored as given, with no copy and no null replacement, so later
     * changes to the caller's list are seen through getTagsInfo().
     */
    public void setTagsInfo(List<String> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    /**
     * May return null. Callers iterating the tags must check first, since only the String
     * accessors substitute a default.
     */
    public List<String> getTagsInfo() {
        return tagsInfo;
    }
}
