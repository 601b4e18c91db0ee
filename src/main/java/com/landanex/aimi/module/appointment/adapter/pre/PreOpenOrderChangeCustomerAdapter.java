/*
 * Binds customer rows for a customer-picking list, showing an avatar, the name with company, the
 * phone, and a title and value that depend on the sort. Rows arrive as the generic T, but each one
 * is cast to the customer list bean, so the list must hold only those beans. The sort key passed
 * to setOrderBy chooses each row's title text, value color and end marker, and changing the key
 * redraws the whole list.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * <pre>
 *     方案描述：转化选择客户 adapter <br>
 * </pre>
 */
public class PreOpenOrderChangeCustomerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * Sort key read by the switch in convert. It must be set through setOrderBy before rows are
     * bound, because a switch on a String needs a non-null value.
     */
    private String mOrderby;

    public void setOrderBy(String orderby) {
        mOrderby = orderby;
        notifyDataSetChanged();
    }

    public PreOpenOrderChangeCustomerAdapter(@Nullable List<T> data) {
        super(R.layout.item_change_customer_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T items, int p) {
        // The cast throws ClassCastException if the list holds any other type.
        PreCustomLsResEntity.DataBean.CustomLsBean item = (PreCustomLsResEntity.DataBean.CustomLsBean) items;

        CharAvatarRectView avatarRectView = helper.getView(R.id.rect_name_iv);
        ImageView head = helper.getView(R.id.iv_head);
        // Rows whose bean CommonUtils judges empty are not bound at all and keep what the recycled
        // view last showed.
        if (CommonUtils.isNotEmptyObj(item)) {
            // With an image URL the letter avatar is hidden and the picture is loaded. Without
            // one, the letter avatar is drawn from the name.
            if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
                head.setVisibility(View.VISIBLE);
                avatarRectView.setVisibility(View.GONE);
                GlideUtil.loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));

            } else {
                head.setVisibility(View.GONE);
                avatarRectView.setVisibility(View.VISIBLE);
                avatarRectView.setText(item.getName());
            }
            // Name and company each pass through setEmptyStr and are then joined by two spaces.
            String nameStr = CommonUtils.setEmptyStr(item.getName()) + "  " + CommonUtils.setEmptyStr(item.getCompany());

            String orderByTxt = "";
            int orderByTxtColor = mContext.getResources().getColor(R.color.black_333333);
            boolean vis = false;
            // Keys 2 to 5 turn the value red. When the value is empty they also replace the title
            // with a fixed placeholder for that sort: key 2 with an empty value shows the
            // no-arrears text instead of the title.
            switch (mOrderby) {
                case "2":// 欠款排序
                    orderByTxtColor = mContext.getResources().getColor(R.color.red_f04848);
                    vis = false;
                    orderByTxt = !TextUtils.isEmpty(item.getValue()) ? item.getTitle() : "暂无欠款" ;
                    break;
                case "3"://  已购排序
                    orderByTxtColor = mContext.getResources().getColor(R.color.red_f04848);
                    vis = false;
                    orderByTxt = !TextUtils.isEmpty(item.getValue()) ? item.getTitle() : "暂无交易额度" ;
                    break;
                case "4"://  计次排序
                    orderByTxtColor = mContext.getResources().getColor(R.color.red_f04848);
                    // Only the count sort shows the end marker, and only when a value is present.
                    vis = !TextUtils.isEmpty(item.getValue());
                    orderByTxt = !TextUtils.isEmpty(item.getValue()) ? item.getTitle() : "暂无交易单数" ;
                    break;
                case "5"://   购买时间排序
                    orderByTxtColor = mContext.getResources().getColor(R.color.red_f04848);
                    vis = false;
                    orderByTxt = !TextUtils.isEmpty(item.getValue()) ? item.getTitle() : "暂无交易时间" ;
                    break;
                // Any other key keeps the black value color, hides the end marker and shows the
                // title unchanged.
                default:

                    orderByTxt = item.getTitle();
                    break;
            }
            helper.setText(R.id.tv_name, nameStr);
            helper.setText(R.id.tv_phone, CommonUtils.setEmptyStr(item.getCellphone()));
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(orderByTxt));
            helper.setText(R.id.tv_value, CommonUtils.setEmptyStr(item.getValue()));
            helper.setTextColor(R.id.tv_value, orderByTxtColor);
            helper.setVisible(R.id.tv_title_end, vis);

        }
    }
}
