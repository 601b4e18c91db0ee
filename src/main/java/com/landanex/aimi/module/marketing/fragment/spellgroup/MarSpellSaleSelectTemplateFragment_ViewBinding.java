/*
 * Looks up twenty views in an inflated layout by resource id and stores each one in the matching
 * field of MarSpellSaleSelectTemplateFragment, then clears those fields again on unbind. The
 * constructor must run after the layout exists, because every lookup is required and a missing id
 * fails at once. unbind may run only once per binding, and after it the fragment holds none of
 * these views. No listeners are attached here, so unbinding only nulls fields.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSpellSaleSelectTemplateFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it becomes null once bindings are cleared, which
     * is also how a second unbind is detected.
     */
    private MarSpellSaleSelectTemplateFragment target;

    /**
     * In ButterKnife, each findRequiredViewAsType call throws IllegalStateException if the id is
     * absent from source or the view is not of the given class, and the quoted field text appears
     * in that message; so a layout change that drops or retypes any of these ids fails here rather
     * than later when the field is used.
     */
    public MarSpellSaleSelectTemplateFragment_ViewBinding(MarSpellSaleSelectTemplateFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mRowRb = Utils.findRequiredViewAsType(source, R.id.row_rb, "field 'mRowRb'", RadioButton.class);
        target.mColRb = Utils.findRequiredViewAsType(source, R.id.col_rb, "field 'mColRb'", RadioButton.class);
        target.mSortTypeRg = Utils.findRequiredViewAsType(source, R.id.sort_type_rg, "field 'mSortTypeRg'", RadioGroup.class);
        target.mSureTemplateBtn = Utils.findRequiredViewAsType(source, R.id.sure_template_btn, "field 'mSureTemplateBtn'", TextView.class);
        target.mSortRg = Utils.findRequiredViewAsType(source, R.id.sort_rg, "field 'mSortRg'", RadioGroup.class);
        target.mTimeRb = Utils.findRequiredViewAsType(source, R.id.time_rb, "field 'mTimeRb'", RadioButton.class);
        target.mLToHRb = Utils.findRequiredViewAsType(source, R.id.l_to_h_rb, "field 'mLToHRb'", RadioButton.class);
        target.mHToLRb = Utils.findRequiredViewAsType(source, R.id.h_to_l_rb, "field 'mHToLRb'", RadioButton.class);
        target.mTemplateImgRv = Utils.findRequiredViewAsType(source, R.id.template_img_rv, "field 'mTemplateImgRv'", RecyclerView.class);
        target.mSelStyleColorIv = Utils.findRequiredViewAsType(source, R.id.sel_style_color_iv, "field 'mSelStyleColorIv'", ImageView.class);
        // Plain findRequiredView keeps the result as a View with no cast, so mTemplateView and
        // mAdBgView accept any view type the layout puts at these ids.
        target.mTemplateView = Utils.findRequiredView(source, R.id.template_view, "field 'mTemplateView'");
        target.mAdTitleTv = Utils.findRequiredViewAsType(source, R.id.ad_title_tv, "field 'mAdTitleTv'", TextView.class);
        target.mAdChangeBtn = Utils.findRequiredViewAsType(source, R.id.ad_change_btn, "field 'mAdChangeBtn'", TextView.class);
        target.mSelBgColorIv = Utils.findRequiredViewAsType(source, R.id.sel_bg_color_iv, "field 'mSelBgColorIv'", ImageView.class);
        target.mAdBgView = Utils.findRequiredView(source, R.id.ad_bg_view, "field 'mAdBgView'");
        target.mBgColorLl = Utils.findRequiredViewAsType(source, R.id.bg_color_ll, "field 'mBgColorLl'", LinearLayout.class);
        target.mAdBgLinkBtn = Utils.findRequiredViewAsType(source, R.id.ad_bg_link_btn, "field 'mAdBgLinkBtn'", TextView.class);
        target.mTemplateMusicRv = Utils.findRequiredViewAsType(source, R.id.template_music_rv, "field 'mTemplateMusicRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target before the clears makes a repeated unbind
        // throw instead of silently doing nothing.
        MarSpellSaleSelectTemplateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here so the fragment can outlive its view
        // without keeping these widgets; a binding added above needs a matching line here.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mRowRb = null;
        target.mColRb = null;
        target.mSortTypeRg = null;
        target.mSureTemplateBtn = null;
        target.mSortRg = null;
        target.mTimeRb = null;
        target.mLToHRb = null;
        target.mHToLRb = null;
        target.mTemplateImgRv = null;
        target.mSelStyleColorIv = null;
        target.mTemplateView = null;
        target.mAdTitleTv = null;
        target.mAdChangeBtn = null;
        target.mSelBgColorIv = null;
        target.mAdBgView = null;
        target.mBgColorLl = null;
        target.mAdBgLinkBtn = null;
        target.mTemplateMusicRv = null;
    }
}
