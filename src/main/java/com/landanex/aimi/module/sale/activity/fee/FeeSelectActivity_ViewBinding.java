/*
 * Looks up the fee picker's title-bar views and list, assigns them to the activity's fields, and
 * nulls them in unbind. No click listeners are bound here, because the activity attaches its own
 * in initListener.
 */
package com.landanex.aimi.module.sale.activity.fee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class FeeSelectActivity_ViewBinding implements Unbinder {
  private FeeSelectActivity target;

  @UiThread
  public FeeSelectActivity_ViewBinding(FeeSelectActivity target) {
    // The window's decor view is the root searched for each required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeSelectActivity_ViewBinding(FeeSelectActivity target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mFeeRv = Utils.findRequiredViewAsType(source, R.id.fee_rv, "field 'mFeeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeeSelectActivity target = this.target;
    // Calling unbind a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mFeeRv = null;
  }
}
