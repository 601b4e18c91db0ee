/*
 * Binds MarketingMdoWithVpFragment's views and click handling: it finds each annotated view in the
 * root view, assigns it to the fragment, and for the four clickable ones attaches a listener that
 * forwards to onViewClicked. References to those four views are kept here so unbind can detach
 * their listeners after clearing the fragment's fields. The binding is single-use; a second unbind
 * throws.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarketingMdoWithVpFragment_ViewBinding implements Unbinder {
    private MarketingMdoWithVpFragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment's own field is cleared
     * separately.
     */
    private View tvReturnView;
    private View tvAddView;
    private View tvSearchView;
    private View cancelBtnView;

    public MarketingMdoWithVpFragment_ViewBinding(final MarketingMdoWithVpFragment target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method because this view feeds both; a missing
        // view fails the bind with that text.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // being debounced, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
        target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reading into a local and then nulling target makes a second call throw instead of
        // silently clearing again.
        MarketingMdoWithVpFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // Removing the listeners breaks the link from the views back to the fragment, which each
        // anonymous listener holds.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }

}
