/*
 * Binds spec rows with a title and a checkbox that is checked when the status is "1". Each user
 * toggle is reported to CheckChildListener with its row position and new state. Items must be
 * SettingSpecsEntity.DataBean whatever T is.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;

import java.util.List;

/**
 * 商品管理-设置规格设置--首页
 */
public class SettingGoodsSpecSetSecondAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public interface CheckChildListener {
        void checkChild(int position, boolean isChecked);
    }

    private CheckChildListener mCheckChildListener;

    public void setCheckChildListener(CheckChildListener mCheckChildListener) {
        this.mCheckChildListener = mCheckChildListener;
    }

    public SettingGoodsSpecSetSecondAdapter(@LayoutRes int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        SettingSpecsEntity.DataBean item1 = (SettingSpecsEntity.DataBean) item;
        helper.addOnClickListener(R.id.root);

        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_check);
        TextView textView1 = (TextView) helper.getView(R.id.tv_name);
        TextView textViewContent = (TextView) helper.getView(R.id.tv_des);
        textView1.setText(item1.getTitle());
        // Cleared first, so setting the bound state on a recycled checkbox does not fire the
        // listener left from its previous row, with that row's position.
        checkBox.setOnCheckedChangeListener(null);
        if ("1".equals(item1.getStatus())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Called without a null check, so a listener must be set before the user toggles a
                // box.
                mCheckChildListener.checkChild(position, isChecked);
            }
        });
    }
}
