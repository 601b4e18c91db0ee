/*
 * Maps a detail answer that nests data, then info, then two objects under mh_info and open_gd. The
 * Java nesting of the classes does not set the JSON shape: InfoBean, MhInfoBean and OpenGdBean are
 * declared beside DataBean, yet Gson places them by the fields that refer to them. Every value is
 * read-only, and a missing key at any level leaves that step null.
 */
package com.landanex.aimi.business.bean.response.box;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarBoxClubBoxDetailResEntity implements Serializable {
    private MarBoxClubBoxDetailResEntity.DataBean data;

    public MarBoxClubBoxDetailResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private MarBoxClubBoxDetailResEntity.InfoBean info;

        public MarBoxClubBoxDetailResEntity.InfoBean getInfo() {
            return info;
        }
    }

    /**
     * Declared outside DataBean but read only through DataBean.info, so a full read is
     * getData().getInfo().getMh_info(), with a null check at each step.
     */
    public static class InfoBean implements Serializable {
        private MarBoxClubBoxDetailResEntity.MhInfoBean mh_info;
        private MarBoxClubBoxDetailResEntity.OpenGdBean open_gd;
        private String open_time;
        private String status_txt;
        private String type_txt;

        public MarBoxClubBoxDetailResEntity.MhInfoBean getMh_info() {
            return mh_info;
        }

        public MarBoxClubBoxDetailResEntity.OpenGdBean getOpen_gd() {
            return open_gd;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public String getType_txt() {
            return type_txt;
        }
    }

    public static class MhInfoBean implements Serializable {
        private String imgs;
        private String price;
        private String title;

        public String getImgs() {
            return imgs;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class OpenGdBean implements Serializable {
        private String grade_txt;
        private String imgs_oss;
        /**
         * price and pricec are separate keys, both held as Strings, so convert them before any
         * arithmetic.
         */
        private String price;
        private String pricec;
        private String title;

        public String getGrade_txt() {
            return grade_txt;
        }

        public String getImgs_oss() {
            return imgs_oss;
        }

        public String getPrice() {
            return price;
        }

        public String getPricec() {
            return pricec;
        }

        public String getTitle() {
            return title;
        }
    }
}
