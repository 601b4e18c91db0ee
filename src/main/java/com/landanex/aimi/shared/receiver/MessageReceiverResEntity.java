/*
 * Plain holder of a notification's two strings with getters and setters; both are null until set,
 * and param still has to be parsed as JSON.
 */
package com.landanex.aimi.shared.receiver;

/**
 * The extra data of a tapped push notification: act names the event (e.g. "orders_yd_new"),
 * param is a JSON text with the event's ids.
 */
public class MessageReceiverResEntity {

    private String act;
    private String param;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
