/*
 * Binds the brand info screen's list, name, description and head image views into the activity's
 * fields, and sends taps on the return and commit views to the activity's onViewClicked. The
 * one-argument constructor looks views up under the window's decor view. The two-argument
 * constructor does the lookups, and each required lookup fails if its id is absent. The clickable
 * views are kept so that unbind can detach their listeners and clear every bound field.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsBrandsInfoActivity_ViewBinding implements Unbinder {
  private SettingGoodsBrandsInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener this view received.
   */
  private View view7f090b04;

  private View view7f0910eb;

  public SettingGoodsBrandsInfoActivity_ViewBinding(SettingGoodsBrandsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsBrandsInfoActivity_ViewBinding(final SettingGoodsBrandsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_des = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'et_des'", EditText.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    // The debouncing listener drops a second tap that arrives right after the first, so
    // onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsBrandsInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_name = null;
    target.et_des = null;
    target.iv_head = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
  }
}
