/*
 * Holds an id, a name and an int check value, all readable and writable.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ScreenEntity2 implements Serializable {
    /**
     * check is an int, not a boolean. A missing key gives 0, and a JSON true or false fails to
     * parse.
     */
    private int check;
    private String id;
    private String name;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
