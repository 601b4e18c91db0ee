/*
 * Maps an answer whose data object holds one array under ls, each item an id, price, title and
 * txt_s as Strings. An item is reached as getData().getLs().get(i), and both data and ls may be
 * null when their keys are absent.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ServiceVersionListEntity implements Serializable {
    private ServiceVersionListEntity.DataBean data;

    public ServiceVersionListEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ServiceVersionListEntity.DataBean.CmmGdLsBean> ls;

        public List<ServiceVersionListEntity.DataBean.CmmGdLsBean> getLs() {
            return ls;
        }

        public static class CmmGdLsBean implements Serializable {
            private String id;
            /**
             * price is kept as a String, so arithmetic needs parsing first.
             */
            private String price;
            private String title;
            private String txt_s;

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getTxt_s() {
                return txt_s;
            }
        }
    }
}
