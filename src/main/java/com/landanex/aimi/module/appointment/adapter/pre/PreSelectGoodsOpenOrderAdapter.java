/*
 * Generic adapter that binds goods rows for order opening from PreGoodInfoEntity items: image,
 * title, inventory text, price and a count badge. The caller chooses the row layout.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * T is unbounded, but convert casts every item to PreGoodInfoEntity, so the data list must contain
 * only that type.
 */
public class PreSelectGoodsOpenOrderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    int[] myColor = new int[]{R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};

    /**
     * The row layout comes from the caller and must contain every view id that convert looks up.
     */
    public PreSelectGoodsOpenOrderAdapter(int layoutResId, List<T> data, int mType) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        PreGoodInfoEntity goodsLs = ((PreGoodInfoEntity) item);
        // A null item leaves the recycled row's views as they were.
        if (goodsLs != null) {

            ImageView iv = helper.getView(R.id.iv_head);
            GlideUtil.loadImageViewLoding2(iv.getContext(), CommonUtils.setEmptyStr(goodsLs.getImgs()), iv, R.mipmap.default_image, R.mipmap.default_image);
            ((TextView) helper.getView(R.id.tv_name)).setText(CommonUtils.setEmptyStr(goodsLs.getTitle()));
            TextView tvInventory = (TextView) helper.getView(R.id.tv_inventory);
            tvInventory.setText(goodsLs.getTxt_title());
            TextView price = (TextView) helper.getView(R.id.tv_price);
            // A price that is empty, or that becomes "0" after subZeroAndDot, is shown as blank
            // text instead of a number.
            if (CommonUtils.isEmpty(goodsLs.getPrice()) || Global.subZeroAndDot(goodsLs.getPrice()).equals("0")) {
                price.setText("");
            } else {
                price.setText(CommonUtils.setEmptyStr(Global.subZeroAndDot(goodsLs.getPrice())));
            }

            // The badge appears only when getWillCommitNumber() is above zero, and its text is
            // that number turned into a string and passed through subZeroAndDot.
            helper.setVisible(R.id.tv_check_num, goodsLs.getWillCommitNumber() > 0).setText(R.id.tv_check_num, Global.subZeroAndDot(goodsLs.getWillCommitNumber() + ""));

        }
    }
}
