/*
 * Holds the parsed reply to an order-sale settings request. The reply is an outer status, message
 * and data object. The data object carries its settings as strings, a rights object of int flags,
 * and a desc_ls object that repeats the same keys with string values. Field names keep the
 * snake_case keys of the sample payload in the comments, so renaming a field separates it from its
 * key. The classes only store values and do no validation or conversion; the one default is
 * is_fee, which turns null into an empty string.
 */
package com.landanex.aimi.business.bean.response.order;

/**
 * Top-level envelope. Callers reach the settings through getData(), which is null until setData
 * runs or a payload fills it.
 */
public class OrderSettingSellResEntity {

    /**
     * status : 1
     * msg :
     * data : {"num_p":"0","money_p":"1","num_step":"0","num_min":"1","isscan_num_step":"1","isscan_act":"0","is2amount":"0","is_seller":"0","is_txt":"1","rights":{"order_add":0,"order_edt":1,"price_edt":0,"ucp_edt":0,"time_edt":0,"order_pay":0,"custom_all":1},"desc_ls":{"num_p":"0","money_p":"1","num_step":"0","num_min":"1","isscan_num_step":"1","isscan_act":"0","is2amount":"0","is_seller":"0","is_txt":"1","rights":{"order_add":"取消控制","order_edt":"添加订单后就不允许再编辑了","price_edt":"允许手动修改成交价","ucp_edt":"取消控制","time_edt":"允许手动修改下单时间","order_pay":"取消控制"}},"is_zk_sku":0,"is_fee":"","fuwu_link":""}
     */

    private int status;
    /**
     * Message text from the reply. The sample shows it empty, and the getter returns it as stored,
     * so it may also be null.
     */
    private String msg;
    /**
     * The settings payload. getData() returns this reference itself, so changes made through it
     * affect this object.
     */
    private DataBean data;

    /**
     * status is a primitive int, so it reads 0 when never set; the sample shows 1.
     */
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
     * Settings values. Every field except rights, desc_ls and is_zk_sku is a String, even where
     * the sample holds digits such as "0" or "1", so callers must compare or parse them as text.
     */
    public static class DataBean {
        /**
         * num_p : 0
         * money_p : 1
         * num_step : 0
         * num_min : 1
         * isscan_num_step : 1
         * isscan_act : 0
         * is2amount : 0
         * is_seller : 0
         * is_txt : 1
         * rights : {"order_add":0,"order_edt":1,"price_edt":0,"ucp_edt":0,"time_edt":0,"order_pay":0,"custom_all":1}
         * desc_ls : {"num_p":"0","money_p":"1","num_step":"0","num_min":"1","isscan_num_step":"1","isscan_act":"0","is2amount":"0","is_seller":"0","is_txt":"1","rights":{"order_add":"取消控制","order_edt":"添加订单后就不允许再编辑了","price_edt":"允许手动修改成交价","ucp_edt":"取消控制","time_edt":"允许手动修改下单时间","order_pay":"取消控制"}}
         * is_zk_sku : 0
         * is_fee :
         * fuwu_link :
         */

        private String num_p;
        /**
         * Like num_p, the fields down to is_txt keep the raw string and are exposed by plain
         * getters that can return null.
         */
        private String money_p;
        private String num_step;
        private String num_min;
        private String isscan_num_step;
        private String isscan_act;
        private String is2amount;
        private String is_seller;
        private String is_txt;
        /**
         * Holds int flags under keys that desc_ls.rights repeats as strings; custom_all appears
         * only here.
         */
        private RightsBean rights;
        /**
         * Same key names as this class but different value types, most notably its nested rights.
         */
        private DescLsBean desc_ls;
        /**
         * Unlike its neighbours, is_zk_sku is an int, so only whole numbers fit, and an unset
         * value reads 0.
         */
        private int is_zk_sku;
        /**
         * Kept non-null by both its setter and getter, which map null to "".
         */
        private String is_fee;

        public String getNum_p() {
            return num_p;
        }

        public void setNum_p(String num_p) {
            this.num_p = num_p;
        }

        public String getMoney_p() {
            return money_p;
        }

        public void setMoney_p(String money_p) {
            this.money_p = money_p;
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

        /**
         * May return null when no rights object was set, so check before reading flags.
         */
        public RightsBean getRights() {
            return rights;
        }

        public void setRights(RightsBean rights) {
            this.rights = rights;
        }

        /**
         * May return null when no desc_ls object was set.
         */
        public DescLsBean getDesc_ls() {
            return desc_ls;
        }

        public void setDesc_ls(DescLsBean desc_ls) {
            this.desc_ls = desc_ls;
        }

        public void setIs_zk_sku(int is_zk_sku) {
            this.is_zk_sku = is_zk_sku;
        }

        public int getIs_zk_sku() {
            return is_zk_sku;
        }

        /**
         * Returns "" instead of null, so callers can call String methods on the result without a
         * null check, even when the field was filled without going through setIs_fee.
         */
        public String getIs_fee() {
            return is_fee == null ? "" : is_fee;
        }

        /**
         * Null is normalised here as well, so after any call to this setter the stored field
         * itself is non-null.
         */
        public void setIs_fee(String is_fee) {
            this.is_fee = is_fee == null ? "" : is_fee;
        }

        /**
         * Int flags. The sample values are only 0 and 1, but the type admits any int, and an unset
         * field reads 0.
         */
        public static class RightsBean {
            /**
             * order_add : 0
             * order_edt : 1
             * price_edt : 0
             * ucp_edt : 0
             * time_edt : 0
             * order_pay : 0
             * custom_all : 1
             */

            private int order_add;
            private int order_edt;
            private int price_edt;
            private int ucp_edt;
            private int time_edt;
            private int order_pay;
            private int custom_all;

            public int getOrder_add() {
                return order_add;
            }

            public void setOrder_add(int order_add) {
                this.order_add = order_add;
            }

            public int getOrder_edt() {
                return order_edt;
            }

            public void setOrder_edt(int order_edt) {
                this.order_edt = order_edt;
            }

            public int getPrice_edt() {
                return price_edt;
            }

            public void setPrice_edt(int price_edt) {
                this.price_edt = price_edt;
            }

            public int getUcp_edt() {
                return ucp_edt;
            }

            public void setUcp_edt(int ucp_edt) {
                this.ucp_edt = ucp_edt;
            }

            public int getTime_edt() {
                return time_edt;
            }

            public void setTime_edt(int time_edt) {
                this.time_edt = time_edt;
            }

            public int getOrder_pay() {
                return order_pay;
            }

            public void setOrder_pay(int order_pay) {
                this.order_pay = order_pay;
            }

            /**
             * custom_all has no counterpart in RightsBeanX.
             */
            public int getCustom_all() {
                return custom_all;
            }

            public void setCustom_all(int custom_all) {
                this.custom_all = custom_all;
            }
        }

        /**
         * Mirrors the first nine String keys of DataBean under the same names. It nests
         * RightsBeanX instead of RightsBean, so its rights are read as strings rather than ints.
         */
        public static class DescLsBean {
            /**
             * num_p : 0
             * money_p : 1
             * num_step : 0
             * num_min : 1
             * isscan_num_step : 1
             * isscan_act : 0
             * is2amount : 0
             * is_seller : 0
             * is_txt : 1
             * rights : {"order_add":"取消控制","order_edt":"添加订单后就不允许再编辑了","price_edt":"允许手动修改成交价","ucp_edt":"取消控制","time_edt":"允许手动修改下单时间","order_pay":"取消控制"}
             */

            private String num_p;
            private String money_p;
            private String num_step;
            private String num_min;
            private String isscan_num_step;
            private String isscan_act;
            private String is2amount;
            private String is_seller;
            private String is_txt;
            /**
             * Typed RightsBeanX because the sample gives text sentences under these keys, which
             * RightsBean's int fields could not hold.
             */
            private RightsBeanX rights;

            public String getNum_p() {
                return num_p;
            }

            public void setNum_p(String num_p) {
                this.num_p = num_p;
            }

            public String getMoney_p() {
                return money_p;
            }

            public void setMoney_p(String money_p) {
                this.money_p = money_p;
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

            public RightsBeanX getRights() {
                return rights;
            }

            public void setRights(RightsBeanX rights) {
                this.rights = rights;
            }

            /**
             * String counterpart of RightsBean, covering six of its seven keys. The getters return
             * values as stored, possibly null.
             */
            public static class RightsBeanX {
                /**
                 * order_add : 取消控制
                 * order_edt : 添加订单后就不允许再编辑了
                 * price_edt : 允许手动修改成交价
                 * ucp_edt : 取消控制
                 * time_edt : 允许手动修改下单时间
                 * order_pay : 取消控制
                 */

                private String order_add;
                private String order_edt;
                private String price_edt;
                private String ucp_edt;
                private String time_edt;
                private String order_pay;

                public String getOrder_add() {
                    return order_add;
                }

                public void setOrder_add(String order_add) {
                    this.order_add = order_add;
                }

                public String getOrder_edt() {
                    return order_edt;
                }

                public void setOrder_edt(String order_edt) {
                    this.order_edt = order_edt;
                }

                public String getPrice_edt() {
                    return price_edt;
                }

                public void setPrice_edt(String price_edt) {
                    this.price_edt = price_edt;
                }

                public String getUcp_edt() {
                    return ucp_edt;
                }

                public void setUcp_edt(String ucp_edt) {
                    this.ucp_edt = ucp_edt;
                }

                public String getTime_edt() {
                    return time_edt;
                }

                public void setTime_edt(String time_edt) {
                    this.time_edt = time_edt;
                }

                public String getOrder_pay() {
                    return order_pay;
                }

                public void setOrder_pay(String order_pay) {
                    this.order_pay = order_pay;
                }
            }
        }
    }
}
