/*
 * Models a reply whose data object combines an ls list of LsBean rows, a shar_info object and two
 * int totals. Each LsBean row carries contact and money values as strings plus an int agt_num;
 * ShareBean groups an image, a title, a text and a url, all strings. LsBean and ShareBean are
 * siblings of DataBean, linked to it only by its field types.
 */
package com.landanex.aimi.business.bean.response.income.my_recommend;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class IncomeMyRecommendResEntity implements Serializable {
    private IncomeMyRecommendResEntity.DataBean data;

    public IncomeMyRecommendResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<IncomeMyRecommendResEntity.LsBean> ls;
        /**
         * shar_info is null when the key is absent, so check it before reading any of its strings.
         */
        private IncomeMyRecommendResEntity.ShareBean shar_info;
        /**
         * total_1 and total_2 read 0 when absent, so a zero cannot be told apart from a missing
         * key.
         */
        private int total_1;
        private int total_2;

        public List<IncomeMyRecommendResEntity.LsBean> getLs() {
            return ls;
        }

        public IncomeMyRecommendResEntity.ShareBean getShar_info() {
            return shar_info;
        }

        public int getTotal_1() {
            return total_1;
        }

        public int getTotal_2() {
            return total_2;
        }
    }

    public static class LsBean implements Serializable {
        /**
         * The only numeric field in a row; money stays a string, so summing rows means parsing
         * each money value first, which throws on null.
         */
        private int agt_num;
        private String contacts;
        private String days;
        private String logo;
        private String money;
        private String name;
        private String phone;
        private String share_by;
        private String uid_adm;

        public int getAgt_num() {
            return agt_num;
        }

        public String getContacts() {
            return contacts;
        }

        public String getDays() {
            return days;
        }

        public String getLogo() {
            return logo;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getShare_by() {
            return share_by;
        }

        public String getUid_adm() {
            return uid_adm;
        }
    }

    public static class ShareBean implements Serializable {
        private String shar_img;
        private String shar_title;
        private String shar_txt;
        private String shar_url;

        public String getShar_img() {
            return shar_img;
        }

        public String getShar_title() {
            return shar_title;
        }

        public String getShar_txt() {
            return shar_txt;
        }

        public String getShar_url() {
            return shar_url;
        }
    }
}
