/*
 * Holds one company record as parsed from the server's JSON: its identity, address parts, status
 * and version texts, limits, and a list of act entries. Most fields are read-only after parsing.
 * Only act_ls, address, district, endtime_txt, id and version_txt have setters, so those are the
 * ones app code can change in place. Every field is text, and any key missing from the JSON leaves
 * its field null.
 */
package com.landanex.aimi.business.bean.response.user;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Company implements Serializable {
    /**
     * Pairs of act and name; null when the JSON has no act_ls key.
     */
    private List<Company.ActLsBean> act_ls;
    private String address;
    private String area;
    private String city;
    private String district;
    private String endtime_txt;
    private String id;
    private String is_sys;
    private String logo;
    /**
     * The size limit, money and count values (max_video_size, money_p, num_p) are strings; callers
     * must parse them and handle null or non-numeric text.
     */
    private String max_video_size;
    private String md;
    private String money_p;
    private String name;
    private String num_p;
    private String province;
    private String status;
    private String status_txt;
    private String type_txt;
    private String version_txt;

    public List<Company.ActLsBean> getAct_ls() {
        return act_ls;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getAct_ls().
     */
    public void setAct_ls(List<Company.ActLsBean> act_ls) {
        this.act_ls = act_ls;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEndtime_txt() {
        return endtime_txt;
    }

    public void setEndtime_txt(String endtime_txt) {
        this.endtime_txt = endtime_txt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_sys() {
        return is_sys;
    }

    public String getLogo() {
        return logo;
    }

    public String getMax_video_size() {
        return max_video_size;
    }

    public String getMd() {
        return md;
    }

    public String getMoney_p() {
        return money_p;
    }

    public String getName() {
        return name;
    }

    public String getNum_p() {
        return num_p;
    }

    public String getProvince() {
        return province;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getType_txt() {
        return type_txt;
    }

    public String getVersion_txt() {
        return version_txt;
    }

    public void setVersion_txt(String version_txt) {
        this.version_txt = version_txt;
    }

    /**
     * One act entry; both fields have setters, so the list can be built or edited in code as well
     * as parsed.
     */
    public static class ActLsBean implements Serializable {
        private String act;
        private String name;

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
