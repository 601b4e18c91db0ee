/*
 * Builds the fixed three-group layout for the store info screen, with types 0, 1 and 2 in that
 * order. The type 0 group gets no list. The type 1 group holds one StoreInfoItem with an empty
 * title. The type 2 group holds one StorePhotoItem.
 */
package com.landanex.aimi.module.setting.store.model;

import com.landanex.aimi.module.common.model.Group;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoData {
    public static List<Group<StoreInfoItem>> listData() {
        List<Group<StoreInfoItem>> datas = new ArrayList<>();

        Group<StoreInfoItem> group = new Group<>();
        group.setType(0);
        List<StoreInfoItem> list = new ArrayList<>();
        StoreInfoItem item = new StoreInfoItem();
        datas.add(group);

        Group<StoreInfoItem> group1 = new Group<>();
        group1.setType(1);
        List<StoreInfoItem> tempList = new ArrayList<>();
        item = new StoreInfoItem();
        item.setTitle("");
        tempList.add(item);
        group1.setList(tempList);
        datas.add(group1);

        Group<StoreInfoItem> group2 = new Group<>();
        group2.setType(2);
        // A raw List is used so a StorePhotoItem can sit inside a group typed
        // Group<StoreInfoItem>.
        List list2 = new ArrayList<>();
        StorePhotoItem item2 = new StorePhotoItem();
        list2.add(item2);
        group2.setList(list2);
        datas.add(group2);
        return datas;
    }
}
