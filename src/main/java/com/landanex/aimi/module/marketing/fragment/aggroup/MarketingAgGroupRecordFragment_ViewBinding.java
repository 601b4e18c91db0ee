/*
 * Connects each view field of MarketingAgGroupRecordFragment to its view in the inflated layout,
 * and clears those fields again. The constructor looks up every id with
 * Utils.findRequiredViewAsType, and unbind sets the same fields back to null and may run only once
 * per binding.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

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

public class MarketingAgGroupRecordFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled, and is set to null by unbind to mark the
     * binding as cleared.
     */
    private MarketingAgGroupRecordFragment target;
    
    /**
     * The fields are filled in the constructor, so the views can be used as soon as it returns. A
     * missing id or a view of another type makes findRequiredViewAsType throw, and the quoted
     * field name appears in that error.
     */
    public MarketingAgGroupRecordFragment_ViewBinding(MarketingAgGroupRecordFragment target, View source) {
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
        MarketingAgGroupRecordFragment target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Each bound field is nulled so the fragment no longer holds its views.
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
