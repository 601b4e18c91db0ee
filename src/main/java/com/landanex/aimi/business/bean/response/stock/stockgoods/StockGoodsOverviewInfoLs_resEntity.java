/*
 * Lists goods under one category: DataBean joins an info block, which only carries cat_name, with
 * a list of per-goods rows holding amount, gdid, goods_name and qty_min. Gson fills the fields by
 * key name, and absent keys leave nulls, so both info and list need null checks before use.
 */
package com.landanex.aimi.business.bean.response.stock.stockgoods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StockGoodsOverviewInfoLs_resEntity implements Serializable {
    private StockGoodsOverviewInfoLs_resEntity.DataBean data;

    public StockGoodsOverviewInfoLs_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private StockGoodsOverviewInfoLs_resEntity.DataBean.InfoBean info;
        private List<StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean> list;

        public StockGoodsOverviewInfoLs_resEntity.DataBean.InfoBean getInfo() {
            return info;
        }

        public List<StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean> getList() {
            return list;
        }

        public static class InfoBean implements Serializable {
            private String cat_name;

            public String getCat_name() {
                return cat_name;
            }
        }

        public static class ListBean implements Serializable {
            private String amount;
            private String gdid;
            private String goods_name;
            /**
             * All four row values are strings, including amount and qty_min, so sorting or
             * totalling rows needs the caller to parse them and handle blank or non-numeric text.
             */
            private String qty_min;

            public String getAmount() {
                return amount;
            }

            public String getGdid() {
                return gdid;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getQty_min() {
                return qty_min;
            }
        }
    }
}
