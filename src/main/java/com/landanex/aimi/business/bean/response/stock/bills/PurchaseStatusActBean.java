/*
 * Describes a purchase order's state: three status text fields and an acts object of twelve nested
 * beans. Ten of the beans share the act, sort and title shape, while Custom_addBean and
 * Supp_addBean carry only a title. Each is its own class with no common supertype. Code handling
 * them generically must therefore read each getter separately, and a change to the shared shape
 * must be made in all ten.
 */
package com.landanex.aimi.business.bean.response.stock.bills;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseStatusActBean implements Serializable {
    /**
     * Null when the reply has no acts key. Each getter on ActsBean is likewise null for any key
     * the reply leaves out, so callers test each one before use.
     */
    private PurchaseStatusActBean.ActsBean acts;
    /**
     * Three separate status texts; this class keeps no link between them and none has a setter.
     */
    private String status_pay_txt;
    private String status_send_txt;
    private String status_txt;

    public PurchaseStatusActBean.ActsBean getActs() {
        return acts;
    }

    public String getStatus_pay_txt() {
        return status_pay_txt;
    }

    public String getStatus_send_txt() {
        return status_send_txt;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    /**
     * Gson fills only the members whose keys appear, so the set of non-null getters reflects
     * exactly which entries the reply sent.
     */
    public static class ActsBean implements Serializable {
        private PurchaseStatusActBean.ActsBean.Custom_addBean custom_add;
        private PurchaseStatusActBean.ActsBean.DelBean del;
        private PurchaseStatusActBean.ActsBean.EdtBean edt;
        private PurchaseStatusActBean.ActsBean.Edt3Bean edt3;
        private PurchaseStatusActBean.ActsBean.Inout_allBean inout_all;
        private PurchaseStatusActBean.ActsBean.Inout_partBean inout_part;
        private PurchaseStatusActBean.ActsBean.Pay_inBean pay_in;
        private PurchaseStatusActBean.ActsBean.Pay_outBean pay_out;
        private PurchaseStatusActBean.ActsBean.ScrapBean scrap;
        private PurchaseStatusActBean.ActsBean.Store_inBean store_in;
        private PurchaseStatusActBean.ActsBean.Store_outBean store_out;
        private PurchaseStatusActBean.ActsBean.Supp_addBean supp_add;

        public PurchaseStatusActBean.ActsBean.Custom_addBean getCustom_add() {
            return custom_add;
        }

        public PurchaseStatusActBean.ActsBean.DelBean getDel() {
            return del;
        }

        public PurchaseStatusActBean.ActsBean.EdtBean getEdt() {
            return edt;
        }

        public PurchaseStatusActBean.ActsBean.Edt3Bean getEdt3() {
            return edt3;
        }

        public PurchaseStatusActBean.ActsBean.Inout_allBean getInout_all() {
            return inout_all;
        }

        public PurchaseStatusActBean.ActsBean.Inout_partBean getInout_part() {
            return inout_part;
        }

        public PurchaseStatusActBean.ActsBean.Pay_inBean getPay_in() {
            return pay_in;
        }

        public PurchaseStatusActBean.ActsBean.Pay_outBean getPay_out() {
            return pay_out;
        }

        public PurchaseStatusActBean.ActsBean.ScrapBean getScrap() {
            return scrap;
        }

        public PurchaseStatusActBean.ActsBean.Store_inBean getStore_in() {
            return store_in;
        }

        public PurchaseStatusActBean.ActsBean.Store_outBean getStore_out() {
            return store_out;
        }

        public PurchaseStatusActBean.ActsBean.Supp_addBean getSupp_add() {
            return supp_add;
        }

        /**
         * Only a title; with no sort field, this entry has no value to order by alongside the
         * others.
         */
        public static class Custom_addBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * act, sort and title: the shape shared by the ten beans declared from DelBean through
         * Store_outBean.
         */
        public static class DelBean implements Serializable {
            /**
             * act is a string read as sent; this class does not check it against the key the bean
             * was parsed from.
             */
            private String act;
            /**
             * A float read from a JSON number, and 0.0 when the entry omits it. Ordering entries
             * by sort puts 1.5 before 2.0, and entries missing sort all tie at 0.0.
             */
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Edt3Bean is declared before EdtBean; the order of nested classes does not affect
         * parsing, which goes by the field names in ActsBean.
         */
        public static class Edt3Bean implements Serializable {
            private String act;
            /**
             * A float keeps about seven significant digits, so a sort of 16777217 reads back as
             * 16777216 and would tie with that neighbouring value.
             */
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class EdtBean implements Serializable {
            private String act;
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Inout_allBean and Inout_partBean are separate types with the same fields, so code
         * choosing between the two entries must read getInout_all() and getInout_part() one by
         * one.
         */
        public static class Inout_allBean implements Serializable {
            private String act;
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Inout_partBean implements Serializable {
            private String act;
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Pay_inBean and Pay_outBean likewise differ only by type; the JSON keys pay_in and
         * pay_out decide which one Gson fills.
         */
        public static class Pay_inBean implements Serializable {
            private String act;
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Pay_outBean implements Serializable {
            private String act;
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ScrapBean implements Serializable {
            private String act;
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Store_inBean and Store_outBean mirror the pay pair above, filled from the store_in and
         * store_out keys.
         */
        public static class Store_inBean implements Serializable {
            private String act;
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Store_outBean implements Serializable {
            private String act;
            private float sort;
            private String title;

            public String getAct() {
                return act;
            }

            public float getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Like Custom_addBean, only a title, so an ordering by sort has no value for this entry.
         */
        public static class Supp_addBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
