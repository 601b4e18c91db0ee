/*
 * Finds the back icon, search box, tab strip and pager of PreSearchGoodsAndCustomerFragment in the
 * root view, checks each view's class and assigns it to the matching field; unbind nulls all four
 * fields.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class PreSearchGoodsAndCustomerFragment_ViewBinding implements Unbinder {
  private PreSearchGoodsAndCustomerFragment target;

  public PreSearchGoodsAndCustomerFragment_ViewBinding(PreSearchGoodsAndCustomerFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not the expected
    // class, and the message names the field.
    target.mSearchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'mSearchBackIv'", ImageView.class);
    target.mSearchEtTop = Utils.findRequiredViewAsType(source, R.id.search_et_top, "field 'mSearchEtTop'", ClearEditText.class);
    target.mSearchTb = Utils.findRequiredViewAsType(source, R.id.search_tb, "field 'mSearchTb'", SlidingTabLayout.class);
    target.mSearchVp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'mSearchVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreSearchGoodsAndCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.mSearchBackIv = null;
    target.mSearchEtTop = null;
    target.mSearchTb = null;
    target.mSearchVp = null;
  }
}
