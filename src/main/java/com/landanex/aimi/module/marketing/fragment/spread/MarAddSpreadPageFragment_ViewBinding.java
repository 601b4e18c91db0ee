/*
 * Wires a MarAddSpreadPageFragment to the views of its inflated layout, and later removes that
 * wiring. The constructor finds each required view under source by its R.id, casts it to the
 * field's widget type and stores it on the fragment. Thirteen of those views also get a
 * DebouncingOnClickListener that forwards the click to the fragment's single onViewClicked method,
 * and each of these views is kept in one of the viewNNN fields. unbind must follow construction
 * and may run only once: it nulls every fragment field set here and detaches every listener added
 * here.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarAddSpreadPageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MarAddSpreadPageFragment target;

  /**
   * Each viewNNN field holds one view that was given a click listener, only so unbind can remove
   * that listener later; views bound without a click handler are not kept here.
   */
  private View view2131232696;
  private View view2131232748;
  private View view2131232982;
  private View view2131232995;
  private View view2131233142;
  private View view2131232898;
  private View view2131232772;
  private View view2131233084;
  private View view2131232877;
  private View view2131233154;
  private View view2131232773;
  private View view2131233067;
  private View view2131231561;

  /**
   * Precondition: source must contain every id looked up below. The description string passed with
   * each lookup is what Utils puts in the exception message when a required view is missing or has
   * the wrong type.
   */
  public MarAddSpreadPageFragment_ViewBinding(final MarAddSpreadPageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because such a view has to be stored in a
    // field, cast, and given a listener.
    View view;
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    // For views that need both a field and a click handler, the lookup is split into
    // findRequiredView and castView, so the untyped view stays available for the listener;
    // castView fails with the given description if the widget is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    view2131232696 = view;
    // The debouncing base class filters rapid repeat clicks before it calls doClick, so quick
    // double taps do not reach the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view p0 to the same onViewClicked, so the fragment has
        // to tell the buttons apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131232748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call and is not kept in a local field,
    // because unbind has no listener to remove from it.
    target.mTvPageType = Utils.findRequiredViewAsType(source, R.id.tv_page_type, "field 'mTvPageType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_page_type, "field 'mRlPageType' and method 'onViewClicked'");
    target.mRlPageType = Utils.castView(view, R.id.rl_page_type, "field 'mRlPageType'", RelativeLayout.class);
    view2131232982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'mTvYunshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "field 'mRlYunshop' and method 'onViewClicked'");
    target.mRlYunshop = Utils.castView(view, R.id.rl_yunshop, "field 'mRlYunshop'", RelativeLayout.class);
    view2131232995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbShowTitle = Utils.findRequiredViewAsType(source, R.id.cb_show_title, "field 'mCbShowTitle'", CheckBox.class);
    // The text inputs are FormattedEditText rather than plain EditText; if the layout declares a
    // different class for title_et, the cast fails here at bind time.
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.add_path_btn, "field 'mAddPathBtn' and method 'onViewClicked'");
    target.mAddPathBtn = Utils.castView(view, R.id.add_path_btn, "field 'mAddPathBtn'", TextView.class);
    view2131233142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbShowDes = Utils.findRequiredViewAsType(source, R.id.cb_show_des, "field 'mCbShowDes'", CheckBox.class);
    target.mDesEt = Utils.findRequiredViewAsType(source, R.id.des_et, "field 'mDesEt'", FormattedEditText.class);
    target.mCbShowSlogan = Utils.findRequiredViewAsType(source, R.id.cb_show_slogan, "field 'mCbShowSlogan'", CheckBox.class);
    target.mSloganEt = Utils.findRequiredViewAsType(source, R.id.slogan_et, "field 'mSloganEt'", FormattedEditText.class);
    target.mCbShowRule = Utils.findRequiredViewAsType(source, R.id.cb_show_rule, "field 'mCbShowRule'", CheckBox.class);
    target.mRuleEt = Utils.findRequiredViewAsType(source, R.id.rule_et, "field 'mRuleEt'", FormattedEditText.class);
    // tv_del and tv_del_box are separate views with separate listeners, but both end in the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'onViewClicked'");
    target.mTvDel = Utils.castView(view, R.id.tv_del, "field 'mTvDel'", TextView.class);
    view2131232898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRvChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131232772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShareBtnCb = Utils.findRequiredViewAsType(source, R.id.share_btn_cb, "field 'mShareBtnCb'", CheckBox.class);
    target.mShareEt = Utils.findRequiredViewAsType(source, R.id.share_et, "field 'mShareEt'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.share_bg_btn, "field 'mShareBgBtn' and method 'onViewClicked'");
    target.mShareBgBtn = Utils.castView(view, R.id.share_bg_btn, "field 'mShareBgBtn'", TextView.class);
    view2131233084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'mCbUse'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131232877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEditLl is checked against LinearLayout, while llBtn, llTop and llBox are checked against
    // LinearLayoutCompat; each cast uses the exact class given.
    target.mEditLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'mEditLl'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayoutCompat.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
    target.rvTopAd = Utils.findRequiredViewAsType(source, R.id.rv_top_ad, "field 'rvTopAd'", RecyclerView.class);
    target.llBox = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'llBox'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_del_box, "field 'tvDelBox' and method 'onViewClicked'");
    target.tvDelBox = Utils.castView(view, R.id.tv_del_box, "field 'tvDelBox'", TextView.class);
    view2131233154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBox = Utils.findRequiredViewAsType(source, R.id.rv_box, "field 'rvBox'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_box, "field 'ivAddBox' and method 'onViewClicked'");
    target.ivAddBox = Utils.castView(view, R.id.iv_add_box, "field 'ivAddBox'", ImageView.class);
    view2131232773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edit_save_btn and edit_stop_btn get only a click listener and no fragment field, so
    // view2131233067 and view2131231561 are the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.edit_save_btn, "method 'onViewClicked'");
    view2131233067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_stop_btn, "method 'onViewClicked'");
    view2131231561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the field resets below still
    // reach the fragment.
    MarAddSpreadPageFragment target = this.target;
    // Rule: one unbind per binding. The first call leaves target null, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the fragment no longer references the layout's views, and any fragment
    // code that reads them afterwards sees null.
    target.mTvReturn = null;
    target.mIvImg = null;
    target.mIvDelete = null;
    target.mTvPageType = null;
    target.mRlPageType = null;
    target.mTvYunshop = null;
    target.mRlYunshop = null;
    target.mCbShowTitle = null;
    target.mTitleEt = null;
    target.mAddPathBtn = null;
    target.mCbShowDes = null;
    target.mDesEt = null;
    target.mCbShowSlogan = null;
    target.mSloganEt = null;
    target.mCbShowRule = null;
    target.mRuleEt = null;
    target.mTvDel = null;
    target.mRvChild = null;
    target.mIvAdd = null;
    target.mShareBtnCb = null;
    target.mShareEt = null;
    target.mShareBgBtn = null;
    target.mCbUse = null;
    target.mTvSave = null;
    target.mEditLl = null;
    target.llBtn = null;
    target.llTop = null;
    target.rvTopAd = null;
    target.llBox = null;
    target.tvDelBox = null;
    target.rvBox = null;
    target.ivAddBox = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture target, so a view kept alive elsewhere would otherwise still reach the fragment.
    view2131232696.setOnClickListener(null);
    view2131232696 = null;
    view2131232748.setOnClickListener(null);
    view2131232748 = null;
    view2131232982.setOnClickListener(null);
    view2131232982 = null;
    view2131232995.setOnClickListener(null);
    view2131232995 = null;
    view2131233142.setOnClickListener(null);
    view2131233142 = null;
    view2131232898.setOnClickListener(null);
    view2131232898 = null;
    view2131232772.setOnClickListener(null);
    view2131232772 = null;
    view2131233084.setOnClickListener(null);
    view2131233084 = null;
    view2131232877.setOnClickListener(null);
    view2131232877 = null;
    view2131233154.setOnClickListener(null);
    view2131233154 = null;
    view2131232773.setOnClickListener(null);
    view2131232773 = null;
    view2131233067.setOnClickListener(null);
    view2131233067 = null;
    view2131231561.setOnClickListener(null);
    view2131231561 = null;
  }
}
