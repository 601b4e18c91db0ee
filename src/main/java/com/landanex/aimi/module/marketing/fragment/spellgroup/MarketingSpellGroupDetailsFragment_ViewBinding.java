/*
 * Connects a MarketingSpellGroupDetailsFragment to its inflated layout. The constructor looks up
 * every view the fragment keeps in a field and attaches debounced click listeners that forward to
 * onViewClicked. unbind clears those fields and listeners. Three views get listeners: the goods
 * and projects tabs are also stored as fields, while the poster view is only a click target. The
 * binding holds the fragment until unbind, which may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSpellGroupDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private MarketingSpellGroupDetailsFragment target;

    /**
     * These three views are kept only so unbind can remove the listeners set on them.
     */
    private View tvJoinGoodsView;
    private View tvJoinProjectsView;
    private View tvCreatPosterView;

    public MarketingSpellGroupDetailsFragment_ViewBinding(final MarketingSpellGroupDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws IllegalStateException, with the quoted field
        // name in the message, when the id is missing or the view has another class.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
        target.mUseCloudShopRl = Utils.findRequiredViewAsType(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
        // mTplColor is a plain View, so it is found without a type check.
        target.mTplColor = Utils.findRequiredView(source, R.id.tpl_color, "field 'mTplColor'");
        target.mTplColorTv = Utils.findRequiredViewAsType(source, R.id.tpl_color_tv, "field 'mTplColorTv'", TextView.class);
        target.mTplSortIv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_iv, "field 'mTplSortIv'", ImageView.class);
        target.mTplSortTv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_tv, "field 'mTplSortTv'", TextView.class);
        target.mSelectTemplateColorRl = Utils.findRequiredViewAsType(source, R.id.select_template_color_rl, "field 'mSelectTemplateColorRl'", RelativeLayout.class);
        target.tvSpellGroupPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_spell_group_people_num, "field 'tvSpellGroupPeopleNum'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mDateRl = Utils.findRequiredViewAsType(source, R.id.date_rl, "field 'mDateRl'", RelativeLayout.class);
        target.mExplainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'mExplainTv'", TextView.class);
        target.mActivityExplainRl = Utils.findRequiredViewAsType(source, R.id.activity_explain_rl, "field 'mActivityExplainRl'", RelativeLayout.class);
        target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
        target.mUseRuleRl = Utils.findRequiredViewAsType(source, R.id.use_rule_rl, "field 'mUseRuleRl'", RelativeLayout.class);
        target.mStopActivityBtn = Utils.findRequiredViewAsType(source, R.id.stop_activity_btn, "field 'mStopActivityBtn'", TextView.class);
        target.mShareToWechatBtn = Utils.findRequiredViewAsType(source, R.id.share_to_wechat_btn, "field 'mShareToWechatBtn'", TextView.class);
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
        // The tab is both a field and a click target. It is found once, then cast for the field,
        // and the same view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_join_goods, "field 'tvJoinGoods' and method 'onViewClicked'");
        target.tvJoinGoods = Utils.castView(view, R.id.tv_join_goods, "field 'tvJoinGoods'", TextView.class);
        tvJoinGoodsView = view;
        // DebouncingOnClickListener drops taps that arrive too soon after the previous one, so a
        // fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_join_projects, "field 'tvJoinProjects' and method 'onViewClicked'");
        target.tvJoinProjects = Utils.castView(view, R.id.tv_join_projects, "field 'tvJoinProjects'", TextView.class);
        tvJoinProjectsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The poster view has no field; only its listener is bound, and the view is kept so unbind
        // can detach it.
        view = Utils.findRequiredView(source, R.id.tv_creat_poster, "method 'onViewClicked'");
        tvCreatPosterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingSpellGroupDetailsFragment target = this.target;
        // Guards against a second unbind, which would otherwise dereference the nulled listener
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment holds no views after its layout is gone.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mCloudShopTv = null;
        target.mUseCloudShopRl = null;
        target.mTitleTv = null;
        target.mDesTv = null;
        target.mTplColor = null;
        target.mTplColorTv = null;
        target.mTplSortIv = null;
        target.mTplSortTv = null;
        target.mSelectTemplateColorRl = null;
        target.tvSpellGroupPeopleNum = null;
        target.mTimeTv = null;
        target.mDateRl = null;
        target.mExplainTv = null;
        target.mActivityExplainRl = null;
        target.mRuleTv = null;
        target.mUseRuleRl = null;
        target.mStopActivityBtn = null;
        target.mShareToWechatBtn = null;
        target.mBottomLl = null;
        target.tvJoinGoods = null;
        target.tvJoinProjects = null;
        target.tvStatus = null;
        target.mRv = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners hold the fragment.
        tvJoinGoodsView.setOnClickListener(null);
        tvJoinGoodsView = null;
        tvJoinProjectsView.setOnClickListener(null);
        tvJoinProjectsView = null;
        tvCreatPosterView.setOnClickListener(null);
        tvCreatPosterView = null;
    }
}
