/*
 * Wires the add-sign-in fragment to its inflated layout. The constructor looks up eighteen views
 * by id and stores them in the fragment's fields. It routes clicks on ten of those views to the
 * fragment's single onViewClick(View) method. Each of the ten clickable views is also kept in a
 * private field here, so that unbind can detach its listener later. The constructor needs the
 * inflated layout, and unbind may run only once; after it, the fragment's bound fields are null
 * and none of the ten views calls back into it.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarVipSignInAddFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MarVipSignInAddFragment target;

  /**
   * Clickable views are held here as well as in the fragment's fields, because unbind nulls those
   * fields first and still needs these references to remove the listeners.
   */
  private View mUseCloudShopRlView;

  private View mRemindCbView;

  private View mRemindTimeRlView;

  private View mSignInCycleRlView;

  private View mContinuousSignInCbView;

  private View mAddContinuousSignView;

  private View mAddUpCbView;

  private View mAddUpSignLlView;

  private View mStartCbView;

  private View mCreateSignInBtnView;

  public MarVipSignInAddFragment_ViewBinding(final MarVipSignInAddFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the view is fetched once, cast into the fragment
    // field, remembered in a private field, and then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    // Clickable views are looked up untyped first, so the same View instance can both receive the
    // listener and be cast. The description names the method too, because a missing view would
    // break both.
    view = Utils.findRequiredView(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl' and method 'onViewClick'");
    target.mUseCloudShopRl = Utils.castView(view, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
    mUseCloudShopRlView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset it
    // posts to the main thread has run, so a fast double tap calls onViewClick once. target is
    // final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners forward to this same method, so the fragment must tell the views apart
        // by their id.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_cb, "field 'mRemindCb' and method 'onViewClick'");
    target.mRemindCb = Utils.castView(view, R.id.remind_cb, "field 'mRemindCb'", CheckBox.class);
    mRemindCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mPeopleTypeTv, like the other plain text views, gets no listener and therefore no cleanup
    // field.
    target.mPeopleTypeTv = Utils.findRequiredViewAsType(source, R.id.people_type_tv, "field 'mPeopleTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_time_rl, "field 'mRemindTimeRl' and method 'onViewClick'");
    target.mRemindTimeRl = Utils.castView(view, R.id.remind_time_rl, "field 'mRemindTimeRl'", RelativeLayout.class);
    mRemindTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCycleTv = Utils.findRequiredViewAsType(source, R.id.cycle_tv, "field 'mCycleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_in_cycle_rl, "field 'mSignInCycleRl' and method 'onViewClick'");
    target.mSignInCycleRl = Utils.castView(view, R.id.sign_in_cycle_rl, "field 'mSignInCycleRl'", RelativeLayout.class);
    mSignInCycleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continuous_sign_in_cb, "field 'mContinuousSignInCb' and method 'onViewClick'");
    target.mContinuousSignInCb = Utils.castView(view, R.id.continuous_sign_in_cb, "field 'mContinuousSignInCb'", CheckBox.class);
    mContinuousSignInCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mContinuousRv = Utils.findRequiredViewAsType(source, R.id.continuous_rv, "field 'mContinuousRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_continuous_sign, "field 'mAddContinuousSign' and method 'onViewClick'");
    target.mAddContinuousSign = Utils.castView(view, R.id.add_continuous_sign, "field 'mAddContinuousSign'", LinearLayout.class);
    mAddContinuousSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_up_cb, "field 'mAddUpCb' and method 'onViewClick'");
    target.mAddUpCb = Utils.castView(view, R.id.add_up_cb, "field 'mAddUpCb'", CheckBox.class);
    mAddUpCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAddUpRv = Utils.findRequiredViewAsType(source, R.id.add_up_rv, "field 'mAddUpRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_up_sign_ll, "field 'mAddUpSignLl' and method 'onViewClick'");
    target.mAddUpSignLl = Utils.castView(view, R.id.add_up_sign_ll, "field 'mAddUpSignLl'", LinearLayout.class);
    mAddUpSignLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mExplainEt is bound without a click handler, so taps and typing in it never reach
    // onViewClick.
    target.mExplainEt = Utils.findRequiredViewAsType(source, R.id.explain_et, "field 'mExplainEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_cb, "field 'mStartCb' and method 'onViewClick'");
    target.mStartCb = Utils.castView(view, R.id.start_cb, "field 'mStartCb'", CheckBox.class);
    mStartCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The create button is bound as a TextView, so the layout element with this id must be a
    // TextView or one of its subclasses, or castView throws.
    view = Utils.findRequiredView(source, R.id.create_sign_in_btn, "field 'mCreateSignInBtn' and method 'onViewClick'");
    target.mCreateSignInBtn = Utils.castView(view, R.id.create_sign_in_btn, "field 'mCreateSignInBtn'", TextView.class);
    mCreateSignInBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. A repeated call
    // therefore fails fast instead of clearing the fields twice.
    MarVipSignInAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases its references to the view tree. Any fragment
    // code that reads them after unbind gets null.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mCloudShopTv = null;
    target.mUseCloudShopRl = null;
    target.mRemindCb = null;
    target.mPeopleTypeTv = null;
    target.mRemindTimeRl = null;
    target.mCycleTv = null;
    target.mSignInCycleRl = null;
    target.mContinuousSignInCb = null;
    target.mContinuousRv = null;
    target.mAddContinuousSign = null;
    target.mAddUpCb = null;
    target.mAddUpRv = null;
    target.mAddUpSignLl = null;
    target.mExplainEt = null;
    target.mStartCb = null;
    target.mCreateSignInBtn = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // holds target. Without this step, a view kept alive elsewhere would keep the fragment alive.
    mUseCloudShopRlView.setOnClickListener(null);
    mUseCloudShopRlView = null;
    mRemindCbView.setOnClickListener(null);
    mRemindCbView = null;
    mRemindTimeRlView.setOnClickListener(null);
    mRemindTimeRlView = null;
    mSignInCycleRlView.setOnClickListener(null);
    mSignInCycleRlView = null;
    mContinuousSignInCbView.setOnClickListener(null);
    mContinuousSignInCbView = null;
    mAddContinuousSignView.setOnClickListener(null);
    mAddContinuousSignView = null;
    mAddUpCbView.setOnClickListener(null);
    mAddUpCbView = null;
    mAddUpSignLlView.setOnClickListener(null);
    mAddUpSignLlView = null;
    mStartCbView.setOnClickListener(null);
    mStartCbView = null;
    mCreateSignInBtnView.setOnClickListener(null);
    mCreateSignInBtnView = null;
  }
}
