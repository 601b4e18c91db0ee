/*
 * Models a list of contract records. Each entry pairs a time string and a text line with a nested
 * uid_data object that carries the avatar and name tied to that entry.
 */
package com.landanex.aimi.business.bean.response.cbc;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CbcContractRecordsEntity implements Serializable {
    /**
     * data maps to a JSON array rather than to an object, unlike the wrapper beans that hold a
     * DataBean; an absent key leaves it null.
     */
    private List<CbcContractRecordsEntity.DataBean> data;

    public List<CbcContractRecordsEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String atime;
        private String txt;
        private CbcContractRecordsEntity.DataBean.UidDataBean uid_data;

        public String getAtime() {
            return atime;
        }

        public String getTxt() {
            return txt;
        }

        public CbcContractRecordsEntity.DataBean.UidDataBean getUid_data() {
            return uid_data;
        }

        public static class UidDataBean implements Serializable {
            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }
    }
}
