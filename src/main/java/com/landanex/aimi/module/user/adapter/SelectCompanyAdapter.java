/*
 * Fills one company row per item with logo, typed name, address, expiry, status and an optional
 * action label. Rows whose text is empty hide that view, and taps on the enter button, the action
 * label and the row root go to the adapter's child-click callback.
 */
package com.landanex.aimi.module.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 选择账套公司
 */
public class SelectCompanyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SelectCompanyAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T o, int position) {
        // Every item must be a Company, otherwise the cast throws.
        Company item = (Company) o;
        ImageView imageView = helper.getView(R.id.ivHead);
        GlideUtil.loadImage(mContext, item.getLogo(), imageView);
        // The name reads as "(type) name", for example type "A" and name "B" give "(A) B", and it
        // is hidden when the name is empty. Expiry and status hide when their text is empty. The
        // action label shows the first entry of act_ls only when isHaveAct holds; otherwise it is
        // blank and hidden.
        helper.setText(R.id.txtName, "(" + item.getType_txt() + ") " + item.getName())
                .setVisible(R.id.txtName, CommonUtils.isNotEmptyStr(item.getName()))
                .setText(R.id.txtAddress, item.getAddress())
                .setText(R.id.tv_time, "到期时间：" + item.getEndtime_txt())
                .setVisible(R.id.tv_time, CommonUtils.isNotEmptyStr(item.getEndtime_txt()))
                .setText(R.id.tv_status, item.getStatus_txt())
                .setVisible(R.id.tv_status, CommonUtils.isNotEmptyStr(item.getStatus_txt()))
                .setText(R.id.tv_act, CommonUtils.isHaveAct(item) ? item.getAct_ls().get(0).getName() : "")
                .setVisible(R.id.tv_act, CommonUtils.isHaveAct(item))
                .addOnClickListener(R.id.tvEnter)
                .addOnClickListener(R.id.tv_act)
                .addOnClickListener(R.id.root);
    }

}
