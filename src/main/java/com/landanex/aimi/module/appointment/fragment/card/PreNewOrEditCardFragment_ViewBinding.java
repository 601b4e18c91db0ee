/*
 * Connects a PreNewOrEditCardFragment to its inflated layout. The constructor finds each required
 * view by id in the source view and stores it in the matching fragment field. Views that take
 * clicks get debounced listeners that all call the fragment's single onClick(View), which must
 * tell them apart by view id. Those clickable views are also kept in this object's own fields so
 * that unbind() can detach their listeners. unbind() may run only once, after construction, and
 * then clears both the fragment's view fields and the listener references.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * Holds the fragment only between construction and unbind(); a null target marks the bindings as
 * already released.
 */
public class PreNewOrEditCardFragment_ViewBinding implements Unbinder {
  private PreNewOrEditCardFragment target;

  /**
   * Clickable views are kept apart from the fragment fields because rl_goods has a listener but no
   * fragment field, and unbind() needs every listened-to view to remove its listener.
   */
  private View tvEdtClick;

  private View rlTypeClick;

  private View rlColorClick;

  private View rlShelfClick;

  private View rlOpenCusClick;

  private View rlCusTypeClick;

  private View tvSaveClick;

  private View rlGoodsClick;

  /**
   * Each required lookup throws an IllegalStateException carrying its description string when the
   * id is absent from source. The layout must therefore contain every id used here, and a layout
   * that lacks one fails at bind time rather than leaving a null field to fail later.
   */
  public PreNewOrEditCardFragment_ViewBinding(final PreNewOrEditCardFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // The typed field and the listener therefore share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_edt, "field 'tvEdt' and method 'onClick'");
    target.tvEdt = Utils.castView(view, R.id.tv_edt, "field 'tvEdt'", TextView.class);
    tvEdtClick = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once. p0 is the clicked view, which lets the
    // shared onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit texts, checkbox, list and arrow icons only get fields and no listeners, so any
    // input or scroll handling for them must be set up by the fragment itself.
    target.edtTimes = Utils.findRequiredViewAsType(source, R.id.edt_times, "field 'edtTimes'", FormattedEditText.class);
    target.rlTimes = Utils.findRequiredViewAsType(source, R.id.rl_times, "field 'rlTimes'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FormattedEditText.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", MaskNumberEditText.class);
    target.edtDays = Utils.findRequiredViewAsType(source, R.id.edt_days, "field 'edtDays'", FormattedEditText.class);
    target.cbForever = Utils.findRequiredViewAsType(source, R.id.cb_forever, "field 'cbForever'", CheckBox.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_color, "field 'rlColor' and method 'onClick'");
    target.rlColor = Utils.castView(view, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    rlColorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvShelf = Utils.findRequiredViewAsType(source, R.id.tv_shelf, "field 'tvShelf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shelf, "field 'rlShelf' and method 'onClick'");
    target.rlShelf = Utils.castView(view, R.id.rl_shelf, "field 'rlShelf'", RelativeLayout.class);
    rlShelfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenCus = Utils.findRequiredViewAsType(source, R.id.tv_open_cus, "field 'tvOpenCus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_open_cus, "field 'rlOpenCus' and method 'onClick'");
    target.rlOpenCus = Utils.castView(view, R.id.rl_open_cus, "field 'rlOpenCus'", RelativeLayout.class);
    rlOpenCusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCusType = Utils.findRequiredViewAsType(source, R.id.tv_cus_type, "field 'tvCusType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cus_type, "field 'rlCusType' and method 'onClick'");
    target.rlCusType = Utils.castView(view, R.id.rl_cus_type, "field 'rlCusType'", RelativeLayout.class);
    rlCusTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
    target.ivTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_type_arrow, "field 'ivTypeArrow'", ImageView.class);
    target.ivShelfArrow = Utils.findRequiredViewAsType(source, R.id.iv_shelf_arrow, "field 'ivShelfArrow'", ImageView.class);
    target.ivOpenCusArrow = Utils.findRequiredViewAsType(source, R.id.iv_open_cus_arrow, "field 'ivOpenCusArrow'", ImageView.class);
    target.ivCusTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_cus_type_arrow, "field 'ivCusTypeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_goods is bound for its click only. The fragment keeps no reference to it, so rlGoodsClick
    // is the only handle that unbind() can use to clear it.
    view = Utils.findRequiredView(source, R.id.rl_goods, "method 'onClick'");
    rlGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first makes a second unbind() throw
    // immediately. Without that check it would reach the already-nulled click fields and fail with
    // a NullPointerException.
    PreNewOrEditCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy, for example on a
    // back stack, without keeping the old views alive.
    target.tvReturn = null;
    target.tvEdt = null;
    target.tvType = null;
    target.rlType = null;
    target.edtTimes = null;
    target.rlTimes = null;
    target.edtName = null;
    target.edtPrice = null;
    target.edtDays = null;
    target.cbForever = null;
    target.tvColor = null;
    target.rlColor = null;
    target.tvGoods = null;
    target.rvGoods = null;
    target.tvShelf = null;
    target.rlShelf = null;
    target.tvOpenCus = null;
    target.rlOpenCus = null;
    target.tvCusType = null;
    target.rlCusType = null;
    target.edtRemark = null;
    target.ivTypeArrow = null;
    target.ivShelfArrow = null;
    target.ivOpenCusArrow = null;
    target.ivCusTypeArrow = null;
    target.tvSave = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the fragment. A listener left on a view would keep the fragment reachable through
    // that view.
    tvEdtClick.setOnClickListener(null);
    tvEdtClick = null;
    rlTypeClick.setOnClickListener(null);
    rlTypeClick = null;
    rlColorClick.setOnClickListener(null);
    rlColorClick = null;
    rlShelfClick.setOnClickListener(null);
    rlShelfClick = null;
    rlOpenCusClick.setOnClickListener(null);
    rlOpenCusClick = null;
    rlCusTypeClick.setOnClickListener(null);
    rlCusTypeClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    rlGoodsClick.setOnClickListener(null);
    rlGoodsClick = null;
  }
}
