/*
 * Models a server response with an int status, a message and a data tree for an overview screen.
 * DataBean holds one MenuInfo2Bean plus a list of CloudShopEntity items; MenuInfo2Bean holds one
 * CpInfoBean and three lists, two of NavLsBean and one of CardBean, and each NavLsBean holds its
 * own CardBean list. Every String accessor in this file turns null into an empty string, both on
 * write and on read. List and object fields are stored and returned as given, so they can be null.
 * The outer class and all nested beans implement Serializable.
 */
package com.landanex.aimi.business.bean.response.overview;

import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;

import java.io.Serializable;
import java.util.List;

public class OvInfoResEntity implements Serializable {

    /**
     * Plain int, so a response that never sets it reads back as 0.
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


    /**
     * The null check here also covers a msg that was never assigned through setMsg, so callers can
     * use the result without a null test.
     */
    public String getMsg() {

        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    /**
     * May be null, so callers must check it before reading menu_info2 or yd_ls.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top-level payload with two independent parts: the menu tree in menu_info2 and the flat yd_ls
     * list.
     */
    public static class DataBean implements Serializable {

        private MenuInfo2Bean menu_info2;
        /**
         * Holds CloudShopEntity items from the guide package; unset, it reads back as null rather
         * than an empty list.
         */
        private List<CloudShopEntity> yd_ls;

        public MenuInfo2Bean getMenu_info2() {
            return menu_info2;
        }

        public void setMenu_info2(MenuInfo2Bean menu_info2) {
            this.menu_info2 = menu_info2;
        }

        public List<CloudShopEntity> getYd_ls() {
            return yd_ls;
        }

        /**
         * Keeps the caller's list object itself rather than a copy, so later changes to that list
         * show through getYd_ls.
         */
        public void setYd_ls(List<CloudShopEntity> yd_ls) {
            this.yd_ls = yd_ls;
        }

    }

    /**
     * wztj_ls and ksdh_ls both hold NavLsBean groups, each with its own nested CardBean list,
     * while cy_ls holds CardBean entries directly with no grouping level.
     */
    public static class MenuInfo2Bean implements Serializable {

        private CpInfoBean cp_info;
        /**
         * Like the other list fields here, null when unset; there is no empty-list default.
         */
        private List<NavLsBean> wztj_ls;
        private List<CardBean> cy_ls;
        private List<NavLsBean> ksdh_ls;

        public CpInfoBean getCp_info() {
            return cp_info;
        }

        public void setCp_info(CpInfoBean cp_info) {
            this.cp_info = cp_info;
        }

        public List<CardBean> getCy_ls() {
            return cy_ls;
        }

        public void setCy_ls(List<CardBean> cy_ls) {
            this.cy_ls = cy_ls;
        }

        public List<NavLsBean> getKsdh_ls() {
            return ksdh_ls;
        }

        public void setKsdh_ls(List<NavLsBean> ksdh_ls) {
            this.ksdh_ls = ksdh_ls;
        }

        public List<NavLsBean> getWztj_ls() {
            return wztj_ls;
        }

        public void setWztj_ls(List<NavLsBean> wztj_ls) {
            this.wztj_ls = wztj_ls;
        }
    }

    /**
     * This class implements Serializable, like the other nested beans. Java serialization of a
     * MenuInfo2Bean therefore also succeeds when cp_info is set.
     */
    public static class CpInfoBean implements Serializable {

        /**
         * Every field in CpInfoBean is a String, and each of its setters and getters maps null to
         * an empty string.
         */
        private String rck;
        private String togo;
        private String title;
        private String logo;
        private String v;
        private String endtime;

        /**
         * The numbered title/togo pairs are separate fields rather than a list, so another pair
         * needs a new field and two new accessors.
         */
        private String title2;
        private String togo2;
        private String title3;
        private String togo3;
        private String title4;
        private String togo4;
        private String title5;
        private String togo5;

        /**
         * Returns "" both when rck was set to null and when it was never set, because the field
         * starts out null.
         */
        public String getRck() {
            return rck == null ? "" : rck;
        }

        public void setRck(String rck) {
            this.rck = rck == null ? "" : rck;
        }

        public String getTogo() {
            return togo == null ? "" : togo;
        }

        public void setTogo(String togo) {
            this.togo = togo == null ? "" : togo;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo == null ? "" : logo;
        }

        public String getV() {
            return v == null ? "" : v;
        }

        public void setV(String v) {
            this.v = v == null ? "" : v;
        }

        public String getEndtime() {
            return endtime == null ? "" : endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime == null ? "" : endtime;
        }

        public String getTitle2() {
            return title2 == null ? "" : title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2 == null ? "" : title2;
        }

        public String getTogo2() {
            return togo2 == null ? "" : togo2;
        }

        public void setTogo2(String togo2) {
            this.togo2 = togo2 == null ? "" : togo2;
        }

        public String getTitle3() {
            return title3 == null ? "" : title3;
        }

        public void setTitle3(String title3) {
            this.title3 = title3 == null ? "" : title3;
        }

        public String getTogo3() {
            return togo3 == null ? "" : togo3;
        }

        public void setTogo3(String togo3) {
            this.togo3 = togo3 == null ? "" : togo3;
        }

        public String getTitle4() {
            return title4 == null ? "" : title4;
        }

        public void setTitle4(String title4) {
            this.title4 = title4 == null ? "" : title4;
        }

        public String getTogo4() {
            return togo4 == null ? "" : togo4;
        }

        public void setTogo4(String togo4) {
            this.togo4 = togo4 == null ? "" : togo4;
        }

        public String getTitle5() {
            return title5 == null ? "" : title5;
        }

        public void setTitle5(String title5) {
            this.title5 = title5 == null ? "" : title5;
        }

        public String getTogo5() {
            return togo5 == null ? "" : togo5;
        }

        public void setTogo5(String togo5) {
            this.togo5 = togo5 == null ? "" : togo5;
        }
    }

    /**
     * Middle level of the menu tree: MenuInfo2Bean lists hold NavLsBean groups, and each group
     * carries its own CardBean list in ls.
     */
    public static class NavLsBean implements Serializable {

        private String id;
        private String rck;
        private String title;
        private String status;
        /**
         * Returned as stored, so a group with no cards can yield null here.
         */
        private List<CardBean> ls;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getRck() {
            return rck == null ? "" : rck;
        }

        public void setRck(String rck) {
            this.rck = rck == null ? "" : rck;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public List<CardBean> getLs() {
            return ls;
        }

        public void setLs(List<CardBean> ls) {
            this.ls = ls;
        }

    }

    /**
     * CardBean is shared by cy_ls in MenuInfo2Bean and by each NavLsBean.ls, so a change here
     * affects both lists.
     */
    public static class CardBean implements Serializable {
        /**
         * The only non-String field in CardBean; it defaults to 0 and has no null mapping.
         */
        private int icon;
        private String id;
        private String rck;
        private String togo;
        private String title;
        private String title2;
        /**
         * Kept as a String, so compare it with equals rather than ==.
         */
        private String status;
        private String type;


        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getRck() {
            return rck == null ? "" : rck;
        }

        public void setRck(String rck) {
            this.rck = rck == null ? "" : rck;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getTogo() {
            return togo == null ? "" : togo;
        }

        public void setTogo(String togo) {
            this.togo = togo == null ? "" : togo;
        }

        public String getTitle2() {
            return title2 == null ? "" : title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2 == null ? "" : title2;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }
    }

}
