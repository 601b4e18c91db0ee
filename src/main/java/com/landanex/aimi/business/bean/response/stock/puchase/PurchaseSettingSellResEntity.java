/*
 * Models the server response for the sales settings: an int status, a message and a DataBean
 * holding the settings themselves. DataBean's String getters never return null, mapping it to "0"
 * for num_p, money_p, num_step and num_min and to "" for the rest, so those four fields never hand
 * null to a number parser, although empty or non-numeric text from the server would still fail to
 * parse. Its nested DescLsBean repeats many of the same names plus price_quote_type_gd, but stores
 * and returns every value unchanged, so any of them can be null.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

/**
 *  销售设置
 *
 */
public class PurchaseSettingSellResEntity {
    /**
     * An int field, so it reads 0 when it was never set.
     */
    private int status;
    private String msg;
    /**
     * Returned as stored and null when never set, so check it before reading any setting.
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
     * Every setter here applies the same null default as its getter, and the getters repeat it
     * because a field that never goes through its setter stays null.
     */
    public static class DataBean {
        private String iscost_add;
        private String isoutday_add;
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
         * Only this nested object and is_zk_sku skip the null mapping; desc_ls stays null unless
         * set.
         */
        private DescLsBean desc_ls;
        /**
         * An int, unlike the String flags around it, so it reads 0 when never set.
         */
        private int is_zk_sku;
        private String is_fee;
        public void setIscost_add(String iscost_add){
            this.iscost_add = null == iscost_add  ? "" : iscost_add;
        }
        public String getIscost_add(){
            return null == iscost_add ? "" : iscost_add;
        }
        public void setIsoutday_add(String isoutday_add){
            this.isoutday_add = null == isoutday_add ? "" : isoutday_add;
        }
        public String getIsoutday_add(){
            return null == isoutday_add ? "" : isoutday_add;
        }
        /**
         * Defaults to "0" rather than "" so a null value still parses, for example
         * Double.parseDouble("0") gives 0.0, where "" would throw.
         */
        public void setNum_p(String num_p) {
            this.num_p = null == num_p ? "0" : num_p;
        }

        public String getNum_p() {
            return null == num_p ? "0" : num_p;
        }

        public void setMoney_p(String money_p) {
            this.money_p = null == money_p ? "0" : money_p;
        }

        public String getMoney_p() {
            return null == money_p ? "0" : money_p;
        }

        public void setNum_step(String num_step) {
            this.num_step = null == num_step ? "0" : num_step;
        }

        public String getNum_step() {
            return null == num_step ? "0" : num_step;
        }

        public void setNum_min(String num_min) {
            this.num_min = null == num_min ? "0" : num_min;
        }

        public String getNum_min() {
            return null == num_min ? "0" : num_min;
        }

        public void setIsscan_num_step(String isscan_num_step) {
            this.isscan_num_step = null == isscan_num_step ? "" : isscan_num_step;
        }

        public String getIsscan_num_step() {
            return null == isscan_num_step ? "" : isscan_num_step;
        }

        public void setIsscan_act(String isscan_act) {
            this.isscan_act = null == isscan_act ? "" : isscan_act;
        }

        public String getIsscan_act() {
            return null == isscan_act ? "" : isscan_act;
        }

        public void setIs2amount(String is2amount) {
            this.is2amount = null == is2amount ? "" : is2amount;
        }

        public String getIs2amount() {
            return null == is2amount ? "" : is2amount;
        }

        public void setIs_seller(String is_seller) {
            this.is_seller = null == is_seller ? "" : is_seller;
        }

        public String getIs_seller() {
            return null == is_seller ? "" : is_seller;
        }

        public void setIs_txt(String is_txt) {
            this.is_txt = null == is_txt ? "" : is_txt;
        }

        public String getIs_txt() {
            return null == is_txt ? "" : is_txt;
        }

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
        public void setIs_fee(String is_fee){
            this.is_fee = null == is_fee ? "" : is_fee;
        }
        public String getIs_fee(){
            return null == is_fee ? "" : is_fee;
        }
        /**
         * Plain holder with no null handling: every getter returns exactly what its setter stored,
         * or null if it was never set, so callers must check for null themselves, for example
         * before parsing num_p, unlike the same-named DataBean fields.
         */
        public static class DescLsBean {
            private String num_p;
            private String money_p;
            private String num_step;
            private String num_min;
            private String isscan_num_step;
            private String isscan_act;
            /**
             * Present only here, not on DataBean.
             */
            private String price_quote_type_gd;
            private String is2amount;
            private String is_seller;
            private String is_txt;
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
            public String getPrice_quote_type_gd() {
                return price_quote_type_gd;
            }

            public void setPrice_quote_type_gd(String price_quote_type_gd) {
                this.price_quote_type_gd = price_quote_type_gd;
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


        }
    }
}
