/*
 * Binds SelectRemarksActivity's views. It looks up the editor, the counter text and the commit
 * button and stores them in the activity's fields. It also routes clicks on the commit button and
 * the return view to onViewClicked through debouncing listeners. The required lookups throw if an
 * id is absent from the layout. unbind clears these fields and both listeners and may be called
 * only once.
 */
package com.landanex.aimi.module.tool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SelectRemarksActivity_ViewBinding implements Unbinder {
  private SelectRemarksActivity target;

  private View viewTvCommit;

  private View viewReturnTv;

  public SelectRemarksActivity_ViewBinding(SelectRemarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRemarksActivity_ViewBinding(final SelectRemarksActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", FormattedEditText.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max_remark, "field 'tv_max'", TextView.class);
    // The commit view is stored as tvCommit and also given a click listener, so one lookup serves
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    viewReturnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRemarksActivity target = this.target;
    // A second unbind fails fast here instead of reaching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_max = null;
    target.tvCommit = null;

    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewReturnTv.setOnClickListener(null);
    viewReturnTv = null;
  }
}
