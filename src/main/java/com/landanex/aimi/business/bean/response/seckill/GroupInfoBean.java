/*
 * Holds one group's descriptive data as a serializable value object. The join mode is an int and
 * every other field is a String. The image, display and description properties, plus yd_name, turn
 * null into "" in both setter and getter, while the rest return stored values unchanged. Each id
 * field sits next to a separate text field, and nothing here keeps a pair in sync. Instances share
 * no state, and the setters may be called in any order.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * 拼团信息
 */
public class GroupInfoBean implements Serializable {

    private String id;
    private String shopid_yd;//云店id
    private String title;//名称
    /**
     * A primitive int, so an instance whose setter was never called reads 0. That is neither of
     * the two codes listed in the comment.
     */
    private int intype;//加入方式 10-自由加入（顾客可直接申请加入，无需管理审核）;20-管理审核
    private String uid_head;//团长用户
    private String uid_adm;//管理员用户
    private String num_uset;//组员数量
    /**
     * province and city hold ids, and province_txt and city_txt hold their titles. Setting an id
     * never updates its title, so callers must set both.
     */
    private String province;//省份的ID
    private String city;//地址id
    private String province_txt;//省份的title
    private String city_txt;//地址的title
    private String status;
    private String timestr;
    private String atime;
    private String etime;//记录add时间
    private String yd_name;//云店
    /**
     * Held as text, so the flag is "1" or "0" rather than a number. Its getter returns "" when
     * unset.
     */
    private String is_show_gd;  //  高端班级广场 1 显示 0 不显示
    private String is_show_txt;
    private String intype_txt;
    private String img_bk;
    private String img_bk_rel;

    private String desc_txt;
    /**
     * grade, grade_txt and g_change are passed through with no null handling, so each may read as
     * null.
     */
    private String grade;  //总等级
    private String grade_txt;  //x级
    private String g_change;  //升降级变化 10-未改变；11-升级；12-降级
    /**
     * Returns "" for a null field, including one never set, so image code can concatenate without
     * a null check.
     */
    public String getImg_bk_rel() {
        return img_bk_rel==null?"":img_bk_rel;
    }

    public void setImg_bk_rel(String img_bk_rel) {
        this.img_bk_rel = img_bk_rel==null?"":img_bk_rel;
    }

    public String getImg_bk() {
        return img_bk==null?"":img_bk;
    }

    public void setImg_bk(String img_bk) {
        this.img_bk = img_bk==null?"":img_bk;
    }

    public String getIntype_txt() {
        return intype_txt==null?"":intype_txt;
    }

    public void setIntype_txt(String intype_txt) {
        this.intype_txt = intype_txt==null?"":intype_txt;
    }

    public String getIs_show_txt() {
        return is_show_txt==null?"":is_show_txt;
    }

    public void setIs_show_txt(String is_show_txt) {
        this.is_show_txt = is_show_txt==null?"":is_show_txt;
    }

    public String getIs_show_gd() {
        return is_show_gd==null?"":is_show_gd;
    }

    public void setIs_show_gd(String is_show_gd) {
        this.is_show_gd = is_show_gd==null?"":is_show_gd;
    }

    public String getDesc_txt() {
        return desc_txt==null?"":desc_txt;
    }

    public void setDesc_txt(String desc_txt) {
        this.desc_txt = desc_txt==null?"":desc_txt;
    }

    /**
     * No normalization here, unlike the image and display getters above. The change code comes
     * back exactly as stored, as a string such as "11".
     */
    public String getG_change() {
        return g_change;
    }

    public void setG_change(String g_change) {
        this.g_change = g_change;
    }

    public String getGrade_txt() {
        return grade_txt;
    }

    public void setGrade_txt(String grade_txt) {
        this.grade_txt = grade_txt;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Takes a primitive, so null cannot be passed in. Any int is stored without checking it
     * against the documented codes.
     */
    public void setIntype(int intype) {
        this.intype = intype;
    }

    public int getIntype() {
        return intype;
    }

    public String getUid_head() {
        return uid_head;
    }

    public void setUid_head(String uid_head) {
        this.uid_head = uid_head;
    }

    public String getUid_adm() {
        return uid_adm;
    }

    public void setUid_adm(String uid_adm) {
        this.uid_adm = uid_adm;
    }

    public String getNum_uset() {
        return num_uset;
    }

    public void setNum_uset(String num_uset) {
        this.num_uset = num_uset;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public void setProvince_txt(String province_txt) {
        this.province_txt = province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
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
     * The only normalized property after the image and display group. A null name is stored and
     * read back as "".
     */
    public void setYd_name(String yd_name) {
        this.yd_name = yd_name == null ? "" : yd_name;
    }

    public String getYd_name() {
        return yd_name == null ? "" : yd_name;
    }
}
