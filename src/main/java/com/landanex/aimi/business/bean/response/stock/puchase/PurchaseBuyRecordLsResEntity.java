/*
 * Carries a purchase record list reply: an api string, a message, status and type codes, and a
 * list of record lines. Each DataBean line holds its identifiers, quantities, prices, discounts
 * and times as text, plus a nested GdInfoBean with product details. Two figures are derived from a
 * locally held quantity, addNum: a discounted line total from price and discount_r, and a count
 * that mirrors addNum. Both getters recompute on every call and overwrite their backing fields, so
 * their setters' values are not what the getters return.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.shared.util.ArithUtils;

import java.util.List;

/**
 * 进货记录列表
 */
public class PurchaseBuyRecordLsResEntity {

    /**
     * These reply fields have no null default, unlike the few DataBean strings that go through a
     * null check; status and type start at 0 on a new instance.
     */
    private String api;
    private String msg;
    private int status;
    private int type;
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

    /**
     * Returns the stored list reference itself, or null when no data was set, so callers must
     * check for null before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One purchase record line. Quantities, prices, discounts and times all arrive as Strings, and
     * of these only price and discount_r are parsed as numbers here, in getAllPrice.
     */
    public static class DataBean {

        private String id;
        private String cpid;
        private String odid;
        private String customerid;
        private String gdid;
        private String unitid;
        private String specid;
        private String number_min;
        private String number;
        private String price_i;
        /**
         * Price_i, price_0, amount_p, amount, discount and the cost fields stay as text; only
         * price and discount_r are ever parsed in this class.
         */
        private String price;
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
        private String atime;
        private String etime;
        private String atime_txt;
        private GdInfoBean gd_info;
        /**
         * Quantity entered on this line, kept apart from the String number field; it starts at
         * 0.00, so getAllPrice and getAddAllCounts return 0 until setAddNum is called.
         */
        private double addNum = 0.00;
        private String randstr;
        private String saveId;
        private String spec_dir;

        /**
         * Spec_dir, saveId and randstr are the only DataBean strings whose accessors turn null
         * into ""; every other String getter in DataBean can return null.
         */
        public void setSpec_dir(String spec_dir) {
            this.spec_dir = spec_dir == null ? "" : spec_dir;
        }

        public String getSpec_dir() {
            return spec_dir == null ? "" : spec_dir;
        }

        /**
         * Backing fields for the two derived values. Both getters overwrite them on each call, so
         * they hold only the last computed result or a value set since then.
         */
        private double mAllPrice;
        private double mAddAllCounts;

        /**
         * The value stored here is replaced the next time getAllPrice runs, so it never reaches a
         * caller of that getter.
         */
        public void setAllPrice(double allPrice) {
            mAllPrice = allPrice;
        }

        /**
         * Computes the line total as price × addNum × discount_r ÷ 100, with the division done by
         * ArithUtils.div using 2 as its last argument. The result is stored in mAllPrice and
         * returned. For example, price "10.5", addNum 3 and discount_r "80" give 10.5 × 3 = 31.5,
         * then × 80 = 2520, then ÷ 100 = 25.2. Price and discount_r must hold numeric text,
         * because Double.parseDouble throws NullPointerException on null and NumberFormatException
         * on text such as "".
         */
        public double getAllPrice() {
            // Zeroing before the += keeps repeated calls from piling up; without it, each call
            // would add the line total on top of the previous result.
            mAllPrice = 0.00;
            mAllPrice += ArithUtils.div(ArithUtils.mul(ArithUtils.mul(Double.parseDouble(getPrice()), getAddNum()), Double.parseDouble(getDiscount_r())), 100.0, 2);
            return mAllPrice;
        }

        public void setAddAllCounts(double allCounts) {
            mAddAllCounts = allCounts;
        }

        /**
         * Always returns addNum: the field is zeroed and addNum is added once, so a count stored
         * through setAddAllCounts is dropped on the next call.
         */
        public double getAddAllCounts() {
            mAddAllCounts = 0.00;
            mAddAllCounts += getAddNum();
            return mAddAllCounts;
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
         * This quantity feeds both derived getters and has no range check, so a negative quantity
         * yields a negative total from getAllPrice.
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
         * May be null; product details live in their own nested object rather than in this line's
         * fields.
         */
        public GdInfoBean getGd_info() {
            return gd_info;
        }

        public void setGd_info(GdInfoBean gd_info) {
            this.gd_info = gd_info;
        }

        /**
         * Product details nested in a record line. Many field names (id, cpid, customerid, odid,
         * gdid, number_min, number, price, amount_p, amount, discount_r, discount, cost, profit,
         * atime, etime) repeat those of the enclosing DataBean, and nothing here keeps the two
         * sets in agreement.
         */
        public static class GdInfoBean {

            private String id;
            private String cpid;
            private String shopid;
            private String customerid;
            private String odid;
            private String gdid;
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
            private String uid_cp;
            /**
             * A list of lists of strings, nested two levels deep; it is not null-defaulted, so it
             * stays null when the reply leaves it out.
             */
            private List<List<String>> brand;
            private String buymin;
            private String cost_title;


            /**
             * Cost_title and buymin are the only GdInfoBean fields whose accessors map null to "";
             * the other getters return whatever was stored, null included.
             */
            public void setCost_title(String cost_title) {
                this.cost_title = cost_title == null ? "" : cost_title;
            }

            public String getCost_title() {
                return cost_title == null ? "" : cost_title;
            }

            /**
             * Buymin is a String here, while PurchaseCartGdLsEntity keeps its buymin as a float,
             * so a caller comparing the two must parse this one first.
             */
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

            /**
             * Returns the stored inner lists as they are, so edits made through the result change
             * this bean.
             */
            public List<List<String>> getBrand() {
                return brand;
            }

            public void setBrand(List<List<String>> brand) {
                this.brand = brand;
            }
        }
    }
}
