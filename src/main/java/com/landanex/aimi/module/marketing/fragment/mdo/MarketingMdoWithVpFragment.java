/*
 * Hosts a five-page ViewPager for the Mdo marketing section with a sliding tab strip, a title bar
 * that swaps with a search bar, and an add button. Page changes, search submission and search
 * cancel all broadcast a keyword through the presenter's RxManager under
 * "mar_notify_order_ls_search", so the page fragments stay in step without direct calls. Each time
 * the fragment becomes visible it fetches the handler list, but only when none is cached in
 * SharedPreferences, then caches it and posts "get_ucp_list". The add button opens a page-specific
 * screen, and on the last page first asks which conversion type to open.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.adapter.mdo.MarMdoVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Created 营销中心-蜜豆
 */

public class MarketingMdoWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;

    /**
     * Tab titles; their order sets the page indices 0 to 4 that onPageSelected and the add button
     * switch on.
     */
    private String[] titles = {"看板", "充值", "提现", "转移", "转换"};
    private MarMdoVpAdapter adapter;
    /**
     * ucp列表数据
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    /**
     * Current search keyword; the empty string means no filter, which is what page changes and
     * cancel reset it to.
     */
    private String mSearchKey = "";
    /**
     * 转换类型
     */
    private String mConvertId = "1";
    /**
     * Paired with mConvertId; both are handed to the dialog as the current selection and updated
     * on confirm, so the dialog reopens on the last chosen type.
     */
    private String mConvertName = "分润待转蜜豆转换";
    /**
     * Passed to the conversion screen for any type other than "1" or "3"; stays null until
     * setRateVal is called.
     */
    private String rateVal;

    public static MarketingMdoWithVpFragment newInstance() {

        Bundle args = new Bundle();

        MarketingMdoWithVpFragment fragment = new MarketingMdoWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_mdo_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // A limit of 5 covers all four other pages, so every page stays created while switching
        // tabs.
        vp.setOffscreenPageLimit(5);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("蜜豆");
    }


    @Override
    public void initData() {
        initAdapter();
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new MarMdoVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        tab.setViewPager(vp, titles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visit, but the request below fires only while the cached list is empty.
        checkSpData();
    }

    private void checkSpData() {
        String saveUcpLsDataList = (String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");
        if (TextUtils.isEmpty(saveUcpLsDataList)) {
            // The trailing 1 is the request type that loadData checks to recognise this response.
            mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("xs", "2"), 1);
        }
    }

    @Override
    public void initListener() {
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 has no add or search action, so both buttons are hidden there; INVISIBLE
                // keeps their space in the title bar.
                if (position == 1 || position == 2 || position == 3 || position == 4) {
                    tvAdd.setVisibility(View.VISIBLE);
                    mTvSearch.setVisibility(View.VISIBLE);
                } else {
                    tvAdd.setVisibility(View.INVISIBLE);
                    mTvSearch.setVisibility(View.INVISIBLE);
                }
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // Only a non-empty keyword triggers the reset broadcast, so plain tab switches
                // without a search don't make the pages reload.
                if (!TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mSearchEt.setText("");
                    PreIntentEntity intentEntity = new PreIntentEntity();
                    mSearchKey = "";
                    intentEntity.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", intentEntity);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mSearchEt.setOnEditorActionListener((textView1, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // Spaces anywhere in the input are removed, so "12 34" is searched as "1234".
                mSearchKey = textView1.getText().toString().replace(" ", "");
                PreIntentEntity intentEntity = new PreIntentEntity();
                intentEntity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", intentEntity);
            }
            // Returning false leaves the editor's default action handling in place.
            return false;
        });

    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_search, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.tv_add:
                // Indices match titles: 1 to 3 open their own screens, 4 asks for a conversion
                // type first, and page 0 falls through since its button is hidden.
                if (vp.getCurrentItem() == 1) {
                    start(MarMdoRechargeFragment.newInstance());
                } else if (vp.getCurrentItem() == 2) {
                    start(MarMdoTakeCashFragment.newInstance());
                } else if (vp.getCurrentItem() == 3) {
                    start(MarMdoTransferFragment.newInstance());
                } else if (vp.getCurrentItem() == 4) {
                    showConvertDialog();
                }
                break;
            case R.id.tv_search: //搜索
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel_btn: //搜索取消
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // Posting an empty keyword tells the pages to drop their filter.
                PreIntentEntity intentEntity = new PreIntentEntity();
                mSearchKey = "";
                mSearchEt.setText("");
                intentEntity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", intentEntity);
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Type 1 is the handler-list request made in checkSpData.
            if (baseEntity.getType() == 1) {
                List<UcpDataBean> tempList = mPresenter.parseJsonArray(baseEntity.getData(), UcpDataBean.class);
                if (tempList != null) {
                    mUcpList.clear();
                    UcpDataBean ucpDataBean = new UcpDataBean();
                    ucpDataBean.setName("全部经手人");
                    ucpDataBean.setUid("0");
                    // A synthetic entry with uid "0" is put at index 0, ahead of the fetched
                    // handlers.
                    tempList.add(0, ucpDataBean);
                    mUcpList.addAll(tempList);
                    // Caching under the key checkSpData reads stops later visits from refetching;
                    // the event then tells listeners the cached list is ready.
                    SPUtils.put(mActivity, "mdo_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            }
        }
    }

    /**
     * 转换弹窗
     */
    private void showConvertDialog() {
        // The previous id and name preselect the last chosen type in the dialog.
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择转换类型", mConvertId, mConvertName,
                CommonUtils.getDropConvertType(),
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        mConvertId = id;
                        if (TextUtils.equals(mConvertId, "1")) { //分润待转
                            start(MarMdoConvertFragment.newInstance());
                        } else if (TextUtils.equals(mConvertId, "3")) {
                            start(MarMdoEarningsConvertFragment.newInstance(3));
                        } else {
                            // Any id other than "1" or "3" opens the earnings conversion as type 2
                            // with the stored rate.
                            start(MarMdoEarningsConvertFragment.newInstance2(2, rateVal));
                        }
                        mConvertName = name;
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    public void setRateVal(String rateVal) {
        // Null is stored as the empty string, so once this setter runs the conversion screen never
        // receives null.
        this.rateVal = rateVal == null ? "" : rateVal;
    }

    @Override
    public void loadNoData(Object data) {

    }
}
