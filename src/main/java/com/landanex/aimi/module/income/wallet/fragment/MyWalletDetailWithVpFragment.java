/*
 * Hosts the wallet or revenue detail screen, which has two tabs ("存入" and "支出") and a type filter
 * bar above the pager. The arguments choose the title (from 1 gives the revenue title) and the
 * opening tab, and from is also handed to MyWalletDetailVpAdapter. Tapping the filter bar opens a
 * pull-down dialog filled from the code list that MyWalletDetailInnerLsFragment caches in shared
 * preferences. Choosing an entry relabels the bar and posts its code on
 * NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH, and subscribed lists such as MyWalletDetailInnerLsFragment
 * take that code as their filter and reload.
 */
package com.landanex.aimi.module.income.wallet.fragment;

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
import com.landanex.aimi.business.bean.response.income.VouchersCodeLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.income.wallet.adapter.MyWalletDetailVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyWalletDetailWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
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
     * from picks the title and goes to the pager adapter; which is read from the "tag" argument
     * and picks the opening tab.
     */
    private int from, which;
    private MyWalletDetailVpAdapter mAdapter;
    private String[] mTitles = {"存入", "支出"};
    /**
     * Copied from mTypeId each time the dialog opens, so the dialog marks the type that is
     * currently applied.
     */
    private String checkId = "0";  //用来传递单选id的值
    //当前选中的类型id
    private String mTypeId = "0";
    //当前操作的筛选菜单，0=类型
    private int menuIndex = 0;
    /**
     * Built once from the cache and then reused, so later changes to the cache do not reach the
     * dialog.
     */
    private List<ScreenEntity> mPopCodeList = new ArrayList<>();

    /**
     * Without arguments both from and which read 0, which gives the wallet title and the first
     * tab.
     */
    public static MyWalletDetailWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MyWalletDetailWithVpFragment fragment = new MyWalletDetailWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MyWalletDetailWithVpFragment newInstance2(int from) {
        Bundle args = new Bundle();
        MyWalletDetailWithVpFragment fragment = new MyWalletDetailWithVpFragment();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * which is stored under "tag"; 1 opens the second tab and any other value opens the first.
     */
    public static MyWalletDetailWithVpFragment newInstance3(int from, int which) {
        Bundle args = new Bundle();
        MyWalletDetailWithVpFragment fragment = new MyWalletDetailWithVpFragment();
        args.putInt("from", from);
        args.putInt("tag", which); //1是默认显示第二个标签页
        fragment.setArguments(args);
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
        from = getArguments().getInt("from");
        which = getArguments().getInt("tag");
        // The adapter must be attached before setCurrentItem below, or the pager would have no
        // page to select.
        initAdapter();
        if (from == 1) {
            mTitleContentTv.setText("营收明细");
        } else {
            mTitleContentTv.setText("钱包明细");
        }
        if (which == 1) {
            // The tab strip and the pager are both set, so the highlighted tab matches the page on
            // screen.
            mDetailTb.setCurrentTab(1);
            mDetailVp.setCurrentItem(1);
        } else {
            mDetailTb.setCurrentTab(0);
            mDetailVp.setCurrentItem(0);
        }
    }

    private void initAdapter() {
        // The two titles give the pager its two pages.
        mAdapter = new MyWalletDetailVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles), from);
        mDetailVp.setAdapter(mAdapter);
        mDetailTb.setViewPager(mDetailVp, mTitles);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mIncomeTypeLl.setOnClickListener(v -> {
            menuIndex = 0;
            // The bar turns blue with an up arrow while the dialog is open; both dialog outcomes
            // restore black and the down arrow.
            mIncomeTypeTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
            mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
            checkId = "" + mTypeId;
            if (mPopCodeList != null && mPopCodeList.size() > 0) {
                aboutPullDownDialog(mPopCodeList);
            } else {
                //从本地缓存读取类型列表
                String localLs = (String) SPUtils.get(mActivity, "income_code_ls_save_to_local", "");
                // If the list fragment has not cached a type list yet, the dialog opens with an
                // empty list.
                if (!TextUtils.isEmpty(localLs)) {
                    Gson gson = new Gson();
                    List<VouchersCodeLsBean> salesmanBeans = gson.fromJson(localLs, new TypeToken<List<VouchersCodeLsBean>>() {
                    }.getType());
                    // Each cached entry becomes a ScreenEntity (title to name, code to id), all
                    // unselected, because the dialog marks the current choice through checkId.
                    if (salesmanBeans.size() > 0) {
                        mPopCodeList.clear();
                        for (int i = 0; i < salesmanBeans.size(); i++) {
                            ScreenEntity sortItem = new ScreenEntity();
                            sortItem.setName(salesmanBeans.get(i).getTitle());
                            sortItem.setId(salesmanBeans.get(i).getCode());
                            sortItem.setSelected(false);
                            mPopCodeList.add(sortItem);
                        }
                    }
                }
                aboutPullDownDialog(mPopCodeList);
            }
        });
    }

    @Override
    public void loadData(Object msg) {
        if (msg instanceof BaseEntity) {
            ((BaseEntity) msg).getType();
        }
    }

    @Override
    public void loadNoData(Object msg) {

    }

    private void aboutPullDownDialog(List<ScreenEntity> mPimpleMenuData) {
        //pos是下拉筛选的position值，-100代表了dialog消失的状态
        DialogUtils.showPullDownMenuDialog(this.mActivity, mFilterLl, mPimpleMenuData, checkId, pos -> {
            // -100 means the dialog was closed without a choice: only the bar is restyled, no
            // event is posted and the filter stays the same.
            if (pos == -100) {
                switch (menuIndex) {
                    case 0:
                        mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        break;
                }
            } else {
                // pos indexes the same list the dialog showed.
                ScreenEntity sortItem = mPimpleMenuData.get(pos);
                switch (menuIndex) {
                    case 0:
                        //传过来的类型值
                        mIncomeTypeTv.setText(sortItem.getName());
                        mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                        mTypeId = sortItem.getId();
                        break;
                }
                //通知列表按所选类型刷新
                mPresenter.mRxManager.post(KeyConstants.NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH, mTypeId);
            }
        });
    }

}
