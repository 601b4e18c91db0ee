/*
 * Models a result made of an int status, a message and a nested DataBean. DataBean carries three
 * string values plus a list of LsBean rows, and each LsBean is a flat set of thirty string fields.
 * A caller reaches the rows through getData() and then getLs(). Either call can yield null when
 * that part was never set, so both need a check before looping. No accessor here changes, checks
 * or defaults a value.
 */
package com.landanex.aimi.business.bean.response.distribution;

import java.util.List;

/**
 * 描述 分销-ss活动详情  实体类
 */
public class DistributionDetailResEntity {

    /**
     * status is a primitive int, so an unset value reads as 0, which cannot be told apart from a
     * real 0. msg and data default to null instead.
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
     * Static, so it can be created without an enclosing DistributionDetailResEntity instance. It
     * holds the top-level values plus the row list.
     */
    public static class DataBean {

        /**
         * od_num, reg_num and fr_num are kept as strings, so any arithmetic on them needs a parse
         * first. A null or empty value makes that parse throw NumberFormatException.
         */
        private String od_num;
        private String reg_num;
        private String fr_num;
        private List<LsBean> ls;

        public String getOd_num() {
            return od_num;
        }

        public void setOd_num(String od_num) {
            this.od_num = od_num;
        }

        public String getReg_num() {
            return reg_num;
        }

        public void setReg_num(String reg_num) {
            this.reg_num = reg_num;
        }

        public String getFr_num() {
            return fr_num;
        }

        public void setFr_num(String fr_num) {
            this.fr_num = fr_num;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes are seen by this
         * bean too. It is null until setLs is called.
         */
        public List<LsBean> getLs() {
            return ls;
        }

        /**
         * Keeps the caller's list reference as it is, so later changes the caller makes to that
         * list show up here.
         */
        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }
    }

    /**
     * One row of the list. None of its thirty fields gets a default, so any of them may be null.
     */
    public static class LsBean {

        private String id;
        private String cpid;
        private String shopid_yd;
        private String uid;
        private String customerid;
        private String ptype;
        private String grade;
        private String evenid;
        private String do_md;
        private String do_odid;
        private String do_odno;
        private String do_uid;
        private String do_customerid;
        private String v_if;
        private String v_give;
        private String money;
        private String num_od;
        private String total_od;
        private String num_u;
        /**
         * This status is a String and is separate from the outer int status, so the two cannot be
         * compared directly.
         */
        private String status;
        private String timestr;
        /**
         * atime and etime, like timestr, are plain strings with no format enforced here. Any date
         * handling is up to the caller.
         */
        private String atime;
        private String etime;
        private String shop_name;
        private String event_title;
        /**
         * The title fields sit next to the raw ptype, grade and status values but are set
         * independently. Nothing here keeps a raw value and its title in step.
         */
        private String status_title;
        private String grade_title;
        private String ptype_tit;
        private String ptype_title;
        private String atime_tit;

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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getEvenid() {
            return evenid;
        }

        public void setEvenid(String evenid) {
            this.evenid = evenid;
        }

        public String getDo_md() {
            return do_md;
        }

        public void setDo_md(String do_md) {
            this.do_md = do_md;
        }

        public String getDo_odid() {
            return do_odid;
        }

        public void setDo_odid(String do_odid) {
            this.do_odid = do_odid;
        }

        public String getDo_odno() {
            return do_odno;
        }

        public void setDo_odno(String do_odno) {
            this.do_odno = do_odno;
        }

        public String getDo_uid() {
            return do_uid;
        }

        public void setDo_uid(String do_uid) {
            this.do_uid = do_uid;
        }

        public String getDo_customerid() {
            return do_customerid;
        }

        public void setDo_customerid(String do_customerid) {
            this.do_customerid = do_customerid;
        }

        public String getV_if() {
            return v_if;
        }

        public void setV_if(String v_if) {
            this.v_if = v_if;
        }

        public String getV_give() {
            return v_give;
        }

        public void setV_give(String v_give) {
            this.v_give = v_give;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public String getNum_u() {
            return num_u;
        }

        public void setNum_u(String num_u) {
            this.num_u = num_u;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getEvent_title() {
            return event_title;
        }

        public void setEvent_title(String event_title) {
            this.event_title = event_title;
        }

        public String getStatus_title() {
            return status_title;
        }

        public void setStatus_title(String status_title) {
            this.status_title = status_title;
        }

        public String getGrade_title() {
            return grade_title;
        }

        public void setGrade_title(String grade_title) {
            this.grade_title = grade_title;
        }

        public String getPtype_tit() {
            return ptype_tit;
        }

        public void setPtype_tit(String ptype_tit) {
            this.ptype_tit = ptype_tit;
        }

        public String getPtype_title() {
            return ptype_title;
        }

        public void setPtype_title(String ptype_title) {
            this.ptype_title = ptype_title;
        }

        public String getAtime_tit() {
            return atime_tit;
        }

        public void setAtime_tit(String atime_tit) {
            this.atime_tit = atime_tit;
        }
    }
}
