/*
 * Binds eleven display views of MarBoxCommunityInfoFragment's layout into its fields and connects
 * the tv_into_edit button to its onViewClicked. unbind clears the fields and the listener and may
 * run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxCommunityInfoFragment_ViewBinding implements Unbinder {
    private MarBoxCommunityInfoFragment target;

    /**
     * The edit button has no field on the fragment, so this is the only reference to it. It is
     * kept so that unbind can remove the listener.
     */
    private View tvIntoEditView;

    /**
     * All lookups run at once and are required. A missing id or a view of the wrong class throws
     * an IllegalStateException naming the field from its description string.
     */
    public MarBoxCommunityInfoFragment_ViewBinding(final MarBoxCommunityInfoFragment target, View source) {
        this.target = target;

        View view;
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edtDesc'", EditText.class);
        target.cbShowTxt = Utils.findRequiredViewAsType(source, R.id.cb_show_txt, "field 'cbShowTxt'", CheckBox.class);
        target.cbShowPrize = Utils.findRequiredViewAsType(source, R.id.cb_show_prize, "field 'cbShowPrize'", CheckBox.class);
        target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
        target.cbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'cbUse'", CheckBox.class);
        // The description mentions only the method, because no field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_into_edit, "method 'onViewClicked'");
        tvIntoEditView = view;
        // Debounced, so a quick double tap opens the editor once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls target first, so a second call throws "Bindings already cleared."
     */
    @Override
    public void unbind() {
        MarBoxCommunityInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.ivDelete = null;
        target.edtTitle = null;
        target.edtDesc = null;
        target.cbShowTxt = null;
        target.cbShowPrize = null;
        target.tvYunshop = null;
        target.tvLevel = null;
        target.tvPlace = null;
        target.tvVerify = null;
        target.cbUse = null;

        // The listener captures the fragment. Removing it stops the button from keeping the
        // fragment reachable after unbind.
        tvIntoEditView.setOnClickListener(null);
        tvIntoEditView = null;
    }
}
