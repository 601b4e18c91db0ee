/*
 * Binds a three-level spec tree to swipeable rows, with one layout for each item type 1, 2 or 3.
 * convert casts each item to OneSpecItem, TwoSpecItem or ThreeSpecItem according to the holder's
 * view type. It then draws the item's check icon and title, and for levels one and two an up/down
 * arrow that shows only when the item has children. Check, edit and delete taps are registered as
 * child clicks for the caller to handle, while a tap on a level-one or level-two row expands or
 * collapses it. setRightSwipe stores a flag that each row reads on its next bind.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.landanex.aimi.shared.util.DataHelp;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 设置商品多规格，三级可展开列表
 */
public class SetMultSpecExpandAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private boolean canSwipe = true;//是否可滑动

    public SetMultSpecExpandAdapter3(List<MultiItemEntity> data) {
        super(data);
        // These type numbers must match what each item reports as its type, because the switch in
        // convert binds only types 1 to 3 and leaves any other type untouched.
        addItemType(1, R.layout.adapter_mult_spec_set_first);
        addItemType(2, R.layout.adapter_mult_spec_set_second);
        addItemType(3, R.layout.adapter_mult_spec_set_third);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                ((SwipeMenuLayout) holder.getView(R.id.swipe_menu)).setSwipeEnable(canSwipe);
                final OneSpecItem spec = (OneSpecItem) item;

                // The check icon is enabled only while DataHelp.goodsStatus is 0. This static
                // value is read at bind time, so a change shows only after the row is rebound.
                holder.getView(R.id.iv_check_spec_first).setEnabled(DataHelp.goodsStatus == 0);

                // getCheck must not return null, since equals is called on it; "1" selects the
                // checked image and any other value the unchecked one.
                holder.setImageResource(R.id.iv_check_spec_first, spec.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2)
                        .setText(R.id.tv_name_spec_first, spec.getTitle())
                        .setImageResource(R.id.iv_arrow_spec_first, spec.isExpanded() ? R.mipmap.home_up2 : R.mipmap.home_down2)
                        .setVisible(R.id.iv_arrow_spec_first, spec.isHasSon());
                holder.addOnClickListener(R.id.iv_check_spec_first);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_first);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_first);

                // Level-one rows use the separate listener class, so the click passes through the
                // double-click advice. Level-two rows below use a plain lambda with the same
                // toggle logic and no such wrapping.
                holder.getView(R.id.root_spec_first).setOnClickListener(new SetMultSpecExpandAdapter3$1(this, holder, spec));
                break;
            case 2:
                ((SwipeMenuLayout) holder.getView(R.id.swipe_menu)).setSwipeEnable(canSwipe);
                final TwoSpecItem twoSpecItem = (TwoSpecItem) item;

                holder.getView(R.id.iv_check_spec_second).setEnabled(DataHelp.goodsStatus == 0);

                holder.setImageResource(R.id.iv_check_spec_second, twoSpecItem.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2)
                        .setText(R.id.tv_name_spec_second, twoSpecItem.getTitle())
                        .setImageResource(R.id.iv_arrow_spec_second, twoSpecItem.isExpanded() ? R.mipmap.home_up2 : R.mipmap.home_down2)
                        .setVisible(R.id.iv_arrow_spec_second, twoSpecItem.isHasSon());
                holder.addOnClickListener(R.id.iv_check_spec_second);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_second);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_second);

                holder.getView(R.id.root_spec_second).setOnClickListener(view -> {
                    // The position is read when the tap happens, so it matches the row's current
                    // index after other rows have expanded above it.
                    int pos = holder.getAdapterPosition();
                    if (twoSpecItem.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });

                break;
            // Level-three rows are leaves: they get no arrow and no row-click toggle, only the
            // check, edit and delete child clicks.
            case 3:
                ((SwipeMenuLayout) holder.getView(R.id.swipe_menu)).setSwipeEnable(canSwipe);
                final ThreeSpecItem threeSpecItem = (ThreeSpecItem) item;
                holder.getView(R.id.iv_check_spec_third).setEnabled(DataHelp.goodsStatus == 0);
                holder.setImageResource(R.id.iv_check_spec_third, threeSpecItem.getCheck().equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2)
                        .setText(R.id.tv_name_spec_third, threeSpecItem.getTitle());
                holder.addOnClickListener(R.id.iv_check_spec_third);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_spec_third);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_spec_third);
                break;
            default:
                break;
        }
    }

    public void setRightSwipe(boolean swipe) {
        // Nothing is notified here, so rows already on screen keep their old swipe setting until
        // they are bound again.
        canSwipe = swipe;
    }
}
