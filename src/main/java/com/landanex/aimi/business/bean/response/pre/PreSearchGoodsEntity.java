/*
 * Wraps a goods search response: an int status, a message and a data part. The data holds a list
 * of goods entries and a TxtRamarkBean made of string fields whose names largely match fields on
 * PreSearchGoodsLsEntity. No getter in this file replaces null, so every object, list and string
 * here reads as null until it is set.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreSearchGoodsEntity {

    /**
     * Defaults to 0 until set; this class gives no meaning to any particular value.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing PreSearchGoodsEntity
     * instance; the same holds for TxtRamarkBean.
     */
    public static class DataBean {

        private TxtRamarkBean txt_ramark;
        /**
         * Holds the goods entries. Unlike the fields here, the string fields of those entries
         * never read as null.
         */
        private List<PreSearchGoodsLsEntity> goods_ls;

        public TxtRamarkBean getTxt_ramark() {
            return txt_ramark;
        }

        public void setTxt_ramark(TxtRamarkBean txt_ramark) {
            this.txt_ramark = txt_ramark;
        }

        public List<PreSearchGoodsLsEntity> getGoods_ls() {
            return goods_ls;
        }

        public void setGoods_ls(List<PreSearchGoodsLsEntity> goods_ls) {
            this.goods_ls = goods_ls;
        }

        /**
         * Each field is a String with plain accessors that return null when unset. Several names
         * match PreSearchGoodsLsEntity, but two differ in shape, so values cannot be copied across
         * field by field without conversion.
         */
        public static class TxtRamarkBean {

            private String item_no;
            /**
             * A single String here, while the goods entry spells it tagsInfo and holds a
             * List<String>.
             */
            private String tagsinfo;
            private String type_name;
            private String price;
            private String pricec;
            private String unit_name;
            private String brand_info;
            private String pack_name;
            private String buymin;
            private String storeCount;
            /**
             * A String here, while the goods entry holds gd_price_info as a
             * PreSearchGoodGdPriceEntity object.
             */
            private String gd_price_info;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStoreCount() {
                return storeCount;
            }

            public void setStoreCount(String storeCount) {
                this.storeCount = storeCount;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            public String getPricec() {
                return pricec;
            }

            public void setPricec(String pricec) {
                this.pricec = pricec;
            }

            public String getItem_no() {
                return item_no;
            }

            public void setItem_no(String item_no) {
                this.item_no = item_no;
            }

            public String getBrand_info() {
                return brand_info;
            }

            public void setBrand_info(String brand_info) {
                this.brand_info = brand_info;
            }

            public String getGd_price_info() {
                return gd_price_info;
            }

            public void setGd_price_info(String gd_price_info) {
                this.gd_price_info = gd_price_info;
            }

            public String getBuymin() {
                return buymin;
            }

            public void setBuymin(String buymin) {
                this.buymin = buymin;
            }

            public String getTagsinfo() {
                return tagsinfo;
            }

            public void setTagsinfo(String tagsinfo) {
                this.tagsinfo = tagsinfo;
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
        }
    }
}
