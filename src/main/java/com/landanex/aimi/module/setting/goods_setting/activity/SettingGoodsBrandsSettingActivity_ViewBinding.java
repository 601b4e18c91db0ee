/*
 * Binds the brand settings screen's views into the activity's fields and sends six clickable views
 * to the activity's single onViewClicked handler. The constructor finds each view by id in the
 * source hierarchy and casts it to the field's type. Each clickable view is also kept in its own
 * view field here and given a listener, and unbind undoes all of this. Because one handler serves
 * every click, the activity has to tell clicks apart by view id. The layout must be in place
 * before construction, and unbind may run only once.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

/**
 * <pre>
 *     desc   : 商品品牌设置
 * </pre>
 */
public class SettingGoodsBrandsSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. It is null afterwards, which is how a second unbind
     * call is detected.
     */
    private SettingGoodsBrandsSettingActivity target;

    /**
     * These keep each clickable view so unbind can detach its listener. That includes tv_return,
     * which has no field on the activity.
     */
    private View view7f091023;
    private View view7f090ffd;
    private View view7f091053;
    private View view7f091192;
    private View view7f0910b4;
    private View view7f0912d5;

    /**
     * Searches the window's decor view, so it finds the views only after the activity has set its
     * content view.
     */
    public SettingGoodsBrandsSettingActivity_ViewBinding(SettingGoodsBrandsSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsBrandsSettingActivity_ViewBinding(final SettingGoodsBrandsSettingActivity target, View source) {
        this.target = target;

        View view;
        // A lookup throws if the id is missing from the source, and the quoted text names the
        // field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_brand, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Fetched as a plain View first, so the same reference can fill the field and also receive
        // the listener.
        view = Utils.findRequiredView(source, R.id.tvMultBrands, "field 'tvMultBrands' and method 'onViewClicked'");
        target.tvMultBrands = Utils.castView(view, R.id.tvMultBrands, "field 'tvMultBrands'", TextView.class);
        view7f091023 = view;
        // The debouncing listener filters rapid repeat clicks before it forwards to doClick. Every
        // clickable view here calls the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id is tvBrand but the field is tvBrands; the lookup uses only the id.
        view = Utils.findRequiredView(source, R.id.tvBrand, "field 'tvBrands' and method 'onViewClicked'");
        target.tvBrands = Utils.castView(view, R.id.tvBrand, "field 'tvBrands'", TextView.class);
        view7f090ffd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f091053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlMultBrands = Utils.findRequiredViewAsType(source, R.id.rlMultBrands, "field 'rlMultBrands'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_goto_search, "field 'tvGotoSearch' and method 'onViewClicked'");
        target.tvGotoSearch = Utils.castView(view, R.id.tv_goto_search, "field 'tvGotoSearch'", TextView.class);
        view7f091192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
        target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0910b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_return only gets a click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        view7f0912d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsBrandsSettingActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call hits the check above.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvMultBrands = null;
        target.tvBrands = null;
        target.tvAdd = null;
        target.rlMultBrands = null;
        target.tvGotoSearch = null;
        target.rlTopTitle = null;
        target.llTopSearch = null;
        target.edtSearch = null;
        target.tvCancel = null;

        // Clearing each listener drops the anonymous listener objects that hold a reference back
        // to the activity.
        view7f091023.setOnClickListener(null);
        view7f091023 = null;
        view7f090ffd.setOnClickListener(null);
        view7f090ffd = null;
        view7f091053.setOnClickListener(null);
        view7f091053 = null;
        view7f091192.setOnClickListener(null);
        view7f091192 = null;
        view7f0910b4.setOnClickListener(null);
        view7f0910b4 = null;
        view7f0912d5.setOnClickListener(null);
        view7f0912d5 = null;
    }
}
