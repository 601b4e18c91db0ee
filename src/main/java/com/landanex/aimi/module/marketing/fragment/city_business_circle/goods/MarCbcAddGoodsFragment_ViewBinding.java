/*
 * Connects MarCbcAddGoodsFragment to its inflated layout. The constructor looks up each required
 * view under source, stores it in the fragment's fields, and routes clicks on eight views to the
 * fragment's single onViewClicked(View), which must tell them apart by view id. The eight View
 * fields keep those clickable views so that unbind can detach their listeners later. unbind
 * reverses the constructor by nulling the fragment's view fields and removing the listeners, and
 * it may run only once per binding, because a second call finds target already null and throws.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.goods;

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

public class MarCbcAddGoodsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private MarCbcAddGoodsFragment target;
    /**
     * Each of these View fields holds one view that received a click listener, kept only so unbind
     * can clear that listener and drop the reference.
     */
    private View view2131300313;
    private View view2131298935;
    private View view2131297191;
    private View view2131297192;
    private View view2131297193;
    private View view2131301014;
    private View view2131300817;
    private View view2131297223;

    public MarCbcAddGoodsFragment_ViewBinding(final MarCbcAddGoodsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout change that removes or retypes a view fails here at bind time rather
        // than later inside the fragment.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        // ivImg is both a field and a click target, so the view is looked up once, cast into the
        // field and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view2131300313 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the
        // clicked view through, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view2131298935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound as fields only and get no listener, so unbind only nulls them and
        // has no listener to remove.
        target.edtItemsName = Utils.findRequiredViewAsType(source, R.id.edt_items_name, "field 'edtItemsName'", EditText.class);
        target.edtLinePrice = Utils.findRequiredViewAsType(source, R.id.edt_line_price, "field 'edtLinePrice'", MaskNumberEditText.class);
        target.edtSalePrice = Utils.findRequiredViewAsType(source, R.id.edt_sale_price, "field 'edtSalePrice'", MaskNumberEditText.class);
        target.edtCompanyPrice = Utils.findRequiredViewAsType(source, R.id.edt_company_price, "field 'edtCompanyPrice'", MaskNumberEditText.class);
        target.edtProxyPrice = Utils.findRequiredViewAsType(source, R.id.edt_proxy_price, "field 'edtProxyPrice'", MaskNumberEditText.class);
        target.edtRecomPrice = Utils.findRequiredViewAsType(source, R.id.edt_recom_price, "field 'edtRecomPrice'", MaskNumberEditText.class);
        target.tvShelfTitle = Utils.findRequiredViewAsType(source, R.id.tv_shelf_title, "field 'tvShelfTitle'", TextView.class);
        target.tvPushTitle = Utils.findRequiredViewAsType(source, R.id.tv_push_title, "field 'tvPushTitle'", TextView.class);
        target.tvHandlerTitle = Utils.findRequiredViewAsType(source, R.id.tv_handler_title, "field 'tvHandlerTitle'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edt_detail, "field 'edtDetail'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvItemsLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_items_level_title, "field 'tvItemsLevelTitle'", TextView.class);
        // rl_shelf and the click targets after it have no field in the fragment, so the returned
        // view is held only so that unbind can reach it.
        view = Utils.findRequiredView(source, R.id.rl_shelf, "method 'onViewClicked'");
        view2131297191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push, "method 'onViewClicked'");
        view2131297192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_handler, "method 'onViewClicked'");
        view2131297193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_img, "method 'onViewClicked'");
        view2131301014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view2131300817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_items_level, "method 'onViewClicked'");
        view2131297223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarCbcAddGoodsFragment target = this.target;
        // A second unbind on the same binding throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the view hierarchy be released even while the
        // fragment object itself stays alive.
        target.tvReturn = null;
        target.ivImg = null;
        target.ivDelete = null;
        target.edtItemsName = null;
        target.edtLinePrice = null;
        target.edtSalePrice = null;
        target.edtCompanyPrice = null;
        target.edtProxyPrice = null;
        target.edtRecomPrice = null;
        target.tvShelfTitle = null;
        target.tvPushTitle = null;
        target.tvHandlerTitle = null;
        target.edtRemark = null;
        target.edtDetail = null;
        target.rv = null;
        target.tvItemsLevelTitle = null;

        // Each listener is removed before its reference is dropped, because every anonymous
        // listener captures the fragment and would otherwise keep it reachable through the view.
        view2131300313.setOnClickListener(null);
        view2131300313 = null;
        view2131298935.setOnClickListener(null);
        view2131298935 = null;
        view2131297191.setOnClickListener(null);
        view2131297191 = null;
        view2131297192.setOnClickListener(null);
        view2131297192 = null;
        view2131297193.setOnClickListener(null);
        view2131297193 = null;
        view2131301014.setOnClickListener(null);
        view2131301014 = null;
        view2131300817.setOnClickListener(null);
        view2131300817 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
    }
}
