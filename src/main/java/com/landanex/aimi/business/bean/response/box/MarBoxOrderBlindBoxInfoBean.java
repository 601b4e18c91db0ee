/*
 * Carries one blind-box entry of an order: image, price, opening-time text and title. All four are
 * held as the strings the server sent and exposed only through getters, so nothing here parses or
 * formats them.
 */
package com.landanex.aimi.business.bean.response.box;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarBoxOrderBlindBoxInfoBean implements Serializable {
    private String img;
    private String price;
    private String time_open_txt;
    private String title;

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getTime_open_txt() {
        return time_open_txt;
    }

    public String getTitle() {
        return title;
    }
}
