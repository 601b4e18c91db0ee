/*
 * Wraps a response as an envelope of an int status, a msg string and one nested DataBean that
 * carries the payload, including a list of SaleGoodsInfoBean items. Both classes are plain
 * holders: setters store arguments as given and getters return stored references, with no checks
 * or conversion. A caller reads getStatus and getMsg on the outer object, then getData for the
 * details, which is null until setData runs. Most payload fields are String, while is_open,
 * time_left_from and time_left_to are int and read 0 when never set.
 */
package com.landanex.aimi.business.bean.response.income.igou;

import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;

import java.util.List;

/**
 * 出单开单，获取
 */
public class IgouOpenOrderEntity {

    /**
     * The envelope status is an int and reads 0 when never set. It is a different field from the
     * String status inside DataBean, and the two are not linked.
     */
    private int status;
    private String msg;
    /**
     * data is null until setData is called, so a chain such as getData().getTitle() throws
     * NullPointerException on an envelope whose payload was never filled.
     */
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
     * Static nested class, so it can be created without an enclosing IgouOpenOrderEntity instance,
     * as with new IgouOpenOrderEntity.DataBean().
     */
    public static class DataBean {
        private String id;
        private String cpid;
        private String shopid_yd;
        private String uid_cp;
        private String title;
        private String desc;
        private String tpl_color;
        private String tpl_ls;
        private String ctype;
        /**
         * num_gd, num_od and total_od are held as text, so counting or summing them needs parsing
         * first. A value that cannot be parsed fails at that parsing step, not when it is stored
         * here.
         */
        private String num_gd;
        private String num_od;
        private String total_od;
        private String txt_info;
        private String txt_rule;
        /**
         * status here is a String, unlike the int status on the envelope, so comparing it with a
         * number needs parsing first.
         */
        private String status;
        private String sort_type;
        private String uid_stop;
        /**
         * time_from, time_to and time_stop are stored apart from timestr_from, timestr_to,
         * time_from_txt and time_to_txt. No code here derives one from another, so each must be
         * set on its own.
         */
        private String time_from;
        private String time_to;
        private String time_stop;
        private String timestr_from;
        private String timestr_to;
        private String timestr;
        private String atime;
        private String etime;
        private String status_txt;
        /**
         * is_open is an int, so a value that was never set reads 0 and cannot be told apart from
         * an explicit 0.
         */
        private int is_open;
        private String open_txt;
        private String time_from_txt;
        private String time_to_txt;
        /**
         * time_left_from and time_left_to are ints with no range check, so any int, negative
         * included, is kept as given. time_left_txt is a separate string and is not recomputed
         * from them.
         */
        private int time_left_from;
        private int time_left_to;
        private String time_left_txt;
        /**
         * gd_ls stays null until setGd_ls runs, so callers must check for null before iterating
         * rather than assume an empty list.
         */
        private List<SaleGoodsInfoBean> gd_ls;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTpl_color() {
            return tpl_color;
        }

        public void setTpl_color(String tpl_color) {
            this.tpl_color = tpl_color;
        }

        public String getTpl_ls() {
            return tpl_ls;
        }

        public void setTpl_ls(String tpl_ls) {
            this.tpl_ls = tpl_ls;
        }

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public String getNum_gd() {
            return num_gd;
        }

        public void setNum_gd(String num_gd) {
            this.num_gd = num_gd;
        }

        public String getNum_od() {
            return num_od;
        }

        public void setNum_od(String num_od) {
            this.num_od = num_od;
        }

        public String getTotal_od() {
            return total_od;
        }

        public void setTotal_od(String total_od) {
            this.total_od = total_od;
        }

        public String getTxt_info() {
            return txt_info;
        }

        public void setTxt_info(String txt_info) {
            this.txt_info = txt_info;
        }

        public String getTxt_rule() {
            return txt_rule;
        }

        public void setTxt_rule(String txt_rule) {
            this.txt_rule = txt_rule;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSort_type() {
            return sort_type;
        }

        public void setSort_type(String sort_type) {
            this.sort_type = sort_type;
        }

        public String getUid_stop() {
            return uid_stop;
        }

        public void setUid_stop(String uid_stop) {
            this.uid_stop = uid_stop;
        }

        public String getTime_from() {
            return time_from;
        }

        public void setTime_from(String time_from) {
            this.time_from = time_from;
        }

        public String getTime_to() {
            return time_to;
        }

        public void setTime_to(String time_to) {
            this.time_to = time_to;
        }

        public String getTime_stop() {
            return time_stop;
        }

        public void setTime_stop(String time_stop) {
            this.time_stop = time_stop;
        }

        public String getTimestr_from() {
            return timestr_from;
        }

        public void setTimestr_from(String timestr_from) {
            this.timestr_from = timestr_from;
        }

        public String getTimestr_to() {
            return timestr_to;
        }

        public void setTimestr_to(String timestr_to) {
            this.timestr_to = timestr_to;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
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

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getOpen_txt() {
            return open_txt;
        }

        public void setOpen_txt(String open_txt) {
            this.open_txt = open_txt;
        }

        public String getTime_from_txt() {
            return time_from_txt;
        }

        public void setTime_from_txt(String time_from_txt) {
            this.time_from_txt = time_from_txt;
        }

        public String getTime_to_txt() {
            return time_to_txt;
        }

        public void setTime_to_txt(String time_to_txt) {
            this.time_to_txt = time_to_txt;
        }

        public int getTime_left_from() {
            return time_left_from;
        }

        public void setTime_left_from(int time_left_from) {
            this.time_left_from = time_left_from;
        }

        public int getTime_left_to() {
            return time_left_to;
        }

        public void setTime_left_to(int time_left_to) {
            this.time_left_to = time_left_to;
        }

        public String getTime_left_txt() {
            return time_left_txt;
        }

        public void setTime_left_txt(String time_left_txt) {
            this.time_left_txt = time_left_txt;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean's contents.
         */
        public List<SaleGoodsInfoBean> getGd_ls() {
            return gd_ls;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too; passing null clears it.
         */
        public void setGd_ls(List<SaleGoodsInfoBean> gd_ls) {
            this.gd_ls = gd_ls;
        }
    }
}
