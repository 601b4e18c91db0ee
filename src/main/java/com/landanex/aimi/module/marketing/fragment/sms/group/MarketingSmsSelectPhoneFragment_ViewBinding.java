/*
 * Binds the fragment's view fields and click handling to its inflated layout, then undoes that
 * binding. The constructor looks up each required id in the source view, casts it and stores it in
 * the matching fragment field. For the five clickable ids it attaches a debouncing listener that
 * forwards to onViewClick. It keeps those five views so unbind can detach their listeners. unbind
 * clears every field and listener, and a second call fails.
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

public class MarketingSmsSelectPhoneFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MarketingSmsSelectPhoneFragment target;

    /**
     * These five views are kept only so unbind can remove their click listeners.
     */
    private View newAddLlView;
    private View sendLlView;
    private View staffNameLlView;
    private View isAllSelectCbView;
    private View alreadySelectedBtnView;

    public MarketingSmsSelectPhoneFragment_ViewBinding(final MarketingSmsSelectPhoneFragment target, View source) {
        this.target = target;

        // A missing or mistyped id throws, and the quoted field name appears in the error message.
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mNewAddTv = Utils.findRequiredViewAsType(source, R.id.new_add_tv, "field 'mNewAddTv'", TextView.class);
        target.mNewAddIv = Utils.findRequiredViewAsType(source, R.id.new_add_iv, "field 'mNewAddIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.new_add_ll, "field 'mNewAddLl' and method 'onViewClick'");
        target.mNewAddLl = Utils.castView(view, R.id.new_add_ll, "field 'mNewAddLl'", LinearLayout.class);
        newAddLlView = view;
        // The debouncing listener drops a click that arrives before earlier click handling has
        // been re-enabled on the main thread, so a quick double tap on a header does not open two
        // dialogs.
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
        target.mFiltrateLl = Utils.findRequiredViewAsType(source, R.id.filtrate_ll, "field 'mFiltrateLl'", LinearLayout.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mPhoneRv = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'mPhoneRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The select-all CheckBox is clicked like a button; its checked state has already flipped
        // when onViewClick reads it.
        view = Utils.findRequiredView(source, R.id.is_all_select_cb, "field 'mIsAllSelectCb' and method 'onViewClick'");
        target.mIsAllSelectCb = Utils.castView(view, R.id.is_all_select_cb, "field 'mIsAllSelectCb'", CheckBox.class);
        isAllSelectCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mSelectedCountsTv = Utils.findRequiredViewAsType(source, R.id.selected_counts_tv, "field 'mSelectedCountsTv'", TextView.class);
        // The confirm button is bound for its click only and has no field in the fragment.
        view = Utils.findRequiredView(source, R.id.already_selected_btn, "method 'onViewClick'");
        alreadySelectedBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingSmsSelectPhoneFragment target = this.target;
        // Guards against unbinding twice; the target is cleared before any other work, so a
        // failure later in the method still counts as unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its views without holding them.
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

        // Detaches each forwarding listener so the views no longer reference the fragment through
        // target.
        newAddLlView.setOnClickListener(null);
        newAddLlView = null;
        sendLlView.setOnClickListener(null);
        sendLlView = null;
        staffNameLlView.setOnClickListener(null);
        staffNameLlView = null;
        isAllSelectCbView.setOnClickListener(null);
        isAllSelectCbView = null;
        alreadySelectedBtnView.setOnClickListener(null);
        alreadySelectedBtnView = null;
    }
}
