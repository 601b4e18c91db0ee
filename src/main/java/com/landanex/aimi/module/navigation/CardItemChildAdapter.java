/*
 * Binds a list of items to rows inflated from item_navigation_type2_child: for each
 * NavMenuLs_resEntity it sets the icon picked by swichIconId from the item's togo code, along with
 * the title text. Items of any other type are left unbound, so the adapter accepts any T without
 * failing.
 */
package com.landanex.aimi.module.navigation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class CardItemChildAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CardItemChildAdapter(List<T> data) {
        super(R.layout.item_navigation_type2_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The instanceof check lets this generic adapter take any element type; rows for elements
        // of other classes keep whatever their views already show.
        if (item instanceof NavMenuLs_resEntity) {
            NavMenuLs_resEntity itemChild = (NavMenuLs_resEntity) item;
            helper.setImageResource(R.id.iv_icon, swichIconId(itemChild.getTogo()))
                    .setText(R.id.tv_title, itemChild.getTitle());
        }
    }

    /**
     * Maps the togo codes "1" through "10" to a navigation icon; for example, "3" gives
     * ic_nav_stock. Any other string returns 0. A null togo throws NullPointerException at the
     * switch, so callers must pass a non-null code.
     */
    private int swichIconId(String togo) {
        int iconId = 0;
        switch (togo) {
            case "1":
                iconId = R.mipmap.ic_nav_company;
                break;
            case "2":
                iconId = R.mipmap.ic_nav_shop;
                break;
            case "3":
                iconId = R.mipmap.ic_nav_stock;
                break;
            case "4":
                iconId = R.mipmap.ic_nav_member;
                break;
            case "5":
                iconId = R.mipmap.ic_nav_goods;
                break;
            case "6":
                iconId = R.mipmap.ic_nav_project;
                break;
            case "7":
                iconId = R.mipmap.ic_nav_sale;
                break;
            case "8":
                iconId = R.mipmap.ic_nav_buy;
                break;
            case "9":
                iconId = R.mipmap.ic_nav_appoint;
                break;
            case "10":
                iconId = R.mipmap.ic_nav_base;
                break;
        }
        return iconId;
    }
}
