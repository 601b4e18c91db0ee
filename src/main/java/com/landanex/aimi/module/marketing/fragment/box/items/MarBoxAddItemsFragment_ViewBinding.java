/*
 * Connects a MarBoxAddItemsFragment to the views of its inflated layout. The constructor looks up
 * each view by id in source and stores thirteen of them in the fragment's fields. It gives eight
 * views a debouncing click listener that passes the clicked view to the fragment's
 * onViewClicked(View). The image and its delete icon are both stored fields and click targets,
 * while the six row and button views are kept only in this object. unbind reverses all of it and
 * works once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.box.items;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class MarBoxAddItemsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MarBoxAddItemsFragment target;

    /**
     * Each click target is held here so unbind can reach it to remove its listener; for the six
     * views with no fragment field these are the only references kept.
     */
    private View ivImgClick;
    private View ivDeleteClick;
    private View rlShelfClick;
    private View rlHandlerClick;
    private View tvAddImgClick;
    private View tvSaveClick;
    private View rlItemsLevelClick;
    private View rlLinkGoodsClick;

    public MarBoxAddItemsFragment_ViewBinding(final MarBoxAddItemsFragment target, View source) {
        this.target = target;

        // A required lookup throws at bind time if the id is absent from source or the view is not
        // of the given class, and the quoted text names the field in that error.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        // One lookup serves both the ivImg field and the click listener, so the stored view and
        // the wired view are the same instance.
        View view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        ivImgClick = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single call, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtItemsName = Utils.findRequiredViewAsType(source, R.id.edt_items_name, "field 'edtItemsName'", EditText.class);
        // The two price fields must be MaskNumberEditText widgets at these ids, or the typed
        // lookup fails.
        target.edtLinePrice = Utils.findRequiredViewAsType(source, R.id.edt_line_price, "field 'edtLinePrice'", MaskNumberEditText.class);
        target.edtOpenBoxPrice = Utils.findRequiredViewAsType(source, R.id.edt_open_box_price, "field 'edtOpenBoxPrice'", MaskNumberEditText.class);
        target.tvShelfTitle = Utils.findRequiredViewAsType(source, R.id.tv_shelf_title, "field 'tvShelfTitle'", TextView.class);
        target.tvHandlerTitle = Utils.findRequiredViewAsType(source, R.id.tv_handler_title, "field 'tvHandlerTitle'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edt_detail, "field 'edtDetail'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvItemsLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_items_level_title, "field 'tvItemsLevelTitle'", TextView.class);
        target.tvLinkGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_goods_title, "field 'tvLinkGoodsTitle'", TextView.class);
        // rl_shelf and the five views after it are click targets only; the fragment gets no field
        // for them, just the clicked View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_shelf, "method 'onViewClicked'");
        rlShelfClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_handler, "method 'onViewClicked'");
        rlHandlerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_img, "method 'onViewClicked'");
        tvAddImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The save button shares the single onViewClicked handler with every other target, so that
        // handler must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_items_level, "method 'onViewClicked'");
        rlItemsLevelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_link_goods, "method 'onViewClicked'");
        rlLinkGoodsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before any cleanup, so a repeated unbind
        // throws instead of touching the views again.
        MarBoxAddItemsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the layout's views.
        target.tvReturn = null;
        target.ivImg = null;
        target.ivDelete = null;
        target.edtItemsName = null;
        target.edtLinePrice = null;
        target.edtOpenBoxPrice = null;
        target.tvShelfTitle = null;
        target.tvHandlerTitle = null;
        target.edtRemark = null;
        target.edtDetail = null;
        target.rv = null;
        target.tvItemsLevelTitle = null;
        target.tvLinkGoodsTitle = null;

        // Each listener is cleared before its reference is dropped, since afterwards nothing here
        // could reach the view to detach it.
        ivImgClick.setOnClickListener(null);
        ivImgClick = null;
        ivDeleteClick.setOnClickListener(null);
        ivDeleteClick = null;
        rlShelfClick.setOnClickListener(null);
        rlShelfClick = null;
        rlHandlerClick.setOnClickListener(null);
        rlHandlerClick = null;
        tvAddImgClick.setOnClickListener(null);
        tvAddImgClick = null;
        tvSaveClick.setOnClickListener(null);
        tvSaveClick = null;
        rlItemsLevelClick.setOnClickListener(null);
        rlItemsLevelClick = null;
        rlLinkGoodsClick.setOnClickListener(null);
        rlLinkGoodsClick = null;
    }
}
