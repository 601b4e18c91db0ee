/*
 * Hosts the voucher detail screen: a title chosen by the voucher type, two tabs over a ViewPager
 * whose pages come from MyVouchersDetailVpAdapter, and a channel filter row. The filter menu is
 * built from the channel list that the inner list fragment caches in SharedPreferences, and it is
 * kept in mPopCodeList after the first read. Choosing a channel stores its id and posts
 * NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH through the presenter's RxManager for subscribers of that
 * key.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersChLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.income.vouchers.adapter.MyVouchersDetailVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消费券明细的fragment
 */
public class MyVouchersDetailWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.detail_tb)
    SlidingTabLayout mDetailTb;
    @BindView(R.id.income_type_tv)
    TextView mIncomeTypeTv;
    @BindView(R.id.income_type_iv)
    ImageView mIncomeTypeIv;
    @BindView(R.id.income_type_ll)
    LinearLayout mIncomeTypeLl;
    @BindView(R.id.detail_vp)
    ViewPager mDetailVp;

    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    /**
     * Tab labels in page order; the same array feeds both the adapter and the tab strip, so tab
     * positions match pages.
     */
    private String[] mTitles = {"获取", "兑换"};
    private MyVouchersDetailVpAdapter mAdapter;
    private String mVouchersType;
    /**
     * Id passed to the dropdown as the current choice; it is copied from mTypeId each time the
     * menu opens.
     */
    private String checkId = "0";
    /**
     * Id of the last chosen channel; it stays "0" until a choice is made.
     */
    private String mTypeId = "0";
    /**
     * Selects which menu the dropdown callback updates; only menu 0, the channel filter, exists
     * here.
     */
    private int menuIndex = 0;
    private List<ScreenEntity> mPopCodeList = new ArrayList<>();//筛选

    /**
     * The type goes in under "type", and onBindView calls equals on it, so a missing type throws
     * there.
     */
    public static MyVouchersDetailWithVpFragment newInstance(String type) {
        Bundle args = new Bundle();
        MyVouchersDetailWithVpFragment fragment = new MyVouchersDetailWithVpFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_my_wallet_detail_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // The filter row is hidden here, so its click listener only runs if the row is later made
        // visible.
        mIncomeTypeLl.setVisibility(View.GONE);
        mVouchersType = getArguments().getString("type");
        // Type "1" gets the shopping title; any other value gets the investment title.
        if (mVouchersType.equals("1")) {
            mTitleContentTv.setText("购物消费券明细");

        } else {
            mTitleContentTv.setText("投资消费券明细");
        }
        initAdapter();

        mDetailTb.setCurrentTab(0);
        mDetailVp.setCurrentItem(0);
    }

    private void initAdapter() {

        // The child fragment manager makes the pages belong to this fragment, and the type is
        // handed on to them.
        mAdapter = new MyVouchersDetailVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles), mVouchersType);
        mDetailVp.setAdapter(mAdapter);
        // Giving the tab strip both the pager and the same titles links tab clicks with page
        // swipes.
        mDetailTb.setViewPager(mDetailVp, mTitles);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mIncomeTypeLl.setOnClickListener(view -> {
            //点击了筛选
            menuIndex = 0;
            // Highlights the filter row while the menu is open; the dialog callback restores the
            // normal colours.
            mIncomeTypeTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
            mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
            checkId = mTypeId + "";
            // Once the menu list is filled it is reused, so later changes to the stored channels
            // are not picked up.
            if (mPopCodeList != null && mPopCodeList.size() > 0) {
                aboutPullDownDialog(mPopCodeList);
            } else {
                String incomeString = (String) SPUtils.get(mActivity, "income_ch_ls_save_to_local", "");
                if (!TextUtils.isEmpty(incomeString)) {
                    // Parses the JSON written by MyVouchersDetailInnerLsFragment; if nothing was
                    // stored, the menu opens with an empty list.
                    List<VouchersChLsBean> mAllCodeLsLocal = new Gson().fromJson(incomeString, new TypeToken<List<VouchersChLsBean>>() {
                    }.getType());
                    if (mAllCodeLsLocal.size() > 0) {
                        mPopCodeList.clear();
                        for (int i = 0; i < mAllCodeLsLocal.size(); i++) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setName(mAllCodeLsLocal.get(i).getName());
                            screenEntity.setId(mAllCodeLsLocal.get(i).getId());
                            screenEntity.setSelected(false);
                            mPopCodeList.add(screenEntity);
                        }
                    }
                }
                aboutPullDownDialog(mPopCodeList);
            }


        });
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            ((BaseEntity) object).getType();
        }
    }


    /**
     * 点击筛选出的对话框
     */
    private void aboutPullDownDialog(List<ScreenEntity> mCodeList) {
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, mCodeList, checkId, index -> {
            // -100 表示对话框关闭、未选择
            if (index == -100) {
                switch (menuIndex) {
                    case 0:
                        //渠道类型列表
                        mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        break;
                }
            } else {
                // index is a position in the same list the dialog displayed.
                ScreenEntity screenEntity = mCodeList.get(index);
                switch (menuIndex) {
                    case 0:
                        //渠道类型列表
                        mIncomeTypeTv.setText(screenEntity.getName());
                        mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        mTypeId = screenEntity.getId();
                        break;
                }
                // Posted only when a channel is picked, with an empty payload; closing the menu
                // without a choice sends nothing.
                mPresenter.mRxManager.post(KeyConstants.NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH, "");
            }


        });
    }

}
