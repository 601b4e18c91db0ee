/*
 * Connects a PreAppointmentOfNotFragment to its layout. Three filter rows (shop, handler, date)
 * each bind a TextView, an ImageView and a clickable LinearLayout; after them come a list with
 * pull-to-refresh and a top screen panel. Four views forward debounced clicks to the fragment's
 * onViewClicked(View). unbind must be called at most once: it clears the fifteen fields and four
 * listeners the constructor set, and throws on a second call.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreAppointmentOfNotFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is nulled by unbind to mark the binding cleared.
   */
  private PreAppointmentOfNotFragment target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners. Each listener
   * captures the fragment through the constructor parameter.
   */
  private View view7f090aa8;

  private View view7f090a94;

  private View view7f090a91;

  private View view7f09081f;

  /**
   * All lookups are required: a missing id or wrong type throws IllegalStateException naming the
   * field from the description. In that case the earlier assignments remain on the fragment.
   */
  public PreAppointmentOfNotFragment_ViewBinding(PreAppointmentOfNotFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecordShopTv = Utils.findRequiredViewAsType(source, R.id.record_shop_tv, "field 'mRecordShopTv'", TextView.class);
    target.mRecordShopIv = Utils.findRequiredViewAsType(source, R.id.record_shop_iv, "field 'mRecordShopIv'", ImageView.class);
    // For each filter row, the LinearLayout is the click target, not its TextView or ImageView. A
    // tap on either child reaches onViewClicked unless that child consumes the click itself.
    view = Utils.findRequiredView(source, R.id.record_shop_ll, "field 'mRecordShopLl' and method 'onViewClicked'");
    target.mRecordShopLl = Utils.castView(view, R.id.record_shop_ll, "field 'mRecordShopLl'", LinearLayout.class);
    view7f090aa8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecordHandlerTv = Utils.findRequiredViewAsType(source, R.id.record_handler_tv, "field 'mRecordHandlerTv'", TextView.class);
    target.mRecordHandlerIv = Utils.findRequiredViewAsType(source, R.id.record_handler_iv, "field 'mRecordHandlerIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.record_handler_ll, "field 'mRecordHandlerLl' and method 'onViewClicked'");
    target.mRecordHandlerLl = Utils.castView(view, R.id.record_handler_ll, "field 'mRecordHandlerLl'", LinearLayout.class);
    view7f090a94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'mRecordDateTv'", TextView.class);
    target.mRecordDateIv = Utils.findRequiredViewAsType(source, R.id.record_date_iv, "field 'mRecordDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.record_date_ll, "field 'mRecordDateLl' and method 'onViewClicked'");
    target.mRecordDateLl = Utils.castView(view, R.id.record_date_ll, "field 'mRecordDateLl'", LinearLayout.class);
    view7f090a91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mNotPreRv = Utils.findRequiredViewAsType(source, R.id.not_pre_rv, "field 'mNotPreRv'", RecyclerView.class);
    target.mNotPreSwipe = Utils.findRequiredViewAsType(source, R.id.not_pre_swipe, "field 'mNotPreSwipe'", SwipeRefreshLayout.class);
    // The top screen views are bound without listeners, including tvResetTopScreen.
    target.llTopScreen = Utils.findRequiredViewAsType(source, R.id.ll_top_screen, "field 'llTopScreen'", LinearLayout.class);
    target.rvTopScreen = Utils.findRequiredViewAsType(source, R.id.rv_top_screen, "field 'rvTopScreen'", RecyclerView.class);
    target.tvResetTopScreen = Utils.findRequiredViewAsType(source, R.id.tv_reset_top_screen, "field 'tvResetTopScreen'", TextView.class);
    // ll_shaixuan has a click binding but no fragment field. The stored view below is the only
    // reference this class keeps to it, and its description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onViewClicked'");
    view7f09081f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before this.target is nulled. A repeated unbind then
    // throws instead of running again.
    PreAppointmentOfNotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordShopTv = null;
    target.mRecordShopIv = null;
    target.mRecordShopLl = null;
    target.mRecordHandlerTv = null;
    target.mRecordHandlerIv = null;
    target.mRecordHandlerLl = null;
    target.mRecordDateTv = null;
    target.mRecordDateIv = null;
    target.mRecordDateLl = null;
    target.mFilterLl = null;
    target.mNotPreRv = null;
    target.mNotPreSwipe = null;
    target.llTopScreen = null;
    target.rvTopScreen = null;
    target.tvResetTopScreen = null;

    // Listeners are detached before the stored views are dropped. This includes ll_shaixuan, which
    // the fragment itself never references.
    view7f090aa8.setOnClickListener(null);
    view7f090aa8 = null;
    view7f090a94.setOnClickListener(null);
    view7f090a94 = null;
    view7f090a91.setOnClickListener(null);
    view7f090a91 = null;
    view7f09081f.setOnClickListener(null);
    view7f09081f = null;
  }
}
