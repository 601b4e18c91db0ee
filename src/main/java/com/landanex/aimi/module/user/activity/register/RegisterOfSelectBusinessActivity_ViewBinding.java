/*
 * Connects RegisterOfSelectBusinessActivity's title icon, title text, sliding tab strip and view
 * pager to the activity through ButterKnife. Both title views send clicks to the activity's
 * onViewClicked, while the tab strip and pager are only assigned. The one-argument constructor
 * looks up views under the activity window's decor view. unbind may run only once: it nulls all
 * four fields and detaches the two listeners through the views kept at bind time.
 */
package com.landanex.aimi.module.user.activity.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class RegisterOfSelectBusinessActivity_ViewBinding implements Unbinder {
    private RegisterOfSelectBusinessActivity target;

    private View titleReturnIvView;
    private View titleContentTvView;

    public RegisterOfSelectBusinessActivity_ViewBinding(RegisterOfSelectBusinessActivity target) {
        // Searching the decor view means the content view must already be set, otherwise
        // findRequiredView throws for a missing id.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterOfSelectBusinessActivity_ViewBinding(final RegisterOfSelectBusinessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        // Stored so unbind can reach this view after the activity's field has been nulled.
        titleReturnIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        // The title text is clickable too, and it reaches the same onViewClicked as the return
        // icon, so the handler must tell them apart by view id.
        titleContentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing id or a view of another type makes findRequiredViewAsType throw during
        // construction.
        target.mBusinessTl = Utils.findRequiredViewAsType(source, R.id.business_tl, "field 'mBusinessTl'", SlidingTabLayout.class);
        target.mBusinessVp = Utils.findRequiredViewAsType(source, R.id.business_vp, "field 'mBusinessVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RegisterOfSelectBusinessActivity target = this.target;
        // The target is cleared before anything else, so a repeated call throws instead of
        // touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mBusinessTl = null;
        target.mBusinessVp = null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        titleReturnIvView.setOnClickListener(null);
        titleReturnIvView = null;
        titleContentTvView.setOnClickListener(null);
        titleContentTvView = null;
    }
}
