/*
 * Finds the cloud detail fragment's views by resource id in the inflated root and stores each in a
 * fragment field. It also wires four views (consult row, refuse and commit return buttons, refund
 * button) to the fragment's onViewClicked. Binding happens once, in the constructor. unbind clears
 * every field and then detaches the four listeners through view2–view5. The refund button has no
 * fragment field at all, so view5 is the only reference this code keeps to it.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

public class PreBillsOfCloudDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled in; it is set to null by unbind, so a second unbind can be detected.
     */
    private PreBillsOfCloudDetailFragment target;

    public PreBillsOfCloudDetailFragment_ViewBinding(PreBillsOfCloudDetailFragment target, View source) {
        this.target = target;

        // Shared local for the lookups that need both a typed fragment field and a listener; it
        // holds whichever clickable view was found last.
        View view;
        // A missing id, or a view of another class, throws IllegalStateException naming the quoted
        // field. Fields assigned on earlier lines stay set, and no later line runs.
        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", TextView.class);
        target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
        target.mDetailOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_order_status_tv, "field 'mDetailOrderStatusTv'", TextView.class);
        target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'mTvPayStatus'", TextView.class);
        target.mTvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tvStoreStatus, "field 'mTvStoreStatus'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mInfoRectNameIv = Utils.findRequiredViewAsType(source, R.id.info_rect_name_iv, "field 'mInfoRectNameIv'", CharAvatarRectView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mCloudCompanyTv = Utils.findRequiredViewAsType(source, R.id.cloud_company_tv, "field 'mCloudCompanyTv'", TextView.class);
        target.mCloudPhoneTv = Utils.findRequiredViewAsType(source, R.id.cloud_phone_tv, "field 'mCloudPhoneTv'", TextView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.mNameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'mNameLl'", LinearLayout.class);
        target.mBookInfoTv = Utils.findRequiredViewAsType(source, R.id.book_info_tv, "field 'mBookInfoTv'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'mTvRemarks'", TextView.class);
        target.mRlRemarks = Utils.findRequiredViewAsType(source, R.id.rlRemarks, "field 'mRlRemarks'", RelativeLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvDiscountR = Utils.findRequiredViewAsType(source, R.id.tvDiscountR, "field 'mTvDiscountR'", TextView.class);
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'mTvDiscount'", TextView.class);
        target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'mTvPayName'", TextView.class);
        target.mTvAmountPay = Utils.findRequiredViewAsType(source, R.id.tvAmountPay, "field 'mTvAmountPay'", TextView.class);
        target.mTvFarePay = Utils.findRequiredViewAsType(source, R.id.tvFarePay, "field 'mTvFarePay'", TextView.class);
        target.mSroll = Utils.findRequiredViewAsType(source, R.id.sroll, "field 'mSroll'", NestedScrollView.class);
        target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mTvAmount'", TextView.class);
        target.mMoneyLl = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'mMoneyLl'", LinearLayout.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mBottomMoreRl = Utils.findRequiredViewAsType(source, R.id.bottom_more_rl, "field 'mBottomMoreRl'", RelativeLayout.class);
        target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
        target.mBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.bottom_btn_ll, "field 'mBottomBtnLl'", LinearLayout.class);
        target.mTvReturnResult = Utils.findRequiredViewAsType(source, R.id.tvReturnResult, "field 'mTvReturnResult'", TextView.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'mTvReason'", TextView.class);
        target.mTvRetime = Utils.findRequiredViewAsType(source, R.id.tvRetime, "field 'mTvRetime'", TextView.class);
        target.mTvTxt = Utils.findRequiredViewAsType(source, R.id.tvTxt, "field 'mTvTxt'", TextView.class);
        target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'mTvApplyTime'", TextView.class);
        // The assignment inside the argument sets view to the found View first, and castView then
        // checks that it is a RelativeLayout before it goes into the field. view2 keeps the same
        // reference for unbind.
        target.mRlConsult = Utils.castView(view = Utils.findRequiredView(source, R.id.rlConsult, "field 'mRlConsult' and method 'onViewClicked'"), R.id.rlConsult, "field 'mRlConsult'", RelativeLayout.class);
        view2 = view;
        // The debouncing listener drops a click that arrives before the previously handled one has
        // re-enabled listeners on the main thread. Until unbind removes it, it keeps the fragment
        // reachable from this view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlReturn = Utils.findRequiredViewAsType(source, R.id.llReturn, "field 'mLlReturn'", LinearLayout.class);
        // Same find, cast and keep pattern as the consult row; the extra parentheses around the
        // assignment change nothing.
        target.mTvRefuseRet = Utils.castView((view = Utils.findRequiredView(source, R.id.tvRefuseRet, "field 'mTvRefuseRet' and method 'onViewClicked'")), R.id.tvRefuseRet, "field 'mTvRefuseRet'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The commit button follows the same pattern and is kept in view4 so its listener can be
        // removed later.
        target.mTvCommitRet = Utils.castView(view = Utils.findRequiredView(source, R.id.tvCommitRet, "field 'mTvCommitRet' and method 'onViewClicked'"), R.id.tvCommitRet, "field 'mTvCommitRet'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlRetBottom = Utils.findRequiredViewAsType(source, R.id.llRetBottom, "field 'mLlRetBottom'", LinearLayout.class);
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", LinearLayout.class);
        // This view is looked up only for its click handler. The fragment has no field for it, so
        // the failure description names just the method.
        view5 = Utils.findRequiredView(source, R.id.refund_btn, "method 'onViewClicked'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call this one method, so the passed view is the only
                // argument that tells them apart.
                target.onViewClicked(v);
            }
        });
    }

    /**
     * These are the binding's own references to the clickable views. unbind needs them because the
     * fragment fields are cleared first, and refund_btn never had a fragment field.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    @Override
    public void unbind() {
        PreBillsOfCloudDetailFragment target = this.target;
        // A repeated call fails fast, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field means the fragment no longer reaches any of these views through its
        // own fields once unbind returns.
        target.mReturnTv = null;
        target.mIvRecord = null;
        target.mDetailOrderStatusTv = null;
        target.mTvPayStatus = null;
        target.mTvStoreStatus = null;
        target.mIvHead = null;
        target.mInfoRectNameIv = null;
        target.mTvName = null;
        target.mCloudCompanyTv = null;
        target.mCloudPhoneTv = null;
        target.ivCall = null;
        target.mNameLl = null;
        target.mBookInfoTv = null;
        target.mTvNumber = null;
        target.mTvTime = null;
        target.mTvRemarks = null;
        target.mRlRemarks = null;
        target.mRv = null;
        target.mTvDiscountR = null;
        target.mTvDiscount = null;
        target.mTvPayName = null;
        target.mTvAmountPay = null;
        target.mTvFarePay = null;
        target.mSroll = null;
        target.mTvCollect = null;
        target.mTvAmount = null;
        target.mMoneyLl = null;
        target.mTv1 = null;
        target.mBottomMoreRl = null;
        target.mInfoBottomRv = null;
        target.mBottomBtnLl = null;
        target.mTvReturnResult = null;
        target.mTvReason = null;
        target.mTvRetime = null;
        target.mTvTxt = null;
        target.mTvApplyTime = null;
        target.mRlConsult = null;
        target.mLlReturn = null;
        target.mTvRefuseRet = null;
        target.mTvCommitRet = null;
        target.mLlRetBottom = null;
        target.mAutoLineLayout = null;
        target.tvCardType = null;
        target.tvCardName = null;
        target.llCardInfo = null;
        // Listeners are detached last, through the binding's copies, because the fragment fields
        // above are already null. Setting each copy to null afterwards drops this object's hold on
        // the views as well.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
