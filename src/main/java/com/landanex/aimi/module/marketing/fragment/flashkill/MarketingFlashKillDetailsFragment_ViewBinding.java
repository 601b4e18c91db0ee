/*
 * Binds a flash-sale details fragment's views to its fields by resource id and routes clicks on
 * three views to the fragment's single onViewClicked handler. The constructor does all lookups and
 * listener setup against the inflated root view. unbind later reverses it: it nulls every fragment
 * field and removes the three listeners. Each instance must be constructed once and unbound at
 * most once.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingFlashKillDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private MarketingFlashKillDetailsFragment target;

  /**
   * The three clickable views are kept here so unbind can remove the listeners from exactly the
   * views they were set on, even after the fragment's own fields are nulled.
   */
  private View tvJoinGoodsView;

  private View tvJoinProjectsView;

  /**
   * The poster view has no fragment field, so this is the only reference that lets unbind detach
   * its listener.
   */
  private View tvCreatPosterView;

  public MarketingFlashKillDetailsFragment_ViewBinding(
      final MarketingFlashKillDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, using the quoted text to name the field. The constructor stops at the
    // first failure, and later fields stay unassigned.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mUseCloudShopRl = Utils.findRequiredViewAsType(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mTplColor = Utils.findRequiredView(source, R.id.tpl_color, "field 'mTplColor'");
    target.mTplColorTv = Utils.findRequiredViewAsType(source, R.id.tpl_color_tv, "field 'mTplColorTv'", TextView.class);
    target.mTplSortIv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_iv, "field 'mTplSortIv'", ImageView.class);
    target.mTplSortTv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_tv, "field 'mTplSortTv'", TextView.class);
    target.mSelectTemplateColorRl = Utils.findRequiredViewAsType(source, R.id.select_template_color_rl, "field 'mSelectTemplateColorRl'", RelativeLayout.class);
    target.tvOpenDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_date_title, "field 'tvOpenDateTitle'", TextView.class);
    target.tvOpenTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_time_title, "field 'tvOpenTimeTitle'", TextView.class);
    target.edtBuyNum = Utils.findRequiredViewAsType(source, R.id.edt_buy_num, "field 'edtBuyNum'", EditText.class);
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
    // Looked up once and cast separately because the same view feeds both a field and a click
    // listener; the description names both in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_join_goods, "field 'tvJoinGoods' and method 'onViewClicked'");
    target.tvJoinGoods = Utils.castView(view, R.id.tv_join_goods, "field 'tvJoinGoods'", TextView.class);
    tvJoinGoodsView = view;
    // The listener captures target, so the fragment is reachable from the view until unbind clears
    // it. onViewClicked receives the clicked view and must tell the three sources apart by its id.
    // The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_projects, "field 'tvJoinProjects' and method 'onViewClicked'");
    target.tvJoinProjects = Utils.castView(view, R.id.tv_join_projects, "field 'tvJoinProjects'", TextView.class);
    tvJoinProjectsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_creat_poster, "method 'onViewClicked'");
    tvCreatPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingFlashKillDetailsFragment target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of calling
    // setOnClickListener on nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field reads null, so fragment code that runs after unbind must
    // not rely on these views.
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
    target.tvOpenDateTitle = null;
    target.tvOpenTimeTitle = null;
    target.edtBuyNum = null;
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

    // Removing the listeners drops the views' hold on the fragment through the captured target,
    // then the held view references are released too.
    tvJoinGoodsView.setOnClickListener(null);
    tvJoinGoodsView = null;
    tvJoinProjectsView.setOnClickListener(null);
    tvJoinProjectsView = null;
    tvCreatPosterView.setOnClickListener(null);
    tvCreatPosterView = null;
  }
}
