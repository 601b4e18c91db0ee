/*
 * Holds one day's booking data: a list of hour slot objects, two plain lists of hour strings, a
 * duty flag, two booleans for whether the day can be booked and whether it is selected locally,
 * and three date display strings. The three strings never read as null, because each setter stores
 * "" for null and each getter returns "" when the field was never set. The three lists are stored
 * and returned as given, so each may be null.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreSchedulingDateTimeLsEntity {
    /**
     * Stored by reference: the setter keeps the caller's list object, so later changes made
     * through either reference show up in both places.
     */
    private List<PreSchedulingHourTimeLsEntity> hourList;

    private List<String> hour_book;
    private List<String> hour_selected;
    /**
     * 是否有班次 1有
     */
    private int is_duty;

    /**
     * 可以预约
     */
    private boolean isCanPre;

    /**
     * true本地选中
     */
    private boolean isSelected;

    private String timestr;
    private String timestr_day;
    private String timestr_week;

    /**
     * The value is stored as given, with no range check; per the field comment, 1 means the day
     * has a shift.
     */
    public void setIs_duty(int is_duty) {
        this.is_duty = is_duty;
    }

    public int getIs_duty() {
        return is_duty;
    }

    public void setHour_selected(List<String> hour_selected) {
        this.hour_selected = hour_selected;
    }

    public List<String> getHour_selected() {
        return hour_selected;
    }

    public void setHour_book(List<String> hour_book) {
        this.hour_book = hour_book;
    }

    public List<String> getHour_book() {
        return hour_book;
    }

    public void setHourList(List<PreSchedulingHourTimeLsEntity> hourList) {
        this.hourList = hourList;
    }

    public List<PreSchedulingHourTimeLsEntity> getHourList() {
        return hourList;
    }

    /**
     * Only this setter changes the flag, and it starts false, so a day counts as not bookable
     * until a caller marks it.
     */
    public void setCanPre(boolean canPre) {
        isCanPre = canPre;
    }

    public boolean isCanPre() {
        return isCanPre;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Null becomes "" here, and getTimestr repeats the check because a field that was never set is
     * still null.
     */
    public void setTimestr(String timestr) {
        this.timestr = null == timestr ? "" : timestr;
    }

    public String getTimestr() {
        return null == timestr ? "" : timestr;
    }

    public void setTimestr_week(String timestr_week) {
        this.timestr_week = null == timestr_week ? "" : timestr_week;
    }

    public String getTimestr_week() {
        return null == timestr_week ? "" : timestr_week;
    }

    public void setTimestr_day(String timestr_day) {
        this.timestr_day = null == timestr_day ? "" : timestr_day;
    }

    public String getTimestr_day() {
        return null == timestr_day ? "" : timestr_day;
    }



}
