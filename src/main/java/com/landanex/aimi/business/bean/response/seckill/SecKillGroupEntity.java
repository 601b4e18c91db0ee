/*
 * Unwraps "data" into an ls list of SecKillGroupLsBean, two CloudShopEntity lists (num_ls and
 * yd_ls), and intype_ls, which Gson leaves as a raw JSON tree.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.google.gson.JsonElement;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SecKillGroupEntity implements Serializable {
    private SecKillGroupEntity.DataBean data;

    public SecKillGroupEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Typed as JsonElement, so any JSON shape is accepted here. Callers must test isJsonArray
         * or isJsonObject before reading it, and a missing key leaves Java null.
         */
        private JsonElement intype_ls;
        private List<SecKillGroupLsBean> ls;
        private List<CloudShopEntity> num_ls;
        private List<CloudShopEntity> yd_ls;

        public JsonElement getIntype_ls() {
            return intype_ls;
        }

        public List<SecKillGroupLsBean> getLs() {
            return ls;
        }

        public List<CloudShopEntity> getNum_ls() {
            return num_ls;
        }

        public List<CloudShopEntity> getYd_ls() {
            return yd_ls;
        }
    }
}
