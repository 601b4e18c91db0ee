/*
 * Binds the card detail screen's views into a PreCardOverviewFragment and routes five clickable
 * views to its onClick. The constructor finds each view by ID in the source layout and assigns the
 * ones the fragment declares as fields. It keeps every clickable view in a field of its own so
 * that unbind can later remove the listeners. unbind clears both the fragment's fields and these
 * references, and a second call throws.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCardOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind and used as the marker that bindings are already gone.
   */
  private PreCardOverviewFragment target;

  private View rlDelClickView;

  private View rlEdtClickView;

  private View rlOpenClickView;

  /**
   * ll_info and rl_sell_note have no field on the fragment, so these references are the only way
   * unbind can reach them.
   */
  private View llInfoClickView;

  private View rlSellNoteClickView;

  public PreCardOverviewFragment_ViewBinding(final PreCardOverviewFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The description names both the field and the handler, so an error for a missing rl_del view
    // points at both.
    view = Utils.findRequiredView(source, R.id.rl_del, "field 'rlDel' and method 'onClick'");
    target.rlDel = Utils.castView(view, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    rlDelClickView = view;
    // All five listeners forward to the single onClick, which switches on the view ID. The
    // debouncing listener drops rapid repeat clicks, so a quick double tap does not open two
    // delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt, "field 'rlEdt' and method 'onClick'");
    target.rlEdt = Utils.castView(view, R.id.rl_edt, "field 'rlEdt'", RelativeLayout.class);
    rlEdtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open, "field 'rlOpen' and method 'onClick'");
    target.rlOpen = Utils.castView(view, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    rlOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only to attach its click listener, because the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onClick'");
    llInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sell_note, "method 'onClick'");
    rlSellNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreCardOverviewFragment target = this.target;
    // Guards against a second unbind, because the click-view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvName = null;
    target.tvSell = null;
    target.tvDay = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvDesc = null;
    target.rlDel = null;
    target.rlEdt = null;
    target.rlOpen = null;

    // Listeners are removed through the stored views, because the fragment's fields were just
    // cleared.
    rlDelClickView.setOnClickListener(null);
    rlDelClickView = null;
    rlEdtClickView.setOnClickListener(null);
    rlEdtClickView = null;
    rlOpenClickView.setOnClickListener(null);
    rlOpenClickView = null;
    llInfoClickView.setOnClickListener(null);
    llInfoClickView = null;
    rlSellNoteClickView.setOnClickListener(null);
    rlSellNoteClickView = null;
  }
}
