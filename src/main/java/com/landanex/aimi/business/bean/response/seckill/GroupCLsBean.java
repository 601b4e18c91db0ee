/*
 * Holds one row of a member list as a serializable value object. It has String fields plus one int
 * flag, each read and written through its own getter and setter. Eleven String properties turn
 * null into "" on both set and get, so a null passed in, or a field never set, reads back as an
 * empty string. The other properties return exactly what was stored, including null. Instances
 * share no state and need no call order, so the setters may run in any sequence.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * 拼团名单明细
 */
public class GroupCLsBean implements Serializable {

    /**
     * Like most fields below, it starts null and its getter returns null until setId supplies a
     * value.
     */
    private String id;
    private String shopid_yd;//云店id
    private String groupid;//拼团id
    /**
     * uid and customerid are both described as the customer id, but they are independent
     * properties. Setting one never fills in the other, so a caller that needs both must set both.
     */
    private String uid;//顾客id
    private String customerid; //顾客id
    private String name;//顾客名称
    private String avatar;
    private String cellphone;//电话
    /**
     * Its getter and setter map null to "", unlike the isms flag further down, which keeps null as
     * given.
     */
    private String isms_time;//修改短信时间
    private String is_head;//是否团长 1-是 0-否
    private String is_adm;//	是否管理员 1-是 0-否
    /**
     * The comment gives null its own meaning, but setIs_shouyi stores "" for null and getIs_shouyi
     * returns "" for an unset field. Through the accessors that case therefore always shows up as
     * an empty string, never as null.
     */
    private String is_shouyi;//是否可见收益：1-可见；0-否；null-根据权限查看
    private String is_jxs;//是否是店员(根据老的权限标识is_jxs显示)1-是;0-否
    /**
     * Kept as text, so the codes in the comment arrive as strings such as "10". Callers must
     * compare them as strings, not numbers.
     */
    private String status;//用户班级状态 0=未开始，10=进行中，20=已结束
    private String typec;//是否可售卡 1-可售卡 0-不可售卡
    private String typec_txt;//可售卡-1-可售卡 0-不可售卡
    /**
     * The counters and money amounts from here to total_bt_today are Strings that are never parsed
     * or checked here. A value such as "12.50" comes back exactly as set, and null comes back as
     * null.
     */
    private String times_od;//累计售卡次 订单统计
    private String times_left;//库存次卡剩余 订单统计
    private String num_ivt;//课表总课时
    private String num_od;//累计销售课
    private String num_od_today;//累计已售数
    private String total_od;//订单售卡金额
    private String total_od_today;//订单售卡金额
    private String total_bt;//业绩金额
    private String total_bt_today;//今日业绩
    private String timestr;//时间根据status判断准确信息
    private String timestr_od;//累计售卡统
    private String timestr_bt;//业绩金额统计
    private String atime;//记录add时间
    private String atime_txt;//增加时间文本
    private String cinfo_name;
    private String is_yg;//是否员工

    private String etime;//权益到期截至时间
    private String dqtime_txt;
    /**
     * A primitive int, so it reads 0 until setIs_st is called, the same as the "does not exist"
     * value in its comment.
     */
    private int is_st;//是否账号存在 0不存在,1存在
    private String isms;//是否已经短信 1-已短信 0-未短信
    private String od_title;//订单信息
    private String od_val;//订单信息
    private String title;//标题
    private String rname;//预约人名称


    /**
     * Normalizes at read time as well as in the setter. This covers a field that was never set: it
     * starts as null and getTypec_txt still returns "".
     */
    public String getTypec_txt() {
        return typec_txt == null ? "" : typec_txt;
    }

    public void setTypec_txt(String typec_txt) {
        this.typec_txt = typec_txt == null ? "" : typec_txt;
    }

    public String getIs_shouyi() {
        return is_shouyi == null ? "" : is_shouyi;
    }

    /**
     * A null argument is stored as "", so the original null cannot be recovered afterwards.
     */
    public void setIs_shouyi(String s) {
        this.is_shouyi = s == null ? "" : s;
    }

    public String getTypec() {
        return typec == null ? "" : typec;
    }

    public void setTypec(String typec) {
        this.typec = typec == null ? "" : typec;
    }

    public String getIs_jxs() {
        return is_jxs == null ? "" : is_jxs;
    }

    public void setIs_jxs(String is_jxs) {
        this.is_jxs = is_jxs == null ? "" : is_jxs;
    }

    public String getDqtime_txt() {
        return dqtime_txt == null ? "" : dqtime_txt;
    }

    public void setDqtime_txt(String dqtime_txt) {
        this.dqtime_txt = dqtime_txt == null ? "" : dqtime_txt;
    }

    /**
     * No null handling here, unlike the is_jxs accessors just above, so null is returned as
     * stored.
     */
    public String getIs_yg() {
        return is_yg;
    }

    public void setIs_yg(String s) {
        this.is_yg = s;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTimes_od() {
        return times_od;
    }

    public void setTimes_od(String times_od) {
        this.times_od = times_od;
    }

    public String getTimes_left() {
        return times_left;
    }

    public void setTimes_left(String times_left) {
        this.times_left = times_left;
    }

    public String getNum_ivt() {
        return num_ivt;
    }

    public void setNum_ivt(String num_ivt) {
        this.num_ivt = num_ivt;
    }

    public String getNum_od() {
        return num_od;
    }

    public void setNum_od(String num_od) {
        this.num_od = num_od;
    }

    public String getNum_od_today() {
        return num_od_today;
    }

    public void setNum_od_today(String num_od_today) {
        this.num_od_today = num_od_today;
    }

    public String getTotal_od() {
        return total_od;
    }

    public void setTotal_od(String total_od) {
        this.total_od = total_od;
    }

    public String getTotal_od_today() {
        return total_od_today;
    }

    public void setTotal_od_today(String total_od_today) {
        this.total_od_today = total_od_today;
    }

    public String getTotal_bt() {
        return total_bt;
    }

    public void setTotal_bt(String total_bt) {
        this.total_bt = total_bt;
    }

    public String getTotal_bt_today() {
        return total_bt_today;
    }

    public void setTotal_bt_today(String total_bt_today) {
        this.total_bt_today = total_bt_today;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestr_od() {
        return timestr_od;
    }

    public void setTimestr_od(String timestr_od) {
        this.timestr_od = timestr_od;
    }

    public String getTimestr_bt() {
        return timestr_bt;
    }

    public void setTimestr_bt(String timestr_bt) {
        this.timestr_bt = timestr_bt;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * Plain pass-through. Setting is_head is independent of is_adm, so a row can carry both flags
     * at once.
     */
    public void setIs_head(String is_head) {
        this.is_head = is_head;
    }

    public String getIs_head() {
        return is_head;
    }

    public void setIs_adm(String is_adm) {
        this.is_adm = is_adm;
    }

    public String getIs_adm() {
        return is_adm;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public void setOd_title(String od_title) {
        // Along with od_val, cinfo_name, rname and title below, null is mapped to "" when stored
        // and again when read.
        this.od_title = od_title == null ? "" : od_title;
    }

    public String getOd_title() {
        return od_title == null ? "" : od_title;
    }

    public void setOd_val(String od_val) {
        this.od_val = od_val == null ? "" : od_val;
    }

    public String getOd_val() {
        return od_val == null ? "" : od_val;
    }

    public void setCinfo_name(String cinfo_name) {
        this.cinfo_name = cinfo_name == null ? "" : cinfo_name;
    }

    public String getCinfo_name() {
        return cinfo_name == null ? "" : cinfo_name;
    }

    /**
     * Stores the flag unchanged, so null stays null. Its companion isms_time is normalized
     * instead.
     */
    public void setIsms(String isms) {
        this.isms = isms;
    }

    public String getIsms() {
        return isms;
    }

    public void setIsms_time(String isms_time) {
        this.isms_time = isms_time == null ? "" : isms_time;
    }

    public String getIsms_time() {
        return isms_time == null ? "" : isms_time;
    }

    /**
     * Takes a primitive, so null cannot be passed in, and the value is kept as given.
     */
    public void setIs_st(int is_st) {
        this.is_st = is_st;
    }

    public int getIs_st() {
        return is_st;
    }

    public void setRname(String rname) {
        this.rname = rname == null ? "" : rname;
    }

    public String getRname() {
        return rname == null ? "" : rname;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

}
