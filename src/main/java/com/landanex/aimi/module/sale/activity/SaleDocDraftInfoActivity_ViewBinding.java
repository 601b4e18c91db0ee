/*
 * Wires SaleDocDraftInfoActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view, and undoes that wiring on unbind. Each lookup is required, so a missing
 * id or a view of the wrong type fails right away. Six clickable views get a debouncing listener
 * that forwards to onViewClicked, and the class keeps a reference to each one so unbind can detach
 * them. unbind clears the activity's fields and listeners and may run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocDraftInfoActivity_ViewBinding implements Unbinder {
   private SaleDocDraftInfoActivity target;

   private View view7f091156;
   private View view7f090b04;
   private View view7f090bf5;
   private View view7f090703;
   private View view7f09131f;
   private View view7f090b32;

   /**
    * The window's decor view is used as the lookup root, so this constructor only finds the views
    * once the activity has set its content view.
    */
   public SaleDocDraftInfoActivity_ViewBinding(SaleDocDraftInfoActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public SaleDocDraftInfoActivity_ViewBinding(final SaleDocDraftInfoActivity target, View source) {
      this.target = target;

      View view;
      target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'",
          RecyclerView.class);
      target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'",
          ImageView.class);
      target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'",
          TextView.class);
      target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'",
          TextView.class);
      target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'",
          TextView.class);
      target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'",
          TextView.class);
      target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'",
          TextView.class);
      target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
      target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
      target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'",
          TextView.class);
      // tv_edit is both a field and a click target, so the same view is cast into the field and
      // also given a listener.
      view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
      target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
      view7f091156 = view;
      // The debouncing listener drops repeated clicks that come in quick succession before calling
      // the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'",
          LinearLayout.class);
      // Views used only for clicks get no field on the activity. The reference is stored here so
      // unbind can remove the listener.
      view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
      view7f090b04 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
      view7f090bf5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
      view7f090703 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
      view7f09131f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.rlRemarks, "method 'onViewClicked'");
      view7f090b32 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
   }

   @Override
   public void unbind() {
      SaleDocDraftInfoActivity target = this.target;
      // target is cleared first, so a second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mRv = null;
      target.iv_head = null;
      target.tv_name = null;
      target.tv_address = null;
      target.tv_number = null;
      target.tv_time = null;
      target.tv_info = null;
      target.tv_1 = null;
      target.tv_2 = null;
      target.tv_type = null;
      target.tv_edit = null;
      target.ll_bottom = null;

      // Clearing each listener ends the view's hold on the anonymous listener, which refers to the
      // activity.
      view7f091156.setOnClickListener(null);
      view7f091156 = null;
      view7f090b04.setOnClickListener(null);
      view7f090b04 = null;
      view7f090bf5.setOnClickListener(null);
      view7f090bf5 = null;
      view7f090703.setOnClickListener(null);
      view7f090703 = null;
      view7f09131f.setOnClickListener(null);
      view7f09131f = null;
      view7f090b32.setOnClickListener(null);
      view7f090b32 = null;
   }
}
