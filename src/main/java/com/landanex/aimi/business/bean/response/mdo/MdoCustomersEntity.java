package com.landanex.aimi.business.bean.response.mdo;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MdoCustomersEntity implements Serializable {
    private MdoCustomersEntity.DataBean data;

    public MdoCustomersEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<?> ls;
        private List<MdoCustomersEntity.DataBean.Type_lsBean> type_ls;

        public List<?> getLs() {
            return ls;
        }

        public List<MdoCustomersEntity.DataBean.Type_lsBean> getType_ls() {
            return type_ls;
        }

        public static class Type_lsBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
