/*
 * Maps a response whose data object carries a name, a logo in three forms, address, description,
 * several onoff_ strings and counts, and a list of images. Parsing fills DataBean, which in turn
 * holds Imgs_lsBean entries, and no class here has a setter, so the whole tree stays as the JSON
 * gave it. Callers reach the values through getData(), which returns null if the data key is
 * absent.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CompanyInfoResEntity implements Serializable {
    private CompanyInfoResEntity.DataBean data;
    private int status;

    public CompanyInfoResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String btype;
        private String btype_id;
        private String desc;
        private String district;
        private String endtime;
        /**
         * imgs_ls is null when the key is missing and empty when the JSON has an empty array, so
         * callers must handle both before looping.
         */
        private List<CompanyInfoResEntity.DataBean.Imgs_lsBean> imgs_ls;
        private String logo;
        private String logo_big;
        private String logo_rel;
        /**
         * max_order, num_cps and endtime are strings, so any numeric or date handling is left to
         * the caller.
         */
        private String max_order;
        private String name;
        private String num_cps;
        private String onoff_as;
        private String onoff_yd;
        private String v_title;

        public String getAddress() {
            return address;
        }

        public String getBtype() {
            return btype;
        }

        public String getBtype_id() {
            return btype_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getDistrict() {
            return district;
        }

        public String getEndtime() {
            return endtime;
        }

        public List<CompanyInfoResEntity.DataBean.Imgs_lsBean> getImgs_ls() {
            return imgs_ls;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogo_big() {
            return logo_big;
        }

        public String getLogo_rel() {
            return logo_rel;
        }

        public String getMax_order() {
            return max_order;
        }

        public String getName() {
            return name;
        }

        public String getNum_cps() {
            return num_cps;
        }

        public String getOnoff_as() {
            return onoff_as;
        }

        public String getOnoff_yd() {
            return onoff_yd;
        }

        public String getV_title() {
            return v_title;
        }

        /**
         * Each image entry carries img, img_big and img_rel as independent strings; one can be
         * present while another is null.
         */
        public static class Imgs_lsBean implements Serializable {
            private String img;
            private String img_big;
            private String img_rel;

            public String getImg() {
                return img;
            }

            public String getImg_big() {
                return img_big;
            }

            public String getImg_rel() {
                return img_rel;
            }
        }
    }
}
