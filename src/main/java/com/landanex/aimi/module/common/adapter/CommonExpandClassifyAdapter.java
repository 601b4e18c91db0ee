/*
 * Renders a three-level category tree as a flat multi-type list in which each level has its own
 * row layout. Each row shows the item's title followed by its goods count in parentheses, and the
 * whole row is a child-click target.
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

/**
 * 分类
 */

public class CommonExpandClassifyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private String mCheckId;

    /**
     * These values must match what each item's getItemType returns, because the library picks the
     * layout and the bind branch from them.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    /**
     * Registers one layout per level before any row binds; an item whose type has no registered
     * layout has no view to inflate.
     */
    public CommonExpandClassifyAdapter(List<MultiItemEntity> data,String checkId) {
        super(data);

        addItemType(TYPE_LEVEL_1, R.layout.adapter_common_expand_classify1);
        addItemType(TYPE_LEVEL_2, R.layout.adapter_common_expand_classify2);
        addItemType(TYPE_LEVEL_3, R.layout.adapter_common_expand_classify3);
        mCheckId=checkId;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item, int position) {
        helper.addOnClickListener(R.id.root);
        // The view type comes from the item, so each cast below holds only if level-1 items are
        // OneClassifyItem, level-2 items are TwoClassifyItem and level-3 items are
        // ThreeClassifyItem.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_1:
                final OneClassifyItem oneItem= (OneClassifyItem) item;
                // For example, title "Shoes" with num_gd 5 shows "Shoes(5)".
                helper.setText(R.id.tv_title, oneItem.title + "(" + oneItem.getNum_gd() + ")");
                break;
            case TYPE_LEVEL_2:
                final TwoClassifyItem twoItem= (TwoClassifyItem) item;
                helper.setText(R.id.tv_title, twoItem.title + "(" + twoItem.getNum_gd() + ")");
                break;
            case TYPE_LEVEL_3:
                final ThreeClassifyItem threeItem= (ThreeClassifyItem) item;
                helper.setText(R.id.tv_title, threeItem.title + "(" + threeItem.getNum_gd() + ")");
                break;
        }
    }
}
