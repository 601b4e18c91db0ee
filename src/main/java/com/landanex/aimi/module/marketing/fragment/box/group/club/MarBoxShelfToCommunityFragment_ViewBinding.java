/*
 * Butter Knife binding for MarBoxShelfToCommunityFragment: the constructor assigns tvReturn and rv
 * from the inflated view and routes debounced clicks on tv_sure to onViewClicked, and unbind
 * reverses this.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxShelfToCommunityFragment_ViewBinding implements Unbinder {
  private MarBoxShelfToCommunityFragment target;

  private View tvSureView;

  public MarBoxShelfToCommunityFragment_ViewBinding(final MarBoxShelfToCommunityFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    // The view is kept so that unbind can detach the click listener.
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxShelfToCommunityFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
