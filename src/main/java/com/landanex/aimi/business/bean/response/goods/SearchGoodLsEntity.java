/*
 * Holds one goods entry from a search listing, keeping its catalog fields as strings, plus
 * selection state on the client side that is used to total a quantity and a price. Most string
 * setters and getters turn null into an empty string, so readers of those fields get "" instead of
 * null. onsale, istop, onsale_yd_num, video_img, gd_price_info and the two lists are stored and
 * returned as given and may be null. The chosen quantity lives in addNum, and getAllPrice and
 * getAddAllCounts both derive their results from it, so setAddNum has to be called before either
 * total means anything. The class is Serializable, so serializing an instance also needs every
 * non-transient field type, SearchGoodGdPriceEntity included, to be serializable.
 */
package com.landanex.aimi.business.bean.response.goods;

import android.text.TextUtils;

import com.landanex.aimi.shared.util.ArithUtils;

import java.io.Serializable;
import java.util.List;

public class SearchGoodLsEntity implements Serializable {

    private String id;//产品id,
    private String cpid;//产品通用模板id,
    private String uid_cp;//用户模板id,
    private String item_no;//商品编号,
    private String title;//产品标题,
    private String catid1;//大分类id,
    private String catid2;//小分类id,
    private String catid;//分类id,
    private String price_quote_type;//价格单位,
    private String cost_quote_type;//":		进价单位,
    private String price_i;//":"售价即整数部分",
    private String cost_bw;//":"进价微小数部分",
    private String spec_ls;//":规格列表{},
    private String unit_ls;//":单位信息{},

    private String qty;//":"库存",
    private String qty_warn;//":"库存警告数量",
    private String buymin;//":"最低起售数",
    /**
     * Unlike most fields, onsale has no null guard in its getter or setter, so a missing value
     * stays null and string comparisons on it need a null check first.
     */
    private String onsale;//是否存在促销 0无 >0有即为prid	integer	否	是否存在促销 0无 >0有即为prid
    private String onsale_yd;//":"是否开启预定 0否1是",
    private String onsale_nrb;//":		限制新零售默认单位让用户自选
    private String txt_share;//":"分享文字",
    private String comment;//":"详情描述",
    private String imgs;//":"商品图集 图片1,图片2...",
    private String num_sell;//":"总销量",

    private String status;//":"状态 0正常 1删除",
    private String timestr;//":"时间字符串",
    private String timestr_sell;//":"销售时间字符串",
    private String time_tpl;//模板更新时间
    private String atime;//":"创建时间",
    private String etime;//":"更新时间",
    private String imgs_share;//":"分享图片 图片1,图片2...",
    private String unitid;//":"产品单位id",
    private String specid;//":"规格id",
    private String specUnit;//":单位信息{},	specid null/0为默认规格，unitid 为默认单位
    private String storeCount;//库存
    private String brand_info;//":"品牌属性",
    /**
     * Kept as text and parsed by getAllPrice with Double.parseDouble, so it must be empty or a
     * decimal number; any other text makes getAllPrice throw NumberFormatException.
     */
    private String price;//":"默认价格",
    /**
     * The setter stores the list reference it receives and the getter hands back that same
     * reference, with no null replacement, so changes to the caller's list show up here.
     */
    private List<String> tagsInfo;//":标签属性{},

    private String istop;//integer	否	是否置顶 0否 1是

    /**
     * Stored and returned without any null check, so a listing without price data gives null here.
     */
    private SearchGoodGdPriceEntity gd_price_info;
    private String video_img;//产品视频数据
    private List<String> onsale_yds;//预订

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public void setGd_price_info(SearchGoodGdPriceEntity gd_price_info) {
        this.gd_price_info = gd_price_info;
    }

    public SearchGoodGdPriceEntity getGd_price_info() {
        return gd_price_info;
    }

    //用户选择的数量
    private double addNum = 0d;
    //已选数量合计
    private double mAddAllCounts;
    //合计金额
    private double mAllPrice;
    /**
     * saveId and randstr follow the same null-to-empty rule as the catalog fields, in both setter
     * and getter.
     */
    private String saveId;
    private String randstr;


    /**
     * The value stored here is never read back, because getAllPrice resets mAllPrice to 0 and
     * recomputes it from price and addNum on every call.
     */
    public void setAllPrice(double mAllPrice) {
        this.mAllPrice = mAllPrice;
    }

    //单价 × 选择数量，保留两位小数
    public double getAllPrice() {
        // Zeroing first keeps repeated calls from piling up totals, so the += that follows acts as
        // a plain assignment of the fresh value.
        mAllPrice = 0;
        return mAllPrice += ArithUtils.div(ArithUtils.mul(Double
                        .parseDouble(TextUtils.isEmpty(getPrice()) ? "0" : getPrice()),
                getAddNum()), 1, 2);
    }

    /**
     * Like setAllPrice, whatever is stored here is overwritten by the next getAddAllCounts call.
     */
    public void setAddAllCounts(double mAddAllCounts) {
        this.mAddAllCounts = mAddAllCounts;
    }

    /**
     * Zeroes mAddAllCounts and then adds addNum, so the result always equals the current addNum.
     * With addNum 2.5 it returns 2.5, whatever setAddAllCounts stored before.
     */
    public double getAddAllCounts() {
        mAddAllCounts = 0;
        return mAddAllCounts = addNum + mAddAllCounts;
    }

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
     * Feeds both getAllPrice and getAddAllCounts. No range check is made, so negative or
     * fractional quantities pass straight into both totals.
     */
    public void setAddNum(double addNum) {
        this.addNum = addNum;
    }

    public double getAddNum() {
        return addNum;
    }

    /**
     * Null becomes "" here and again in the getter, so the field still reads as "" even if a
     * deserializer writes null straight into it without calling the setter.
     */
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
     * Returns the raw field, so null is possible here, unlike onsale_yd and onsale_nrb below.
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
     * Null becomes "", which getAllPrice's isEmpty test catches and prices as 0.
     */
    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * Stores the given list by reference and may store null; getTagsInfo returns it unchanged.
     */
    public void setTagsInfo(List<String> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    public List<String> getTagsInfo() {
        return tagsInfo;
    }

    /**
     * Returns the raw field without replacement, so null is possible when the source omits it.
     */
    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }


    /**
     * Declared after the other members but handled like onsale and istop: stored and returned
     * without null replacement.
     */
    private String onsale_yd_num;//	integer	否	预订中数量
    public String getOnsale_yd_num() {
        return onsale_yd_num;
    }

    public void setOnsale_yd_num(String onsale_yd_num) {
        this.onsale_yd_num = onsale_yd_num;
    }
}
