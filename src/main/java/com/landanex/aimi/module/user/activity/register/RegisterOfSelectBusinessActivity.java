/*
 * Shows industry categories as tabs over a ViewPager. onCreate requests the business types under
 * tag 7, and the reply fills mTitleList with one entry per category in btype_fls. initAdapter then
 * builds a fragment pager adapter from that list and binds the tab strip to the pager, using a
 * title array taken from the same list. Tapping the title or the back arrow closes the screen.
 */
package com.landanex.aimi.module.user.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.register.BusinessEntity;
import com.landanex.aimi.business.bean.response.register.RegisterBusinessDataEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.user.adapter.register.RegisterOfSelectCompanyBusinessAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.util.ArrayList;
import java.util.List;

public class RegisterOfSelectBusinessActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.business_tl)
    SlidingTabLayout mBusinessTl;
    @BindView(R.id.business_vp)
    ViewPager mBusinessVp;
    /**
     * A new adapter is created on every type 7 reply.
     */
    private RegisterOfSelectCompanyBusinessAdapter mAdapter;
    private RegisterBusinessDataEntity.DataBean mDataBean;
    /**
     * Shared with the adapter; index i gives the category behind page i.
     */
    private List<BusinessEntity> mTitleList = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterOfSelectBusinessActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company_business_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("请选择行业");
        // The request is sent right after binding, so the views exist before any reply can arrive.
        mPresenter.executePostUrl(this, UrlConstants.getRegisterBusinessType(""), 7);
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                // Both the back arrow and the title close the screen.
                this.finish();
                break;

        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 7) {
                // The list is cleared before parsing. If the reply has no data or no categories,
                // the list stays empty and the adapter is not rebuilt.
                mTitleList.clear();
                RegisterBusinessDataEntity result = (RegisterBusinessDataEntity) mPresenter.toBean(RegisterBusinessDataEntity.class, baseEntity);
                if (result.getData() != null) {
                    mDataBean = result.getData();
                    if (mDataBean.getBtype_fls() != null && mDataBean.getBtype_fls().size() > 0) {
                        mTitleList.addAll(mDataBean.getBtype_fls());
                        // The titles follow the list order, so with three categories titles[0..2]
                        // label pages 0..2.
                        String[] mTitle = new String[mDataBean.getBtype_fls().size()];//切换栏目
                        for (int i = 0; i < mDataBean.getBtype_fls().size(); i++) {
                            mTitle[i] = mDataBean.getBtype_fls().get(i).getTitle();
                        }
                        initAdapter(mTitle);
                    }
                }
            }
        }
    }

    private void initAdapter(String[] mTitle) {
        // The adapter receives the list object itself, not a copy.
        mAdapter = new RegisterOfSelectCompanyBusinessAdapter(getSupportFragmentManager(), 1, mTitleList);
        mBusinessVp.setAdapter(mAdapter);
        // 与ViewPager绑定
        mBusinessTl.setViewPager(mBusinessVp, mTitle);
        //初始化
        mBusinessVp.setCurrentItem(0);
        mBusinessTl.setCurrentTab(0);
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * The loading overlay is cleared by onRequestEnd, and also on network or request errors after
     * the base class has handled them.
     */
    @Override
    public void onRequestStart(String requestCode) {
        stateView.showLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stateView.showContent();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }
}
