/*
 * Binds the store-info screen's views and click handlers to a SaleStoreInfoActivity, and later
 * undoes that binding. The constructor finds each required view under the given root and assigns
 * the text fields to the activity. Taps on five views go through debouncing listeners to the
 * activity's single onViewClicked handler, and those five views are kept in fields. unbind may
 * succeed only once after construction: it clears the activity's view fields and detaches every
 * listener, and a second call throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleStoreInfoActivity_ViewBinding implements Unbinder {
    private SaleStoreInfoActivity target;
    private View view2131299076;
    private View view2131300489;
    private View view2131300557;
    private View view2131300587;
    private View view2131300694;

    /**
     * Uses the activity window's decor view as the search root, so the content view must already
     * be set before this constructor runs.
     */
    public SaleStoreInfoActivity_ViewBinding(SaleStoreInfoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SaleStoreInfoActivity_ViewBinding(final SaleStoreInfoActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the field text if the id is absent
        // from source or the view has another type, so a layout missing any of these ids stops the
        // binding here.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_abridge = Utils.findRequiredViewAsType(source, R.id.et_abridge, "field 'et_abridge'", EditText.class);
        // tv_area is both a bound field and a click source: the untyped view is kept here for
        // listener removal, while the cast copy goes to the activity.
        View view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
        target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
        this.view2131300489 = view;
        // Debouncing listeners drop repeated taps that arrive together, so a double tap reaches
        // onViewClicked once. All five listeners share that one handler, which must tell views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
        target.tv_edit = Utils.castView(view2, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        this.view2131300694 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onViewClicked'");
        target.tv_check = Utils.castView(view3, R.id.tv_check, "field 'tv_check'", TextView.class);
        this.view2131300557 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // returnTv and tv_commit have no activity field; they are kept here only so unbind can
        // detach their listeners.
        View view4 = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        this.view2131299076 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        this.view2131300587 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SaleStoreInfoActivity saleStoreInfoActivity = this.target;
        if (saleStoreInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else means a second unbind hits the check above and
        // throws instead of touching the views again.
        this.target = null;
        saleStoreInfoActivity.et_name = null;
        saleStoreInfoActivity.et_abridge = null;
        saleStoreInfoActivity.tv_area = null;
        saleStoreInfoActivity.et_address = null;
        saleStoreInfoActivity.tv_edit = null;
        saleStoreInfoActivity.tv_check = null;
        // Listeners are removed from the views kept in this object rather than looked up again, so
        // this still works after the activity's fields were nulled above.
        this.view2131300489.setOnClickListener(null);
        this.view2131300489 = null;
        this.view2131300694.setOnClickListener(null);
        this.view2131300694 = null;
        this.view2131300557.setOnClickListener(null);
        this.view2131300557 = null;
        this.view2131299076.setOnClickListener(null);
        this.view2131299076 = null;
        this.view2131300587.setOnClickListener(null);
        this.view2131300587 = null;
    }
}
