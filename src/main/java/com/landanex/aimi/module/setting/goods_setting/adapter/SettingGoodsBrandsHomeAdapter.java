/*
 * Binds brand rows, each showing a logo, title and description inside a swipe menu with edit and
 * delete actions, with drag support from the base adapter. Items must be
 * GoodsBrandsEntity.DataBean whatever T is, since convert casts them.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 商品管理-设置--首页
 */
public class SettingGoodsBrandsHomeAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    private int mType;

    /**
     * Read on each bind, so a change through setEnableSwipe reaches a row only when it is next
     * bound.
     */
    private boolean enableSwipe = true;

    public SettingGoodsBrandsHomeAdapter(@LayoutRes int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item1, int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);
        //侧滑菜单
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);
        swipeMenuLayout.setSwipeEnable(enableSwipe);
        GoodsBrandsEntity.DataBean item = (GoodsBrandsEntity.DataBean) item1;
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(item.getLogo()), (ImageView)helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()));
        helper.setText(R.id.tv_des, CommonUtils.setEmptyStr(item.getTxt()));
        // Only type 2 shows the check mark, and only for items whose check value is 1. Other types
        // leave it as the layout sets it.
        if (mType == 2) helper.setVisible(R.id.tv_check, item.getCheck() == 1);
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }
}
