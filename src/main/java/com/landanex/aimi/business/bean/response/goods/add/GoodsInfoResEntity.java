/*
 * Models a reply whose data object pairs a GoodsSetTplResEntity under detailTplInfo with an
 * onsale_yds list of YunShopResEntity. Unlike the other field names here, detailTplInfo is camel
 * case, so the JSON key must match that exact spelling for Gson to fill it.
 */
package com.landanex.aimi.business.bean.response.goods.add;

import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsInfoResEntity implements Serializable {
    private GoodsInfoResEntity.DataBean data;

    public GoodsInfoResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private GoodsSetTplResEntity detailTplInfo;
        private List<YunShopResEntity> onsale_yds;

        public GoodsSetTplResEntity getDetailTplInfo() {
            return detailTplInfo;
        }

        public List<YunShopResEntity> getOnsale_yds() {
            return onsale_yds;
        }
    }
}
