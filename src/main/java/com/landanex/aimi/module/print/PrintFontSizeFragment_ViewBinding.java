/*
 * Binds the list view and the return button of the font size picker, sending clicks on the button
 * to onViewClicked. unbind undoes this binding.
 */
package com.landanex.aimi.module.print;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintFontSizeFragment_ViewBinding implements Unbinder {
  private PrintFontSizeFragment target;

  /**
   * Holds the return button so unbind can remove its listener.
   */
  private View view2131299076;

  @UiThread
  public PrintFontSizeFragment_ViewBinding(final PrintFontSizeFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintFontSizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    view2131299076.setOnClickListener(null);
    view2131299076 = null;
  }
}
