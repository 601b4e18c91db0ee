/*
 * Holds one row of a booking table. The row has a person's details as strings, twenty-eight
 * half-hour slots from 8:00 to 21:30 that each hold a list of entries, and one int per slot under
 * a matching cancel_ name. The object only stores values: callers fill it through the setters and
 * read it back through the getters, in any order. String accessors turn null into an empty string
 * on both write and read. List and int accessors pass values through unchanged, so only the string
 * properties can never read back as null.
 */
package com.landanex.aimi.business.bean.response.pre;

import com.landanex.aimi.business.bean.response.pre.tablehour.PreTableHour8_00TimeEntity;

import java.util.List;

/******
 *
 *  * 预约表 第二种查询 //产品直接放在对应时间字段里
 ******
 */

public class PreTableLsEntity2 {

    /**
     * Only these seven string fields are guarded against null. Each is null until its setter runs,
     * yet its getter already yields "" in that state.
     */
    private String cellphone;
    private String avatar;
    private String name;
    private String timestr;
    private String position_title;
    private String duty_id;
    private String staffid;

    /**
     * There are twenty-eight slot lists, one per half hour from hour_8_00 to hour_21_30, and all
     * use the same element type. A slot is found only by its field name: 14:30 is hour_14_30,
     * which is position (14 - 8) * 2 + 1 = 13, counting hour_8_00 as 0.
     */
    private List<PreTableHour8_00TimeEntity> hour_8_00, hour_8_30, hour_9_00, hour_9_30, hour_10_00, hour_10_30, hour_11_00, hour_11_30, hour_12_00, hour_12_30, hour_13_00, hour_13_30, hour_14_00, hour_14_30, hour_15_00, hour_15_30, hour_16_00, hour_16_30, hour_17_00, hour_17_30, hour_18_00, hour_18_30, hour_19_00, hour_19_30, hour_20_00, hour_20_30, hour_21_00, hour_21_30;

    /**
     * There is one int per slot, paired with the list fields by name, so cancel_14_30 goes with
     * hour_14_30. Nothing assigns these fields outside their setters, so each reads 0 until set,
     * and the setters accept any int, negatives included.
     */
    private int cancel_8_00;
    private int cancel_8_30;
    private int cancel_9_00;
    private int cancel_9_30;
    private int cancel_10_00;
    private int cancel_10_30;
    private int cancel_11_00;
    private int cancel_11_30;
    private int cancel_12_00;
    private int cancel_12_30;
    private int cancel_13_00;
    private int cancel_13_30;
    private int cancel_14_00;
    private int cancel_14_30;
    private int cancel_15_00;
    private int cancel_15_30;
    private int cancel_16_00;
    private int cancel_16_30;
    private int cancel_17_00;
    private int cancel_17_30;
    private int cancel_18_00;
    private int cancel_18_30;
    private int cancel_19_00;
    private int cancel_19_30;
    private int cancel_20_00;
    private int cancel_20_30;
    private int cancel_21_00;
    private int cancel_21_30;

    /**
     * Storing "" instead of null makes the field non-null after any call to this setter.
     */
    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    /**
     * Returns "" whether null was passed in or the setter never ran. Callers cannot tell either
     * case apart from an empty string that was set on purpose.
     */
    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    /**
     * Same null-to-empty rule as the other string setters, so an empty duty_id and a missing one
     * look identical to readers.
     */
    public void setDuty_id(String duty_id) {
        this.duty_id = duty_id == null ? "" : duty_id;
    }

    public String getDuty_id() {
        return duty_id == null ? "" : duty_id;
    }

    /**
     * An unset or null staffid reads back as "", so calling equals on the getter's result never
     * meets a null.
     */
    public void setStaffid(String staffid) {
        this.staffid = staffid == null ? "" : staffid;
    }

    public String getStaffid() {
        return staffid == null ? "" : staffid;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }


    public void setPosition_title(String position_title) {
        this.position_title = position_title == null ? "" : position_title;
    }

    public String getPosition_title() {
        return position_title == null ? "" : position_title;
    }

    /**
     * Stores the caller's list reference as it is, with no copy and no null check. Later changes
     * the caller makes to that list show up in this row, and passing null empties the slot back to
     * null.
     */
    public void setHour_8_00(List<PreTableHour8_00TimeEntity> hour_8_00) {
        this.hour_8_00 = hour_8_00;
    }

    /**
     * Returns the stored reference itself, which is null if the setter never ran or was given
     * null. Callers that iterate a slot must check for null first, unlike with the string getters.
     */
    public List<PreTableHour8_00TimeEntity> getHour_8_00() {
        return hour_8_00;
    }

    public void setHour_8_30(List<PreTableHour8_00TimeEntity> hour_8_30) {
        this.hour_8_30 = hour_8_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_8_30() {
        return hour_8_30;
    }

    public void setHour_9_00(List<PreTableHour8_00TimeEntity> hour_9_00) {
        this.hour_9_00 = hour_9_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_9_00() {
        return hour_9_00;
    }

    public void setHour_9_30(List<PreTableHour8_00TimeEntity> hour_9_30) {
        this.hour_9_30 = hour_9_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_9_30() {
        return hour_9_30;
    }

    /**
     * As with every hour_ setter, one list object may be passed to several slots, and all of those
     * slots then share it.
     */
    public void setHour_10_00(List<PreTableHour8_00TimeEntity> hour_10_00) {
        this.hour_10_00 = hour_10_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_10_00() {
        return hour_10_00;
    }

    public void setHour_10_30(List<PreTableHour8_00TimeEntity> hour_10_30) {
        this.hour_10_30 = hour_10_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_10_30() {
        return hour_10_30;
    }

    public void setHour_11_00(List<PreTableHour8_00TimeEntity> hour_11_00) {
        this.hour_11_00 = hour_11_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_11_00() {
        return hour_11_00;
    }

    public void setHour_11_30(List<PreTableHour8_00TimeEntity> hour_11_30) {
        this.hour_11_30 = hour_11_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_11_30() {
        return hour_11_30;
    }

    public void setHour_12_00(List<PreTableHour8_00TimeEntity> hour_12_00) {
        this.hour_12_00 = hour_12_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_12_00() {
        return hour_12_00;
    }

    public void setHour_12_30(List<PreTableHour8_00TimeEntity> hour_12_30) {
        this.hour_12_30 = hour_12_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_12_30() {
        return hour_12_30;
    }

    public void setHour_13_00(List<PreTableHour8_00TimeEntity> hour_13_00) {
        this.hour_13_00 = hour_13_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_13_00() {
        return hour_13_00;
    }

    public void setHour_13_30(List<PreTableHour8_00TimeEntity> hour_13_30) {
        this.hour_13_30 = hour_13_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_13_30() {
        return hour_13_30;
    }

    public void setHour_14_00(List<PreTableHour8_00TimeEntity> hour_14_00) {
        this.hour_14_00 = hour_14_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_14_00() {
        return hour_14_00;
    }

    public void setHour_14_30(List<PreTableHour8_00TimeEntity> hour_14_30) {
        this.hour_14_30 = hour_14_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_14_30() {
        return hour_14_30;
    }

    public void setHour_15_00(List<PreTableHour8_00TimeEntity> hour_15_00) {
        this.hour_15_00 = hour_15_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_15_00() {
        return hour_15_00;
    }

    public void setHour_15_30(List<PreTableHour8_00TimeEntity> hour_15_30) {
        this.hour_15_30 = hour_15_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_15_30() {
        return hour_15_30;
    }

    /**
     * Each hour_ accessor touches only its own field. Nothing ties a slot's list to its cancel_
     * int, so keeping the two consistent is left to the caller.
     */
    public void setHour_16_00(List<PreTableHour8_00TimeEntity> hour_16_00) {
        this.hour_16_00 = hour_16_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_16_00() {
        return hour_16_00;
    }

    public void setHour_16_30(List<PreTableHour8_00TimeEntity> hour_16_30) {
        this.hour_16_30 = hour_16_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_16_30() {
        return hour_16_30;
    }

    public void setHour_17_00(List<PreTableHour8_00TimeEntity> hour_17_00) {
        this.hour_17_00 = hour_17_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_17_00() {
        return hour_17_00;
    }

    public void setHour_17_30(List<PreTableHour8_00TimeEntity> hour_17_30) {
        this.hour_17_30 = hour_17_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_17_30() {
        return hour_17_30;
    }

    /**
     * Nothing checks that a list's contents match the time in the field's name. Which slot a list
     * lands in depends only on which setter the caller picks.
     */
    public void setHour_18_00(List<PreTableHour8_00TimeEntity> hour_18_00) {
        this.hour_18_00 = hour_18_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_18_00() {
        return hour_18_00;
    }

    public void setHour_18_30(List<PreTableHour8_00TimeEntity> hour_18_30) {
        this.hour_18_30 = hour_18_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_18_30() {
        return hour_18_30;
    }

    public void setHour_19_00(List<PreTableHour8_00TimeEntity> hour_19_00) {
        this.hour_19_00 = hour_19_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_19_00() {
        return hour_19_00;
    }

    public void setHour_19_30(List<PreTableHour8_00TimeEntity> hour_19_30) {
        this.hour_19_30 = hour_19_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_19_30() {
        return hour_19_30;
    }

    public void setHour_20_00(List<PreTableHour8_00TimeEntity> hour_20_00) {
        this.hour_20_00 = hour_20_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_20_00() {
        return hour_20_00;
    }

    public void setHour_20_30(List<PreTableHour8_00TimeEntity> hour_20_30) {
        this.hour_20_30 = hour_20_30;
    }

    public List<PreTableHour8_00TimeEntity> getHour_20_30() {
        return hour_20_30;
    }

    public void setHour_21_00(List<PreTableHour8_00TimeEntity> hour_21_00) {
        this.hour_21_00 = hour_21_00;
    }

    public List<PreTableHour8_00TimeEntity> getHour_21_00() {
        return hour_21_00;
    }

    /**
     * hour_21_30 is the last slot, and there is no field for 22:00 or later, so later times have
     * no place in this row.
     */
    public void setHour_21_30(List<PreTableHour8_00TimeEntity> hour_21_30) {
        this.hour_21_30 = hour_21_30;
    }

    /**
     * Returns null if hour_21_30 was never set. A loop over all twenty-eight slot getters needs
     * the same null check for each one.
     */
    public List<PreTableHour8_00TimeEntity> getHour_21_30() {
        return hour_21_30;
    }

    /**
     * Assigns any int without bounds checking. The value is not derived from hour_8_00's list, so
     * it need not match that list's size.
     */
    public void setCancel_8_00(int cancel_8_00) {
        this.cancel_8_00 = cancel_8_00;
    }

    /**
     * Reads 0 when the setter never ran, which cannot be told apart from an explicit zero.
     */
    public int getCancel_8_00() {
        return cancel_8_00;
    }

    public void setCancel_8_30(int cancel_8_30) {
        this.cancel_8_30 = cancel_8_30;
    }

    public int getCancel_8_30() {
        return cancel_8_30;
    }

    public void setCancel_9_00(int cancel_9_00) {
        this.cancel_9_00 = cancel_9_00;
    }

    public int getCancel_9_00() {
        return cancel_9_00;
    }

    public void setCancel_9_30(int cancel_9_30) {
        this.cancel_9_30 = cancel_9_30;
    }

    public int getCancel_9_30() {
        return cancel_9_30;
    }

    public void setCancel_10_00(int cancel_10_00) {
        this.cancel_10_00 = cancel_10_00;
    }

    public int getCancel_10_00() {
        return cancel_10_00;
    }

    public void setCancel_10_30(int cancel_10_30) {
        this.cancel_10_30 = cancel_10_30;
    }

    public int getCancel_10_30() {
        return cancel_10_30;
    }

    public void setCancel_11_00(int cancel_11_00) {
        this.cancel_11_00 = cancel_11_00;
    }

    public int getCancel_11_00() {
        return cancel_11_00;
    }

    public void setCancel_11_30(int cancel_11_30) {
        this.cancel_11_30 = cancel_11_30;
    }

    public int getCancel_11_30() {
        return cancel_11_30;
    }

    /**
     * Like every cancel_ setter, this overwrites rather than adds, so calling it twice keeps only
     * the second value.
     */
    public void setCancel_12_00(int cancel_12_00) {
        this.cancel_12_00 = cancel_12_00;
    }

    public int getCancel_12_00() {
        return cancel_12_00;
    }

    public void setCancel_12_30(int cancel_12_30) {
        this.cancel_12_30 = cancel_12_30;
    }

    public int getCancel_12_30() {
        return cancel_12_30;
    }

    public void setCancel_13_00(int cancel_13_00) {
        this.cancel_13_00 = cancel_13_00;
    }

    public int getCancel_13_00() {
        return cancel_13_00;
    }

    public void setCancel_13_30(int cancel_13_30) {
        this.cancel_13_30 = cancel_13_30;
    }

    public int getCancel_13_30() {
        return cancel_13_30;
    }

    public void setCancel_14_00(int cancel_14_00) {
        this.cancel_14_00 = cancel_14_00;
    }

    public int getCancel_14_00() {
        return cancel_14_00;
    }

    public void setCancel_14_30(int cancel_14_30) {
        this.cancel_14_30 = cancel_14_30;
    }

    public int getCancel_14_30() {
        return cancel_14_30;
    }

    public void setCancel_15_00(int cancel_15_00) {
        this.cancel_15_00 = cancel_15_00;
    }

    public int getCancel_15_00() {
        return cancel_15_00;
    }

    public void setCancel_15_30(int cancel_15_30) {
        this.cancel_15_30 = cancel_15_30;
    }

    public int getCancel_15_30() {
        return cancel_15_30;
    }

    public void setCancel_16_00(int cancel_16_00) {
        this.cancel_16_00 = cancel_16_00;
    }

    public int getCancel_16_00() {
        return cancel_16_00;
    }

    public void setCancel_16_30(int cancel_16_30) {
        this.cancel_16_30 = cancel_16_30;
    }

    public int getCancel_16_30() {
        return cancel_16_30;
    }

    public void setCancel_17_00(int cancel_17_00) {
        this.cancel_17_00 = cancel_17_00;
    }

    public int getCancel_17_00() {
        return cancel_17_00;
    }

    public void setCancel_17_30(int cancel_17_30) {
        this.cancel_17_30 = cancel_17_30;
    }

    public int getCancel_17_30() {
        return cancel_17_30;
    }

    public void setCancel_18_00(int cancel_18_00) {
        this.cancel_18_00 = cancel_18_00;
    }

    public int getCancel_18_00() {
        return cancel_18_00;
    }

    public void setCancel_18_30(int cancel_18_30) {
        this.cancel_18_30 = cancel_18_30;
    }

    public int getCancel_18_30() {
        return cancel_18_30;
    }

    public void setCancel_19_00(int cancel_19_00) {
        this.cancel_19_00 = cancel_19_00;
    }

    public int getCancel_19_00() {
        return cancel_19_00;
    }

    public void setCancel_19_30(int cancel_19_30) {
        this.cancel_19_30 = cancel_19_30;
    }

    public int getCancel_19_30() {
        return cancel_19_30;
    }

    public void setCancel_20_00(int cancel_20_00) {
        this.cancel_20_00 = cancel_20_00;
    }

    public int getCancel_20_00() {
        return cancel_20_00;
    }

    public void setCancel_20_30(int cancel_20_30) {
        this.cancel_20_30 = cancel_20_30;
    }

    public int getCancel_20_30() {
        return cancel_20_30;
    }

    public void setCancel_21_00(int cancel_21_00) {
        this.cancel_21_00 = cancel_21_00;
    }

    public int getCancel_21_00() {
        return cancel_21_00;
    }

    /**
     * This is the last cancel_ slot, paired with hour_21_30. The twenty-eight cancel_ fields match
     * the twenty-eight hour_ fields one to one.
     */
    public void setCancel_21_30(int cancel_21_30) {
        this.cancel_21_30 = cancel_21_30;
    }

    public int getCancel_21_30() {
        return cancel_21_30;
    }
}
