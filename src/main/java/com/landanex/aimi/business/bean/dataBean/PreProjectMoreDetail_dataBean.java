/*
 * Describes a detail page as three nested levels: tabs, each holding items, each holding images.
 * Gson builds the whole tree from one response, and a level absent from the JSON is null rather
 * than an empty list, so callers must null-check before iterating. Items and images also carry
 * tabId and itemId fields of their own; nothing here checks that these agree with the parent that
 * holds them.
 */
package com.landanex.aimi.business.bean.dataBean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreProjectMoreDetail_dataBean implements Serializable {
    /**
     * Top level of the tree; the order is the order of the JSON array, kept as given.
     */
    private List<PreProjectMoreDetail_dataBean.TabBean> tab_ls;

    public List<PreProjectMoreDetail_dataBean.TabBean> getTab_ls() {
        return tab_ls;
    }

    public void setTab_ls(List<PreProjectMoreDetail_dataBean.TabBean> tab_ls) {
        this.tab_ls = tab_ls;
    }

    /**
     * One image inside an item, offered under three path fields; nothing here chooses between
     * them, so the caller decides which one to load.
     */
    public static class ImgBean implements Serializable {
        private String imgId;
        private String itemId;
        private String path;
        private String path_base;
        private String path_s;
        private String tabId;

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath_base() {
            return path_base;
        }

        public void setPath_base(String path_base) {
            this.path_base = path_base;
        }

        public String getPath_s() {
            return path_s;
        }

        public void setPath_s(String path_s) {
            this.path_s = path_s;
        }

        public String getTabId() {
            return tabId;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }
    }

    /**
     * One entry in a tab: a text block plus its images, with a tabId that can be set but has no
     * getter.
     */
    public static class ItemBean implements Serializable {
        private List<PreProjectMoreDetail_dataBean.ImgBean> img_ls;
        private String itemId;
        private String tabId;
        private String txt;

        public List<PreProjectMoreDetail_dataBean.ImgBean> getImg_ls() {
            return img_ls;
        }

        public void setImg_ls(List<PreProjectMoreDetail_dataBean.ImgBean> img_ls) {
            this.img_ls = img_ls;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }

    /**
     * One tab: its id, its title and the ordered list of items it holds.
     */
    public static class TabBean implements Serializable {
        private String id;
        private List<PreProjectMoreDetail_dataBean.ItemBean> item_ls;
        private String tabTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<PreProjectMoreDetail_dataBean.ItemBean> getItem_ls() {
            return item_ls;
        }

        public void setItem_ls(List<PreProjectMoreDetail_dataBean.ItemBean> item_ls) {
            this.item_ls = item_ls;
        }

        public String getTabTitle() {
            return tabTitle;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }
    }
}
