/*
 * Connects the annotated fields of MarketingFlashSaleDetailsFragment to views in the inflated
 * layout and routes three click targets to its onViewClicked. The constructor looks up each id in
 * source, casts the view and assigns it to the fragment, keeping the three clickable views in its
 * own fields. unbind later nulls the same fields and detaches those listeners. It must run once
 * after the constructor, because a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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

public class MarketingFlashSaleDetailsFragment_ViewBinding implements Unbinder {
  private MarketingFlashSaleDetailsFragment target;

  /**
   * These click views are kept only so that unbind can remove their listeners.
   */
  private View viewJoinGoods;

  private View viewJoinProjects;

  /**
   * tv_creat_poster has no fragment field, so this is its only reference.
   */
  private View viewCreatPoster;

  /**
   * Utils.findRequiredView throws IllegalStateException, naming the field, when an id is missing
   * from source, so every id looked up here must exist in the layout.
   */
  public MarketingFlashSaleDetailsFragment_ViewBinding(
      final MarketingFlashSaleDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mUseCloudShopRl = Utils.findRequiredViewAsType(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    // mTplColor is declared as a plain View, so no cast is needed.
    target.mTplColor = Utils.findRequiredView(source, R.id.tpl_color, "field 'mTplColor'");
    target.mTplColorTv = Utils.findRequiredViewAsType(source, R.id.tpl_color_tv, "field 'mTplColorTv'", TextView.class);
    target.mTplSortIv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_iv, "field 'mTplSortIv'", ImageView.class);
    target.mTplSortTv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_tv, "field 'mTplSortTv'", TextView.class);
    target.mSelectTemplateColorRl = Utils.findRequiredViewAsType(source, R.id.select_template_color_rl, "field 'mSelectTemplateColorRl'", RelativeLayout.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mDateRl = Utils.findRequiredViewAsType(source, R.id.date_rl, "field 'mDateRl'", RelativeLayout.class);
    target.mActivityStatusTv = Utils.findRequiredViewAsType(source, R.id.activity_status_tv, "field 'mActivityStatusTv'", TextView.class);
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    target.mExplainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'mExplainTv'", TextView.class);
    target.mActivityExplainRl = Utils.findRequiredViewAsType(source, R.id.activity_explain_rl, "field 'mActivityExplainRl'", RelativeLayout.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    target.mUseRuleRl = Utils.findRequiredViewAsType(source, R.id.use_rule_rl, "field 'mUseRuleRl'", RelativeLayout.class);
    target.mStopActivityBtn = Utils.findRequiredViewAsType(source, R.id.stop_activity_btn, "field 'mStopActivityBtn'", TextView.class);
    target.mShareToWechatBtn = Utils.findRequiredViewAsType(source, R.id.share_to_wechat_btn, "field 'mShareToWechatBtn'", TextView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    target.mPeopleTypeTv = Utils.findRequiredViewAsType(source, R.id.people_type_tv, "field 'mPeopleTypeTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mPeopleTypeRl = Utils.findRequiredViewAsType(source, R.id.people_type_rl, "field 'mPeopleTypeRl'", RelativeLayout.class);
    // The description names both the field and the method, so an error for a missing view mentions
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_join_goods, "field 'tvJoinGoods' and method 'onViewClicked'");
    target.tvJoinGoods = Utils.castView(view, R.id.tv_join_goods, "field 'tvJoinGoods'", TextView.class);
    viewJoinGoods = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_projects, "field 'tvJoinProjects' and method 'onViewClicked'");
    target.tvJoinProjects = Utils.castView(view, R.id.tv_join_projects, "field 'tvJoinProjects'", TextView.class);
    viewJoinProjects = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This id is only a click target, so the description names just the method and no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_creat_poster, "method 'onViewClicked'");
    viewCreatPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingFlashSaleDetailsFragment target = this.target;
    // Because target is nulled first, a second unbind fails here before it can touch any fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to the destroyed view tree.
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
    target.mTimeTv = null;
    target.mDateRl = null;
    target.mActivityStatusTv = null;
    target.mGoodsRv = null;
    target.mExplainTv = null;
    target.mActivityExplainRl = null;
    target.mRuleTv = null;
    target.mUseRuleRl = null;
    target.mStopActivityBtn = null;
    target.mShareToWechatBtn = null;
    target.mBottomLl = null;
    target.mPeopleTypeTv = null;
    target.mTitleRightTv = null;
    target.mPeopleTypeRl = null;
    target.tvJoinGoods = null;
    target.tvJoinProjects = null;

    // The listeners are removed through the saved references, because the fragment's fields were
    // already nulled above.
    viewJoinGoods.setOnClickListener(null);
    viewJoinGoods = null;
    viewJoinProjects.setOnClickListener(null);
    viewJoinProjects = null;
    viewCreatPoster.setOnClickListener(null);
    viewCreatPoster = null;
  }
}
