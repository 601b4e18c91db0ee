/*
 * Connects the list activity to its views. The constructor looks up each required view by id in
 * the source view, stores it in the activity's field, and sends clicks on the three title views to
 * onClickViewed through debounced listeners. unbind clears those fields, removes the listeners and
 * drops the held views, and a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.sale.activity.remark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RemarkContainTxtAndImagesListActivity_ViewBinding implements Unbinder {
  private RemarkContainTxtAndImagesListActivity target;

  private View titleReturnView;
  private View titleContentView;
  private View titleRightView;

  public RemarkContainTxtAndImagesListActivity_ViewBinding(
      RemarkContainTxtAndImagesListActivity target) {
    // With no source given, the ids are searched in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RemarkContainTxtAndImagesListActivity_ViewBinding(
      final RemarkContainTxtAndImagesListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onClickViewed'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    titleReturnView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a double
    // tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onClickViewed'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    titleContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onClickViewed'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    target.mRemarkLsRv = Utils.findRequiredViewAsType(source, R.id.remark_ls_rv, "field 'mRemarkLsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RemarkContainTxtAndImagesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mRemarkLsRv = null;

    titleReturnView.setOnClickListener(null);
    titleReturnView = null;
    titleContentView.setOnClickListener(null);
    titleContentView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
