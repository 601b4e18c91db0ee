/*
 * Binds the same three-level spec layouts as SetMultSpecExpandAdapter but only displays state. The
 * check icon, title and arrow come straight from each item, with no selection propagation, swipe
 * switch or goodsStatus gating. Taps on one-level and two-level root views toggle expansion
 * through listeners that pass through the AspectDoubleClick aspect. Check, edit and delete taps go
 * to the library's child-click listener.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;

import java.util.List;

/**
 * 规格设置 - 一级二级三级规格
 */

public class SetMultSpecExpandAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SetMultSpecExpandAdapter2(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.adapter_mult_spec_set_first);//一级
        addItemType(2, R.layout.adapter_mult_spec_set_second);//二级
        addItemType(3, R.layout.adapter_mult_spec_set_third);//三级
    }

    /**
     * Casts by view type, so each item's item type must be 1, 2 or 3 and must match its class.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item, int position) {
        switch (holder.getItemViewType()) {
            case 1://一级
                OneSpecItem sectionFirst = (OneSpecItem) item;
                // "1" shows the checked icon and any other value shows the unchecked one; the
                // arrow points up while the item is expanded and appears only when the item has
                // children.
                holder.setImageResource(R.id.iv_check_spec_first, sectionFirst.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2).setText(R.id.tv_name_spec_first, sectionFirst.getTitle()).
                        setImageResource(R.id.iv_arrow_spec_first, sectionFirst.isExpanded() ? R.mipmap.home_up2 : R.mipmap.home_down2).setVisible(R.id.iv_arrow_spec_first, sectionFirst.isHasSon());
                holder.addOnClickListener(R.id.iv_check_spec_first);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_first);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_first);
                // Rebinding a recycled view replaces its listener, so a click acts on the holder
                // and item that were bound last.
                holder.getView(R.id.root_spec_first).setOnClickListener(new Adapter2OneSpecClickListener(this, holder,sectionFirst));
                break;
            case 2://二级
                TwoSpecItem sectionSecond = (TwoSpecItem) item;
                holder.setImageResource(R.id.iv_check_spec_second, sectionSecond.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2).setText(R.id.tv_name_spec_second, sectionSecond.getTitle())
                        .setImageResource(R.id.iv_arrow_spec_second, sectionSecond.isExpanded() ? R.mipmap.home_up2 : R.mipmap.home_down2).setVisible(R.id.iv_arrow_spec_second, sectionSecond.isHasSon());
                holder.addOnClickListener(R.id.iv_check_spec_second);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_second);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_second);
                // Second-level rows toggle the same way, through their own listener and closure
                // pair.
                holder.getView(R.id.root_spec_second).setOnClickListener(new Adapter2TwoSpecClickListener(this, holder,sectionSecond));
                break;
            case 3://三级
                // Third-level rows get no arrow and no root click handler, so tapping them does
                // not expand anything.
                ThreeSpecItem sectionThird = (ThreeSpecItem) item;
                holder.setImageResource(R.id.iv_check_spec_third, sectionThird.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2).setText(R.id.tv_name_spec_third, sectionThird.getTitle());
                holder.addOnClickListener(R.id.iv_check_spec_third);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_third);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_third);
                break;
        }
    }

}
