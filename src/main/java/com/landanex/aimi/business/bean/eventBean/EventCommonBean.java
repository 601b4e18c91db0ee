/*
 * Carries two strings from one screen to another; the meaning of each slot is set by whoever
 * builds the event, so sender and receiver must agree on which is which.
 */
package com.landanex.aimi.business.bean.eventBean;

import java.io.Serializable;

/**
 * Event payload with two string values (an id and its label, in the order the sender chose).
 */
public class EventCommonBean implements Serializable {
    private String param1;
    private String param2;

    public EventCommonBean() {
    }

    public EventCommonBean(String param1, String param2) {
        this.param1 = param1;
        this.param2 = param2;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }
}
