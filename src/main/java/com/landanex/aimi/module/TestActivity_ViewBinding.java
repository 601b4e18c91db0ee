/*
 * Connects TestActivity's views to its fields. The constructor looks up tv_test and the web view
 * in the given root and wires a debounced click on tv_test to onViewClicked. unbind clears the
 * fields and the listener again.
 */
package com.landanex.aimi.module;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity target;

    private View tvTestView;

    public TestActivity_ViewBinding(TestActivity target) {
        // Without an explicit root, the lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());

    }

    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onViewClicked'");
        target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
        tvTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        TestActivity target = this.target;
        // unbind may run only once; a second call throws, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTest = null;
        target.webView = null;

        // Keeping tvTestView is what lets the click listener be removed after the target's field
        // has been set to null.
        tvTestView.setOnClickListener(null);
        tvTestView = null;
    }
}
