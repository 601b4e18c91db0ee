/*
 * Holds thirteen filter, ordering and paging values as private fields with bean-style getters and
 * setters and no other logic. No accessor handles null: each setter stores its argument unchanged
 * and each getter returns the field as is, so a String that was never set reads back as null.
 */
package com.landanex.aimi.business.bean.request.pre;

public class CustomerListReqEntity {

    /**
     * orderby is free text; nothing here restricts it to a fixed set of values.
     */
    private String orderby;
    private String uid_cp;
    private String group;
    private String idyun;
    private String province;
    private String city;
    private String area;
    private String is_yy;
    private String tagid;
    /**
     * pfrom and pnum are primitive ints, so an unset value reads as 0, which callers cannot tell
     * apart from an explicit 0.
     */
    private int pfrom;
    private int pnum;
    /**
     * grade_id and typeid are Strings, so any text is accepted and returned without numeric
     * checks.
     */
    private String grade_id;
    private String typeid;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getIdyun() {
        return idyun;
    }

    public void setIdyun(String idyun) {
        this.idyun = idyun;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIs_yy() {
        return is_yy;
    }

    public void setIs_yy(String is_yy) {
        this.is_yy = is_yy;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public int getPfrom() {
        return pfrom;
    }

    public void setPfrom(int pfrom) {
        this.pfrom = pfrom;
    }

    public int getPnum() {
        return pnum;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }
}
