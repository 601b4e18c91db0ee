/*
 * Binds property rows with a title and a checkbox, with drag support from the base adapter; items
 * must be GoodsPropertyEntity.DataBean. Checkbox taps go through CheckClickListener, which reports
 * the row position to mCheckChildListener. Root and edit taps go to the item child click listener.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 商品管理-设置--首页
 */
public class SettingGoodsMorePropertyAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public SettingGoodsMorePropertyAdapter(@LayoutRes int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    public interface CheckChildListener {
        void checkChild(int position);
    }

    /**
     * Package-private so CheckClickListener can call it. It must be set before the first checkbox
     * tap.
     */
    CheckChildListener mCheckChildListener;

    public void setCheckChildListener(CheckChildListener mCheckChildListener) {
        this.mCheckChildListener = mCheckChildListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        GoodsPropertyEntity.DataBean item1= (GoodsPropertyEntity.DataBean) item;
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu);

        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        TextView textViewName = (TextView) helper.getView(R.id.tv_name);
        textViewName.setText(CommonUtils.setEmptyStr(item1.getTitle()));
        // Checked when the status ends with 1, so "1" checks the box and "0" clears it; a null
        // status throws.
        checkBox.setChecked(item1.getStatus().endsWith("1")?true:false);
        checkBox.setOnClickListener(new CheckClickListener(this, position));
    }
}
