/*
 * Finds each view of YunshopGoodsTagActivity by id under a source view, assigns it to the
 * activity's matching field, and gives the five clickable views click listeners that all forward
 * to onViewClick. It keeps those five views so that unbind can detach their listeners, and unbind
 * clears every bound field and may run only once per binding.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 云店功能设置 - 商品标签设置
 *
 */
public class YunshopGoodsTagActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private YunshopGoodsTagActivity target;

  /**
   * Kept only so that unbind can remove the click listeners it attached.
   */
  private View titleReturnIvView;
  private View titleContentTvView;
  private View titleRightIvView;
  private View cbSwitchView;
  private View tagSaveBtnView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set when this
   * runs.
   */
  public YunshopGoodsTagActivity_ViewBinding(YunshopGoodsTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunshopGoodsTagActivity_ViewBinding(final YunshopGoodsTagActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description when the id is missing from the layout, naming both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClick'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    titleReturnIvView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    titleContentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onViewClick'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    titleRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This view has no click handler, so it is looked up and cast in one step and no reference is
    // kept for unbind.
    target.mIsOpenTagTv = Utils.findRequiredViewAsType(source, R.id.is_open_tag_tv, "field 'mIsOpenTagTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_switch, "field 'mCbSwitch' and method 'onViewClick'");
    target.mCbSwitch = Utils.castView(view, R.id.cb_switch, "field 'mCbSwitch'", CheckBox.class);
    cbSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTagsRv = Utils.findRequiredViewAsType(source, R.id.tags_rv, "field 'mTagsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tag_save_btn, "field 'mTagSaveBtn' and method 'onViewClick'");
    target.mTagSaveBtn = Utils.castView(view, R.id.tag_save_btn, "field 'mTagSaveBtn'", TextView.class);
    tagSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YunshopGoodsTagActivity target = this.target;
    // A second call throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mIsOpenTagTv = null;
    target.mCbSwitch = null;
    target.mTagsRv = null;
    target.mTagSaveBtn = null;

    // Removing the listeners stops the views from reaching the activity through them after unbind.
    titleReturnIvView.setOnClickListener(null);
    titleReturnIvView = null;
    titleContentTvView.setOnClickListener(null);
    titleContentTvView = null;
    titleRightIvView.setOnClickListener(null);
    titleRightIvView = null;
    cbSwitchView.setOnClickListener(null);
    cbSwitchView = null;
    tagSaveBtnView.setOnClickListener(null);
    tagSaveBtnView = null;
  }
}
