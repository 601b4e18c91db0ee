/*
 * Holds a list of FreightItem that starts as an empty ArrayList. setItemList replaces the
 * reference, so passing null makes getItemList return null.
 */
package com.landanex.aimi.module.setting.store.model;

import com.landanex.aimi.business.model.settings.store.FreightItem;

import java.util.ArrayList;
import java.util.List;

public class FreightGroup {
    private List<FreightItem> itemList = new ArrayList<>();

    public FreightGroup() {
    }

    public List<FreightItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<FreightItem> itemList) {
        this.itemList = itemList;
    }
}
