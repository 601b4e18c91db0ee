/*
 * Connects the title icon, title text, list and refresh layout of YunShopSelectTagActivity to its
 * fields, and routes clicks on the two title views to its onViewClick.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class YunShopSelectTagActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind then throws.
     */
    private YunShopSelectTagActivity target;

    private View titleReturnIvView;
    private View titleContentTvView;

    public YunShopSelectTagActivity_ViewBinding(YunShopSelectTagActivity target) {
        // Looks the views up across the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YunShopSelectTagActivity_ViewBinding(final YunShopSelectTagActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type, with the description naming
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClick'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        titleReturnIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        titleContentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target field is nulled before the views are, so repeated calls fail at the check.
        YunShopSelectTagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mRv = null;
        target.mSwipe = null;

        // Removing the listeners drops the target captured by each anonymous listener, which would
        // otherwise stay reachable.
        titleReturnIvView.setOnClickListener(null);
        titleReturnIvView = null;
        titleContentTvView.setOnClickListener(null);
        titleContentTvView = null;
    }
}
