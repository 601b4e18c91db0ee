/*
 * The base settings-list row, holding only a title.
 */
package com.landanex.aimi.module.common.model;

/**
 * One row of a settings list: a title.
 */
public class Item {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
