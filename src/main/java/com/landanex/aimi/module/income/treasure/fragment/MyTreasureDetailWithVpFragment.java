/*
 * Hosts a two-tab ViewPager of detail lists whose titles come from mTitles, with a
 * SlidingTabLayout kept in step with the pager. The income-type filter row is hidden in
 * onBindView, so its click handler only matters if that row is made visible. When the filter
 * dropdown returns a choice, the fragment stores the chosen id and broadcasts
 * NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH through the presenter's RxManager instead of calling the
 * pages directly. loadData and loadNoData take no action on any result.
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.income.treasure.adapter.MyTreasureDetailVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 消费宝明细页 -带vp
 */
public class MyTreasureDetailWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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

    private MyTreasureDetailVpAdapter mAdapter;


    /**
     * Id passed to the dropdown as the pre-selected entry; it is copied from mTypeId each time the
     * menu opens.
     */
    private String checkId = "0";//选中状态
    /**
     * Last chosen type id; it stays "0" until the user picks an entry.
     */
    private String mTypeId = "0";//选择宝类型的id


    /**
     * Only the income-type menu sets this, and it always sets it to 0.
     */
    private int menuIndex;//表示点击的是哪个下拉菜单的item


    /**
     * Fixes the tab order: index 0 is "获取" and index 1 is "兑换". The same array feeds both the
     * adapter and the tab layout.
     */
    private String[] mTitles = {"获取", "兑换"};

    public static MyTreasureDetailWithVpFragment newInstance() {
        MyTreasureDetailWithVpFragment fragment = new MyTreasureDetailWithVpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_my_wallet_detail_with_vp_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);

        mTitleContentTv.setText("消费宝明细");
        // Hiding the filter row leaves its listener attached, but it cannot be tapped.
        mIncomeTypeLl.setVisibility(View.GONE);

        initAdapter();
        // Tab and pager are both set to the first page so they start on the same item.
        mDetailTb.setCurrentTab(0);
        mDetailVp.setCurrentItem(0);


    }

    private void initAdapter() {
        // Uses the child fragment manager so the page fragments belong to this fragment and follow
        // its lifecycle rather than the activity's.
        mAdapter = new MyTreasureDetailVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));//注意这里是child
        mDetailVp.setAdapter(mAdapter);
        // Must follow setAdapter, because the tab layout reads its pages from the pager.
        mDetailTb.setViewPager(mDetailVp, mTitles);
    }

    @Override
    public void initListener() {
        //收入类型选择
        mIncomeTypeLl.setOnClickListener(v -> {
            // While the menu is open the label turns blue and the arrow points up;
            // aboutPullDownDialog restores both when the menu closes.
            menuIndex = 0;
            mIncomeTypeTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
            mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
            checkId = "" + mTypeId;
            aboutPullDownDialog(CommonUtils.getDropIncomeType());
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity temp = (BaseEntity) result;
            switch (temp.getType()) {
                default:
                    break;
            }

        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    //-------------------------------------------------------- adv --------------------------------------------------------

    private void aboutPullDownDialog(List<ScreenEntity> list) {
        // On a real selection, the label, colours and mTypeId are updated, and the refresh event
        // is posted even when menuIndex is not 0. On -100, only the colour and arrow are reset and
        // no event is sent. list.get(index) expects index to lie within list.
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, list, checkId, index -> {//index==-100时没有选中条目，其他情况是对应条目的下标
            if (index == -100) {
                if (menuIndex == 0) {
                    mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                }
            } else {
                ScreenEntity screenEntity = list.get(index);
                if (menuIndex == 0) {
                    mIncomeTypeTv.setText(screenEntity.getName());
                    mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mTypeId = screenEntity.getId();
                }
                mPresenter.mRxManager.post(KeyConstants.NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH, "");
            }
        });
    }

}
