/*
 * Connects PreProjectClassifyFragment to its layout by looking up each annotated field in the root
 * view. It routes clicks on the reset and commit views to onViewClicked through a debouncing
 * listener. unbind nulls those fields and detaches both listeners, and it works only once, because
 * a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectClassifyFragment_ViewBinding implements Unbinder {
  private PreProjectClassifyFragment target;

  /**
   * Holds the reset view so unbind can detach its click listener.
   */
  private View view7f0912d1;

  /**
   * Holds the commit view for the same reason.
   */
  private View view7f0910eb;

  public PreProjectClassifyFragment_ViewBinding(final PreProjectClassifyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout must keep these ids and widget types.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f0912d1 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on commit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreProjectClassifyFragment target = this.target;
    // target is read and nulled first, so a repeated unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.tvReset = null;
    target.tvCommit = null;
    target.llBottom = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
  }
}
