/*
 * Hosts a three-page ViewPager with a sliding tab strip, a title bar that can be swapped for a
 * search bar, and an add button that opens the recharge screen for the current page. Search
 * keywords and resets are broadcast through the presenter's RxManager under
 * "mar_notify_order_ls_search", so the child pages get them without holding references to this
 * fragment. Each time the fragment becomes visible it checks a list cached in SPUtils and requests
 * it only if that cache is empty. loadData then caches the parsed list with an extra first entry
 * and posts "get_ucp_list".
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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
import com.landanex.aimi.module.marketing.adapter.resale_card.MarResaleCardVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能：转卖卡（vp）
 */
public class MarResaleCardWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
     * Tab titles. Their order fixes page indices 0, 1 and 2, which onPageSelected and the add
     * button both switch on.
     */
    private String[] titles = new String[]{"看板", "获取", "消耗"};
    private MarResaleCardVpAdapter adapter;
    /**
     * Holds the last parsed list, cleared and refilled on every type 1 reply.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    /**
     * Last keyword broadcast to the pages. It is reset to empty when the search is cancelled, or
     * when the page changes while the box holds text.
     */
    private String mSearchKey = "";

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static MarResaleCardWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarResaleCardWithVpFragment fragment = new MarResaleCardWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_treasure_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding must run first, because the pager and title fields used below are filled by it.
        bindView(view);
        vp.setOffscreenPageLimit(4);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("转卖卡");
    }

    @Override
    public void initData() {
        initAdapter();
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // The same titles array feeds both the adapter and the tab strip, so tab labels and pages
        // stay in step.
        adapter = new MarResaleCardVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        tab.setViewPager(vp, titles);
    }

    @Override
    public void onSupportVisible() {
        // Runs on every return to this fragment, so a cache that is empty at that moment is
        // requested again.
        super.onSupportVisible();
        checkSpData();
    }

    private void checkSpData() {
        // Requests only when the stored string is missing or empty. Request code 1 marks the reply
        // that loadData parses.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("xs", "2"), 1);
        }
    }

    @Override
    public void initListener() {
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the add and search buttons; pages 1 and 2 show them.
                switch (position) {
                    default:
                        tvAdd.setVisibility(View.INVISIBLE);
                        mTvSearch.setVisibility(View.INVISIBLE);
                        break;

                    case 1://获取
                    case 2://消耗
                    case 3:
                        tvAdd.setVisibility(View.VISIBLE);
                        mTvSearch.setVisibility(View.VISIBLE);
                        break;
                }
                // Any page change closes the search bar and restores the title.
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // The empty keyword is broadcast only if the box held text. For example, typing
                // "abc" and then swiping sends one reset, while swiping with an empty box sends
                // nothing.
                if (!TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mSearchEt.setText("");
                    PreIntentEntity entity = new PreIntentEntity();
                    entity.setSearch_kw(mSearchKey = "");
                    mPresenter.mRxManager.post("mar_notify_order_ls_search",
                            entity);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Reacts only to the keyboard's search action. All spaces are stripped, so " a b " is
        // broadcast as "ab".
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity entity = new PreIntentEntity();
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search",
                        entity);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @OnClick({R.id.cancel_btn, R.id.tv_search, R.id.tv_return, R.id.tv_add})
    public void onViewClicked(View view) {
        // The four bound views all arrive here and are told apart by id.
        switch (view.getId()) {
            // Cancel clears the box and broadcasts an empty keyword every time, unlike a page
            // change, which first checks for text.
            case R.id.cancel_btn:
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                PreIntentEntity entity = new PreIntentEntity();
                entity.setSearch_kw(mSearchKey = "");
                mSearchEt.setText(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search",
                        entity);
                break;
            case R.id.tv_add:
                // Passes the current page index as the recharge type; on page 0 nothing is
                // started.
                if (vp.getCurrentItem() == 1) {
                    start(MarResaleCardRechargeFragment.newInstance(1));
                } else if (vp.getCurrentItem() == 2) {
                    start(MarResaleCardRechargeFragment.newInstance(2));
                }
                break;
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.tv_search:
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        // Accepts only BaseEntity replies of type 1, matching the request code sent in
        // checkSpData; anything else is ignored.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 1) {
                List objectList = mPresenter.parseJsonArray(entity.getData(), UcpDataBean.class);
                if (objectList != null) {
                    mUcpList.clear();
                    // A placeholder with uid "0" is inserted at index 0, so the cached list always
                    // starts with it. A reply of two items is stored as three.
                    UcpDataBean staff_total = new UcpDataBean();
                    staff_total.setName("全部经手人");
                    staff_total.setUid("0");
                    objectList.add(0, staff_total);
                    mUcpList.addAll(objectList);
                    // The cache is written before "get_ucp_list" is posted, so listeners can read
                    // the new value from SPUtils when notified.
                    SPUtils.put(mActivity, "mdo_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    mPresenter.mRxManager.post("get_ucp_list",
                            "");
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
