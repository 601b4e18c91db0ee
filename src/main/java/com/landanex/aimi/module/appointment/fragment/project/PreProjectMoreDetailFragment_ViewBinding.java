/*
 * Binds the fragment's views in Butter Knife style. The constructor finds the four views by id and
 * assigns them to the fragment's fields, and it routes clicks on tv_save to onViewClicked; unbind
 * clears the same fields and the listener.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class PreProjectMoreDetailFragment_ViewBinding implements Unbinder {
  private PreProjectMoreDetailFragment target;

  /**
   * The save view is kept so that unbind can remove its click listener.
   */
  private View tvSaveView;

  @UiThread
  public PreProjectMoreDetailFragment_ViewBinding(final PreProjectMoreDetailFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Butter Knife's debouncing listener drops a repeated click that arrives within a short
    // window, which keeps save from starting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    PreProjectMoreDetailFragment target = this.target;
    // unbind may run only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tab = null;
    target.vp = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
