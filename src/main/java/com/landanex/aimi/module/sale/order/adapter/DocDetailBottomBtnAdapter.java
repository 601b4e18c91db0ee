/*
 * Binds the row of bottom action buttons on the order detail screen. Each button's width is a
 * share of a computed total width, and one button is highlighted. The total is either the full
 * screen width or the screen width minus 51dp. Which one applies depends on `mOrderType` and on
 * whether `mComeFrom` is set. Every button except the last gets a quarter of the total, and the
 * last takes what remains.
 */
package com.landanex.aimi.module.sale.order.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 功能:订单详情中底部的按钮
 */

public class DocDetailBottomBtnAdapter extends BaseQuickAdapter<MyMenuEntity, BaseViewHolder> {
    /**
     * This is the same list the adapter displays, so its size is the live button count used for
     * the widths.
     */
    private List<MyMenuEntity> mList;
    private int mOrderType;
    private String mComeFrom;

    /**
     * Leaves `mComeFrom` null, so `convert` always chooses the width by checking the order type
     * against 3.
     */
    public DocDetailBottomBtnAdapter(List<MyMenuEntity> datas,int order_type ) {
        super(R.layout.item_order_detail_bottom_btn_layout, datas);
        this.mList = datas;
        this.mOrderType = order_type;
    }


    public DocDetailBottomBtnAdapter(List<MyMenuEntity> datas, int order_type, String come_from) {
        super(R.layout.item_order_detail_bottom_btn_layout, datas);
        this.mList = datas;
        this.mOrderType = order_type;
        this.mComeFrom = come_from;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyMenuEntity item, int position) {
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.bottom_root_ll).getLayoutParams();
        int screen_width = 0;// 按钮区域总宽度
        // A non-empty `mComeFrom` changes which order type gets the full width: 21 instead of 3.
        // Every other type loses 51dp.
        if (!TextUtils.isEmpty(mComeFrom)) {
            if (mOrderType == 21) {//按钮占满整个屏幕宽度
                screen_width = ScreenUtils.getScreenWidth(mContext);
            } else {
                screen_width = ScreenUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, 51);
            }
        } else {
            if (mOrderType == 3) {//按钮占满整个屏幕宽度
                screen_width = ScreenUtils.getScreenWidth(mContext);
            } else {
                screen_width = ScreenUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, 51);
            }
        }
        holder.setText(R.id.item_btn, item.getTitle());
        if (mList.size() > 0) {//通过按钮数量来决定各个按钮的宽度
            if (position == mList.size() - 1) {//最后一个按钮不固定，包含一些零头
                // The last button absorbs the remainder of the integer division. For example, with
                // a total of 1030px and 3 buttons, the first two get 1030/4 = 257 each, and the
                // last gets 1030 − 257×2 = 516.
                layoutParams.width = screen_width - screen_width / 4 * (mList.size() - 1);
                holder.getView(R.id.bottom_root_ll).setLayoutParams(layoutParams);
            } else {//固定每一个的宽度
                layoutParams.width = screen_width / 4;
                holder.getView(R.id.bottom_root_ll).setLayoutParams(layoutParams);
            }
            // The return-request button's highlight depends on its sort value, not its position.
            // Sort 1 gives a blue background with white text; any other value gives white with
            // dark text.
            if (item.getTitle().equals("退货申请")) {//特殊处理退货按钮
                holder.setBackgroundColor(R.id.bottom_root_ll, item.getSort() != 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.blue_3388ff))
                        .setTextColor(R.id.item_btn, item.getSort() != 1 ? mContext.getResources().getColor(R.color.black_333333) : mContext.getResources().getColor(R.color.white))
                        .setVisible(R.id.item_line, position != 0 ? false : true);
            } else {
                // Other buttons are highlighted blue with white text only in the last position. In
                // both branches the divider shows only on the first item.
                holder.setBackgroundColor(R.id.bottom_root_ll, position != mList.size() - 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.blue_3388ff))
                        .setTextColor(R.id.item_btn, position != mList.size() - 1 ? mContext.getResources().getColor(R.color.black_333333) : mContext.getResources().getColor(R.color.white))
                        .setVisible(R.id.item_line, position != 0 ? false : true);
            }
        }

    }
}
