/*
 * Looks up the twenty-one views of the event preview layout and assigns each one to the matching
 * field of MarSpellEventPreviewFragment. unbind sets all of those fields back to null. The
 * fragment's initData and tab listeners dereference these fields without checking them. They
 * therefore depend on the constructor having run with the layout root, and on unbind not having
 * run yet.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.coorchice.library.SuperTextView;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

public class MarSpellEventPreviewFragment_ViewBinding implements Unbinder {
  private MarSpellEventPreviewFragment target;

  public MarSpellEventPreviewFragment_ViewBinding(MarSpellEventPreviewFragment target,
      View source) {
    // Keeps the fragment so that unbind can later clear the same fields that are set below.
    this.target = target;

    // Each required lookup throws an exception naming the field if its id is missing from the
    // source view or has the wrong view class.
    target.mPreBanner = Utils.findRequiredViewAsType(source, R.id.pre_banner, "field 'mPreBanner'", BGABanner.class);
    // mNoBg, mGoodLine and mProLine are declared as plain View, so they are found without a class
    // check. Any view type with these ids will bind.
    target.mNoBg = Utils.findRequiredView(source, R.id.no_bg, "field 'mNoBg'");
    target.mPreTitleTv = Utils.findRequiredViewAsType(source, R.id.pre_title_tv, "field 'mPreTitleTv'", TextView.class);
    target.mPreDesTv = Utils.findRequiredViewAsType(source, R.id.pre_des_tv, "field 'mPreDesTv'", TextView.class);
    target.mEndTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'mEndTv'", TextView.class);
    target.mTimeHTv = Utils.findRequiredViewAsType(source, R.id.time_h_tv, "field 'mTimeHTv'", TextView.class);
    target.mTimeMTv = Utils.findRequiredViewAsType(source, R.id.time_m_tv, "field 'mTimeMTv'", TextView.class);
    target.mGoodBtn = Utils.findRequiredViewAsType(source, R.id.good_btn, "field 'mGoodBtn'", TextView.class);
    target.mGoodLine = Utils.findRequiredView(source, R.id.good_line, "field 'mGoodLine'");
    target.mProBtn = Utils.findRequiredViewAsType(source, R.id.pro_btn, "field 'mProBtn'", TextView.class);
    target.mProLine = Utils.findRequiredView(source, R.id.pro_line, "field 'mProLine'");
    target.mPreRv = Utils.findRequiredViewAsType(source, R.id.pre_rv, "field 'mPreRv'", RecyclerView.class);
    target.mSpellCard = Utils.findRequiredViewAsType(source, R.id.spell_card, "field 'mSpellCard'", CardView.class);
    target.mEventDesTv = Utils.findRequiredViewAsType(source, R.id.event_des_tv, "field 'mEventDesTv'", TextView.class);
    target.mEventRuleTv = Utils.findRequiredViewAsType(source, R.id.event_rule_tv, "field 'mEventRuleTv'", TextView.class);
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    target.mTimeHBg = Utils.findRequiredViewAsType(source, R.id.time_h_bg, "field 'mTimeHBg'", SuperTextView.class);
    target.mTimeMBg = Utils.findRequiredViewAsType(source, R.id.time_m_bg, "field 'mTimeMBg'", SuperTextView.class);
    target.mSpellTv = Utils.findRequiredViewAsType(source, R.id.spell_tv, "field 'mSpellTv'", TextView.class);
    target.mGoodProTabLl = Utils.findRequiredViewAsType(source, R.id.good_pro_tab_ll, "field 'mGoodProTabLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarSpellEventPreviewFragment target = this.target;
    // Only one unbind is allowed per binding. A second call throws, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any further initData run or tab click in the fragment would hit a
    // null view and throw a NullPointerException.
    target.mPreBanner = null;
    target.mNoBg = null;
    target.mPreTitleTv = null;
    target.mPreDesTv = null;
    target.mEndTv = null;
    target.mTimeHTv = null;
    target.mTimeMTv = null;
    target.mGoodBtn = null;
    target.mGoodLine = null;
    target.mProBtn = null;
    target.mProLine = null;
    target.mPreRv = null;
    target.mSpellCard = null;
    target.mEventDesTv = null;
    target.mEventRuleTv = null;
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTimeHBg = null;
    target.mTimeMBg = null;
    target.mSpellTv = null;
    target.mGoodProTabLl = null;
  }
}
