/*
 * Shows a four-page ViewPager with a sliding tab strip, a title bar that can be swapped for a
 * search bar, and an add button whose target depends on the current page. Each time the fragment
 * becomes visible it looks for a cached handler list in shared preferences, and if none is cached
 * it requests one through the presenter. loadData takes the type-1 response, puts an "all" entry
 * at the front, caches the list as JSON and posts "get_ucp_list". Search keywords reach the child
 * pages as "mar_notify_order_ls_search" events, and switching pages or cancelling posts an empty
 * keyword to clear them.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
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
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketTreasureWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Tab titles; their order fixes the page indices 0 to 3 that onPageSelected and the add button
     * test, and one array feeds both the adapter and the tab strip.
     */
    private String[] titles = {"看板", "获取", "消耗", "转移"};
    private MarTreasureVpAdapter adapter;

    public static MarketTreasureWithVpFragment newInstance() {
        Bundle args = new Bundle();

        MarketTreasureWithVpFragment fragment = new MarketTreasureWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_treasure_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // With four pages, a limit of four keeps every page alive once it has been created.
        vp.setOffscreenPageLimit(4);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("消费宝");
    }

    @Override
    public void initData() {
        initAdapter();
        // Tab and pager are both set to 0 so that the strip and the visible page start in
        // agreement.
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // Only the visible page is resumed; the other retained pages stay at the started state.
        adapter = new MarTreasureVpAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(titles));
        vp.setAdapter(adapter);
        tab.setViewPager(vp, titles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every visibility change, so an emptied cache is refetched when the user
        // comes back.
        checkSpData();
    }

    /**
     * 检查本地存储的数据
     */
    private void checkSpData() {
        Object mUcpSpDataObj = SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");
        // The "" default keeps the value a String when the key is missing, and an empty cached
        // string counts as no cache.
        String mSpUcpStr = TextUtils.isEmpty((String) mUcpSpDataObj) ? "" : (String) mUcpSpDataObj;
        if (TextUtils.isEmpty(mSpUcpStr)) {
            //请求接口 1 处理人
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
                // Pages 1 to 3 have an add action and search, and page 0 hides both; INVISIBLE
                // keeps their layout space so the title bar does not shift.
                if (position == 1 || position == 2 || position == 3) {
                    tvAdd.setVisibility(View.VISIBLE);
                    mTvSearch.setVisibility(View.VISIBLE);
                } else {
                    tvAdd.setVisibility(View.INVISIBLE);
                    mTvSearch.setVisibility(View.INVISIBLE);
                }
                //标准交互方式
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                //是否搜索
                if (!TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mSearchEt.setText("");
                    PreIntentEntity entity = new PreIntentEntity();
                    mSearchKey = "";
                    entity.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // All spaces are removed, not just trimmed, so "a b " becomes "ab"; an empty box
                // posts an empty keyword.
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity entity = new PreIntentEntity();
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.cancel_btn, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel restores the title bar and posts an empty keyword, so the pages drop any
            // filter.
            case R.id.cancel_btn:
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                PreIntentEntity entity = new PreIntentEntity();
                mSearchKey = "";
                mSearchEt.setText("");
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
                break;
            case R.id.tv_search:
                //搜索
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.tv_add:
                // Pages 1 and 2 open the same recharge screen in mode 1 or 2, page 3 opens the
                // transfer screen, and page 0 starts nothing.
                if (vp.getCurrentItem() == 1) {
                    //1充值
                    start(MarTreasureRechargeFragment.newInstance(1));
                } else if (vp.getCurrentItem() == 2) {
                    //2减少
                    start(MarTreasureRechargeFragment.newInstance(2));
                } else if (vp.getCurrentItem() == 3) {
                    //转移
                    start(MarTreasureTransferFragment.newInstance());
                }
                break;
        }
    }

    @Override
    public void loadData(Object s) {
        if (s instanceof BaseEntity) {
            BaseEntity entityTemp = (BaseEntity) s;
            // Type 1 matches the handler request made in checkSpData.
            if (entityTemp.getType() == 1) {
                //更新处理人
                List<UcpDataBean> ucpDataBeans = mPresenter.parseJsonArray(entityTemp.getData(), UcpDataBean.class);
                // A null parse leaves both the in-memory list and the cache unchanged.
                if (null != ucpDataBeans) {
                    mUcpList.clear();
                    // A sentinel entry with uid "0" goes to index 0, so a response of 3 handlers
                    // becomes 4 cached entries.
                    UcpDataBean ucpTempAll = new UcpDataBean();
                    ucpTempAll.setName("全部经手人");
                    ucpTempAll.setUid("0");
                    ucpDataBeans.add(0, ucpTempAll);
                    mUcpList.addAll(ucpDataBeans);
                    // The JSON is saved under the same key that checkSpData reads, so later visits
                    // skip the request.
                    SPUtils.put(mActivity, "mdo_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    // 更新列表处理人数据
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            }
        }
    }

    @Override
    public void loadNoData(Object entity) {

    }

    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;

    /**
     * The current search keyword; "" means no filter is applied.
     */
    private String mSearchKey = "";
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    /**
     * Cleared before each refill so that repeated responses do not pile up duplicate handlers.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
}
