/*
 * Connects a PreSelectItemOpenCardFragment to its inflated layout. The constructor looks up each
 * required view by id and stores typed references in the fragment's fields. It also attaches
 * debounced click listeners to five views, and all five forward to the fragment's single
 * onViewClicked handler. The five clickable views are also kept in this object, so unbind can
 * detach their listeners and clear every fragment field. unbind may run only once after
 * construction; a second call throws.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreSelectItemOpenCardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private PreSelectItemOpenCardFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four View fields below
   * serve the same purpose.
   */
  private View tvAddView;

  private View llPopup1View;

  private View llPopup2View;

  private View tvSaveView;

  private View tvSearchView;

  public PreSelectItemOpenCardFragment_ViewBinding(final PreSelectItemOpenCardFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // The description names both the field and the method, so if the id is missing the error
    // message mentions both uses of the view.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // Each click passes the clicked view to onViewClicked, so the fragment has to tell the five
    // sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'llPopup1' and method 'onViewClicked'");
    target.llPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'llPopup1'", LinearLayout.class);
    llPopup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
    target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'llPopup2' and method 'onViewClicked'");
    target.llPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'llPopup2'", LinearLayout.class);
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // tv_save and tv_search get a click listener but no fragment field, so the fragment reacts to
    // them without holding a reference to either.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreSelectItemOpenCardFragment target = this.target;
    // Stops a second unbind, which would otherwise dereference the view fields that were already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its view hierarchy is gone.
    target.tvReturn = null;
    target.tvAdd = null;
    target.rv = null;
    target.swipe = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.llPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.llPopup2 = null;
    target.line = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment and would keep it reachable from the views.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
