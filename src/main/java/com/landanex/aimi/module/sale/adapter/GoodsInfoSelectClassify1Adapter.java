/*
 * Lists first-level goods categories, showing each title and registering clicks on the row and its
 * edit label. A row is enabled only while DataHelp.goodsStatus is 0. The row whose position equals
 * select gets system-color text on a light grey background. setSelect stores the index and
 * resubmits the current data so every row is bound again.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;
import com.landanex.aimi.shared.util.DataHelp;

import java.util.List;

public class GoodsInfoSelectClassify1Adapter extends BaseQuickAdapter<GoodsCategoryEntity.DataBean, BaseViewHolder> {
    /**
     * -1 matches no position, so nothing is highlighted until setSelect is called.
     */
    private int select = -1;

    public GoodsInfoSelectClassify1Adapter(int layoutResId,  List<GoodsCategoryEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryEntity.DataBean item, int position) {
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit);
        // The shared status is read only during bind, so changing it later affects rows only when
        // they are rebound.
        helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getTitle());
        RelativeLayout root = helper.getView(R.id.root);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        // Both branches reset color and background, so a recycled row never keeps an old
        // highlight.
        if (select == position){
            tvName.setTextColor(tvName.getResources().getColor(R.color.system_color));
            root.setBackgroundColor(Color.parseColor("#fafafa"));
        }else {
            tvName.setTextColor(tvName.getResources().getColor(R.color.black));
            root.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    public void setSelect(int position){
        select = position;
        // Resubmits the adapter's own current list so every row is bound again with the new select
        // value.
        setNewData(mData);
    }
}
