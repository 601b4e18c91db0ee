/*
 * Runs a three-page ViewPager with a sliding tab strip, plus a title bar that swaps places with a
 * search bar. A keyword entered in the search box is sent as a PreIntentEntity on the
 * "mar_notify_order_ls_search" event through the presenter's RxManager. Cancelling the search, or
 * switching pages while the box holds text, sends an empty keyword on the same event so the pages
 * drop the filter. Each time the fragment becomes visible, it requests the handler list only if
 * SharedPreferences holds no cached copy. loadData then caches that list and posts "get_ucp_list".
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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
import com.landanex.aimi.module.marketing.adapter.help_vouchers.MarHelpVouchersVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 营销-帮抢券-滑动的帮抢券界面
 */
public class MarHelpVouchersWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
     * Created once in initData and supplies the pager's pages.
     */
    private MarHelpVouchersVpAdapter adapter;
    /**
     * The array order fixes page indices 0, 1 and 2, which onPageSelected and the tv_add branch
     * test.
     */
    private String[] titles = {"看板", "获取", "消耗"};

    /**
     * Rebuilt on each successful handler fetch, and index 0 always holds the default entry added
     * in loadData.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    /**
     * Holds the last keyword broadcast, where an empty string means no filter.
     */
    private String mSearchKey = "";


    /**
     * Attaches an empty arguments Bundle, so no parameters are passed in.
     */
    public static MarHelpVouchersWithVpFragment newInstance() {
        Bundle bundle = new Bundle();
        MarHelpVouchersWithVpFragment fragment = new MarHelpVouchersWithVpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_treasure_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        // A limit of 4 on each side covers all three pages, so no page is destroyed while swiping.
        vp.setOffscreenPageLimit(4);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("帮抢券");
    }

    @Override
    public void initData() {
        initAdapter();

        // Selects page 0 in both the tab strip and the pager so they start in sync.
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // Uses the child fragment manager so the pages live under this fragment's lifecycle.
        adapter = new MarHelpVouchersVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        // The tab strip is bound only after the adapter is set, and it takes its labels from
        // titles.
        tab.setViewPager(vp, titles);

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every visibility, so if an earlier fetch failed it is tried again here.
        checkSpData();
    }

    private void checkSpData() {
        //获取经手人
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", ""))) {
            // The request is tagged 1, which loadData matches through getType. While the cache key
            // is non-empty, no request is made and the list is never refreshed.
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
                // Page 0 hides the add and search buttons with INVISIBLE, so they keep their space
                // in the title bar.
                if (position == 1 || position == 2 || position == 3) {
                    tvAdd.setVisibility(View.VISIBLE);
                    mTvSearch.setVisibility(View.VISIBLE);
                } else {
                    tvAdd.setVisibility(View.INVISIBLE);
                    mTvSearch.setVisibility(View.INVISIBLE);
                }

                //切换tab后，收起软键盘，关掉搜索框
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // The reset event is posted only when the box held non-blank text, so an empty box
                // causes no reload.
                if (!TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mSearchEt.setText("");

                    PreIntentEntity mPreIntentEntity = new PreIntentEntity();
                    mSearchKey = "";
                    mPreIntentEntity.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", mPreIntentEntity);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //点击搜索键
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                /*隐藏软键盘*/
                hideSoftInput();
                // Only space characters are stripped, so "ab c" becomes "abc". An all-space entry
                // posts an empty keyword, which clears the filter.
                mSearchKey = v.getText().toString().replace(" ", "");

                //发送搜索事件
                PreIntentEntity mPreIntentEntity = new PreIntentEntity();
                mPreIntentEntity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", mPreIntentEntity);

            }
            // Returning false lets the default editor-action handling continue after the search is
            // posted.
            return false;
        });


    }


    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_search, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Restores the title bar and broadcasts an empty keyword even if none was set.
            case R.id.cancel_btn:
                /*关闭软键盘*/
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                //清空搜索关键字并发送搜索事件
                PreIntentEntity mPreIntentEntity = new PreIntentEntity();
                mSearchKey = "";
                mSearchEt.setText("");
                mPreIntentEntity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", mPreIntentEntity);
                break;
            case R.id.tv_add:
                //添加页
                if (vp.getCurrentItem() == 1) {
                    start(MarHelpVouchersRechargeFragment.newInstance(1));
                } else if (vp.getCurrentItem() == 2) {
                    start(MarHelpVouchersRechargeFragment.newInstance(2));
                }
                break;
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.tv_search:
                // Only swaps the bars, and a keyword is broadcast later from the IME search
                // action.
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) data;
            // Type 1 matches the tag passed with the handler request in checkSpData.
            if (mBaseEntity.getType() == 1) {
                List<UcpDataBean> mRet = mPresenter.parseJsonArray(mBaseEntity.getData(), UcpDataBean.class);
                if (mRet != null) {
                    mUcpList.clear();
                    // Puts a default entry with uid "0" at index 0 before caching, so both the
                    // cached JSON and mUcpList begin with it. If mRet is null, nothing is cached
                    // and the next visibility fetches again.
                    UcpDataBean mDefaultUcpDataBean = new UcpDataBean();
                    mDefaultUcpDataBean.setName("全部经手人");
                    mDefaultUcpDataBean.setUid("0");
                    mRet.add(0, mDefaultUcpDataBean);
                    mUcpList.addAll(mRet);
                    SPUtils.put(mActivity, "mdo_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    // Posted after the preference write, so a listener that reads the cache key on
                    // this event finds the new list.
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            }
        }
    }

    /**
     * Does nothing, which leaves the cache empty so the next onSupportVisible retries.
     */
    @Override
    public void loadNoData(Object data) {

    }
}
