/*
 * Binds a SaleFragment's WebView field and sends clicks on the tv_test view to its onViewClicked;
 * unbind clears both and may run only once.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleFragment_ViewBinding implements Unbinder {
  private SaleFragment target;

  private View tvTestView;

  public SaleFragment_ViewBinding(SaleFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // tv_test has no fragment field, so this reference is the only handle unbind has to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onViewClicked'");
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaleFragment target = this.target;
    // A second unbind throws because the first one nulls target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    tvTestView.setOnClickListener(null);
    tvTestView = null;
  }
}
