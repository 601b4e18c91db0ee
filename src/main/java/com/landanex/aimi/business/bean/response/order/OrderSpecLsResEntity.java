/*
 * Holds the reply listing spec items added to an order. It is an envelope with api, msg, status
 * and type plus a list of DataBean items, each nesting a goods record in GdInfoBean. Most fields
 * keep the payload's strings, including prices, quantities and rates, so numeric work needs
 * parsing. Each item also carries addNum, a double set through setAddNum and absent from the
 * sample, from which getAddAllCounts and getAllPrice derive a count and a discounted total on
 * every call. getAllPrice needs price and discount_r to hold numeric text before it runs.
 */
package com.landanex.aimi.business.bean.response.order;

import com.landanex.aimi.shared.util.ArithUtils;

import java.util.List;

/**
 * 添加到订单里的对象ls
 */
public class OrderSpecLsResEntity {

    /**
     * api :
     * msg :
     * status : 1
     * type : 0
     * data : [{"id":"45142","cpid":"6225","customerid":"270","gdid":"498725","unitid":"189040","specid":"189045","number_min":"333.00","number":"333.00","price":"123.00","price_i":"0.00","price_0":"11.00","unit_title":"11","spec_title":"aas","amount_p":"0","amount":"0.00","discount_r":"100.00","discount":"0.00","discount_total":"0.00","cost":"0.00","cost_total":"0.00","profit":"0.00","atime":"1559823510","etime":"0","atime_txt":"2019-06-06 15:31:50","gd_info":{"id":"8285","shopid":"524580","gdid":"498725","uid_cp":"7270","customerid":"270","item_no":"GBR_418","item_barcode":"333","catid1":"170061","cattitle":"水果","gdname":"西瓜2","gdimg":"URGt-7b0a7f6a0416d3a.jpg_0_o_0_0.jpg","brand":[],"price":"123.00","number_min":"333.00","amount_p":"0","amount":"0.00","discount_r":"100.00","discount":"0.00","cost":"0.00","profit":"333207.00","txt":"套餐","timestr":"有效期0天","atime":"1558719798","etime":"0","brand_txt":"品牌"},"odid":"0","randstr":"","saveId":""}]
     */

    private String api;
    private String msg;
    private int status;
    /**
     * type is an int like status; both read 0 when unset, while the sample shows status 1 and type
     * 0.
     */
    private int type;
    /**
     * The item list. getData returns this list itself, so it is null when nothing was set and is
     * shared with the caller otherwise.
     */
    private List<DataBean> data;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One spec line. Identifiers, quantities, prices and times arrive as strings, while addNum,
     * mAddAllCounts and mAllPrice are doubles that the sample payload does not contain.
     */
    public static class DataBean {
        /**
         * id : 45142
         * cpid : 6225
         * customerid : 270
         * gdid : 498725
         * unitid : 189040
         * specid : 189045
         * number_min : 333.00
         * number : 333.00
         * price : 123.00
         * price_i : 0.00
         * price_0 : 11.00
         * unit_title : 11
         * spec_title : aas
         * amount_p : 0
         * amount : 0.00
         * discount_r : 100.00
         * discount : 0.00
         * discount_total : 0.00
         * cost : 0.00
         * cost_total : 0.00
         * profit : 0.00
         * atime : 1559823510
         * etime : 0
         * atime_txt : 2019-06-06 15:31:50
         * gd_info : {"id":"8285","shopid":"524580","gdid":"498725","uid_cp":"7270","customerid":"270","item_no":"GBR_418","item_barcode":"333","catid1":"170061","cattitle":"水果","gdname":"西瓜2","gdimg":"URGt-7b0a7f6a0416d3a.jpg_0_o_0_0.jpg","brand":[],"price":"123.00","number_min":"333.00","amount_p":"0","amount":"0.00","discount_r":"100.00","discount":"0.00","cost":"0.00","profit":"333207.00","txt":"套餐","timestr":"有效期0天","atime":"1558719798","etime":"0","brand_txt":"品牌"}
         * odid : 0
         * randstr :
         * saveId :
         */

        private String id;
        private String cpid;
        private String customerid;
        private String gdid;
        private String unitid;
        private String specid;
        private String number_min;
        private String number;
        private String price;
        private String price_i;
        private String price_0;
        private String unit_title;
        private String spec_title;
        private String amount_p;
        private String amount;
        private String discount_r;
        private String discount;
        private String discount_total;
        private String cost;
        private String cost_total;
        private String profit;
        /**
         * atime and etime are strings here, while RemarkTxtLsEntity keeps its atime as an int, so
         * parse before comparing.
         */
        private String atime;
        private String etime;
        private String atime_txt;
        private GdInfoBean gd_info;
        private String odid;
        private String randstr;
        private String saveId;
        /**
         * spec_dir, saveId and randstr are null-safe: both setter and getter turn null into "".
         */
        private String spec_dir;
        /**
         * Starts at 0, so a fresh item yields 0 from getAddAllCounts, and 0 from getAllPrice as
         * long as price and discount_r parse.
         */
        private double addNum = 0;
        /**
         * mAddAllCounts and mAllPrice are overwritten by their getters. Values passed to
         * setAddAllCounts or setAllPrice are replaced on the next get, so each getter reflects the
         * current addNum, price and discount_r.
         */
        private double mAddAllCounts;
        private double mAllPrice;

        public void setSpec_dir(String spec_dir) {
            this.spec_dir = spec_dir == null ? "" : spec_dir;
        }

        public String getSpec_dir() {
            return spec_dir == null ? "" : spec_dir;
        }

        /**
         * Stores a value that getAllPrice does not read; the next getAllPrice call recomputes and
         * replaces it.
         */
        public void setAllPrice(double mAllPrice) {
            this.mAllPrice = mAllPrice;
        }

        /**
         * Computes price × addNum × discount_r / 100 through ArithUtils, passing 100 and 2 to div,
         * and keeps the result in mAllPrice. Example: price "123.00", addNum 3 and discount_r
         * "100.00" give 123 × 3 = 369, then × 100 = 36900, then / 100 = 369; with discount_r
         * "80.00" the same line gives 295.2. Double.parseDouble throws NullPointerException when
         * price or discount_r is null, and NumberFormatException when either is not numeric.
         */
        public double getAllPrice() {
            // Reset first so the += below yields only this call's result instead of adding onto
            // the previous one.
            mAllPrice = 0;
            mAllPrice += ArithUtils.div(ArithUtils.mul(ArithUtils.mul(Double.parseDouble(getPrice()), getAddNum()), Double.parseDouble(getDiscount_r())), 100, 2);
            return mAllPrice;
        }

        public void setAddAllCounts(double mAddAllCounts) {
            this.mAddAllCounts = mAddAllCounts;
        }

        /**
         * Returns addNum after storing it in mAddAllCounts. The reset before the addition keeps
         * repeated calls from summing.
         */
        public double getAddAllCounts() {
            mAddAllCounts = 0;
            mAddAllCounts += getAddNum();
            return mAddAllCounts;
        }

        /**
         * Because null is stored as "", test getSaveId().isEmpty() for an unset value rather than
         * checking for null.
         */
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
         * No range check here: negative or fractional values pass straight into getAllPrice and
         * getAddAllCounts.
         */
        public void setAddNum(double addNum) {
            this.addNum = addNum;
        }

        public double getAddNum() {
            return addNum;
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

        /**
         * getAllPrice reads price through this getter, so whatever this returns must parse as a
         * double.
         */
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

        /**
         * Returned as text. In getAllPrice it is the factor divided by 100, so "100.00" leaves
         * price × addNum unchanged.
         */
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

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        /**
         * May be null when the item has no goods record; nothing here creates one.
         */
        public GdInfoBean getGd_info() {
            return gd_info;
        }

        public void setGd_info(GdInfoBean gd_info) {
            this.gd_info = gd_info;
        }

        /**
         * Goods details for the item. It repeats several DataBean keys, such as gdid, customerid,
         * price, number_min and discount_r, as separate fields, so setting one bean does not
         * change the other.
         */
        public static class GdInfoBean {
            /**
             * id : 8285
             * shopid : 524580
             * gdid : 498725
             * uid_cp : 7270
             * customerid : 270
             * item_no : GBR_418
             * item_barcode : 333
             * catid1 : 170061
             * cattitle : 水果
             * gdname : 西瓜2
             * gdimg : URGt-7b0a7f6a0416d3a.jpg_0_o_0_0.jpg
             * brand : []
             * price : 123.00
             * number_min : 333.00
             * amount_p : 0
             * amount : 0.00
             * discount_r : 100.00
             * discount : 0.00
             * cost : 0.00
             * profit : 333207.00
             * txt : 套餐
             * timestr : 有效期0天
             * atime : 1558719798
             * etime : 0
             * brand_txt : 品牌
             */

            private String id;
            private String cpid;
            private String shopid;
            private String gdid;
            private String uid_cp;
            private String customerid;
            private String item_no;
            private String catid1;
            private String cattitle;
            private String gdname;
            private String gdimg;
            private String number_min;
            private String number;
            private String price;
            private String amount_p;
            private String amount;
            private String discount_r;
            private String discount;
            private String cost;
            private String profit;
            private String txt;
            private String timestr;
            private String atime;
            private String etime;
            private String brand_txt;
            private String odid;
            /**
             * The only null-safe field in this class: its setter and getter both map null to "".
             */
            private String buymin;
            /**
             * A list of string lists. The sample shows it as an empty array, and the getter
             * returns the stored list or null.
             */
            private List<List<String>> brand;

            public void setBuymin(String buymin) {
                this.buymin = buymin == null ? "" : buymin;
            }

            public String getBuymin() {
                return buymin == null ? "" : buymin;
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

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getOdid() {
                return odid;
            }

            public void setOdid(String odid) {
                this.odid = odid;
            }

            public String getGdid() {
                return gdid;
            }

            public void setGdid(String gdid) {
                this.gdid = gdid;
            }

            public String getItem_no() {
                return item_no;
            }

            public void setItem_no(String item_no) {
                this.item_no = item_no;
            }

            public String getCatid1() {
                return catid1;
            }

            public void setCatid1(String catid1) {
                this.catid1 = catid1;
            }

            public String getCattitle() {
                return cattitle;
            }

            public void setCattitle(String cattitle) {
                this.cattitle = cattitle;
            }

            public String getGdname() {
                return gdname;
            }

            public void setGdname(String gdname) {
                this.gdname = gdname;
            }

            public String getGdimg() {
                return gdimg;
            }

            public void setGdimg(String gdimg) {
                this.gdimg = gdimg;
            }

            public String getNumber_min() {
                return number_min;
            }

            public void setNumber_min(String number_min) {
                this.number_min = number_min;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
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

            public String getBrand_txt() {
                return brand_txt;
            }

            public void setBrand_txt(String brand_txt) {
                this.brand_txt = brand_txt;
            }

            public String getUid_cp() {
                return uid_cp;
            }

            public void setUid_cp(String uid_cp) {
                this.uid_cp = uid_cp;
            }

            public List<List<String>> getBrand() {
                return brand;
            }

            public void setBrand(List<List<String>> brand) {
                this.brand = brand;
            }
        }
    }
}
