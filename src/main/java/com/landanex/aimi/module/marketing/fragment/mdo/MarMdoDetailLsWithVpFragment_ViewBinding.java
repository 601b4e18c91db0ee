/*
 * Binds MarMdoDetailLsWithVpFragment's annotated fields to the views of its layout and routes
 * clicks on the back, search and cancel views to onViewClicked. References to those three
 * clickable views are kept so that unbind can remove their listeners along with clearing the
 * fragment fields. Binding happens once in the constructor, and unbind can run only once
 * afterwards.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarMdoDetailLsWithVpFragment_ViewBinding implements Unbinder {
    private MarMdoDetailLsWithVpFragment target;

    /**
     * Held separately from the fragment fields so that listeners can still be detached after those
     * fields are set to null.
     */
    private View viewTvReturn;
    private View viewTvSearch;
    private View viewCancelBtn;

    @UiThread
    public MarMdoDetailLsWithVpFragment_ViewBinding(final MarMdoDetailLsWithVpFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The result is then type-checked by
        // castView against the declared field type.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        viewTvReturn = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on back does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
        target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        viewCancelBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarMdoDetailLsWithVpFragment target = this.target;
        // A repeated unbind throws rather than running the clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tab = null;
        target.vp = null;
        target.tvAdd = null;
        target.mTvSearch = null;
        target.mSearchEt = null;
        target.mCancelBtn = null;
        target.mTopSearchLl = null;
        target.mTitleRl = null;

        // Listeners are removed so that the views no longer call into the fragment once the
        // binding is released.
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
    }
}
