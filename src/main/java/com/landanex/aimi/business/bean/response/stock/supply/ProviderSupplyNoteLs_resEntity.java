/*
 * Groups supply notes by etime: data is a top-level array of DataBean groups, and each group's ls
 * list holds the goods rows for that group. Each row carries amount, brand, cattitle, gdid, gdimg,
 * gdname, item_no, number_min and odid. Callers iterate the groups and then each ls list, checking
 * both for null, since Gson leaves absent lists unset.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProviderSupplyNoteLs_resEntity implements Serializable {
    private List<ProviderSupplyNoteLs_resEntity.DataBean> data;

    public List<ProviderSupplyNoteLs_resEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String etime;
        /**
         * Rows of this group; null, not empty, when the group has no ls key.
         */
        private List<ProviderSupplyNoteLs_resEntity.DataBean.LsBean> ls;

        public String getEtime() {
            return etime;
        }

        public List<ProviderSupplyNoteLs_resEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public static class LsBean implements Serializable {
            private String amount;
            private String brand;
            private String cattitle;
            private String gdid;
            private String gdimg;
            private String gdname;
            private String item_no;
            /**
             * Sent as a string like every other field here, so quantities need parsing before any
             * arithmetic.
             */
            private String number_min;
            private String odid;

            public String getAmount() {
                return amount;
            }

            public String getBrand() {
                return brand;
            }

            public String getCattitle() {
                return cattitle;
            }

            public String getGdid() {
                return gdid;
            }

            public String getGdimg() {
                return gdimg;
            }

            public String getGdname() {
                return gdname;
            }

            public String getItem_no() {
                return item_no;
            }

            public String getNumber_min() {
                return number_min;
            }

            public String getOdid() {
                return odid;
            }
        }
    }
}
