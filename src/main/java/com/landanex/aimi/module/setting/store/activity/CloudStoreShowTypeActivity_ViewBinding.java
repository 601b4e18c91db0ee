/*
 * Binds the return text and the list view of the display-option picker and routes taps on the
 * return text to onViewClicked(). It implements Unbinder itself, so unlike the navigation-bar
 * screens there is no parent binding to delegate to. unbind() may run only once, clearing the two
 * fields and the listener.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudStoreShowTypeActivity_ViewBinding implements Unbinder {
  private CloudStoreShowTypeActivity target;

  private View tvReturnView;

  @UiThread
  public CloudStoreShowTypeActivity_ViewBinding(CloudStoreShowTypeActivity target) {
    // Searches from the window's decor view, so any id in the content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudStoreShowTypeActivity_ViewBinding(final CloudStoreShowTypeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // Kept so unbind() can detach the listener.
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Only fetched and cast to RecyclerView; it gets no listener.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudStoreShowTypeActivity target = this.target;
    if (target == null) {
      // A second unbind() throws, because target was cleared the first time.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
