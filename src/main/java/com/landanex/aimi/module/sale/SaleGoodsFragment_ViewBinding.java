/*
 * Connects SaleGoodsFragment to its inflated layout. The constructor looks up thirty views by id
 * and stores each one in the fragment's field of that name. It then attaches one shared click
 * listener to nine views, and that listener sends every tap to the fragment's onViewClicked.
 * unbind nulls the fields again. The layout must contain every listed id before this binding is
 * built, and unbind may run only once.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/** Binds SaleGoodsFragment's views and sends its clickable views to its click handler, as ButterKnife's generated binding does. */
public class SaleGoodsFragment_ViewBinding implements Unbinder {
    private SaleGoodsFragment target;

    public SaleGoodsFragment_ViewBinding(SaleGoodsFragment target, View source) {
        this.target = target;
        // Each lookup throws at once if its id is missing or the view has another type. The third
        // argument names the field in the error message.
        target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sale_goods_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvFloor = Utils.findRequiredViewAsType(source, R.id.rv_floor, "field 'rvFloor'", RecyclerView.class);
        target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
        target.rvTopScreen = Utils.findRequiredViewAsType(source, R.id.rv_top_screen, "field 'rvTopScreen'", RecyclerView.class);
        target.llTopScreen = Utils.findRequiredViewAsType(source, R.id.ll_top_screen, "field 'llTopScreen'", LinearLayout.class);
        target.tvResetTopScreen = Utils.findRequiredViewAsType(source, R.id.tv_reset_top_screen, "field 'tvResetTopScreen'", TextView.class);
        target.llBatchAction = Utils.findRequiredViewAsType(source, R.id.ll_batch_action, "field 'llBatchAction'", LinearLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TwoLevelHeader.class);
        target.mSecondFloorContent = Utils.findRequiredViewAsType(source, R.id.second_floor_content, "field 'mSecondFloorContent'", FrameLayout.class);
        target.llFilterHead = Utils.findRequiredViewAsType(source, R.id.ll_filter_head, "field 'llFilterHead'", LinearLayout.class);
        target.iv_navigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'iv_navigation'", ImageView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
        target.mLlPopup2 = Utils.findRequiredViewAsType(source, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
        target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
        target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
        target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
        target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
        target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
        // Returned as a plain View, not as a TextView.
        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", View.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.llDownCodeLoading = Utils.findRequiredViewAsType(source, R.id.ll_down_code_loading, "field 'llDownCodeLoading'", LinearLayout.class);
        target.tvDownCodeCount = Utils.findRequiredViewAsType(source, R.id.tv_down_code_count, "field 'tvDownCodeCount'", TextView.class);
        target.rlBatchHead = Utils.findRequiredViewAsType(source, R.id.rl_batch_head, "field 'rlBatchHead'", RelativeLayout.class);
        target.tvBatchTip = Utils.findRequiredViewAsType(source, R.id.tv_batch_tip, "field 'tvBatchTip'", TextView.class);
        target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
        // All nine views share one listener. DebouncingOnClickListener lets one click through,
        // then ignores clicks on any debounced view until the main thread's next message
        // re-enables them. A quick double tap therefore reaches onViewClicked once.
        View.OnClickListener onViewClickedClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        // Six of these ids (iv_home_scan, iv_search, ll_shaixuan, tv_batch_finish, ll_popup_1,
        // ll_popup_3) have no field and are looked up only to get the listener. Each lookup still
        // throws if its id is missing. onViewClicked receives the tapped view, so it can tell the
        // taps apart by its id.
        for (int id : new int[]{R.id.iv_add, R.id.iv_home_scan, R.id.iv_search, R.id.ll_shaixuan, R.id.tv_batch_finish, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.tv_up}) {
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(onViewClickedClick);
        }
    }

    @Override
    public void unbind() {
        // A second unbind finds target null, because the last step below clears it, and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling each field drops the fragment's references to the old view tree while the
        // fragment itself lives on.
        target.ckAll = null;
        target.mRv = null;
        target.swipeRefreshLayout = null;
        target.rvFloor = null;
        target.rvBatch = null;
        target.rvTopScreen = null;
        target.llTopScreen = null;
        target.tvResetTopScreen = null;
        target.llBatchAction = null;
        target.app_bar = null;
        target.mRefreshLayout = null;
        target.mHeader = null;
        target.mSecondFloorContent = null;
        target.llFilterHead = null;
        target.iv_navigation = null;
        target.iv_add = null;
        target.iv_popup_1 = null;
        target.mLlPopup2 = null;
        target.iv_popup_2 = null;
        target.iv_popup_3 = null;
        target.tv_popup_1 = null;
        target.tv_popup_2 = null;
        target.tv_popup_3 = null;
        target.tv_under_line = null;
        target.rl_top = null;
        target.llDownCodeLoading = null;
        target.tvDownCodeCount = null;
        target.rlBatchHead = null;
        target.tvBatchTip = null;
        target.tvUp = null;
        // Cleared last, because the assignments above reach the fragment through this field.
        target = null;
    }
}
