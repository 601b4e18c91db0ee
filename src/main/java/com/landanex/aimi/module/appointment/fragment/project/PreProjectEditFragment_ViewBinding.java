/*
 * Wires the edit form of PreProjectEditFragment to its layout. The constructor looks up each view
 * by id and assigns it to the fragment's field. For the thirteen clickable views it also installs
 * a debouncing listener that forwards to the fragment's single onViewClicked. Those thirteen views
 * are also kept in fields of this class, so unbind can detach their listeners after nulling every
 * fragment field. unbind may run only once.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class PreProjectEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and uses that to detect a second call.
   */
  private PreProjectEditFragment target;

  /**
   * Clickable views are held here as well as in the fragment, so unbind can still remove their
   * listeners after the fragment's fields have been set to null.
   */
  private View tvEditView;
  private View tvCommitView;
  private View tvCodeScanView;
  private View rlUnitView;
  private View rlPriceView;
  private View rlCostView;
  private View rlValidDateView;
  private View rlBrandView;
  private View rlClassifyView;
  private View rlTagView;
  private View rlDetailView;
  private View rlShelfView;
  private View tvCreateView;

  /**
   * target is final because each anonymous listener captures it; every click on a bound view is
   * passed, with that view, to target.onViewClicked, which has to tell the views apart itself.
   */
  public PreProjectEditFragment_ViewBinding(final PreProjectEditFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // Reused for each clickable view: found as a plain View first, so one reference can be cast
    // into the fragment field, kept for unbind and given a listener.
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap
    // on the edit label reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Commit shares the same handler as edit; which action runs depends only on how onViewClicked
    // distinguishes the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound with findRequiredViewAsType, which finds and
    // type-checks in one step and installs no listener.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    // The text inputs are FormattedEditText, except edtMinNum, which is an AppCompatEditText; a
    // layout declaring another type for any of them fails the cast here.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FormattedEditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", FormattedEditText.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_scan, "field 'tvCodeScan' and method 'onViewClicked'");
    target.tvCodeScan = Utils.castView(view, R.id.tv_code_scan, "field 'tvCodeScan'", TextView.class);
    tvCodeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code row itself gets no listener; within it only tvCodeScan is routed to onViewClicked.
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edtDesc'", FormattedEditText.class);
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    // Each picker row follows one pattern: a value TextView bound plainly and a RelativeLayout row
    // bound with a click listener, so taps on the row, not on the label, reach onViewClicked.
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unit, "field 'rlUnit' and method 'onViewClicked'");
    target.rlUnit = Utils.castView(view, R.id.rl_unit, "field 'rlUnit'", RelativeLayout.class);
    rlUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for price: tvPrice carries the value, rlPrice takes the click.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cost, "field 'rlCost' and method 'onViewClicked'");
    target.rlCost = Utils.castView(view, R.id.rl_cost, "field 'rlCost'", RelativeLayout.class);
    rlCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_valid_date, "field 'rlValidDate' and method 'onViewClicked'");
    target.rlValidDate = Utils.castView(view, R.id.rl_valid_date, "field 'rlValidDate'", RelativeLayout.class);
    rlValidDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Brand, classify, tag and detail repeat the row pattern, each row getting its own listener
    // instance that forwards to the same method.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'onViewClicked'");
    target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    rlBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_classify, "field 'rlClassify' and method 'onViewClicked'");
    target.rlClassify = Utils.castView(view, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    rlClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tag, "field 'rlTag' and method 'onViewClicked'");
    target.rlTag = Utils.castView(view, R.id.rl_tag, "field 'rlTag'", RelativeLayout.class);
    rlTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
    target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share, remark and time fields and their rows are bound without listeners; only the views
    // themselves are assigned.
    target.edtShare = Utils.findRequiredViewAsType(source, R.id.edt_share, "field 'edtShare'", FormattedEditText.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.tvShelf = Utils.findRequiredViewAsType(source, R.id.tv_shelf, "field 'tvShelf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shelf, "field 'rlShelf' and method 'onViewClicked'");
    target.rlShelf = Utils.castView(view, R.id.rl_shelf, "field 'rlShelf'", RelativeLayout.class);
    rlShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.edtTime = Utils.findRequiredViewAsType(source, R.id.edt_time, "field 'edtTime'", FormattedEditText.class);
    target.edtMinNum = Utils.findRequiredViewAsType(source, R.id.edt_min_num, "field 'edtMinNum'", AppCompatEditText.class);
    // The arrow TextViews are bound as fields only; this binding routes no taps on them to
    // onViewClicked.
    target.tvUnitArrow = Utils.findRequiredViewAsType(source, R.id.tv_unit_arrow, "field 'tvUnitArrow'", TextView.class);
    target.tvPriceArrow = Utils.findRequiredViewAsType(source, R.id.tv_price_arrow, "field 'tvPriceArrow'", TextView.class);
    target.tvCostArrow = Utils.findRequiredViewAsType(source, R.id.tv_cost_arrow, "field 'tvCostArrow'", TextView.class);
    target.tvValidDateArrow = Utils.findRequiredViewAsType(source, R.id.tv_valid_date_arrow, "field 'tvValidDateArrow'", TextView.class);
    target.tvBrandArrow = Utils.findRequiredViewAsType(source, R.id.tv_brand_arrow, "field 'tvBrandArrow'", TextView.class);
    target.tvClassifyArrow = Utils.findRequiredViewAsType(source, R.id.tv_classify_arrow, "field 'tvClassifyArrow'", TextView.class);
    target.tvTagArrow = Utils.findRequiredViewAsType(source, R.id.tv_tag_arrow, "field 'tvTagArrow'", TextView.class);
    target.tvShelfArrow = Utils.findRequiredViewAsType(source, R.id.tv_shelf_arrow, "field 'tvShelfArrow'", TextView.class);
    // The layout id create_good_num is bound to the field tvCreate, so the layout name and the
    // field name differ.
    view = Utils.findRequiredView(source, R.id.create_good_num, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.create_good_num, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears references in two passes: first every fragment field, then the kept clickable views,
   * whose listeners are removed before the references are dropped.
   */
  @Override
  public void unbind() {
    PreProjectEditFragment target = this.target;
    // target is nulled right after this check, so a second call throws here before reaching the
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected when the fragment outlives its
    // view.
    target.tvReturn = null;
    target.tvEdit = null;
    target.tvCommit = null;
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
    target.tvValidDate = null;
    target.rlValidDate = null;
    target.tvBrand = null;
    target.rlBrand = null;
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
    target.edtTime = null;
    target.edtMinNum = null;
    target.tvUnitArrow = null;
    target.tvPriceArrow = null;
    target.tvCostArrow = null;
    target.tvValidDateArrow = null;
    target.tvBrandArrow = null;
    target.tvClassifyArrow = null;
    target.tvTagArrow = null;
    target.tvShelfArrow = null;
    target.tvCreate = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener, and with it the
    // fragment reference it captured, from the view.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvCodeScanView.setOnClickListener(null);
    tvCodeScanView = null;
    rlUnitView.setOnClickListener(null);
    rlUnitView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    rlCostView.setOnClickListener(null);
    rlCostView = null;
    rlValidDateView.setOnClickListener(null);
    rlValidDateView = null;
    rlBrandView.setOnClickListener(null);
    rlBrandView = null;
    rlClassifyView.setOnClickListener(null);
    rlClassifyView = null;
    rlTagView.setOnClickListener(null);
    rlTagView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    rlShelfView.setOnClickListener(null);
    rlShelfView = null;
    tvCreateView.setOnClickListener(null);
    // After the last listener is removed, this binding holds neither views nor the fragment.
    tvCreateView = null;
  }
}
