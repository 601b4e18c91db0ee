/*
 * Wraps three parts under data: ct_info as a SurplusProCustomerInfoEntity, mycard_info as the
 * nested DataBean of PreCardInfoResEntity, and the mypro_ls list. Any of the three can be null on
 * its own.
 */
package com.landanex.aimi.business.bean.response.custom;

import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SurplusPro_resEntity implements Serializable {
    private SurplusPro_resEntity.DataBean data;

    public SurplusPro_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private SurplusProCustomerInfoEntity ct_info;
        private PreCardInfoResEntity.DataBean mycard_info;
        /**
         * SurplusPro_dataEntity is named without an import, so it resolves from this same package.
         */
        private List<SurplusPro_dataEntity> mypro_ls;

        public SurplusProCustomerInfoEntity getCt_info() {
            return ct_info;
        }

        public PreCardInfoResEntity.DataBean getMycard_info() {
            return mycard_info;
        }

        public List<SurplusPro_dataEntity> getMypro_ls() {
            return mypro_ls;
        }
    }
}
