/*
 * Connects the fragment's layout views to its fields and wires one click handler. The constructor
 * looks up each required id under source, casts it to the expected widget type and assigns it to
 * the matching field on target. rl_num is found once and used both as the rlNum field and as the
 * source of clicks, which are forwarded to target.onViewClicked(). unbind() undoes this exactly
 * once: it nulls every field, detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

public class IncomeTwoRecommendDetailFragment_ViewBinding implements Unbinder {
  private IncomeTwoRecommendDetailFragment target;

  /**
   * Holds the rl_num view itself so unbind() can remove its listener after target's fields are
   * cleared.
   */
  private View rlNumView;

  public IncomeTwoRecommendDetailFragment_ViewBinding(final IncomeTwoRecommendDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the id is missing or has another
    // type.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivTxtHead = Utils.findRequiredViewAsType(source, R.id.iv_txt_head, "field 'ivTxtHead'", CharAvatarRectView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // One lookup serves both the rlNum field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.rl_num, "field 'rlNum' and method 'onViewClicked'");
    target.rlNum = Utils.castView(view, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    rlNumView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so onViewClicked is not fired
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.tvWho = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'tvWho'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeTwoRecommendDetailFragment target = this.target;
    // A null target means unbind() already ran, so a repeated call fails here instead of touching
    // a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later call hits the guard above.
    this.target = null;

    target.tvReturn = null;
    target.ivHead = null;
    target.ivTxtHead = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTotal = null;
    target.root = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCompany = null;
    target.tvNum = null;
    target.rlNum = null;
    target.tvArrow = null;
    target.tvWho = null;

    // Removing the listener drops the anonymous class's reference to the fragment, then the view
    // reference is released too.
    rlNumView.setOnClickListener(null);
    rlNumView = null;
  }
}
