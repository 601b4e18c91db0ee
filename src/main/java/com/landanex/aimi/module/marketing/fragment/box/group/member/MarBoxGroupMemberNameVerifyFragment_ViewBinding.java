/*
 * Binds the verification fragment's three text views to views under the inflated layout root and
 * clears them on unbind. Lookups are required, so a missing id or a view that is not a TextView
 * throws during construction. unbind may run once; a second call throws because target is already
 * null.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxGroupMemberNameVerifyFragment_ViewBinding implements Unbinder {
  private MarBoxGroupMemberNameVerifyFragment target;

  public MarBoxGroupMemberNameVerifyFragment_ViewBinding(
      MarBoxGroupMemberNameVerifyFragment target, View source) {
    this.target = target;

    // The quoted strings only label the field in the exception raised when the lookup or cast
    // fails.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
  }

  @Override
  public void unbind() {
    MarBoxGroupMemberNameVerifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding released before the fragment's fields are nulled, leaving them null for
    // any later access.
    this.target = null;

    target.tvReturn = null;
    target.tvName = null;
    target.tvIdcard = null;
  }
}
