/*
 * Shows the stored details of one recommendation entry passed in as a serialized LsBean: an avatar
 * header, contact fields, a share count and who shared it. Nothing is fetched; every value comes
 * from the bean in initData, and the data callbacks are empty. The share-count row opens
 * IncomeOneRecommendDetailFragment for the same bean only when the count is nonzero. Because of
 * that row, the two detail screens can be stacked on each other repeatedly.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

public class IncomeTwoRecommendDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    private IncomeMyRecommendResEntity.LsBean bean;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_txt_head)
    CharAvatarRectView ivTxtHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_who)
    TextView tvWho;
    @BindView(R.id.tv_arrow)
    TextView tvArrow;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.root)
    LinearLayout root;

    public static IncomeTwoRecommendDetailFragment newInstance(IncomeMyRecommendResEntity.LsBean bean) {
        Bundle bundle = new Bundle();
        IncomeTwoRecommendDetailFragment fragment = new IncomeTwoRecommendDetailFragment();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_two_recommend_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initData() {
        tvReturn.setText("推荐详情");
        initLeftTopMenuBtn(tvReturn);
        // With no bean in the arguments, setInfo is skipped and the views keep whatever the layout
        // gives them.
        bean = (IncomeMyRecommendResEntity.LsBean) getArguments().getSerializable("bean");
        if (bean != null) {
            setInfo();
        }
    }

    private void setInfo() {
        // A non-empty logo URL goes to the image view; otherwise the text avatar shows the name,
        // so only one of the two is visible.
        if (CommonUtils.isNotEmptyStr(bean.getLogo())) {
            ivHead.setVisibility(View.VISIBLE);
            ivTxtHead.setVisibility(View.GONE);
            GlideUtil.loadImage(mActivity, bean.getLogo(), ivHead);
        } else {
            ivHead.setVisibility(View.GONE);
            ivTxtHead.setVisibility(View.VISIBLE);
            ivTxtHead.setText(bean.getName());
        }
        tvTitle.setText(CommonUtils.setEmptyStr(bean.getName()) + "  " + CommonUtils.setEmptyStr(bean.getPhone()));
        tvDesc.setText("已加入" + CommonUtils.setEmptyStr(bean.getDays()));
        tvName.setText(CommonUtils.setEmptyStr(bean.getContacts()));
        tvPhone.setText(CommonUtils.setEmptyStr(bean.getPhone()));
        tvCompany.setText(CommonUtils.setEmptyStr(bean.getName()));
        // Concatenating with an empty string turns the count into text. Passing the number alone
        // would pick setText's resource-id overload.
        tvNum.setText(bean.getAgt_num() + "");
        tvWho.setText(CommonUtils.setEmptyStr(bean.getShare_by()));
        // The emptiness check comes before the comparison with 0. Only a nonzero count shows the
        // arrow and leaves the row clickable; a count of 0 hides the arrow and makes the row
        // unclickable.
        if (!CommonUtils.isEmptyObj(bean.getAgt_num()) && bean.getAgt_num() != 0) {
            tvArrow.setVisibility(View.VISIBLE);
            rlNum.setClickable(true);
        } else {
            tvArrow.setVisibility(View.GONE);
            rlNum.setClickable(false);
        }
    }

    /**
     * Passes the same bean on, so the first-level detail screen lists entries for this one's
     * customer id.
     */
    @OnClick(R.id.rl_num)
    public void onViewClicked() {
        start(IncomeOneRecommendDetailFragment.newInstance(bean), 2);
    }
}
