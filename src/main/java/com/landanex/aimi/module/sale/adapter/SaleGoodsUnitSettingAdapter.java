/*
 * Binds rows from either GoodsUnitEntity or MultUnitEntity beans through two separate instanceof
 * checks. Unit beans show their title, register root and tv_remove for child clicks, and show
 * tv_check when getCheck is 1. Multi-unit beans show their name with tv_check hidden and only the
 * root clickable.
 */
package com.landanex.aimi.module.sale.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;

import java.util.List;

public class SaleGoodsUnitSettingAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {

    private int select;
    public SaleGoodsUnitSettingAdapter(int layoutResId, @Nullable List<T> data, int isSelect) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        if (item instanceof GoodsUnitEntity.DataBean){
            GoodsUnitEntity.DataBean itemEntity = (GoodsUnitEntity.DataBean) item;

            helper.addOnClickListener(R.id.root)
                  .addOnClickListener(R.id.tv_remove);

            helper.setText(R.id.tv_name,itemEntity.getTitle());
            // setVisible hides the mark without removing its space; e.g. a check of 0 leaves an
            // empty slot where the mark would be.
            helper.setVisible(R.id.tv_check,itemEntity.getCheck() == 1);
        }
        if (item instanceof MultUnitEntity.DataBean){
            MultUnitEntity.DataBean itemEntity = (MultUnitEntity.DataBean) item;
            helper.addOnClickListener(R.id.root);
            helper.setText(R.id.tv_name,itemEntity.getName());
            helper.setVisible(R.id.tv_check,false);
        }
    }

    /**
     * Stores the value, then hands the current data back to setNewData so that every row is bound
     * again.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }
}
