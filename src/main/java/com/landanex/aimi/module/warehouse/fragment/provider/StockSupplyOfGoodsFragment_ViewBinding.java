/*
 * Binds the views of the StockSupplyOfGoodsFragment layout to the fragment's fields through
 * ButterKnife and sends clicks on seven of them to the fragment's one onViewClicked method. The
 * constructor looks up each view in source and casts it to its declared type. It keeps each
 * clickable view in its own field so the listener can be removed later. unbind undoes this: it may
 * run only once, clears the fragment's view fields and detaches each listener the constructor
 * attached.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class StockSupplyOfGoodsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * caught.
     */
    private StockSupplyOfGoodsFragment target;

    /**
     * Each clickable view is kept here so unbind can detach its listener. The constructor does not
     * fill these in declaration order: the store row goes into view7f090ed5 and the goods type row
     * into view7f0904a2.
     */
    private View view7f0901f2;
    private View view7f0904a2;
    private View view7f090ed5;
    private View view7f090190;
    private View view7f090d5b;
    private View view7f090712;
    private View view7f09046d;

    /**
     * source must contain every id listed below. A missing view makes the lookup fail with an
     * error naming the field or method from the description string, so the layout and the
     * fragment's fields have to change together.
     */
    public StockSupplyOfGoodsFragment_ViewBinding(final StockSupplyOfGoodsFragment target, View source) {
        this.target = target;

        View view;
        target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
        target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
        // A view that is both a field and a click target is fetched once with findRequiredView and
        // then cast, so the field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.classify_ll, "field 'mClassifyLl' and method 'onViewClicked'");
        target.mClassifyLl = Utils.castView(view, R.id.classify_ll, "field 'mClassifyLl'", LinearLayout.class);
        view7f0901f2 = view;
        // The debouncing listener drops rapid repeat clicks. Every target shares onViewClicked, so
        // that method has to tell the sources apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the view holds a reference to the
                // fragment until unbind clears the listener.
                target.onViewClicked(v);
            }
        });
        target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'mStoreTv'", TextView.class);
        target.mStoreIv = Utils.findRequiredViewAsType(source, R.id.store_iv, "field 'mStoreIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.store_ll, "field 'mStoreLl' and method 'onViewClicked'");
        target.mStoreLl = Utils.castView(view, R.id.store_ll, "field 'mStoreLl'", LinearLayout.class);
        view7f090ed5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mGoodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'mGoodsTypeTv'", TextView.class);
        target.mGoodsTypeIv = Utils.findRequiredViewAsType(source, R.id.goods_type_iv, "field 'mGoodsTypeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.goods_type_ll, "field 'mGoodsTypeLl' and method 'onViewClicked'");
        target.mGoodsTypeLl = Utils.castView(view, R.id.goods_type_ll, "field 'mGoodsTypeLl'", LinearLayout.class);
        view7f0904a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
        target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        // scan_iv, iv_search_goods and float_button have no field in the fragment; only this class
        // keeps them, so their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.scan_iv, "method 'onViewClicked'");
        view7f090d5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_goods, "method 'onViewClicked'");
        view7f090712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.float_button, "method 'onViewClicked'");
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        StockSupplyOfGoodsFragment target = this.target;
        // target is cleared before anything else, so a later call fails here instead of working on
        // views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment no longer references any bound view.
        target.mClassifyTv = null;
        target.mClassifyIv = null;
        target.mClassifyLl = null;
        target.mStoreTv = null;
        target.mStoreIv = null;
        target.mStoreLl = null;
        target.mGoodsTypeTv = null;
        target.mGoodsTypeIv = null;
        target.mGoodsTypeLl = null;
        target.mFilterAll = null;
        target.mAppBar = null;
        target.mRv = null;
        target.mSwipe = null;
        target.mReturnTv = null;
        target.mTvTitle = null;
        target.mSearchEt = null;
        target.mCancelBtn = null;
        target.mTopSearchLl = null;
        target.mRlTop = null;

        // Removing each listener drops its captured reference to the fragment; nulling the field
        // afterwards leaves this object holding no views either.
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f090ed5.setOnClickListener(null);
        view7f090ed5 = null;
        view7f0904a2.setOnClickListener(null);
        view7f0904a2 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f090d5b.setOnClickListener(null);
        view7f090d5b = null;
        view7f090712.setOnClickListener(null);
        view7f090712 = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
    }
}
