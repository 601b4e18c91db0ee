/*
 * Fills one account row per item with the avatar, phone, name and position title, and reports taps
 * on the row root through the adapter's child-click callback.
 */
package com.landanex.aimi.module.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 选择账号
 */
public class LoginSelectAccountAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The type argument is accepted but not used.
     */
    public LoginSelectAccountAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T o, int position) {
        // Every item must be a LoginResEntity.DataBean with a non-null info, otherwise the cast or
        // the getter calls throw.
        LoginResEntity.DataBean item = (LoginResEntity.DataBean) o;
        helper.addOnClickListener(R.id.root);
        GlideUtil.loadImage(mContext, item.getInfo().getAvatar(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_phone, item.getInfo().getCellphone());
        helper.setText(R.id.tv_name, item.getInfo().getUname());
        helper.setText(R.id.tv_role, item.getInfo().getPosition_title());
    }
}
