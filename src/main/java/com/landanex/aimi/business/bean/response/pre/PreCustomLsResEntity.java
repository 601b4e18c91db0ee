/*
 * Holds several selection lists for a customer form under data: custom_ls of customer entries plus
 * four lists of id-and-title or id-and-name pairs. Each list is filled only when its key appears,
 * so any of the five getters can return null. CustomLsBean entries have setters for most fields,
 * so app code can also build or edit them after parsing, but title and value have getters only.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreCustomLsResEntity implements Serializable {
    private PreCustomLsResEntity.DataBean data;
    /**
     * Null when the reply has no msg key. No status field is declared here, so a status key in the
     * JSON is ignored.
     */
    private String msg;

    public PreCustomLsResEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private List<PreCustomLsResEntity.DataBean.CustomLsBean> custom_ls;
        private List<PreCustomLsResEntity.DataBean.CustypeLsBean> custype_ls;
        private List<PreCustomLsResEntity.DataBean.GroupLsBean> group_ls;
        /**
         * Holds this class's own OrderLsBean entries, a type separate from OrderLsResEntity and
         * its nested beans.
         */
        private List<PreCustomLsResEntity.DataBean.OrderLsBean> order_ls;
        private List<PreCustomLsResEntity.DataBean.YspLsBean> ysp_ls;

        public List<PreCustomLsResEntity.DataBean.CustomLsBean> getCustom_ls() {
            return custom_ls;
        }

        public List<PreCustomLsResEntity.DataBean.CustypeLsBean> getCustype_ls() {
            return custype_ls;
        }

        public List<PreCustomLsResEntity.DataBean.GroupLsBean> getGroup_ls() {
            return group_ls;
        }

        public List<PreCustomLsResEntity.DataBean.OrderLsBean> getOrder_ls() {
            return order_ls;
        }

        public List<PreCustomLsResEntity.DataBean.YspLsBean> getYsp_ls() {
            return ysp_ls;
        }

        public static class CustomLsBean implements Serializable {
            private String avatar;
            private String cellphone;
            private String company;
            /**
             * Text, so ids such as "007" and "7" differ, and entries must be matched by string
             * equality.
             */
            private String id;
            private String name;
            /**
             * title and value have no setters, so an entry built in code and filled through the
             * setters keeps both null.
             */
            private String title;
            private String value;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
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

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Labels its entries with title rather than name, unlike the three id lists below it.
         */
        public static class CustypeLsBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * GroupLsBean, OrderLsBean and YspLsBean share the same id and name fields but are
         * separate types, so a list of one cannot be passed where another is expected.
         */
        public static class GroupLsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class OrderLsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class YspLsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
