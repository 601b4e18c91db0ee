/*
 * Binds each item's title and a checked or unchecked icon into a row. Although the class is
 * generic, convert casts every item to TagLsBean, so the list may hold only those beans; any other
 * item throws ClassCastException.
 */
package com.landanex.aimi.shared.widget.dialog2;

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
    protected void convert(BaseViewHolder helper, T item, int pos) {
        GoodsDetailResEntity.DataBean.TagLsBean itemj = (GoodsDetailResEntity.DataBean.TagLsBean) item;
        helper.setText(R.id.tv_select_dialog_item_name, itemj.getTitle());

        AppCompatImageView iv = helper.getView(R.id.iv_select_dialog_item_status);

        // The icon follows isCheck on every bind, so recycled rows never keep a previous item's
        // state.
        if(itemj.isCheck()){
            iv.setImageResource(R.drawable.checked);
        }else{
            iv.setImageResource(R.drawable.uncheck);
        }
    }
}
