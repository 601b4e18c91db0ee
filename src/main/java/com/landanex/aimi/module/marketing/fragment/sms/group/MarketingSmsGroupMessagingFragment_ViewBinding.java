/*
 * Binds the views of the SMS group-messaging fragment's layout to fields on that fragment and
 * wires their click handling, then undoes all of it on request. The constructor looks up each
 * required view under the given root, casts it to the declared widget type and stores it on the
 * fragment; sixteen views also get a click listener that forwards to the fragment's single
 * onViewClick method. Each view that receives a listener is also kept in a field of this class, so
 * that unbind can detach it later. unbind must be called at most once, after construction; it
 * nulls the fragment's view fields, removes every listener and drops the stored views.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;

/**
 * 短信群发
 */
public class MarketingSmsGroupMessagingFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled in; after unbind it is null, and that null is what makes a
     * second unbind call fail.
     */
    private MarketingSmsGroupMessagingFragment target;

    /**
     * Each view7f… field holds one view that was given a click listener in the constructor,
     * sixteen in all, so unbind can remove that listener; none of them is read anywhere else.
     */
    private View view7f090095;

    private View view7f090218;

    private View view7f09090b;

    private View view7f090908;

    private View view7f090855;

    private View view7f090e4e;
    private View view7f0912d5;
    private View view7f090e52;
    private View view7f090570;

    private View view7f09041c;

    private View view7f090af5;

    private View view7f09094f;

    private View view7f0912cc;

    private View view7f0909a3;

    private View view7f090958;

    private View view7f09099b;

    /**
     * Every id looked up here must exist under source, otherwise the lookup throws and the quoted
     * description names the field or method that needed it; the fragment must declare each
     * assigned field with a compatible type.
     */
    public MarketingSmsGroupMessagingFragment_ViewBinding(final MarketingSmsGroupMessagingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one call and fails if the view
        // found is not an EasySwipeMenuLayout; views with no click handler all use this
        // single-step form.
        target.mTplEasySwipeMenu = Utils.findRequiredViewAsType(source, R.id.tpl_easy_swipe_menu, "field 'mTplEasySwipeMenu'", EasySwipeMenuLayout.class);
        target.mTplTitleTv = Utils.findRequiredViewAsType(source, R.id.tpl_title_tv, "field 'mTplTitleTv'", TextView.class);
        target.mTplContentTv = Utils.findRequiredViewAsType(source, R.id.tpl_content_tv, "field 'mTplContentTv'", TextView.class);
        target.mShowTplLl = Utils.findRequiredViewAsType(source, R.id.show_tpl_ll, "field 'mShowTplLl'", LinearLayout.class);
        // Clickable views with a field use two steps: a plain lookup into the shared local view,
        // then castView for the typed field, so the same uncast view can be stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.add_tpl_btn, "field 'mAddTplBtn' and method 'onViewClick'");
        target.mAddTplBtn = Utils.castView(view, R.id.add_tpl_btn, "field 'mAddTplBtn'", TextView.class);
        view7f090095 = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so quick double taps reach the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with the clicked view, so onViewClick has
                // to tell the sixteen views apart by v's id; a newly bound view needs its own case
                // there.
                target.onViewClick(v);
            }
        });
        target.mNoSelectedTplLl = Utils.findRequiredViewAsType(source, R.id.no_selected_tpl_ll, "field 'mNoSelectedTplLl'", LinearLayout.class);
        target.mSmsPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.sms_phone_num_tv, "field 'mSmsPhoneNumTv'", TextView.class);
        target.mPhoneEasySwipeMenu = Utils.findRequiredViewAsType(source, R.id.phone_easy_swipe_menu, "field 'mPhoneEasySwipeMenu'", EasySwipeMenuLayout.class);
        target.mPhoneRv = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'mPhoneRv'", RecyclerView.class);
        target.mHaveDataLl = Utils.findRequiredViewAsType(source, R.id.have_data_ll, "field 'mHaveDataLl'", LinearLayout.class);
        // The logo image is both stored as an IMYImageView and clickable, so it follows the same
        // two-step pattern as the button above.
        view = Utils.findRequiredView(source, R.id.company_logo_iv, "field 'mCompanyLogoIv' and method 'onViewClick'");
        target.mCompanyLogoIv = Utils.castView(view, R.id.company_logo_iv, "field 'mCompanyLogoIv'", IMYImageView.class);
        view7f090218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mCircleNameIv = Utils.findRequiredViewAsType(source, R.id.circle_name_iv, "field 'mCircleNameIv'", CharAvatarCircleView.class);
        target.mNoDataInnerTv = Utils.findRequiredViewAsType(source, R.id.no_data_inner_tv, "field 'mNoDataInnerTv'", TextView.class);
        target.mNoDataScanIv = Utils.findRequiredViewAsType(source, R.id.no_data_scan_iv, "field 'mNoDataScanIv'", ImageView.class);
        // The whole empty-state container is clickable, not just its inner text or image; the
        // inner views bound just above have no listener of their own.
        view = Utils.findRequiredView(source, R.id.no_data_rl, "field 'mNoDataRl' and method 'onViewClick'");
        target.mNoDataRl = Utils.castView(view, R.id.no_data_rl, "field 'mNoDataRl'", RelativeLayout.class);
        view7f09090b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The cast to FloatingActionButton fails if the layout puts a different widget under this
        // id.
        view = Utils.findRequiredView(source, R.id.no_data_float_button, "field 'mNoDataFloatButton' and method 'onViewClick'");
        target.mNoDataFloatButton = Utils.castView(view, R.id.no_data_float_button, "field 'mNoDataFloatButton'", FloatingActionButton.class);
        view7f090908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'mNoDataTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.look_statistics_btn, "field 'mLookStatisticsBtn' and method 'onViewClick'");
        target.mLookStatisticsBtn = Utils.castView(view, R.id.look_statistics_btn, "field 'mLookStatisticsBtn'", TextView.class);
        view7f090855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
        target.mNumInfoTv = Utils.findRequiredViewAsType(source, R.id.num_info_tv, "field 'mNumInfoTv'", TextView.class);
        // Same pattern as the others; only the target field name differs in style, and it must
        // match the fragment's field exactly.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClick'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view7f0912d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mPhoneCountsTv = Utils.findRequiredViewAsType(source, R.id.phone_counts_tv, "field 'mPhoneCountsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sms_more_rl, "field 'mSmsMoreRl' and method 'onViewClick'");
        target.mSmsMoreRl = Utils.castView(view, R.id.sms_more_rl, "field 'mSmsMoreRl'", RelativeLayout.class);
        view7f090e4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sms_send_now_btn, "field 'mSmsSendNowBtn' and method 'onViewClick'");
        target.mSmsSendNowBtn = Utils.castView(view, R.id.sms_send_now_btn, "field 'mSmsSendNowBtn'", TextView.class);
        view7f090e52 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mHaveGoodsLl = Utils.findRequiredViewAsType(source, R.id.have_goods_ll, "field 'mHaveGoodsLl'", LinearLayout.class);
        // For a CheckBox, the click listener runs after the box has toggled itself, so onViewClick
        // sees the new checked state.
        view = Utils.findRequiredView(source, R.id.is_all_select_cb, "field 'mIsAllSelectCb' and method 'onViewClick'");
        target.mIsAllSelectCb = Utils.castView(view, R.id.is_all_select_cb, "field 'mIsAllSelectCb'", CheckBox.class);
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mSelectAllLl = Utils.findRequiredViewAsType(source, R.id.select_all_ll, "field 'mSelectAllLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.exit_edit_tv, "field 'mExitEditTv' and method 'onViewClick'");
        target.mExitEditTv = Utils.castView(view, R.id.exit_edit_tv, "field 'mExitEditTv'", TextView.class);
        view7f09041c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv' and method 'onViewClick'");
        target.mRemoveSelectedItemTv = Utils.castView(view, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv'", TextView.class);
        view7f090af5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mEditStatusLl = Utils.findRequiredViewAsType(source, R.id.edit_status_ll, "field 'mEditStatusLl'", LinearLayout.class);
        // From here on, the views get a listener but no field on the fragment; the view7f… field
        // is the only reference kept to each of them.
        view = Utils.findRequiredView(source, R.id.order_change_btn, "method 'onViewClick'");
        view7f09094f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_remove_btn, "method 'onViewClick'");
        view7f090958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The add and remove buttons for phone numbers share the same handler as everything else,
        // so any difference between them is made inside onViewClick.
        view = Utils.findRequiredView(source, R.id.phone_add_btn, "method 'onViewClick'");
        view7f09099b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_remove_btn, "method 'onViewClick'");
        view7f0909a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Last binding; after it the constructor has set thirty fragment fields and sixteen
        // listeners.
        view = Utils.findRequiredView(source, R.id.tv_remind_set, "method 'onViewClick'");
        view7f0912cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Undoes the constructor's work; it expects the views bound there to still be held here, since
     * each stored view is dereferenced without a null check.
     */
    @Override
    public void unbind() {
        MarketingSmsGroupMessagingFragment target = this.target;
        // A second call, or a call after the target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the guard above fails for any later call, even if the
        // clean-up below throws part way.
        this.target = null;

        // Nulls exactly the thirty fields the constructor assigned; the five listener-only views
        // have no fragment field and are handled only below.
        target.mTplEasySwipeMenu = null;
        target.mTplTitleTv = null;
        target.mTplContentTv = null;
        target.mShowTplLl = null;
        target.mAddTplBtn = null;
        target.mNoSelectedTplLl = null;
        target.mSmsPhoneNumTv = null;
        target.mPhoneEasySwipeMenu = null;
        target.mPhoneRv = null;
        target.mHaveDataLl = null;
        target.mCompanyLogoIv = null;
        target.mCircleNameIv = null;
        target.mNoDataInnerTv = null;
        target.mNoDataScanIv = null;
        target.mNoDataRl = null;
        target.mNoDataFloatButton = null;
        target.mNoDataTv = null;
        target.mLookStatisticsBtn = null;
        target.mNoDataLl = null;
        target.mNumInfoTv = null;
        target.tvReturn = null;
        target.mPhoneCountsTv = null;
        target.mSmsMoreRl = null;
        target.mSmsSendNowBtn = null;
        target.mHaveGoodsLl = null;
        target.mIsAllSelectCb = null;
        target.mSelectAllLl = null;
        target.mExitEditTv = null;
        target.mRemoveSelectedItemTv = null;
        target.mEditStatusLl = null;

        // Each anonymous listener captured the constructor's final target parameter, not
        // this.target, so removing the listener is what stops the view from keeping the fragment
        // reachable; each view is detached and then dropped.
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f09090b.setOnClickListener(null);
        view7f09090b = null;
        view7f090908.setOnClickListener(null);
        view7f090908 = null;
        view7f090855.setOnClickListener(null);
        view7f090855 = null;
        view7f0912d5.setOnClickListener(null);
        view7f0912d5 = null;
        view7f090e4e.setOnClickListener(null);
        view7f090e4e = null;
        view7f090e52.setOnClickListener(null);
        view7f090e52 = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
        view7f09041c.setOnClickListener(null);
        view7f09041c = null;
        view7f090af5.setOnClickListener(null);
        view7f090af5 = null;
        // The five listener-only views are released the same way, since this class holds the only
        // bound reference to them.
        view7f09094f.setOnClickListener(null);
        view7f09094f = null;
        view7f090958.setOnClickListener(null);
        view7f090958 = null;
        view7f09099b.setOnClickListener(null);
        view7f09099b = null;
        view7f0909a3.setOnClickListener(null);
        view7f0909a3 = null;
        view7f0912cc.setOnClickListener(null);
        // After this line the binding holds no views and no fragment, and it cannot be used again.
        view7f0912cc = null;
    }
}
