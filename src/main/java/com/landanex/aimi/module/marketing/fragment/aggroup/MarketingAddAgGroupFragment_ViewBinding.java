/*
 * Looks up the views of MarketingAddAgGroupFragment's layout by resource id, stores them in the
 * fragment's fields, and sends clicks from seven of them to the fragment's single onViewClicked
 * handler. The constructor does all lookups at once. A missing id makes findRequiredView throw,
 * and a view of the wrong type makes castView throw, so a layout change surfaces at bind time
 * rather than later. Each clickable view is also kept in a private field here, so that unbind can
 * later detach its listener. unbind reverses the constructor and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingAddAgGroupFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Nulling it there also marks the binding as cleared, which the guard in
     * unbind relies on.
     */
    private MarketingAddAgGroupFragment target;

    /**
     * These seven fields exist only so unbind can reach each clickable view. For
     * qualified_people_rl this is the only stored reference, because the fragment has no field for
     * it.
     */
    private View titleReturnView;
    private View titleContentView;
    private View useCloudShopRlView;
    private View selectTemplateColorRlView;
    private View dateRlView;
    private View createFlashSaleBtnView;
    private View qualifiedPeopleRlView;

    public MarketingAddAgGroupFragment_ViewBinding(final MarketingAddAgGroupFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this id; it is only used in
        // the error message when the view is absent.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        titleReturnView = view;
        // ButterKnife's debouncing listener drops a rapid repeat click that arrives before the
        // previous click has been released, so onViewClicked is not re-entered by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler with itself as p0, so the fragment
                // must branch on p0.getId() to tell them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        titleContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding are found and cast in one call, and need no private field
        // here.
        target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl' and method 'onViewClicked'");
        target.mUseCloudShopRl = Utils.castView(view, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
        useCloudShopRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EditText.class);
        target.mDesEt = Utils.findRequiredViewAsType(source, R.id.des_et, "field 'mDesEt'", EditText.class);
        target.mTemplateColorTv = Utils.findRequiredViewAsType(source, R.id.template_color_tv, "field 'mTemplateColorTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_template_color_rl, "field 'mSelectTemplateColorRl' and method 'onViewClicked'");
        target.mSelectTemplateColorRl = Utils.castView(view, R.id.select_template_color_rl, "field 'mSelectTemplateColorRl'", RelativeLayout.class);
        selectTemplateColorRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.date_rl, "field 'mDateRl' and method 'onViewClicked'");
        target.mDateRl = Utils.castView(view, R.id.date_rl, "field 'mDateRl'", RelativeLayout.class);
        dateRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mExplainEt = Utils.findRequiredViewAsType(source, R.id.explain_et, "field 'mExplainEt'", EditText.class);
        target.mActivityExplainRl = Utils.findRequiredViewAsType(source, R.id.activity_explain_rl, "field 'mActivityExplainRl'", RelativeLayout.class);
        target.mRuleEt = Utils.findRequiredViewAsType(source, R.id.rule_et, "field 'mRuleEt'", EditText.class);
        target.mUseRuleRl = Utils.findRequiredViewAsType(source, R.id.use_rule_rl, "field 'mUseRuleRl'", RelativeLayout.class);
        target.mStartUseCb = Utils.findRequiredViewAsType(source, R.id.start_use_cb, "field 'mStartUseCb'", CheckBox.class);
        target.mStartUseRl = Utils.findRequiredViewAsType(source, R.id.start_use_rl, "field 'mStartUseRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn' and method 'onViewClicked'");
        target.mCreateFlashSaleBtn = Utils.castView(view, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn'", TextView.class);
        createFlashSaleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mTplColor is bound as a plain View without a cast, so any widget type carrying tpl_color
        // satisfies it.
        target.mTplColor = Utils.findRequiredView(source, R.id.tpl_color, "field 'mTplColor'");
        target.mTplColorTv = Utils.findRequiredViewAsType(source, R.id.tpl_color_tv, "field 'mTplColorTv'", TextView.class);
        target.mTplSortIv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_iv, "field 'mTplSortIv'", ImageView.class);
        target.mTplSortTv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_tv, "field 'mTplSortTv'", TextView.class);
        target.mTplLl = Utils.findRequiredViewAsType(source, R.id.tpl_ll, "field 'mTplLl'", LinearLayout.class);
        target.mPeopleTypeTv = Utils.findRequiredViewAsType(source, R.id.people_type_tv, "field 'mPeopleTypeTv'", TextView.class);
        // The view is bound for its click only. The description mentions just the method because
        // no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.qualified_people_rl, "method 'onViewClicked'");
        qualifiedPeopleRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingAddAgGroupFragment target = this.target;
        // A second unbind call, or one made after a failed constructor, ends here with an
        // exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are released so it no longer holds a view hierarchy that may
        // be destroyed before the fragment itself.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mCloudShopTv = null;
        target.mUseCloudShopRl = null;
        target.mTitleEt = null;
        target.mDesEt = null;
        target.mTemplateColorTv = null;
        target.mSelectTemplateColorRl = null;
        target.mTimeTv = null;
        target.mDateRl = null;
        target.mExplainEt = null;
        target.mActivityExplainRl = null;
        target.mRuleEt = null;
        target.mUseRuleRl = null;
        target.mStartUseCb = null;
        target.mStartUseRl = null;
        target.mCreateFlashSaleBtn = null;
        target.mTplColor = null;
        target.mTplColorTv = null;
        target.mTplSortIv = null;
        target.mTplSortTv = null;
        target.mTplLl = null;
        target.mPeopleTypeTv = null;

        // Each anonymous listener captures target. Removing the listeners stops the views from
        // keeping the fragment reachable, and stops a late click from reaching a fragment whose
        // fields are now null.
        titleReturnView.setOnClickListener(null);
        titleReturnView = null;
        titleContentView.setOnClickListener(null);
        titleContentView = null;
        useCloudShopRlView.setOnClickListener(null);
        useCloudShopRlView = null;
        selectTemplateColorRlView.setOnClickListener(null);
        selectTemplateColorRlView = null;
        dateRlView.setOnClickListener(null);
        dateRlView = null;
        createFlashSaleBtnView.setOnClickListener(null);
        createFlashSaleBtnView = null;
        qualifiedPeopleRlView.setOnClickListener(null);
        qualifiedPeopleRlView = null;
    }
}
