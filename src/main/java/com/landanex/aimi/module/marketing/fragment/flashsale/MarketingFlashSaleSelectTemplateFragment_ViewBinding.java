/*
 * Binds each view field of MarketingFlashSaleSelectTemplateFragment to the view with the matching
 * ID in the inflated layout. unbind clears those fields again. The constructor fills all eleven
 * fields at once, and unbind may be called only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingFlashSaleSelectTemplateFragment_ViewBinding implements Unbinder {
  private MarketingFlashSaleSelectTemplateFragment target;

  public MarketingFlashSaleSelectTemplateFragment_ViewBinding(MarketingFlashSaleSelectTemplateFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this ID, or if the view is not of the stated class.
    // The quoted text names the field in that error.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTemplateColorRv = Utils.findRequiredViewAsType(source, R.id.template_color_rv, "field 'mTemplateColorRv'", RecyclerView.class);
    target.mRowRb = Utils.findRequiredViewAsType(source, R.id.row_rb, "field 'mRowRb'", RadioButton.class);
    target.mColRb = Utils.findRequiredViewAsType(source, R.id.col_rb, "field 'mColRb'", RadioButton.class);
    target.mSortTypeRg = Utils.findRequiredViewAsType(source, R.id.sort_type_rg, "field 'mSortTypeRg'", RadioGroup.class);
    target.mSureTemplateBtn = Utils.findRequiredViewAsType(source, R.id.sure_template_btn, "field 'mSureTemplateBtn'", TextView.class);
    target.mSortRg = Utils.findRequiredViewAsType(source, R.id.sort_rg, "field 'mSortRg'", RadioGroup.class);
    target.mTimeRb = Utils.findRequiredViewAsType(source, R.id.time_rb, "field 'mTimeRb'", RadioButton.class);
    target.mLToHRb = Utils.findRequiredViewAsType(source, R.id.l_to_h_rb, "field 'mLToHRb'", RadioButton.class);
    target.mHToLRb = Utils.findRequiredViewAsType(source, R.id.h_to_l_rb, "field 'mHToLRb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MarketingFlashSaleSelectTemplateFragment target = this.target;
    // A second unbind is rejected here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later call fails at the check above.
    this.target = null;

    // Setting each view field to null drops the fragment's references to views of a layout that is
    // being released.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTemplateColorRv = null;
    target.mRowRb = null;
    target.mColRb = null;
    target.mSortTypeRg = null;
    target.mSureTemplateBtn = null;
    target.mSortRg = null;
    target.mTimeRb = null;
    target.mLToHRb = null;
    target.mHToLRb = null;
  }
}
