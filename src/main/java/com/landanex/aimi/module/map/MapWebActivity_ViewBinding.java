/*
 * Binds MapWebActivity's views. It finds tv_return and container in the source view, stores them
 * in the activity's fields, and gives tv_return a debounced click listener that calls
 * onViewClicked. unbind reverses this, clears the fields and the listener, and is allowed only
 * once.
 */
package com.landanex.aimi.module.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MapWebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is also the guard that rejects a second unbind.
   */
  private MapWebActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View tvReturnView;

  @UiThread
  public MapWebActivity_ViewBinding(MapWebActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapWebActivity_ViewBinding(final MapWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if tv_return is missing from the layout, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapWebActivity target = this.target;
    // A second unbind fails here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.container = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // callback.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
