/*
 * Looks up the select-goods screen's views in a source view tree, assigns them to the fragment's
 * fields, and sends clicks on seven of those views to the fragment's one onViewClicked(View)
 * handler through debounced listeners. The constructor must run before the fragment touches any
 * bound field. unbind reverses this by nulling the fields and detaching every listener, and the
 * saved target doubles as a flag so a second unbind throws. The private View fields exist only so
 * unbind can reach the clickable views again, including three (search, popup 1, popup 3) that the
 * fragment holds no field for.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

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

public class MarketingAgGroupSelectGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  private MarketingAgGroupSelectGoodsFragment target;

  /**
   * Each clickable view is kept here because unbind has to remove its listener, and for some of
   * them the fragment has no field to find it through.
   */
  private View tvTitleView;

  private View llPopup2View;

  private View ivAddView;

  private View tvCommitView;

  private View ivSearchGoodsView;

  private View llPopup1View;

  private View llPopup3View;

  public MarketingAgGroupSelectGoodsFragment_ViewBinding(
      final MarketingAgGroupSelectGoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string
    // becomes part of that error so the failing field or method is named.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleView = view;
    // Every listener forwards the clicked view, so onViewClicked must branch on p0's id to tell
    // the seven sources apart; debouncing drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds and casts, so a view of the wrong class in the layout
    // fails at binding time rather than later in the fragment.
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'llFilter'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
    target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
    target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
    target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
    target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
    target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
    target.mSelectOpenSwipe = Utils.findRequiredViewAsType(source, R.id.select_open_swipe, "field 'mSelectOpenSwipe'", SwipeRefreshLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClicked'");
    target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Only the click is bound for this view; the fragment can reach it only through the View
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_search_goods, "method 'onViewClicked'");
    ivSearchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    llPopup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingAgGroupSelectGoodsFragment target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder holds no reference to the fragment once unbinding
    // starts.
    this.target = null;

    target.tv_title = null;
    target.llFilter = null;
    target.mRv = null;
    target.iv_popup_1 = null;
    target.tv_popup_1 = null;
    target.iv_popup_2 = null;
    target.tv_popup_2 = null;
    target.iv_popup_3 = null;
    target.tv_popup_3 = null;
    target.mSelectOpenSwipe = null;
    target.app_bar = null;
    target.mLlPopup2 = null;
    target.mIvAdd = null;
    target.mBottomLl = null;
    target.mTvCommit = null;
    target.tvCount = null;

    // The anonymous listeners capture target, so leaving them attached would keep the fragment
    // reachable from its views after unbinding.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivSearchGoodsView.setOnClickListener(null);
    ivSearchGoodsView = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
  }
}
