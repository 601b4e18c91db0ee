/*
 * Connects a store-info screen's layout to its activity. It looks up the required views, stores
 * them in the activity's fields, and hooks seven views' clicks to the activity's single
 * onViewClicked handler. Every lookup is required, so the layout must already contain these views
 * when the constructor runs. unbind reverses the work by clearing fields and listeners, and it may
 * be called only once. Navigation-bar views are handled by the parent binding, which is bound
 * first and released last.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;
import com.landanex.aimi.module.common.widget.IMYImageView;

@UiThread
public class CloudStoreInfoActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which also guards against a second unbind.
   */
  private CloudStoreInfoActivity target;

  /**
   * Each of these fields holds one clicked view so that unbind can detach its listener; for
   * several of them the activity keeps no field of its own.
   */
  private View view793;

  private View view7d6;

  private View view752;

  private View view6ed;

  private View view9b5;

  private View viewee;

  private View view9de;

  @UiThread
  public CloudStoreInfoActivity_ViewBinding(CloudStoreInfoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudStoreInfoActivity_ViewBinding(final CloudStoreInfoActivity target, View source) {
    // The parent binding runs first, so the shared navigation views are in place before this
    // screen's own views.
    super(target, source);

    this.target = target;

    // Each required lookup throws an exception naming the field if the view is missing or has
    // another type, so the layout and the field declarations must stay in step.
    target.rv_more = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rv_more'", RecyclerView.class);
    target.rv_more2 = Utils.findRequiredViewAsType(source, R.id.rv_more2, "field 'rv_more2'", RecyclerView.class);
    target.rv_member = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rv_member'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_contacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'et_contacts'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // tv_district is both a field and a click source: it is looked up once, cast for the field,
    // and kept in view793 for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_district, "field 'tv_district' and method 'onViewClicked'");
    target.tv_district = Utils.castView(view, R.id.tv_district, "field 'tv_district'", TextView.class);
    view793 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared handler can tell the seven sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_save, "field 'tv_member_save' and method 'onViewClicked'");
    target.tv_member_save = Utils.castView(view, R.id.tv_member_save, "field 'tv_member_save'", TextView.class);
    view7d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_member_title = Utils.findRequiredViewAsType(source, R.id.et_member_title, "field 'et_member_title'", EditText.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", IMYImageView.class);
    // Bound only for its click, so no activity field is set; the description string names only the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_add_member, "method 'onViewClicked'");
    view752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddMore, "method 'onViewClicked'");
    view6ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddMore2, "method 'onViewClicked'");
    view9b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_save, "method 'onViewClicked'");
    viewee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_logo, "method 'onViewClicked'");
    view9de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudStoreInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree after unbind.
    target.rv_more = null;
    target.rv_more2 = null;
    target.rv_member = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_contacts = null;
    target.et_address = null;
    target.tv_district = null;
    target.tv_member_save = null;
    target.et_member_title = null;
    target.iv_logo = null;

    // Listeners are detached before the references are dropped, because each listener holds the
    // activity.
    view793.setOnClickListener(null);
    view793 = null;
    view7d6.setOnClickListener(null);
    view7d6 = null;
    view752.setOnClickListener(null);
    view752 = null;
    view6ed.setOnClickListener(null);
    view6ed = null;
    view9b5.setOnClickListener(null);
    view9b5 = null;
    viewee.setOnClickListener(null);
    viewee = null;
    view9de.setOnClickListener(null);
    view9de = null;

    // The parent unbind runs last, after this screen's fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
