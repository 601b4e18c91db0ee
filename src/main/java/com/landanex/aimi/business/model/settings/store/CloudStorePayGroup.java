/*
 * Plain holder for a pay group; the getters hand back the stored values without copying.
 */
package com.landanex.aimi.business.model.settings.store;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the cloud store's pay settings: its index (sent as index + 1), its name and its
 * pay options. The item list is empty, not null, until replaced.
 */
public class CloudStorePayGroup {
    private int groupId;
    private String name;
    private List<CloudStorePayItem> items = new ArrayList<>();

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CloudStorePayItem> getItems() {
        return items;
    }

    /**
     * Stores the given list itself, and getItems() returns that live list, so changes to it show
     * up in the group; passing null makes getItems() return null.
     */
    public void setItems(List<CloudStorePayItem> items) {
        this.items = items;
    }
}
