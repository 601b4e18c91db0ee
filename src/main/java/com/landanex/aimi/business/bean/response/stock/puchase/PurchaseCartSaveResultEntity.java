/*
 * Maps a save result whose data holds a list of id entries, each pairing an id with a randstr
 * string exactly as the server sent them. There is no status or message field, so data is the only
 * thing read from the reply.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseCartSaveResultEntity implements Serializable {
    private PurchaseCartSaveResultEntity.DataBean data;

    public PurchaseCartSaveResultEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null if the data object lacks id_ls; the list order follows the JSON array.
         */
        private List<PurchaseCartSaveResultEntity.DataBean.IdLsBean> id_ls;

        public List<PurchaseCartSaveResultEntity.DataBean.IdLsBean> getId_ls() {
            return id_ls;
        }

        public static class IdLsBean implements Serializable {
            private String id;
            private String randstr;

            public String getId() {
                return id;
            }

            public String getRandstr() {
                return randstr;
            }
        }
    }
}
