/*
 * Pairs a staff id and a time string with a list of hour strings. The two strings read as empty,
 * never null, while the hour list is returned as stored and may be null.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreHourAllowEntity {

    private String staffid;
    private String timestr;
    private List<String> hour;

    public void setStaffid(String staffid) {
        this.staffid = null == staffid ? "" : staffid;
    }

    public void setTimestr(String timestr) {
        this.timestr = null == timestr ? "" : timestr;
    }

    public void setHour(List<String> hour) {
        this.hour = hour;
    }

    public String getStaffid() {
        return null == staffid ? "" : staffid;
    }

    public String getTimestr() {
        return null == timestr ? "" : timestr;
    }

    public List<String> getHour() {
        return hour;
    }

}
