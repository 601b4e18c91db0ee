/*
 * Binds EditMemberActivity's views into its fields and attaches one click listener per id in
 * CLICKS, each forwarding to onViewClicked. unbind undoes both. The one-argument constructor binds
 * against the window's decor view, so it must run after setContentView has put the layout in
 * place. Each lookup throws if its id is missing from the layout or its view has the wrong class.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Connects EditMemberActivity's views to its @BindView fields and sends the clicks its @OnClick
 * names to onViewClicked(View).
 */
public class EditMemberActivity_ViewBinding implements Unbinder {
    /**
     * Ids whose clicks go to onViewClicked. The same array drives both attaching and removing the
     * listeners, so an id added here is also cleaned up on unbind.
     */
    private static final int[] CLICKS = {R.id.returnTv, R.id.tv_commit, R.id.rl_permission, R.id.rl_yunshop,
            R.id.rl_role, R.id.rl_store, R.id.rl_warehouse, R.id.tvCheck};
    private EditMemberActivity target;
    /**
     * Kept so unbind can reach the clicked views again after target has been cleared.
     */
    private final View source;

    public EditMemberActivity_ViewBinding(EditMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditMemberActivity_ViewBinding(final EditMemberActivity target, View source) {
        this.target = target;
        this.source = source;
        // tv_title is looked up at returnTv, which is also in CLICKS, so that one view is both a
        // bound field and a click source.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'tv_title'", TextView.class);
        target.rv_editmember = Utils.findRequiredViewAsType(source, R.id.rv_editmember, "field 'rv_editmember'", RecyclerView.class);
        target.tv_yunshop_name = Utils.findRequiredViewAsType(source, R.id.tv_yunshop_name, "field 'tv_yunshop_name'", TextView.class);
        target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
        target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
        target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
        target.cbTop = Utils.findRequiredViewAsType(source, R.id.cb_top, "field 'cbTop'", CheckBox.class);
        for (int id : CLICKS) {
            // DebouncingOnClickListener ignores a click that follows another straight away, so a
            // quick double tap reaches onViewClicked once.
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tv_title = target.tv_yunshop_name = target.tv_role = target.tvCheck = null;
        target.tv_warehouse_name = target.tv_shop = null;
        target.et_email = target.et_account = target.et_name = null;
        target.rv_editmember = null;
        target.cbTop = null;
        target = null;
        // Listeners are removed through source, not target, because target has already been set to
        // null above.
        for (int id : CLICKS) {
            source.findViewById(id).setOnClickListener(null);
        }
    }
}
