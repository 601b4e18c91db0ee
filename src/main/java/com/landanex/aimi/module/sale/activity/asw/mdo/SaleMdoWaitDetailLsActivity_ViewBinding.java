/*
 * Binds SaleMdoWaitDetailLsActivity's annotated fields to the views with matching ids under a root
 * view and sends clicks on tv_return, date_ll and type_ll to onViewClick. Every lookup is
 * required, so the layout must already be in place when the constructor runs. unbind undoes the
 * work and can run only once.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleMdoWaitDetailLsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null target means the bindings were already released.
     */
    private SaleMdoWaitDetailLsActivity target;

    /**
     * Clicked views are kept so unbind can detach their listeners.
     */
    private View view7f0912d5;
    private View view7f090285;
    private View view7f091416;

    public SaleMdoWaitDetailLsActivity_ViewBinding(SaleMdoWaitDetailLsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SaleMdoWaitDetailLsActivity_ViewBinding(final SaleMdoWaitDetailLsActivity target, View source) {
        this.target = target;

        View view;
        // tv_return is bound to mTitleContentTv and also given a click listener, so tapping the
        // title text finishes the activity through onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'mTitleContentTv' and method 'onViewClick'");
        target.mTitleContentTv = Utils.castView(view, R.id.tv_return, "field 'mTitleContentTv'", TextView.class);
        view7f0912d5 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open a
        // dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mDateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'mDateIv'", ImageView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'mTypeIv'", ImageView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        // date_ll and type_ll have no field; they are looked up only to attach click handling.
        view = Utils.findRequiredView(source, R.id.date_ll, "method 'onViewClick'");
        view7f090285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_ll, "method 'onViewClick'");
        view7f091416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleMdoWaitDetailLsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleContentTv = null;
        target.mDateTv = null;
        target.mDateIv = null;
        target.mTypeTv = null;
        target.mTypeIv = null;
        target.mFilterLl = null;
        target.mRv = null;
        target.mSwipe = null;

        view7f0912d5.setOnClickListener(null);
        view7f0912d5 = null;
        view7f090285.setOnClickListener(null);
        view7f090285 = null;
        view7f091416.setOnClickListener(null);
        view7f091416 = null;
    }

}
