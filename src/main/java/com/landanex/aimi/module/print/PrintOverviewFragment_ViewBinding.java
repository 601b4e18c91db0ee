/*
 * Connects the fragment's view fields to the layout views by id and sends clicks on returnTv to
 * onViewClicked. The constructor fills the fields and sets a debounced click listener; unbind
 * clears them, and a second call to unbind throws.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintOverviewFragment_ViewBinding implements Unbinder {
  private PrintOverviewFragment target;

  private View returnTvView;

  public PrintOverviewFragment_ViewBinding(final PrintOverviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method if the layout has no
    // returnTv view.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.returnTv, "field 'tvReturn'", TextView.class);
    returnTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrintOverviewFragment target = this.target;
    // The target is nulled on the first call, so a repeat call is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.iv_finish = null;
    target.tv_txt = null;
    target.mWebView = null;
    target.rlCover = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
