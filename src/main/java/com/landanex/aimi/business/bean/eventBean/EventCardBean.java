/*
 * Pairs an int selector with a string parameter. The constructor sets both, and the setters let
 * either be changed later with no null check.
 */
package com.landanex.aimi.business.bean.eventBean;

public class EventCardBean {
    private int which;
    private String param;

    public EventCardBean(int which, String param) {
        this.which = which;
        this.param = param;
    }

    public int getWhich() {
        return which;
    }

    public void setWhich(int which) {
        this.which = which;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
