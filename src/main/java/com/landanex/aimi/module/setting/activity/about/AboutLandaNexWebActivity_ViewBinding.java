/*
 * Binds AboutLandaNexWebActivity's two title views and its WebView to the activity's fields, and
 * sends title clicks to onViewClicked. The constructor looks up each id under a root view. It
 * keeps the two clickable views so that unbind can remove their listeners. unbind clears the
 * fields and listeners and throws if it is called again.
 */
package com.landanex.aimi.module.setting.activity.about;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class AboutLandaNexWebActivity_ViewBinding implements Unbinder {
    private AboutLandaNexWebActivity target;

    /**
     * Only the two clickable views are kept. mAboutWeb has no listener, so it needs no field here.
     */
    private View view7f090f8e;
    private View view7f090f87;

    public AboutLandaNexWebActivity_ViewBinding(AboutLandaNexWebActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public AboutLandaNexWebActivity_ViewBinding(final AboutLandaNexWebActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        view7f090f8e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        view7f090f87 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Finds the WebView and casts it in one step, and throws if the id is missing.
        target.mAboutWeb = Utils.findRequiredViewAsType(source, R.id.about_web, "field 'mAboutWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        AboutLandaNexWebActivity target = this.target;
        // A repeated unbind fails here before it can touch views that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mAboutWeb = null;

        // Detaches the listeners, which capture the activity, before dropping the view references.
        view7f090f8e.setOnClickListener(null);
        view7f090f8e = null;
        view7f090f87.setOnClickListener(null);
        view7f090f87 = null;
    }
}
