/*
 * Binds the fragment's four view fields to their layout views by id and clears them again on
 * unbind.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StoreHouseMergeOrderSonFragment_ViewBinding implements Unbinder {
    private StoreHouseMergeOrderSonFragment target;

    @UiThread
    public StoreHouseMergeOrderSonFragment_ViewBinding(StoreHouseMergeOrderSonFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mOrderSonRv = Utils.findRequiredViewAsType(source, R.id.order_son_rv, "field 'mOrderSonRv'", RecyclerView.class);
        target.mOrderSonPrintBtn = Utils.findRequiredViewAsType(source, R.id.order_son_print_btn, "field 'mOrderSonPrintBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreHouseMergeOrderSonFragment target = this.target;
        // Calling unbind a second time throws, because the target reference is set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mOrderSonRv = null;
        target.mOrderSonPrintBtn = null;


    }
}
