/*
 * Holds one time entry: time_f1 as text such as 09:26, and an int is_ck that reads 0 whenever it
 * was never set.
 */
package com.landanex.aimi.business.bean.response.vip_sign_in;

public class SignInTimeLsBean {
    /**
     * time_f1 : 09:26
     * is_ck : 1
     */

    private String time_f1;
    private int is_ck;

    public String getTime_f1() {
        return time_f1;
    }

    public void setTime_f1(String time_f1) {
        this.time_f1 = time_f1;
    }

    public int getIs_ck() {
        return is_ck;
    }

    public void setIs_ck(int is_ck) {
        this.is_ck = is_ck;
    }
}
