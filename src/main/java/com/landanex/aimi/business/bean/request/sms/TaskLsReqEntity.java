/*
 * Groups two time strings, an operator id, and int status, pfrom and pnum fields.
 */
package com.landanex.aimi.business.bean.request.sms;

public class TaskLsReqEntity {
    private String stime;
    private String dtime;
    private String uid_cp;//操作员
    private int status;
    private int pfrom;
    private int pnum;


}
