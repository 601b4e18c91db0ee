/*
 * Binds provider search results into rows. The name, company and phone go through
 * CommonUtils.setEmptyStr. The avatar slot shows either a loaded image or a character avatar, and
 * the receivable line is shown or hidden for each item.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProvidersEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class PurchaseSearchCustomersAdapter extends BaseQuickAdapter<PurchaseSearchProvidersEntity.DataBean, BaseViewHolder> {

    public PurchaseSearchCustomersAdapter(List<PurchaseSearchProvidersEntity.DataBean> datas) {
        super(R.layout.item_out_order_search_customers_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PurchaseSearchProvidersEntity.DataBean item, int position) {
        helper.setText(R.id.item_c_name, CommonUtils.setEmptyStr(item.getName()))
                .setText(R.id.item_c_company, CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.item_c_phone, CommonUtils.setEmptyStr(item.getCellphone()));
        CharAvatarRectView nameIv = helper.getView(R.id.rect_name_iv);
        ImageView imageView = helper.getView(R.id.item_search_customer_img);

        //头像
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            imageView.setVisibility(View.VISIBLE);
            nameIv.setVisibility(View.GONE);
            GlideUtil.loadImage(mContext, item.getAvatar(), imageView);
        } else {
            // INVISIBLE keeps the image view's space in the layout while the character avatar
            // shows the name.
            imageView.setVisibility(View.INVISIBLE);
            nameIv.setVisibility(View.VISIBLE);
            nameIv.setText(item.getName());
        }

        // Only an exact empty string hides the receivable line. A null value does not equal ""
        // here, so the line stays visible with its text from CommonUtils.setEmptyStr.
        if (TextUtils.equals(item.getRece(), "")) {//没有权限
            helper.setVisible(R.id.item_c_ll, false);
        } else {
            helper.setVisible(R.id.item_c_ll, true)
                    .setText(R.id.item_c_receivable, CommonUtils.setEmptyStr(item.getRece()));
        }

    }
}
