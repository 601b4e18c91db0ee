/*
 * Binds PrintOverviewFragment2 the ButterKnife way. The constructor stores the return text,
 * WebView and cover in the fragment, and sends debounced clicks on the return text to
 * onViewClicked. unbind clears the fields and the listener, and can run only once.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 打印预览
 */
public class PrintOverviewFragment2_ViewBinding implements Unbinder {
    private PrintOverviewFragment2 target;

    private View view2131299076;

    public PrintOverviewFragment2_ViewBinding(final PrintOverviewFragment2 target, View source) {
        this.target = target;

        View view;
        // The return text is both stored as tvReturn and given the click handler, so a single
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.returnTv, "field 'tvReturn'", TextView.class);
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WebView and cover take no clicks, so they are only looked up and type-checked.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PrintOverviewFragment2 target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.mWebView = null;
        target.rlCover = null;

        // Detaching the listener keeps later clicks from reaching the fragment.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
    }
}
