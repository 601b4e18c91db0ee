/*
 * Connects CustomerSettingActivity to its layout. The constructor looks up each annotated view by
 * id, assigns it to the activity's field, and routes clicks on the six clickable views to
 * onViewClicked through debouncing listeners. Those six views are also kept here so that unbind
 * can remove their listeners. unbind then clears every field, detaches the listeners and finally
 * hands over to the parent binding.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CustomerSettingActivity_ViewBinding extends NaviBarActivity_ViewBinding {

    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private CustomerSettingActivity target;

    /**
     * The clickable views are held only so that unbind can detach their listeners.
     */
    private View phoneClickView;
    private View checkOpenYkClickView;
    private View goodsOldPriceClickView;
    private View goodsNewPriceClickView;
    private View projectOldPriceClickView;
    private View projectNewPriceClickView;

    public CustomerSettingActivity_ViewBinding(CustomerSettingActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerSettingActivity_ViewBinding(CustomerSettingActivity target, View source) {
        // The parent binding runs first, so the base screen's views are bound before this
        // screen's.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing from the layout, so a
        // layout mismatch shows up at bind time instead of as a null field later.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        phoneClickView = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick. It passes
        // the tapped view on, so onViewClicked can switch on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCheck_open_yk, "field 'tvCheck_open_yk' and method 'onViewClicked'");
        target.tvCheck_open_yk = Utils.castView(view, R.id.tvCheck_open_yk, "field 'tvCheck_open_yk'", TextView.class);
        checkOpenYkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These four labels are display-only, so they are bound by type with no listener and no
        // stored reference.
        target.tvIs_price = Utils.findRequiredViewAsType(source, R.id.tvIs_price, "field 'tvIs_price'", TextView.class);
        target.tvPrice_i_yk = Utils.findRequiredViewAsType(source, R.id.tvPrice_i_yk, "field 'tvPrice_i_yk'", TextView.class);
        target.tvProjectPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_project_price_old, "field 'tvProjectPriceOld'", TextView.class);
        target.tvProjectPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_project_price_new, "field 'tvProjectPriceNew'", TextView.class);

        // Same lookup, cast and listener pattern for each of the four price rows.
        view = Utils.findRequiredView(source, R.id.rl_goods_price_old, "field 'rlGoodsOldPrice' and method 'onViewClicked'");
        target.rlGoodsOldPrice = Utils.castView(view, R.id.rl_goods_price_old, "field 'rlGoodsOldPrice'", RelativeLayout.class);
        goodsOldPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_goods_price_new, "field 'rlGoodsNewPrice' and method 'onViewClicked'");
        target.rlGoodsNewPrice = Utils.castView(view, R.id.rl_goods_price_new, "field 'rlGoodsNewPrice'", RelativeLayout.class);
        goodsNewPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_project_price_old, "field 'rlProjectOldPrice' and method 'onViewClicked'");
        target.rlProjectOldPrice = Utils.castView(view, R.id.rl_project_price_old, "field 'rlProjectOldPrice'", RelativeLayout.class);
        projectOldPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_project_price_new, "field 'rlProjectNewPrice' and method 'onViewClicked'");
        target.rlProjectNewPrice = Utils.castView(view, R.id.rl_project_price_new, "field 'rlProjectNewPrice'", RelativeLayout.class);
        projectNewPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerSettingActivity target = this.target;
        // A second call throws instead of nulling fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so the binding cannot be reused even if a later step
        // fails.
        this.target = null;

        target.tvPhone = null;
        target.tvCheck_open_yk = null;
        target.tvIs_price = null;
        target.tvPrice_i_yk = null;
        target.tvProjectPriceOld = null;
        target.tvProjectPriceNew = null;
        target.rlGoodsOldPrice = null;
        target.rlGoodsNewPrice = null;
        target.rlProjectOldPrice = null;
        target.rlProjectNewPrice = null;

        // Removing the listeners drops their references to the activity.
        phoneClickView.setOnClickListener(null);
        phoneClickView = null;
        checkOpenYkClickView.setOnClickListener(null);
        checkOpenYkClickView = null;
        goodsOldPriceClickView.setOnClickListener(null);
        goodsOldPriceClickView = null;
        goodsNewPriceClickView.setOnClickListener(null);
        goodsNewPriceClickView = null;
        projectOldPriceClickView.setOnClickListener(null);
        projectOldPriceClickView = null;
        projectNewPriceClickView.setOnClickListener(null);
        projectNewPriceClickView = null;

        // The parent unbinds last, after this class's own fields.
        super.unbind();
    }
}
