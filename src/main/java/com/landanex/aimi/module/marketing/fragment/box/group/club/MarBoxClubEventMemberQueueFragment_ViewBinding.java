/*
 * Connects MarBoxClubEventMemberQueueFragment to its layout. The constructor finds the list, the
 * refresh layout and three text views in the given root view and stores them in the fragment's
 * fields, then sends taps on tv_edit to the fragment's onViewClicked. unbind should be called once
 * the views are no longer used, so that the fragment drops those references and the click listener
 * is removed.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxClubEventMemberQueueFragment_ViewBinding implements Unbinder {
    private MarBoxClubEventMemberQueueFragment target;

    /**
     * Held separately so that unbind can still remove the click listener after the fragment's
     * tvEdit field has been cleared.
     */
    private View tvEditView;

    public MarBoxClubEventMemberQueueFragment_ViewBinding(final MarBoxClubEventMemberQueueFragment target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        this.tvEditView = view;
        // The debouncing listener ignores taps that come too close together, so rapid repeated
        // taps do not each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MarBoxClubEventMemberQueueFragment target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.swipe = null;
        target.tvTxt = null;
        target.tvNumber = null;
        target.tvEdit = null;

        this.tvEditView.setOnClickListener(null);
        this.tvEditView = null;
    }
}
