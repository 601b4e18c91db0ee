/*
 * Expandable multi-type list for a three-level classification tree. Each level constant is
 * registered with its own layout. convert binds the title for every level, an expand or collapse
 * arrow on levels 1 and 2, and edit and delete swipe-menu child clicks on all levels. Roots of
 * level-1 and level-2 rows get OneClassifyClickListener or TwoClassifyClickListener, which call
 * expand or collapse on this adapter at the row's position. Level-3 rows get no root listener, so
 * tapping them never toggles anything.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyItem;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyItem;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyItem;

import java.util.List;

public class SetMultClassifyExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 一级项目分级标识，定义额外添加项目类型
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * 二级项目分级标识，定义额外添加项目类型
     */
    public static final int TYPE_LEVEL_2 = 2;
    /**
     * 三级项目分级标识，定义额外添加项目类型
     */
    public static final int TYPE_LEVEL_3 = 3;


    /**
     * The list mixes all three levels as MultiItemEntity. Each entity's item type is expected to
     * be one of the constants registered below, because convert casts according to view type.
     */
    public SetMultClassifyExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        /**
         * 添加下面的3种类型
         */
        addItemType(TYPE_LEVEL_1, R.layout.adapter_mult_classify_set_one);
        addItemType(TYPE_LEVEL_2, R.layout.adapter_mult_classify_set_two);
        addItemType(TYPE_LEVEL_3, R.layout.adapter_mult_classify_set_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item, int position) {
        // The view type comes from the item's type. Values other than 1, 2 and 3 match no case, so
        // nothing is bound for them.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_1:
                // Assumes every type-1 entity is a OneClassifyItem. A different class reporting
                // type 1 would throw ClassCastException here.
                final OneClassifyItem one = (OneClassifyItem) item;
                holder.setText(R.id.tv_name_classify_one, one.title)//设置大类名称
                        .setImageResource(R.id.iv_arrow_classify_one, one.isExpanded() ? R.mipmap.home_up2  : R.mipmap.home_down2);
                // These child-click ids report edit and delete taps through the adapter's
                // child-click callback, separately from the root's toggle listener.
                holder.addOnClickListener(R.id.tv_edit_swipemenu_classify_one);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_classify_one);
                //点击展开或折叠
                holder.getView(R.id.root_classify_one).setOnClickListener(new OneClassifyClickListener(this, holder, one));
                break;
            case TYPE_LEVEL_2:
                final TwoClassifyItem two = (TwoClassifyItem) item;
                holder.setText(R.id.tv_name_classify_two, two.title)//设置中类名称
                        .setImageResource(R.id.iv_arrow_classify_two, two.isExpanded() ?  R.mipmap.home_up2  :R.mipmap.home_down2);
                holder.addOnClickListener(R.id.tv_edit_swipemenu_classify_two);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_classify_two);
                //点击展开或折叠
                holder.getView(R.id.root_classify_two).setOnClickListener(new TwoClassifyClickListener(this, holder, two));
                break;
            case TYPE_LEVEL_3:
                // Leaf level: only the name and the swipe-menu edit and delete ids are bound;
                // there is no arrow and no expand listener.
                final ThreeClassifyItem three = (ThreeClassifyItem) item;
                holder.setText(R.id.tv_name_classify_three, three.title);//设置小类名称
                holder.addOnClickListener(R.id.tv_edit_swipemenu_classify_three);
                holder.addOnClickListener(R.id.tv_delete_swipemenu_classify_three);
                break;
        }
    }



}
