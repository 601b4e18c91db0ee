/*
 * Holds an int is_open and an ls list of LsBean entries, each of which may carry its own gd_ls
 * list of GdLsBean id and title pairs. Five String fields of LsBean (gd_txt, id, sort, istop and
 * obj_name) never read as null through their getters: their setters store an empty string in place
 * of null, and their getters apply the same substitution in case the field was never set. The
 * other Strings and both lists are stored and returned as is, so they can still be null.
 */
package com.landanex.aimi.business.bean.response.cloud;

import java.io.Serializable;
import java.util.List;

/**
 * 云店商品标签(分类)入口信息
 */
public class YunshopGoodsTagEntity implements Serializable {

    /**
     * An int here, unlike the String is_open in YunshopFastNaviEntity; reads 0 when never set.
     */
    private int is_open;
    private List<LsBean> ls;

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public List<LsBean> getLs() {
        return ls;
    }

    public void setLs(List<LsBean> ls) {
        this.ls = ls;
    }

    public static class LsBean implements Serializable {

        private String gd_id;
        private String gd_color;
        private String id;
        private String istop;
        /**
         * ojb_txt and obj_name are two separate fields; only obj_name gets null replaced, so
         * getOjb_txt can return null.
         */
        private String ojb_txt;
        private String sort;
        private String gd_txt;
        private String gd_name;
        private String tag_name;
        private String gd_num;
        private String obj_name;
        private int show_type;
        private int is_index;
        /**
         * Null until set, and no getter substitutes an empty list, so iterating it needs a null
         * check.
         */
        private List<GdLsBean> gd_ls;
        /**
         * Starts at -1 rather than 0, so a fresh entry reads -1 from getTag_index until
         * setTag_index runs, while is_index and show_type read 0.
         */
        private int tag_index=-1;

        public String getGd_id() {
            return gd_id;
        }

        public void setGd_id(String gd_id) {
            this.gd_id = gd_id;
        }

        public String getOjb_txt() {
            return ojb_txt;
        }

        public void setOjb_txt(String ojb_txt) {
            this.ojb_txt = ojb_txt;
        }

        public String getGd_name() {
            return gd_name;
        }

        public void setGd_name(String gd_name) {
            this.gd_name = gd_name;
        }

        public String getGd_color() {
            return gd_color;
        }

        public void setGd_color(String gd_color) {
            this.gd_color = gd_color;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getGd_num() {
            return gd_num;
        }

        public void setGd_num(String gd_num) {
            this.gd_num = gd_num;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public List<GdLsBean> getGd_ls() {
            return gd_ls;
        }

        public void setGd_ls(List<GdLsBean> gd_ls) {
            this.gd_ls = gd_ls;
        }

        public void setTag_index(int tag_index) {
            this.tag_index = tag_index;
        }

        public int getTag_index() {
            return tag_index;
        }

        /**
         * Example: setGd_txt(null) stores an empty string, so a later getGd_txt() returns that
         * empty string, not null.
         */
        public void setGd_txt(String gd_txt) {
            this.gd_txt =gd_txt==null?"":gd_txt;
        }

        /**
         * Repeats the null check so the result is non-null even when the field was never set or
         * was filled without calling the setter.
         */
        public String getGd_txt() {
            return gd_txt==null?"":gd_txt;
        }

        public void setId(String id) {
            this.id =id==null?"":id;
        }

        public String getId() {
            return id==null?"":id;
        }

        public void setSort(String sort) {
            this.sort =sort==null?"":sort;
        }

        public String getSort() {
            return sort==null?"":sort;
        }

        public void setIstop(String istop) {
            this.istop =istop==null?"":istop;
        }

        public String getIstop() {
            return istop==null?"":istop;
        }

        public void setIs_index(int is_index) {
            this.is_index = is_index;
        }

        public int getIs_index() {
            return is_index;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name==null?"":obj_name;
        }

        public String getObj_name() {
            return obj_name==null?"":obj_name;
        }

        /**
         * Plain pair of id and title with no null substitution, unlike several LsBean fields.
         */
        public static class GdLsBean implements Serializable {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
