/*
 * Connects MarketingAddFlashKillFragment to its layout by finding each required view in source,
 * checking its type and storing it in the fragment's fields. Eight of those views also get a
 * debouncing click listener that forwards to the fragment's single onViewClicked. Three of these,
 * the qualified-people, open-date and open-time rows, are bound only for clicks and get no field.
 * The eight clickable views are also kept in this object's own fields, so unbind can still detach
 * their listeners after it has nulled the fragment's fields. unbind may run only once, because the
 * cleared target marks it as done.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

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

public class MarketingAddFlashKillFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is also how a repeated unbind is detected.
     */
    private MarketingAddFlashKillFragment target;

    /**
     * These references exist only so unbind can remove the click listeners. They are the only
     * handle to the three rows that have no fragment field.
     */
    private View viewTitleReturnIv;
    private View viewTitleContentTv;
    private View viewUseCloudShopRl;
    private View viewSelectTemplateColorRl;
    private View viewCreateFlashSaleBtn;
    private View viewQualifiedPeopleRl;
    private View viewOpenDateRl;
    private View viewOpenTimeRl;

    /**
     * Every lookup uses a required variant, so a layout lacking any of these ids fails here
     * instead of leaving a null field.
     */
    public MarketingAddFlashKillFragment_ViewBinding(
            final MarketingAddFlashKillFragment target, View source) {
        this.target = target;

        View view;
        // The description text names both the field and the handler, and it appears only in the
        // error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView before it is stored.
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        viewTitleReturnIv = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap does not trigger the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same onViewClicked with itself, so the fragment
                // has to tell the clicks apart by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        viewTitleContentTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only show or take input need no listener, so they are found and cast in a
        // single call.
        target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl' and method 'onViewClicked'");
        target.mUseCloudShopRl = Utils.castView(view, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
        viewUseCloudShopRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EditText.class);
        target.mDesEt = Utils.findRequiredViewAsType(source, R.id.des_et, "field 'mDesEt'", EditText.class);
        target.mTemplateColorTv = Utils.findRequiredViewAsType(source, R.id.template_color_tv, "field 'mTemplateColorTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_template_color_rl, "field 'mSelectTemplateColorRl' and method 'onViewClicked'");
        target.mSelectTemplateColorRl = Utils.castView(view, R.id.select_template_color_rl, "field 'mSelectTemplateColorRl'", RelativeLayout.class);
        viewSelectTemplateColorRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOpenDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_date_title, "field 'tvOpenDateTitle'", TextView.class);
        target.tvOpenTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_time_title, "field 'tvOpenTimeTitle'", TextView.class);
        target.edtBuyNum = Utils.findRequiredViewAsType(source, R.id.edt_buy_num, "field 'edtBuyNum'", EditText.class);
        target.mExplainEt = Utils.findRequiredViewAsType(source, R.id.explain_et, "field 'mExplainEt'", EditText.class);
        target.mActivityExplainRl = Utils.findRequiredViewAsType(source, R.id.activity_explain_rl, "field 'mActivityExplainRl'", RelativeLayout.class);
        target.mRuleEt = Utils.findRequiredViewAsType(source, R.id.rule_et, "field 'mRuleEt'", EditText.class);
        target.mUseRuleRl = Utils.findRequiredViewAsType(source, R.id.use_rule_rl, "field 'mUseRuleRl'", RelativeLayout.class);
        target.mStartUseCb = Utils.findRequiredViewAsType(source, R.id.start_use_cb, "field 'mStartUseCb'", CheckBox.class);
        target.mStartUseRl = Utils.findRequiredViewAsType(source, R.id.start_use_rl, "field 'mStartUseRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn' and method 'onViewClicked'");
        target.mCreateFlashSaleBtn = Utils.castView(view, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn'", TextView.class);
        viewCreateFlashSaleBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mTplColor is kept as a plain View, so no type check is made.
        target.mTplColor = Utils.findRequiredView(source, R.id.tpl_color, "field 'mTplColor'");
        target.mTplColorTv = Utils.findRequiredViewAsType(source, R.id.tpl_color_tv, "field 'mTplColorTv'", TextView.class);
        target.mTplSortIv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_iv, "field 'mTplSortIv'", ImageView.class);
        target.mTplSortTv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_tv, "field 'mTplSortTv'", TextView.class);
        target.mTplLl = Utils.findRequiredViewAsType(source, R.id.tpl_ll, "field 'mTplLl'", LinearLayout.class);
        target.mPeopleTypeTv = Utils.findRequiredViewAsType(source, R.id.people_type_tv, "field 'mPeopleTypeTv'", TextView.class);
        target.mTitleIsCb = Utils.findRequiredViewAsType(source, R.id.title_is_cb, "field 'mTitleIsCb'", CheckBox.class);
        // This row, like the two that follow, is found only to attach the click handler. No
        // fragment field receives it.
        view = Utils.findRequiredView(source, R.id.qualified_people_rl, "method 'onViewClicked'");
        viewQualifiedPeopleRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_open_date, "method 'onViewClicked'");
        viewOpenDateRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_open_time, "method 'onViewClicked'");
        viewOpenTimeRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingAddFlashKillFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are cleared first. The listeners are detached below through
        // this object's own references, which are still set.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mCloudShopTv = null;
        target.mUseCloudShopRl = null;
        target.mTitleEt = null;
        target.mDesEt = null;
        target.mTemplateColorTv = null;
        target.mSelectTemplateColorRl = null;
        target.tvOpenDateTitle = null;
        target.tvOpenTimeTitle = null;
        target.edtBuyNum = null;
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
        target.mTitleIsCb = null;

        // Each anonymous listener captures the fragment, so detaching it stops the view from
        // keeping the fragment reachable after unbinding.
        viewTitleReturnIv.setOnClickListener(null);
        viewTitleReturnIv = null;
        viewTitleContentTv.setOnClickListener(null);
        viewTitleContentTv = null;
        viewUseCloudShopRl.setOnClickListener(null);
        viewUseCloudShopRl = null;
        viewSelectTemplateColorRl.setOnClickListener(null);
        viewSelectTemplateColorRl = null;
        viewCreateFlashSaleBtn.setOnClickListener(null);
        viewCreateFlashSaleBtn = null;
        viewQualifiedPeopleRl.setOnClickListener(null);
        viewQualifiedPeopleRl = null;
        viewOpenDateRl.setOnClickListener(null);
        viewOpenDateRl = null;
        viewOpenTimeRl.setOnClickListener(null);
        viewOpenTimeRl = null;
    }
}
