/*
 * Connects the list fragment's annotated fields and its click handler to the layout. The
 * constructor looks up each view and assigns it to the fragment. For the six clickable views it
 * also installs a listener that forwards to onViewClicked and keeps the view in a field. unbind
 * later uses those fields to detach the listeners and drop every reference, after which the
 * binding cannot be used again.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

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

public class MarketingSecondKillActivityListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private MarketingSecondKillActivityListFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; there is one such field for each
   * clickable view.
   */
  private View view7f0912d5;

  private View view7f091053;

  private View view7f0907fc;

  private View view7f0907fe;

  private View view7f0907f4;

  private View view7f0907f5;

  /**
   * Every lookup uses the required variants, so a layout missing any listed id throws here with a
   * message naming the field or method, instead of leaving a null behind.
   */
  public MarketingSecondKillActivityListFragment_ViewBinding(
      final MarketingSecondKillActivityListFragment target, View source) {
    this.target = target;

    View view;
    // tv_return is both a bound field and a click source, so the same view is cast and stored and
    // also gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap does not, for example, open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvPopStatus = Utils.findRequiredViewAsType(source, R.id.tv_pop_status, "field 'tvPopStatus'", TextView.class);
    target.ivPopStatus = Utils.findRequiredViewAsType(source, R.id.iv_pop_status, "field 'ivPopStatus'", ImageView.class);
    target.tvPopYunshop = Utils.findRequiredViewAsType(source, R.id.tv_pop_yunshop, "field 'tvPopYunshop'", TextView.class);
    target.ivPopYunshop = Utils.findRequiredViewAsType(source, R.id.iv_pop_yunshop, "field 'ivPopYunshop'", ImageView.class);
    target.tvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'tvPopClub'", TextView.class);
    target.ivPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'ivPopClub'", ImageView.class);
    target.tvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'tvPopDate'", TextView.class);
    target.ivPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'ivPopDate'", ImageView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    // The remaining five ids are click targets only: the fragment has no fields for tv_add or for
    // the four dropdown containers.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f091053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_status, "method 'onViewClicked'");
    view7f0907fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_yunshop, "method 'onViewClicked'");
    view7f0907fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_club, "method 'onViewClicked'");
    view7f0907f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
    view7f0907f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call sets target to null. Clearing target before
   * anything else makes that check hold, and removing each listener stops later clicks from
   * reaching a fragment whose views have been released.
   */
  @Override
  public void unbind() {
    MarketingSecondKillActivityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.appBar = null;
    target.tvPopStatus = null;
    target.ivPopStatus = null;
    target.tvPopYunshop = null;
    target.ivPopYunshop = null;
    target.tvPopClub = null;
    target.ivPopClub = null;
    target.tvPopDate = null;
    target.ivPopDate = null;
    target.llPop = null;

    // The stored views still hold listeners that reference the fragment, so those listeners are
    // removed before the fields are set to null.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f091053.setOnClickListener(null);
    view7f091053 = null;
    view7f0907fc.setOnClickListener(null);
    view7f0907fc = null;
    view7f0907fe.setOnClickListener(null);
    view7f0907fe = null;
    view7f0907f4.setOnClickListener(null);
    view7f0907f4 = null;
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
  }
}
