/*
 * Draws a draggable list row with a property title and a check icon. Only
 * GoodsPropertyEntity.DataBean items get text and an icon. Any other item type gets just the click
 * registrations.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonCheckSlideNoDeleteAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    private String checkId;

    public CommonCheckSlideNoDeleteAdapter(List<T> datas, String checkId) {
        super(R.layout.adapter_common_check_slide, datas);
        this.checkId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Clicks on the row root and on the swipe-menu label both go to the adapter's child-click
        // listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu);

        if (item instanceof GoodsPropertyEntity.DataBean) {
            GoodsPropertyEntity.DataBean dataBean = (GoodsPropertyEntity.DataBean) item;
            // A status of "1" shows the checked icon. Any other value, such as "0", shows the
            // unchecked one.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(dataBean.getTitle()))
                    .setImageResource(R.id.iv_check,CommonUtils.setEmptyStr(dataBean.getStatus()).equals("1")?R.drawable.add_member_check_s:R.drawable.add_member_check_n);
        }
    }
}
