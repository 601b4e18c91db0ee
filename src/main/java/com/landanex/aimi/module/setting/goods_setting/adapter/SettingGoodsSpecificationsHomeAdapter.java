/*
 * Binds each specification row by casting the item to SettingSpecsEntity.DataBean, showing its
 * title and choosing the check icon from its status. Taps on the row root reach the base adapter's
 * item-child-click callback. Taps on the check view go to a SpecCheckClickListener built with this
 * adapter and the row's position.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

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

    public SettingGoodsSpecificationsHomeAdapter(int layoutResId, List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, final int position) {
        // The cast assumes every item in the list is a specification DataBean; any other type
        // throws ClassCastException here.
        final SettingSpecsEntity.DataBean dataBean = (SettingSpecsEntity.DataBean) item;

        helper.addOnClickListener(R.id.root);
        TextView mTvCheck = helper.getView(R.id.tv_check);
        TextView mTvName = helper.getView(R.id.tv_name);
        TextView mTvDesc = helper.getView(R.id.tv_des);
        mTvName.setText(CommonUtils.setEmptyStr(dataBean.getTitle()));
        Drawable checked = mTvCheck.getResources().getDrawable(
                R.drawable.checked);
        Drawable uncheck = mTvCheck.getResources().getDrawable(
                R.drawable.uncheck);
        // Only status "1" shows the checked drawable; any other value shows the unchecked one,
        // placed in the left compound slot at intrinsic size.
        if (dataBean.getStatus().equals("1")) {
            mTvCheck.setCompoundDrawablesWithIntrinsicBounds(checked, null,
                    null, null);
        } else {
            mTvCheck.setCompoundDrawablesWithIntrinsicBounds(uncheck, null,
                    null, null);
        }

        // A new listener is built on each bind, so it captures the position of this bind.
        mTvCheck.setOnClickListener(new SpecCheckClickListener(this, position));
    }

    public interface CheckChildListener {
        void checkChild(int position, boolean isCheck);
    }

}
