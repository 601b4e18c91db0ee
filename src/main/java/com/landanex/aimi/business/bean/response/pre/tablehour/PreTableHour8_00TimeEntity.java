/*
 * Describes one timetable row: the worker it belongs to, the row's from and to times, whether the
 * current slot can be cancelled, and, once a booking is filled in, the same booking fields as the
 * other slot entities. The no-arg constructor leaves everything unset so setters can fill it. The
 * four-argument constructor sets only the worker, the times and the current cancel flag, so the
 * booking fields stay null and can_cancel stays 0. hour_time is the only field that is normalised:
 * its setter and its getter both turn null into an empty string.
 */
package com.landanex.aimi.business.bean.response.pre.tablehour;

import com.landanex.aimi.business.bean.response.pre.PreTableHourCustomerInfoEntity;
import com.landanex.aimi.business.bean.response.pre.PreWorkerEntity;

/**
 * description:预约台时实体
 */
public class PreTableHour8_00TimeEntity {
    // 表示工人、及工人信息
    private PreWorkerEntity worker;
    // 当前时间段是否可以取消 1可以取消0不可以
    private int current_time_cancel;
    // 当前行的间隔时间
    private String h_from, h_to;
    /**
     * Never read back as null: neither constructor assigns it, and the getter maps the unset value
     * to "".
     */
    private String hour_time;
    // 当能取消时，显示
    private String bookid;
    private String staffid;
    private String status;
    /**
     * Separate from current_time_cancel; the two flags are set on their own and nothing here keeps
     * them consistent.
     */
    private int can_cancel;
    private String status_txt;
    private PreTableHourCustomerInfoEntity customer_info;
    private String title;    //如果是休息文案，显示“休息”
    private String color;   //7b7e816 || 50c8cc || fc7262 || d99a50

    public PreTableHour8_00TimeEntity() {
    }

    /**
     * The argument order differs from the field order: h_from and h_to come before
     * current_time_cancel.
     */
    public PreTableHour8_00TimeEntity(PreWorkerEntity worker, String h_from, String h_to, int current_time_cancel) {
        this.worker = worker;
        this.h_from = h_from;
        this.h_to = h_to;
        this.current_time_cancel = current_time_cancel;
    }

    public void setCurrent_time_cancel(int current_time_cancel) {
        this.current_time_cancel = current_time_cancel;
    }

    public int getCurrent_time_cancel() {
        return current_time_cancel;
    }

    public void setHour_time(String hour_time) {
        // Normalising here as well as in the getter means the stored field is never null once this
        // setter has been called.
        this.hour_time = hour_time == null ? "" : hour_time;
    }

    public String getHour_time() {
        // Covers the case where the setter was never called, because no constructor sets this
        // field.
        return hour_time == null ? "" : hour_time;
    }

    public void setWorker(PreWorkerEntity worker) {
        this.worker = worker;
    }

    public PreWorkerEntity getWorker() {
        return worker;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getH_from() {
        return h_from;
    }

    public void setH_from(String h_from) {
        this.h_from = h_from;
    }

    public String getH_to() {
        return h_to;
    }

    public void setH_to(String h_to) {
        this.h_to = h_to;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(int can_cancel) {
        this.can_cancel = can_cancel;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public PreTableHourCustomerInfoEntity getCustomer_info() {
        return customer_info;
    }

    public void setCustomer_info(PreTableHourCustomerInfoEntity customer_info) {
        this.customer_info = customer_info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
