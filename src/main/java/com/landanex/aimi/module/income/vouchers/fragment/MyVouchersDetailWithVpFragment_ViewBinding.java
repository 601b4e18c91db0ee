/*
 * Looks up the eight views of the voucher detail host fragment by id in the inflated view and
 * assigns each to its field, failing if a view is missing or of another type. unbind clears every
 * field and drops the fragment reference.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MyVouchersDetailWithVpFragment_ViewBinding implements Unbinder {
  private MyVouchersDetailWithVpFragment target;

  public MyVouchersDetailWithVpFragment_ViewBinding(MyVouchersDetailWithVpFragment target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from the layout or the view is not
    // of the given class, and the quoted field name appears in that error message.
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
    MyVouchersDetailWithVpFragment target = this.target;
    // A second call finds the reference already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the fragment object lives on.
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
