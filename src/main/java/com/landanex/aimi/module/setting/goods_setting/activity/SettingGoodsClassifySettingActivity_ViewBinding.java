/*
 * Binds the goods category settings screen: one return view, three lists, and three commit,
 * delete, add buttons and operation layouts. Ten of these views are clickable, and all of them
 * forward to the activity's single onViewClicked, which must branch on the view id. Each clickable
 * view is also kept in a view field here so unbind can detach its listener. The other views are
 * written straight into the activity's fields. The constructor needs the layout to exist, and
 * unbind may run only once.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * <pre>
 *     desc   : 商品分类 设置
 * </pre>
 */
public class SettingGoodsClassifySettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; the null check in unbind depends on this.
     */
    private SettingGoodsClassifySettingActivity target;

    /**
     * Ten view fields, one for each clickable view. This includes the six delete and add views,
     * which have no field on the activity.
     */
    private View view7f090b04;
    private View view7f0910ef;
    private View view7f0910f0;
    private View view7f0910f1;
    private View view7f091135;
    private View view7f091136;
    private View view7f091137;
    private View view7f091057;
    private View view7f091058;
    private View view7f091059;

    public SettingGoodsClassifySettingActivity_ViewBinding(SettingGoodsClassifySettingActivity target) {
        // Uses the decor view as the search root, so it finds the views from the activity's
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsClassifySettingActivity_ViewBinding(final SettingGoodsClassifySettingActivity target, View source) {
        this.target = target;

        View view;
        // The returnTv id fills the tvReturn field; the lookup goes by id, not by field name.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.returnTv, "field 'tvReturn'", TextView.class);
        view7f090b04 = view;
        // Every clickable view shares one handler, reached through a debouncing listener that
        // filters quick repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three lists are bound by type only; no listeners are attached to them.
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
        // Each commit, delete and add button follows the same steps: find it, cast it into a field
        // where one exists, keep it, attach the listener. If any id is missing, construction
        // throws an exception naming the field or method, and nothing after that point gets bound.
        view = Utils.findRequiredView(source, R.id.tv_commit_1, "field 'tv_commit_1' and method 'onViewClicked'");
        target.tv_commit_1 = Utils.castView(view, R.id.tv_commit_1, "field 'tv_commit_1'", TextView.class);
        view7f0910ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit_2, "field 'tv_commit_2' and method 'onViewClicked'");
        target.tv_commit_2 = Utils.castView(view, R.id.tv_commit_2, "field 'tv_commit_2'", TextView.class);
        view7f0910f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit_3, "field 'tv_commit_3' and method 'onViewClicked'");
        target.tv_commit_3 = Utils.castView(view, R.id.tv_commit_3, "field 'tv_commit_3'", TextView.class);
        view7f0910f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as LinearLayout, so a view of another type under this id makes the cast fail.
        target.ll_operate_1 = Utils.findRequiredViewAsType(source, R.id.ll_operate_1, "field 'll_operate_1'", LinearLayout.class);
        target.ll_operate_2 = Utils.findRequiredViewAsType(source, R.id.ll_operate_2, "field 'll_operate_2'", LinearLayout.class);
        target.ll_operate_3 = Utils.findRequiredViewAsType(source, R.id.ll_operate_3, "field 'll_operate_3'", LinearLayout.class);
        // Delete and add buttons are kept only here. The activity sees them only as the view
        // passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_delete_1, "method 'onViewClicked'");
        view7f091135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_2, "method 'onViewClicked'");
        view7f091136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_3, "method 'onViewClicked'");
        view7f091137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_1, "method 'onViewClicked'");
        view7f091057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_2, "method 'onViewClicked'");
        view7f091058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_3, "method 'onViewClicked'");
        view7f091059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsClassifySettingActivity target = this.target;
        // Throws on a second call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding reads as released straight away.
        this.target = null;

        // Only the fields set by the constructor are nulled; the delete and add views have none.
        target.tvReturn = null;
        target.rv1 = null;
        target.rv2 = null;
        target.rv3 = null;
        target.tv_commit_1 = null;
        target.tv_commit_2 = null;
        target.tv_commit_3 = null;
        target.ll_operate_1 = null;
        target.ll_operate_2 = null;
        target.ll_operate_3 = null;

        // Clearing all ten listeners releases the anonymous listener objects that hold the
        // activity.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f0910ef.setOnClickListener(null);
        view7f0910ef = null;
        view7f0910f0.setOnClickListener(null);
        view7f0910f0 = null;
        view7f0910f1.setOnClickListener(null);
        view7f0910f1 = null;
        view7f091135.setOnClickListener(null);
        view7f091135 = null;
        view7f091136.setOnClickListener(null);
        view7f091136 = null;
        view7f091137.setOnClickListener(null);
        view7f091137 = null;
        view7f091057.setOnClickListener(null);
        view7f091057 = null;
        view7f091058.setOnClickListener(null);
        view7f091058 = null;
        view7f091059.setOnClickListener(null);
        view7f091059 = null;
    }
}
