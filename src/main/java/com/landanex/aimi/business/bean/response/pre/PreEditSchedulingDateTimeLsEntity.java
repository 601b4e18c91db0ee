/*
 * Holds one date entry: three date strings that read as empty instead of null, two boolean flags,
 * a list of PreSchedulingHourTimeLsEntity hours, two lists of hour strings and an int duty flag.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreEditSchedulingDateTimeLsEntity {

    private String timestr;
    private String timestr_week;
    private String timestr_day;

    /**
     * Both flags default to false. Their accessors drop the is prefix of the field, as in
     * setSelected and isSelected.
     */
    private boolean isSelected;//是否有被选中

    private boolean isCanPre;//是否可以预约

    /**
     * hourList, hour_book and hour_selected keep the caller's list references and stay null until
     * set.
     */
    private List<PreSchedulingHourTimeLsEntity>hourList;

    private List<String> hour_book;//占用时间-展示的
    private List<String> hour_selected;//占用时间-预约中的，可以编辑

    /**
     * Reads 0, the not-scheduled value, when never set.
     */
    private int is_duty;//0不排班,1已排班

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
     * Each date-string setter and getter maps null to empty, so none of the three reads as null.
     */
    public void setTimestr(String timestr) {
        this.timestr = null == timestr ? "" : timestr;
    }

    public void setTimestr_week(String timestr_week) {
        this.timestr_week = null == timestr_week ? "" : timestr_week;
    }

    public void setTimestr_day(String timestr_day) {
        this.timestr_day = null == timestr_day ? "" : timestr_day;
    }

    public String getTimestr() {
        return null == timestr ? "" : timestr;
    }

    public String getTimestr_week() {
        return null == timestr_week ? "" : timestr_week;
    }

    public String getTimestr_day() {
        return null == timestr_day ? "" : timestr_day;
    }

}
