/*
 * Attaches a PrintEditTemplateListSetWidth2Fragment's recycler view and count label to the views
 * with ids rv and tv_count in the given root view, and sets both fields to null on unbind.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintEditTemplateListSetWidth2Fragment_ViewBinding implements Unbinder {
  private PrintEditTemplateListSetWidth2Fragment target;

  public PrintEditTemplateListSetWidth2Fragment_ViewBinding(PrintEditTemplateListSetWidth2Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintEditTemplateListSetWidth2Fragment target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCount = null;
  }
}
