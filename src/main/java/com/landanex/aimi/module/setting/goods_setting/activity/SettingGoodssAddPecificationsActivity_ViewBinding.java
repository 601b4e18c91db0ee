/*
 * Connects the add-specifications screen to its layout: three lists, three commit buttons, three
 * operation rows, and ten clickable views that all call the same onViewClicked, which has to tell
 * them apart by view id. A view that is both a field and a click source is looked up once and then
 * cast. The other click sources are kept only in this object's private fields for unbind. unbind
 * clears every field and listener and can run once per binding.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodssAddPecificationsActivity_ViewBinding implements Unbinder {
  private SettingGoodssAddPecificationsActivity target;

  /**
   * Each click source is held here only so unbind can remove its listener; the first three are
   * also stored in the Activity's tv_commit fields.
   */
  private View view2131298616;

  private View view2131298617;

  private View view2131298618;

  /**
   * Return view; it is bound for clicks only and has no field in the Activity.
   */
  private View view2131297700;

  /**
   * Delete views numbered 1 to 3, bound for clicks only.
   */
  private View view2131298653;

  private View view2131298654;

  private View view2131298655;

  /**
   * Add views numbered 1 to 3, likewise bound for clicks only.
   */
  private View view2131298542;

  private View view2131298543;

  private View view2131298544;

  public SettingGoodssAddPecificationsActivity_ViewBinding(
      SettingGoodssAddPecificationsActivity target) {
    // Uses the decor view so the lookups search the whole window, which needs the Activity's
    // content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodssAddPecificationsActivity_ViewBinding(
      final SettingGoodssAddPecificationsActivity target, View source) {
    this.target = target;

    View view;
    // The lists are required: a missing id throws, with the quoted field name in the message.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    // One lookup serves two uses; the description names both the field and the method so an error
    // points at either.
    view = Utils.findRequiredView(source, R.id.tv_commit_1, "field 'tv_commit_1' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored, and the same instance
    // gets the listener below.
    target.tv_commit_1 = Utils.castView(view, R.id.tv_commit_1, "field 'tv_commit_1'", TextView.class);
    view2131298616 = view;
    // Clicks go through the debouncing listener, so a quick second tap before the main thread runs
    // again is dropped instead of being forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_2, "field 'tv_commit_2' and method 'onViewClicked'");
    target.tv_commit_2 = Utils.castView(view, R.id.tv_commit_2, "field 'tv_commit_2'", TextView.class);
    view2131298617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_3, "field 'tv_commit_3' and method 'onViewClicked'");
    target.tv_commit_3 = Utils.castView(view, R.id.tv_commit_3, "field 'tv_commit_3'", TextView.class);
    view2131298618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three operation rows are plain LinearLayout fields with no listener.
    target.ll_operate_1 = Utils.findRequiredViewAsType(source, R.id.ll_operate_1, "field 'll_operate_1'", LinearLayout.class);
    target.ll_operate_2 = Utils.findRequiredViewAsType(source, R.id.ll_operate_2, "field 'll_operate_2'", LinearLayout.class);
    target.ll_operate_3 = Utils.findRequiredViewAsType(source, R.id.ll_operate_3, "field 'll_operate_3'", LinearLayout.class);
    // From here on the views are click sources only: each gets its own forwarding listener, and
    // onViewClicked receives the clicked view as p0 to switch on its id.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_1, "method 'onViewClicked'");
    view2131298653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_2, "method 'onViewClicked'");
    view2131298654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_3, "method 'onViewClicked'");
    view2131298655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_1, "method 'onViewClicked'");
    view2131298542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_2, "method 'onViewClicked'");
    view2131298543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_3, "method 'onViewClicked'");
    view2131298544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodssAddPecificationsActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so this check holds on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the Activity's views be collected even while this binding object is
    // still referenced.
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.tv_commit_1 = null;
    target.tv_commit_2 = null;
    target.tv_commit_3 = null;
    target.ll_operate_1 = null;
    target.ll_operate_2 = null;
    target.ll_operate_3 = null;

    // Detaching each listener before dropping the view removes the last path from the views back
    // to the Activity.
    view2131298616.setOnClickListener(null);
    view2131298616 = null;
    view2131298617.setOnClickListener(null);
    view2131298617 = null;
    view2131298618.setOnClickListener(null);
    view2131298618 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131298653.setOnClickListener(null);
    view2131298653 = null;
    view2131298654.setOnClickListener(null);
    view2131298654 = null;
    view2131298655.setOnClickListener(null);
    view2131298655 = null;
    view2131298542.setOnClickListener(null);
    view2131298542 = null;
    view2131298543.setOnClickListener(null);
    view2131298543 = null;
    view2131298544.setOnClickListener(null);
    view2131298544 = null;
  }
}
