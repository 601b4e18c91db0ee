/*
 * Connects the fields of a form fragment for creating a group-buy campaign to the views in its
 * layout, and registers click handling for seven of those views. The constructor looks each view
 * up by id under source and writes it into a fragment field. The clickable ones are the return
 * icon, the title text, the cloud-shop row, the template-colour row, the date row, the create
 * button and the people-number row. All seven send clicks to the fragment's single onViewClicked
 * through debounced listeners. unbind reverses this once, nulling the fields and detaching every
 * listener through the views stored here.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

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

public class MarketingAddSpellGroupFragment_ViewBinding implements Unbinder {
  private MarketingAddSpellGroupFragment target;

  /**
   * Each of these seven fields holds a clickable view only so that unbind can set its listener to
   * null. It is needed for rl_people_num in particular, because the fragment has no field for that
   * view.
   */
  private View titleReturnIvView;

  private View titleContentTvView;

  private View useCloudShopRlView;

  private View selectTemplateColorRlView;

  private View dateRlView;

  private View createFlashSaleBtnView;

  private View rlPeopleNumView;

  /**
   * Binding is all or nothing: if any id is absent from source, or its view has the wrong class,
   * IllegalStateException is thrown partway through. The fragment is then left with only the
   * fields assigned before that point.
   */
  public MarketingAddSpellGroupFragment_ViewBinding(
      final MarketingAddSpellGroupFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    titleReturnIvView = view;
    // Debouncing drops a tap that comes before clicks are re-enabled on the main thread. This
    // matters for actions like create, where a double tap could submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view and must branch on its id, because all seven
        // listeners share this one entry point.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    titleContentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain findRequiredViewAsType form is used for views that only need a field and no
    // listener, which covers most of the form's inputs and labels.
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
    // The create control is cast to TextView rather than Button, so the layout may use any
    // TextView subclass for it.
    view = Utils.findRequiredView(source, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn' and method 'onViewClicked'");
    target.mCreateFlashSaleBtn = Utils.castView(view, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn'", TextView.class);
    createFlashSaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is kept as a plain View with no cast, so any view class under tpl_color is
    // accepted here.
    target.mTplColor = Utils.findRequiredView(source, R.id.tpl_color, "field 'mTplColor'");
    target.mTplColorTv = Utils.findRequiredViewAsType(source, R.id.tpl_color_tv, "field 'mTplColorTv'", TextView.class);
    target.mTplSortIv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_iv, "field 'mTplSortIv'", ImageView.class);
    target.mTplSortTv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_tv, "field 'mTplSortTv'", TextView.class);
    target.mTplLl = Utils.findRequiredViewAsType(source, R.id.tpl_ll, "field 'mTplLl'", LinearLayout.class);
    target.edtPeopleNum = Utils.findRequiredViewAsType(source, R.id.edt_people_num, "field 'edtPeopleNum'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    // This CheckBox is bound with no listener, so onViewClicked is not told when it changes state.
    target.mTitleIsCb = Utils.findRequiredViewAsType(source, R.id.title_is_cb, "field 'mTitleIsCb'", CheckBox.class);
    // The description names only the method, because this row is looked up for its click listener
    // alone and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.rl_people_num, "method 'onViewClicked'");
    rlPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingAddSpellGroupFragment target = this.target;
    // Calling unbind twice throws, so the fragment's teardown has to call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds views from a layout that may have been
    // torn down. Reading any of them after unbind gives null.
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
    target.edtPeopleNum = null;
    target.tvUnit = null;
    target.tvPeopleNum = null;
    target.tvArrow = null;
    target.mTitleIsCb = null;

    // The listeners are cleared through the stored views rather than the fragment fields, because
    // those fields were nulled just above and rlPeopleNumView has no fragment field at all.
    titleReturnIvView.setOnClickListener(null);
    titleReturnIvView = null;
    titleContentTvView.setOnClickListener(null);
    titleContentTvView = null;
    useCloudShopRlView.setOnClickListener(null);
    useCloudShopRlView = null;
    selectTemplateColorRlView.setOnClickListener(null);
    selectTemplateColorRlView = null;
    dateRlView.setOnClickListener(null);
    dateRlView = null;
    createFlashSaleBtnView.setOnClickListener(null);
    createFlashSaleBtnView = null;
    rlPeopleNumView.setOnClickListener(null);
    rlPeopleNumView = null;
  }
}
