/*
 * Wraps four lists in data: myorder_ls rows of AnalyseConsumeDataEntity, plus group_ls, shop_ls
 * and ucp_ls built from shared commonEntity beans. AnalyseExpendResEntity has the same shape with
 * mybook_ls in place of myorder_ls, so one routine can handle the group, shop and ucp lists of
 * both.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import com.landanex.aimi.business.bean.response.commonEntity.GroupLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.ShopLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.UcpLsBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class AnalyseConsumeResEntity implements Serializable {
    private AnalyseConsumeResEntity.DataBean data;

    public AnalyseConsumeResEntity.DataBean getData() {
        return data;
    }

    /**
     * Every list field stays null until Gson fills it from a matching key.
     */
    public static class DataBean implements Serializable {
        private List<GroupLsBean> group_ls;
        private List<AnalyseConsumeDataEntity> myorder_ls;
        private List<ShopLsBean> shop_ls;
        private List<UcpLsBean> ucp_ls;

        public List<GroupLsBean> getGroup_ls() {
            return group_ls;
        }

        public List<AnalyseConsumeDataEntity> getMyorder_ls() {
            return myorder_ls;
        }

        public List<ShopLsBean> getShop_ls() {
            return shop_ls;
        }

        public List<UcpLsBean> getUcp_ls() {
            return ucp_ls;
        }
    }
}
