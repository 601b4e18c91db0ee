/*
 * Connects CourierSelectUnitActivity's annotated fields to the views in its layout and sends
 * clicks on the title text and the back icon to onViewClick. Construct it only after
 * setContentView, because each lookup throws when its view id is absent. unbind reverses this
 * once, clearing the fields and the click listeners.
 */
package com.landanex.aimi.module.sale.activity.courier;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class CourierSelectUnitActivity_ViewBinding implements Unbinder {
    private CourierSelectUnitActivity target;

    private View titleContentView;
    private View titleReturnView;

    public CourierSelectUnitActivity_ViewBinding(CourierSelectUnitActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CourierSelectUnitActivity_ViewBinding(final CourierSelectUnitActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message if the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        titleContentView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled on the main thread, so finish is not triggered twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mPubSearchEt = Utils.findRequiredViewAsType(source, R.id.pub_search_et, "field 'mPubSearchEt'", ClearEditText.class);
        target.mCourierRv = Utils.findRequiredViewAsType(source, R.id.courier_rv, "field 'mCourierRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);

        // The back icon has no field; only the view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "method 'onViewClick'");
        titleReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourierSelectUnitActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleContentTv = null;
        target.mPubSearchEt = null;
        target.mCourierRv = null;
        target.mSwipe = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        titleContentView.setOnClickListener(null);
        titleContentView = null;
        titleReturnView.setOnClickListener(null);
        titleReturnView = null;
    }
}
