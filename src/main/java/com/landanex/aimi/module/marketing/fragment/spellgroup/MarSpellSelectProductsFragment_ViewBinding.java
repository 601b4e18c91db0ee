/*
 * Wires a product-selection fragment's layout to its view fields and click handler, then undoes
 * that wiring on request. The constructor finds each view by id under the given root, stores it on
 * the fragment, and attaches a debounced listener to five of them: the add icon, the search icon,
 * the first and third popup rows, and the commit text. Each of those listeners calls the
 * fragment's single onViewClicked. unbind must come after the constructor and only once; it nulls
 * the fragment's fields and detaches the listeners through the views this class keeps.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class MarSpellSelectProductsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; set to null by unbind, which also marks the binding
   * as spent.
   */
  private MarSpellSelectProductsFragment target;

  /**
   * The clickable views are held here as well as on the fragment so unbind can still reach them to
   * remove their listeners after it has nulled the fragment's fields.
   */
  private View ivAddView;

  private View ivSearchGoodsView;

  private View llPopup1View;

  private View llPopup3View;

  private View tvCommitView;

  /**
   * Lookups run in layout order against source. A missing id or a view of the wrong class throws
   * IllegalStateException, and that message includes the quoted field description, so a bad layout
   * fails here rather than as a later NullPointerException.
   */
  public MarSpellSelectProductsFragment_ViewBinding(final MarSpellSelectProductsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, because the raw View is
    // needed again to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener ignores a tap that lands before the main thread re-enables clicks
    // after an earlier one, so a quick double tap on add does not open it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler gets every click, and p0 is the clicked view, so onViewClicked has to
        // branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_goods, "field 'mIvSearchGoods' and method 'onViewClicked'");
    target.mIvSearchGoods = Utils.castView(view, R.id.iv_search_goods, "field 'mIvSearchGoods'", ImageView.class);
    ivSearchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'", TextView.class);
    target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClicked'");
    target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
    llPopup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'", TextView.class);
    target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'", ImageView.class);
    // The second popup row gets a field but no click listener, unlike rows one and three, so taps
    // on it never reach onViewClicked.
    target.mLlPopup2 = Utils.findRequiredViewAsType(source, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
    target.mTvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'mTvPopup3'", TextView.class);
    target.mIvPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'mIvPopup3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'mLlPopup3' and method 'onViewClicked'");
    target.mLlPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'mLlPopup3'", LinearLayout.class);
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mIvFilter'", ImageView.class);
    target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
    target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mSelectOpenRv = Utils.findRequiredViewAsType(source, R.id.select_open_rv, "field 'mSelectOpenRv'", RecyclerView.class);
    target.mSelectOpenSwipe = Utils.findRequiredViewAsType(source, R.id.select_open_swipe, "field 'mSelectOpenSwipe'", SwipeRefreshLayout.class);
    // The cast checks against the app's own AutoLinefeedLayout class, so a layout that swaps in a
    // plain ViewGroup under this id fails here.
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarSpellSelectProductsFragment target = this.target;
    // A second unbind, or an unbind after a failed one, throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the null check above turns any later call
    // into the exception.
    this.target = null;

    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mIvAdd = null;
    target.mIvSearchGoods = null;
    target.mRlTop = null;
    target.mTvPopup1 = null;
    target.mIvPopup1 = null;
    target.mLlPopup1 = null;
    target.mTvPopup2 = null;
    target.mIvPopup2 = null;
    target.mLlPopup2 = null;
    target.mTvPopup3 = null;
    target.mIvPopup3 = null;
    target.mLlPopup3 = null;
    target.mTvFilter = null;
    target.mIvFilter = null;
    target.mLlFilter = null;
    target.mFilterAll = null;
    target.mAppBar = null;
    target.mSelectOpenRv = null;
    target.mSelectOpenSwipe = null;
    target.mAutoLineLayout = null;
    target.mTvCommit = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment through the
    // captured target, so views that outlive this binding do not keep it reachable.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSearchGoodsView.setOnClickListener(null);
    ivSearchGoodsView = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
