/*
 * Carries a spread-list reply: data holds the rows under ls plus two ScreenEntity lists, type_ls
 * and yd_ls. Each row is a LsBean of seven strings with no setters, so it stays as parsed.
 */
package com.landanex.aimi.business.bean.response.spread;

import com.landanex.aimi.business.bean.ScreenEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SpreadLsEntity implements Serializable {
    private SpreadLsEntity.DataBean data;

    public SpreadLsEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SpreadLsEntity.DataBean.LsBean> ls;
        /**
         * type_ls and yd_ls share the ScreenEntity type from the bean package, so code written for
         * items of one list accepts items of the other.
         */
        private List<ScreenEntity> type_ls;
        private List<ScreenEntity> yd_ls;

        public List<SpreadLsEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public List<ScreenEntity> getType_ls() {
            return type_ls;
        }

        public List<ScreenEntity> getYd_ls() {
            return yd_ls;
        }

        /**
         * Static nested, so Gson can create rows without a DataBean instance. A row carries both
         * type and type_txt, while for status only status_txt is present.
         */
        public static class LsBean implements Serializable {
            private String des;
            private String id;
            private String shop_name;
            private String status_txt;
            private String title;
            private String type;
            private String type_txt;

            public String getDes() {
                return des;
            }

            public String getId() {
                return id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getType_txt() {
                return type_txt;
            }
        }
    }
}
