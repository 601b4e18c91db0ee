/*
 * Connects a fragment's views to its fields and sends their clicks to the fragment. The
 * constructor looks up each view by id under the given source view and casts it to the expected
 * type before storing it in the target's field. Four of the views also get a debouncing click
 * listener that forwards to the target's onViewClick. Those four views are also kept here, so
 * unbind can detach their listeners before clearing every field it set. The constructor must run
 * on the inflated layout before the fragment reads these fields, and unbind may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingAddFlashGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live; unbind sets it to null to mark them as cleared.
   */
  private MarketingAddFlashGoodsFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewTitleReturnIv;

  private View viewTitleContentTv;

  private View viewCreateFlashSaleBtn;

  private View viewTitleRightIv;

  public MarketingAddFlashGoodsFragment_ViewBinding(final MarketingAddFlashGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent under source, the lookup fails with an error that quotes this
    // description.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClick'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    viewTitleReturnIv = view;
    // The debouncing listener drops clicks that follow too quickly on an earlier one, so a double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method with the clicked view, so the fragment has to
        // branch on the view's id.
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    viewTitleContentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onViewClick'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    viewTitleRightIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The list has no click listener, so only the fragment field holds it.
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn' and method 'onViewClick'");
    target.mCreateFlashSaleBtn = Utils.castView(view, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn'", TextView.class);
    viewCreateFlashSaleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mTplTipTv = Utils.findRequiredViewAsType(source, R.id.tpl_tip_tv, "field 'mTplTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingAddFlashGoodsFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call hits the check above.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mGoodsRv = null;
    target.mCreateFlashSaleBtn = null;
    target.mTplTipTv = null;

    // The anonymous listener captures the target, so detaching it keeps the views from holding
    // onto the fragment.
    viewTitleReturnIv.setOnClickListener(null);
    viewTitleReturnIv = null;
    viewTitleContentTv.setOnClickListener(null);
    viewTitleContentTv = null;
    viewTitleRightIv.setOnClickListener(null);
    viewTitleRightIv = null;
    viewCreateFlashSaleBtn.setOnClickListener(null);
    viewCreateFlashSaleBtn = null;
  }
}
