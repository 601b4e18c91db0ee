/*
 * Butter Knife binder for MarSecKillToViewCountsFragment. The constructor stores eight views in
 * the fragment's fields and attaches a debouncing click listener to seven other ids, all of which
 * call the fragment's onViewClick with the tapped view. unbind nulls only the eight fields; the
 * listeners stay on their views. It is built once after inflation and unbound once.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;

/** Finds the views MarSecKillToViewCountsFragment binds and routes its clicks. */
public class MarSecKillToViewCountsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private MarSecKillToViewCountsFragment target;

    public MarSecKillToViewCountsFragment_ViewBinding(final MarSecKillToViewCountsFragment target, View source) {
        this.target = target;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
        target.mCloudShopIv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_iv, "field 'mCloudShopIv'", ImageView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mSecCountsTv = Utils.findRequiredViewAsType(source, R.id.sec_counts_tv, "field 'mSecCountsTv'", TextView.class);
        target.tvFlashCountLimit = Utils.findRequiredViewAsType(source, R.id.tv_flash_count_limit, "field 'tvFlashCountLimit'", TextView.class);
        target.tvFlashMoneyLimit = Utils.findRequiredViewAsType(source, R.id.tv_flash_money_limit, "field 'tvFlashMoneyLimit'", TextView.class);
        // Every id here must exist in source, or binding throws with a message naming onViewClick.
        // Adding a clickable view means adding its id to this array and a branch in onViewClick.
        for (int id : new int[]{R.id.tv_detail_limit, R.id.sec_detail_btn, R.id.cloud_shop_ll, R.id.sec_add_btn, R.id.sec_sub_btn, R.id.tv_add_limit, R.id.tv_sub_limit}) {
            // Butter Knife's debouncing listener drops a repeat click that arrives before the
            // previous one has been handled.
            Utils.findRequiredView(source, id, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The tapped view is passed on so onViewClick can tell the seven ids apart.
                    target.onViewClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the eight fields are cleared; the listeners still hold target until the views are
        // released.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mCloudShopTv = null;
        target.mCloudShopIv = null;
        target.mFilterLl = null;
        target.mSecCountsTv = null;
        target.tvFlashCountLimit = null;
        target.tvFlashMoneyLimit = null;
        target = null;
    }
}
