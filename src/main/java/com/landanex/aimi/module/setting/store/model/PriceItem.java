/*
 * A StoreInfoItem with a check flag, plus factories that turn string-array resources into grouped
 * item lists. Each array entry becomes one item with that entry as its title, and isCheck stays
 * false. Group types are left at their defaults.
 */
package com.landanex.aimi.module.setting.store.model;

import android.content.Context;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.model.Group;

import java.util.ArrayList;
import java.util.List;

public class PriceItem extends StoreInfoItem {
    /**
     * The flag is false for every item the factories create, so callers must set it themselves.
     */
    private boolean isCheck;

    public PriceItem() {
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Builds two groups in a fixed order: index 0 from the item-title array and index 1 from the
     * price array. For example, 3 titles and 4 prices give groups of 3 and 4 items. An empty array
     * gives an empty group, not a missing one.
     */
    public static List<Group<PriceItem>> listNewData(Context context) {
        String[] leaderTitles = context.getResources().getStringArray(R.array.cloud_setting_customer_new_price_items);
        List<Group<PriceItem>> datas = new ArrayList<>();
        Group<PriceItem> group = new Group<>();
        List<PriceItem> list = new ArrayList<>();
        for (int i = 0; i < leaderTitles.length; i++) {
            PriceItem item = new PriceItem();
            item.setTitle(leaderTitles[i]);
            list.add(item);
        }
        group.setList(list);
        datas.add(group);

        Group<PriceItem> group3 = new Group<>();
        List<PriceItem> list3 = new ArrayList<>();

        String[] prices = context.getResources().getStringArray(R.array.cloud_setting_customer_new_prices);
        for (int i = 0; i < prices.length; i++) {
            PriceItem item = new PriceItem();
            item.setTitle(prices[i]);
            list3.add(item);
        }
        group3.setList(list3);
        datas.add(group3);
        return datas;
    }

    /**
     * Builds a single group from the old item-title array, with one PriceItem per entry.
     */
    public static List<Group<PriceItem>> listData(Context context) {
        String[] leaderTitles = context.getResources().getStringArray(R.array.cloud_setting_customer_old_price_items);
        List<Group<PriceItem>> datas = new ArrayList<>();
        Group<PriceItem> group = new Group<>();
        List<PriceItem> list = new ArrayList<>();
        for (int i = 0; i < leaderTitles.length; i++) {
            PriceItem item = new PriceItem();
            item.setTitle(leaderTitles[i]);
            list.add(item);
        }
        group.setList(list);
        datas.add(group);
        return datas;
    }
}
