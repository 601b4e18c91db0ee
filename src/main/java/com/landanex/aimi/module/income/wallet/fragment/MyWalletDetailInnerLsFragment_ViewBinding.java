/*
 * Connects the list fragment's RecyclerView and SwipeRefreshLayout to its fields and later
 * releases them. The constructor finds each view by id and stops with an exception if it is
 * missing or has another type, and unbind sets both fields back to null.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MyWalletDetailInnerLsFragment_ViewBinding implements Unbinder {
    private MyWalletDetailInnerLsFragment target;

    public MyWalletDetailInnerLsFragment_ViewBinding(MyWalletDetailInnerLsFragment target, View source) {
        this.target = target;

        target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
        target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyWalletDetailInnerLsFragment target = this.target;
        // target is cleared before the fields are, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPubRv = null;
        target.mPubSwipe = null;
    }
}
