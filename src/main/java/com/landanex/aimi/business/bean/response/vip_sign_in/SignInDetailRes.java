/*
 * Models an answer with an int status, a text msg and a DataBean payload describing one sign-in
 * setup. DataBean keeps most values as Strings and reads them back unchanged, including numbers
 * such as ids, amounts and times. Only cycle, remind and status are ints, and these read 0 when
 * absent. Both rule lists reuse the request type SignInRuleReq, so the same entry shape is used in
 * both directions.
 */
package com.landanex.aimi.business.bean.response.vip_sign_in;

import com.landanex.aimi.business.bean.request.sign_in.SignInRuleReq;

import java.util.List;

public class SignInDetailRes {

    /**
     * Top-level status of the answer, separate from DataBean.status. It is an int left at 0 when
     * unset, so a sent 0 cannot be told apart from a missing value.
     */
    private int status;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before reading any payload field.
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
     * Static nested, so it can be created without a SignInDetailRes and holds no link back to the
     * envelope.
     */
    public static class DataBean {

        /**
         * id : 1
         * cpid : 2580
         * shopid_yd : 2501
         * title : 有图有真相
         * cycle : 5
         * remind : 1
         * remind_t : 23:59
         * total_m : 40.00
         * total_jf : 40.00
         * txt_rule : 叫我打码
         * status : 1
         * timestr : 2017.09.01-2017.09.31
         * atime : 1506703707
         * etime : 1506703707
         * atime_txt : 2017-02-23
         * etime_txt : 2017-02-23
         * timestr_txt : 2017.02.23-2017.04.02
         * status_txt : 进行中
         * r_ls : [{"title":"规则1","money":0.01,"jf":10},{"title":"规则2","money":0.01,"jf":10},{"title":"规则3","money":0.01,"jf":10},{"title":"规则4","money":0.01,"jf":10},{"title":"规则5","money":0.01,"jf":10}]
         * r2_ls : [{"title":"","money":0,"jf":5},{"title":"","money":0,"jf":10},{"title":"","money":0,"jf":15},{"title":"","money":0,"jf":20},{"title":"","money":0,"jf":25},{"title":"","money":0,"jf":30},{"title":"","money":0,"jf":35}]
         * appid : 0
         * appid0 : 0
         * cycle_txt : 自定义日
         * type_v_txt : 打码+积分
         */

        private String id;
        /**
         * The ids are text even though the sample shows digits, so comparing them with numbers
         * needs a parse first. Sorting them as text puts "2580" before "501".
         */
        private String cpid;
        private String shopid_yd;
        private String title;
        /**
         * cycle is an int, while cycle_txt carries separate text; the sample pairs 5 with its
         * label, and nothing here keeps the two in step.
         */
        private int cycle;
        private int remind;
        /**
         * Time-of-day text, 23:59 in the sample, kept as given with no check of its format.
         */
        private String remind_t;
        /**
         * Amounts stay as text, so the sample 40.00 keeps its two decimals. Any sum or comparison
         * must parse the value first, and parsing null or "" throws.
         */
        private String total_m;
        private String total_jf;
        private String txt_rule;
        private int status;
        private String timestr;
        /**
         * Start and end stamps as raw text beside their _txt display forms. Each is set on its
         * own, so the code derives neither form from the other.
         */
        private String atime;
        private String etime;
        private String atime_txt;
        private String etime_txt;
        private String timestr_txt;
        private String status_txt;
        /**
         * Absent from the sample block, so it is filled only if the sender includes it and
         * otherwise stays null.
         */
        private String shop_name;
        private String appid;
        private String appid0;
        private String cycle_txt;
        private String type_v_txt;
        /**
         * In the sample, r_ls has five entries and r2_ls has seven. Each getter returns the stored
         * list itself, which is null until its setter runs.
         */
        private List<SignInRuleReq> r_ls;
        private List<SignInRuleReq> r2_ls;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCycle() {
            return cycle;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public int getRemind() {
            return remind;
        }

        public void setRemind(int remind) {
            this.remind = remind;
        }

        public String getRemind_t() {
            return remind_t;
        }

        public void setRemind_t(String remind_t) {
            this.remind_t = remind_t;
        }

        public String getTotal_m() {
            return total_m;
        }

        public void setTotal_m(String total_m) {
            this.total_m = total_m;
        }

        public String getTotal_jf() {
            return total_jf;
        }

        public void setTotal_jf(String total_jf) {
            this.total_jf = total_jf;
        }

        public String getTxt_rule() {
            return txt_rule;
        }

        public void setTxt_rule(String txt_rule) {
            this.txt_rule = txt_rule;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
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

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public String getEtime_txt() {
            return etime_txt;
        }

        public void setEtime_txt(String etime_txt) {
            this.etime_txt = etime_txt;
        }

        public String getTimestr_txt() {
            return timestr_txt;
        }

        public void setTimestr_txt(String timestr_txt) {
            this.timestr_txt = timestr_txt;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppid0() {
            return appid0;
        }

        public void setAppid0(String appid0) {
            this.appid0 = appid0;
        }

        public String getCycle_txt() {
            return cycle_txt;
        }

        public void setCycle_txt(String cycle_txt) {
            this.cycle_txt = cycle_txt;
        }

        public String getType_v_txt() {
            return type_v_txt;
        }

        public void setType_v_txt(String type_v_txt) {
            this.type_v_txt = type_v_txt;
        }

        public List<SignInRuleReq> getR_ls() {
            return r_ls;
        }

        public void setR_ls(List<SignInRuleReq> r_ls) {
            this.r_ls = r_ls;
        }

        public List<SignInRuleReq> getR2_ls() {
            return r2_ls;
        }

        public void setR2_ls(List<SignInRuleReq> r2_ls) {
            this.r2_ls = r2_ls;
        }
    }
}
