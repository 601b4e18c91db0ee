/*
 * One group of a sectioned settings list: an int type telling the list how to draw it, and its
 * rows.
 */
package com.landanex.aimi.module.common.model;

import java.util.List;

/**
 * One group of a sectioned settings list: its type (how the list draws it) and its rows.
 */
public class Group<T extends Item> {
    /**
     * Read by the list to choose how the group is drawn; 0 until set.
     */
    private int type;
    private List<T> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
