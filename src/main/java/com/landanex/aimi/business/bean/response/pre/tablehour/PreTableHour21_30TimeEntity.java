/*
 * Carries one booking slot in the staff timetable: a booking id, from and to times, a staff id, a
 * status with its display text, a cancel flag, the customer details, a title and a colour. The
 * only constructor takes all ten values at once, so there is no no-arg constructor. Because most
 * of the parameters sit next to each other as Strings, swapping two of them still compiles. The
 * getters and setters read and write each field with no checks.
 */
package com.landanex.aimi.business.bean.response.pre.tablehour;

import com.landanex.aimi.business.bean.response.pre.PreTableHourCustomerInfoEntity;

/**
 * description:预约台时实体  21:30
 */
public class PreTableHour21_30TimeEntity {

    private String bookid;
    private String h_from;
    private String h_to;
    private String staffid;
    private String status;
    /**
     * An int flag rather than a boolean, and nothing here limits which values it takes.
     */
    private int can_cancel;
    private String status_txt;
    /**
     * Kept by reference, so later changes to the passed customer object show through this slot.
     */
    private PreTableHourCustomerInfoEntity customer_info;
    private String title;    //如果是休息文案，显示“休息”
    private String color;   //7b7e816 || 50c8cc || fc7262 || d99a50


    /**
     * Parameters follow field order: bookid, h_from, h_to, staffid, status, then the int flag,
     * then status_txt, customer_info, title and color.
     */
    public PreTableHour21_30TimeEntity(String bookid, String h_from, String h_to, String staffid, String status, int can_cancel, String status_txt, PreTableHourCustomerInfoEntity customer_info, String title, String color) {
        this.bookid = bookid;
        this.h_from = h_from;
        this.h_to = h_to;
        this.staffid = staffid;
        this.status = status;
        this.can_cancel = can_cancel;
        this.status_txt = status_txt;
        this.customer_info = customer_info;
        this.title = title;
        this.color = color;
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
