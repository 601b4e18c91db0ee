/*
 * Binds five RemarksFragment view fields from the root view and sends debounced clicks on the
 * commit view to onViewClicked. unbind may run once: it nulls those fields and detaches the
 * listener.
 */
package com.landanex.aimi.module.warehouse.fragment.pub;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RemarksFragment_ViewBinding implements Unbinder {
  private RemarksFragment target;

  /**
   * The commit view has no field on the fragment, so this is the only reference unbind has for
   * removing its listener.
   */
  private View view7f090934;

  public RemarksFragment_ViewBinding(final RemarksFragment target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max_remark, "field 'tv_max'", TextView.class);
    target.rl_commit = Utils.findRequiredViewAsType(source, R.id.rl_commit, "field 'rl_commit'", RelativeLayout.class);
    target.mReturnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'mReturnIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // A layout without tv_commit fails here when binding, even though no fragment field holds this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemarksFragment target = this.target;
    // Throws if bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_max = null;
    target.rl_commit = null;
    target.mReturnIv = null;
    target.mTitleTv = null;

    view7f090934.setOnClickListener(null);
    view7f090934 = null;
  }
}
