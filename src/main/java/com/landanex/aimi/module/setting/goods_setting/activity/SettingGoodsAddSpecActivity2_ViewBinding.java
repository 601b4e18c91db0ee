/*
 * Binds the activity's views to its fields and sends clicks on twelve views to the activity's
 * onViewClicked, then undoes both in unbind. The constructor runs once per screen. It looks up
 * each view by id in the source view, casts it into the matching field on target, and keeps the
 * twelve clickable views in private fields. unbind needs those kept views to detach the listeners.
 * It clears the target's view fields, removes every listener it attached, and may be called only
 * once per binding.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SettingGoodsAddSpecActivity2_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind sets it to null, and that null is what makes a second
   * unbind throw instead of clearing twice.
   */
  private SettingGoodsAddSpecActivity2 target;

  /**
   * Each clickable view is kept here, even those with no field on the target, because unbind must
   * remove the listener it set.
   */
  private View tvCommit1View;

  private View tvCommit2View;

  private View tvCommit3View;

  private View tvCancelView;

  private View tvReturnView;

  private View tvDelete1View;

  private View tvDelete2View;

  private View tvDelete3View;

  private View tvAdd1View;

  private View tvAdd2View;

  private View tvAdd3View;

  private View tvGotoSearchView;

  public SettingGoodsAddSpecActivity2_ViewBinding(SettingGoodsAddSpecActivity2 target) {
    // Searches from the window's decor view, so it only finds the views after the activity's
    // layout has been set; before that, each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsAddSpecActivity2_ViewBinding(final SettingGoodsAddSpecActivity2 target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw; the quoted text names the
    // field in that error message.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.swipe1 = Utils.findRequiredViewAsType(source, R.id.swipe1, "field 'swipe1'", SwipeRefreshLayout.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.swipe2 = Utils.findRequiredViewAsType(source, R.id.swipe2, "field 'swipe2'", SwipeRefreshLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.swipe3 = Utils.findRequiredViewAsType(source, R.id.swipe3, "field 'swipe3'", SwipeRefreshLayout.class);
    // The view is found once and used twice: cast into the target's TextView field and given a
    // click listener, with the raw reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit_1, "field 'tv_commit_1' and method 'onViewClicked'");
    target.tv_commit_1 = Utils.castView(view, R.id.tv_commit_1, "field 'tv_commit_1'", TextView.class);
    tvCommit1View = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // has handled the first, so a quick double tap on commit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked with the clicked view, so that method
        // must tell the buttons apart by p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_2, "field 'tv_commit_2' and method 'onViewClicked'");
    target.tv_commit_2 = Utils.castView(view, R.id.tv_commit_2, "field 'tv_commit_2'", TextView.class);
    tvCommit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_3, "field 'tv_commit_3' and method 'onViewClicked'");
    target.tv_commit_3 = Utils.castView(view, R.id.tv_commit_3, "field 'tv_commit_3'", TextView.class);
    tvCommit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_operate_1 = Utils.findRequiredViewAsType(source, R.id.ll_operate_1, "field 'll_operate_1'", LinearLayout.class);
    target.ll_operate_2 = Utils.findRequiredViewAsType(source, R.id.ll_operate_2, "field 'll_operate_2'", LinearLayout.class);
    target.ll_operate_3 = Utils.findRequiredViewAsType(source, R.id.ll_operate_3, "field 'll_operate_3'", LinearLayout.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    // edtSearch is typed as the app's ClearEditText, so the layout must use that widget under
    // edt_search or the cast fails.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only get a click handler and no target field, so the activity can
    // reach them only through the p0 passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_1, "method 'onViewClicked'");
    tvDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_2, "method 'onViewClicked'");
    tvDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_3, "method 'onViewClicked'");
    tvDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_1, "method 'onViewClicked'");
    tvAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_2, "method 'onViewClicked'");
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_3, "method 'onViewClicked'");
    tvAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_search, "method 'onViewClicked'");
    tvGotoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsAddSpecActivity2 target = this.target;
    // A second unbind throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the layout's views, so stale views are
    // not reached after unbinding.
    target.rv1 = null;
    target.swipe1 = null;
    target.rv2 = null;
    target.swipe2 = null;
    target.rv3 = null;
    target.swipe3 = null;
    target.tv_commit_1 = null;
    target.tv_commit_2 = null;
    target.tv_commit_3 = null;
    target.ll_operate_1 = null;
    target.ll_operate_2 = null;
    target.ll_operate_3 = null;
    target.rlTopTitle = null;
    target.llTopSearch = null;
    target.edtSearch = null;
    target.tvCancel = null;

    // Removing each listener breaks the link from the views back to the activity that the
    // anonymous listeners hold through target; the kept view is then nulled as well.
    tvCommit1View.setOnClickListener(null);
    tvCommit1View = null;
    tvCommit2View.setOnClickListener(null);
    tvCommit2View = null;
    tvCommit3View.setOnClickListener(null);
    tvCommit3View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvDelete1View.setOnClickListener(null);
    tvDelete1View = null;
    tvDelete2View.setOnClickListener(null);
    tvDelete2View = null;
    tvDelete3View.setOnClickListener(null);
    tvDelete3View = null;
    tvAdd1View.setOnClickListener(null);
    tvAdd1View = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
    tvAdd3View.setOnClickListener(null);
    tvAdd3View = null;
    tvGotoSearchView.setOnClickListener(null);
    tvGotoSearchView = null;
  }
}
