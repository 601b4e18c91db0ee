/*
 * Holds a flat record of String properties plus three int properties, with getters and setters
 * only and no other logic. Nothing here parses, validates or cross-checks values, so amounts,
 * counts and times stay in whatever text form the caller supplied. Two null policies coexist. Some
 * properties turn null into an empty string in both the setter and the getter. The rest store and
 * return null exactly as given. The int properties cannot be null and read as 0 until set.
 */
package com.landanex.aimi.business.bean.response.flashsale;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every field starts at
 * its Java default until a setter runs.
 */
public class FlashSaleInnerLsEntity {

    /**
     * None of these String fields has an initializer, so each begins as null. Whether a caller can
     * ever observe that null depends on which accessor style its property uses.
     */
    private String p_top;
    private String p_in;
    private String p_out;
    private String atime;
    private String atime_tit;
    private String cpid;
    private String cu_name;
    private String cu_name2;
    private String day_txt;
    private String desc;
    private String do_atime_tit;
    private String do_customerid;
    private String do_md;
    private String do_odid;
    private String do_odno;
    private String do_uid;
    private String etime;
    private String etime_tit;
    private String etime_txt;
    private String evenid;
    private String isbase;
    private String isnrb;
    private String m;
    private String money;
    private String money_give;
    private String month;
    private String num_gd;
    private String num_od;
    private String num_ok;
    private String num_pin;
    private String num_times;
    private String num_tuan;
    private String p;
    private String pay_txt;
    private String shopid_yd;
    private String status;
    private String status_title;
    private String time_from;
    private String time_from_txt;
    private String time_stop;
    private String time_to;
    private String time_to_txt;
    private String timestr;
    private String timestr_from;
    private String timestr_to;
    private String title;
    private String total_money;
    private String total_money_give;
    private String total_od;
    private String tpl_color;
    private String tpl_ls;
    private String txt;
    private String txt_info;
    private String txt_rule;
    private String type;
    private String uid_cp;
    private String uid_name;
    private String uid_stop;
    private String y_stop;
    private String v_rech;
    private String v_if;
    private String v_give;
    private String num_give;
    private String total_give;
    private String num_u;
    private String id;
    private String status_txt;
    /**
     * The int fields have no null state. Until their setters run they hold 0, so a reader cannot
     * tell an unset value from an explicit 0.
     */
    private int ctype;
    private int ptype;
    private int grade;
    private String ptype_title;
    private String grade_title;
    private String time_txt;
    private String shop_name;

    /**
     * This is a null-to-empty getter. It repeats the check because a field that never passed
     * through the setter still holds its default null. Example: a new instance returns "" here,
     * and after setMonth(null) it also returns "", so this property never yields null.
     */
    public String getMonth() {
        return month == null ? "" : month;
    }

    /**
     * Normalising on write means the stored field is non-null after any call to this setter, not
     * only the value handed out by the getter.
     */
    public void setMonth(String month) {
        this.month = month == null ? "" : month;
    }

    public String getMoney_give() {
        return money_give == null ? "" : money_give;
    }

    public void setMoney_give(String money_give) {
        this.money_give = money_give == null ? "" : money_give;
    }

    public String getPay_txt() {
        return pay_txt == null ? "" : pay_txt;
    }

    public void setPay_txt(String pay_txt) {
        this.pay_txt = pay_txt == null ? "" : pay_txt;
    }

    public String getTotal_money() {
        return total_money == null ? "" : total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money == null ? "" : total_money;
    }

    public String getTotal_money_give() {
        return total_money_give == null ? "" : total_money_give;
    }

    public void setTotal_money_give(String total_money_give) {
        this.total_money_give = total_money_give == null ? "" : total_money_give;
    }

    public String getV_rech() {
        return v_rech == null ? "" : v_rech;
    }

    public void setV_rech(String v_rech) {
        this.v_rech = v_rech == null ? "" : v_rech;
    }

    /**
     * From here the getters and setters pass values through unchanged. A property set to null, or
     * never set, comes back as null, so callers that display or concatenate it must check first.
     * Example: "" + getNum_times() on a new instance gives "null".
     */
    public String getNum_times() {
        return num_times;
    }

    public void setNum_times(String num_times) {
        this.num_times = num_times;
    }

    public String getTime_txt() {
        return time_txt;
    }

    public void setTime_txt(String time_txt) {
        this.time_txt = time_txt;
    }

    public String getDay_txt() {
        return day_txt;
    }

    public void setDay_txt(String day_txt) {
        this.day_txt = day_txt;
    }

    public String getP_out() {
        return p_out;
    }

    public void setP_out(String p_out) {
        this.p_out = p_out;
    }

    public String getP_in() {
        return p_in;
    }

    public void setP_in(String p_in) {
        this.p_in = p_in;
    }

    public String getEtime_txt() {
        return etime_txt;
    }

    public void setEtime_txt(String etime_txt) {
        this.etime_txt = etime_txt;
    }

    public String getIsbase() {
        return isbase;
    }

    public void setIsbase(String isbase) {
        this.isbase = isbase;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getY_stop() {
        return y_stop;
    }

    public void setY_stop(String y_stop) {
        this.y_stop = y_stop;
    }

    public String getP_top() {
        return p_top;
    }

    public void setP_top(String p_top) {
        this.p_top = p_top;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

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

    public String getIsnrb() {
        return isnrb;
    }

    public void setIsnrb(String isnrb) {
        this.isnrb = isnrb;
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

    public String getNum_ok() {
        return num_ok;
    }

    public void setNum_ok(String num_ok) {
        this.num_ok = num_ok;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public void setNum_gd(String num_gd) {
        this.num_gd = num_gd;
    }

    public String getNum_pin() {
        return num_pin;
    }

    public void setNum_pin(String num_pin) {
        this.num_pin = num_pin;
    }

    public String getNum_tuan() {
        return num_tuan;
    }

    public void setNum_tuan(String num_tuan) {
        this.num_tuan = num_tuan;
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

    public String getUid_stop() {
        return uid_stop;
    }

    public void setUid_stop(String uid_stop) {
        this.uid_stop = uid_stop;
    }

    /**
     * time_from, time_to, time_stop and their timestr and _txt companions are independent strings.
     * No accessor derives one from another, so updating one leaves the rest unchanged until they
     * are set as well.
     */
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

    /**
     * shop_name follows the pass-through rule, so a fresh instance returns null here rather than
     * "".
     */
    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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

    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    /**
     * Primitive int property. The setter accepts any int, including negatives, with no range
     * check, and the getter returns it unchanged.
     */
    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getCtype() {
        return ctype;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getGrade() {
        return grade;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public int getPtype() {
        return ptype;
    }

    /**
     * From here to the end, each String property is null-normalised in both directions, as with
     * month above. None of the getters below can return null.
     */
    public void setV_if(String v_if) {
        this.v_if = v_if == null ? "" : v_if;
    }

    public String getV_if() {
        return v_if == null ? "" : v_if;
    }

    public void setV_give(String v_give) {
        this.v_give =  v_give == null ? "" : v_give;
    }

    public String getV_give() {
        return v_give == null ? "" : v_give;
    }

    public void setNum_give(String num_give) {
        this.num_give =  num_give == null ? "" : num_give;
    }

    public String getNum_give() {
        return num_give == null ? "" : num_give;
    }

    public void setTotal_give(String total_give) {
        this.total_give =  total_give == null ? "" : total_give;
    }

    public String getTotal_give() {
        return total_give == null ? "" : total_give;
    }

    public void setNum_u(String num_u) {
        this.num_u =  num_u == null ? "" : num_u;
    }

    public String getNum_u() {
        return num_u == null ? "" : num_u;
    }


    /**
     * status_title is normalised while status is not. On a fresh instance getStatus() returns null
     * but getStatus_title() returns "".
     */
    public void setStatus_title(String status_title) {
        this.status_title =  status_title == null ? "" : status_title;
    }

    public String getStatus_title() {
        return status_title == null ? "" : status_title;
    }


    /**
     * grade_title and ptype_title are strings held apart from the int grade and ptype fields.
     * Setting one never updates the other, so keeping a title in step with its number is the
     * caller's job.
     */
    public void setGrade_title(String grade_title) {
        this.grade_title =  grade_title == null ? "" : grade_title;
    }

    public String getGrade_title() {
        return grade_title == null ? "" : grade_title;
    }


    public void setPtype_title(String ptype_title) {
        this.ptype_title =  ptype_title == null ? "" : ptype_title;
    }

    public String getPtype_title() {
        return ptype_title == null ? "" : ptype_title;
    }


    /**
     * atime_tit and etime_tit are normalised, but atime and etime pass null through, and neither
     * pair is derived from the other.
     */
    public void setAtime_tit(String atime_tit) {
        this.atime_tit =  atime_tit == null ? "" : atime_tit;
    }

    public String getAtime_tit() {
        return atime_tit == null ? "" : atime_tit;
    }


    public void setEtime_tit(String etime_tit) {
        this.etime_tit =  etime_tit == null ? "" : etime_tit;
    }

    public String getEtime_tit() {
        return etime_tit == null ? "" : etime_tit;
    }



    public void setUid_name(String uid_name) {
        this.uid_name =  uid_name == null ? "" : uid_name;
    }

    public String getUid_name() {
        return uid_name == null ? "" : uid_name;
    }


    /**
     * Because null becomes "", an empty cu_name can mean an explicit empty value or a null passed
     * in. The object keeps no record of which.
     */
    public void setCu_name(String cu_name) {
        this.cu_name =  cu_name == null ? "" : cu_name;
    }

    public String getCu_name() {
        return cu_name == null ? "" : cu_name;
    }


    public void setCu_name2(String cu_name2) {
        this.cu_name2 =  cu_name2 == null ? "" : cu_name2;
    }

    public String getCu_name2() {
        return cu_name2 == null ? "" : cu_name2;
    }

    public void setEvenid(String evenid) {
        this.evenid =  evenid == null ? "" : evenid;
    }

    public String getEvenid() {
        return evenid == null ? "" : evenid;
    }



    /**
     * The do_ properties share the null-to-empty rule. Each is stored separately, and none is
     * checked against evenid or any other field.
     */
    public void setDo_md(String do_md) {
        this.do_md =  do_md == null ? "" : do_md;
    }

    public String getDo_md() {
        return do_md == null ? "" : do_md;
    }

    public void setDo_odid(String do_odid) {
        this.do_odid =  do_odid == null ? "" : do_odid;
    }

    public String getDo_odid() {
        return do_odid == null ? "" : do_odid;
    }


    public void setDo_odno(String do_odno) {
        this.do_odno =  do_odno == null ? "" : do_odno;
    }

    public String getDo_odno() {
        return do_odno == null ? "" : do_odno;
    }


    public void setDo_uid(String do_uid) {
        this.do_uid =  do_uid == null ? "" : do_uid;
    }

    public String getDo_uid() {
        return do_uid == null ? "" : do_uid;
    }



    public void setDo_customerid(String do_customerid) {
        this.do_customerid =  do_customerid == null ? "" : do_customerid;
    }

    public String getDo_customerid() {
        return do_customerid == null ? "" : do_customerid;
    }


    public void setDo_atime_tit(String do_atime_tit) {
        this.do_atime_tit =  do_atime_tit == null ? "" : do_atime_tit;
    }

    public String getDo_atime_tit() {
        return do_atime_tit == null ? "" : do_atime_tit;
    }


    /**
     * money is normalised like total_money and money_give, but all three are separate strings with
     * no arithmetic link. Example: setMoney("10") leaves getTotal_money() at whatever it held
     * before.
     */
    public void setMoney(String money) {
        this.money =  money == null ? "" : money;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }
}
