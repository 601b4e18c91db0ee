/*
 * Shows the sales-income detail screen: a tab strip bound to a ViewPager of two pages, with a type
 * filter row above them. Tapping the filter row fills mPopCodeList once from a JSON list kept in
 * SharedPreferences, then opens a pull-down menu anchored on mFilterLl. Picking an entry shows its
 * name and stores its id in mTypeId. That id is then posted on the
 * NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH event, the only link from this filter to the pages; nothing
 * is passed to the adapter directly. loadData and loadNoData change no state.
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
import com.landanex.aimi.module.income.wallet.adapter.IncomeAkSaleDetailVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IncomeAkSaleIncomeDetailsWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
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
     * Tab titles, shared by the adapter (as a list) and the tab strip, so both see the same titles
     * in the same order.
     */
    private String[] mTitles = new String[]{"收入", "支出"};
    /**
     * Id handed to the menu as its checked entry; it is copied from mTypeId each time the menu
     * opens.
     */
    private String checkId = "0";
    /**
     * Id of the last picked filter entry, posted with each refresh; it stays "0" until the user
     * picks one.
     */
    private String mTypeId = "0";
    private IncomeAkSaleDetailVpAdapter mAdapter;
    /**
     * Which filter menu is open; every path here sets it to 0, and the header updates in
     * aboutPullDownDialog run only for 0.
     */
    private int menuIndex = 0;
    /**
     * Menu entries, filled from SharedPreferences on the first tap that finds the list empty and
     * reused on later taps.
     */
    private List<ScreenEntity> mPopCodeList = new ArrayList<>();

    /**
     * Arguments are left empty; this screen reads nothing from them.
     */
    public static IncomeAkSaleIncomeDetailsWithVpFragment newInstance() {
        Bundle args = new Bundle();
        IncomeAkSaleIncomeDetailsWithVpFragment fragment = new IncomeAkSaleIncomeDetailsWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_ak_sale_details_with_vp;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        tvReturn.setText("销售收益明细");
        initLeftTopMenuBtn(tvReturn);
        // initAdapter runs before tab 0 is selected, so the tab strip is already linked to a pager
        // that has an adapter.
        initAdapter();

        mDetailTb.setCurrentTab(0);
        mDetailVp.setCurrentItem(0);
    }

    /**
     * 初始化viewpaer tablayout适配器
     */
    private void initAdapter() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        mAdapter = new IncomeAkSaleDetailVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mDetailVp.setAdapter(mAdapter);
        mDetailTb.setViewPager(mDetailVp, mTitles);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mIncomeTypeLl.setOnClickListener(view -> {
            menuIndex = 0;
            // Blue text and the up arrow mark the menu as open; aboutPullDownDialog restores black
            // and the down arrow when it closes.
            mIncomeTypeTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
            mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
            // String concatenation turns a null mTypeId into the text "null".
            checkId = mTypeId + "";
            if (mPopCodeList != null && mPopCodeList.size() > 0) {
                aboutPullDownDialog(mPopCodeList);
            } else {
                // Cache miss: read the saved JSON list; an absent or empty value leaves the list
                // empty, and the menu then opens with no entries.
                String code_ls = (String) SPUtils.get(mActivity, "income_code_ls_save_to_local", "");
                if (!TextUtils.isEmpty(code_ls)) {
                    List<VouchersCodeLsBean> lsBeans = new Gson().fromJson(code_ls, new TypeToken<List<VouchersCodeLsBean>>() {
                    }.getType());
                    if (lsBeans.size() > 0) {
                        mPopCodeList.clear();
                        // Each saved entry maps title to name and code to id, all unselected; for
                        // example, one entry with title A and code "7" gives one row A whose pick
                        // sets mTypeId to "7".
                        for (int i = 0; i < lsBeans.size(); i++) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setName(lsBeans.get(i).getTitle());
                            screenEntity.setId(lsBeans.get(i).getCode());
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
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            ((BaseEntity) data).getType();
        }
    }


    /**
     * Shows the menu over mFilterLl with checkId marked; -100 takes the branch that only resets
     * the header, and any other value is an index into mList.
     */
    private void aboutPullDownDialog(List<ScreenEntity> mList) {
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, mList, checkId, select_position -> {
            if (select_position == -100) {
                if (menuIndex == 0) {
                    mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                }
            } else {
                // select_position indexes mList, the same list that was given to the dialog.
                ScreenEntity screenEntity = mList.get(select_position);
                if (menuIndex == 0) {
                    mIncomeTypeTv.setText(screenEntity.getName());
                    mIncomeTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mIncomeTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mTypeId = screenEntity.getId();
                }

                // Posted for every pick; when menuIndex is not 0, the previously stored mTypeId is
                // sent unchanged.
                mPresenter.mRxManager.post(KeyConstants.NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH, mTypeId);
            }
        });
    }

    @Override
    public void loadNoData(Object data) {

    }
}
