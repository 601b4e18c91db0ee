/*
 * Carries two lists of MemberPriceBean under data, price_ls and yy_price_ls. They share one
 * element type but are parsed and returned independently.
 */
package com.landanex.aimi.business.bean.response.memberlevel;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MemberPriceResEntity implements Serializable {
    private MemberPriceResEntity.DataBean data;

    public MemberPriceResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<MemberPriceBean> price_ls;
        private List<MemberPriceBean> yy_price_ls;

        public List<MemberPriceBean> getPrice_ls() {
            return price_ls;
        }

        /**
         * Like getPrice_ls, returns the parsed list itself, or null when the key is absent.
         */
        public List<MemberPriceBean> getYy_price_ls() {
            return yy_price_ls;
        }
    }
}
