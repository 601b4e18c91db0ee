/*
 * Links MarBoxMemberBoxSetFragment's view fields to the views with matching ids under the given
 * root, and sends clicks on the price-range row to the fragment's onViewClicked. unbind undoes the
 * setup by clearing every field, removing that click listener and refusing a second call.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarBoxMemberBoxSetFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private MarBoxMemberBoxSetFragment target;

  /**
   * Held apart from the fragment's field so unbind can still remove the click listener after that
   * field is nulled.
   */
  private View llLimitPriceView;

  public MarBoxMemberBoxSetFragment_ViewBinding(final MarBoxMemberBoxSetFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type; the quoted text names the field in that message.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    target.mSetCb = Utils.findRequiredViewAsType(source, R.id.set_cb, "field 'mSetCb'", CheckBox.class);
    target.mToAchieveEt = Utils.findRequiredViewAsType(source, R.id.to_achieve_et, "field 'mToAchieveEt'", FormattedEditText.class);
    target.mNumberSetEt = Utils.findRequiredViewAsType(source, R.id.number_set_et, "field 'mNumberSetEt'", FormattedEditText.class);
    target.mTheLastTimeTv = Utils.findRequiredViewAsType(source, R.id.the_last_time_tv, "field 'mTheLastTimeTv'", TextView.class);
    target.mSetRemarkEt = Utils.findRequiredViewAsType(source, R.id.set_remark_et, "field 'mSetRemarkEt'", FormattedEditText.class);
    target.mSetSaveBtn = Utils.findRequiredViewAsType(source, R.id.set_save_btn, "field 'mSetSaveBtn'", TextView.class);
    target.mTheLastTimeLl = Utils.findRequiredViewAsType(source, R.id.the_last_time_ll, "field 'mTheLastTimeLl'", LinearLayout.class);
    target.llToAchieve = Utils.findRequiredViewAsType(source, R.id.ll_to_achieve, "field 'llToAchieve'", LinearLayout.class);
    target.llNumberSet = Utils.findRequiredViewAsType(source, R.id.ll_number_set, "field 'llNumberSet'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.ll_limit_price, "field 'llLimitPrice' and method 'onViewClicked'");
    target.llLimitPrice = Utils.castView(view, R.id.ll_limit_price, "field 'llLimitPrice'", LinearLayout.class);
    llLimitPriceView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap does not start the price picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cbOpenbox = Utils.findRequiredViewAsType(source, R.id.cb_openbox, "field 'cbOpenbox'", CheckBox.class);
    target.llOpenboxTime = Utils.findRequiredViewAsType(source, R.id.ll_openbox_time, "field 'llOpenboxTime'", LinearLayout.class);
    target.edtOpenboxTime = Utils.findRequiredViewAsType(source, R.id.edt_openbox_time, "field 'edtOpenboxTime'", EditText.class);
    target.tvLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_price, "field 'tvLimitPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MarBoxMemberBoxSetFragment target = this.target;
    // A second call to unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment no longer refers to the views.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSetCb = null;
    target.mToAchieveEt = null;
    target.mNumberSetEt = null;
    target.mTheLastTimeTv = null;
    target.mSetRemarkEt = null;
    target.mSetSaveBtn = null;
    target.mTheLastTimeLl = null;
    target.llToAchieve = null;
    target.llNumberSet = null;
    target.llLimitPrice = null;
    target.cbOpenbox = null;
    target.llOpenboxTime = null;
    target.edtOpenboxTime = null;
    target.tvLimitPrice = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // fragment.
    llLimitPriceView.setOnClickListener(null);
    llLimitPriceView = null;
  }
}
