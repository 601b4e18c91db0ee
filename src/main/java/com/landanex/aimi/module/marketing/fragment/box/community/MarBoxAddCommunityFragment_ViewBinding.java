/*
 * Binds the views of the add-community fragment's layout to that fragment's fields and sends
 * clicks on eight of them to its onViewClicked. The constructor looks up each view in the given
 * source by id. It stores the view in the matching target field and, for clickable views, keeps
 * its own reference so the listener can be removed later. unbind() reverses all of this exactly
 * once, so the object is built once per view hierarchy and unbound once when that hierarchy goes
 * away.
 */
package com.landanex.aimi.module.marketing.fragment.box.community;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxAddCommunityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; it is set to null in unbind(), which also serves as the
   * flag that the bindings were cleared.
   */
  private MarBoxAddCommunityFragment target;

  /**
   * Each of these view fields keeps a clickable view (here the one found as iv_img) only so
   * unbind() can remove its click listener without looking it up again.
   */
  private View view2131298026;

  private View view2131297461;

  private View view2131300484;

  private View view2131300426;

  private View view2131299818;

  private View view2131299610;

  private View view2131299881;

  private View view2131299971;

  /**
   * Runs every lookup against source, so source must already contain all the listed ids;
   * findRequiredView fails for any that are missing.
   */
  public MarBoxAddCommunityFragment_ViewBinding(final MarBoxAddCommunityFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // Clickable views are found as plain Views first and cast afterwards, because the same
    // instance is both stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131298026 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call the same onViewClicked, so the fragment must tell them
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to llReturn are only stored in fields and get no listener, so unbind() only
    // nulls their fields.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edtDesc'", EditText.class);
    target.cbShowTxt = Utils.findRequiredViewAsType(source, R.id.cb_show_txt, "field 'cbShowTxt'", CheckBox.class);
    target.cbShowPrize = Utils.findRequiredViewAsType(source, R.id.cb_show_prize, "field 'cbShowPrize'", CheckBox.class);
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    target.cbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'cbUse'", CheckBox.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    // Save and edit buttons follow the same lookup, cast, remember and listen pattern as the
    // images above.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131300484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_into_edit, "field 'tvIntoEdit' and method 'onViewClicked'");
    target.tvIntoEdit = Utils.castView(view, R.id.tv_into_edit, "field 'tvIntoEdit'", TextView.class);
    view2131300426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four rows below are also clickable, so a tap anywhere on a row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "field 'rlYunshop' and method 'onViewClicked'");
    target.rlYunshop = Utils.castView(view, R.id.rl_yunshop, "field 'rlYunshop'", RelativeLayout.class);
    view2131299818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level, "field 'rlLevel' and method 'onViewClicked'");
    target.rlLevel = Utils.castView(view, R.id.rl_level, "field 'rlLevel'", RelativeLayout.class);
    view2131299610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_place, "field 'rlPlace' and method 'onViewClicked'");
    target.rlPlace = Utils.castView(view, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    view2131299881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rlVerify' and method 'onViewClicked'");
    target.rlVerify = Utils.castView(view, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    view2131299971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxAddCommunityFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that even a failure further down leaves this object marked
    // as unbound.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be released while the fragment object itself
    // stays alive.
    target.tvReturn = null;
    target.ivImg = null;
    target.ivDelete = null;
    target.edtTitle = null;
    target.edtDesc = null;
    target.cbShowTxt = null;
    target.cbShowPrize = null;
    target.tvYunshop = null;
    target.tvLevel = null;
    target.tvPlace = null;
    target.tvVerify = null;
    target.cbUse = null;
    target.llReturn = null;
    target.tvSave = null;
    target.tvIntoEdit = null;
    target.rlYunshop = null;
    target.rlLevel = null;
    target.rlPlace = null;
    target.rlVerify = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, and nulling
    // the field drops this object's reference to the view.
    view2131298026.setOnClickListener(null);
    view2131298026 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131300484.setOnClickListener(null);
    view2131300484 = null;
    view2131300426.setOnClickListener(null);
    view2131300426 = null;
    view2131299818.setOnClickListener(null);
    view2131299818 = null;
    view2131299610.setOnClickListener(null);
    view2131299610 = null;
    view2131299881.setOnClickListener(null);
    view2131299881 = null;
    view2131299971.setOnClickListener(null);
    view2131299971 = null;
  }
}
