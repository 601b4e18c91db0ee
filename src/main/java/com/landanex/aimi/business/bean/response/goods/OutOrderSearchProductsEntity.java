/*
 * Models a search reply with msg, int status and a data object holding two lists, goods_ls of
 * SearchGoodLsEntity and yd_ls of SaleCloudShopEntity, plus a total kept as a string. Both element
 * types are defined elsewhere, and Java serialization of this bean succeeds only if they are
 * Serializable too.
 */
package com.landanex.aimi.business.bean.response.goods;

import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OutOrderSearchProductsEntity implements Serializable {
    private OutOrderSearchProductsEntity.DataBean data;
    private String msg;
    private int status;

    public OutOrderSearchProductsEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<SearchGoodLsEntity> goods_ls;
        private String total;
        private List<SaleCloudShopEntity> yd_ls;

        public List<SearchGoodLsEntity> getGoods_ls() {
            return goods_ls;
        }

        public String getTotal() {
            return total;
        }

        public List<SaleCloudShopEntity> getYd_ls() {
            return yd_ls;
        }
    }
}
