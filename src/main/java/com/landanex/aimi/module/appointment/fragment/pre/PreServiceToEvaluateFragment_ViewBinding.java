/*
 * Binds the fragment's views. The constructor finds a RecyclerView, a SwipeRefreshLayout and text,
 * image and layout views by id in source, and stores each one in the fragment's fields. It also
 * sends clicks on three LinearLayouts to the fragment's single onViewClicked. Those three clicked
 * views are also kept here so unbind can detach their listeners after it nulls every fragment
 * field it set. The constructor must run before the fragment touches these fields, and unbind
 * works once; a second call throws IllegalStateException.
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

/**
 * 预约管理-待评价
 */
public class PreServiceToEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private PreServiceToEvaluateFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the fragment's own field for the
   * same view is nulled separately.
   */
  private View llItem11ClickView;

  private View shopLlClickView;

  private View llItem13ClickView;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view is not
   * the requested class, and the quoted description names the field. A layout missing any of these
   * ids therefore fails here rather than later.
   */
  public PreServiceToEvaluateFragment_ViewBinding(final PreServiceToEvaluateFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so one instance can be cast into the field, remembered for
    // unbind and given a listener.
    View view;
    target.mRemindRv = Utils.findRequiredViewAsType(source, R.id.remind_rv, "field 'mRemindRv'", RecyclerView.class);
    target.mRemindSwipe = Utils.findRequiredViewAsType(source, R.id.remind_swipe, "field 'mRemindSwipe'", SwipeRefreshLayout.class);
    target.mTvItem11Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv, "field 'mTvItem11Tv'", TextView.class);
    target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv, "field 'mIvItem11Tv'", ImageView.class);
    // Looked up as a plain View first because the same object must receive the click listener and
    // also be cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_item1_1, "field 'mLlItem11' and method 'onViewClicked'");
    target.mLlItem11 = Utils.castView(view, R.id.ll_item1_1, "field 'mLlItem11'", LinearLayout.class);
    llItem11ClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap reaches onViewClicked once. All three layouts share that one
    // method, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
    target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_ll, "field 'mShopLl' and method 'onViewClicked'");
    target.mShopLl = Utils.castView(view, R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
    shopLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvItem13Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv, "field 'mTvItem13Tv'", TextView.class);
    target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv, "field 'mIvItem13Tv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item1_3, "field 'mLlItem13' and method 'onViewClicked'");
    target.mLlItem13 = Utils.castView(view, R.id.ll_item1_3, "field 'mLlItem13'", LinearLayout.class);
    llItem13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnderLineItem1 = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1, "field 'mTvUnderLineItem1'", TextView.class);
    target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreServiceToEvaluateFragment target = this.target;
    // Guards against a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemindRv = null;
    target.mRemindSwipe = null;
    target.mTvItem11Tv = null;
    target.mIvItem11Tv = null;
    target.mLlItem11 = null;
    target.mShopTv = null;
    target.mShopIv = null;
    target.mShopLl = null;
    target.mTvItem13Tv = null;
    target.mIvItem13Tv = null;
    target.mLlItem13 = null;
    target.mTvUnderLineItem1 = null;
    target.mFilterAllItem1 = null;

    // Removing the listeners releases the anonymous classes that capture the fragment, so the
    // views stop holding a reference to it.
    llItem11ClickView.setOnClickListener(null);
    llItem11ClickView = null;
    shopLlClickView.setOnClickListener(null);
    shopLlClickView = null;
    llItem13ClickView.setOnClickListener(null);
    llItem13ClickView = null;
  }
}
