/*
 * Plain mutable holder for nine string settings of one record: an id, a sortby value, five is_
 * flags, and the atime and etime strings. It has one getter and one setter per field and no other
 * logic. It implements Serializable, so it can travel inside a serialized object graph, and all of
 * its fields are Strings, which serialize as they are.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;

public class CustomerSettingInfoDataEntity implements Serializable {
    /**
     * Every field stays null until its setter runs. Each getter returns exactly what was stored,
     * null included, unlike the null-to-empty getters in PreSettingEntity.DataBean.
     */
    private String id;
    private String sortby;
    private String is_name;
    private String is_cp;
    private String is_uid_cp;
    private String is_txt;
    private String is_ch;
    private String atime;
    private String etime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSortby() {
        return sortby;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    public String getIs_name() {
        return is_name;
    }

    public void setIs_name(String is_name) {
        this.is_name = is_name;
    }

    public String getIs_cp() {
        return is_cp;
    }

    public void setIs_cp(String is_cp) {
        this.is_cp = is_cp;
    }

    public String getIs_uid_cp() {
        return is_uid_cp;
    }

    public void setIs_uid_cp(String is_uid_cp) {
        this.is_uid_cp = is_uid_cp;
    }

    public String getIs_txt() {
        return is_txt;
    }

    public void setIs_txt(String is_txt) {
        this.is_txt = is_txt;
    }

    public String getIs_ch() {
        return is_ch;
    }

    public void setIs_ch(String is_ch) {
        this.is_ch = is_ch;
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
}
