/*
 * Holds one product line of an order as strings: identifiers, prices, amounts, discounts, cost and
 * profit, then display and stock fields such as name, image, category and minimum buy count.
 * Nothing here computes or checks one value from another, so totals like amount_p or profit are
 * only as consistent as whoever sets them. The accessors for the first group return null for
 * anything unset. The nine properties from gdname to buymin turn null into an empty string in both
 * setter and getter. Unlike the other beans in its package, this class does not implement
 * Serializable.
 */
package com.landanex.aimi.business.bean.response.pre.bills;

/*
 * 点菜单 - 商品项 实体
 */
public class PreBillsProInnerItemEntity {

    private String id;
    private String cpid;
    private String odid;
    private String customerid;
    private String gdid;//商品id
    private String unitid;//单位id
    private String specid;//规格id
    private String etime;//过期时间
    private String atime;//创建时间
    private String price_0;//原价
    private String price;//标准价/活动价
    private String price_i;//进货价
    /**
     * Not derived from price and number. With price "12.50" and number "3", a caller must parse
     * both and set amount_p to "37.50" itself, and a later change to price or number leaves
     * amount_p stale.
     */
    private String amount_p;//标准价/活动价 * 数量
    private String amount;//实际价格 * 数量
    /**
     * discount_r and discount are independent strings. Nothing keeps discount_total equal to
     * discount times number, so updating one needs the others updated by hand.
     */
    private String discount_r;//折扣比
    private String discount;//折扣
    private String discount_total;//折扣 * 数量
    private String txt;//备注
    private String number;//商品数量

    /**
     * number_min sits apart from number and the spec fields, and no conversion between spec and
     * base unit happens in this class.
     */
    private String number_min;//规格最小基本单位数量
    private String unit_title;//商品单位名称
    private String spec_title;//商品规格名称
    private String cost_title;//成本价格名称
    private String cost;//成本价格
    private String cost_total;//成本价 * 数量
    /**
     * profit is stored, not worked out from amount and cost_total, so it can disagree with them if
     * they change.
     */
    private String profit;//利润 * 数量


    //以下为sql创建不具备属性
    private String qty_min;//库存最小数量
    private String qty;//库存
    private String gdname;//商品名称
    private String gdimg;//商品图片
    private String cattitle;//分类
    private String brand_txt;//品牌型号
    private String item_no;//条码
    /**
     * price_min and price_max read as an empty string when unset, so code that parses them as
     * numbers must handle that case before calling a parser.
     */
    private String price_min;//最小售价
    private String price_max;//最大售价
    private String uid_cp;//会员级别id
    private String buymin;//起购数量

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

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    public String getNumber_min() {
        return number_min;
    }

    public void setNumber_min(String number_min) {
        this.number_min = number_min;
    }

    /**
     * Returns null until set, so callers doing arithmetic on the quantity need a null check first.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice_i() {
        return price_i;
    }

    public void setPrice_i(String price_i) {
        this.price_i = price_i;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_0() {
        return price_0;
    }

    public void setPrice_0(String price_0) {
        this.price_0 = price_0;
    }

    public String getUnit_title() {
        return unit_title;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public String getAmount_p() {
        return amount_p;
    }

    public void setAmount_p(String amount_p) {
        this.amount_p = amount_p;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount_r() {
        return discount_r;
    }

    public void setDiscount_r(String discount_r) {
        this.discount_r = discount_r;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount_total() {
        return discount_total;
    }

    public void setDiscount_total(String discount_total) {
        this.discount_total = discount_total;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getCost_title() {
        return cost_title;
    }

    public void setCost_title(String cost_title) {
        this.cost_title = cost_title;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCost_total() {
        return cost_total;
    }

    public void setCost_total(String cost_total) {
        this.cost_total = cost_total;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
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

    public String getQty_min() {
        return qty_min;
    }

    public void setQty_min(String qty_min) {
        this.qty_min = qty_min;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    /**
     * Replacing null with an empty string on the way in means a field set through here never holds
     * null.
     */
    public void setGdname(String gdname) {
        this.gdname = (gdname == null ? "" : gdname);
    }

    /**
     * The getter repeats the guard because a field that was never set still holds Java's default
     * null, which the setter never saw.
     */
    public String getGdname() {
        return gdname == null ? "" : gdname;
    }

    public void setGdimg(String gdimg) {
        this.gdimg = (gdimg == null ? "" : gdimg);
    }

    public String getGdimg() {
        return gdimg == null ? "" : gdimg;
    }

    public void setCattitle(String cattitle) {
        this.cattitle = (cattitle == null ? "" : cattitle);
    }

    public String getCattitle() {
        return cattitle == null ? "" : cattitle;
    }

    public void setBrand_txt(String brand_txt) {
        this.brand_txt = (brand_txt == null ? "" : brand_txt);
    }

    public String getBrand_txt() {
        return brand_txt == null ? "" : brand_txt;
    }

    public void setItem_no(String item_no) {
        this.item_no = (item_no == null ? "" : item_no);
    }

    public String getItem_no() {
        return item_no == null ? "" : item_no;
    }

    public void setPrice_min(String price_min) {
        this.price_min = (price_min == null ? "" : price_min);
    }

    public String getPrice_min() {
        return price_min == null ? "" : price_min;
    }

    public void setPrice_max(String price_max) {
        this.price_max = (price_max == null ? "" : price_max);
    }

    public String getPrice_max() {
        return price_max == null ? "" : price_max;
    }

    /**
     * uid_cp follows the same null-to-empty rule as the display fields, unlike the uid_cp in
     * AskRtBean, which can return null.
     */
    public void setUid_cp(String uid_cp) {
        this.uid_cp = (uid_cp == null ? "" : uid_cp);
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

    public void setBuymin(String buymin) {
        this.buymin = (buymin == null ? "" : buymin);
    }

    /**
     * Returns an empty string when unset, so a caller comparing number against buymin must deal
     * with that case before parsing.
     */
    public String getBuymin() {
        return buymin == null ? "" : buymin;
    }
}
