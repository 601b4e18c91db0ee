/*
 * Connects the detail screen's layout to its view fields and click handler, and undoes that on
 * unbind. The constructor finds each required view under the given root and stores it in the
 * activity's field. It also wires the back icon and the title text to onViewClicked. unbind nulls
 * those fields and detaches the listeners, and it may run only once.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDistributionDetailsActivity_ViewBinding implements Unbinder {
  private SaleDistributionDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's fields are cleared.
   */
  private View viewTitleReturnIv;

  private View viewTitleContentTv;

  public SaleDistributionDetailsActivity_ViewBinding(SaleDistributionDetailsActivity target) {
    // Without an explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SaleDistributionDetailsActivity_ViewBinding(final SaleDistributionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup throw; the description string names
    // the field in that error.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    viewTitleReturnIv = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    viewTitleContentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleDistributionDetailsActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mPubRv = null;
    target.mPubSwipe = null;

    viewTitleReturnIv.setOnClickListener(null);
    viewTitleReturnIv = null;
    viewTitleContentTv.setOnClickListener(null);
    viewTitleContentTv = null;
  }
}
