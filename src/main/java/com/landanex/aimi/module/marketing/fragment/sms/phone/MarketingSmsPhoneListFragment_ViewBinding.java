/*
 * Binds the phone-list fragment's views from an inflated layout into its fields and sends taps on
 * seven of them to one shared handler. The seven are navigation, new-add, send, staff-name,
 * filtrate, add and title. Each click goes through `target.onViewClick`, which must tell the
 * sources apart by view id. The remaining bound views, including the filter row, app bar, list and
 * swipe layout, are only assigned. The constructor must run after `source` is inflated, and any
 * missing or mistyped view throws. unbind nulls every field, detaches all seven listeners, and may
 * run only once.
 */
package com.landanex.aimi.module.marketing.fragment.sms.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarketingSmsPhoneListFragment_ViewBinding implements Unbinder {
    private MarketingSmsPhoneListFragment target;

    /**
     * One raw view is kept for each clickable id, so unbind can remove the listeners even though
     * it has already nulled the fragment's typed fields.
     */
    private View ivNavigationView;
    private View newAddLlView;
    private View sendLlView;
    private View staffNameLlView;
    private View filtrateLlView;
    private View ivAddView;
    private View tvTitleView;

    public MarketingSmsPhoneListFragment_ViewBinding(final MarketingSmsPhoneListFragment target, View source) {
        this.target = target;

        // A single local `view` is reused for every clickable lookup; each one is stored in its
        // own field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClick'");
        target.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        ivNavigationView = view;
        // Every clickable view gets its own debouncing listener, but they all forward to the same
        // onViewClick, so adding a clickable view means adding a matching case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The text and icon inside the new-add row are bound only as fields; taps on them reach
        // the handler through the enclosing `new_add_ll` row.
        target.mNewAddTv = Utils.findRequiredViewAsType(source, R.id.new_add_tv, "field 'mNewAddTv'", TextView.class);
        target.mNewAddIv = Utils.findRequiredViewAsType(source, R.id.new_add_iv, "field 'mNewAddIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.new_add_ll, "field 'mNewAddLl' and method 'onViewClick'");
        target.mNewAddLl = Utils.castView(view, R.id.new_add_ll, "field 'mNewAddLl'", LinearLayout.class);
        newAddLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mSendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'mSendTv'", TextView.class);
        target.mSendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'mSendIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.send_ll, "field 'mSendLl' and method 'onViewClick'");
        target.mSendLl = Utils.castView(view, R.id.send_ll, "field 'mSendLl'", LinearLayout.class);
        sendLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The staff-name and filtrate rows follow the same split: the label and arrow or icon are
        // plain fields, and only the row itself is clickable.
        target.mStaffNameTv = Utils.findRequiredViewAsType(source, R.id.staff_name_tv, "field 'mStaffNameTv'", TextView.class);
        target.mStaffArrowIv = Utils.findRequiredViewAsType(source, R.id.staff_arrow_iv, "field 'mStaffArrowIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.staff_name_ll, "field 'mStaffNameLl' and method 'onViewClick'");
        target.mStaffNameLl = Utils.castView(view, R.id.staff_name_ll, "field 'mStaffNameLl'", LinearLayout.class);
        staffNameLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mFiltrateTv = Utils.findRequiredViewAsType(source, R.id.filtrate_tv, "field 'mFiltrateTv'", TextView.class);
        target.mFiltrateIv = Utils.findRequiredViewAsType(source, R.id.filtrate_iv, "field 'mFiltrateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.filtrate_ll, "field 'mFiltrateLl' and method 'onViewClick'");
        target.mFiltrateLl = Utils.castView(view, R.id.filtrate_ll, "field 'mFiltrateLl'", LinearLayout.class);
        filtrateLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // `filter_ll` is a separate container from the clickable `filtrate_ll` and has no
        // listener.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mPhoneRv = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'mPhoneRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClick'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Tapping the title also goes to onViewClick, so the title is the seventh click source.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClick'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingSmsPhoneListFragment target = this.target;
        // Calling unbind a second time throws, because `target` is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNavigation = null;
        target.mNewAddTv = null;
        target.mNewAddIv = null;
        target.mNewAddLl = null;
        target.mSendTv = null;
        target.mSendIv = null;
        target.mSendLl = null;
        target.mStaffNameTv = null;
        target.mStaffArrowIv = null;
        target.mStaffNameLl = null;
        target.mFiltrateTv = null;
        target.mFiltrateIv = null;
        target.mFiltrateLl = null;
        target.mFilterLl = null;
        target.mAppBar = null;
        target.mPhoneRv = null;
        target.mSwipe = null;
        target.mIvAdd = null;
        target.mTvTitle = null;

        // Each listener is cleared before its stored view is dropped; skipping this would leave
        // the views holding listeners that reference the fragment.
        ivNavigationView.setOnClickListener(null);
        ivNavigationView = null;
        newAddLlView.setOnClickListener(null);
        newAddLlView = null;
        sendLlView.setOnClickListener(null);
        sendLlView = null;
        staffNameLlView.setOnClickListener(null);
        staffNameLlView = null;
        filtrateLlView.setOnClickListener(null);
        filtrateLlView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;

    }
}
