/*
 * Binds the title, return icon, record list and refresh layout of the contact records list into
 * the list fragment's fields, and nulls them on unbind. Each lookup throws with the field name if
 * an id is missing or has another type. No listeners are set here; the list fragment attaches its
 * own refresh and adapter listeners after binding.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

public class MarCbcMemberContractLsFragment_ViewBinding implements Unbinder {
  private MarCbcMemberContractLsFragment target;

  public MarCbcMemberContractLsFragment_ViewBinding(MarCbcMemberContractLsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    view = Utils.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = Utils.castView(view, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.swipe, "field 'mSwipe'");
    target.mSwipe = Utils.castView(view, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarCbcMemberContractLsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind mSwipe is null, which the list fragment's null checks on mSwipe allow for.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mRv = null;
    target.mSwipe = null;
  }
}
