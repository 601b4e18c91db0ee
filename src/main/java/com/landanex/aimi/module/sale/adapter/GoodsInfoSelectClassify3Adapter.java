/*
 * Binds third-level category rows (SonBean items) with one highlighted position, and disables taps
 * on the root unless DataHelp.goodsStatus is 0. setSelect records the chosen position and
 * refreshes all rows. convert compares each row's position with it to pick the text and background
 * colours.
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

public class GoodsInfoSelectClassify3Adapter extends BaseQuickAdapter<GoodsCategoryEntity.DataBean.SonBeanX.SonBean, BaseViewHolder> {


    /**
     * -1 means no row is highlighted, since no position equals it.
     */
    private int select = -1;


    public GoodsInfoSelectClassify3Adapter(int layoutResId, List<GoodsCategoryEntity.DataBean.SonBeanX.SonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryEntity.DataBean.SonBeanX.SonBean bean, int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit);

        helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);

        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(bean.getTitle());
        RelativeLayout root = helper.getView(R.id.root);
        // For example, after setSelect(2) only the row at position 2 gets system_color text; every
        // other row gets black text.
        if (select == position) {
            tv.setTextColor(tv.getResources().getColor(R.color.system_color));
            root.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            tv.setTextColor(tv.getResources().getColor(R.color.black));
            root.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}
