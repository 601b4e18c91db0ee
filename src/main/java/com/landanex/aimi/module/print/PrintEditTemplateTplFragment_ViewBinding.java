/*
 * Connects the fragment's annotated view fields and its click handler to views in the inflated
 * layout, and unbind undoes those connections. The constructor looks up each required view by id.
 * If the layout lacks a view, it fails with a message naming the field or method that needed it.
 * Four views route their clicks to onViewClicked, which tells them apart by view id. Those four
 * views are also kept in fields so that unbind can detach their listeners.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintEditTemplateTplFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind. Because of this, a second call to unbind throws.
   */
  private PrintEditTemplateTplFragment target;

  /**
   * Keeps a clickable view so unbind can remove its listener later.
   */
  private View view2131301002;

  private View view2131298283;

  private View view2131298321;

  private View view2131298248;

  @UiThread
  public PrintEditTemplateTplFragment_ViewBinding(final PrintEditTemplateTplFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or if the view found is
    // not of the requested class.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name_tpl, "field 'edtName'", EditText.class);
    target.tvPager = Utils.findRequiredViewAsType(source, R.id.tv_pager_tpl, "field 'tvPager'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size_tpl, "field 'tvSize'", TextView.class);
    target.mTvLeagueCountsTpl = Utils.findRequiredViewAsType(source, R.id.tv_league_counts_tpl, "field 'mTvLeagueCountsTpl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pager_type_tpl, "method 'onViewClicked'");
    view2131298283 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass. This keeps a quick double tap from starting the same picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print_league_tpl, "method 'onViewClicked'");
    view2131298321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_font_size_tpl, "method 'onViewClicked'");
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_overview, "method 'onViewClicked'");
    view2131301002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintEditTemplateTplFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.tvPager = null;
    target.tvSize = null;
    target.mTvLeagueCountsTpl = null;

    view2131298283.setOnClickListener(null);
    view2131298283 = null;
    view2131298321.setOnClickListener(null);
    view2131298321 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131301002.setOnClickListener(null);
    view2131301002 = null;
  }
}
