/*
 * Binds the exchange-to-money fragment's views. The constructor looks up six views in the source
 * layout and stores them in the fragment's fields. It routes clicks on the exchange button to the
 * fragment's onViewClicked through a debouncing listener. It also keeps that button in
 * view7f090417 so unbind can detach the listener later. unbind must come after the constructor and
 * works only once; a second call throws IllegalStateException because target is already null.
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class MyTreasureExchangeToMoneyFragment_ViewBinding implements Unbinder {
  private MyTreasureExchangeToMoneyFragment target;

  private View view7f090417;

  @UiThread
  public MyTreasureExchangeToMoneyFragment_ViewBinding(
      final MyTreasureExchangeToMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mExchangeCountsEt = Utils.findRequiredViewAsType(source, R.id.exchange_counts_et, "field 'mExchangeCountsEt'", ClearEditText.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.service_charge_tv, "field 'mServiceChargeTv'", TextView.class);
    // findRequiredView followed by castView is used here rather than findRequiredViewAsType
    // because the raw View is also needed for the click listener. The description names both the
    // field and the method, so a missing id reports both users of it.
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'mExchangeBtn' and method 'onViewClicked'");
    target.mExchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'mExchangeBtn'", TextView.class);
    view7f090417 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the exchange button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyTreasureExchangeToMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind call fail at the check
    // above.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mExchangeCountsEt = null;
    target.mAutoLineLayout = null;
    target.mServiceChargeTv = null;
    target.mExchangeBtn = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer holds the fragment once bindings are cleared.
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
  }
}
