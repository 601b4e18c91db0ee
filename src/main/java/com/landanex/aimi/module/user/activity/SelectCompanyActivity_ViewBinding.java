/*
 * Binds SelectCompanyActivity's recyclerView on top of the views that NaviBarActivity_ViewBinding
 * binds. On unbind it clears the list view first and then lets the parent clear its own views. A
 * second unbind throws.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class SelectCompanyActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private SelectCompanyActivity target;

  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target, View source) {
    // The parent binds its views first, from the same root view.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
