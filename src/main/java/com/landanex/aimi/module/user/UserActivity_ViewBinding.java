/*
 * Connects UserActivity's annotated fields and its click handler to the views under a given root.
 * The constructor looks up each required id and casts the ones held in fields. It attaches a
 * debouncing click listener that forwards to onViewClicked for each id in that method's
 * annotation, and keeps those views here so unbind can detach them. unbind clears the fields,
 * removes the listeners and then lets the parent release its own bindings; it may run only once.
 */
package com.landanex.aimi.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class UserActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private UserActivity target;

  /**
   * Views that received a click listener, held so unbind can remove it.
   */
  private View ivHeadView;
  private View tvRightView;
  private View headRlView;
  private View tvTokePhotoView;
  private View tvSelectImgView;
  private View tvTitleView;
  private View logoutLlView;
  private View rlExitLoginView;

  public UserActivity_ViewBinding(UserActivity target) {
    // This form binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    // The parent binds its own views before this class binds the activity's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, quoting the description text, when the id is missing, so a layout
    // lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    // iv_head is both a field and a click source, so the same view is cast and also given a
    // listener.
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks across all debounced views, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_head_content = Utils.findRequiredViewAsType(source, R.id.iv_head_content, "field 'iv_head_content'", ImageView.class);
    target.tv_head_right = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tv_head_right'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.rl_role = Utils.findRequiredViewAsType(source, R.id.rl_role, "field 'rl_role'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_name_right = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tv_name_right'", TextView.class);
    // The et_account view is stored in the field named tv_account.
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'tv_account'", EditText.class);
    target.tv_account_right = Utils.findRequiredViewAsType(source, R.id.tv_account_right, "field 'tv_account_right'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // From here on, the ids get only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_rl, "method 'onViewClicked'");
    headRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toke_photo, "method 'onViewClicked'");
    tvTokePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_img, "method 'onViewClicked'");
    tvSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "method 'onViewClicked'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_ll, "method 'onViewClicked'");
    logoutLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit_login, "method 'onViewClicked'");
    rlExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.iv_head = null;
    target.iv_head_content = null;
    target.tv_head_right = null;
    target.tv_role = null;
    target.rl_role = null;
    target.et_name = null;
    target.tv_name_right = null;
    target.tv_account = null;
    target.tv_account_right = null;
    target.ll_content = null;

    // Each listener is removed so the view no longer holds a reference back to the target.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    headRlView.setOnClickListener(null);
    headRlView = null;
    tvTokePhotoView.setOnClickListener(null);
    tvTokePhotoView = null;
    tvSelectImgView.setOnClickListener(null);
    tvSelectImgView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    logoutLlView.setOnClickListener(null);
    logoutLlView = null;
    rlExitLoginView.setOnClickListener(null);
    rlExitLoginView = null;

    // The parent's cleanup runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
