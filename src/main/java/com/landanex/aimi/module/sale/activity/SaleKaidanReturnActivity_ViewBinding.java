/*
 * Connects a SaleKaidanReturnActivity to its layout. The constructor looks up thirteen text and
 * input views and stores them in the activity's fields, then attaches a click listener to eight
 * further views, and every listener forwards to the activity's single onViewClicked. Those eight
 * views are kept in this object's own fields so that unbind can detach their listeners later. The
 * constructor needs the activity's content already in the searched view tree, and unbind may run
 * only once; it clears the activity's view fields and the stored listeners.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleKaidanReturnActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private SaleKaidanReturnActivity target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can remove that
   * listener again.
   */
  private View view2131297828;

  private View view2131297694;

  private View view2131297895;

  private View view2131297702;

  private View view2131297884;

  private View view2131297839;

  private View view2131297790;

  private View view2131297716;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window;
   * the window must already hold the inflated layout or the required lookups fail.
   */
  public SaleKaidanReturnActivity_ViewBinding(SaleKaidanReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search. An id from the list that is missing, or present with a different
   * widget type, makes the lookup throw an IllegalStateException whose message names the field or
   * method, so a layout change that drops one of these ids fails here rather than as a later null.
   */
  public SaleKaidanReturnActivity_ViewBinding(final SaleKaidanReturnActivity target, View source) {
    this.target = target;

    // Reused for each click view in turn; its value is copied into a dedicated field before the
    // next lookup overwrites it.
    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.etAmountReceive = Utils.findRequiredViewAsType(source, R.id.etAmountReceive, "field 'etAmountReceive'", EditText.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_preferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tv_preferential'", TextView.class);
    target.tv_deal_amount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'tv_deal_amount'", TextView.class);
    // The field name and the layout id differ here (tvUser against tv_user), so renaming either
    // side means changing this line.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", TextView.class);
    target.tvPayName2 = Utils.findRequiredViewAsType(source, R.id.tvPayName2, "field 'tvPayName2'", TextView.class);
    target.tvAmountDes = Utils.findRequiredViewAsType(source, R.id.tvAmountDes, "field 'tvAmountDes'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    // From here on every listener calls the same onViewClicked, so the activity must branch on the
    // clicked view's id. DebouncingOnClickListener drops a click on any debounced view that
    // arrives before the main thread has handled the previous one, which keeps a fast double tap
    // from running a handler twice.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_address, "method 'onViewClicked'");
    view2131297895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUser, "method 'onViewClicked'");
    view2131297839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPayType, "method 'onViewClicked'");
    view2131297790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRemarks, "method 'onViewClicked'");
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches the activity from its views so neither keeps the other reachable after the screen is
   * gone; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    SaleKaidanReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the rest of this method while the field is
    // already cleared.
    this.target = null;

    target.tv_name = null;
    target.tv_address = null;
    target.etAmountReceive = null;
    target.tv_goods_price = null;
    target.tv_order_time = null;
    target.tv_amount = null;
    target.tv_preferential = null;
    target.tv_deal_amount = null;
    target.tvUser = null;
    target.tvPayName = null;
    target.tvPayName2 = null;
    target.tvAmountDes = null;
    target.tvRemarks = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which a
    // view still held elsewhere would otherwise keep alive.
    view2131297828.setOnClickListener(null);
    view2131297828 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131297895.setOnClickListener(null);
    view2131297895 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
  }
}
