/*
 * Holds shop-level sales settings as raw strings: multi-level shop flags, seller restrictions,
 * minimum and step quantities, scan behaviour, remark mode and quote type. No field is converted
 * or checked, so callers must parse values such as num_min and num_step themselves. is_zk_sku is
 * the only field whose accessors turn null into "". Every other getter returns null when unset.
 */
package com.landanex.aimi.business.bean.request;

public class Sell_saveReqEntity {

    private String ismshop;//是否启动多级店铺
    private String isprice_pre;//多级销售商价格
    private String is_fee;//多级店铺统计（默认0：下单拆分 1：代售交易分佣）
    /**
     * Takes one of the listed codes, 0 to 4, as a string; nothing here restricts it to that range.
     */
    private String is_seller;//代售员下单限制 0 开启禁止预约售/代售 1 开启禁止零售 2开启禁止预约单 3 开启禁止定金预约 4 开启禁止定金预约售
    private String is2amount;//分拣出库单单位菜单加数量
    /**
     * Both quantity settings are strings, so "1" and "0.5" must be parsed by whoever applies them.
     */
    private String num_min;//最小数量
    private String num_step;//步长数量

    private String isscan_num_step;//是否启用标签数据生成功能
    private String isscan_act;//扫描成功后行为

    private String is_txt;//是否启用前厅备注型号 0：不开启1：全局2：指定单据
    /**
     * Holds "0" or "1" as text; other values are stored as given.
     */
    private String price_quote_type;//报价单类型 0  金额报价单 1 数量报价单

    public String getIs_fee() {
        return is_fee;
    }

    public void setIs_fee(String is_fee) {
        this.is_fee = is_fee;
    }

    public String getIsmshop() {
        return ismshop;
    }

    public void setIsmshop(String ismshop) {
        this.ismshop = ismshop;
    }

    public String getIsprice_pre() {
        return isprice_pre;
    }

    public void setIsprice_pre(String isprice_pre) {
        this.isprice_pre = isprice_pre;
    }

    public String getNum_step() {
        return num_step;
    }

    public void setNum_step(String num_step) {
        this.num_step = num_step;
    }

    public String getNum_min() {
        return num_min;
    }

    public void setNum_min(String num_min) {
        this.num_min = num_min;
    }

    public String getIsscan_num_step() {
        return isscan_num_step;
    }

    public void setIsscan_num_step(String isscan_num_step) {
        this.isscan_num_step = isscan_num_step;
    }

    public String getIsscan_act() {
        return isscan_act;
    }

    public void setIsscan_act(String isscan_act) {
        this.isscan_act = isscan_act;
    }

    public String getIs2amount() {
        return is2amount;
    }

    public void setIs2amount(String is2amount) {
        this.is2amount = is2amount;
    }

    public String getIs_seller() {
        return is_seller;
    }

    public void setIs_seller(String is_seller) {
        this.is_seller = is_seller;
    }

    public String getIs_txt() {
        return is_txt;
    }

    public void setIs_txt(String is_txt) {
        this.is_txt = is_txt;
    }

    public String getPrice_quote_type() {
        return price_quote_type;
    }

    public void setPrice_quote_type(String price_quote_type) {
        this.price_quote_type = price_quote_type;
    }


    /**
     * 自定义的 没有放在数据中
     */
    private String is_zk_sku;//是否启动商品的折扣 1开启 0不开启

    /**
     * Null is turned into "" here and in the getter, so getIs_zk_sku never returns null.
     */
    public void setIs_zk_sku(String is_zk_sku) {
        this.is_zk_sku = is_zk_sku == null ? "" : is_zk_sku;
    }

    public String getIs_zk_sku() {
        return is_zk_sku == null ? "" : is_zk_sku;
    }
}
