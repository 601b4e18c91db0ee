/*
 * Runs the voucher screen: a four-page ViewPager tied to a sliding tab strip, a title bar that
 * swaps with a search bar, and an add button whose target depends on the current page. Each time
 * the fragment becomes visible it requests the handler list, but only when no copy is cached in
 * SPUtils. loadData receives the reply, puts an all-handlers entry first, caches the list and
 * posts an event. Keywords never reach the pages directly: a search, a cancel, or a page switch
 * that clears the text posts a PreIntentEntity under one event name on the presenter's RxManager.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.landanex.aimi.module.marketing.adapter.vouchers.MarVouchersVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：消费券
 */
public class MarketVouchersWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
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
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;

    /**
     * Created in initAdapter, so it is null until initData has run.
     */
    private MarVouchersVpAdapter adapter;
    /**
     * Array order fixes the page indices: 0 has no add or search button, and 1, 2 and 3 are the
     * pages that onPageSelected and the tv_add branch test for.
     */
    private String[] titles = {"看板", "获取", "消耗", "转移"};
    /**
     * Refilled by loadData on each type-1 reply and serialized to SPUtils; nothing else reads it
     * here.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    /**
     * Last keyword posted; reset to empty whenever the search is closed or cleared.
     */
    private String mSearchKey = "";

    /**
     * The Bundle stays empty, so the fragment takes no arguments.
     */
    public static MarketVouchersWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarketVouchersWithVpFragment fragment = new MarketVouchersWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_treasure_with_vp_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        bindView(view);
        // With four pages, a limit of 4 keeps every created page attached, so pages keep their
        // state and event subscriptions while the user swipes.
        vp.setOffscreenPageLimit(4);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("消费券");
    }

    @Override
    public void initData() {
        initAdapter();
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // Pages go into the child fragment manager, so they belong to this fragment rather than to
        // the activity.
        adapter = new MarVouchersVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        // The tab strip takes the same titles array as the adapter, which keeps tab positions
        // equal to page positions.
        tab.setViewPager(vp, titles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to this screen. It only causes a request while the cache key is
        // still empty.
        checkSpData();
    }

    private void checkSpData() {
        // An empty or absent cache triggers the fetch. Once loadData has stored a non-empty JSON
        // list, later visits skip the network.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", ""))) {
            // The trailing 1 is the request type that loadData checks before parsing the handler
            // list.
            mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("xs",
                    "2"), 1);
        }
    }

    @Override
    public void initListener() {
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the three non-overview pages offer adding and searching.
                if (position == 1 || position == 2 || position == 3) {
                    tvAdd.setVisibility(View.VISIBLE);
                    mTvSearch.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the buttons' layout space, so the title bar does not shift
                    // between pages.
                    tvAdd.setVisibility(View.INVISIBLE);
                    mTvSearch.setVisibility(View.INVISIBLE);
                }
                // 切换页面时关闭搜索并清空搜索词
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // The reset event is posted only when there was text, so plain page swipes send no
                // extra broadcasts.
                if (!TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mSearchEt.setText("");
                    PreIntentEntity entity = new PreIntentEntity();
                    mSearchKey = "";
                    entity.setSearch_kw(mSearchKey);
                    // An empty keyword tells subscribers to drop any filter from the previous
                    // page.
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // Removes every space, not only leading and trailing ones, so "ab c" is posted as
                // "abc".
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity entity = new PreIntentEntity();
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
            }
            // Returning false leaves the default editor action handling in place after the event
            // is posted.
            return false;
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_search, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            // Unlike a page switch, cancel posts the empty keyword even when the field is already
            // empty.
            case R.id.cancel_btn:  // 搜索取消
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                PreIntentEntity entity = new PreIntentEntity();
                mSearchKey = "";
                mSearchEt.setText("");
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
                break;
            case R.id.tv_add:
                // Page 0 matches no branch, so a click there opens nothing.
                if (vp.getCurrentItem() == 1) { //获取
                    start(MarVouchersRechargeFragment.newInstance());
                } else if (vp.getCurrentItem() == 2) { //消耗
                    start(MarVouchersExchangeFragment.newInstance());
                } else if (vp.getCurrentItem() == 3) { //转移
                    start(MarVouchersTransferFragment.newInstance());
                }
                break;
            case R.id.tv_search: //搜索
                // Only swaps the bars; nothing is posted until the keyboard search action fires.
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) object;
            // Type 1 is the handler-list request sent from checkSpData.
            if (data.getType() == 1) { // 经手人列表
                List<UcpDataBean> tags_bean = mPresenter.parseJsonArray(data.getData(),
                        UcpDataBean.class);
                // A null parse leaves the cache untouched, so the next onSupportVisible requests
                // again.
                if (tags_bean != null) {
                    mUcpList.clear();
                    // The sentinel at index 0 has uid "0". With two handlers returned, the cached
                    // list holds three entries with the sentinel first.
                    UcpDataBean ucpDataBean = new UcpDataBean();
                    ucpDataBean.setName("全部经手人");
                    ucpDataBean.setUid("0");
                    tags_bean.add(0, ucpDataBean);
                    mUcpList.addAll(tags_bean);
                    SPUtils.put(mActivity, "mdo_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    // Posted after the save, so subscribers that reread the cache find the new
                    // list.
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            }
        }
    }

    /**
     * Nothing is written on an empty reply, so an empty cache key triggers another request on the
     * next visibility.
     */
    @Override
    public void loadNoData(Object object) {

    }

}
