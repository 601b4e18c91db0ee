/*
 * Binds customer list rows from CustomLsBean items, showing name, company, phone and a title and
 * value pair whose colour and formatting follow the current sort mode. It also shows up to three
 * tag chips and either a loaded avatar image or a character avatar. Sort mode and the name and
 * company flags are adapter-wide state set by setOrderBy and setShow, and each setter rebinds
 * every row through notifyDataSetChanged. A setOrderBy call has to come before the first bind,
 * because switching on a null String throws a NullPointerException.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.noober.background.drawable.DrawableCreator;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 客户适配器
 */
public class SaleCustomerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * mOrderBy picks the switch case in convert, and mIsName and mIsCompany show their fields only
     * when they equal "1"; all three stay null until a setter runs.
     */
    private String mOrderBy, mIsName, mIsCompany;
    /**
     * Palette for ordinary tag chips, picked by the chip's index in the shown list modulo 3: for
     * tags [置顶, A, B], A at index 1 gets red_fa4848 and B at index 2 gets green_00c569.
     */
    private int col[] = {R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};
    /**
     * These strings are both the chip text and the markers compared in convert to choose chip
     * styling, so changing one changes both.
     */
    private final String mNewTxt = "新客", topTxt = "置顶";
    /**
     * Scratch lists shared by every row: mTagList gathers all candidate tags and mTempTagList
     * keeps the first three; convert clears both before it uses them.
     */
    private List<String> mTempTagList = new ArrayList<>();
    private List<String> mTagList = new ArrayList<>();

    public SaleCustomerAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, T item, int position) {
        // Items of any other type get no binding at all, so their row keeps whatever the recycled
        // view last showed.
        if (item instanceof Custom_lsResEntity.DataBean.CustomLsBean) {
            Custom_lsResEntity.DataBean.CustomLsBean mData = (Custom_lsResEntity.DataBean.CustomLsBean) item;

            if (CommonUtils.isNotEmptyObj(mData)) {
                int color = -1;
                String titleDesc = "", tvValue = "";
                boolean titleMoreShow = false;
                // Case "1" and default use dark text with the raw title and value; "2", "3" and
                // "4" use red text with the title wrapped in setEmptyStr. "2" also passes the
                // value through Global.subZeroAndDot, and "3" turns on tv_title_end only when the
                // value is non-empty.
                switch (mOrderBy) {
                    case "1":
                        color = mContext.getResources().getColor(R.color.black_333333);
                        titleDesc = mData.getTitle();
                        tvValue = mData.getValue();
                        break;
                    case "2":
                        color = mContext.getResources().getColor(R.color.red_fa4848);
                        titleDesc = CommonUtils.setEmptyStr(mData.getTitle());
                        tvValue = Global.subZeroAndDot(CommonUtils.setEmptyStr(mData.getValue()));
                        break;
                    case "3":
                        color = mContext.getResources().getColor(R.color.red_fa4848);
                        titleDesc = CommonUtils.setEmptyStr(mData.getTitle());
                        tvValue = mData.getValue();
                        if (!TextUtils.isEmpty(mData.getValue())) {
                            titleMoreShow = true;
                        }
                        break;
                    case "4":
                        color = mContext.getResources().getColor(R.color.red_fa4848);
                        titleDesc = CommonUtils.setEmptyStr(mData.getTitle());
                        tvValue = CommonUtils.setEmptyStr(mData.getValue());
                        break;
                    default:
                        color = mContext.getResources().getColor(R.color.black_333333);
                        titleDesc = mData.getTitle();
                        tvValue = mData.getValue();
                        break;
                }

                // tv_value is wrapped in setEmptyStr here again, so the cases that kept the raw
                // value are handled the same as the others; tv_title is not wrapped again.
                helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(mData.getName()))
                        .setText(R.id.tv_company, CommonUtils.setEmptyStr(mData.getCompany()))
                        .setText(R.id.tv_name2, CommonUtils.setEmptyStr(mData.getName()))
                        .setText(R.id.tv_phone, CommonUtils.setEmptyStr(mData.getCellphone()))
                        .setText(R.id.tv_title, titleDesc)
                        .setText(R.id.tv_value, CommonUtils.setEmptyStr(tvValue))
                        .setTextColor(R.id.tv_value, color)
                        .setVisible(R.id.tv_title_end, titleMoreShow);

                LinearLayout mLlTag = helper.getView(R.id.ll_tags);

                // A customer whose id is "0" gets a reduced row that shows only tv_name2 and hides
                // the description, phone, name, company and tags.
                if (CommonUtils.setEmptyStr(mData.getId()).equals("0")) {
                    helper.setVisible(R.id.tv_name2, true)
                            .setVisible(R.id.ll_desc, false)//描述
                            .setVisible(R.id.tv_phone, false)
                            .setVisible(R.id.tv_name, false)
                            .setVisible(R.id.tv_company, false);
                    mLlTag.setVisibility(View.GONE);
                } else {
                    helper.setVisible(R.id.tv_name2, false)
                            .setVisible(R.id.ll_desc, true)//描述
                            .setVisible(R.id.tv_phone, true)
                            .setVisible(R.id.tv_name, CommonUtils.setEmptyStr(mIsName).equals("1"))
                            .setVisible(R.id.tv_company, CommonUtils.setEmptyStr(mIsCompany).equals("1"));
                    mLlTag.setVisibility(View.VISIBLE);

                    //标签
                    mLlTag.removeAllViews();
                    // Clearing matters because the list is a field shared across rows; without it
                    // the tags of earlier rows would pile up.
                    mTagList.clear();
                    // Tag order is top marker first, then the new-customer marker unless
                    // getIsold() is "1", then the server tags.
                    if (TextUtils.equals(mData.getIstop(), "1")) {
                        mTagList.add(topTxt);
                    }
                    if (!CommonUtils.setEmptyStr(mData.getIsold()).equals("1")) {
                        mTagList.add(mNewTxt);
                    }
                    if (CommonUtils.isNotEmptyObj(mData.getTag())) {
                        mTagList.addAll(mData.getTag());
                    }

                    mTempTagList.clear();

                    // The list is capped at three chips: top plus new plus four server tags gives
                    // six, and only 置顶, 新客 and the first server tag are shown.
                    int count = 0;
                    if (mTagList.size() > 3) {
                        count = 3;
                    } else {
                        count = mTagList.size();
                    }

                    for (int i = 0; i < count; i++) {
                        mTempTagList.add(mTagList.get(i));
                    }

                    if (mTempTagList != null && mTempTagList.size() > 0) {
                        for (int k = 0; k < mTempTagList.size(); k++) {
                            Drawable backGround;
                            if (mTempTagList.get(k).equals(mNewTxt)) {
                                backGround = new DrawableCreator.Builder()
                                        .setCornersRadius(8)
                                        .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_f2f2f2))
                                        .build();
                            } else if (mTempTagList.get(k).equals(topTxt)) {
                                backGround = new DrawableCreator.Builder()
                                        .setCornersRadius(8)
                                        .setSolidColor(ContextCompat.getColor(mContext, R.color.orange_ff9900))
                                        .build();
                            } else {
                                // k is the chip's position among the shown tags, not among
                                // ordinary tags only, so the colour depends on how many markers
                                // come before it.
                                backGround = new DrawableCreator.Builder()
                                        .setCornersRadius(8)
                                        .setSolidColor(ContextCompat.getColor(mContext, col[k % col.length]))
                                        .build();
                            }


                            // Chips are built fresh on every bind; the earlier removeAllViews call
                            // drops the chips that a recycled row still holds.
                            TextView mTvTag = new TextView(mContext);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // setMargins and setPadding take pixels, while setTextSize(10) below
                            // uses the TextView default unit, scaled pixels.
                            lp.setMargins(0, 0, 16, 0);
                            mTvTag.setLayoutParams(lp);
                            mTvTag.setGravity(Gravity.CENTER);
                            mTvTag.setPadding(10, 0, 10, 0);
                            mTvTag.setBackground(backGround);

                            // 字体
                            if (mTempTagList.get(k).equals(mNewTxt)) {
                                // The new-customer chip uses red text on light gray, and every
                                // other chip uses white text on its coloured background.
                                mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.red_f04848));
                            } else {
                                mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                            }


                            // 字号
                            mTvTag.setTextSize(10);
                            mTvTag.setText(mTempTagList.get(k));
                            mLlTag.addView(mTvTag);
                        }
                    }


                }

                ImageView mIvHead = helper.getView(R.id.iv_head);//头像
                CharAvatarRectView mCircleNameIv = helper.getView(R.id.circle_name_iv);
                // Both avatar views get their visibility set on each bind because rows are
                // recycled; with no avatar URL, the character avatar is drawn from the customer
                // name.
                if (CommonUtils.isNotEmptyStr(mData.getAvatar())) {
                    mCircleNameIv.setVisibility(View.GONE);
                    mIvHead.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mIvHead.getContext(), mData.getAvatar(), mIvHead);
                } else {
                    mCircleNameIv.setVisibility(View.VISIBLE);
                    mIvHead.setVisibility(View.GONE);
                    mCircleNameIv.setText(mData.getName());
                }
            }
        }
    }

    // Sort mode only; name and company visibility stay as setShow last left them.
    public void setOrderBy(String orderBy) {
        mOrderBy = orderBy;
        // The rebind applies the new mode to every visible row.
        notifyDataSetChanged();
    }

    /**
     * 设置排序状态
     *
     * @param orderBy
     * @param isName
     * @param isCompany
     */
    public void setOrderBy(String orderBy, String isName, String isCompany) {
        // Sets the mode and both visibility flags together before a single rebind.
        mOrderBy = orderBy;
        mIsName = isName;
        mIsCompany = isCompany;
        notifyDataSetChanged();
    }

    /**
     * 设置是否显示客户名称及单位
     *
     * @param isName
     * @param isCompany
     */
    public void setShow(String isName, String isCompany) {
        // Leaves mOrderBy as it was and rebinds with the new name and company flags.
        mIsName = isName;
        mIsCompany = isCompany;
        notifyDataSetChanged();
    }

}
