/*
 * Holds a response with status, msg and a DataBean that groups three entity objects (mar_info,
 * nav_info and tag_info) with a linker_ls list of LinkerLsBean entries. LinkerLsBean is declared
 * beside DataBean in the outer class, not inside it, so it is named
 * YunshopLinkerResEntity.LinkerLsBean. Accessors store and return fields directly, except for
 * tag_name and gd_num, which substitute an empty string for null. Each level can be null until
 * set, so callers check getData() before reading its parts.
 */
package com.landanex.aimi.business.bean.response.cloud;

import java.io.Serializable;
import java.util.List;

public class YunshopLinkerResEntity implements Serializable {

    /**
     * status reads 0 and msg reads null when never set, so an absent status looks like 0.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Java serialization of a DataBean also writes each non-null object it references, so every
     * type held here, including those in linker_ls, must implement Serializable or writing fails
     * with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private YunshopMarketingActivityEntity mar_info;
        private YunshopFastNaviEntity nav_info;
        /**
         * tag_info is a YunshopGoodsTagEntity, whose entries return empty strings instead of null
         * for several fields, while the entries in nav_info do not.
         */
        private YunshopGoodsTagEntity tag_info;
        /**
         * Null until set; no getter substitutes an empty list.
         */
        private List<LinkerLsBean> linker_ls;

        public List<LinkerLsBean> getLinker_ls() {
            return linker_ls;
        }

        public void setLinker_ls(List<LinkerLsBean> linker_ls) {
            this.linker_ls = linker_ls;
        }

        public YunshopFastNaviEntity getNav_info() {
            return nav_info;
        }

        public void setNav_info(YunshopFastNaviEntity nav_info) {
            this.nav_info = nav_info;
        }

        public YunshopMarketingActivityEntity getMar_info() {
            return mar_info;
        }

        public void setMar_info(YunshopMarketingActivityEntity mar_info) {
            this.mar_info = mar_info;
        }

        public YunshopGoodsTagEntity getTag_info() {
            return tag_info;
        }

        public void setTag_info(YunshopGoodsTagEntity tag_info) {
            this.tag_info = tag_info;
        }


    }

    /**
     * Has every field of YunshopFastNaviEntity.LsBean plus gd_num, tag_name and show_type, but the
     * two classes share no type, so converting between them means copying each field.
     */
    public static class LinkerLsBean implements Serializable {

        private String gd_id;//id
        private String gd_img;//图片url 或者 视频url
        private String gd_img_big;//视频图片url
        private String gd_img_rel;//视频播放url
        private String gd_txt;//描述
        private String gd_name;//主标题
        private String gd_txt2;//副标题
        private String gd_type;//显示端类型
        private String id;//数据id
        /**
         * Text, so sorting by it without parsing puts "10" before "9".
         */
        private String sort;//导航排序
        private String istop;//是否显示
        private String gd_num;//商品点击率/浏览量显示
        private String tag_name;//标签名称
        private int show_type;//显示样式
        /**
         * Reads 0 until set; nothing here keeps it in step with sort.
         */
        private int index;//自定义排序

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

        /**
         * Stores an empty string for null, so setTag_name(null) followed by getTag_name() yields
         * an empty string.
         */
        public void setTag_name(String tag_name) {
            this.tag_name =tag_name==null?"":tag_name;
        }

        /**
         * Checks again so a field left unset, or filled without this setter, still reads as
         * non-null.
         */
        public String getTag_name() {
            return tag_name==null?"":tag_name;
        }

        public void setGd_num(String gd_num) {
            this.gd_num =gd_num==null?"":gd_num;
        }

        public String getGd_num() {
            return gd_num==null?"":gd_num;
        }

        /**
         * show_type reads 0 until set; unlike tag_name and gd_num it has no substitution because
         * an int cannot be null.
         */
        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public int getShow_type() {
            return show_type;
        }
    }
}
