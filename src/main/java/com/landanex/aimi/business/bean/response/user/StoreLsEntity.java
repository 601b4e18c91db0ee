/*
 * Holds one store entry: ids, name, address parts, an images text, owner ids, status and time
 * texts, plus an int check. Gson fills it through the no-argument constructor, while app code can
 * build a complete one with the long constructor. After creation only check can change, through
 * setCheck.
 */
package com.landanex.aimi.business.bean.response.user;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StoreLsEntity implements Serializable {
    private String address;
    private String area;
    private String atime;
    private String base;
    /**
     * The only int field: 0 when the key is missing, and the one value app code can change after
     * creation.
     */
    private int check;
    private String city;
    private String cpid;
    private String district;
    private String etime;
    private String id;
    private String imgs;
    private String name;
    private String province;
    private String status;
    private String txt;
    private String uid;
    private String uid_m;

    /**
     * Needed when an entry is created by reflection, since the other constructor takes every
     * field.
     */
    public StoreLsEntity() {
    }

    /**
     * Parameters follow id, cpid, name, province, city, area, district, address, imgs, base, uid,
     * uid_m, txt, status, atime, etime, check, not the field order above. Most are Strings, so
     * swapped arguments compile without error.
     */
    public StoreLsEntity(String id, String cpid, String name, String province, String city, String area, String district, String address, String imgs, String base, String uid, String uid_m, String txt, String status, String atime, String etime, int check) {
        this.id = id;
        this.cpid = cpid;
        this.name = name;
        this.province = province;
        this.city = city;
        this.area = area;
        this.district = district;
        this.address = address;
        this.imgs = imgs;
        this.base = base;
        this.uid = uid;
        this.uid_m = uid_m;
        this.txt = txt;
        this.status = status;
        this.atime = atime;
        this.etime = etime;
        this.check = check;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAtime() {
        return atime;
    }

    public String getBase() {
        return base;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getCity() {
        return city;
    }

    public String getCpid() {
        return cpid;
    }

    public String getDistrict() {
        return district;
    }

    public String getEtime() {
        return etime;
    }

    public String getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getStatus() {
        return status;
    }

    public String getTxt() {
        return txt;
    }

    public String getUid() {
        return uid;
    }

    public String getUid_m() {
        return uid_m;
    }
}
