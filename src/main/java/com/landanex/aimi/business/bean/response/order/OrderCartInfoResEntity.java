/*
 * Models a cart query response and totals the cart on the device. The outer object wraps a status
 * code, a message and one DataBean. DataBean holds the server's cart totals as strings and a list
 * of goods (GdLsBean), and each goods item holds a list of spec/unit lines (SpecUnitLsBean) with
 * quantity, price and discount rate. The three cart total getters on DataBean walk goods then
 * spec/unit lines on every call. Each getter writes its result into a field before returning it,
 * so whatever the matching setter stored is replaced.
 */
package com.landanex.aimi.business.bean.response.order;

import com.landanex.aimi.business.bean.response.BrandLsBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车数据返回
 */
public class OrderCartInfoResEntity  {

    /**
     * Defaults to 0 until setLocalType is called, and nothing else in this class reads it.
     */
    private int localType;// 本地属性，用于区分对象类型

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public int getLocalType() {
        return localType;
    }

    /**
     * status : 1
     * msg : 数据请求成功
     * data : {"id":"913","cpid":"S20170217080755777","uid":"14836622374313","customerid":1075,"type":"pu","atime":1487341675,"etime":1487341675,"num_totle":"500","amount_totle":"2000.00","discount_r":"80.00","discount":"1600","amount":"0","amount_zero":"0","amount_p":"","countype":"-1","gd_ls":[{"gdid":106,"onsale":1,"txt":"","gdname":"蒙牛特仑苏","item_no":"8888","catid":1838,"cattitle":"未分类","img_ls":[],"spec_ls":[{"specid":1,"spec_title":"默认规格","spec_dir":"","nosale":1,"unit_ls":[{"unitid":1,"unit_title":"听","price_0":"30","number":"500","txt":""}]}]}],"customer":{"id":1075,"name":"","gender":"男","company":"","avatar":""}}
     */

    private int status;
    private String msg;
    /**
     * Null until setData is called, and all cart totals live on DataBean, so callers must check
     * for null before asking for totals.
     */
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
     * Server fields are strings here, even numeric ones, and many accessors turn null into "". The
     * three computed totals take no input from the server total strings; they come only from
     * gd_ls.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 913
         * cpid : S20170217080755777
         * uid : 14836622374313
         * customerid : 1075
         * type : pu
         * atime : 1487341675
         * etime : 1487341675
         * num_totle : 500
         * amount_totle : 2000.00
         * discount_r : 80.00
         * discount : 1600
         * amount : 0
         * amount_zero : 0
         * amount_p :
         * countype : -1
         * gd_ls : [{"gdid":106,"onsale":1,"txt":"","gdname":"蒙牛特仑苏","item_no":"8888","catid":1838,"cattitle":"未分类","img_ls":[],"spec_ls":[{"specid":1,"spec_title":"默认规格","spec_dir":"","nosale":1,"unit_ls":[{"unitid":1,"unit_title":"听","price_0":"30","number":"500","txt":""}]}]}]
         * customer : {"id":1075,"name":"","gender":"男","company":"","avatar":""}
         */

        private String id;
        private String cpid;
        private String uid;
        private String customerid;
        private String type;
        private String atime;
        private String etime;
        private String num_totle;// 总数量
        private String amount_totle;// 商品原价总合计
        private String discount_r;// 商品折扣率
        private String discount;// 商品折扣价
        /**
         * Its setter and getter turn null into "", so callers never see null through these
         * accessors.
         */
        private String countype;
        /**
         * Sole input to getCartAllCounts, getCartOriginalPriceTotalPrice and
         * getCartDiscountTotalPrice; a null or empty list makes all three return 0.
         */
        private List<GdLsBean> gd_ls;
        private CustomerBean customer;
        // 本地计算的购物车费用小计
        private double cartCurrentProductPrice = 0;// 当前商品购物车折后总价
        /**
         * Holds only the result of the last getCartOriginalPriceTotalPrice call, which resets it
         * to 0 before summing.
         */
        private double cartOriginalPriceTotalPrice = 0;// 当前商品原价合计
        /**
         * Holds only the result of the last getCartAllCounts call.
         */
        private int cartAllCounts = 0;

        /**
         * The stored value lasts only until the next getCartAllCounts call, which recounts from
         * gd_ls.
         */
        public void setCartAllCounts(int cartAllCounts) {
            this.cartAllCounts = cartAllCounts;
        }

        public int getCartAllCounts() {
            // Reset first because the loop adds to the field; without it each call would add the
            // cart count onto the previous result.
            cartAllCounts = 0;
            if (gd_ls != null && gd_ls.size() > 0) {
                for (int i = 0; i < gd_ls.size(); i++) {
                    OrderCartInfoResEntity.DataBean.GdLsBean gdLsBean = getGd_ls().get(i);
                    if (gdLsBean.getSpec_unit_ls() != null && gdLsBean.getSpec_unit_ls().size() > 0) {
                        for (int j = 0; j < gdLsBean.getSpec_unit_ls().size(); j++) {
                            OrderCartInfoResEntity.DataBean.GdLsBean.SpecUnitLsBean specUnitLsBean = gdLsBean.getSpec_unit_ls().get(j);
                            // The cast truncates each line's quantity before adding, so lines with
                            // 2.5 and 1.5 give 2 + 1 = 3, not 4.
                            cartAllCounts += (int) specUnitLsBean.getNumber();
                        }
                    }
                }
            }
            return cartAllCounts;
        }

        /**
         * Like setCartAllCounts, this value is replaced on the next call to
         * getCartOriginalPriceTotalPrice.
         */
        public void setCartOriginalPriceTotalPrice(double cartOriginalPriceTotalPrice) {
            this.cartOriginalPriceTotalPrice = cartOriginalPriceTotalPrice;
        }

        public double getCartOriginalPriceTotalPrice() {
            // Reset so repeated calls return the same sum instead of adding onto the previous one.
            cartOriginalPriceTotalPrice = 0;
            if (gd_ls != null && gd_ls.size() > 0) {
                for (int i = 0; i < gd_ls.size(); i++) {
                    OrderCartInfoResEntity.DataBean.GdLsBean gdLsBean = getGd_ls().get(i);
                    if (gdLsBean.getSpec_unit_ls() != null && gdLsBean.getSpec_unit_ls().size() > 0) {
                        for (int j = 0; j < gdLsBean.getSpec_unit_ls().size(); j++) {
                            OrderCartInfoResEntity.DataBean.GdLsBean.SpecUnitLsBean specUnitLsBean = gdLsBean.getSpec_unit_ls().get(j);
                            // price_0 must be a numeric string; a null price_0 reaches here as ""
                            // and Double.parseDouble then throws NumberFormatException.
                            double price_0 = Double.parseDouble(specUnitLsBean.getPrice_0());
                            // Converting the double to its string form and back through BigDecimal
                            // gives the same double as getNumber.
                            double number = new BigDecimal(String.valueOf(specUnitLsBean.getNumber())).doubleValue();
                            // Each line adds list price times quantity, e.g. price_0 "30" and
                            // number 500 add 15000.
                            cartOriginalPriceTotalPrice += price_0 * number;
                        }
                    }
                }
            }

            return cartOriginalPriceTotalPrice;
        }

        /**
         * Sums price_0 times quantity times the line's discount rate over every spec/unit line of
         * every goods item. It resets and reuses cartCurrentProductPrice, the same field
         * setCartTotalPrice writes.
         */
        public double getCartDiscountTotalPrice() {
            cartCurrentProductPrice = 0;
            if (gd_ls != null && gd_ls.size() > 0) {
                for (int i = 0; i < gd_ls.size(); i++) {
                    OrderCartInfoResEntity.DataBean.GdLsBean gdLsBean = getGd_ls().get(i);
                    if (gdLsBean.getSpec_unit_ls() != null && gdLsBean.getSpec_unit_ls().size() > 0) {
                        for (int j = 0; j < gdLsBean.getSpec_unit_ls().size(); j++) {
                            OrderCartInfoResEntity.DataBean.GdLsBean.SpecUnitLsBean specUnitLsBean = gdLsBean.getSpec_unit_ls().get(j);
                            double price_0 = Double.parseDouble(specUnitLsBean.getPrice_0());
                            // Uses the double rate on the spec/unit line, not the DataBean's
                            // string discount_r. A rate left at 0 makes the line add nothing; e.g.
                            // price 30, quantity 500, rate 80 adds 30 × 500 × 0.8 = 12000.
                            double discount_r = specUnitLsBean.getDiscount_r();
                            double number = new BigDecimal(String.valueOf(specUnitLsBean.getNumber())).doubleValue();
                            // discount_r is a percentage
                            cartCurrentProductPrice += price_0 * number * (discount_r / 100d);
                        }
                    }
                }
            }

            return cartCurrentProductPrice;
        }

        /**
         * Writes the field behind getCartDiscountTotalPrice, and that getter overwrites it on its
         * next call.
         */
        public void setCartTotalPrice(double cartCurrentProductPrice) {
            this.cartCurrentProductPrice = cartCurrentProductPrice;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getNum_totle() {
            return num_totle;
        }

        public void setNum_totle(String num_totle) {
            this.num_totle = num_totle;
        }

        /**
         * The setter stores "" for null, so the "0" fallback in the getter shows only while the
         * field was never assigned through this setter.
         */
        public void setAmount_totle(String amount_totle) {
            this.amount_totle = amount_totle==null?"":amount_totle;
        }

        /**
         * Returns "0" for a null field, unlike the other amount getters here, which return "".
         */
        public String getAmount_totle() {
            return amount_totle == null ? "0" : amount_totle;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r==null?"":discount_r;
        }

        public String getDiscount_r() {
            return discount_r==null?"":discount_r;
        }

        public void setDiscount(String discount) {
            this.discount = discount==null?"":discount;
        }

        public String getDiscount() {
            return discount==null?"":discount;
        }

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount_zero(String amount_zero) {
            this.amount_zero = amount_zero == null ? "" : amount_zero;
        }

        public String getAmount_zero() {
            return amount_zero == null ? "" : amount_zero;
        }

        public void setAmount_p(String amount_p) {
            this.amount_p = amount_p==null?"":amount_p;
        }

        public String getAmount_p() {
            return amount_p==null?"":amount_p;
        }

        public void setCountype(String countype) {
            this.countype = countype==null?"":countype;
        }

        public String getCountype() {
            return countype==null?"":countype;
        }

        public List<GdLsBean> getGd_ls() {
            return gd_ls;
        }

        public void setGd_ls(List<GdLsBean> gd_ls) {
            this.gd_ls = gd_ls;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        /**
         * Same null-to-"" rule as the other amount accessors; the field is declared with the
         * others below the accessors.
         */
        public void setAmount_od(String amount_od) {
            this.amount_od = amount_od == null ? "" : amount_od;
        }

        public String getAmount_od() {
            return amount_od == null ? "" : amount_od;
        }

        /**
         * These four amount fields are read and written only through accessors that turn null into
         * "".
         */
        private String amount;// 商品合计
        private String amount_zero;// 商品零售总合计
        private String amount_p;// 商品盈亏合计
        private String amount_od;// 商品前期应收合计

        /**
         * One goods item in the cart; its spec_unit_ls lines carry the quantities and prices the
         * DataBean totals read.
         */
        public static class GdLsBean implements Serializable {
            /**
             * gdid : 106
             * onsale : 1
             * txt :
             * gdname : 蒙牛特仑苏
             * item_no : 8888
             * catid : 1838
             * cattitle : 未分类
             * img_ls : []
             * spec_ls : [{"specid":1,"spec_title":"默认规格","spec_dir":"","nosale":1,"unit_ls":[{"unitid":1,"unit_title":"听","price_0":"30","number":"500","txt":""}]}]
             */

            private String gdid;
            private int onsale;
            private String txt;
            private String gdname;
            private String item_no;
            private String catid;
            private String cattitle;
            /**
             * Read by all three DataBean total getters; a null or empty list makes this item add
             * nothing to them.
             */
            private List<SpecUnitLsBean> spec_unit_ls;
            private List<BrandLsBean> brand_ls;
            private String img;// 商品图片
            /**
             * Stored as a double and only carried by this bean; no code here checks quantities
             * against it.
             */
            private double buymin;// 最低起批数

            public void setBuymin(double buymin) {
                this.buymin = buymin;
            }

            public double getBuymin() {
                return buymin;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getGdid() {
                return gdid;
            }

            public void setGdid(String gdid) {
                this.gdid = gdid;
            }

            public int getOnsale() {
                return onsale;
            }

            public void setOnsale(int onsale) {
                this.onsale = onsale;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getGdname() {
                return gdname;
            }

            public void setGdname(String gdname) {
                this.gdname = gdname;
            }

            public String getItem_no() {
                return item_no;
            }

            public void setItem_no(String item_no) {
                this.item_no = item_no;
            }

            public String getCatid() {
                return catid;
            }

            public void setCatid(String catid) {
                this.catid = catid;
            }

            public String getCattitle() {
                return cattitle;
            }

            public void setCattitle(String cattitle) {
                this.cattitle = cattitle;
            }

            public List<SpecUnitLsBean> getSpec_unit_ls() {
                return spec_unit_ls;
            }

            public void setSpec_unit_ls(List<SpecUnitLsBean> spec_unit_ls) {
                this.spec_unit_ls = spec_unit_ls;
            }

            public List<BrandLsBean> getBrand_ls() {
                return brand_ls;
            }

            public void setBrand_ls(List<BrandLsBean> brand_ls) {
                this.brand_ls = brand_ls;
            }

            /**
             * One spec/unit line of a goods item, carrying the quantity, list price and discount
             * rate that the cart totals multiply.
             */
            public static class SpecUnitLsBean implements Serializable {
                /**
                 * specid : 1
                 * spec_title : 默认规格
                 * spec_dir :
                 * nosale : 1
                 * unit_ls : [{"unitid":1,"unit_title":"听","price_0":"30","number":"500","txt":""}]
                 */


                private String id;
                private int specid;
                private int unitid;
                private int price_i;
                private double price;
                /**
                 * A percentage: getCartDiscountTotalPrice divides it by 100, so 80 means 80% of
                 * the list price.
                 */
                private double discount_r;
                /**
                 * A double, so totals keep fractions, but getCartAllCounts truncates each value to
                 * int before adding.
                 */
                private double number;
                private String unit_title;
                private String spec_dir;
                private String spec_title;
                /**
                 * List price as text; the total getters parse it with Double.parseDouble, and the
                 * accessors turn null into "".
                 */
                private String price_0;
                private int nosale;
                private String txt;

                public void setTxt(String txt) {
                    this.txt = txt==null?"":txt;
                }

                public String getTxt() {
                    return txt==null?"":txt;
                }

                public void setNosale(int nosale) {
                    this.nosale = nosale;
                }

                public int getNosale() {
                    return nosale;
                }

                /**
                 * The accessor name differs from the field name spec_dir; null is stored as "".
                 */
                public void setSpecDir(String specdir) {
                    this.spec_dir = specdir==null?"":specdir;
                }

                public String getSpecDir() {
                    return spec_dir==null?"":spec_dir;
                }

                public void setPrice_0(String price_0) {
                    this.price_0 = price_0==null?"":price_0;
                }

                public String getPrice_0() {
                    return price_0==null?"":price_0;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getSpecid() {
                    return specid;
                }

                public void setSpecid(int specid) {
                    this.specid = specid;
                }

                public int getUnitid() {
                    return unitid;
                }

                public void setUnitid(int unitid) {
                    this.unitid = unitid;
                }

                public int getPrice_i() {
                    return price_i;
                }

                public void setPrice_i(int price_i) {
                    this.price_i = price_i;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getDiscount_r() {
                    return discount_r;
                }

                public void setDiscount_r(double discount_r) {
                    this.discount_r = discount_r;
                }

                public double getNumber() {
                    return number;
                }

                public void setNumber(double number) {
                    this.number = number;
                }

                public String getSpec_title() {
                    return spec_title;
                }

                public void setSpec_title(String spec_title) {
                    this.spec_title = spec_title;
                }

                public String getUnit_title() {
                    return unit_title;
                }

                public void setUnit_title(String unit_title) {
                    this.unit_title = unit_title;
                }
            }
        }

        /**
         * Customer attached to the cart; only company gets null-to-"" handling, the other fields
         * pass null through.
         */
        public static class CustomerBean implements Serializable {
            /**
             * id : 1075
             * name :
             * gender : 男
             * company :
             * avatar :
             */

            private String id;
            private String name;
            private String gender;
            private String company;
            private String avatar;

            /**
             * Null becomes "" both when setting and when reading.
             */
            public void setCompany(String company) {
                this.company = company==null?"":company;
            }

            public String getCompany() {
                return company==null?"":company;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
