/*
 * Pairs a date string with a list of hour strings. The date reads as "" rather than null whether
 * it was set to null or never set, while the hour list is stored as given and may be null.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreSchedulingDayTimeEntity {
    /**
     * 日期字符串
     */
    private String timestr;
    /**
     * 时间点字符串集合
     */
    private List<String> hour;

    public void setTimestr(String timestr) {
        this.timestr = null == timestr ? "" : timestr;
    }

    public String getTimestr() {
        return null == timestr ? "" : timestr;
    }

    public void setHour(List<String> hour) {
        this.hour = hour;
    }

    public List<String> getHour() {
        return hour;
    }
}
