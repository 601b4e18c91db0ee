/*
 * Holds a treasure detail response. DataBean carries the bill rows as TreasureDetailLsBean, one
 * count_all totals block, an mtime list of ReportMTimeEntity and a scode_ls list of
 * MdoScodeLsBean, the last two typed from the report and mdo packages. Gson fills each by key and
 * leaves null where a key is absent.
 */
package com.landanex.aimi.business.bean.response.treasure;

import com.landanex.aimi.business.bean.response.mdo.MdoScodeLsBean;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class TreasureDetailEntity implements Serializable {
    private TreasureDetailEntity.DataBean data;

    public TreasureDetailEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<TreasureDetailLsBean> bill_ls;
        private TreasureDetailEntity.DataBean.Count_allBean count_all;
        private List<ReportMTimeEntity> mtime;
        private List<MdoScodeLsBean> scode_ls;

        public List<TreasureDetailLsBean> getBill_ls() {
            return bill_ls;
        }

        public TreasureDetailEntity.DataBean.Count_allBean getCount_all() {
            return count_all;
        }

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public List<MdoScodeLsBean> getScode_ls() {
            return scode_ls;
        }

        /**
         * Same three keys as TreasureCountBean yet nested here, so a Count_allBean cannot be
         * passed where a TreasureCountBean is expected without copying.
         */
        public static class Count_allBean implements Serializable {
            private String money_give;
            private String money_in;
            private String money_out;

            public String getMoney_give() {
                return money_give;
            }

            public String getMoney_in() {
                return money_in;
            }

            public String getMoney_out() {
                return money_out;
            }
        }
    }
}
