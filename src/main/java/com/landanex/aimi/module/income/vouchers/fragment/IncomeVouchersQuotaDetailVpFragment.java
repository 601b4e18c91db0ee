/*
 * Hosts two pages in a ViewPager linked to a sliding tab bar, under a time-filter drop-down they
 * share. Clicking the filter row loads the items that IncomeVouchersQuotaDetailInnerLsFragment
 * saved in shared preferences and opens a menu with them. Picking an item posts its id on the
 * refresh event that the inner list fragment listens to. Changing tab or page only resets the
 * selection to "0" and the label, and posts nothing.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.income.vouchers.adapter.IncomeVouchersQuotaDetailVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IncomeVouchersQuotaDetailVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View{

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

    private IncomeVouchersQuotaDetailVpAdapter mAdapter;
    /**
     * The same array gives the tab titles and the adapter's page list, so the two stay in the same
     * order.
     */
    private String[] mTitles = {"获取", "消耗"};

    /**
     * The selected filter id is handed to the menu dialog to mark the current choice. "0" is the
     * reset value used on every tab or page change.
     */
    String mTypeId = "0";
    /**
     * Kept between clicks. It is replaced only when the stored list parses to at least one item,
     * so a missing or empty preference leaves the previous items in place.
     */
    private List<ScreenEntity> mPopCodeList = new ArrayList<>();



    public static IncomeVouchersQuotaDetailVpFragment newInstance() {
        Bundle bundle = new Bundle();
        IncomeVouchersQuotaDetailVpFragment fragment = new IncomeVouchersQuotaDetailVpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_my_wallet_detail_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("消费券明细");

        mIncomeTypeTv.setText("全部时间");
        initAdapter();
    }

    @Override
    public void initData() {
    }
    private void initAdapter() {
        mAdapter = new IncomeVouchersQuotaDetailVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mDetailVp.setAdapter(mAdapter);
        // The tab bar is bound after the pager has its adapter, and it reuses mTitles for the
        // labels.
        mDetailTb.setViewPager(mDetailVp, mTitles);
    }

    @Override
    public void initListener() {
        mDetailTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap and a page swipe each reset the filter, because the two listeners do
                // the same thing.
                mTypeId = "0";
                mIncomeTypeTv.setText("全部时间");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mDetailVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTypeId = "0";
                mIncomeTypeTv.setText("全部时间");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mIncomeTypeLl.setOnClickListener(v -> {
            // The stored value is "" until a list fragment has loaded its first page, and in that
            // case the menu opens with whatever mPopCodeList already holds.
            String datas = (String) SPUtils.get(mActivity, "income_type_ls_save_to_local","");
            if (CommonUtils.isNotEmptyStr(datas)) {
                List<ScreenEntity> datas2 = new Gson().fromJson(datas, new TypeToken<List<ScreenEntity>>() {
                }.getType());
                if (datas2.size() > 0) {
                    mPopCodeList.clear();
                    mPopCodeList.addAll(datas2);
                }
            }
            DialogUtils.showPullDownMenuDialog2(mActivity, mIncomeTypeTv, mIncomeTypeIv, mFilterLl, mPopCodeList, mTypeId, new DialogUtils.DialogMenuListenter2() {
                @Override
                public void OnMenuClick(String id) {
                    mTypeId = id;
                    // The chosen id is sent as a String, which matches the cast in the list
                    // fragment's event handler.
                    mPresenter.mRxManager.post(KeyConstants.NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH,mTypeId);
                }
            });
        });
    }

    @Override
    public void loadData(Object datas) {

    }

    @Override
    public void loadNoData(Object model) {

    }


}
