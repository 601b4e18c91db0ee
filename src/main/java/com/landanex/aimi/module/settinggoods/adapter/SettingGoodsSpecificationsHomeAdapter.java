/*
 * Binds a flat list of specification rows, each a SettingSpecsEntity.DataBean, showing its title
 * and a checked or unchecked icon from its status. Row roots report clicks through the adapter's
 * child-click mechanism. The check text view instead gets a new SpecCheckClickListener that holds
 * this adapter and the bound position.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SettingGoodsSpecificationsHomeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    CheckChildListener mCheckChildListener;


    public void setCheckChildListener(CheckChildListener checkChildListener) {
        mCheckChildListener = checkChildListener;
    }
    public SettingGoodsSpecificationsHomeAdapter(int layoutResId, List<T> data, int a) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every item must be a SettingSpecsEntity.DataBean whatever T is, or this cast throws
        // ClassCastException.
        SettingSpecsEntity.DataBean listBean = (SettingSpecsEntity.DataBean) item;

        helper.addOnClickListener(R.id.root);

        TextView mCheckTv = helper.getView(R.id.tv_check);
        TextView mNameTv = helper.getView(R.id.tv_name);
        TextView mDesTv = helper.getView(R.id.tv_des);


        mNameTv.setText(CommonUtils.setEmptyStr(listBean.getTitle()));

        Drawable nav_up = mCheckTv.getResources().getDrawable(R.drawable.checked);
        Drawable nav_up2 = mCheckTv.getResources().getDrawable(R.drawable.uncheck);
        // Only status "1" counts as checked and any other value shows the unchecked icon; a null
        // status throws here.
        if (listBean.getStatus().equals("1")) {
            mCheckTv.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);

        } else {
            mCheckTv.setCompoundDrawablesWithIntrinsicBounds(nav_up2, null, null, null);
        }

        // Each bind attaches a fresh listener that replaces the previous one, so the captured
        // position matches this binding.
        mCheckTv.setOnClickListener(new SpecCheckClickListener(SettingGoodsSpecificationsHomeAdapter.this, position));
    }

    public interface CheckChildListener {
        void checkChild(int pos, boolean onOff);
    }
}
