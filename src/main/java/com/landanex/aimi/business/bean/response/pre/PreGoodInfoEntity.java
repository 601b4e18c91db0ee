/*
 * Holds one goods record, mostly as raw strings, including numeric ones such as cost, price and
 * qty, so any arithmetic must parse them first. Only unit_title and type_title are null-guarded.
 * Every other string, and the tagsInfo list, comes back exactly as it was set, null included. Two
 * fields sit outside the string data: a PurchaseCartItemEntity link, which defaults to null, and a
 * double quantity to be committed, which defaults to 0.0. The class is Serializable, so an
 * instance can be passed whole through Java serialization.
 */
package com.landanex.aimi.business.bean.response.pre;

import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so serializing an instance whose
 * mCartEntity is not null succeeds only if that object's class is also serializable.
 */
public class PreGoodInfoEntity implements Serializable{

    /**
     * All identifier fields are strings, so comparisons between records should use equals rather
     * than ==.
     */
    private String cpid;
    private String uid_cp;
    private String id;
    private String type;
    private String unit;
    private String type_title;
    private String unit_title;
    private String title;
    /**
     * item_no_md516 and item_no are stored separately. Nothing here computes one from the other,
     * so changing one leaves the other as it was.
     */
    private String item_no_md516;//16位MD5的商品码
    private String item_no;
    private String catid;
    private String catid1;
    private String catid2;
    private String status;
    private String istop;
    private String txt_title;
    private String txt_share;
    private String num_sell;
    private String onsale;
    private String onsale_yd;
    private String onsale_nrb;
    private String pack;
    private String comment;
    private String time_tpl;
    /**
     * cost, price_i, price and qty arrive as text. Parsing them with Double.parseDouble throws on
     * null or non-numeric values, so callers must check first; for example, a qty of "2.5" parses,
     * while null or "" throws.
     */
    private String cost;
    private String price_i;
    /**
     * atime, etime, timestr, timestr_sell and time_tpl are kept as unparsed strings, and no format
     * is enforced on them here.
     */
    private String atime;
    private String etime;
    private String outday;
    private String ctype;
    private String imgs;
    private String tlong;
    private String timestr;

    private String unit_name;
    /**
     * tagsInfo is stored by reference and returned as is, so it may be null, and changes the
     * caller makes to the list show through the getter.
     */
    private List<String> tagsInfo;
    private String timestr_sell;
    private String price;
    private String qty;

    private String imgs_share;
    private String gd_brand;

    private String type_name;
    private String pack_name;

    /**
     * Stays null until setCartEntity is called. The getter never creates one, so callers must
     * handle null.
     */
    private PurchaseCartItemEntity mCartEntity;

    /**
     * A double, so fractional quantities can be held. It starts at 0.0 and changes only through
     * setWillCommitNumber.
     */
    private double willCommitNumber;//点击加号按钮的到要提交的数量

    /**
     * Null becomes empty on the way in. The getter checks again, so a title that was never set
     * also reads as empty.
     */
    public void setUnit_title(String unit_title) {
        this.unit_title = null == unit_title ? "" : unit_title;
    }
    public String getUnit_title() {
        return null == unit_title ? "" : unit_title;
    }

    public void setType_title(String type_title) {
        this.type_title = null == type_title ? "" : type_title;
    }
    public String getType_title() {
        return null == type_title ? "" : type_title;
    }

    /**
     * From here down to the cart accessors, values pass through unchanged, so any of these getters
     * may return null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public String getItem_no_md516() {
        return item_no_md516;
    }

    public void setItem_no_md516(String item_no_md516) {
        this.item_no_md516 = item_no_md516;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatid1() {
        return catid1;
    }

    public void setCatid1(String catid1) {
        this.catid1 = catid1;
    }

    public String getCatid2() {
        return catid2;
    }

    public void setCatid2(String catid2) {
        this.catid2 = catid2;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTlong() {
        return tlong;
    }

    public void setTlong(String tlong) {
        this.tlong = tlong;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getOutday() {
        return outday;
    }

    public void setOutday(String outday) {
        this.outday = outday;
    }

    public String getPrice_i() {
        return price_i;
    }

    public void setPrice_i(String price_i) {
        this.price_i = price_i;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public String getOnsale_yd() {
        return onsale_yd;
    }

    public void setOnsale_yd(String onsale_yd) {
        this.onsale_yd = onsale_yd;
    }

    public String getOnsale_nrb() {
        return onsale_nrb;
    }

    public void setOnsale_nrb(String onsale_nrb) {
        this.onsale_nrb = onsale_nrb;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(String txt_title) {
        this.txt_title = txt_title;
    }

    public String getTxt_share() {
        return txt_share;
    }

    public void setTxt_share(String txt_share) {
        this.txt_share = txt_share;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getNum_sell() {
        return num_sell;
    }

    public void setNum_sell(String num_sell) {
        this.num_sell = num_sell;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getTimestr_sell() {
        return timestr_sell;
    }

    public void setTimestr_sell(String timestr_sell) {
        this.timestr_sell = timestr_sell;
    }

    public String getTime_tpl() {
        return time_tpl;
    }

    public void setTime_tpl(String time_tpl) {
        this.time_tpl = time_tpl;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public List<String> getTagsInfo() {
        return tagsInfo;
    }

    public void setTagsInfo(List<String> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getImgs_share() {
        return imgs_share;
    }

    public void setImgs_share(String imgs_share) {
        this.imgs_share = imgs_share;
    }

    public String getGd_brand() {
        return gd_brand;
    }

    public void setGd_brand(String gd_brand) {
        this.gd_brand = gd_brand;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    /**
     * Stores the reference without copying, so later edits to the cart item are visible through
     * getCartEntity.
     */
    public void setCartEntity(PurchaseCartItemEntity cartEntity) {
        mCartEntity = cartEntity;
    }

    public PurchaseCartItemEntity getCartEntity() {
        return mCartEntity;
    }

    /**
     * Nothing here caps or validates the value, so negatives or NaN are stored as given.
     */
    public void setWillCommitNumber(double willCommitNumber) {
        this.willCommitNumber = willCommitNumber;
    }

    public double getWillCommitNumber() {
        return willCommitNumber;
    }
}
