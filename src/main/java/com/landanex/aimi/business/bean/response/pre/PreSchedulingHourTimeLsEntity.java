/*
 * Describes one hour slot: its hour text, its time text, and four flags for local selection,
 * bookability, duty and booking. Build it either with all six values at once or with the empty
 * constructor followed by setters. Both getters return "" in place of null, however the field was
 * filled.
 */
package com.landanex.aimi.business.bean.response.pre;

public class PreSchedulingHourTimeLsEntity {
    private String hour;
    private String hour_time;

    /**
     * true本地选中
     */
    private boolean isSelected;

    /**
     * 可以预约
     */
    private boolean isCanPre;
    /**
     * 当前时段是否有排班
     */
    private boolean isDuty;
    /**
     * 当前时段是否已被预约
     */
    private boolean isBooked;

    /**
     * Assigns every field directly, skipping the null-to-"" step that the setters take, so a null
     * passed here stays in the field; getHour and getHour_time still return "" for it.
     */
    public PreSchedulingHourTimeLsEntity(String hour, String hour_time, boolean isSelected, boolean isCanPre, boolean isDuty, boolean isBooked) {
        this.hour = hour;
        this.hour_time = hour_time;
        this.isSelected = isSelected;
        this.isCanPre = isCanPre;
        this.isDuty = isDuty;
        this.isBooked = isBooked;
    }

    /**
     * Leaves both strings null and all four flags false until setters are called.
     */
    public PreSchedulingHourTimeLsEntity() {
    }

    public void setBooked(boolean booked) {
        isBooked = booked;
    }

    public boolean isBooked() {
        return isBooked;
    }

    public void setDuty(boolean duty) {
        isDuty = duty;
    }

    public boolean isDuty() {
        return isDuty;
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

    public void setHour(String hour) {
        this.hour = null == hour ? "" : hour;
    }

    public String getHour() {
        return null == hour ? "" : hour;
    }

    public void setHour_time(String hour_time) {
        this.hour_time = null == hour_time ? "" : hour_time;
    }

    public String getHour_time() {
        return null == hour_time ? "" : hour_time;
    }
}
