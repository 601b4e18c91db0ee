/*
 * Connects a MarVipSignInPreviewEditFragment to the views of its layout. The constructor looks up
 * each required view under the source view, casts it to the declared widget type and stores it in
 * a field of the fragment. For twenty of those views it also attaches a debouncing click listener
 * that forwards every click to target.onViewClick, and it keeps each of those views in a field of
 * its own. The calls must run in order, construct once and then unbind once: unbind clears the
 * fragment's view fields and those listeners, and a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Implements Unbinder so the owner can release every view reference and click listener through one
 * unbind call.
 */
public class MarVipSignInPreviewEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views, non-null from construction until unbind; unbind sets it to null
   * and uses that null to reject a second call.
   */
  private MarVipSignInPreviewEditFragment target;

  /**
   * Each view field like this one holds a view that received a click listener, kept only so unbind
   * can remove that listener later; the fragment never reads these fields.
   */
  private View view2131299895;

  private View view2131300264;

  private View view2131296439;

  private View view2131296437;

  private View view2131298587;

  private View view2131298585;

  private View view2131299968;

  private View view2131298562;

  private View view2131298559;

  private View view2131298560;

  private View view2131298581;

  private View view2131296434;

  private View view2131297522;

  private View view2131299007;

  private View view2131297641;

  private View view2131296651;

  private View view2131297105;

  private View view2131296629;

  private View view2131296627;

  /**
   * The view bound to reset_to_init has no field in the fragment, so this field is the only
   * reference through which its listener can be removed.
   */
  private View view2131299071;

  /**
   * Every id looked up here must exist under source with a compatible widget type, otherwise the
   * lookup or the cast throws and binding stops partway, leaving the fragment fields set so far
   * assigned and the rest untouched.
   */
  public MarVipSignInPreviewEditFragment_ViewBinding(final MarVipSignInPreviewEditFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for every clickable view, so each lookup below overwrites the
    // previous one after it has been stored in its own field.
    View view;
    // findRequiredViewAsType does lookup and cast in one step and is used for views that need a
    // fragment field but no click handling; the quoted text only names the field for the error
    // message if the view is missing.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mRemindColor = Utils.findRequiredViewAsType(source, R.id.remind_color, "field 'mRemindColor'", TextView.class);
    // Clickable views are looked up with findRequiredView and cast separately with castView,
    // because the uncast View is also needed for the listener and for unbind; the message names
    // both the field and onViewClick so a failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.sign_remind_ll, "field 'mSignRemindLl' and method 'onViewClick'");
    target.mSignRemindLl = Utils.castView(view, R.id.sign_remind_ll, "field 'mSignRemindLl'", LinearLayout.class);
    view2131299895 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap on this row does not reach the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClick, so that method must tell
        // the views apart, for example by the id of p0, the clicked view.
        target.onViewClick(p0);
      }
    });
    // The rows below follow the same pattern as above: a TextView bound without a listener, then
    // its enclosing LinearLayout bound with a click listener.
    target.mTodaySignInColor = Utils.findRequiredViewAsType(source, R.id.today_sign_in_color, "field 'mTodaySignInColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_sign_ll, "field 'mTodaySignLl' and method 'onViewClick'");
    target.mTodaySignLl = Utils.castView(view, R.id.today_sign_ll, "field 'mTodaySignLl'", LinearLayout.class);
    view2131300264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mAlreadyTakeColor = Utils.findRequiredViewAsType(source, R.id.already_take_color, "field 'mAlreadyTakeColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.already_take_ll, "field 'mAlreadyTakeLl' and method 'onViewClick'");
    target.mAlreadyTakeLl = Utils.castView(view, R.id.already_take_ll, "field 'mAlreadyTakeLl'", LinearLayout.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mAlreadyTakeBtnColor = Utils.findRequiredViewAsType(source, R.id.already_take_btn_color, "field 'mAlreadyTakeBtnColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.already_take_btn_ll, "field 'mAlreadyTakeBtnLl' and method 'onViewClick'");
    target.mAlreadyTakeBtnLl = Utils.castView(view, R.id.already_take_btn_ll, "field 'mAlreadyTakeBtnLl'", LinearLayout.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mNoTakeColor = Utils.findRequiredViewAsType(source, R.id.no_take_color, "field 'mNoTakeColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_take_ll, "field 'mNoTakeLl' and method 'onViewClick'");
    target.mNoTakeLl = Utils.castView(view, R.id.no_take_ll, "field 'mNoTakeLl'", LinearLayout.class);
    view2131298587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mNoTakeBtnColor = Utils.findRequiredViewAsType(source, R.id.no_take_btn_color, "field 'mNoTakeBtnColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_take_btn_ll, "field 'mNoTakeBtnLl' and method 'onViewClick'");
    target.mNoTakeBtnLl = Utils.castView(view, R.id.no_take_btn_ll, "field 'mNoTakeBtnLl'", LinearLayout.class);
    view2131298585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSplitLineColor = Utils.findRequiredViewAsType(source, R.id.split_line_color, "field 'mSplitLineColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.split_line_ll, "field 'mSplitLineLl' and method 'onViewClick'");
    target.mSplitLineLl = Utils.castView(view, R.id.split_line_ll, "field 'mSplitLineLl'", LinearLayout.class);
    view2131299968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The three next-half rows repeat the pattern; the second background row uses the _2 ids and
    // fields so it stays separate from the first.
    target.mNextHalfColorSet = Utils.findRequiredViewAsType(source, R.id.next_half_color_set, "field 'mNextHalfColorSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_half_set_ll, "field 'mNextHalfSetLl' and method 'onViewClick'");
    target.mNextHalfSetLl = Utils.castView(view, R.id.next_half_set_ll, "field 'mNextHalfSetLl'", LinearLayout.class);
    view2131298562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mNextHalfBgColor = Utils.findRequiredViewAsType(source, R.id.next_half_bg_color, "field 'mNextHalfBgColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_half_bg_ll, "field 'mNextHalfBgLl' and method 'onViewClick'");
    target.mNextHalfBgLl = Utils.castView(view, R.id.next_half_bg_ll, "field 'mNextHalfBgLl'", LinearLayout.class);
    view2131298559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mNextHalfBgColor2 = Utils.findRequiredViewAsType(source, R.id.next_half_bg_color_2, "field 'mNextHalfBgColor2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_half_bg_ll_2, "field 'mNextHalfBgLl2' and method 'onViewClick'");
    target.mNextHalfBgLl2 = Utils.castView(view, R.id.next_half_bg_ll_2, "field 'mNextHalfBgLl2'", LinearLayout.class);
    view2131298560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here the clickable element is the ImageView itself, with no separate TextView field, so
    // the cast targets ImageView instead of LinearLayout.
    view = Utils.findRequiredView(source, R.id.no_sign_iv, "field 'mNoSignIv' and method 'onViewClick'");
    target.mNoSignIv = Utils.castView(view, R.id.no_sign_iv, "field 'mNoSignIv'", ImageView.class);
    view2131298581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.already_sign_iv, "field 'mAlreadySignIv' and method 'onViewClick'");
    target.mAlreadySignIv = Utils.castView(view, R.id.already_sign_iv, "field 'mAlreadySignIv'", ImageView.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_bg_icon, "field 'mHeadBgIcon' and method 'onViewClick'");
    target.mHeadBgIcon = Utils.castView(view, R.id.head_bg_icon, "field 'mHeadBgIcon'", ImageView.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_packet_icon, "field 'mRedPacketIcon' and method 'onViewClick'");
    target.mRedPacketIcon = Utils.castView(view, R.id.red_packet_icon, "field 'mRedPacketIcon'", ImageView.class);
    view2131299007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_icon_iv, "field 'mIntegralIconIv' and method 'onViewClick'");
    target.mIntegralIconIv = Utils.castView(view, R.id.integral_icon_iv, "field 'mIntegralIconIv'", ImageView.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_sign_icon_iv, "field 'mCalendarSignIconIv' and method 'onViewClick'");
    target.mCalendarSignIconIv = Utils.castView(view, R.id.calendar_sign_icon_iv, "field 'mCalendarSignIconIv'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // edit_save_btn is cast to TextView and is clickable; its click goes through the same
    // onViewClick as every other view here.
    view = Utils.findRequiredView(source, R.id.edit_save_btn, "field 'mEditSaveBtn' and method 'onViewClick'");
    target.mEditSaveBtn = Utils.castView(view, R.id.edit_save_btn, "field 'mEditSaveBtn'", TextView.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The two share rows return to the TextView and LinearLayout pairing used for the colour rows
    // above.
    target.mBtnShareColor = Utils.findRequiredViewAsType(source, R.id.btn_share_color, "field 'mBtnShareColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_ll, "field 'mBtnShareLl' and method 'onViewClick'");
    target.mBtnShareLl = Utils.castView(view, R.id.btn_share_ll, "field 'mBtnShareLl'", LinearLayout.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mBtnShareBgColor = Utils.findRequiredViewAsType(source, R.id.btn_share_bg_color, "field 'mBtnShareBgColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_bg_ll, "field 'mBtnShareBgLl' and method 'onViewClick'");
    target.mBtnShareBgLl = Utils.castView(view, R.id.btn_share_bg_ll, "field 'mBtnShareBgLl'", LinearLayout.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // reset_to_init is bound only for its click, with no cast and no fragment field, which is why
    // the message names just the method.
    view = Utils.findRequiredView(source, R.id.reset_to_init, "method 'onViewClick'");
    view2131299071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Must run at most once, after the constructor has completed; it does not restore anything, it
   * only drops references and listeners.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the fragment's fields can
    // still be reached while this.target is already null.
    MarVipSignInPreviewEditFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these 33 fields means fragment code that reads them after unbind sees null rather
    // than views from a discarded layout; the fields do not include reset_to_init, which was never
    // stored in the fragment.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mRemindColor = null;
    target.mSignRemindLl = null;
    target.mTodaySignInColor = null;
    target.mTodaySignLl = null;
    target.mAlreadyTakeColor = null;
    target.mAlreadyTakeLl = null;
    target.mAlreadyTakeBtnColor = null;
    target.mAlreadyTakeBtnLl = null;
    target.mNoTakeColor = null;
    target.mNoTakeLl = null;
    target.mNoTakeBtnColor = null;
    target.mNoTakeBtnLl = null;
    target.mSplitLineColor = null;
    target.mSplitLineLl = null;
    target.mNextHalfColorSet = null;
    target.mNextHalfSetLl = null;
    target.mNextHalfBgColor = null;
    target.mNextHalfBgLl = null;
    target.mNextHalfBgColor2 = null;
    target.mNextHalfBgLl2 = null;
    target.mNoSignIv = null;
    target.mAlreadySignIv = null;
    target.mHeadBgIcon = null;
    target.mRedPacketIcon = null;
    target.mIntegralIconIv = null;
    target.mCalendarSignIconIv = null;
    target.mEditSaveBtn = null;
    target.mBtnShareColor = null;
    target.mBtnShareLl = null;
    target.mBtnShareBgColor = null;
    target.mBtnShareBgLl = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the fragment, and later clicks no longer reach onViewClick; nulling the field then drops
    // this object's own reference.
    view2131299895.setOnClickListener(null);
    view2131299895 = null;
    view2131300264.setOnClickListener(null);
    view2131300264 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131298587.setOnClickListener(null);
    view2131298587 = null;
    view2131298585.setOnClickListener(null);
    view2131298585 = null;
    view2131299968.setOnClickListener(null);
    view2131299968 = null;
    view2131298562.setOnClickListener(null);
    view2131298562 = null;
    view2131298559.setOnClickListener(null);
    view2131298559 = null;
    view2131298560.setOnClickListener(null);
    view2131298560 = null;
    view2131298581.setOnClickListener(null);
    view2131298581 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131299007.setOnClickListener(null);
    view2131299007 = null;
    view2131297641.setOnClickListener(null);
    view2131297641 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    // The last pair releases reset_to_init, the one view whose listener can only be reached
    // through this class.
    view2131299071.setOnClickListener(null);
    view2131299071 = null;
  }
}
