/*
 * Connects the specification-adding activity's views to its fields and sends taps on ten views to
 * the activity's single onViewClicked handler. The constructor looks up every view in the source
 * hierarchy and assigns nine fields on the target: three RecyclerViews, three commit TextViews and
 * three LinearLayouts. It keeps each clickable view in its own field so that unbind can detach
 * that view's listener later. unbind works only once; afterwards the target's bound fields and
 * this object's view references are all null.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodssAddPecificationsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private SettingGoodssAddPecificationsActivity target;
    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener; the numbers
     * in the names are used as they stand.
     */
    private View view2131297700;
    private View view2131298542;
    private View view2131298543;
    private View view2131298544;
    private View view2131298616;
    private View view2131298617;
    private View view2131298618;
    private View view2131298653;
    private View view2131298654;
    private View view2131298655;

    /**
     * Binds against the window's decor view, so the lookups search the activity's whole content.
     */
    public SettingGoodssAddPecificationsActivity_ViewBinding(SettingGoodssAddPecificationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodssAddPecificationsActivity_ViewBinding(final SettingGoodssAddPecificationsActivity target, View source) {
        this.target = target;
        // A required lookup throws instead of returning null if the id is missing or the view has
        // another type, and the description string is put into that error message.
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
        // tv_commit_1 is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_commit_1, "field 'tv_commit_1' and method 'onViewClicked'");
        target.tv_commit_1 = Utils.castView(view, R.id.tv_commit_1, "field 'tv_commit_1'", TextView.class);
        this.view2131298616 = view;
        // The debouncing listener ignores taps that arrive in quick succession, so a fast double
        // tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners pass the tapped view to the same handler, which has to tell
                // them apart by id.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_commit_2, "field 'tv_commit_2' and method 'onViewClicked'");
        target.tv_commit_2 = Utils.castView(view2, R.id.tv_commit_2, "field 'tv_commit_2'", TextView.class);
        this.view2131298617 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_commit_3, "field 'tv_commit_3' and method 'onViewClicked'");
        target.tv_commit_3 = Utils.castView(view3, R.id.tv_commit_3, "field 'tv_commit_3'", TextView.class);
        this.view2131298618 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_operate_1 = Utils.findRequiredViewAsType(source, R.id.ll_operate_1, "field 'll_operate_1'", LinearLayout.class);
        target.ll_operate_2 = Utils.findRequiredViewAsType(source, R.id.ll_operate_2, "field 'll_operate_2'", LinearLayout.class);
        target.ll_operate_3 = Utils.findRequiredViewAsType(source, R.id.ll_operate_3, "field 'll_operate_3'", LinearLayout.class);
        // The return, delete and add views only take clicks and are not stored on the activity, so
        // only this binder holds them.
        View view4 = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        this.view2131297700 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_delete_1, "method 'onViewClicked'");
        this.view2131298653 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_delete_2, "method 'onViewClicked'");
        this.view2131298654 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_delete_3, "method 'onViewClicked'");
        this.view2131298655 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_add_1, "method 'onViewClicked'");
        this.view2131298542 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_add_2, "method 'onViewClicked'");
        this.view2131298543 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_add_3, "method 'onViewClicked'");
        this.view2131298544 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local so this.target can be cleared before its fields are
        // nulled.
        SettingGoodssAddPecificationsActivity target = this.target;
        // A second call throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields stops the activity from holding its views after teardown.
        target.rv1 = null;
        target.rv2 = null;
        target.rv3 = null;
        target.tv_commit_1 = null;
        target.tv_commit_2 = null;
        target.tv_commit_3 = null;
        target.ll_operate_1 = null;
        target.ll_operate_2 = null;
        target.ll_operate_3 = null;
        // Removing each listener drops the anonymous listener's hold on target before the view
        // reference is cleared.
        this.view2131298616.setOnClickListener(null);
        this.view2131298616 = null;
        this.view2131298617.setOnClickListener(null);
        this.view2131298617 = null;
        this.view2131298618.setOnClickListener(null);
        this.view2131298618 = null;
        this.view2131297700.setOnClickListener(null);
        this.view2131297700 = null;
        this.view2131298653.setOnClickListener(null);
        this.view2131298653 = null;
        this.view2131298654.setOnClickListener(null);
        this.view2131298654 = null;
        this.view2131298655.setOnClickListener(null);
        this.view2131298655 = null;
        this.view2131298542.setOnClickListener(null);
        this.view2131298542 = null;
        this.view2131298543.setOnClickListener(null);
        this.view2131298543 = null;
        this.view2131298544.setOnClickListener(null);
        this.view2131298544 = null;
    }
}
