/*
 * Sizes the goods-detail bottom buttons from the screen width. Every button except the last takes
 * a quarter of the available width, and the last takes the remainder and is drawn highlighted. The
 * available width drops by 51dp while mIsShowMoreBtn is true. setShowMoreBtn flips that flag and
 * rebinds all rows, so the widths are recomputed.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.ViewGroup;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;

import java.util.List;

/**
 * des: 货品详情底部按钮 adapter
 */
public class GoodDetailBottomBtnAdapter extends BaseQuickAdapter<BottomEntity, BaseViewHolder> {
    /**
     * This is the same list object given to the base adapter; convert reads its size to find which
     * position is the last button.
     */
    private List<BottomEntity> mList;
    //底部按钮是否展示更多
    private boolean mIsShowMoreBtn = true;

    public GoodDetailBottomBtnAdapter(List<BottomEntity> data) {
        super(R.layout.item_good_detail_bottom_btn_layout, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomEntity item, int position) {
        ViewGroup.LayoutParams params = helper.getView(R.id.bottom_root_ll).getLayoutParams();
        int tabWidth;
        if (mIsShowMoreBtn) {
            // While the flag is true, 51dp of the screen width is left out of the bar.
            tabWidth = ScreenUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, 51);
        } else {
            tabWidth = ScreenUtils.getScreenWidth(mContext);
        }
        helper.setText(R.id.item_btn, item.getTxt());
        if (mList.size() > 0) {
            if (position == mList.size() - 1) {
                // The division happens before the multiplication, so the last button absorbs the
                // rounding. For example, tabWidth 1001 with 3 buttons gives 1001/4 = 250 to each
                // of the first two and 1001 - 500 = 501 to the last. With five buttons the last
                // gets 1001 - 1000 = 1.
                params.width = tabWidth - (tabWidth / 4 * (mList.size() - 1));
                helper.getView(R.id.bottom_root_ll).setLayoutParams(params);
            } else {
                params.width = tabWidth / 4;
                helper.getView(R.id.bottom_root_ll).setLayoutParams(params);
            }
            // The last position gets the blue background, white text and the getImg_on icon. All
            // other positions get a white background, dark text and getImg.
            helper.setBackgroundColor(R.id.bottom_root_ll, position != mList.size() - 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.blue_3388ff))
                    .setTextColor(R.id.item_btn, position != mList.size() - 1 ? mContext.getResources().getColor(R.color.black_333333) : mContext.getResources().getColor(R.color.white))
                    .setImageResource(R.id.item_icon, position != mList.size() - 1 ? item.getImg() : item.getImg_on());
        }
    }

    /**
     * 设置底部展示更多按钮
     */
    public void setShowMoreBtn(boolean isShow) {
        mIsShowMoreBtn = isShow;
        notifyDataSetChanged();
    }
}
