/*
 * Binds a goods bottom-menu layer from one GoodsStockBottomMenuEntity: it loads the image or video
 * cover, fills name, SKU, price and two stock rows, and sets up three action buttons according to
 * the entity's from value. Each clickable view gets its own DialogUtils$52$N listener built with
 * this binder and the layer, so those listeners reach the entity, context and viewListenter
 * through the final fields here. The layer must already hold every id looked up in bindData, since
 * each getView result is cast and used directly.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.GoodsStockBottomMenuEntity;

import per.goweii.anylayer.Layer;

/**
 * 商品操作菜单
 */
class DialogUtils$52 implements per.goweii.anylayer.Layer.DataBinder {
    /**
     * Set once in the constructor and read by the nested click listeners; none is reassigned.
     */
    final GoodsStockBottomMenuEntity entity;
    final Context context;
    final DialogUtils.DialogViewListenter viewListenter;

    DialogUtils$52(GoodsStockBottomMenuEntity entity, Context context, DialogUtils.DialogViewListenter viewListenter) {
        this.entity = entity;
        this.context = context;
        this.viewListenter = viewListenter;
    }

    /**
     * Fills the goods menu from entity. With a null or empty entity only the cancel button
     * gets a listener, and every other view keeps its layout defaults.
     */
    @Override
    public void bindData(final Layer layer) {
        layer.getView(R.id.iv_cancle).setOnClickListener(new DialogUtils$52$1(this, layer));
        if (CommonUtils.isNotEmptyObj(this.entity)) {
            // Read once and compared against three module strings below; a value matching none of
            // them leaves the price text and the three buttons as the layout defines them.
            final String from = this.entity.getFrom();
            RelativeLayout relativeLayout = (RelativeLayout) layer.getView(R.id.rl_top);
            ImageView iv_head = (ImageView) layer.getView(R.id.iv_head);
            ImageView iv_play = (ImageView) layer.getView(R.id.iv_play);
            // Both the cover view and the play-icon view go to GlideUtil with the image path and
            // the video image, so how the play icon appears is decided there, not here.
            GlideUtil.loadGoodsImageVideo(this.context, iv_head, iv_play, this.entity.getImgPath(), this.entity.getVideoImg());
            ((TextView) layer.getView(R.id.tv_name)).setText(CommonUtils.setEmptyStr(this.entity.getName()));
            ((TextView) layer.getView(R.id.tv_sku)).setText(CommonUtils.setEmptyStr(this.entity.getSku()));
            // Taps on rl_top and on rl_stock_layout go to separate listener classes, and each of
            // them receives this binder and the layer.
            relativeLayout.setOnClickListener(new DialogUtils$52$2(this, layer));
            // Kept as a local because each module branch below sets its visibility by a different
            // rights code.
            final RelativeLayout rl_stock_layout = (RelativeLayout) layer.getView(R.id.rl_stock_layout);
            rl_stock_layout.setOnClickListener(new DialogUtils$52$3(this, layer));
            ((TextView) layer.getView(R.id.tv_stocks_des)).setText(CommonUtils.setEmptyStr(this.entity.getAllStockToatl()));
            ((TextView) layer.getView(R.id.tv_stock_name_1)).setText(CommonUtils.setEmptyStr(this.entity.getStock1Name()));
            ((TextView) layer.getView(R.id.tv_stock_1_des)).setText(CommonUtils.setEmptyStr(this.entity.getStock1Toal()));
            ((TextView) layer.getView(R.id.tv_stock_name_2)).setText(CommonUtils.setEmptyStr(this.entity.getStock2Name()));
            ((TextView) layer.getView(R.id.tv_stock_2_des)).setText(CommonUtils.setEmptyStr(this.entity.getStock2Total()));
            ImageView iv_stock_arrow = (ImageView) layer.getView(R.id.iv_stock_arrow);
            // The arrow is INVISIBLE, which keeps its space, only when both stock names are empty.
            // Otherwise it is VISIBLE.
            if (CommonUtils.isEmpty(this.entity.getStock1Name()) && CommonUtils.isEmpty(this.entity.getStock2Name())) {
                iv_stock_arrow.setVisibility(View.INVISIBLE);
            } else {
                iv_stock_arrow.setVisibility(View.VISIBLE);
            }
            // tv_price shows the sale price for xs_module and the cost for cg_module and
            // ck_module.
            TextView tv_price = (TextView) layer.getView(R.id.tv_price);
            final TextView tv_1 = (TextView) layer.getView(R.id.tv_1);
            final TextView tv_2 = (TextView) layer.getView(R.id.tv_2);
            final TextView tv_3 = (TextView) layer.getView(R.id.tv_3);
            // Example: from "cg_module" with rights 15 but not 40 shows the stock row and tv_1
            // labelled "库存", hides tv_2, and hides tv_3 even though its text is set.
            if (from.equals("xs_module")) {
                tv_price.setText(CommonUtils.setEmptyStr(this.entity.getPrice()));
                // Each row and button shows only when the user holds the given rights code.
                rl_stock_layout.setVisibility(CommonUtils.containsMyRights("48") ? View.VISIBLE : View.GONE);
                tv_1.setText("编辑");
                tv_2.setText("分享");
                tv_3.setText("开单");
                tv_1.setVisibility(CommonUtils.containsMyRights("23") ? View.VISIBLE : View.GONE);
                // Listeners are set whether or not the button is visible; a GONE view receives no
                // clicks.
                tv_1.setOnClickListener(new DialogUtils$52$4(this, layer));
                // tv_2 is the only button driven by an entity flag instead of a rights code.
                tv_2.setVisibility(this.entity.isShowShare() ? View.VISIBLE : View.GONE);
                tv_2.setOnClickListener(new DialogUtils$52$5(this, layer));
                tv_3.setVisibility(CommonUtils.containsMyRights("6") ? View.VISIBLE : View.GONE);
                tv_3.setOnClickListener(new DialogUtils$52$6(this, layer));
            } else if (from.equals("cg_module")) {
                tv_price.setText(CommonUtils.setEmptyStr(this.entity.getCost()));
                rl_stock_layout.setVisibility(CommonUtils.containsMyRights("15") ? View.VISIBLE : View.GONE);
                tv_1.setText("库存");
                // Only two actions apply in this branch, so tv_2 is hidden and its text is left as
                // it was.
                tv_2.setVisibility(View.GONE);
                tv_3.setText("采购入库");
                // The stock row and the tv_1 button use the same rights code, 15, so they show or
                // hide together.
                tv_1.setVisibility(CommonUtils.containsMyRights("15") ? View.VISIBLE : View.GONE);
                tv_1.setOnClickListener(new DialogUtils$52$7(this, layer));
                tv_3.setVisibility(CommonUtils.containsMyRights("40") ? View.VISIBLE : View.GONE);
                tv_3.setOnClickListener(new DialogUtils$52$8(this, layer));
            } else if (from.equals("ck_module")) {
                tv_price.setText(CommonUtils.setEmptyStr(this.entity.getCost()));
                rl_stock_layout.setVisibility(CommonUtils.containsMyRights("89") ? View.VISIBLE : View.GONE);
                tv_1.setText("库存");
                tv_2.setVisibility(View.GONE);
                tv_3.setText("去库管");
                tv_1.setVisibility(CommonUtils.containsMyRights("89") ? View.VISIBLE : View.GONE);
                tv_1.setOnClickListener(new DialogUtils$52$9(this, layer));
                tv_3.setVisibility(CommonUtils.containsMyRights("88") ? View.VISIBLE : View.GONE);
                tv_3.setOnClickListener(new DialogUtils$52$10(this, layer));
            }
        }
    }
}
