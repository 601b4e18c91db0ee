/*
 * Connects the annotated fields of MarBoxClubMemberSnapCardCountsFragment to views in its layout,
 * and routes clicks on its three card buttons to onViewClick. The constructor assigns each view by
 * id. unbind nulls those fields and detaches the three listeners, and it fails if called a second
 * time.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxClubMemberSnapCardCountsFragment_ViewBinding implements Unbinder {
  private MarBoxClubMemberSnapCardCountsFragment target;

  /**
   * The button views are kept here so that unbind can detach their listeners after it has nulled
   * the fragment's fields.
   */
  private View cardSubBtnView;
  private View cardAddBtnView;
  private View cardDetailBtnView;

  public MarBoxClubMemberSnapCardCountsFragment_ViewBinding(
      final MarBoxClubMemberSnapCardCountsFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    // The lookup throws if card_counts_tv is missing or is not a TextView. The quoted field name
    // appears in that message.
    target.mCardCountsTv = Utils.findRequiredViewAsType(source, R.id.card_counts_tv, "field 'mCardCountsTv'", TextView.class);
    // The view is first found untyped so that it can both take the listener and be cast into
    // mCardSubBtn.
    view = Utils.findRequiredView(source, R.id.card_sub_btn, "field 'mCardSubBtn' and method 'onViewClick'");
    target.mCardSubBtn = Utils.castView(view, R.id.card_sub_btn, "field 'mCardSubBtn'", TextView.class);
    cardSubBtnView = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so one quick double tap starts only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_add_btn, "field 'mCardAddBtn' and method 'onViewClick'");
    target.mCardAddBtn = Utils.castView(view, R.id.card_add_btn, "field 'mCardAddBtn'", TextView.class);
    cardAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_detail_btn, "field 'mCardDetailBtn' and method 'onViewClick'");
    target.mCardDetailBtn = Utils.castView(view, R.id.card_detail_btn, "field 'mCardDetailBtn'", TextView.class);
    cardDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxClubMemberSnapCardCountsFragment target = this.target;
    // A repeated unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mCardCountsTv = null;
    target.mCardSubBtn = null;
    target.mCardAddBtn = null;
    target.mCardDetailBtn = null;

    // The listeners capture target, so they are detached here; otherwise the views would keep the
    // released fragment reachable.
    cardSubBtnView.setOnClickListener(null);
    cardSubBtnView = null;
    cardAddBtnView.setOnClickListener(null);
    cardAddBtnView = null;
    cardDetailBtnView.setOnClickListener(null);
    cardDetailBtnView = null;
  }
}
