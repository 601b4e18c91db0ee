/*
 * Binds goods rows for choosing products to restock. Each row shows the image, the title, the
 * stock when the user holds right "15", the cost, a badge with the chosen quantity, and a check
 * icon that follows the item's selected flag. convert casts each generic item to
 * PurchaseGoodInfoEntity, so the list must hold that type.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 描述：采购补货，选择商品
 */
public class PurchaseSelectGoodsToSupplyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * The caller's layout must provide the iv_head, tv_name, tv_inventory, tv_price, tv_check_num
     * and select_iv views.
     */
    public PurchaseSelectGoodsToSupplyAdapter(int layoutResId, @Nullable List<T> data, int isFrom) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item, int position) {
        PurchaseGoodInfoEntity infoBean = (PurchaseGoodInfoEntity) item;
        if (infoBean != null) {
            ImageView iv_head_iamge = helper.getView(R.id.iv_head);
            // The default image is given as both fallback drawables, and the image list passes
            // through CommonUtils.setEmptyStr first.
            GlideUtil.loadImageViewLoding2(iv_head_iamge.getContext(),
                    CommonUtils.setEmptyStr(infoBean.getImgs()), iv_head_iamge, R.mipmap.default_image, R.mipmap.default_image);
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(CommonUtils.setEmptyStr(infoBean.getTitle()));
            //库存
            TextView tv_inventory = helper.getView(R.id.tv_inventory);
            if (CommonUtils.containsMyRights("15")) {
                tv_inventory.setVisibility(View.VISIBLE);
                // When the stock is null or empty, the line is left blank instead of showing the
                // label alone.
                if (infoBean.getQty() == null || infoBean.getQty().equals("")) {
                    tv_inventory.setText("");
                } else {
                    tv_inventory.setText("库存：" + infoBean.getQty());
                }
            } else {
                tv_inventory.setVisibility(View.GONE);
            }
            TextView tv_price = helper.getView(R.id.tv_price);
            tv_price.setText(CommonUtils.setEmptyStr(infoBean.getCost_bw()));
            //已选择数量
            helper.setVisible(R.id.tv_check_num, infoBean.getWillCommitNumber() > 0).setText(R.id.tv_check_num, Global.subZeroAndDot("" + infoBean.getWillCommitNumber()));
            // The icon is set on every bind, so changing isSelected and refreshing the row is
            // enough to switch it.
            if (infoBean.isSelected()) {
                helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_check2));
            } else {
                helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
            }
        }
    }


}
