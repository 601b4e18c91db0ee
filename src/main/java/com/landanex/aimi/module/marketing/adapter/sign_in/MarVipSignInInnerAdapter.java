/*
 * Binds sign-in board entries to a swipeable row showing shop name, status text, title and time
 * text. It registers child clicks for the row body and its edit and stop buttons. One flag, fixed
 * at construction, decides both whether the status label is visible and whether the row can be
 * swiped open. Read-only and editable board lists can therefore share this adapter.
 */
package com.landanex.aimi.module.marketing.adapter.sign_in;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInBoardRes;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 微商城-签到
 */

public class MarVipSignInInnerAdapter extends BaseQuickAdapter<SignInBoardRes.DataBean.LsBean, BaseViewHolder> {

    /**
     * Set only in the constructor and never changed afterwards, so switching between the read-only
     * and editable looks needs a new adapter.
     */
    private boolean mIsShowStatus;

    public MarVipSignInInnerAdapter(List<SignInBoardRes.DataBean.LsBean> list, boolean isShowStatus) {
        super(R.layout.item_vip_sign_in_layout, list);
        mIsShowStatus = isShowStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInBoardRes.DataBean.LsBean item, int position) {
        helper.setText(R.id.sign_in_cloud_name, item.getShop_name())
                .setVisible(R.id.sign_in_status, mIsShowStatus)
                .setText(R.id.sign_in_status, item.getStatus_txt())
                .setText(R.id.sign_in_des, item.getTitle())
                .setText(R.id.sign_in_date, item.getTime_txt())
                .addOnClickListener(R.id.inner_ll)
                .addOnClickListener(R.id.sign_in_edit_btn)
                .addOnClickListener(R.id.sign_in_stop_btn);
        SwipeMenuLayout mSwipeMenuLayout = ((SwipeMenuLayout) helper.getView(R.id.swipe_menu_print));
        // Swipe is set to a value in both branches because RecyclerView reuses row views, and a
        // reused row would otherwise keep the previous row's swipe state.
        if (!mIsShowStatus) {
            mSwipeMenuLayout.setSwipeEnable(false);
        } else {
            mSwipeMenuLayout.setSwipeEnable(true);
        }
    }

}
