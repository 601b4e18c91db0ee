/*
 * Connects SaleCustomerFragment's fields to views found by id in a source view, and sends clicks
 * from seven views to its onViewClicked. The constructor assigns twenty-two fields. Of the seven
 * clickable views, ll_shaixuan, iv_add and tv_up are also stored in fields, while ll_popup_1 to 3
 * and iv_search_customer get only a click handler. All seven share onViewClicked, which receives
 * the clicked view as its argument. The binding keeps its own reference to each clickable view so
 * unbind can detach the handlers after clearing the fragment's fields; unbind works once and
 * throws on a second call.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.FrameLayout;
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
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SaleCustomerFragment_ViewBinding implements Unbinder {
    private SaleCustomerFragment target;

    /**
     * One entry per clickable view, kept only for unbind; four of them have no matching field in
     * the fragment.
     */
    private View viewLlShaixuan;
    private View viewIvAdd;
    private View viewTvUp;
    private View viewLlPopup1;
    private View viewLlPopup2;
    private View viewLlPopup3;
    private View viewIvSearchCustomer;

    public SaleCustomerFragment_ViewBinding(SaleCustomerFragment target, View source) {
        this.target = target;

        // Lookups fail fast: a missing id or a view of another type throws with the field named in
        // the message, so the layout and the fields must stay in step.
        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
        target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
        target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
        target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
        target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
        target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
        target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
        target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
        target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);

        // A field that is also clickable is handled in one pass: the view is found once, cast into
        // the field, kept for unbind and given a debounced handler that forwards to onViewClicked.
        View view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'mLlShaixuan' and method 'onViewClicked'");
        target.mLlShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'mLlShaixuan'", LinearLayout.class);
        viewLlShaixuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.iv_navigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'iv_navigation'", ImageView.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mSecondFloorContent = Utils.findRequiredViewAsType(source, R.id.second_floor_content, "field 'mSecondFloorContent'", FrameLayout.class);
        // TwoLevelHeader and SmartRefreshLayout are checked by type in the same way as the
        // platform views.
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TwoLevelHeader.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTopScreen = Utils.findRequiredViewAsType(source, R.id.ll_top_screen, "field 'llTopScreen'", LinearLayout.class);
        target.rvTopScreen = Utils.findRequiredViewAsType(source, R.id.rv_top_screen, "field 'rvTopScreen'", RecyclerView.class);
        target.tvResetTopScreen = Utils.findRequiredViewAsType(source, R.id.tv_reset_top_screen, "field 'tvResetTopScreen'", TextView.class);
        target.rvFloor = Utils.findRequiredViewAsType(source, R.id.rv_floor, "field 'rvFloor'", RecyclerView.class);

        // tv_up is handled like ll_shaixuan and iv_add: it is stored in a field and also given a
        // debounced handler.
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
        target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
        viewTvUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The popup rows, like iv_search_customer below, have no field: the description names only
        // the method, and the view is kept only to attach its handler and later detach it.
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        viewLlPopup1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
        viewLlPopup2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        viewLlPopup3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_search_customer, "method 'onViewClicked'");
        viewIvSearchCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleCustomerFragment target = this.target;
        // A second call to unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first releases the fragment from the binding, while the clearing
        // continues through the local copy.
        this.target = null;

        // Each bound field is cleared, so the fragment holds none of these views once its layout
        // is gone.
        target.tv_under_line = null;
        target.mCustomerRv = null;
        target.iv_popup_1 = null;
        target.iv_popup_2 = null;
        target.iv_popup_3 = null;
        target.tv_popup_1 = null;
        target.tv_popup_2 = null;
        target.tv_popup_3 = null;
        target.mCustomerSwipe = null;
        target.mLlShaixuan = null;
        target.mTopTitleTv = null;
        target.iv_navigation = null;
        target.app_bar = null;
        target.mSecondFloorContent = null;
        target.mHeader = null;
        target.mRefreshLayout = null;
        target.mIvAdd = null;
        target.llTopScreen = null;
        target.rvTopScreen = null;
        target.tvResetTopScreen = null;
        target.rvFloor = null;
        target.tvUp = null;

        // Detaching the handlers stops a late click from reaching onViewClicked after the
        // fragment's fields have become null; each view reference is then dropped.
        viewLlShaixuan.setOnClickListener(null);
        viewLlShaixuan = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewTvUp.setOnClickListener(null);
        viewTvUp = null;
        viewLlPopup1.setOnClickListener(null);
        viewLlPopup1 = null;
        viewLlPopup2.setOnClickListener(null);
        viewLlPopup2 = null;
        viewLlPopup3.setOnClickListener(null);
        viewLlPopup3 = null;
        viewIvSearchCustomer.setOnClickListener(null);
        viewIvSearchCustomer = null;
    }
}
