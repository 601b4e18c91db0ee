/*
 * The constructor takes the fragment and its root view, stores each required view in the
 * fragment's fields, and gives eight views a click listener that forwards to onViewClicked. unbind
 * undoes the field assignments and can run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;

/** Finds the views MarBoxAddBoxFragment binds and routes its clicks. */
public class MarBoxAddBoxFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and a null here is how a second unbind is detected.
     */
    private MarBoxAddBoxFragment target;

    public MarBoxAddBoxFragment_ViewBinding(final MarBoxAddBoxFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, and the quoted field name labels that error.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.edtBoxName = Utils.findRequiredViewAsType(source, R.id.edt_box_name, "field 'edtBoxName'", EditText.class);
        target.tvBoxLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_box_level_title, "field 'tvBoxLevelTitle'", TextView.class);
        target.tvBoxPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_box_price_title, "field 'tvBoxPriceTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.tvHandlerTitle = Utils.findRequiredViewAsType(source, R.id.tv_handler_title, "field 'tvHandlerTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvShelfTitle = Utils.findRequiredViewAsType(source, R.id.tv_shelf_title, "field 'tvShelfTitle'", TextView.class);
        // Every id here, including iv_img and iv_delete which are also kept as fields, reports to
        // onViewClicked with the tapped view, so that method tells them apart by id.
        for (int id : new int[]{R.id.tv_save, R.id.rl_box_level, R.id.rl_box_price, R.id.iv_img, R.id.iv_delete, R.id.rl_shelf, R.id.rl_handler, R.id.tv_add_type}) {
            // The debouncing listener ignores a repeat click that comes before the main thread has
            // run again, so a double tap calls onViewClicked once.
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the fragment's view references so it stops holding the view tree; the click
        // listeners are not removed here.
        target.tvReturn = null;
        target.edtBoxName = null;
        target.tvBoxLevelTitle = null;
        target.tvBoxPriceTitle = null;
        target.ivImg = null;
        target.ivDelete = null;
        target.edtRemark = null;
        target.tvHandlerTitle = null;
        target.rv = null;
        target.tvShelfTitle = null;
        target = null;
    }
}
