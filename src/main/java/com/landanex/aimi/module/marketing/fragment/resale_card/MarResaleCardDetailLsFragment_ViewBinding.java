/*
 * Ties the title bar, date row, list and swipe-refresh views of MarResaleCardDetailLsFragment to
 * its fields and later releases them. The constructor resolves all eight fields from the source
 * view by id. unbind clears them and the stored target, so afterwards the fragment holds no
 * reference to those views.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarResaleCardDetailLsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private MarResaleCardDetailLsFragment target;

  public MarResaleCardDetailLsFragment_ViewBinding(MarResaleCardDetailLsFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name,
    // so layout ids and field types must stay in step.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mDateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarResaleCardDetailLsFragment target = this.target;
    // Guards against clearing twice; the reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightTv = null;
    target.mTitleRightIv = null;
    target.mRv = null;
    target.mSwipe = null;
    target.mDateLl = null;
    target.mTitleRlTop = null;
  }
}
