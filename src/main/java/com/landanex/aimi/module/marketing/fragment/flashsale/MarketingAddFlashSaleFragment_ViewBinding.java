/*
 * Connects the flash sale form fragment's views to its fields and sends their clicks to one
 * fragment method. The constructor finds each view by id under the given source view, casts it
 * where a type is needed, and assigns it to the target. Seven views get a debouncing listener that
 * calls onViewClicked, and each of these seven is also kept in a field here. The qualified-people
 * row is wired only for clicks, so this object holds its only reference. unbind reverses
 * everything once: it nulls the 24 target fields, then detaches and drops the seven listened
 * views.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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

public class MarketingAddFlashSaleFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live; unbind uses null as its "already cleared" marker.
   */
  private MarketingAddFlashSaleFragment target;

  private View viewTitleReturnIv;

  private View viewTitleContentTv;

  private View viewSelectTemplateColorRl;

  private View viewUseCloudShopRl;

  private View viewDateRl;

  private View viewCreateFlashSaleBtn;

  /**
   * This row has no field on the fragment, so this is the only place unbind can reach it to remove
   * its listener.
   */
  private View viewQualifiedPeopleRl;

  public MarketingAddFlashSaleFragment_ViewBinding(final MarketingAddFlashSaleFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with an error quoting this description if the id is missing. The
    // description names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    viewTitleReturnIv = view;
    // Repeat clicks that arrive in quick succession are dropped, so one double tap submits or
    // navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener passes the clicked view to the same handler, so the fragment tells sources
        // apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    viewTitleContentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound as plain fields, with no listener, need no reference here because unbind only
    // nulls them on the target.
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl' and method 'onViewClicked'");
    target.mUseCloudShopRl = Utils.castView(view, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
    viewUseCloudShopRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_rl, "field 'mDateRl' and method 'onViewClicked'");
    target.mDateRl = Utils.castView(view, R.id.date_rl, "field 'mDateRl'", RelativeLayout.class);
    viewDateRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    viewCreateFlashSaleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No cast here, so mTplColor stays a generic View and accepts any widget type at this id.
    target.mTplColor = Utils.findRequiredView(source, R.id.tpl_color, "field 'mTplColor'");
    target.mTplColorTv = Utils.findRequiredViewAsType(source, R.id.tpl_color_tv, "field 'mTplColorTv'", TextView.class);
    target.mTplSortIv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_iv, "field 'mTplSortIv'", ImageView.class);
    target.mTplSortTv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_tv, "field 'mTplSortTv'", TextView.class);
    target.mTplLl = Utils.findRequiredViewAsType(source, R.id.tpl_ll, "field 'mTplLl'", LinearLayout.class);
    target.mPeopleTypeTv = Utils.findRequiredViewAsType(source, R.id.people_type_tv, "field 'mPeopleTypeTv'", TextView.class);
    target.mTitleIsCb = Utils.findRequiredViewAsType(source, R.id.title_is_cb, "field 'mTitleIsCb'", CheckBox.class);
    // The description mentions only the method because this view fills no fragment field.
    view = Utils.findRequiredView(source, R.id.qualified_people_rl, "method 'onViewClicked'");
    viewQualifiedPeopleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingAddFlashSaleFragment target = this.target;
    // Calling unbind twice throws an IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call stops at the check even if a later step here throws.
    this.target = null;

    // After this, every bound field on the fragment reads null, so fragment code that runs after
    // unbind must not touch these views.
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
    target.mTitleIsCb = null;

    // Each listener captures the fragment, and detaching it breaks the link from the
    // still-existing views back to the fragment.
    viewTitleReturnIv.setOnClickListener(null);
    viewTitleReturnIv = null;
    viewTitleContentTv.setOnClickListener(null);
    viewTitleContentTv = null;
    viewUseCloudShopRl.setOnClickListener(null);
    viewUseCloudShopRl = null;
    viewSelectTemplateColorRl.setOnClickListener(null);
    viewSelectTemplateColorRl = null;
    viewDateRl.setOnClickListener(null);
    viewDateRl = null;
    viewCreateFlashSaleBtn.setOnClickListener(null);
    viewCreateFlashSaleBtn = null;
    // Cleared like the others even though no fragment field refers to it, because its listener
    // still captures the target.
    viewQualifiedPeopleRl.setOnClickListener(null);
    viewQualifiedPeopleRl = null;
  }
}
