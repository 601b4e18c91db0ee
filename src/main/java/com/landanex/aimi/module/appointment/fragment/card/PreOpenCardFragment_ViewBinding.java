/*
 * Connects a PreOpenCardFragment to its layout. The constructor finds the return text, both avatar
 * views, the search text and the add button by id and fills the fragment's three view fields. It
 * also sends debounced clicks on four views to the fragment's onClick(View). unbind() nulls those
 * fields and detaches the four listeners, and it may be called only once.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;

public class PreOpenCardFragment_ViewBinding implements Unbinder {
  private PreOpenCardFragment target;

  private View ivImgClick;

  private View ivCharImgClick;

  private View tvSearchClick;

  private View fabAddClick;

  /**
   * A missing id throws at bind time with the description in the message, so the layout must
   * contain all five ids.
   */
  public PreOpenCardFragment_ViewBinding(final PreOpenCardFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", IMYImageView.class);
    ivImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_char_img, "field 'ivCharImg' and method 'onClick'");
    target.ivCharImg = Utils.castView(view, R.id.iv_char_img, "field 'ivCharImg'", CharAvatarCircleView.class);
    ivCharImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_search and fab_add get listeners only. The fragment holds no field for them, so
    // tvSearchClick and fabAddClick are their only references for unbind().
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onClick'");
    fabAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreOpenCardFragment target = this.target;
    // Nulling target before clearing anything makes a repeated unbind() throw rather than
    // dereference the already-nulled click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivImg = null;
    target.ivCharImg = null;

    ivImgClick.setOnClickListener(null);
    ivImgClick = null;
    ivCharImgClick.setOnClickListener(null);
    ivCharImgClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    fabAddClick.setOnClickListener(null);
    fabAddClick = null;
  }
}
