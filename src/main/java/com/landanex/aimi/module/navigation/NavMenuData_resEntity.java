/*
 * Holds one card block: the id, title, grade and entry list read from JSON, plus an item type and
 * span size set on the device. The two layout fields are transient, so Java serialization skips
 * them, and Gson, which leaves transient fields out by default, neither reads nor sends them. They
 * must be set again after every load.
 */
package com.landanex.aimi.module.navigation;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One block of the card navigation, read by Gson: grade 1 is the shop head card, 2 a column of
 * entries (a grid), 3 a card whose first ls entry's type says small (1) or large (2, 3). itemType
 * and spanSize are worked out by the home screen for the grid and are not sent to the server.
 */
public class NavMenuData_resEntity implements MultiItemEntity, Serializable {
    private String id;
    private String title;
    private int grade;
    private List<NavMenuLs_resEntity> ls;
    private transient int itemType;
    private transient int spanSize;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getGrade() {
        return grade;
    }

    /**
     * Returned as it is and may be null, unlike the String getters above.
     */
    public List<NavMenuLs_resEntity> getLs() {
        return ls;
    }

    public void setLs(List<NavMenuLs_resEntity> ls) {
        this.ls = ls;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
