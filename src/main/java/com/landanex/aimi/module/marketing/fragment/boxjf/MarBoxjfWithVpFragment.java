/*
 * Hosts the three-page points screen (看板, 获取, 兑换): a ViewPager with a tab strip, a title bar that
 * swaps places with a search bar, and an add button. Each time the fragment becomes visible it
 * requests the handler list unless a copy is already saved in shared preferences. The reply is
 * stored there with an extra all-handlers entry and announced over the RxManager bus. Search
 * keywords are not applied here; they are broadcast as a PreIntentEntity on
 * "mar_notify_order_ls_search" for the child pages to handle. Changing page always closes the
 * search bar.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.landanex.aimi.module.marketing.adapter.boxjf.MarBoxjfVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:营销-蜜盒积分-有页签
 */
public class MarBoxjfWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
    private MarBoxjfVpAdapter adapter;
    /**
     * The adapter and the tab strip both take this array, so its order is the page order.
     */
    private String[] titles = {"看板", "获取", "兑换"};

    /**
     * The handler list as last fetched, with the all-handlers entry at index 0; it is rebuilt on
     * each reply rather than appended to.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    /**
     * The current search keyword, where empty means no filter; cancelling the search or changing
     * page with text typed resets it to empty.
     */
    private String mSearchKey = "";


    public static MarBoxjfWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxjfWithVpFragment fragment = new MarBoxjfWithVpFragment();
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
        // A limit of 3 keeps all three pages in memory, so switching tabs does not recreate them.
        vp.setOffscreenPageLimit(3);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("蜜盒积分");
    }

    @Override
    public void initData() {
        initAdapter();
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the others
        // stay started.
        adapter = new MarBoxjfVpAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(titles));
        vp.setAdapter(adapter);
        tab.setViewPager(vp, titles);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every return to visibility, but the request only fires while the cache is
        // empty.
        checkSpData();
    }

    // Load the handler list only when no cached copy exists
    private void checkSpData() {
        // The empty-string default makes a never-saved key read the same as an empty cache; the
        // cast below assumes that a String is stored.
        Object str = SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");

        if (TextUtils.isEmpty((String) str)) {
            // Request type 1 is what loadData matches to recognise this reply.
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
                // Page 0 hides the add and search buttons and later pages show them; INVISIBLE
                // keeps the space the buttons take.
                if (position == 1 || position == 2 || position == 3) {
                    tvAdd.setVisibility(View.VISIBLE);
                    mTvSearch.setVisibility(View.VISIBLE);
                } else {
                    tvAdd.setVisibility(View.INVISIBLE);
                    mTvSearch.setVisibility(View.INVISIBLE);
                }
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // Only a non-empty keyword triggers the reset broadcast, so flipping pages with no
                // search active sends nothing.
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
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    // Every space is removed, not only those at the ends: " a b " becomes "ab".
                    mSearchKey = v.getText().toString().replace(" ", "");
                    PreIntentEntity entity = new PreIntentEntity();
                    entity.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_search, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.tv_add:
                // Page 1 opens MarBoxjfRechargeFragment with 1 and page 2 with 2; on page 0 the
                // click does nothing.
                if (vp.getCurrentItem() == 1) {
                    start(MarBoxjfRechargeFragment.newInstance(1));
                } else if (vp.getCurrentItem() == 2) {
                    start(MarBoxjfRechargeFragment.newInstance(2));
                }
                break;
            case R.id.tv_search:
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel_btn:
                //取消搜索
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // Cancelling clears both the field and the stored keyword, then broadcasts an
                // empty search_kw to listeners.
                PreIntentEntity entity = new PreIntentEntity();
                mSearchKey = "";
                mSearchEt.setText("");
                entity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", entity);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // Type 1 is the handler-list request from checkSpData; other types are ignored.
            if (entity.getType() == 1) {
                List<UcpDataBean> ucpList = mPresenter.parseJsonArray(entity.getData(), UcpDataBean.class);


                // A null parse result leaves the cache empty, so the next onSupportVisible asks
                // again.
                if (ucpList != null) {
                    mUcpList.clear();
                    // A first entry with uid "0" stands for all handlers; for example, a reply
                    // with two handlers is cached as three entries.
                    UcpDataBean bean = new UcpDataBean();
                    bean.setName("全部经手人");
                    bean.setUid("0");
                    ucpList.add(0, bean);
                    mUcpList.addAll(ucpList);
                    // Writing the JSON here stops checkSpData from requesting again, and
                    // "get_ucp_list" then tells subscribers the cache is filled.
                    SPUtils.put(mActivity, "mdo_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            }
        }
    }

    /**
     * Nothing is written here, so the handler cache stays as it was.
     */
    @Override
    public void loadNoData(Object o) {

    }

}
