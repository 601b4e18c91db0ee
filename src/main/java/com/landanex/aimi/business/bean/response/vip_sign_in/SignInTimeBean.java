/*
 * Holds sign-in time data: a title v_title, a list t_ls of SignInTimeLsBean and a list zq_ls of
 * SignInZqLsBean.
 */
package com.landanex.aimi.business.bean.response.vip_sign_in;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SignInTimeBean implements Serializable {
    private SignInTimeBean.DataBean data;

    public SignInTimeBean.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SignInTimeLsBean> t_ls;
        private String v_title;
        /**
         * Either list is null, not empty, when its key is missing.
         */
        private List<SignInZqLsBean> zq_ls;

        public List<SignInTimeLsBean> getT_ls() {
            return t_ls;
        }

        public String getV_title() {
            return v_title;
        }

        public List<SignInZqLsBean> getZq_ls() {
            return zq_ls;
        }
    }
}
