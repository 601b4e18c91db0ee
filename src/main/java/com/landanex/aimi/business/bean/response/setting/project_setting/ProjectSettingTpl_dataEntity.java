/*
 * Carries one template record as flat fields with getter and setter pairs and no logic: the fields
 * of TplInfoBean in PreProjectEdit_resEntity plus txt and outday, with no shared supertype, so
 * moving values between the two means copying each field.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

/**
 * Unlike the brand and shop beans in this package, it does not implement Serializable.
 */
public class ProjectSettingTpl_dataEntity {
    private String id;//模版id
    private String cpid;//项目id
    private String title;//模版名称
    private String item_no;//编号
    private String barcode;//条码
    /**
     * Every amount here, including cost and price_i, is a String, so "19.9" arrives unparsed and
     * the caller decides how to parse and round it.
     */
    private String cost;//成本价
    private String onsale;//可售类型
    /**
     * The comma-joined text stays one String; a value like "a,b" is not split here, and the same
     * holds for brand and brand_m.
     */
    private String tag;//标签(以,号分割的多个)
    private String desc;//项目描述
    private String txt;//项目简介
    private String txt_title;//简介标题
    private String brand;//使用品牌(以,号分割的多个)
    private String brand_m;//英文品牌(以,号分割的多个)
    private String share;//分享描述
    /**
     * Kept as text, so a value such as "85" must be parsed before any arithmetic; nothing here
     * checks its range.
     */
    private String pricec;//会员折扣（值以%返回）
    private String price_i;//指定售价
    /**
     * Stored as a String, so callers compare against "0" or "1" rather than integers; any other
     * text is stored without complaint.
     */
    private String price_ls;//销售列表设置价格展示方式 (0 定价格展示 1 包含在内)
    private String attr_ls;//销售列表默认展示字段，分割
    /**
     * Declared Object rather than String, so its runtime type depends on what was assigned, and
     * callers must check it with instanceof before casting.
     */
    private Object tag_ls;//标签列表
    private String status;//状态
    private String time_tpl;//时效模版
    /**
     * Both ends of the range are plain Strings; no order between atime and etime is enforced, so
     * an end before the start is stored as given.
     */
    private String atime;//有效期起
    private String etime;//有效期止
    /**
     * One of the two fields, with txt, that TplInfoBean lacks, so a field-by-field copy from that
     * bean leaves it null.
     */
    private String outday;//退货期限
    public String getOutday() {
        return outday;
    }

    public void setOutday(String outday) {
        this.outday = outday;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(String txt_title) {
        this.txt_title = txt_title;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand_m() {
        return brand_m;
    }

    public void setBrand_m(String brand_m) {
        this.brand_m = brand_m;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getPricec() {
        return pricec;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec;
    }

    public String getPrice_i() {
        return price_i;
    }

    public void setPrice_i(String price_i) {
        this.price_i = price_i;
    }

    public String getPrice_ls() {
        return price_ls;
    }

    public void setPrice_ls(String price_ls) {
        this.price_ls = price_ls;
    }

    public String getAttr_ls() {
        return attr_ls;
    }

    public void setAttr_ls(String attr_ls) {
        this.attr_ls = attr_ls;
    }

    public Object getTag_ls() {
        return tag_ls;
    }

    public void setTag_ls(Object tag_ls) {
        this.tag_ls = tag_ls;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
