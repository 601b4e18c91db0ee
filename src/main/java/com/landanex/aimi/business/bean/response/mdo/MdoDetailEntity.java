/*
 * Holds a detail response whose data object carries four lists: bill groups (MdoDetailBillLsBean,
 * each a time plus inner rows), in_out ScreenEntity items, mtime ReportMTimeEntity items and
 * scode_ls code entries (MdoScodeLsBean).
 */
package com.landanex.aimi.business.bean.response.mdo;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MdoDetailEntity implements Serializable {
    private MdoDetailEntity.DataBean data;

    public MdoDetailEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<MdoDetailBillLsBean> bill_ls;
        private List<ScreenEntity> in_out;
        private List<ReportMTimeEntity> mtime;
        private List<MdoScodeLsBean> scode_ls;

        /**
         * Returns the list Gson built, not a copy, so a caller's edits change this bean; the
         * result is null when bill_ls is absent from the JSON.
         */
        public List<MdoDetailBillLsBean> getBill_ls() {
            return bill_ls;
        }

        public List<ScreenEntity> getIn_out() {
            return in_out;
        }

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public List<MdoScodeLsBean> getScode_ls() {
            return scode_ls;
        }
    }
}
