/*
 * Binds draggable property rows with a title and a check box; a click on the box goes through
 * CheckClickListener, which reports the row index to the CheckChildListener set here.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SettingGoodsMorePropertyAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    /**
     * Package-private so CheckClickListener can read it when a click runs.
     */
    CheckChildListener mCheckChildListener;

    public void setCheckChildListener(CheckChildListener checkChildListener) {
        mCheckChildListener = checkChildListener;
    }

    public SettingGoodsMorePropertyAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        GoodsPropertyEntity.DataBean mEntity = (GoodsPropertyEntity.DataBean) item;
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(CommonUtils.setEmptyStr(mEntity.getTitle()));
        // The box is checked when the status string ends in 1, e.g. "1"; this adapter does not
        // update the status when the box is clicked.
        checkBox.setChecked(mEntity.getStatus().endsWith("1"));
        // A new listener is made on each bind, so a recycled box reports its current row.
        checkBox.setOnClickListener(new CheckClickListener(this, position));
    }

    public interface CheckChildListener {
        void checkChild(int position);
    }

}
