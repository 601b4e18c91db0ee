/*
 * Binds second-level category rows (SonBeanX items) into a list that highlights one row, tracked
 * by position. convert colours the row chosen through setSelect and disables taps on the root
 * unless DataHelp.goodsStatus is 0. setSelect stores the position and rebinds every row.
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

public class GoodsInfoSelectClassify2Adapter extends BaseQuickAdapter<GoodsCategoryEntity.DataBean.SonBeanX, BaseViewHolder> {


    /**
     * Position of the highlighted row; -1 matches no row because adapter positions start at 0.
     */
    private int select = -1;

    public GoodsInfoSelectClassify2Adapter(int layoutResId, List<GoodsCategoryEntity.DataBean.SonBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryEntity.DataBean.SonBeanX bean, int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit);

        // The root accepts taps only while DataHelp.goodsStatus is 0; any other value disables it.
        helper.getView(R.id.root).setEnabled(DataHelp.goodsStatus == 0);

        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(bean.getTitle());
        RelativeLayout root = helper.getView(R.id.root);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        if (select == position) {
            tv.setTextColor(tv.getResources().getColor(R.color.system_color));
            root.setBackgroundColor(Color.parseColor("#f2f2f2"));
        } else {
            tv.setTextColor(tv.getResources().getColor(R.color.black));
            root.setBackgroundColor(Color.parseColor("#fafafa"));
        }
    }

    public void setSelect(int select) {
        this.select = select;
        // Handing the adapter's own list back to setNewData rebinds every row, so the old
        // highlight is cleared in the same pass that draws the new one.
        setNewData(mData);
    }

}
