/*
 * Models a reply whose data is a JSON array of DataBean entries, each with id, title, vch and
 * status strings and two ints, check and sort. check and sort have setters, so callers can change
 * them on parsed entries; the rest are read-only after parsing.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsUnitEntity implements Serializable {
    /**
     * Null when the data key is missing; an empty JSON array gives an empty list instead.
     */
    private List<GoodsUnitEntity.DataBean> data;
    private int status;

    public List<GoodsUnitEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private int check;
        private String id;
        private int sort;
        private String status;
        private String title;
        private String vch;

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getVch() {
            return vch;
        }
    }
}
