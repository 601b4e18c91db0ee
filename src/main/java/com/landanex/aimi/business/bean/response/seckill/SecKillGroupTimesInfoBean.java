/*
 * Holds one record's values as String fields, each with a getter and setter, and can be written
 * with Java serialization because the class implements Serializable. Only r_qiang is
 * null-normalised, in both its setter and its getter; every other getter returns whatever was
 * stored, including null.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

public class SecKillGroupTimesInfoBean implements Serializable {
    private String num_rgd;
    private String times_left_2;
    private String r_qiang;
    private String jf;
    private String sk;
    private String qq;
    /**
     * times_left, num_times_left, times_left_2 and day_max_times are separate Strings with no link
     * between them; setting one never updates another.
     */
    private String times_left;
    private String num_times_left;
    private String id;
    private String customerid;
    private String name;
    private String cellphone;
    private String group_name;
    private String day_max_times;

    /**
     * Returns "" when the field was never set, because the field starts as null and only the
     * setter replaces null; e.g. a fresh instance gives "" here but null from getTimes_left().
     */
    public String getR_qiang() {
        return r_qiang == null ? "" : r_qiang;
    }

    /**
     * Converts null to "" on the way in, so after setR_qiang(null) the stored value is already
     * empty and the getter's check changes nothing further.
     */
    public void setR_qiang(String r_qiang) {
        this.r_qiang = r_qiang == null ? "" : r_qiang;
    }

    public String getTimes_left_2() {
        return times_left_2;
    }

    public void setTimes_left_2(String times_left_2) {
        this.times_left_2 = times_left_2;
    }

    public String getNum_rgd() {
        return num_rgd;
    }

    public void setNum_rgd(String num_rgd) {
        this.num_rgd = num_rgd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getTimes_left() {
        return times_left;
    }

    public void setTimes_left(String times_left) {
        this.times_left = times_left;
    }

    public String getNum_times_left() {
        return num_times_left;
    }

    public void setNum_times_left(String num_times_left) {
        this.num_times_left = num_times_left;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public String getJf() {
        return jf;
    }

    public void setJf(String jf) {
        this.jf = jf;
    }

    public String getDay_max_times() {
        return day_max_times;
    }

    public void setDay_max_times(String day_max_times) {
        this.day_max_times = day_max_times;
    }
}
