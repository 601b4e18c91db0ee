/*
 * Serializable holder for a list of spec entries plus two string lists, where each entry can carry
 * its own list of MultUnitEntity.DataBean units. The outer class only stores and returns
 * references. The nested DataBean is what BaseRecyclerViewAdapterHelper adapters consume through
 * MultiItemEntity. Both classes implement Serializable, so every object they reference must also
 * be serializable for Java serialization to succeed.
 */
package com.landanex.aimi.business.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MultSpecEntity implements Serializable {
    /**
     * The getter and setter hand over this list reference as is, so later changes by the caller
     * show up here; it is null until setData is called.
     */
    private List<DataBean> data;
    /**
     * Plain string lists, stored and returned with no null handling, so getUpSpecList and
     * getAllCheckSpecList return null until their setters run.
     */
    private List<String> upSpecList ;
    private List<String> allCheckSpecList ;

    public List<DataBean> getData() {
        return data;
    }

    public List<String> getUpSpecList() {
        return upSpecList;
    }

    public void setUpSpecList(List<String> upSpecList) {
        this.upSpecList = upSpecList;
    }

    public List<String> getAllCheckSpecList() {
        return allCheckSpecList;
    }

    public void setAllCheckSpecList(List<String> allCheckSpecList) {
        this.allCheckSpecList = allCheckSpecList;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * Every entry reports item type 1 through getItemType, so a multi-type adapter treats all spec
     * entries as one view type.
     */
    public static class DataBean implements MultiItemEntity,Serializable {

        private List<MultUnitEntity.DataBean> specInnerUnit ;

        public DataBean() {
        }

        /**
         * Sets every field except linePrice and check, which stay null and 0. fid is assigned
         * directly here, so a null fid is stored as null and only turned into an empty string by
         * getFid.
         */
        public DataBean(boolean hasSon, String name, String longName, String id, String fid,List<MultUnitEntity.DataBean> specInnerUnit) {
            this.hasSon = hasSon;
            this.name = name;
            this.longName = longName;
            this.id = id;
            this.fid = fid;
            this.specInnerUnit = specInnerUnit;
        }

        private String linePrice;

        public void setSpecInnerUnit(List<MultUnitEntity.DataBean> specInnerUnit) {
            this.specInnerUnit = specInnerUnit;
        }

        public String getLinePrice() {
            return linePrice;
        }

        public void setLinePrice(String linePrice) {
            this.linePrice = linePrice;
        }

        public List<MultUnitEntity.DataBean> getSpecInnerUnit() {
            return specInnerUnit;
        }


        private boolean hasSon;
        private String name;
        private String longName;
        private String id;
        private String fid;
        /**
         * 是否选择
         */
        private int check;


        public String getLongName() {
            return longName;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public boolean isHasSon() {
            return hasSon;
        }

        public void setHasSon(boolean hasSon) {
            this.hasSon = hasSon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns an empty string in place of null, so callers can compare or concatenate fid
         * without a null check; setFid stores the same normalized value.
         */
        public String getFid() {
            return fid==null?"":fid;
        }

        public void setFid(String fid) {
            this.fid = fid==null?"":fid;
        }

        /**
         * Stored and returned as given; before any setCheck call the value is 0.
         */
        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        /**
         * Fixed at 1 for every instance, whatever the fields hold.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
