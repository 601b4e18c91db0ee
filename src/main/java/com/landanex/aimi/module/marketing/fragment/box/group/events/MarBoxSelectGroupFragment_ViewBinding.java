/*
 * Copies three views from the source view into MarBoxSelectGroupFragment's fields and clears them
 * again on unbind. The constructor looks up tv_return, rv and swipe with
 * Utils.findRequiredViewAsType, which throws if a view is absent or has the wrong type. unbind
 * nulls its own target reference before clearing the fields, so a second call fails with "Bindings
 * already cleared." rather than running twice.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxSelectGroupFragment_ViewBinding implements Unbinder {
  private MarBoxSelectGroupFragment target;

  public MarBoxSelectGroupFragment_ViewBinding(MarBoxSelectGroupFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxSelectGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
  }
}
