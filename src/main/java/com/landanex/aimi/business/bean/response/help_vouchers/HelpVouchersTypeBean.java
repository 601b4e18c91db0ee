/*
 * Models a reply whose data object holds one ch_ls list; each Ch_lsBean carries an id, a title and
 * a txt, all strings with no setters. Only getters reach them, so entries stay as Gson built them.
 */
package com.landanex.aimi.business.bean.response.help_vouchers;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class HelpVouchersTypeBean implements Serializable {
    private HelpVouchersTypeBean.DataBean data;

    public HelpVouchersTypeBean.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null, not empty, when ch_ls is missing from data.
         */
        private List<HelpVouchersTypeBean.DataBean.Ch_lsBean> ch_ls;

        public List<HelpVouchersTypeBean.DataBean.Ch_lsBean> getCh_ls() {
            return ch_ls;
        }

        public static class Ch_lsBean implements Serializable {
            private String id;
            private String title;
            private String txt;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTxt() {
                return txt;
            }
        }
    }
}
