/*
 * Binds the part-count picker's back arrow, title text and list to the fragment, and unbind undoes
 * the binding. The back arrow serves both as a field and as a click target, so it is looked up
 * once, cast to ImageView, and kept so unbind can detach its listener.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintLeagueFragment_ViewBinding implements Unbinder {
  private PrintLeagueFragment target;

  /**
   * Holds the back arrow so unbind can remove its click listener.
   */
  private View view2131300238;

  @UiThread
  public PrintLeagueFragment_ViewBinding(final PrintLeagueFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. castView then throws if the
    // view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    view2131300238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mLeagueRv = Utils.findRequiredViewAsType(source, R.id.league_rv, "field 'mLeagueRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrintLeagueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mLeagueRv = null;

    view2131300238.setOnClickListener(null);
    view2131300238 = null;
  }
}
