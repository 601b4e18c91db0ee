/*
 * Binds the add-counts fragment's views to its fields and sends taps on the type selector row and
 * the confirm button to its onViewClick, then undoes all of this in unbind. The constructor must
 * run after the layout has been inflated into source. Each lookup by id is required, and
 * ButterKnife's Utils throws IllegalStateException, naming the field in the given description,
 * when a view is missing or has the wrong type. unbind may be called only once, and afterwards all
 * bound fields of the fragment are null.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

public class MarBoxToAddCountsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields; unbind sets it to null, and that is how a
   * second call is detected.
   */
  private MarBoxToAddCountsFragment target;

  /**
   * Kept only so that unbind can detach the click listener; tvSureView plays the same role for the
   * confirm button.
   */
  private View rlSelectTypeView;

  private View tvSureView;

  public MarBoxToAddCountsFragment_ViewBinding(final MarBoxToAddCountsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'mTvSelectType'", TextView.class);
    // The plain View is fetched first because the listener is attached to it, while the next line
    // casts the same view for the field.
    view = Utils.findRequiredView(source, R.id.rl_select_type, "field 'mRlSelectType' and method 'onViewClick'");
    target.mRlSelectType = Utils.castView(view, R.id.rl_select_type, "field 'mRlSelectType'", RelativeLayout.class);
    rlSelectTypeView = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so one tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Remaining lookups are field-only; these views get no listener, so no reference is kept for
    // them here.
    target.mTvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'mTvUsable'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mEdtExchange = Utils.findRequiredViewAsType(source, R.id.edt_exchange, "field 'mEdtExchange'", MaskNumberEditText.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mUsableTitleTv = Utils.findRequiredViewAsType(source, R.id.usable_title_tv, "field 'mUsableTitleTv'", TextView.class);
    target.mExchangeTitleTv = Utils.findRequiredViewAsType(source, R.id.exchange_title_tv, "field 'mExchangeTitleTv'", TextView.class);
    target.tvPrecent = Utils.findRequiredViewAsType(source, R.id.tv_precent, "field 'tvPrecent'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    target.rlUsable = Utils.findRequiredViewAsType(source, R.id.rl_usable, "field 'rlUsable'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxToAddCountsFragment target = this.target;
    // A repeated unbind fails loudly instead of passing silently, because the fields it would
    // clear are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state shows the binding as gone even if a later step
    // throws.
    this.target = null;

    target.mTvReturn = null;
    target.mTvName = null;
    target.mTvCompany = null;
    target.mTvSelectType = null;
    target.mRlSelectType = null;
    target.mTvUsable = null;
    target.mTvSign = null;
    target.mEdtExchange = null;
    target.mEdtRemark = null;
    target.mTvSure = null;
    target.mUsableTitleTv = null;
    target.mExchangeTitleTv = null;
    target.tvPrecent = null;
    target.tvTip = null;
    target.llExchange = null;
    target.rlUsable = null;

    // Detaching the listeners drops the views' hold on the fragment, which each anonymous listener
    // captured as target.
    rlSelectTypeView.setOnClickListener(null);
    rlSelectTypeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
