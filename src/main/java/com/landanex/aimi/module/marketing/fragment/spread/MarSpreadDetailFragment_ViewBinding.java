/*
 * Binds the detail fragment's views from an inflated layout and releases them again. The
 * constructor looks up every view by its resource id and stores it into the matching field of the
 * fragment. unbind() then nulls all of those fields so the fragment stops referencing views it no
 * longer shows. The fragment needs these fields filled before it touches any of them, so the
 * binding must be built after its layout is inflated.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

public class MarSpreadDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It stays set until the first unbind() and is null
   * afterwards, which is how a second unbind() is detected.
   */
  private MarSpreadDetailFragment target;

  /**
   * Each lookup uses ButterKnife's required-view helper, which throws if the id is absent from the
   * source view or the view has a different class. A layout that lacks one of these ids therefore
   * fails here rather than later with a null field.
   */
  public MarSpreadDetailFragment_ViewBinding(MarSpreadDetailFragment target, View source) {
    this.target = target;

    // The quoted text names the field and appears only in the exception message when the lookup
    // fails.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    // The title views are looked up as the project's FitTextView, so the layout must declare that
    // class for these ids.
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", FitTextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvPageType = Utils.findRequiredViewAsType(source, R.id.tv_page_type, "field 'mTvPageType'", TextView.class);
    target.mTvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'mTvYunshop'", TextView.class);
    target.mIsShowCloudTv = Utils.findRequiredViewAsType(source, R.id.is_show_cloud_tv, "field 'mIsShowCloudTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTitlePathTv = Utils.findRequiredViewAsType(source, R.id.title_path_tv, "field 'mTitlePathTv'", TextView.class);
    target.mIsShowDesTv = Utils.findRequiredViewAsType(source, R.id.is_show_des_tv, "field 'mIsShowDesTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mIsShowSloganTv = Utils.findRequiredViewAsType(source, R.id.is_show_slogan_tv, "field 'mIsShowSloganTv'", TextView.class);
    target.mSloganTv = Utils.findRequiredViewAsType(source, R.id.slogan_tv, "field 'mSloganTv'", TextView.class);
    target.mIsShowRuleTv = Utils.findRequiredViewAsType(source, R.id.is_show_rule_tv, "field 'mIsShowRuleTv'", TextView.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    target.mRvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRvChild'", RecyclerView.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
    target.mIsStartTv = Utils.findRequiredViewAsType(source, R.id.is_start_tv, "field 'mIsStartTv'", TextView.class);
    // These containers are bound as LinearLayoutCompat, and the cast fails if the layout uses a
    // plain LinearLayout instead.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayoutCompat.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
    target.rvTopAd = Utils.findRequiredViewAsType(source, R.id.rv_top_ad, "field 'rvTopAd'", RecyclerView.class);
    target.llBox = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'llBox'", LinearLayoutCompat.class);
    target.rvBox = Utils.findRequiredViewAsType(source, R.id.rv_box, "field 'rvBox'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarSpreadDetailFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even a call that is already under way
    // cannot clear the bindings twice.
    this.target = null;

    // Nulling each field drops the fragment's references to views from a destroyed layout. After
    // this, any code that reaches these fields must expect null.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightTv = null;
    target.mIvImg = null;
    target.mTvPageType = null;
    target.mTvYunshop = null;
    target.mIsShowCloudTv = null;
    target.mTitleTv = null;
    target.mTitlePathTv = null;
    target.mIsShowDesTv = null;
    target.mDesTv = null;
    target.mIsShowSloganTv = null;
    target.mSloganTv = null;
    target.mIsShowRuleTv = null;
    target.mRuleTv = null;
    target.mRvChild = null;
    target.mShareTv = null;
    target.mIsStartTv = null;
    target.llBtn = null;
    target.llTop = null;
    target.rvTopAd = null;
    target.llBox = null;
    target.rvBox = null;
  }
}
