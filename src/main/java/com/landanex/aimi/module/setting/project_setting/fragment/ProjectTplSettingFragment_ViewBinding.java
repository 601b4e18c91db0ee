/*
 * Connects the project-template settings layout to its fragment with ButterKnife. The constructor
 * looks up each view by id, puts twelve TextViews into the fragment's fields and sends clicks from
 * fifteen views to the fragment's single onViewClicked method. Every view that gets a listener is
 * also kept in this object's own fields, so unbind can detach the listeners later. unbind may run
 * once after the constructor; a second call fails, and afterwards the fragment's bound fields are
 * null.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingFragment_ViewBinding implements Unbinder {
    /**
     * unbind treats a null target as proof that it has already run.
     */
    private ProjectTplSettingFragment target;

    /**
     * There is one field per clickable view, including the eight rl rows and the return view that
     * the fragment has no field for. This lets unbind clear their listeners after the fragment's
     * own fields are nulled.
     */
    private View tvCkNumView;
    private View tvCkCodeView;
    private View tvCkDescView;
    private View tvCkShelfView;
    private View tvCkShareView;
    private View tvCkRemarkView;
    private View tvReturnView;
    private View rlUnitView;
    private View rlPriceView;
    private View rlCostView;
    private View rlBrandView;
    private View rlClassifyView;
    private View rlTagView;
    private View rlDetailView;
    private View rlValidDateView;

    /**
     * source must be the inflated root that contains every id used here. A missing id or a view of
     * the wrong type throws while binding, rather than leaving a null field.
     */
    public ProjectTplSettingFragment_ViewBinding(final ProjectTplSettingFragment target, View source) {
        this.target = target;

        View view;
        // Each tv_ck view follows the same four steps: find it, cast it into the fragment field,
        // remember it here and attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_ck_num_project, "field 'tvCkNum' and method 'onViewClicked'");
        target.tvCkNum = Utils.castView(view, R.id.tv_ck_num_project, "field 'tvCkNum'", TextView.class);
        tvCkNumView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while another is still
        // pending, so a fast double tap reaches onViewClicked once. Every listener here forwards
        // the clicked View, so the fragment must tell the sources apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ck_code_project, "field 'tvCkCode' and method 'onViewClicked'");
        target.tvCkCode = Utils.castView(view, R.id.tv_ck_code_project, "field 'tvCkCode'", TextView.class);
        tvCkCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ck_desc_project, "field 'tvCkDesc' and method 'onViewClicked'");
        target.tvCkDesc = Utils.castView(view, R.id.tv_ck_desc_project, "field 'tvCkDesc'", TextView.class);
        tvCkDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These six text views are only assigned and get no listener, so nothing about them is
        // kept here and unbind just nulls the fragment fields.
        target.tvTxtUnit = Utils.findRequiredViewAsType(source, R.id.tv_txt_unit_project, "field 'tvTxtUnit'", TextView.class);
        target.tvTxtPrice = Utils.findRequiredViewAsType(source, R.id.tv_txt_price_project, "field 'tvTxtPrice'", TextView.class);
        target.tvTxtCost = Utils.findRequiredViewAsType(source, R.id.tv_txt_cost_project, "field 'tvTxtCost'", TextView.class);
        target.tvTxtValidDate = Utils.findRequiredViewAsType(source, R.id.tv_txt_valid_date_project, "field 'tvTxtValidDate'", TextView.class);
        target.tvTxtBrand = Utils.findRequiredViewAsType(source, R.id.tv_txt_brand_project, "field 'tvTxtBrand'", TextView.class);
        target.tvTxtTag = Utils.findRequiredViewAsType(source, R.id.tv_txt_tag_project, "field 'tvTxtTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ck_shelf_project, "field 'tvCkShelf' and method 'onViewClicked'");
        target.tvCkShelf = Utils.castView(view, R.id.tv_ck_shelf_project, "field 'tvCkShelf'", TextView.class);
        tvCkShelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ck_share_project, "field 'tvCkShare' and method 'onViewClicked'");
        target.tvCkShare = Utils.castView(view, R.id.tv_ck_share_project, "field 'tvCkShare'", TextView.class);
        tvCkShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ck_remark_project, "field 'tvCkRemark' and method 'onViewClicked'");
        target.tvCkRemark = Utils.castView(view, R.id.tv_ck_remark_project, "field 'tvCkRemark'", TextView.class);
        tvCkRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are bound for clicks only. The description string names just the
        // method, and the fragment receives no field for them.
        view = Utils.findRequiredView(source, R.id.tv_return_project, "method 'onViewClicked'");
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The eight rl rows share the same handler as the text views above, so onViewClicked
        // receives all fifteen sources.
        view = Utils.findRequiredView(source, R.id.rl_unit_project, "method 'onViewClicked'");
        rlUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price_project, "method 'onViewClicked'");
        rlPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cost_project, "method 'onViewClicked'");
        rlCostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_brand_project, "method 'onViewClicked'");
        rlBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_classify_project, "method 'onViewClicked'");
        rlClassifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tag_project, "method 'onViewClicked'");
        rlTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_detail_project, "method 'onViewClicked'");
        rlDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_valid_date_project, "method 'onViewClicked'");
        rlValidDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local before it is cleared, so the rest of the method can null
        // the fragment's views while this binding already counts as unbound.
        ProjectTplSettingFragment target = this.target;
        // A second unbind call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment no longer holds references to these views, so the views do not
        // outlive the binding through it.
        target.tvCkNum = null;
        target.tvCkCode = null;
        target.tvCkDesc = null;
        target.tvTxtUnit = null;
        target.tvTxtPrice = null;
        target.tvTxtCost = null;
        target.tvTxtValidDate = null;
        target.tvTxtBrand = null;
        target.tvTxtTag = null;
        target.tvCkShelf = null;
        target.tvCkShare = null;
        target.tvCkRemark = null;

        // Each listener's closure holds the fragment, so the listener is removed before the view
        // is dropped. Otherwise a view kept elsewhere could still route clicks into the fragment.
        tvCkNumView.setOnClickListener(null);
        tvCkNumView = null;
        tvCkCodeView.setOnClickListener(null);
        tvCkCodeView = null;
        tvCkDescView.setOnClickListener(null);
        tvCkDescView = null;
        tvCkShelfView.setOnClickListener(null);
        tvCkShelfView = null;
        tvCkShareView.setOnClickListener(null);
        tvCkShareView = null;
        tvCkRemarkView.setOnClickListener(null);
        tvCkRemarkView = null;
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        rlUnitView.setOnClickListener(null);
        rlUnitView = null;
        rlPriceView.setOnClickListener(null);
        rlPriceView = null;
        rlCostView.setOnClickListener(null);
        rlCostView = null;
        rlBrandView.setOnClickListener(null);
        rlBrandView = null;
        rlClassifyView.setOnClickListener(null);
        rlClassifyView = null;
        rlTagView.setOnClickListener(null);
        rlTagView = null;
        rlDetailView.setOnClickListener(null);
        rlDetailView = null;
        rlValidDateView.setOnClickListener(null);
        rlValidDateView = null;
    }
}
