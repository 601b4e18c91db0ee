/*
 * Binds price-setting rows with a title, a status image and a default marker, registering the
 * root, switch and edit views for the adapter's child-click callback.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SettingGoodsPriceSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String type;

    public void setCheckChildListener(SettingGoodsMorePropertyAdapter.CheckChildListener checkChildListener) {
        mCheckChildListener = checkChildListener;
    }

    private SettingGoodsMorePropertyAdapter.CheckChildListener mCheckChildListener;

    public SettingGoodsPriceSettingAdapter(int layoutResId, List<T> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.iv_switch)
                .addOnClickListener(R.id.tv_edit_swipemenu);
        // Every item must be a GoodsPriceEntity.DataBean, or this cast throws.
        GoodsPriceEntity.DataBean bean = (GoodsPriceEntity.DataBean) item;
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getTitle()));
        // Status "1" shows the checked image and any other value shows the unchecked one; the
        // value passes through setEmptyStr before the comparison.
        helper.setImageResource(R.id.iv_switch, CommonUtils.setEmptyStr(bean.getStatus()).equals("1") ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
        // The default marker shows only for rows whose isod value is "1".
        helper.setVisible(R.id.tv_default, CommonUtils.setEmptyStr(bean.getIsod()).equals("1"));
    }

    public interface CheckChildListener {
        void checkChild(int position);
    }

}
