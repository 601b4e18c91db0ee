/*
 * Wires the add-project form's views to a PreProjectAddFragment and later undoes that wiring. The
 * constructor looks up each view by id in the inflated layout and stores it in the fragment's
 * matching field. It gives fourteen of them a debouncing click listener, and every listener
 * forwards to the fragment's single onViewClicked, which has to tell them apart by view id. Views
 * that get a listener are also kept in this object's own fields so that unbind can detach them.
 * unbind may run only once: it nulls the fragment's view fields, removes each listener and drops
 * the saved references.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class PreProjectAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays non-null from construction until the first unbind, which
   * uses null as its already-cleared marker.
   */
  private PreProjectAddFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. tvScan, tvCommit and
   * createGoodNum are held only here and have no matching field on the fragment.
   */
  private View tvCodeScanView;

  private View rlUnitView;

  private View rlPriceView;

  private View rlCostView;

  private View rlBrandView;

  private View rlValidDateView;

  private View rlClassifyView;

  private View rlTagView;

  private View rlDetailView;

  private View rlShelfView;

  private View tvOperateView;

  private View tvScanView;

  private View tvCommitView;

  private View createGoodNumView;

  /**
   * Every lookup is required: if the layout lacks any of these ids, the lookup throws with the
   * quoted field or method description in its message. The layout and the fragment's fields
   * therefore have to change together.
   */
  public PreProjectAddFragment_ViewBinding(final PreProjectAddFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into the fragment field,
    // remembered in this object and then given its listener.
    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FormattedEditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", FormattedEditText.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", FormattedEditText.class);
    // The description names both the field and onViewClicked because the same view serves both;
    // castView then checks the view against the expected type.
    view = Utils.findRequiredView(source, R.id.tv_code_scan, "field 'tvCodeScan' and method 'onViewClicked'");
    target.tvCodeScan = Utils.castView(view, R.id.tv_code_scan, "field 'tvCodeScan'", TextView.class);
    tvCodeScanView = view;
    // The debouncing listener ignores further taps on any debounced view until clicks are
    // re-enabled on the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view through, and its id is the only thing the fragment can use to
        // tell the fourteen targets apart.
        target.onViewClicked(clicked);
      }
    });
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edtDesc'", FormattedEditText.class);
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The unit row, like the other selectable rows below, is both a fragment field and a click
    // target, so it follows the same find, cast, save and listen steps.
    view = Utils.findRequiredView(source, R.id.rl_unit, "field 'rlUnit' and method 'onViewClicked'");
    target.rlUnit = Utils.castView(view, R.id.rl_unit, "field 'rlUnit'", RelativeLayout.class);
    rlUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cost, "field 'rlCost' and method 'onViewClicked'");
    target.rlCost = Utils.castView(view, R.id.rl_cost, "field 'rlCost'", RelativeLayout.class);
    rlCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup is independent of the others, so the brand row being bound before its text view
    // has no effect.
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'onViewClicked'");
    target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    rlBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_valid_date, "field 'rlValidDate' and method 'onViewClicked'");
    target.rlValidDate = Utils.castView(view, R.id.rl_valid_date, "field 'rlValidDate'", RelativeLayout.class);
    rlValidDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_classify, "field 'rlClassify' and method 'onViewClicked'");
    target.rlClassify = Utils.castView(view, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    rlClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tag, "field 'rlTag' and method 'onViewClicked'");
    target.rlTag = Utils.castView(view, R.id.rl_tag, "field 'rlTag'", RelativeLayout.class);
    rlTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
    target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The share row, like the name, number, code, description and remark rows, is bound without a
    // listener; only the rows saved in this object's fields react to taps.
    target.edtShare = Utils.findRequiredViewAsType(source, R.id.edt_share, "field 'edtShare'", FormattedEditText.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.tvShelf = Utils.findRequiredViewAsType(source, R.id.tv_shelf, "field 'tvShelf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shelf, "field 'rlShelf' and method 'onViewClicked'");
    target.rlShelf = Utils.castView(view, R.id.rl_shelf, "field 'rlShelf'", RelativeLayout.class);
    rlShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.llOtherData = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'llOtherData'", LinearLayout.class);
    // tvOperate is both a field and a click target, so it gets the combined description and a
    // saved reference.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    tvOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtTime = Utils.findRequiredViewAsType(source, R.id.edt_time, "field 'edtTime'", FormattedEditText.class);
    // edtMinNum is bound as AppCompatEditText rather than FormattedEditText, and the lookup fails
    // if the layout's view is not of that type.
    target.edtMinNum = Utils.findRequiredViewAsType(source, R.id.edt_min_num, "field 'edtMinNum'", AppCompatEditText.class);
    // From here on the views only carry listeners, so the description names just the method and
    // nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_good_num, "method 'onViewClicked'");
    createGoodNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference to a local and nulls the field first, so a second unbind hits the
    // exception instead of clearing everything twice.
    PreProjectAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds none of these views, so fragment code that reads them
    // after unbind sees null.
    target.tvReturn = null;
    target.rvImg = null;
    target.edtName = null;
    target.rlName = null;
    target.edtNum = null;
    target.rlNum = null;
    target.edtCode = null;
    target.tvCodeScan = null;
    target.rlCode = null;
    target.edtDesc = null;
    target.rlDesc = null;
    target.tvUnit = null;
    target.rlUnit = null;
    target.tvPrice = null;
    target.rlPrice = null;
    target.tvCost = null;
    target.rlCost = null;
    target.rlBrand = null;
    target.tvBrand = null;
    target.tvValidDate = null;
    target.rlValidDate = null;
    target.tvClassify = null;
    target.rlClassify = null;
    target.tvTag = null;
    target.rlTag = null;
    target.tvDetail = null;
    target.rlDetail = null;
    target.edtShare = null;
    target.rlShare = null;
    target.tvShelf = null;
    target.rlShelf = null;
    target.edtRemark = null;
    target.rlRemark = null;
    target.llOtherData = null;
    target.tvOperate = null;
    target.edtTime = null;
    target.edtMinNum = null;

    // The saved references are the only way to reach tvScan, tvCommit and createGoodNum, since the
    // fragment has no field for them.
    tvCodeScanView.setOnClickListener(null);
    tvCodeScanView = null;
    rlUnitView.setOnClickListener(null);
    rlUnitView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    rlCostView.setOnClickListener(null);
    rlCostView = null;
    rlBrandView.setOnClickListener(null);
    rlBrandView = null;
    rlValidDateView.setOnClickListener(null);
    rlValidDateView = null;
    rlClassifyView.setOnClickListener(null);
    rlClassifyView = null;
    rlTagView.setOnClickListener(null);
    rlTagView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    rlShelfView.setOnClickListener(null);
    rlShelfView = null;
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    createGoodNumView.setOnClickListener(null);
    createGoodNumView = null;
  }
}
