/*
 * Carries one bill entry as a flat set of String fields whose names match the keys of the sample
 * entry in the comment further down. Unlike most sibling beans, only cu_name, qcode_title and
 * time_moth map null to the empty string in their accessors. Every other getter returns the stored
 * value unchanged, which is null when the field was never set. The class does no parsing or
 * arithmetic: amounts such as money, money_pre and money_aft, and times such as atime, stay text,
 * and any conversion happens outside this class.
 */
package com.landanex.aimi.business.bean.response.income;

import java.io.Serializable;

/**
 * 类描述：账单
 */

public class VouchersBillLsBean implements Serializable {

    /**
     * Ids are kept as plain strings with no numeric check, so sample values like "1" and "3" stay
     * text.
     */
    private String id;
    private String uid;
    private String uid_r;
    private String utype_r;
    private String customerid;
    private String cu_name;
    private String atime_txt;
    private String qcode_title;
    private String type;
    private String qtype;
    private String cpid;
    private String shopid_yd;
    private String odid;
    private String odno;
    private String uid_cp;
    private String uname_cp;
    private String in_out;
    /**
     * The three amounts are decimal strings such as "0.00". Compare or add them only after
     * parsing, because string comparison orders "10.00" before "9.00".
     */
    private String money;
    private String money_pre;
    private String money_aft;
    private String scode;
    private String txt;
    private String timestr;
    private String atime;
    private String etime;
    private String txt_info;
    private String type_title;
    private String uid_name;
    //        uname_cp  核销员工名称
    private String time_str;
    //       uid_name   账户名称      time_str    为 2个 空格
    private String time_moth;

    /**
     * Returns "" instead of null, so display code can use it directly. The setter applies the same
     * mapping, so the result is the same whichever path filled the field.
     */
    public String getCu_name() {
        return null == cu_name ? "" : cu_name;
    }

    public void setCu_name(String cu_name) {
        this.cu_name = null == cu_name ? "" : cu_name;
    }

    /**
     * Returns the raw value, which can be null; unlike getCu_name, there is no mapping.
     */
    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    /**
     * id : 1
     * uid : 3
     * uid_r : 现金收账：9902791
     * utype_r : 0
     * customerid : 客户ID
     * atime_txt : 2018-01-01
     * qcode_title : 储值
     * type : 0
     * qtype : 1
     * cpid : 0
     * shopid_yd : 店铺id
     * odid : 订单id
     * odno : 订单号
     * uid_cp : 核销员工id
     * uname_cp : 核销员工名称
     * in_out : 0
     * money : 0.00
     * money_pre : 0.00
     * money_aft : 0.00
     * scode : 从SCODE变更为。。。
     * txt :
     * timestr :
     * atime : 2018-01-01
     * etime : 2018-01-01
     * txt_info :
     * type_title : 卡项-订单退卡：课程名称
     * uid_name : 操作人员名称
     * time_str : 小时
     * time_moth    改为 月份
     */

    public String getId() {
        // From here through getTime_str, every accessor passes values through unchanged, so a null
        // stays null.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid_r() {
        return uid_r;
    }

    public void setUid_r(String uid_r) {
        this.uid_r = uid_r;
    }

    public String getUtype_r() {
        return utype_r;
    }

    public void setUtype_r(String utype_r) {
        this.utype_r = utype_r;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }


    public String getType() {
        // type and qtype come back as raw strings. Compare them as "1".equals(type) rather than
        // type.equals("1"), because the second form throws when the field is null.
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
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

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getOdno() {
        return odno;
    }

    public void setOdno(String odno) {
        this.odno = odno;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getUname_cp() {
        return uname_cp;
    }

    public void setUname_cp(String uname_cp) {
        this.uname_cp = uname_cp;
    }

    public String getIn_out() {
        return in_out;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }

    public String getMoney() {
        // The value is returned as stored text, for example "0.00", and is not rounded or
        // formatted.
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_pre() {
        return money_pre;
    }

    public void setMoney_pre(String money_pre) {
        this.money_pre = money_pre;
    }

    public String getMoney_aft() {
        return money_aft;
    }

    public void setMoney_aft(String money_aft) {
        this.money_aft = money_aft;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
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

    public String getTxt_info() {
        return txt_info;
    }

    public void setTxt_info(String txt_info) {
        this.txt_info = txt_info;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public String getUid_name() {
        return uid_name;
    }

    public void setUid_name(String uid_name) {
        this.uid_name = uid_name;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    public void setQcode_title(String qcode_title) {
        // qcode_title and time_moth go back to the null-to-"" mapping used by cu_name.
        this.qcode_title = null == qcode_title ? "" : qcode_title;
    }

    public String getQcode_title() {
        return null == this.qcode_title ? "" : this.qcode_title;
    }

    public void setTime_moth(String time_moth) {
        // There is no explicit constructor, so a fresh instance reads "" here until this setter
        // runs.
        this.time_moth = null == time_moth ? "" : time_moth;
    }

    public String getTime_moth() {
        return null == this.time_moth ? "" : this.time_moth;
    }
}
