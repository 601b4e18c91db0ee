/*
 * Connects MarketingScanOrderAddCodeFragment to its layout by finding twenty-three required views
 * by id and assigning them to the fragment's fields. Seven of them get debounced click listeners
 * that all forward to the fragment's single onViewClicked, and those seven views are stored here.
 * unbind clears every field, detaches the seven listeners and nulls the target, so it can run only
 * once.
 */
package com.landanex.aimi.module.marketing.fragment.scanorder;

import android.view.View;
import android.widget.CheckBox;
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

public class MarketingScanOrderAddCodeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. It is set to null in unbind, which makes a repeated unbind throw.
   */
  private MarketingScanOrderAddCodeFragment target;

  /**
   * One field per clickable view, held only so unbind can detach its listener.
   */
  private View tvEditView;
  private View tvSaveView;
  private View rlYunshopView;
  private View rlQrcodeTypeView;
  private View rlQrcodeStyleView;
  private View tvBatchNumView;
  private View tvBatchTxtView;

  public MarketingScanOrderAddCodeFragment_ViewBinding(
      final MarketingScanOrderAddCodeFragment target, View source) {
    this.target = target;

    View view;
    // The return view is bound without a click listener, so this binding does not route taps on it
    // to onViewClicked.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // For clickable views the view is found first, then cast to the field's type, stored and given
    // a listener. A missing id or a wrong widget type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // Each of the seven listeners calls the same method, which must tell sources apart by id. The
    // debouncing base drops a tap that arrives before the previous click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked in one call, with no listener attached.
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    target.tvQrcodeType = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_type, "field 'tvQrcodeType'", TextView.class);
    target.tvQrcodeStyle = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_style, "field 'tvQrcodeStyle'", TextView.class);
    target.rlQrcodeNumSingle = Utils.findRequiredViewAsType(source, R.id.rl_qrcode_num_single, "field 'rlQrcodeNumSingle'", RelativeLayout.class);
    target.rlQrcodeTxtSingle = Utils.findRequiredViewAsType(source, R.id.rl_qrcode_txt_single, "field 'rlQrcodeTxtSingle'", RelativeLayout.class);
    target.llQrcodeNumTxtMulti = Utils.findRequiredViewAsType(source, R.id.ll_qrcode_num_txt_multi, "field 'llQrcodeNumTxtMulti'", LinearLayout.class);
    // Inputs, lists and the checkbox are bound with concrete types, so a layout that declares
    // another widget class for these ids fails at bind time.
    target.edtQrcodeNum = Utils.findRequiredViewAsType(source, R.id.edt_qrcode_num, "field 'edtQrcodeNum'", EditText.class);
    target.edtQrcodeTxt = Utils.findRequiredViewAsType(source, R.id.edt_qrcode_txt, "field 'edtQrcodeTxt'", EditText.class);
    target.rvNum = Utils.findRequiredViewAsType(source, R.id.rv_num, "field 'rvNum'", RecyclerView.class);
    target.rvTxt = Utils.findRequiredViewAsType(source, R.id.rv_txt, "field 'rvTxt'", RecyclerView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.cbIsopen = Utils.findRequiredViewAsType(source, R.id.cb_isopen, "field 'cbIsopen'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow images get no listeners; taps are handled by the row containers bound next.
    target.ivYunshopArrow = Utils.findRequiredViewAsType(source, R.id.iv_yunshop_arrow, "field 'ivYunshopArrow'", ImageView.class);
    target.ivQrcodeTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_type_arrow, "field 'ivQrcodeTypeArrow'", ImageView.class);
    target.ivQrcodeStyleArrow = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_style_arrow, "field 'ivQrcodeStyleArrow'", ImageView.class);
    // The three rows, not their text or arrow views, carry the click listeners.
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "field 'rlYunshop' and method 'onViewClicked'");
    target.rlYunshop = Utils.castView(view, R.id.rl_yunshop, "field 'rlYunshop'", RelativeLayout.class);
    rlYunshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qrcode_type, "field 'rlQrcodeType' and method 'onViewClicked'");
    target.rlQrcodeType = Utils.castView(view, R.id.rl_qrcode_type, "field 'rlQrcodeType'", RelativeLayout.class);
    rlQrcodeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qrcode_style, "field 'rlQrcodeStyle' and method 'onViewClicked'");
    target.rlQrcodeStyle = Utils.castView(view, R.id.rl_qrcode_style, "field 'rlQrcodeStyle'", RelativeLayout.class);
    rlQrcodeStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both batch views are clickable and share onViewClicked with the rows and buttons above.
    view = Utils.findRequiredView(source, R.id.tv_batch_num, "field 'tvBatchNum' and method 'onViewClicked'");
    target.tvBatchNum = Utils.castView(view, R.id.tv_batch_num, "field 'tvBatchNum'", TextView.class);
    tvBatchNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_txt, "field 'tvBatchTxt' and method 'onViewClicked'");
    target.tvBatchTxt = Utils.castView(view, R.id.tv_batch_txt, "field 'tvBatchTxt'", TextView.class);
    tvBatchTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingScanOrderAddCodeFragment target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added there needs a matching
    // line here.
    target.tvReturn = null;
    target.tvEdit = null;
    target.tvYunshop = null;
    target.tvQrcodeType = null;
    target.tvQrcodeStyle = null;
    target.rlQrcodeNumSingle = null;
    target.rlQrcodeTxtSingle = null;
    target.llQrcodeNumTxtMulti = null;
    target.edtQrcodeNum = null;
    target.edtQrcodeTxt = null;
    target.rvNum = null;
    target.rvTxt = null;
    target.edtRemark = null;
    target.cbIsopen = null;
    target.tvSave = null;
    target.ivYunshopArrow = null;
    target.ivQrcodeTypeArrow = null;
    target.ivQrcodeStyleArrow = null;
    target.rlYunshop = null;
    target.rlQrcodeType = null;
    target.rlQrcodeStyle = null;
    target.tvBatchNum = null;
    target.tvBatchTxt = null;

    // Listeners are detached before the references are nulled, so the views cannot call back into
    // a fragment whose fields are now null.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlYunshopView.setOnClickListener(null);
    rlYunshopView = null;
    rlQrcodeTypeView.setOnClickListener(null);
    rlQrcodeTypeView = null;
    rlQrcodeStyleView.setOnClickListener(null);
    rlQrcodeStyleView = null;
    tvBatchNumView.setOnClickListener(null);
    tvBatchNumView = null;
    tvBatchTxtView.setOnClickListener(null);
    tvBatchTxtView = null;
  }
}
