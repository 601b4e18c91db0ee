/*
 * Connects the detail activity's fields and click handling to its layout. The constructor looks up
 * the four views by id, stores them in the activity's fields, and sends clicks on the return icon,
 * the title and the right icon to onViewClicked through debouncing listeners. It also keeps the
 * clickable views so that unbind can remove their listeners, null every field, and reject a second
 * call.
 */
package com.landanex.aimi.module.sale.activity.courier;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CourierDetailWebActivity_ViewBinding implements Unbinder {

    private View titleReturnIvView;
    private CourierDetailWebActivity target;
    private View titleContentTvView;
    private View titleRightIvView;

    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole activity
     * window.
     */
    public CourierDetailWebActivity_ViewBinding(CourierDetailWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourierDetailWebActivity_ViewBinding(final CourierDetailWebActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent; the description names the field and the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        titleReturnIvView = view;
        // A DebouncingOnClickListener ignores further clicks until the main thread resets it, so a
        // double tap does not trigger two shares or two finishes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        titleContentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WebView has no click binding, so its view is not kept for unbind.
        target.mAboutWeb = Utils.findRequiredViewAsType(source, R.id.about_web, "field 'mAboutWeb'", WebView.class);
        view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onViewClicked'");
        target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        titleRightIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourierDetailWebActivity target = this.target;
        // A null target marks bindings that were already cleared, which makes a repeated unbind
        // fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mAboutWeb = null;
        target.mTitleRightIv = null;

        titleReturnIvView.setOnClickListener(null);
        titleReturnIvView = null;
        titleContentTvView.setOnClickListener(null);
        titleContentTvView = null;
        titleRightIvView.setOnClickListener(null);
        titleRightIvView = null;
    }
}
