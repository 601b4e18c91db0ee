/*
 * Connects the activity to its layout. The constructor looks up each required view under source,
 * fills five view fields on target and sends clicks on four views to onViewClicked through
 * debouncing listeners. unbind undoes this by clearing the fields and the listeners; a second call
 * throws IllegalStateException because target is already null.
 */
package com.landanex.aimi.module.member;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MemberManageActivity_ViewBinding implements Unbinder {
   private MemberManageActivity target;
   private View returnTvView;
   private View supplierListBranchView;
   private View supplierListRoleView;
   private View tvAddView;

   public MemberManageActivity_ViewBinding(MemberManageActivity target) {
      // Uses the window's decor view as the lookup root, so the content view must already be set
      // or the required lookups fail.
      this(target, target.getWindow().getDecorView());
   }

   public MemberManageActivity_ViewBinding(final MemberManageActivity target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view has another type; the
      // quoted text names the field in that error.
      target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
      target.mMemberSwipe = Utils.findRequiredViewAsType(source, R.id.member_swipe, "field 'mMemberSwipe'", SwipeRefreshLayout.class);
      target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
      target.tv_store = Utils.findRequiredViewAsType(source, R.id.supplier_list_sort_tv, "field 'tv_store'", TextView.class);
      target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_supplier_list_activity_shaixuan, "field 'tv_position'", TextView.class);
      // The same local is reused for each click target; the copy kept in a field lets unbind
      // remove that view's listener.
      View view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
      this.returnTvView = view;
      // The debouncing listener drops rapid repeat clicks before calling doClick, which forwards
      // the view so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.supplier_list_branch, "method 'onViewClicked'");
      this.supplierListBranchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.supplier_list_role, "method 'onViewClicked'");
      this.supplierListRoleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
      this.tvAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      MemberManageActivity target = this.target;
      if (target != null) {
         // Clearing target first makes a repeated unbind take the throwing branch.
         this.target = null;
         target.tv_under_line = null;
         target.mMemberSwipe = null;
         target.mRv = null;
         target.tv_store = null;
         target.tv_position = null;
         // The listeners capture target, so they are removed so that the views no longer keep the
         // activity reachable.
         this.returnTvView.setOnClickListener(null);
         this.returnTvView = null;
         this.supplierListBranchView.setOnClickListener(null);
         this.supplierListBranchView = null;
         this.supplierListRoleView.setOnClickListener(null);
         this.supplierListRoleView = null;
         this.tvAddView.setOnClickListener(null);
         this.tvAddView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
