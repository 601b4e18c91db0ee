/*
 * Binds the help-voucher fragment's views and forwards clicks on the subtract, add and detail
 * buttons to its single onViewClick. The constructor needs the inflated layout root, since each
 * lookup is required and throws on a missing or mistyped view. The three clickable views are also
 * kept here, because unbind nulls the fragment's fields before it detaches their listeners.
 * Calling unbind a second time throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxClubMemberHelpCountsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and null afterwards marks the binding as released.
   */
  private MarBoxClubMemberHelpCountsFragment target;

  /**
   * These three references let unbind remove listeners after the target's fields are already null.
   */
  private View helpSubBtnView;

  private View helpAddBtnView;

  private View helpDetailBtnView;

  public MarBoxClubMemberHelpCountsFragment_ViewBinding(
      final MarBoxClubMemberHelpCountsFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mHelpCountsTv = Utils.findRequiredViewAsType(source, R.id.help_counts_tv, "field 'mHelpCountsTv'", TextView.class);
    // Each button is looked up once and then both cast into its field and used as a click source.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.help_sub_btn, "field 'mHelpSubBtn' and method 'onViewClick'");
    target.mHelpSubBtn = Utils.castView(view, R.id.help_sub_btn, "field 'mHelpSubBtn'", TextView.class);
    helpSubBtnView = view;
    // All three listeners call the same onViewClick, which switches on the clicked view's id.
    // Debouncing drops quick repeat taps, so a button does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_add_btn, "field 'mHelpAddBtn' and method 'onViewClick'");
    target.mHelpAddBtn = Utils.castView(view, R.id.help_add_btn, "field 'mHelpAddBtn'", TextView.class);
    helpAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_detail_btn, "field 'mHelpDetailBtn' and method 'onViewClick'");
    target.mHelpDetailBtn = Utils.castView(view, R.id.help_detail_btn, "field 'mHelpDetailBtn'", TextView.class);
    helpDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These last two views are bound only as fields, with no listeners to clean up.
    target.mTvFlashMoneyLimit = Utils.findRequiredViewAsType(source, R.id.tv_flash_money_limit, "field 'mTvFlashMoneyLimit'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  public void unbind() {
    MarBoxClubMemberHelpCountsFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mHelpCountsTv = null;
    target.mHelpSubBtn = null;
    target.mHelpAddBtn = null;
    target.mHelpDetailBtn = null;
    target.mTvFlashMoneyLimit = null;
    target.tvRate = null;

    // Removing the listeners drops their captured reference to the fragment.
    helpSubBtnView.setOnClickListener(null);
    helpSubBtnView = null;
    helpAddBtnView.setOnClickListener(null);
    helpAddBtnView = null;
    helpDetailBtnView.setOnClickListener(null);
    helpDetailBtnView = null;
  }
}
