/*
 * Reads the result of a cart save: data holds id_ls, a list of Id_lsBean entries that each pair an
 * id with a randstr string.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CartSaveResultEntity implements Serializable {
    private CartSaveResultEntity.DataBean data;

    public CartSaveResultEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CartSaveResultEntity.DataBean.Id_lsBean> id_ls;

        public List<CartSaveResultEntity.DataBean.Id_lsBean> getId_ls() {
            return id_ls;
        }

        /**
         * Both fields are read-only after parsing. The list keeps the JSON array order, and
         * nothing here matches entries by id or randstr.
         */
        public static class Id_lsBean implements Serializable {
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
