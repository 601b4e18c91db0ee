/*
 * Shows marketing activities as draggable rows with an image, a title and a description, each row
 * offering edit and delete swipe-menu actions.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopLinkerResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class YunshopMarketingActivityListAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public YunshopMarketingActivityListAdapter(List<T> data) {
        super(R.layout.adapter_yunshop_marketing_activity_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, int pos) {
        // Registers the row and both swipe-menu buttons, so taps on any of them reach the
        // adapter's item-child-click listener.
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);
        // Items are cast to YunshopLinkerResEntity.LinkerLsBean whatever T is, so the list must
        // contain only that type.
        YunshopLinkerResEntity.LinkerLsBean model = (YunshopLinkerResEntity.LinkerLsBean) item;
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(model.getGd_img_big()), ((ImageView) helper.getView(R.id.iv_icon)));
        // The title comes from gd_name and the description from gd_txt.
        helper.setText(R.id.tv_title, model.getGd_name()).setText(R.id.tv_desc,model.getGd_txt());
    }
}
