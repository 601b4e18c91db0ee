/*
 * Holds an is_open value, a show_type and an ls list of LsBean entries, each with ids, image
 * links, texts, sort and istop values and an int index. Every accessor stores or returns its field
 * directly, with no null substitution. Both classes implement Serializable without declaring
 * serialVersionUID, so Java serialization derives one from the class shape, and adding or removing
 * a field stops previously serialized copies from being read back.
 */
package com.landanex.aimi.business.bean.response.cloud;

import java.io.Serializable;
import java.util.List;

/**
 * 云店快捷导航入口 信息
 */
public class YunshopFastNaviEntity implements Serializable {

    /**
     * is_open is a String here but an int in YunshopGoodsTagEntity, so checks on it must compare
     * text, for example with equals, rather than numbers.
     */
    private String is_open;
    /**
     * show_type reads 0 when never set, so an absent value looks the same as 0.
     */
    private int show_type;
    /**
     * Null until set; callers must check before iterating.
     */
    private List<LsBean> ls;

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public List<LsBean> getLs() {
        return ls;
    }

    public void setLs(List<LsBean> ls) {
        this.ls = ls;
    }

    public static class LsBean implements Serializable {

        private String gd_id;
        private String gd_img;
        private String gd_img_big;
        private String gd_img_rel;
        private String gd_name;
        private String gd_txt;
        private String gd_txt2;//副标题
        private String gd_type;
        private String id;
        /**
         * sort is text, so ordering entries by it without parsing puts "10" before "9"; parse it
         * to an int for numeric order.
         */
        private String sort;
        private String istop;
        /**
         * index is the only int in the entry, reading 0 until set, and no accessor here relates it
         * to sort.
         */
        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getGd_id() {
            return gd_id;
        }

        public void setGd_id(String gd_id) {
            this.gd_id = gd_id;
        }

        public String getGd_txt2() {
            return gd_txt2;
        }

        public void setGd_txt2(String gd_txt2) {
            this.gd_txt2 = gd_txt2;
        }

        public String getGd_img() {
            return gd_img;
        }

        public void setGd_img(String gd_img) {
            this.gd_img = gd_img;
        }

        public String getGd_img_rel() {
            return gd_img_rel;
        }

        public void setGd_img_rel(String gd_img_rel) {
            this.gd_img_rel = gd_img_rel;
        }

        public String getGd_img_big() {
            return gd_img_big;
        }

        public void setGd_img_big(String gd_img_big) {
            this.gd_img_big = gd_img_big;
        }

        public String getGd_txt() {
            return gd_txt;
        }

        public void setGd_txt(String gd_txt) {
            this.gd_txt = gd_txt;
        }

        public String getGd_name() {
            return gd_name;
        }

        public void setGd_name(String gd_name) {
            this.gd_name = gd_name;
        }

        public String getGd_type() {
            return gd_type;
        }

        public void setGd_type(String gd_type) {
            this.gd_type = gd_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }
    }
}
