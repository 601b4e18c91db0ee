/*
 * Binds each row of a selection list: the title goes into the name TextView, and the check flag
 * picks the checked or unchecked drawable.
 */
package com.landanex.aimi.shared.widget.anydialog;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;

import java.util.List;

public class ManySelectDailogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public ManySelectDailogAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item, int position) {
        // Every item must be a TagLsBean despite the generic type, or this cast throws
        // ClassCastException.
        GoodsDetailResEntity.DataBean.TagLsBean tagLsBean = (GoodsDetailResEntity.DataBean.TagLsBean) item;
        baseViewHolder.setText(R.id.tv_select_dialog_item_name,tagLsBean.getTitle());
        AppCompatImageView iv_select_dialog_item_status = baseViewHolder.getView(R.id.iv_select_dialog_item_status);
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if (tagLsBean.isCheck()){
            iv_select_dialog_item_status.setImageResource(R.drawable.checked);
        }else {
            iv_select_dialog_item_status.setImageResource(R.drawable.uncheck);
        }
    }
}
