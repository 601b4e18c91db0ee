/*
 * Binds DistributionModeActivity's two RecyclerViews to its fields and sends commit button clicks
 * to onViewClicked. unbind throws if it is called twice; otherwise it clears those fields,
 * detaches the button listener and then unbinds the parent.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class DistributionModeActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private DistributionModeActivity target;

  private View commitBtnView;

  public DistributionModeActivity_ViewBinding(DistributionModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionModeActivity_ViewBinding(DistributionModeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mShippLsRv = Utils.findRequiredViewAsType(source, R.id.shipp_ls_rv, "field 'mShippLsRv'", RecyclerView.class);
    target.mOfficialLsRv = Utils.findRequiredViewAsType(source, R.id.official_ls_rv, "field 'mOfficialLsRv'", RecyclerView.class);
    // The button has no field in the activity. It is held only here, so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShippLsRv = null;
    target.mOfficialLsRv = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
