/*
 * Models a response made of a status code, a message and a DataBean. The DataBean groups an
 * InfoBean of event fields, a list of OrderLsBean id and title pairs, a list of EvpLsBean entries,
 * and a list of goods rows typed by SecondKillGoodsListResEntity.GdLsBean. Setters store and
 * getters return, with nothing validated or derived. Only EvpLsBean implements Serializable, and
 * only some of its text getters substitute an empty string for null. Other object fields read null
 * until set, and int fields read 0.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import java.io.Serializable;
import java.util.List;

/**
 * Function:新增\编辑 秒杀活动详情
 */
public class SecondKillActivityInfoResEntity {

    /**
     * Primitive int, so it reads 0 until set, while msg and data read null until set.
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
     * Groups the four payload parts; each getter hands back the exact object stored by its setter,
     * so changes a caller makes to a returned list are seen by every other holder of this
     * DataBean.
     */
    public static class DataBean {

        /**
         * Like the other lists it reads null until set, so testing it for emptiness needs a null
         * check first.
         */
        private List<OrderLsBean> order_ls;

        /**
         * A single InfoBean rather than a list; it is null until set, so calling info.getTitle()
         * on a response without it throws NullPointerException.
         */
        private InfoBean info;
        private List<EvpLsBean> evp_ls;
        /**
         * Its element type is nested in SecondKillGoodsListResEntity, so a change to that class's
         * fields changes what this list carries without any edit here.
         */
        private List<SecondKillGoodsListResEntity.GdLsBean> event_gd_ls;

        public List<OrderLsBean> getOrder_ls() {
            return order_ls;
        }

        public void setOrder_ls(List<OrderLsBean> order_ls) {
            this.order_ls = order_ls;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<SecondKillGoodsListResEntity.GdLsBean> getEvent_gd_ls() {
            return event_gd_ls;
        }

        public void setEvent_gd_ls(List<SecondKillGoodsListResEntity.GdLsBean> event_gd_ls) {
            this.event_gd_ls = event_gd_ls;
        }

        public List<EvpLsBean> getEvp_ls() {
            return evp_ls;
        }

        public void setEvp_ls(List<EvpLsBean> evp_ls) {
            this.evp_ls = evp_ls;
        }

    }

    /**
     * Holds the event's own fields, all as text except the time_p_ids list; no getter here guards
     * null, so any field never set reads null. It has every field of
     * SecondKillActivityListResEntity.EventLsBean plus time_f1_id and time_p_ids, so copying
     * between the two maps field by field under the same names.
     */
    public static class InfoBean {

        private String num_od_max;
        private String groupid;
        private String time_f2;
        private String day_title;
        private String time_t2;
        private String time_f1_id;
        private String shopid_yd;
        /**
         * Declared as String here but as int in SecondKillActivityListResEntity.EventLsBean, so
         * copying a price between them needs a conversion; "99" goes through Integer.parseInt,
         * which throws on null, empty or decimal text such as "99.5".
         */
        private String price;
        private String title;
        private String time_f1;
        private String num_mh_int;
        private String atime_txt;
        private String time_t1;
        private String num_gd_int;
        private String status;
        private String id;
        private String atime;
        private String etime;
        private String timestr_f;
        private String timestr_t;
        private String timestr;
        private String timestr_p;
        private String txt;
        private String status_tit;
        private String cc_title;
        private String timeck_txt;
        /**
         * Stored and returned as the same list reference; it reads null, not an empty list, until
         * setTime_p_ids is called.
         */
        private List<String> time_p_ids;
        private String sp_name;
        private String group_name;
        private String ms_num;
        private String od_num;

        /**
         * The accessors below follow their own order, not the order the fields are declared in, so
         * find a field's accessors by name rather than by position.
         */
        public String getTime_f2() {
            return time_f2;
        }

        public void setTime_f2(String time_f2) {
            this.time_f2 = time_f2;
        }

        public String getTime_t2() {
            return time_t2;
        }

        public void setTime_t2(String time_t2) {
            this.time_t2 = time_t2;
        }

        public String getNum_od_max() {
            return num_od_max;
        }

        public void setNum_od_max(String num_od_max) {
            this.num_od_max = num_od_max;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getDay_title() {
            return day_title;
        }

        public void setDay_title(String day_title) {
            this.day_title = day_title;
        }

        public String getTime_f1_id() {
            return time_f1_id;
        }

        public void setTime_f1_id(String time_f1_id) {
            this.time_f1_id = time_f1_id;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime_f1() {
            return time_f1;
        }

        public void setTime_f1(String time_f1) {
            this.time_f1 = time_f1;
        }

        public String getNum_mh_int() {
            return num_mh_int;
        }

        public void setNum_mh_int(String num_mh_int) {
            this.num_mh_int = num_mh_int;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public String getTime_t1() {
            return time_t1;
        }

        public void setTime_t1(String time_t1) {
            this.time_t1 = time_t1;
        }

        public String getNum_gd_int() {
            return num_gd_int;
        }

        public void setNum_gd_int(String num_gd_int) {
            this.num_gd_int = num_gd_int;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getTimestr_f() {
            return timestr_f;
        }

        public void setTimestr_f(String timestr_f) {
            this.timestr_f = timestr_f;
        }

        public String getTimestr_t() {
            return timestr_t;
        }

        public void setTimestr_t(String timestr_t) {
            this.timestr_t = timestr_t;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getTimestr_p() {
            return timestr_p;
        }

        public void setTimestr_p(String timestr_p) {
            this.timestr_p = timestr_p;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getStatus_tit() {
            return status_tit;
        }

        public void setStatus_tit(String status_tit) {
            this.status_tit = status_tit;
        }

        public String getCc_title() {
            return cc_title;
        }

        public void setCc_title(String cc_title) {
            this.cc_title = cc_title;
        }

        public String getTimeck_txt() {
            return timeck_txt;
        }

        public void setTimeck_txt(String timeck_txt) {
            this.timeck_txt = timeck_txt;
        }

        public List<String> getTime_p_ids() {
            return time_p_ids;
        }

        public void setTime_p_ids(List<String> time_p_ids) {
            this.time_p_ids = time_p_ids;
        }

        public String getSp_name() {
            return sp_name;
        }

        public void setSp_name(String sp_name) {
            this.sp_name = sp_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getMs_num() {
            return ms_num;
        }

        public void setMs_num(String ms_num) {
            this.ms_num = ms_num;
        }

        public String getOd_num() {
            return od_num;
        }

        public void setOd_num(String od_num) {
            this.od_num = od_num;
        }

    }

    /**
     * A plain id and title pair; id is a primitive int and reads 0 when never set, while title
     * reads null.
     */
    public static class OrderLsBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Describes one entry of evp_ls; because it implements Serializable it can be written through
     * Java serialization on its own, apart from the enclosing response.
     */
    public static class EvpLsBean implements Serializable {

        private String id;
        private String title;
        private String shopid_yd;
        private String groupid;
        private String evenid;
        private String od_num_sy;
        private String od_num_total;
        private String od_num_dfk;
        /**
         * The spelling amount_tatol is shared by this field and amount_tatol_txt and by their
         * accessor names, so a rename must cover both fields and all four accessors.
         */
        private String amount_tatol;
        private String ch;
        private String timestr;
        private String time_f;
        private String time_t;
        private String atime;
        private String etime;
        private String status_tit;
        private String use_qq;
        private String use_qq_txt;
        private String num_dfk_txt;
        private String num_total_txt;
        private String amount_tatol_txt;
        private String cc_time_txt;

        /**
         * This and the next four text fields are null-safe in both directions: setUse_qq(null)
         * stores an empty string, and a null put into the field without the setter still reads
         * back as an empty string, so callers can use the result without a null check.
         */
        public String getUse_qq() {
            return use_qq == null ? "" : use_qq;
        }

        public void setUse_qq(String use_qq) {
            this.use_qq = use_qq == null ? "" : use_qq;
        }

        public String getUse_qq_txt() {
            return use_qq_txt == null ? "" : use_qq_txt;
        }

        public void setUse_qq_txt(String use_qq_txt) {
            this.use_qq_txt = use_qq_txt == null ? "" : use_qq_txt;
        }

        public String getNum_dfk_txt() {
            return num_dfk_txt == null ? "" : num_dfk_txt;
        }

        public void setNum_dfk_txt(String num_dfk_txt) {
            this.num_dfk_txt = num_dfk_txt == null ? "" : num_dfk_txt;
        }

        public String getNum_total_txt() {
            return num_total_txt == null ? "" : num_total_txt;
        }

        public void setNum_total_txt(String num_total_txt) {
            this.num_total_txt = num_total_txt == null ? "" : num_total_txt;
        }

        public String getAmount_tatol_txt() {
            return amount_tatol_txt == null ? "" : amount_tatol_txt;
        }

        public void setAmount_tatol_txt(String amount_tatol_txt) {
            this.amount_tatol_txt = amount_tatol_txt == null ? "" : amount_tatol_txt;
        }

        /**
         * Unlike the five guarded fields above it, cc_time_txt and every field below return null
         * when unset.
         */
        public String getCc_time_txt() {
            return cc_time_txt;
        }

        public void setCc_time_txt(String cc_time_txt) {
            this.cc_time_txt = cc_time_txt;
        }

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

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }


        public String getEvenid() {
            return evenid;
        }

        public void setEvenid(String evenid) {
            this.evenid = evenid;
        }

        public String getOd_num_sy() {
            return od_num_sy;
        }

        public void setOd_num_sy(String od_num_sy) {
            this.od_num_sy = od_num_sy;
        }

        /**
         * od_num_total, od_num_dfk and od_num_sy are unguarded, while num_total_txt and
         * num_dfk_txt above are null-safe, so only the _txt getters can be used without a null
         * check.
         */
        public String getOd_num_total() {
            return od_num_total;
        }

        public void setOd_num_total(String od_num_total) {
            this.od_num_total = od_num_total;
        }

        public String getOd_num_dfk() {
            return od_num_dfk;
        }

        public void setOd_num_dfk(String od_num_dfk) {
            this.od_num_dfk = od_num_dfk;
        }

        public String getAmount_tatol() {
            return amount_tatol;
        }

        public void setAmount_tatol(String amount_tatol) {
            this.amount_tatol = amount_tatol;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getTime_f() {
            return time_f;
        }

        public void setTime_f(String time_f) {
            this.time_f = time_f;
        }

        public String getTime_t() {
            return time_t;
        }

        public void setTime_t(String time_t) {
            this.time_t = time_t;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        /**
         * Unguarded as in InfoBean, so a caller that shows status_tit must handle null itself.
         */
        public String getStatus_tit() {
            return status_tit;
        }

        public void setStatus_tit(String status_tit) {
            this.status_tit = status_tit;
        }

    }


}
