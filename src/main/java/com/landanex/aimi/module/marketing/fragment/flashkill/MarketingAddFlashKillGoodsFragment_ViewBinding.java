/*
 * Binds the fragment's title bar, goods list, create button and tip text to views found inside a
 * source view. It sends clicks on the return icon, title text, right icon and create button to the
 * fragment's onViewClick. The constructor looks up each view by id and casts it into the
 * fragment's field, keeping the four clickable views here so unbind can detach their listeners
 * later. Unbind clears every field it set and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingAddFlashKillGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there marks the binding as cleared.
   */
  private MarketingAddFlashKillGoodsFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three View fields play
   * the same role for their views.
   */
  private View titleReturnIvView;

  private View titleContentTvView;

  private View titleRightIvView;

  private View createFlashSaleBtnView;

  public MarketingAddFlashKillGoodsFragment_ViewBinding(
      final MarketingAddFlashKillGoodsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and ButterKnife reports it in its
    // error when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClick'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    titleReturnIvView = view;
    // The debouncing listener filters rapid repeat taps, so one double tap does not run
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    titleContentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onViewClick'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    titleRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The goods list and the tip text get no listener, so they are only assigned to the fragment
    // and no extra reference is kept.
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn' and method 'onViewClick'");
    target.mCreateFlashSaleBtn = Utils.castView(view, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn'", TextView.class);
    createFlashSaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTplTipTv = Utils.findRequiredViewAsType(source, R.id.tpl_tip_tv, "field 'mTplTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingAddFlashKillGoodsFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mGoodsRv = null;
    target.mCreateFlashSaleBtn = null;
    target.mTplTipTv = null;

    // Removing each listener drops the anonymous classes that capture target, so the views stop
    // referring to the fragment.
    titleReturnIvView.setOnClickListener(null);
    titleReturnIvView = null;
    titleContentTvView.setOnClickListener(null);
    titleContentTvView = null;
    titleRightIvView.setOnClickListener(null);
    titleRightIvView = null;
    createFlashSaleBtnView.setOnClickListener(null);
    createFlashSaleBtnView = null;
  }
}
