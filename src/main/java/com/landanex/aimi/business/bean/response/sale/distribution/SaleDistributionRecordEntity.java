/*
 * Unwraps "data" into a customer header (custom_info), a share list, two int totals and a yunsp_ls
 * list of CloudShopEntity rows. Gson fills each part on its own: a missing object or list stays
 * null and a missing total stays 0.
 */
package com.landanex.aimi.business.bean.response.sale.distribution;

import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleDistributionRecordEntity implements Serializable {
    private SaleDistributionRecordEntity.DataBean data;

    public SaleDistributionRecordEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private SaleDistributionCustomerInfoEntity custom_info;
        private List<SaleDistributionShareLsEntity> ls;
        /**
         * total_1 and total_2 are ints, so a value beyond int range or a non-numeric string makes
         * Gson fail the whole parse.
         */
        private int total_1;
        private int total_2;
        private List<CloudShopEntity> yunsp_ls;

        public SaleDistributionCustomerInfoEntity getCustom_info() {
            return custom_info;
        }

        public List<SaleDistributionShareLsEntity> getLs() {
            return ls;
        }

        public int getTotal_1() {
            return total_1;
        }

        public int getTotal_2() {
            return total_2;
        }

        public List<CloudShopEntity> getYunsp_ls() {
            return yunsp_ls;
        }
    }
}
