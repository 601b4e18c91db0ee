/*
 * Binds the return and commit text views and the list to the fragment's fields, and sends taps on
 * return and commit to its onViewClicked. Unbind clears the fields and listeners and throws if it
 * is called a second time.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class VoiceAnnounceListFragment_ViewBinding implements Unbinder {
  private VoiceAnnounceListFragment target;

  private View view7f090b04;

  private View view7f0910eb;

  public VoiceAnnounceListFragment_ViewBinding(final VoiceAnnounceListFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the view is also kept so unbind
    // can remove that listener.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
    target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
    view7f090b04 = view;
    // Ignores repeat taps in quick succession, so a quick double tap reaches onViewClicked only
    // once.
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
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoiceAnnounceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.returnTv = null;
    target.tvCommit = null;
    target.rv = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
  }
}
