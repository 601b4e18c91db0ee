/*
 * Binds the head template fragment's list: the constructor finds the RecyclerView with id rv under
 * the root view and stores it in the fragment, and unbind clears it again.
 */
package com.landanex.aimi.module.print;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Binds the views by id, as the fragment's annotations ask.
 */
public class PrintEditTemplateHeadFragment_ViewBinding implements Unbinder {
  private PrintEditTemplateHeadFragment target;

  public PrintEditTemplateHeadFragment_ViewBinding(final PrintEditTemplateHeadFragment target, View source) {
    this.target = target;

    // Throws at once if rv is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrintEditTemplateHeadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
