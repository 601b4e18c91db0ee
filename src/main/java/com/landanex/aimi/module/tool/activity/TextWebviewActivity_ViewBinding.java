/*
 * Binds TextWebviewActivity's WebView and three text views. Clicks on the return, terms and
 * privacy views go to onViewClicked through debouncing listeners, which ignore a tap that arrives
 * right after another. Each clickable view is also kept in a private field so unbind can remove
 * its listener. unbind may run only once: it nulls the target's four fields, detaches all three
 * listeners, and throws on a second call.
 */
package com.landanex.aimi.module.tool.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TextWebviewActivity_ViewBinding implements Unbinder {
  private TextWebviewActivity target;

  private View viewReturnTv;

  private View viewOptTermsTv;

  private View viewOptPrivacyTv;

  public TextWebviewActivity_ViewBinding(TextWebviewActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TextWebviewActivity_ViewBinding(final TextWebviewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
    // returnTv is both the title field and a click target, so the activity shows the title in the
    // view that also closes it.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, R.id.returnTv, "field 'tv_title'", TextView.class);
    viewReturnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_terms_tv, "field 'mOptTermsTv' and method 'onViewClicked'");
    target.mOptTermsTv = Utils.castView(view, R.id.opt_terms_tv, "field 'mOptTermsTv'", TextView.class);
    viewOptTermsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_privacy_tv, "field 'mOptPrivacyTv' and method 'onViewClicked'");
    target.mOptPrivacyTv = Utils.castView(view, R.id.opt_privacy_tv, "field 'mOptPrivacyTv'", TextView.class);
    viewOptPrivacyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.webView = null;
    target.tv_title = null;
    target.mOptTermsTv = null;
    target.mOptPrivacyTv = null;

    viewReturnTv.setOnClickListener(null);
    viewReturnTv = null;
    viewOptTermsTv.setOnClickListener(null);
    viewOptTermsTv = null;
    viewOptPrivacyTv.setOnClickListener(null);
    viewOptPrivacyTv = null;
  }
}
