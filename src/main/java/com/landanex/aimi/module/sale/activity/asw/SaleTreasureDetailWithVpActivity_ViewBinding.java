/*
 * Binds the eight views of the treasure detail screen for ButterKnife, copying them from a root
 * view onto the activity's fields, and nulls them in unbind so the activity no longer holds them.
 * It sets no listeners; the activity adds its own click handlers after binding.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class SaleTreasureDetailWithVpActivity_ViewBinding implements Unbinder {
  private SaleTreasureDetailWithVpActivity target;

  @UiThread
  public SaleTreasureDetailWithVpActivity_ViewBinding(SaleTreasureDetailWithVpActivity target) {
    // Uses the decor view as root, which needs the content view set first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleTreasureDetailWithVpActivity_ViewBinding(SaleTreasureDetailWithVpActivity target,
      View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mDetailTb = Utils.findRequiredViewAsType(source, R.id.detail_tb, "field 'mDetailTb'", SlidingTabLayout.class);
    // Every field is required: a layout that lacks any of these ids, or has a view of another
    // type, makes binding fail with the field named in the message.
    target.mIncomeTypeTv = Utils.findRequiredViewAsType(source, R.id.income_type_tv, "field 'mIncomeTypeTv'", TextView.class);
    target.mIncomeTypeIv = Utils.findRequiredViewAsType(source, R.id.income_type_iv, "field 'mIncomeTypeIv'", ImageView.class);
    target.mIncomeTypeLl = Utils.findRequiredViewAsType(source, R.id.income_type_ll, "field 'mIncomeTypeLl'", LinearLayout.class);
    target.mDetailVp = Utils.findRequiredViewAsType(source, R.id.detail_vp, "field 'mDetailVp'", ViewPager.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTreasureDetailWithVpActivity target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mDetailTb = null;
    target.mIncomeTypeTv = null;
    target.mIncomeTypeIv = null;
    target.mIncomeTypeLl = null;
    target.mDetailVp = null;
    target.mFilterLl = null;
  }
}
