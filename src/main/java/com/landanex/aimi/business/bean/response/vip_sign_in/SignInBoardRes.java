/*
 * Holds one sign-in board: totals, a shop name, a list of sign-in rows and a list of status
 * choices. Each row has an id, shop name, status text, time text and title; each status choice is
 * an id with a title. All values are strings and missing keys stay null.
 */
package com.landanex.aimi.business.bean.response.vip_sign_in;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SignInBoardRes implements Serializable {
    private SignInBoardRes.DataBean data;

    public SignInBoardRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * jf_total and money_total are totals kept as text; parse them before any arithmetic.
         */
        private String jf_total;
        /**
         * Rows in the server's order; null, not empty, when ls is absent.
         */
        private List<SignInBoardRes.DataBean.LsBean> ls;
        private String money_total;
        private String shop_name;
        private List<SignInBoardRes.DataBean.Status_lsBean> status_ls;

        public String getJf_total() {
            return jf_total;
        }

        public List<SignInBoardRes.DataBean.LsBean> getLs() {
            return ls;
        }

        public String getMoney_total() {
            return money_total;
        }

        public String getShop_name() {
            return shop_name;
        }

        public List<SignInBoardRes.DataBean.Status_lsBean> getStatus_ls() {
            return status_ls;
        }

        /**
         * A row's status comes only as display text; no field here links the ids in status_ls to
         * rows.
         */
        public static class LsBean implements Serializable {
            private String id;
            private String shop_name;
            private String status_txt;
            private String time_txt;
            private String title;

            public String getId() {
                return id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public String getTime_txt() {
                return time_txt;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Status_lsBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
