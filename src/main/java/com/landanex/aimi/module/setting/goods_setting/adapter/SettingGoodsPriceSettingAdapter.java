/*
 * Binds price setting rows with a title, a switch icon showing the status and a default tag. Taps
 * on the row, switch and edit go to the item child click listener. Items must be
 * GoodsPriceEntity.DataBean whatever T is.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 商品管理-设置--首页
 */
public class SettingGoodsPriceSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public interface CheckChildListener {
        void checkChild(int position);
    }

    /**
     * Typed with SettingGoodsMorePropertyAdapter's listener interface, not the one declared in
     * this class.
     */
    private SettingGoodsMorePropertyAdapter.CheckChildListener mCheckChildListener;

    public void setCheckChildListener(SettingGoodsMorePropertyAdapter.CheckChildListener mCheckChildListener) {
        this.mCheckChildListener = mCheckChildListener;
    }

    private String type, isod = "";

    public SettingGoodsPriceSettingAdapter(@LayoutRes int layoutResId, @Nullable List<T> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {

        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.iv_switch)
                .addOnClickListener(R.id.tv_edit_swipemenu);
        GoodsPriceEntity.DataBean item1= (GoodsPriceEntity.DataBean) item;

        // Status "1" shows the checked switch image; any other value, for example "0", shows the
        // unchecked one.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item1.getTitle()))
                .setImageResource(R.id.iv_switch, CommonUtils.setEmptyStr(item1.getStatus()).equals("1") ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);


        // When isod is not "1", INVISIBLE hides the tag but keeps its space in the layout.
        helper.getView(R.id.tv_default).setVisibility(CommonUtils.setEmptyStr(item1.getIsod()).equals("1")?View.VISIBLE:View.INVISIBLE);
    }
}
