/*
 * Connects MarketingTemplateAddFragment to its layout. The constructor looks up each annotated
 * view by id, casts it into the fragment's field, and routes the three buttons' clicks to
 * onViewClicked. unbind reverses this by nulling the fragment fields and detaching the listeners.
 * It may be called only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.template;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarketingTemplateAddFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. unbind sets this to null, which also marks the
   * binding as cleared.
   */
  private MarketingTemplateAddFragment target;

  /**
   * Kept only so unbind can detach the click listener. The same applies to the next two fields.
   */
  private View insertCustomerBtnView;

  private View templatePreviewBtnView;

  private View templateSureBtnView;

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong type. A
   * layout without one of these ids therefore fails here rather than later.
   */
  public MarketingTemplateAddFragment_ViewBinding(MarketingTemplateAddFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTemplateNameEt = Utils.findRequiredViewAsType(source, R.id.template_name_et, "field 'mTemplateNameEt'", FormattedEditText.class);
    target.mTemplateContentEt = Utils.findRequiredViewAsType(source, R.id.template_content_et, "field 'mTemplateContentEt'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.insert_customer_btn, "field 'mInsertCustomerBtn' and method 'onViewClicked'");
    target.mInsertCustomerBtn = Utils.castView(view, R.id.insert_customer_btn, "field 'mInsertCustomerBtn'", TextView.class);
    insertCustomerBtnView = view;
    // ButterKnife's debouncing listener drops clicks that follow too quickly, so a rapid double
    // tap on confirm runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSignEt = Utils.findRequiredViewAsType(source, R.id.sign_et, "field 'mSignEt'", FormattedEditText.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'mRemarkEt'", FormattedEditText.class);
    target.mStartTemplateCb = Utils.findRequiredViewAsType(source, R.id.start_template_cb, "field 'mStartTemplateCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.template_preview_btn, "field 'mTemplatePreviewBtn' and method 'onViewClicked'");
    target.mTemplatePreviewBtn = Utils.castView(view, R.id.template_preview_btn, "field 'mTemplatePreviewBtn'", TextView.class);
    templatePreviewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.template_sure_btn, "field 'mTemplateSureBtn' and method 'onViewClicked'");
    target.mTemplateSureBtn = Utils.castView(view, R.id.template_sure_btn, "field 'mTemplateSureBtn'", TextView.class);
    templateSureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingTemplateAddFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTemplateNameEt = null;
    target.mTemplateContentEt = null;
    target.mInsertCustomerBtn = null;
    target.mSignEt = null;
    target.mRemarkEt = null;
    target.mStartTemplateCb = null;
    target.mTemplatePreviewBtn = null;
    target.mTemplateSureBtn = null;

    // Detaching the listeners keeps the views from calling back into a fragment whose fields are
    // now null.
    insertCustomerBtnView.setOnClickListener(null);
    insertCustomerBtnView = null;
    templatePreviewBtnView.setOnClickListener(null);
    templatePreviewBtnView = null;
    templateSureBtnView.setOnClickListener(null);
    templateSureBtnView = null;
  }
}
