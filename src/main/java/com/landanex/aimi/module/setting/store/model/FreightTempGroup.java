/*
 * Holds a list of FreightTemp that starts empty. setItemList swaps the list reference without
 * copying it.
 */
package com.landanex.aimi.module.setting.store.model;

import java.util.ArrayList;
import java.util.List;

public class FreightTempGroup {
    private List<FreightTemp> itemList = new ArrayList<>();

    public FreightTempGroup() {
    }

    public List<FreightTemp> getItemList() {
        return itemList;
    }

    public void setItemList(List<FreightTemp> itemList) {
        this.itemList = itemList;
    }
}
