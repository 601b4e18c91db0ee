/*
 * Holds a reminder listing for bookings: data pairs a PreConfigEntity config with a list ls of
 * records. Each record nests customer, staff and remark objects plus a pro_list of service lines.
 * Gson builds the whole tree in one pass and creates a nested object only where the JSON has one,
 * so customer_info, staff_info, remark_info or pro_list can each be null for a record. Every value
 * except the float remark score is text, so counts such as serv_qty and serv_left need parsing
 * before they are compared.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreAppointmentRemindEntity implements Serializable {
    private PreAppointmentRemindEntity.DataBean data;

    public PreAppointmentRemindEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A type from this package; null when the reply has no config key.
         */
        private PreConfigEntity config;
        private List<PreAppointmentRemindEntity.DataBean.LsBean> ls;

        public PreConfigEntity getConfig() {
            return config;
        }

        public List<PreAppointmentRemindEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public static class LsBean implements Serializable {
            private String bookid;
            private PreAppointmentRemindEntity.DataBean.LsBean.CustomerInfoBean customer_info;
            private String donetime_txt;
            /**
             * h_from_txt and h_to_txt are separate text values, and nothing here checks that one
             * comes before the other.
             */
            private String h_from_txt;
            private String h_to_txt;
            private String no;
            /**
             * Null when absent and empty when the JSON array is empty; each entry is a ProListBean
             * with its own counts.
             */
            private List<PreAppointmentRemindEntity.DataBean.LsBean.ProListBean> pro_list;
            private PreAppointmentRemindEntity.DataBean.LsBean.Remark_infoBean remark_info;
            /**
             * Text, not a number, so "3" and "03" are different strings; compare only after
             * parsing.
             */
            private String serv_qty_book;
            private String shop_name;
            private PreAppointmentRemindEntity.DataBean.LsBean.StaffInfoBean staff_info;
            private String status_txt;

            public String getBookid() {
                return bookid;
            }

            public PreAppointmentRemindEntity.DataBean.LsBean.CustomerInfoBean getCustomer_info() {
                return customer_info;
            }

            public String getDonetime_txt() {
                return donetime_txt;
            }

            public String getH_from_txt() {
                return h_from_txt;
            }

            public String getH_to_txt() {
                return h_to_txt;
            }

            public String getNo() {
                return no;
            }

            public List<PreAppointmentRemindEntity.DataBean.LsBean.ProListBean> getPro_list() {
                return pro_list;
            }

            public PreAppointmentRemindEntity.DataBean.LsBean.Remark_infoBean getRemark_info() {
                return remark_info;
            }

            public String getServ_qty_book() {
                return serv_qty_book;
            }

            public String getShop_name() {
                return shop_name;
            }

            public PreAppointmentRemindEntity.DataBean.LsBean.StaffInfoBean getStaff_info() {
                return staff_info;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public static class CustomerInfoBean implements Serializable {
                private String cellphone;
                private String company;
                private String name;

                public String getCellphone() {
                    return cellphone;
                }

                public String getCompany() {
                    return company;
                }

                public String getName() {
                    return name;
                }
            }

            public static class ProListBean implements Serializable {
                private String img_small;
                /**
                 * serv_left, serv_qty and serv_qty_total are independent text values with no
                 * relation enforced here, so a caller must parse serv_left itself rather than
                 * derive it from the other two.
                 */
                private String serv_left;
                private String serv_price;
                private String serv_qty;
                private String serv_qty_total;
                private String title;
                private String txt_title;

                public String getImg_small() {
                    return img_small;
                }

                public String getServ_left() {
                    return serv_left;
                }

                public String getServ_price() {
                    return serv_price;
                }

                public String getServ_qty() {
                    return serv_qty;
                }

                public String getServ_qty_total() {
                    return serv_qty_total;
                }

                public String getTitle() {
                    return title;
                }

                public String getTxt_title() {
                    return txt_title;
                }
            }

            public static class Remark_infoBean implements Serializable {
                /**
                 * Float, so JSON 4.5 is held exactly while 4.3 becomes the nearest float,
                 * 4.30000019. An absent key reads as 0.0, and score_txt keeps the server's own
                 * text for display.
                 */
                private float score;
                private String score_txt;

                public float getScore() {
                    return score;
                }

                public String getScore_txt() {
                    return score_txt;
                }
            }

            /**
             * Only name is mapped, so Gson skips any other keys inside staff_info.
             */
            public static class StaffInfoBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
