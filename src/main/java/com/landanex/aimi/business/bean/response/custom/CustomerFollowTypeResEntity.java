/*
 * Wraps the txt_cat_ls list of FollowTypeLsBean entries under data; reading it takes a null check
 * on data first, then on the list itself, and no status or msg is kept.
 */
package com.landanex.aimi.business.bean.response.custom;

import com.landanex.aimi.business.bean.response.commonEntity.FollowTypeLsBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerFollowTypeResEntity implements Serializable {
    private CustomerFollowTypeResEntity.DataBean data;

    public CustomerFollowTypeResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<FollowTypeLsBean> txt_cat_ls;

        public List<FollowTypeLsBean> getTxt_cat_ls() {
            return txt_cat_ls;
        }
    }
}
