/*
 * Unwraps "data" into two lists: ls, whose LsBean rows carry id, qcode, sp_name and three text
 * fields, and yd_ls of ScreenEntity items. LsBean is declared beside DataBean rather than inside
 * it, but Gson still resolves it through the list's element type.
 */
package com.landanex.aimi.business.bean.response.scanorder;

import com.landanex.aimi.business.bean.ScreenEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ScanorderListResEntity implements Serializable {
    private ScanorderListResEntity.DataBean data;

    public ScanorderListResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the key is absent. getLs returns this list itself, so removing rows through it
         * changes the bean.
         */
        private List<ScanorderListResEntity.LsBean> ls;
        private List<ScreenEntity> yd_ls;

        public List<ScanorderListResEntity.LsBean> getLs() {
            return ls;
        }

        public List<ScreenEntity> getYd_ls() {
            return yd_ls;
        }
    }

    public static class LsBean implements Serializable {
        private String id;
        /**
         * isone_txt, status_txt and txt keep the text exactly as parsed and have no setters.
         */
        private String isone_txt;
        private String qcode;
        private String sp_name;
        private String status_txt;
        private String txt;

        public String getId() {
            return id;
        }

        public String getIsone_txt() {
            return isone_txt;
        }

        public String getQcode() {
            return qcode;
        }

        public String getSp_name() {
            return sp_name;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public String getTxt() {
            return txt;
        }
    }
}
