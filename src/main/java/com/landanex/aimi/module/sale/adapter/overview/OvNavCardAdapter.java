/*
 * Lays out overview navigation cards in a staggered grid and binds only CardBean items, leaving
 * other item types untouched. A card whose status compares equal to "1" is shown at a height of a
 * quarter of the screen width. Any other status sets the card GONE at zero height. Type "3" uses
 * the first layout and spans the full row, type "2" uses the second layout at half the screen
 * width, and any other type uses the first layout in a single column.
 */
package com.landanex.aimi.module.sale.adapter.overview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.overview.OvInfoResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DensityUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class OvNavCardAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public OvNavCardAdapter(List<T> data) {
        super(R.layout.adapter_ov_nav_card, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int positon) {
        if (item instanceof OvInfoResEntity.CardBean) {
            final OvInfoResEntity.CardBean card = (OvInfoResEntity.CardBean) item;
            final RelativeLayout itemLayout = helper.getView(R.id.root);
            // Status passes through Global.subZeroAndDot before the comparison, so the check is
            // not made against the raw text.
            if (TextUtils.equals(Global.subZeroAndDot(card.getStatus()), "1")) {
                // 显示view
                itemLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
                int width = DensityUtil.getScreenWidth(mContext);
                // Base height is a quarter of the screen width; on a 1080 px wide screen that is
                // 270 px.
                layoutParams.height = width / 4;
                itemLayout.setLayoutParams(layoutParams);
                // This cast requires the RecyclerView to use StaggeredGridLayoutManager; other
                // layout managers' params would throw ClassCastException here.
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
                // Reset on every bind because holders are recycled. Without it, a holder that last
                // showed a type "3" card would keep spanning the full row.
                params.setFullSpan(false);
                if (TextUtils.equals(card.getType(), "3")) {
                    helper
                            .setVisible(R.id.ll_type1, true)
                            .setVisible(R.id.ll_type2, false)
                            .setImageResource(R.id.iv_img1, card.getIcon())
                            .setText(R.id.tv_title1, card.getTitle())
                            .setText(R.id.tv_count1, card.getTitle2())
                            .setVisible(R.id.tv_count1, CommonUtils.isNotEmptyStr(card.getTitle2()))
                    ;
                    // Full span gives type "3" cards a row of their own across all columns.
                    params.setFullSpan(true);
                } else if (TextUtils.equals(card.getType(), "2")) {
                    helper
                            .setVisible(R.id.ll_type1, false)
                            .setVisible(R.id.ll_type2, true)
                            .setImageResource(R.id.iv_img2, card.getIcon())
                            .setText(R.id.tv_title2, card.getTitle())
                            .setText(R.id.tv_count2, card.getTitle2())
                            .setVisible(R.id.tv_count2, CommonUtils.isNotEmptyStr(card.getTitle2()))
                    ;
                    // Raises the height set above on the same params object. On a 1080 px screen a
                    // type "2" card becomes 540 px instead of 270 px.
                    itemLayout.getLayoutParams().height = width / 2;
                } else {
                    helper
                            .setVisible(R.id.ll_type1, true)
                            .setVisible(R.id.ll_type2, false)
                            .setImageResource(R.id.iv_img1, card.getIcon())
                            .setText(R.id.tv_title1, card.getTitle())
                            .setText(R.id.tv_count1, card.getTitle2())
                            .setVisible(R.id.tv_count1, CommonUtils.isNotEmptyStr(card.getTitle2()))
                    ;
                }
            } else {
                // 隐藏view
                itemLayout.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
                // Zero height together with GONE leaves the hidden card's root with no height in
                // the grid.
                layoutParams.height = 0;
                itemLayout.setLayoutParams(layoutParams);
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
                // Cleared for the same recycling reason as in the visible branch.
                params.setFullSpan(false);
            }
        }
    }

}
