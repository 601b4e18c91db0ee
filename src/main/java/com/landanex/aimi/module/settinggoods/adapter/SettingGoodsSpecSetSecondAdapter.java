/*
 * Binds specification rows with a title and a check box whose state comes from each entry's
 * status; a user toggle reports the row position and the new state to the CheckChildListener.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;

import java.util.List;

public class SettingGoodsSpecSetSecondAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private CheckChildListener mCheckChildListener;


    public void setCheckChildListener(CheckChildListener checkChildListener) {
        mCheckChildListener = checkChildListener;
    }

    public SettingGoodsSpecSetSecondAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items must be SettingSpecsEntity.DataBean, or this cast throws.
        SettingSpecsEntity.DataBean mEntity = (SettingSpecsEntity.DataBean) item;
        helper.addOnClickListener(R.id.root);
        CheckBox cb_check = helper.getView(R.id.cb_check);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_des = helper.getView(R.id.tv_des);
        tv_name.setText(mEntity.getTitle());

        // a recycled view still carries the listener of its previous position
        cb_check.setOnCheckedChangeListener(null);
        // Only an exact "1" status checks the box.
        if ("1".equals(mEntity.getStatus()))
            cb_check.setChecked(true);
        else
            cb_check.setChecked(false);
        // Attached after setChecked, so setting the state above never fires it; only a user toggle
        // reaches checkChild.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the index captured at this bind, e.g. toggling the third row reports
                // 2 together with the new checked state.
                mCheckChildListener.checkChild(position, isChecked);
            }
        });
    }


    public interface CheckChildListener {
        void checkChild(int position, boolean isCheck);
    }

}
