/*
 * Connects an IgouTeamInnerRecordFragment to its layout. The constructor finds each view by id and
 * stores it in the matching annotated field of the fragment, and unbind sets all those fields back
 * to null. No listeners are attached here; the fragment sets up its own click handling after
 * binding. Construct the binding once with the layout root before any field is used, and unbind
 * only once.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class IgouTeamInnerRecordFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings have already been released.
     */
    private IgouTeamInnerRecordFragment target;

    /**
     * Every lookup is required, so a missing id or an unexpected view type in the layout throws
     * right here and names the field that could not be bound.
     */
    public IgouTeamInnerRecordFragment_ViewBinding(IgouTeamInnerRecordFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mFlashSaleCloudShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_cloud_shop_tv, "field 'mFlashSaleCloudShopTv'", TextView.class);
        target.mFlashSaleTitleTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_title_tv, "field 'mFlashSaleTitleTv'", TextView.class);
        target.mFlashSaleStatusTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_status_tv, "field 'mFlashSaleStatusTv'", TextView.class);
        target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
        target.mFlashSaleGoodsTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_goods_tv, "field 'mFlashSaleGoodsTv'", TextView.class);
        target.mFlashSaleOrderCountsTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_order_counts_tv, "field 'mFlashSaleOrderCountsTv'", TextView.class);
        target.mFlashSaleMoneyTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_money_tv, "field 'mFlashSaleMoneyTv'", TextView.class);
        target.mFlashSaleAppBar = Utils.findRequiredViewAsType(source, R.id.flash_sale_app_bar, "field 'mFlashSaleAppBar'", AppBarLayout.class);
        target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
        target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
        target.mActivityRl = Utils.findRequiredViewAsType(source, R.id.activity_rl, "field 'mActivityRl'", RelativeLayout.class);
        target.mFlashPeopleTypeTv = Utils.findRequiredViewAsType(source, R.id.flash_people_type_tv, "field 'mFlashPeopleTypeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        IgouTeamInnerRecordFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view hierarchy held by the fragment, and any later use
        // of them will fail until the fragment is bound again.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mFlashSaleCloudShopTv = null;
        target.mFlashSaleTitleTv = null;
        target.mFlashSaleStatusTv = null;
        target.mFlashSaleDateTv = null;
        target.mFlashSaleGoodsTv = null;
        target.mFlashSaleOrderCountsTv = null;
        target.mFlashSaleMoneyTv = null;
        target.mFlashSaleAppBar = null;
        target.mPubRv = null;
        target.mPubSwipe = null;
        target.mActivityRl = null;
        target.mFlashPeopleTypeTv = null;
    }
}
