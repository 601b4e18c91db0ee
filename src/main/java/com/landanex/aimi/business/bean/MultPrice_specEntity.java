/*
 * Models prices in three nested levels. data holds one DataBean per spec; each spec holds
 * ChildDataBean price types with a name, id, sort key and default price; each price type holds
 * ChildSonDataBean per-unit prices. Most fields are plain references stored and returned
 * unchanged, and only ChildDataBean.price maps null to an empty string. The constructors fill the
 * structural fields only, leaving pricec and both money_q fields null until they are set.
 */
package com.landanex.aimi.business.bean;

import java.util.List;

public class MultPrice_specEntity {

    /**
     * spec_name :
     * spec_id : 0
     * childData : [{"price_name":"售价","price_id":"0fjamq144588649x37v","psort":"0","childSonData":[{"psort":0,"price":"5","unit_id":"0","unit":"个","covernum":1},{"psort":0,"price":"5","unit_id":"0","unit":"个","covernum":1}]},{"price_name":"尊享","price_id":"0w41wa144587437p3rb1","psort":"0","childSonData":[{"psort":0,"price":"8","unit_id":"0","unit":"个","covernum":1},{"psort":1,"price":"8","unit_id":"0","unit":"个","covernum":1}]}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One spec: its name and id plus the price types offered for it. The three-argument
     * constructor fills those and leaves pricec null.
     */
    public static class DataBean {
        private String spec_name;
        private String spec_id;
        private List<ChildDataBean> childData;
        /**
         * Set by neither constructor, so it stays null until setPricec is called, and getPricec
         * returns it unchanged.
         */
        private String pricec;//折后 临时添加字段

        public DataBean() {
        }

        public DataBean(String spec_name, String spec_id, List<ChildDataBean> childData) {
            this.spec_name = spec_name;
            this.spec_id = spec_id;
            this.childData = childData;
        }

        public String getPricec() {
            return pricec;
        }

        public void setPricec(String pricec) {
            this.pricec = pricec;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public List<ChildDataBean> getChildData() {
            return childData;
        }

        public void setChildData(List<ChildDataBean> childData) {
            this.childData = childData;
        }

        /**
         * One price type within a spec, such as the 售价 entry in the sample. It holds a name, an
         * id, a sort key kept as a string, a default-unit price and the per-unit prices under
         * childSonData.
         */
        public static class ChildDataBean {
            /**
             * price_name : 售价
             * price_id : 0fjamq144588649x37v
             * psort : 0
             * childSonData : [{"psort":0,"price":"5","unit_id":"0","unit":"个","covernum":1},{"psort":0,"price":"5","unit_id":"0","unit":"个","covernum":1}]
             */

            private String price_name;
            private String price_id;
            private String psort;
            /**
             * This is the only field in the file whose getter and setter map null to an empty
             * string, so sums over getPrice() never meet null. The constructor assigns it
             * directly, bypassing setPrice, yet getPrice still returns empty for a null argument.
             */
            private String price;//默认单位的售价,主要用于金额累加,和原价比较
            private List<ChildSonDataBean> childSonData;
            /**
             * Not set by the constructor, so it stays null unless setMoney_q is called. The unit
             * level keeps its own separate money_q.
             */
            private String money_q;//重量的价格类型(批发销售)

            public ChildDataBean() {
            }

            public ChildDataBean(String price_name, String price_id, String psort, String price, List<ChildSonDataBean> childSonData) {
                this.price_name = price_name;
                this.price_id = price_id;
                this.psort = psort;
                this.price = price;
                this.childSonData = childSonData;
            }

            public String getMoney_q() {
                return money_q;
            }

            public void setMoney_q(String money_q) {
                this.money_q = money_q;
            }

            public void setPrice(String price) {
                this.price = price == null ? "" : price;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getPrice_name() {
                return price_name;
            }

            public void setPrice_name(String price_name) {
                this.price_name = price_name;
            }

            public String getPrice_id() {
                return price_id;
            }

            public void setPrice_id(String price_id) {
                this.price_id = price_id;
            }

            public String getPsort() {
                return psort;
            }

            public void setPsort(String psort) {
                this.psort = psort;
            }

            public List<ChildSonDataBean> getChildSonData() {
                return childSonData;
            }

            public void setChildSonData(List<ChildSonDataBean> childSonData) {
                this.childSonData = childSonData;
            }

            /**
             * One unit-level price: sort key, price text, unit id and unit name, and the int
             * covernum, which the sample gives as 1.
             */
            public static class ChildSonDataBean {
                /**
                 * psort : 0
                 * price : 5
                 * unit_id : 0
                 * unit : 个
                 * covernum : 1
                 */

                private String psort;
                private String price;
                private String unit_id;
                private String unit;
                /**
                 * As a primitive int it reads 0 after the no-argument constructor until it is set,
                 * and is never null.
                 */
                private int covernum;
                private String money_q;//重量的价格类型(批发销售)

                public ChildSonDataBean() {
                }

                public ChildSonDataBean(String psort, String price, String unit_id, String unit, int covernum) {
                    this.psort = psort;
                    this.price = price;
                    this.unit_id = unit_id;
                    this.unit = unit;
                    this.covernum = covernum;
                }

                public String getMoney_q() {
                    return money_q;
                }

                public void setMoney_q(String money_q) {
                    this.money_q = money_q;
                }

                public void setCovernum(int covernum) {
                    this.covernum = covernum;
                }

                public int getCovernum() {
                    return covernum;
                }

                public String getPsort() {
                    return psort;
                }

                public void setPsort(String psort) {
                    this.psort = psort;
                }

                /**
                 * Unlike ChildDataBean.getPrice, this returns the stored value as is, so it can be
                 * null.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnit_id() {
                    return unit_id;
                }

                public void setUnit_id(String unit_id) {
                    this.unit_id = unit_id;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
