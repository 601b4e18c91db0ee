/*
 * Binds customer list rows, each showing an avatar image or a character avatar, a name line built
 * from display flags, the phone, and a title and value styled by the current sort mode. The sort
 * mode and the two flags are fields that only setOrderBy sets, and convert reads them on every
 * bind. setOrderBy must therefore be called before rows are first bound, and again whenever the
 * mode changes.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class OpenOrderChangeCustomerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Sort mode code read by the switch in convert; "1" and unrecognised codes share the default
     * styling.
     */
    private String mOrderby;
    private String mIsName;
    private String mIsCompany;

    public OpenOrderChangeCustomerAdapter(List<T> data) {
        super(R.layout.item_change_customer_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        // Every item is cast to CustomLsBean, whatever T is.
        Custom_lsResEntity.DataBean.CustomLsBean bean = (Custom_lsResEntity.DataBean.CustomLsBean) item;
        CharAvatarRectView charAvatarRectView = holder.getView(R.id.rect_name_iv);
        ImageView iv_head = holder.getView(R.id.iv_head);
        // When CommonUtils.isNotEmptyObj rejects the bean, nothing in the row is set.
        if (CommonUtils.isNotEmptyObj(bean)) {
            // A non-empty avatar URL shows the image view and hides the character avatar;
            // otherwise the character avatar shows the customer name.
            if (CommonUtils.isNotEmptyStr(bean.getAvatar())) {
                iv_head.setVisibility(View.VISIBLE);
                charAvatarRectView.setVisibility(View.GONE);
                //加载头像
                GlideUtil.loadImage(mContext, bean.getAvatar(), (ImageView) holder.getView(R.id.iv_head));
            } else {
                iv_head.setVisibility(View.GONE);
                charAvatarRectView.setVisibility(View.VISIBLE);
                charAvatarRectView.setText(bean.getName());
            }
            // The name line gets the name plus a space when mIsName is "1", and the company when
            // mIsCompany is "1"; for example, flags "1","0" with name "A" give "A ", and both
            // flags off give an empty string, which hides tv_name.
            StringBuffer showName = new StringBuffer();
            if (CommonUtils.setEmptyStr(mIsName).equals("1")) {
                showName.append(CommonUtils.setEmptyStr(bean.getName()));
                showName.append(" ");
            }
            if (CommonUtils.setEmptyStr(mIsCompany).equals("1")) {
                showName.append(CommonUtils.setEmptyStr(bean.getCompany()));
            }
            String name = showName.toString();
            CommonUtils.setEmptyStr(bean.getName());
            CommonUtils.setEmptyStr(bean.getCompany());

            int color = -1;
            String title = "";
            boolean visiable = false;
            // Codes "2", "3" and "4" colour the value red_fa4848 and replace the title with a
            // placeholder when the value is empty; only "3" also shows tv_title_end, and only for
            // a non-empty value.
            switch (mOrderby) {
                case "1":
                default:
                    color = mContext.getResources().getColor(R.color.black_333333);
                    title = bean.getTitle();
                    break;
                case "2":
                    // 交易金额
                    color = mContext.getResources().getColor(R.color.red_fa4848);
                    title = !TextUtils.isEmpty(bean.getValue()) ? bean.getTitle() : "暂无交易额度";
                    break;
                case "3":
                    // 交易单量
                    color = mContext.getResources().getColor(R.color.red_fa4848);
                    title = !TextUtils.isEmpty(bean.getValue()) ? bean.getTitle() : "暂无交易单数";
                    visiable = !TextUtils.isEmpty(bean.getValue());
                    break;
                case "4":
                    // 交易时间
                    color = mContext.getResources().getColor(R.color.red_fa4848);
                    title = !TextUtils.isEmpty(bean.getValue()) ? bean.getTitle() : "暂无交易时间";
                    break;
            }
            holder.setText(R.id.tv_name, name)
                    .setVisible(R.id.tv_name, CommonUtils.isNotEmptyStr(name))
                    .setText(R.id.tv_phone, CommonUtils.setEmptyStr(bean.getCellphone()))
                    .setText(R.id.tv_title, CommonUtils.setEmptyStr(title))
                    .setText(R.id.tv_value, CommonUtils.setEmptyStr(bean.getValue()))
                    .setTextColor(R.id.tv_value, color)
                    .setVisible(R.id.tv_title_end, visiable);
        }
    }

    /**
     * Stores the sort mode and the two name flags, then rebinds all rows with
     * notifyDataSetChanged.
     */
    public void setOrderBy(String orderby, String isName, String isCompany) {
        this.mOrderby = orderby;
        this.mIsName = isName;
        this.mIsCompany = isCompany;
        notifyDataSetChanged();
    }
}
