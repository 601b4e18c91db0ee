/*
 * Binds price options as PriceEntity rows showing each name, and highlights the row at the
 * selected position in blue with its status view shown. Selection is kept by position, not by
 * entity. setItemSel redraws every row, and the highlight stays on that index even if the list
 * contents change.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PriceEntity;

import java.util.List;

//一维价格类
public class PopwinOnePriceAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int mType;
    TextView tv_name, tv_status, tv_price;
    /**
     * -1 matches no row, so nothing is highlighted until setItemSel is called.
     */
    private int selPosition = -1;


    public PopwinOnePriceAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Taps on the row and on the name are both reported to the adapter's child click listener.
        helper.addOnClickListener(R.id.root);
        helper.addOnClickListener(R.id.tv_name);
        PriceEntity dataBean = (PriceEntity) item;
        helper.setText(R.id.tv_name, dataBean.getName());
        tv_name = helper.getView(R.id.tv_name);
        tv_status = helper.getView(R.id.tv_status);
        tv_price = helper.getView(R.id.tv_price);

        if (selPosition == position) {
            tv_name.setTextColor(Color.parseColor("#3388FF"));
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_status.setVisibility(View.GONE);
        }
    }

    public void setItemSel(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }
}
