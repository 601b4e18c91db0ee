/*
 * Holds the booking record of one service item: data.info describes the item and its customer, and
 * data.ls lists bookings, each with its own staff_info. Gson fills info and every ls entry
 * independently, so a reply without an info object leaves getInfo() null even when ls has entries.
 * The customer and staff holder classes are distinct nested types.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreBookProRecordEntity implements Serializable {
    private PreBookProRecordEntity.DataBean data;

    public PreBookProRecordEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private PreBookProRecordEntity.DataBean.InfoBean info;
        private List<PreBookProRecordEntity.DataBean.LsBean> ls;

        public PreBookProRecordEntity.DataBean.InfoBean getInfo() {
            return info;
        }

        public List<PreBookProRecordEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public static class InfoBean implements Serializable {
            private PreBookProRecordEntity.DataBean.InfoBean.Customer_infoBean customer_info;
            private String goods_img_big;
            /**
             * Text as sent, so a count such as "2" must be parsed before it is compared with the
             * booked counts in ls.
             */
            private String serv_left;
            private String title;

            public PreBookProRecordEntity.DataBean.InfoBean.Customer_infoBean getCustomer_info() {
                return customer_info;
            }

            public String getGoods_img_big() {
                return goods_img_big;
            }

            public String getServ_left() {
                return serv_left;
            }

            public String getTitle() {
                return title;
            }

            public static class Customer_infoBean implements Serializable {
                private String cellphone;
                private String name;

                public String getCellphone() {
                    return cellphone;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class LsBean implements Serializable {
            /**
             * Display text, not parsed, so sorting ls by it compares strings rather than points in
             * time.
             */
            private String atime_txt;
            private String no;
            /**
             * serv_qty_book and serv_total_book are both text kept as sent, so any comparison
             * between them needs parsing first.
             */
            private String serv_qty_book;
            private String serv_total_book;
            private PreBookProRecordEntity.DataBean.LsBean.StaffInfoBean staff_info;

            public String getAtime_txt() {
                return atime_txt;
            }

            public String getNo() {
                return no;
            }

            public String getServ_qty_book() {
                return serv_qty_book;
            }

            public String getServ_total_book() {
                return serv_total_book;
            }

            public PreBookProRecordEntity.DataBean.LsBean.StaffInfoBean getStaff_info() {
                return staff_info;
            }

            /**
             * Same fields as InfoBean.Customer_infoBean but a different type, so staff and
             * customer objects cannot be swapped without copying their fields.
             */
            public static class StaffInfoBean implements Serializable {
                private String cellphone;
                private String name;

                public String getCellphone() {
                    return cellphone;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
