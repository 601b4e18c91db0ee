/*
 * Carries a goods template record with descriptive, pricing and listing fields, each exposed by a
 * plain getter and setter. No accessor substitutes a default, so any field that is never set reads
 * as null, unlike the accessors of SearchGoodLsEntity that turn null into an empty string. Numeric
 * values such as cost, price_i and pricec are held as strings and must be parsed by the caller.
 * spec_ls is typed Object while the other list fields are String, so its runtime type depends on
 * whatever fills it.
 */
package com.landanex.aimi.business.bean.response.goods.add;

/**
 * Does not implement Serializable, so unlike SearchGoodLsEntity it cannot be written with Java
 * object serialization.
 */
public class GoodsSetTplResEntity {

        private String id;//":"用户自己模板id",
        private String item_no;//":"商品编号",
        private String barcode;//":"商品条码",
        private String tag;//":"商品标签",
        private String cost;//":"成本",
        private String onsale;//":"是否存在促销 >0有即为prid",
        private String desc;//":"产品简要描述",
        private String txt;//":"分享文字",
        private String brand;//":"品牌",
        private String price_quote_type;//":"默认单位",
        private String cost_quote_type;//":"默认成本单位",
        /**
         * Being Object, it holds whatever value the deserializer or caller assigns; code that
         * reads it has to check the runtime type before casting.
         */
        private Object spec_ls;//":{},
        /**
         * price_ls, attr_ls and tag_ls are plain strings, so any structure inside them has to be
         * parsed separately by the caller.
         */
        private String price_ls;//":{},
        private String attr_ls;//":[],
        private String tag_ls;//":{},
        private String title;//":"产品通用模板名称",
        private String unit;//":商品通用专业单位",
        private String spec;//":"通用规格",
        private String share;//":"分享语",
        private String brand_m;//":"品牌商id",
        private String time_tpl;//":"生成时间",
        /**
         * price_i and pricec are numeric text; parsing them with Double.parseDouble or
         * Integer.parseInt throws on null or on non-numeric values, and these getters return null
         * as it stands.
         */
        private String price_i;//":"默认价格整数",
        private String pricec;//":"默认成本整数",
        private String money_q;//":"默认价格单位",

        /**
         * Returns null when money_q was never set; no default unit is put in its place.
         */
        public String getMoney_q() {
                return money_q;
        }

        public void setMoney_q(String money_q) {
                this.money_q = money_q;
        }

        public String getPricec() {
                return pricec;
        }

        public void setPricec(String pricec) {
                this.pricec = pricec;
        }

        /**
         * May return null, so callers comparing or joining ids should guard against it.
         */
        public String getId() {
                return id;
        }

        public void setId(String id) {
                this.id = id;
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

        public String getTag() {
                return tag;
        }

        public void setTag(String tag) {
                this.tag = tag;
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

        public String getBrand() {
                return brand;
        }

        public void setBrand(String brand) {
                this.brand = brand;
        }

        public String getPrice_quote_type() {
                return price_quote_type;
        }

        public void setPrice_quote_type(String price_quote_type) {
                this.price_quote_type = price_quote_type;
        }

        public String getCost_quote_type() {
                return cost_quote_type;
        }

        public void setCost_quote_type(String cost_quote_type) {
                this.cost_quote_type = cost_quote_type;
        }

        /**
         * Returns the same Object reference that was set, without conversion or copying.
         */
        public Object getSpec_ls() {
                return spec_ls;
        }

        public void setSpec_ls(Object spec_ls) {
                this.spec_ls = spec_ls;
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

        public String getTag_ls() {
                return tag_ls;
        }

        public void setTag_ls(String tag_ls) {
                this.tag_ls = tag_ls;
        }

        public String getTitle() {
                return title;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public String getUnit() {
                return unit;
        }

        public void setUnit(String unit) {
                this.unit = unit;
        }

        public String getSpec() {
                return spec;
        }

        public void setSpec(String spec) {
                this.spec = spec;
        }

        public String getShare() {
                return share;
        }

        public void setShare(String share) {
                this.share = share;
        }

        public String getBrand_m() {
                return brand_m;
        }

        public void setBrand_m(String brand_m) {
                this.brand_m = brand_m;
        }

        public String getTime_tpl() {
                return time_tpl;
        }

        public void setTime_tpl(String time_tpl) {
                this.time_tpl = time_tpl;
        }

        public String getPrice_i() {
                return price_i;
        }

        public void setPrice_i(String price_i) {
                this.price_i = price_i;
        }
}
