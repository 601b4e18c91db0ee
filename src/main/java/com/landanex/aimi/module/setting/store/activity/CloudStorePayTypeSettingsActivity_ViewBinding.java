/*
 * Binds the pay-type settings screen's views to the activity's fields and connects three of them
 * to its click handler. The one-argument constructor uses the window's decor view as the search
 * root and delegates to the two-argument one. That constructor first lets
 * NaviBarActivity_ViewBinding bind the shared navigation bar, then looks up each view, failing
 * fast if the layout lacks the id or the view has the wrong type. unbind() undoes this exactly
 * once: it nulls the activity's fields, detaches the listeners and then unbinds the parent.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CloudStorePayTypeSettingsActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private CloudStorePayTypeSettingsActivity target;

  /**
   * Kept only so unbind() can detach the click listener; the activity's own tvCommit field is
   * cleared separately.
   */
  private View tvCommitView;

  private View llRechView;

  private View llCashView;

  @UiThread
  public CloudStorePayTypeSettingsActivity_ViewBinding(CloudStorePayTypeSettingsActivity target) {
    // Uses the activity window's decor view as the root, so any id in the content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudStorePayTypeSettingsActivity_ViewBinding(final CloudStorePayTypeSettingsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The commit, recharge and cash views all call the same onViewClicked(View) and pass the
    // clicked view, so one handler serves all three; the debouncing wrapper drops taps that come
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rech, "field 'llRech' and method 'onViewClicked'");
    target.llRech = Utils.castView(view, R.id.ll_rech, "field 'llRech'", LinearLayout.class);
    llRechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon and text views are fetched and cast only; they get no listener.
    target.ivRech = Utils.findRequiredViewAsType(source, R.id.iv_rech, "field 'ivRech'", ImageView.class);
    target.tvRechTitle = Utils.findRequiredViewAsType(source, R.id.tv_rech_title, "field 'tvRechTitle'", TextView.class);
    target.tvRechTxt = Utils.findRequiredViewAsType(source, R.id.tv_rech_txt, "field 'tvRechTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'llCash' and method 'onViewClicked'");
    target.llCash = Utils.castView(view, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    llCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCash = Utils.findRequiredViewAsType(source, R.id.iv_cash, "field 'ivCash'", ImageView.class);
    target.tvCashTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_title, "field 'tvCashTitle'", TextView.class);
    target.tvCashTxt = Utils.findRequiredViewAsType(source, R.id.tv_cash_txt, "field 'tvCashTxt'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CloudStorePayTypeSettingsActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv = null;
    target.tvCommit = null;
    target.llRech = null;
    target.ivRech = null;
    target.tvRechTitle = null;
    target.tvRechTxt = null;
    target.llCash = null;
    target.ivCash = null;
    target.tvCashTitle = null;
    target.tvCashTxt = null;

    // Removing the listeners drops their references to the activity, so a view that outlives it
    // cannot keep it reachable.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llRechView.setOnClickListener(null);
    llRechView = null;
    llCashView.setOnClickListener(null);
    llCashView = null;

    // The parent is unbound last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
