/*
 * Shows a selectable list of tags with a title and a check marker. Each item is treated as a tag
 * bean, and taps on an item's root view are passed to the quick adapter's child click handling.
 */
package com.landanex.aimi.module.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;

import java.util.List;

public class SaleGoodsInfoSelectTagAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private List<T> mData;

    public SaleGoodsInfoSelectTagAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);
        GoodsTagResEntity.DataBean.TagLsBean bean = (GoodsTagResEntity.DataBean.TagLsBean) item;

        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getTitle()))
                .setVisible(R.id.tv_check, bean.getCheck() == 1)
        ;
    }

}
