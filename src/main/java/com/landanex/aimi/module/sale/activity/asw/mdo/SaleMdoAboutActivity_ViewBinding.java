/*
 * Connects SaleMdoAboutActivity to its layout views. The constructor looks up each required view
 * by id, stores the display ones in the activity's fields, and gives all 20 clickable views a
 * debouncing listener that calls onViewClicked. It also keeps its own reference to each clickable
 * view so unbind can detach the listeners, null the activity fields and drop those references.
 * unbind may run only once, and the activity's fields stay null before construction and after
 * unbind.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleMdoAboutActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to reject a second call.
   */
  private SaleMdoAboutActivity target;

  /**
   * Kept only so unbind can remove the click listeners; buttons with no field in the activity are
   * held nowhere else.
   */
  private View titleReturnIvView;
  private View titleContentTvView;
  private View mdoTransferTvView;
  private View mdoTakeCashBtnView;
  private View mdoRechargeBtnView;
  private View mdoTransferSetBtnView;
  private View mdoDetailBtnView;
  private View mdoAddWaitBtnView;
  private View mdoReduceWaitBtnView;
  private View mdoChangeWaitBtnView;
  private View mdoWaitDetailBtnView;
  private View mdoAddEarningsBtnView;
  private View mdoReduceEarningsBtnView;
  private View mdoChangeEarningsBtnView;
  private View mdoEarningsDetailBtnView;
  private View tvTeamConvertView;
  private View tvTeamDetailView;
  private View tvDetailBecomeView;
  private View tvSubBecomeView;
  private View tvAddBecomeView;

  /**
   * For an activity, the window's decor view is the root that every id is searched under.
   */
  public SaleMdoAboutActivity_ViewBinding(SaleMdoAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleMdoAboutActivity_ViewBinding(final SaleMdoAboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the given field and method when the id
    // is missing from the layout, so a layout that drops any of these ids fails while binding
    // instead of leaving a null. castView likewise fails when the view is not of the declared
    // class.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    titleReturnIvView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one click is handled, further taps on any of these views are ignored until the main
    // thread runs the re-enable post, which keeps a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    titleContentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no binding field; findRequiredViewAsType combines the
    // lookup with the type check.
    target.mMdoCountsTv = Utils.findRequiredViewAsType(source, R.id.mdo_counts_tv, "field 'mMdoCountsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mdo_transfer_tv, "field 'mMdoTransferTv' and method 'onViewClicked'");
    target.mMdoTransferTv = Utils.castView(view, R.id.mdo_transfer_tv, "field 'mMdoTransferTv'", TextView.class);
    mdoTransferTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMdoWaitCountsTv = Utils.findRequiredViewAsType(source, R.id.mdo_wait_counts_tv, "field 'mMdoWaitCountsTv'", TextView.class);
    target.mMdoEarningsCountsTv = Utils.findRequiredViewAsType(source, R.id.mdo_earnings_counts_tv, "field 'mMdoEarningsCountsTv'", TextView.class);
    target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
    target.tvCanBecomeCount = Utils.findRequiredViewAsType(source, R.id.tv_can_become_count, "field 'tvCanBecomeCount'", TextView.class);
    target.tvHasBecomeCount = Utils.findRequiredViewAsType(source, R.id.tv_has_become_count, "field 'tvHasBecomeCount'", TextView.class);
    // Click-only views, from here to the end of the constructor, are not stored in the activity,
    // only in this binding's fields.
    view = Utils.findRequiredView(source, R.id.mdo_take_cash_btn, "method 'onViewClicked'");
    mdoTakeCashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_recharge_btn, "method 'onViewClicked'");
    mdoRechargeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_transfer_set_btn, "method 'onViewClicked'");
    mdoTransferSetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_detail_btn, "method 'onViewClicked'");
    mdoDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_add_wait_btn, "method 'onViewClicked'");
    mdoAddWaitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_reduce_wait_btn, "method 'onViewClicked'");
    mdoReduceWaitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_change_wait_btn, "method 'onViewClicked'");
    mdoChangeWaitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_wait_detail_btn, "method 'onViewClicked'");
    mdoWaitDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_add_earnings_btn, "method 'onViewClicked'");
    mdoAddEarningsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_reduce_earnings_btn, "method 'onViewClicked'");
    mdoReduceEarningsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_change_earnings_btn, "method 'onViewClicked'");
    mdoChangeEarningsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdo_earnings_detail_btn, "method 'onViewClicked'");
    mdoEarningsDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_convert, "method 'onViewClicked'");
    tvTeamConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_detail, "method 'onViewClicked'");
    tvTeamDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_become, "method 'onViewClicked'");
    tvDetailBecomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_become, "method 'onViewClicked'");
    tvSubBecomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All 20 listeners forward the clicked view itself, so onViewClicked tells them apart by
    // view.getId().
    view = Utils.findRequiredView(source, R.id.tv_add_become, "method 'onViewClicked'");
    tvAddBecomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before touching the views means a second unbind throws at once instead of
    // working on released fields.
    SaleMdoAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine @BindView fields are reset; mCustomerInfo and the other state in the activity
    // are left as they are.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mMdoCountsTv = null;
    target.mMdoTransferTv = null;
    target.mMdoWaitCountsTv = null;
    target.mMdoEarningsCountsTv = null;
    target.tvTeamCount = null;
    target.tvCanBecomeCount = null;
    target.tvHasBecomeCount = null;

    // Removing each listener drops its reference to the activity, which is then no longer
    // reachable through these views.
    titleReturnIvView.setOnClickListener(null);
    titleReturnIvView = null;
    titleContentTvView.setOnClickListener(null);
    titleContentTvView = null;
    mdoTransferTvView.setOnClickListener(null);
    mdoTransferTvView = null;
    mdoTakeCashBtnView.setOnClickListener(null);
    mdoTakeCashBtnView = null;
    mdoRechargeBtnView.setOnClickListener(null);
    mdoRechargeBtnView = null;
    mdoTransferSetBtnView.setOnClickListener(null);
    mdoTransferSetBtnView = null;
    mdoDetailBtnView.setOnClickListener(null);
    mdoDetailBtnView = null;
    mdoAddWaitBtnView.setOnClickListener(null);
    mdoAddWaitBtnView = null;
    mdoReduceWaitBtnView.setOnClickListener(null);
    mdoReduceWaitBtnView = null;
    mdoChangeWaitBtnView.setOnClickListener(null);
    mdoChangeWaitBtnView = null;
    mdoWaitDetailBtnView.setOnClickListener(null);
    mdoWaitDetailBtnView = null;
    mdoAddEarningsBtnView.setOnClickListener(null);
    mdoAddEarningsBtnView = null;
    mdoReduceEarningsBtnView.setOnClickListener(null);
    mdoReduceEarningsBtnView = null;
    mdoChangeEarningsBtnView.setOnClickListener(null);
    mdoChangeEarningsBtnView = null;
    mdoEarningsDetailBtnView.setOnClickListener(null);
    mdoEarningsDetailBtnView = null;
    tvTeamConvertView.setOnClickListener(null);
    tvTeamConvertView = null;
    tvTeamDetailView.setOnClickListener(null);
    tvTeamDetailView = null;
    tvDetailBecomeView.setOnClickListener(null);
    tvDetailBecomeView = null;
    tvSubBecomeView.setOnClickListener(null);
    tvSubBecomeView = null;
    tvAddBecomeView.setOnClickListener(null);
    tvAddBecomeView = null;
  }
}
