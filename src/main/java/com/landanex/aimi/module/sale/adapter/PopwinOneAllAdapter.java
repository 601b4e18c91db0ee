/*
 * Binds filter options held as ScreenEntity, marking the chosen one in blue with a status view and
 * showing an optional count. The choice comes from the entity's own selected flag at first. Once a
 * non-empty check id is set, by constructor or by setCheckId, the id comparison overrides that
 * flag for the name colour and the status view. Items are cast to ScreenEntity without a check.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class PopwinOneAllAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int mType;
    /**
     * These fields hold the views of whichever row was bound last and are reassigned on every
     * bind.
     */
    TextView tv_name, tv_status, tv_amount;
    private String mCheckId;//当前选择的

    public PopwinOneAllAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    public PopwinOneAllAdapter(int layoutResId, List<T> data, String checkId) {
        super(layoutResId, data);
        this.mCheckId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        helper.addOnClickListener(R.id.tv_name);
        ScreenEntity dataBean = (ScreenEntity) item;
        helper.setText(R.id.tv_name, dataBean.getName());
        tv_name = helper.getView(R.id.tv_name);
        tv_status = helper.getView(R.id.tv_status);
        tv_amount = helper.getView(R.id.tv_amount);

        if (dataBean.isSelected() == true) {
            tv_name.setTextColor(Color.parseColor("#3388FF"));
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_status.setVisibility(View.GONE);
        }

        if (CommonUtils.isNotEmptyStr(dataBean.getNum())) {
            tv_amount.setVisibility(View.VISIBLE);
            tv_amount.setText(dataBean.getNum());
        } else {
            tv_amount.setVisibility(View.GONE);
        }

        if (CommonUtils.isNotEmptyStr(mCheckId)) {
            // A row matches only when its id equals the check id exactly. With check id "5", only
            // the row whose id is "5" is blue. getId must be non-null while a check id is set.
            helper.setTextColor(R.id.tv_name, dataBean.getId().equals(mCheckId) == true ? Color.parseColor("#3388FF") : Color.parseColor("#333333"))
                    .setVisible(R.id.tv_status, dataBean.getId().equals(mCheckId));
        }


    }

    public void setCheckId(String checkId) {
        this.mCheckId = checkId;
        notifyDataSetChanged();
    }
}
