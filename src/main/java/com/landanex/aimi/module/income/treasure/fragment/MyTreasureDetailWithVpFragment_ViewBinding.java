/*
 * Connects the eight view fields of MyTreasureDetailWithVpFragment to views found by id under the
 * given root, throwing as soon as one is missing or not of the expected type. unbind nulls every
 * one of those fields and drops the target reference. Because the target is cleared, a second
 * unbind throws IllegalStateException instead of running again.
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MyTreasureDetailWithVpFragment_ViewBinding implements Unbinder {
  private MyTreasureDetailWithVpFragment target;

  public MyTreasureDetailWithVpFragment_ViewBinding(MyTreasureDetailWithVpFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. A layout change that
    // drops or retypes one of these views therefore fails at bind time rather than at first use.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mDetailTb = Utils.findRequiredViewAsType(source, R.id.detail_tb, "field 'mDetailTb'", SlidingTabLayout.class);
    target.mIncomeTypeTv = Utils.findRequiredViewAsType(source, R.id.income_type_tv, "field 'mIncomeTypeTv'", TextView.class);
    target.mIncomeTypeIv = Utils.findRequiredViewAsType(source, R.id.income_type_iv, "field 'mIncomeTypeIv'", ImageView.class);
    target.mIncomeTypeLl = Utils.findRequiredViewAsType(source, R.id.income_type_ll, "field 'mIncomeTypeLl'", LinearLayout.class);
    target.mDetailVp = Utils.findRequiredViewAsType(source, R.id.detail_vp, "field 'mDetailVp'", ViewPager.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTreasureDetailWithVpFragment target = this.target;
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
