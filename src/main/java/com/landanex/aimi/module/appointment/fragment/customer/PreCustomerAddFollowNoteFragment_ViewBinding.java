/*
 * Binds the views of PreCustomerAddFollowNoteFragment's layout to its fields and sends clicks on
 * the return, type and save views to its onViewClicked method. The constructor finds each view by
 * id under the given root, assigns the typed fields and keeps its own references to the three
 * clickable views. unbind later nulls those fields and detaches the listeners, so it must follow
 * the constructor and may run only once.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class PreCustomerAddFollowNoteFragment_ViewBinding implements Unbinder {
    private PreCustomerAddFollowNoteFragment target;

    /**
     * These references exist so unbind can remove the click listeners; the save view has no field
     * on the fragment, so tvSaveView is the only place it is held.
     */
    private View tvReturnView;
    private View tvTypeView;
    private View tvSaveView;

    public PreCustomerAddFollowNoteFragment_ViewBinding(final PreCustomerAddFollowNoteFragment target, View source) {
        this.target=target;

        View view;
        view= Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn=Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView=view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks. All three listeners call
        // the same onViewClicked, which has to tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view= Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType=Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step; findRequiredView throws if
        // the id is absent, using the quoted description in its message.
        target.edtTxt=Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtTxt'", FormattedEditText.class);
        target.rv=Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.cbOpen=Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
        view= Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreCustomerAddFollowNoteFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvType = null;
        target.edtTxt = null;
        target.rv = null;
        target.cbOpen = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView=null;
        tvTypeView.setOnClickListener(null);
        tvTypeView=null;
        tvSaveView.setOnClickListener(null);
        tvSaveView=null;
    }
}
