/*
 * Binds the list fragment's views by id when it is created and releases them on unbind. The
 * RecyclerView, swipe layout, both menu labels, icons and containers, and the divider are looked
 * up as required views and cast to their field types. Each of the two menu containers gets a
 * debouncing click listener that forwards to onViewClicked. unbind nulls every field and detaches
 * both listeners.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingVipSignInPageListInnerFragment_ViewBinding implements Unbinder {
  private MarketingVipSignInPageListInnerFragment target;

  /**
   * The two clickable containers are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View popup1View;

  private View popup2View;

  @UiThread
  public MarketingVipSignInPageListInnerFragment_ViewBinding(
      final MarketingVipSignInPageListInnerFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout or has another view
    // type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'llPopup1' and method 'onViewClicked'");
    target.llPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'llPopup1'", LinearLayout.class);
    popup1View = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the drop-down only
    // once.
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
    popup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingVipSignInPageListInnerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.llPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.llPopup2 = null;
    target.line = null;

    // Removing the listeners means the views no longer hold callbacks into the fragment after
    // unbind.
    popup1View.setOnClickListener(null);
    popup1View = null;
    popup2View.setOnClickListener(null);
    popup2View = null;
  }
}
