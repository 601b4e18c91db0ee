/*
 * Connects AddMemberRightsFragment's fields to its layout views and sends taps on the icon and the
 * confirm button to its onViewClicked. unbind undoes all of this. The constructor looks up each
 * required view in source and casts it, failing at once if an id is missing or has the wrong type.
 * The two clickable views are also kept in private fields so that unbind can later detach their
 * debouncing listeners.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class AddMemberRightsFragment_ViewBinding implements Unbinder {
  private AddMemberRightsFragment target;

  private View view2131297961;

  private View view2131301211;

  public AddMemberRightsFragment_ViewBinding(final AddMemberRightsFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // The icon is both a field and a click target, so it is looked up once untyped, then cast, and
    // that same object receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view2131297961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", FormattedEditText.class);
    target.edtTxt = Utils.findRequiredViewAsType(source, R.id.edt_txt, "field 'edtTxt'", FormattedEditText.class);
    // The confirm button is only a click target, not a fragment field, so this binding keeps the
    // sole reference used to detach it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131301211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberRightsFragment target = this.target;
    // A second unbind fails here, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivIcon = null;
    target.edtTitle = null;
    target.edtTxt = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131301211.setOnClickListener(null);
    view2131301211 = null;
  }
}
