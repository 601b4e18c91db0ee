/*
 * Lists units for a list screen. Each DataBean is one unit row with name, num, minUnit, unitCounts
 * and a selected flag. It reports itself as item type 2 to the adapter of the
 * BaseRecyclerViewAdapterHelper library.
 */
package com.landanex.aimi.business.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MultUnitEntity implements Serializable {
    /**
     * Null when the key is missing.
     */
    private List<MultUnitEntity.DataBean> data;

    public List<MultUnitEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<MultUnitEntity.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable, MultiItemEntity {
        private String id;
        /**
         * minUnit is text here, unlike the boolean minUnit of MultCostsEntity.
         */
        private String minUnit;
        private String name;
        private String num;
        /**
         * Row state: false unless set by the constructor, by setSelected or by a selected key in
         * the JSON.
         */
        private boolean selected;
        private String unitCounts;

        /**
         * Declared because another constructor exists; Gson uses this no-argument one when
         * parsing.
         */
        public DataBean() {
        }

        /**
         * The argument order (selected, name, num, minUnit, id, unitCounts) differs from the field
         * order. Four of them are Strings, so swapped arguments still compile.
         */
        public DataBean(boolean selected, String name, String num, String minUnit, String id, String unitCounts) {
            this.selected = selected;
            this.name = name;
            this.num = num;
            this.minUnit = minUnit;
            this.id = id;
            this.unitCounts = unitCounts;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMinUnit() {
            return minUnit;
        }

        public void setMinUnit(String minUnit) {
            this.minUnit = minUnit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getUnitCounts() {
            return unitCounts;
        }

        public void setUnitCounts(String unitCounts) {
            this.unitCounts = unitCounts;
        }

        /** Unit rows are the child rows (type 2) of the stock-input list. */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
