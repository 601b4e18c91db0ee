/*
 * Pairs a list of staff id strings with a list of PreSchedulingDayTimeEntity entries. Both lists
 * are stored and returned by reference and stay null until they are set.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.util.List;

public class PreSchedulingCommitEntity {

    private List<String> staffids;
    private List<PreSchedulingDayTimeEntity> day_time;

    public void setStaffids(List<String> staffids) {
        this.staffids = staffids;
    }

    public void setDay_time(List<PreSchedulingDayTimeEntity> day_time) {
        this.day_time = day_time;
    }

    public List<String> getStaffids() {
        return staffids;
    }

    public List<PreSchedulingDayTimeEntity> getDay_time() {
        return day_time;
    }
}
