/*
 * Binds the views of a MarSmsSelectCustomerFragment layout to the fragment's fields, and sends
 * clicks on six of those views to the fragment's onViewClick through ButterKnife's debouncing
 * listener. The constructor finds every view at once under the given root view. unbind undoes this
 * by nulling the fields and detaching the listeners. unbind may run only once for each binding,
 * because a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSmsSelectCustomerFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Setting it to null marks the bindings as cleared, which is what the guard
     * in unbind checks.
     */
    private MarSmsSelectCustomerFragment target;

    /**
     * These six fields keep the views that received click listeners, so unbind can detach them
     * later. already_selected_btn has no fragment field, so its field here is the only reference
     * to that view.
     */
    private View view7f09070e;
    private View view7f0908f4;
    private View view7f090dde;
    private View view7f090e95;
    private View view7f090570;
    private View view7f0900b1;

    /**
     * Each required lookup fails with an error when its id is missing under source. The
     * description string names the field and method, so that error says which binding broke.
     */
    public MarSmsSelectCustomerFragment_ViewBinding(final MarSmsSelectCustomerFragment target, View source) {
        this.target = target;

        View view;
        // This uses findRequiredView and castView instead of findRequiredViewAsType because the
        // untyped View is also needed afterwards to attach the click listener.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClick'");
        target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        view7f09070e = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap calls onViewClick only once. All six listeners share the one
        // fragment method, so the fragment must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mNewAddTv = Utils.findRequiredViewAsType(source, R.id.new_add_tv, "field 'mNewAddTv'", TextView.class);
        target.mNewAddIv = Utils.findRequiredViewAsType(source, R.id.new_add_iv, "field 'mNewAddIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.new_add_ll, "field 'mNewAddLl' and method 'onViewClick'");
        target.mNewAddLl = Utils.castView(view, R.id.new_add_ll, "field 'mNewAddLl'", LinearLayout.class);
        view7f0908f4 = view;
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
        view7f090dde = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mStaffNameTv = Utils.findRequiredViewAsType(source, R.id.staff_name_tv, "field 'mStaffNameTv'", TextView.class);
        target.mStaffArrowIv = Utils.findRequiredViewAsType(source, R.id.staff_arrow_iv, "field 'mStaffArrowIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.staff_name_ll, "field 'mStaffNameLl' and method 'onViewClick'");
        target.mStaffNameLl = Utils.castView(view, R.id.staff_name_ll, "field 'mStaffNameLl'", LinearLayout.class);
        view7f090e95 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // filtrate_ll, filter_ll and the views that follow are bound only as fields. They get no
        // click listener here.
        target.mFiltrateTv = Utils.findRequiredViewAsType(source, R.id.filtrate_tv, "field 'mFiltrateTv'", TextView.class);
        target.mFiltrateIv = Utils.findRequiredViewAsType(source, R.id.filtrate_iv, "field 'mFiltrateIv'", ImageView.class);
        target.mFiltrateLl = Utils.findRequiredViewAsType(source, R.id.filtrate_ll, "field 'mFiltrateLl'", LinearLayout.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mPhoneRv = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'mPhoneRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The check box reports taps through onViewClick, the same as the buttons, and not through
        // a checked-change listener.
        view = Utils.findRequiredView(source, R.id.is_all_select_cb, "field 'mIsAllSelectCb' and method 'onViewClick'");
        target.mIsAllSelectCb = Utils.castView(view, R.id.is_all_select_cb, "field 'mIsAllSelectCb'", CheckBox.class);
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mSelectedCountsTv = Utils.findRequiredViewAsType(source, R.id.selected_counts_tv, "field 'mSelectedCountsTv'", TextView.class);
        // This binding has a method only: the button is never stored on the fragment.
        view = Utils.findRequiredView(source, R.id.already_selected_btn, "method 'onViewClick'");
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken before this.target is cleared, so the fields can still be nulled
        // through it. Once this.target is null, any later call fails here.
        MarSmsSelectCustomerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to the views after its layout is
        // torn down.
        target.mIvSearch = null;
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
        target.mPhoneRv = null;
        target.mSwipe = null;
        target.mIvNavigation = null;
        target.mTvTitle = null;
        target.mIsAllSelectCb = null;
        target.mSelectedCountsTv = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, each of
        // which captures target.
        view7f09070e.setOnClickListener(null);
        view7f09070e = null;
        view7f0908f4.setOnClickListener(null);
        view7f0908f4 = null;
        view7f090dde.setOnClickListener(null);
        view7f090dde = null;
        view7f090e95.setOnClickListener(null);
        view7f090e95 = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
    }
}
