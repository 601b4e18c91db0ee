/*
 * Binds the views of MarCbcGroupChangeBelongerFragment to its fields and sends clicks on the add
 * button, the chosen-customer row and the confirm button to its onViewClicked, then undoes both in
 * unbind. Two of those views are both fields and click sources, so a single lookup feeds the field
 * and the listener. Every lookup throws if its id is missing or has the wrong class, and unbind
 * may be called only once.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcGroupChangeBelongerFragment_ViewBinding implements Unbinder {
    private MarCbcGroupChangeBelongerFragment target;

    /**
     * These hold the three clickable views so unbind can detach their listeners. The confirm view
     * exists only here, because the fragment has no field for it.
     */
    private View view7f090518;
    private View view7f090471;
    private View view7f0904f0;

    public MarCbcGroupChangeBelongerFragment_ViewBinding(final MarCbcGroupChangeBelongerFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvGoodsCust = Utils.findRequiredViewAsType(source, R.id.tv_goods_cust, "field 'tvGoodsCust'", TextView.class);
        target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        View view;
        // A single lookup serves both the field and the listener. castView then checks that the
        // view is a TextView before assigning it to tvAdd.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f0904f0 = view;
        // Debounced like the other two, so a rapid second tap does not open the customer selector
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivChangeImg = Utils.findRequiredViewAsType(source, R.id.iv_change_img, "field 'ivChangeImg'", ImageView.class);
        target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_info, "field 'llChangeInfo' and method 'onViewClicked'");
        target.llChangeInfo = Utils.castView(view, R.id.ll_change_info, "field 'llChangeInfo'", LinearLayout.class);
        view7f090471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        // The confirm view is looked up only for its click, so its description string names only
        // the method.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view7f090518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarCbcGroupChangeBelongerFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any fragment code that reads the views after unbind gets null.
        target.tvReturn = null;
        target.tvGoodsCust = null;
        target.llGoodsInfo = null;
        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvAdd = null;
        target.ivChangeImg = null;
        target.tvChangeName = null;
        target.llChangeInfo = null;
        target.edtRemark = null;

        // The listeners are removed through this class's own fields, so this still works after
        // tvAdd and llChangeInfo on the fragment have been set to null above.
        view7f0904f0.setOnClickListener(null);
        view7f0904f0 = null;
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
        view7f090518.setOnClickListener(null);
        view7f090518 = null;
    }
}
