/*
 * Binds supplier rows for a selection list. Each row shows name, company and phone, plus a title
 * and value pair. The title text, value colour and end marker depend on the sort key passed to
 * setOrderBy. A row whose id is "0" collapses to a single name line. A row shows an avatar image
 * when it has an avatar and a letter avatar otherwise. When the adapter is built with a selected
 * id, only the matching row shows iv_select.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * 供应商选择 适配器
 */
public class StockProviderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int mType;
    /**
     * Null when the type constructor was used; in that case iv_select is never touched and keeps
     * its layout visibility.
     */
    private String selectId;
    /**
     * Starts as "" rather than null because a switch on a null string throws. Binds before
     * setOrderBy therefore take the default branch, and setOrderBy must not pass null for the same
     * reason.
     */
    private String mOrderBy = "";
    private String mIsName;
    private String mIsCompany;

    public StockProviderAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    public StockProviderAdapter(int layoutResId, List<T> data, String id) {
        super(layoutResId, data);
        this.selectId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int parddentPos) {
        // Every item must be a ProviderSuppLsEntity whatever T is declared as, or this cast throws
        // ClassCastException.
        ProviderSuppLsEntity d = (ProviderSuppLsEntity) item;
        if (!CommonUtils.isNotEmptyObj(d)) {
            return;
        }
        String titleValue;
        boolean visibility;
        int color;
        // Keys "2" to "5" colour the value red and replace the title with a fixed placeholder when
        // the value is empty. Any other key shows the plain title in black_333333. For example,
        // key "4" with value "12" shows d.getTitle() and makes tv_title_end visible, while key "4"
        // with an empty value shows the placeholder and hides tv_title_end.
        switch (mOrderBy) {
            case "2":
                titleValue = TextUtils.isEmpty(d.getValue()) ? "暂无欠款" : d.getTitle();
                color = mContext.getResources().getColor(R.color.red_fa4848);
                visibility = false;
                break;
            case "3":
                titleValue = TextUtils.isEmpty(d.getValue()) ? "暂无交易额度" : d.getTitle();
                color = mContext.getResources().getColor(R.color.red_fa4848);
                visibility = false;
                break;
            case "4":
                titleValue = TextUtils.isEmpty(d.getValue()) ? "暂无交易单数" : d.getTitle();
                color = mContext.getResources().getColor(R.color.red_fa4848);
                // Key "4" is the only case that can show tv_title_end.
                visibility = TextUtils.isEmpty(d.getValue()) ? false : true;
                break;
            case "5":
                titleValue = TextUtils.isEmpty(d.getValue()) ? "暂无交易时间" : d.getTitle();
                color = mContext.getResources().getColor(R.color.red_fa4848);
                visibility = false;
                break;
            default:
                titleValue = d.getTitle();
                color = mContext.getResources().getColor(R.color.black_333333);
                visibility = false;
                break;
        }

        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(d.getName()))
                .setText(R.id.tv_company, CommonUtils.setEmptyStr(d.getCompany()))
                .setText(R.id.tv_name2, CommonUtils.setEmptyStr(d.getName()))
                .setText(R.id.tv_phone, CommonUtils.setEmptyStr(d.getCellphone()))
                .setText(R.id.tv_title, titleValue)
                .setText(R.id.tv_value, CommonUtils.setEmptyStr(Global.subZeroAndDot(d.getValue())))
                .setTextColor(R.id.tv_value, color)
                .setVisible(R.id.tv_title_end, visibility);
        // Both branches set visibility explicitly, so a recycled view never keeps the mark from
        // the row it showed before.
        if (selectId != null) {
            ImageView iv_select = helper.getView(R.id.iv_select);
            if (TextUtils.equals(d.getId(), selectId)) {

                iv_select.setVisibility(View.VISIBLE);
            } else {
                iv_select.setVisibility(View.GONE);
            }
        }

        // A row with id "0" shows only tv_name2 and hides the description, phone, name and company
        // views. Every other row hides tv_name2.
        if (CommonUtils.setEmptyStr(d.getId()).equals("0")) {
            helper.setVisible(R.id.tv_name2, true)
                    .setVisible(R.id.ll_desc, false)
                    .setVisible(R.id.tv_phone, false)
                    .setVisible(R.id.tv_name, false)
                    .setVisible(R.id.tv_company, false);
        } else {
            // tv_name and tv_company appear only when the matching flag passed to setOrderBy is
            // "1"; any other value hides them.
            helper.setVisible(R.id.tv_name2, false)
                    .setVisible(R.id.ll_desc, true)
                    .setVisible(R.id.tv_phone, true)
                    .setVisible(R.id.tv_name, CommonUtils.setEmptyStr(mIsName).equals("1"))
                    .setVisible(R.id.tv_company, CommonUtils.setEmptyStr(mIsCompany).equals("1"));

        }
        ImageView ivHead = helper.getView(R.id.iv_head);
        CharAvatarRectView circle_nameiv = helper.getView(R.id.circle_name_iv);
        // The two avatar views are toggled in both branches so that recycled rows never show both
        // at once.
        if (CommonUtils.isNotEmptyStr(d.getAvatar())) {
            circle_nameiv.setVisibility(View.GONE);
            ivHead.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, d.getAvatar(), ivHead);
        } else {
            circle_nameiv.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.GONE);
            circle_nameiv.setText(d.getName());
        }

    }


    public void setOrderBy(String mOrderBy, String mIsName, String mIsCompany) {
        this.mOrderBy = mOrderBy;
        this.mIsName = mIsName;
        this.mIsCompany = mIsCompany;
        // Rebinds every row so that new sort and display flags take effect on rows already on
        // screen.
        notifyDataSetChanged();
    }

}
