/*
 * 财账-推荐赚钱 page: shows a QR code and shares a recommendation link to WeChat. initData sets the
 * title and posts one request tagged 1. loadData turns the matching response into a
 * RecommendMakeMoneyResEntity, keeps its DataBean and loads the large QR image into ivQrcode. A
 * tap on tv_recommend shares a web page built from the share URL, image, title and text in that
 * stored DataBean. Until the response has arrived the tap does nothing.
 */
package com.landanex.aimi.module.income.recommend_money;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.make_money.RecommendMakeMoneyResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.wxapi.WXEntryActivity;

/**
 * <pre>
 *     desc   : 财账-推荐赚钱/
 * </pre>
 */
public class IncomeRecommendMakeMoneyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    /**
     * Stays null until the first type 1 response arrives. loadData writes it and onViewClicked
     * reads it.
     */
    private RecommendMakeMoneyResEntity.DataBean dataBean;

    /**
     * Takes no arguments, so the bundle is empty.
     */
    public static IncomeRecommendMakeMoneyFragment newInstance() {
        Bundle args = new Bundle();
        IncomeRecommendMakeMoneyFragment fragment = new IncomeRecommendMakeMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("推荐赚钱");
        initLeftTopMenuBtn(tvReturn);
        // The tag 1 passed with the request comes back in BaseEntity.getType(), and loadData uses
        // it to pick this response.
        getQrcodePath();
    }

    private void getQrcodePath() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_recommend_make_money_info(), 1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            // Responses with any other type are ignored.
            if (baseEntity.getType() == 1) {//二维码下载路径
                RecommendMakeMoneyResEntity entity = (RecommendMakeMoneyResEntity) mPresenter.toBean(RecommendMakeMoneyResEntity.class, baseEntity);
                dataBean = entity.getData();
                GlideUtil.loadImage2(mActivity, dataBean.getQcode_big(), ivQrcode);
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick(R.id.tv_recommend)
    public void onViewClicked() {
        // Taps before the QR info has loaded, or after a response that never arrived, are dropped
        // instead of sharing empty fields.
        if (dataBean == null) {
            return;
        }
        WXEntryActivity.shareWebPageToWechat(mActivity,dataBean.getShar_url(),dataBean.getShar_img(),dataBean.getShar_title(),dataBean.getShar_txt());
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_recommend_make_money;
    }


}
