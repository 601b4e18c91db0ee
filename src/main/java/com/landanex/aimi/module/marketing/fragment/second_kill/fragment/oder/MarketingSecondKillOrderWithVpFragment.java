/*
 * Hosts the second-kill order pages in a tabbed ViewPager with a shared search bar, and keeps two
 * filter lists, cloud shops and groups, cached as JSON in SharedPreferences for the child pages.
 * Each time the fragment becomes visible, checkSpData requests whichever list is still uncached.
 * loadData stores the response under the same key and, for the group list, then posts an event
 * telling the pages to reload. The search bar, the search-type menu and page changes publish a
 * PreIntentEntity on the mar_notify_order_ls_search event. Other screens can ask this one, through
 * RxManager events, to re-check the cache or to switch page.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.oder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.order.MarketingSecondKillOrderVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketingSecondKillOrderWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View{

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    private MarketingSecondKillOrderVpAdapter adapter;
    /**
     * Tab labels in pager order. The adapter gets one page per title, and index 4 is the page that
     * uses the second search-type list in onViewClicked.
     */
    private String[] titles = {"全部", "待付款", "待收款", "已售出", "待处理", "已取消"};
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.top_search_ll)
    LinearLayout mTopSearchLl;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.pub_search_type_iv)
    ImageView mPubSearchTypeIv;
    @BindView(R.id.pub_search_type_rl)
    RelativeLayout mPubSearchTypeRl;


    //所有云店
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    /**
     * Group filter list. Once loaded, it always starts with a placeholder entry of id "0",
     * followed by the server's groups.
     */
    private List<SecKillGroupLsBean> mGroupLs = new ArrayList<>();
    /**
     * Current keyword with spaces removed. It is reset to empty whenever the search bar is closed
     * or a page change clears the box.
     */
    private String mSearchKey = "";
    /**
     * Search type id sent with each keyword. It starts as "phone" and is replaced by the id picked
     * from the type menu.
     */
    private String mSearchTypeId = "phone";

    /** 成功获取数据 */
    @Override
    public void loadData(Object datas) {
        // Responses are told apart by the request tag returned by getType: 7 for the cloud shop
        // list and REQUEST_NO_DATA_TYPE for the group list, matching the tags passed in
        // checkSpData.
        if (datas instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) datas;
            // 获取所有云店的数据
            if (baseEntity.getType() == 7) {
                CloudStoreListResEntity cloudStoreListResEntity = (CloudStoreListResEntity) mPresenter.toBean(
                        CloudStoreListResEntity.class, baseEntity);
                List<CloudStoreListResEntity.DataBean> data = cloudStoreListResEntity.getData();
                // An empty or missing shop list is not cached, so the key stays empty and the next
                // visibility check requests it again.
                if (data != null && data.size() > 0) {
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean dataBean = new CloudStoreListResEntity.DataBean();
                    dataBean.setName("全部云店");
                    dataBean.setId("0");
                    // A placeholder of id "0" is inserted at the head of the response list before
                    // copying, so a reply of 3 shops is cached as 4 entries.
                    data.add(0, dataBean);
                    yunShopList.addAll(data);
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));

                }
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillGroupEntity secKillGroupEntity = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, baseEntity);
                List<SecKillGroupLsBean> ls = secKillGroupEntity.getData().getLs();
                // Unlike the shop list, the group list is cached even when the server returns
                // none, as a lone placeholder, so it is not fetched again on every visit.
                mGroupLs.clear();
                SecKillGroupLsBean groupLsBean = new SecKillGroupLsBean();
                groupLsBean.setTitle("全部社团");
                groupLsBean.setId("0");
                mGroupLs.add(groupLsBean);
                if (CommonUtils.isNotEmptyObj(ls)) {
                    mGroupLs.addAll(ls);
                }

                SPUtils.put(mActivity, "mar_order_ls_save_group_ls_data_list", new Gson().toJson(mGroupLs));

                // Posted only after the cache write, so pages that reload on this event can read
                // the new group list.
                mPresenter.mRxManager.post("notify_next_page_reget_data", "");
            }
        }
    }

    @Override
    public void loadNoData(Object tag) {

    }

    public static MarketingSecondKillOrderWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarketingSecondKillOrderWithVpFragment fragment = new MarketingSecondKillOrderWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_order_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before any field such as tvReturn is used.
        bindView(view);
        tvReturn.setText("单据");
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is set before setViewPager because the tab layout builds its tabs from the
        // pager's adapter and the titles; both then start on page 0.
        adapter = new MarketingSecondKillOrderVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        // titles 和 viewpager 绑定
        tab.setViewPager(vp, titles);
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    @Override
    public void onSupportVisible() {
        // Runs on each return to this screen, so a cache that was cleared elsewhere is refilled
        // without recreating the fragment.
        super.onSupportVisible();
        checkSpData();
    }

    private void checkSpData() {
        //如果云店列表spdata没有信息,则去获取
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2)
                    , 7);

        }
        //如果社团列表spdata没有信息,则去获取
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "mar_order_ls_save_group_ls_data_list", ""))) {
            FlashSaleEvenLsReq getReq = new FlashSaleEvenLsReq();
            // pfrom and pnum are inherited paging fields; is_all is set to "1" for the group
            // request.
            getReq.setIs_all("1");
            getReq.setPfrom(pfrom);
            getReq.setPnum(pnum);
            mPresenter.executePostBody(mActivity, UrlConstants.secKillGetGroupLs(), getReq
                    , MyConstants.REQUEST_NO_DATA_TYPE);
        }
    }

    @Override
    public void initListener() {

        setAppBarLayout2(appBar);

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages closes the search bar. If a keyword was typed, it is cleared and
                // an empty keyword is posted so the pages drop the filter; an empty box posts
                // nothing.
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mSearchEt.setText("");
                    PreIntentEntity preIntentEntity = new PreIntentEntity();
                    mSearchKey = "";
                    preIntentEntity.setSearch_kw(mSearchKey);
                    mPresenter.mRxManager.post("mar_notify_order_ls_search", preIntentEntity);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //通知刷新页面数据
        mPresenter.mRxManager.on("notify_group_info_page_refresh", o -> {
            // Re-running the cache check refetches only the lists whose cache is empty at that
            // moment.
            checkSpData();
        });

        //将vp设置为某一页
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            // The payload must be a String. "1" selects page 1, "2" selects page 0, and any other
            // value is ignored; pager and tab are set together to keep them in step.
            String page = (String) o;
            if (page.equals("1")) {
                vp.setCurrentItem(1);
                tab.setCurrentTab(1);
            } else if (page.equals("2")) {
                vp.setCurrentItem(0);
                tab.setCurrentTab(0);
            }

        });

        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // All spaces are removed, not only those at the ends, so "ab cd" is sent as
                // "abcd".
                mSearchKey = v.getText().toString().replace(" ", "");
                PreIntentEntity preIntentEntity = new PreIntentEntity();
                preIntentEntity.setSearch_kw(mSearchKey);
                preIntentEntity.setSearch_type(mSearchTypeId);

                mPresenter.mRxManager.post("mar_notify_order_ls_search", preIntentEntity);
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search is posted.
            return false;
        });
    }


    @OnClick({R.id.tv_return, R.id.tv_search, R.id.cancel_btn, R.id.pub_search_type_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                // Pops this screen from the parent's stack rather than from its own.
                getParentDelegate().pop();
                break;
            case R.id.tv_search:
                mTitleRl.setVisibility(View.GONE);
                mTopSearchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.pub_search_type_rl:
                // The search-type menu depends on the current page: page 4 offers the second type
                // list, and every other page the first.
                if (vp.getCurrentItem() != 4) {
                    DialogUtils.showPullDownMenuDialog3(mActivity, mPubSearchTypeIv,mTopSearchLl, CommonUtils.getDropSearchOrderType1(), mSearchTypeId, value -> {
                        mSearchTypeId = value;
                        // The chosen id is looked up in the first type list. On the first match
                        // the hint shows that entry's name and the old text is cleared.
                        for (int i = 0; i < CommonUtils.getDropSearchOrderType1().size(); i++) {
                            ScreenEntity entity = CommonUtils.getDropSearchOrderType1().get(i);
                            if (TextUtils.equals(entity.getId(),value)){
                                mSearchEt.setHint("请输入" + entity.getName());
                                mSearchEt.setText("");
                                break;
                            }
                        }
                    });
                } else {
                    DialogUtils.showPullDownMenuDialog3(mActivity, mPubSearchTypeIv,mTopSearchLl, CommonUtils.getDropSearchOrderType2(), mSearchTypeId, value -> {
                        mSearchTypeId = value;
                        for (int i = 0; i < CommonUtils.getDropSearchOrderType1().size(); i++) {
                            ScreenEntity entity = CommonUtils.getDropSearchOrderType1().get(i);
                            if (TextUtils.equals(entity.getId(),value)){
                                mSearchEt.setHint("请输入" + entity.getName());
                                mSearchEt.setText("");
                                break;
                            }
                        }
                    });
                }
                break;
            case R.id.cancel_btn:
                hideSoftInput();
                mTopSearchLl.setVisibility(View.GONE);
                mTitleRl.setVisibility(View.VISIBLE);
                // Closing the search posts an empty keyword so listening pages reload without a
                // filter; mSearchTypeId is kept for the next search.
                PreIntentEntity preIntentEntity = new PreIntentEntity();
                mSearchKey = "";
                mSearchEt.setText("");
                preIntentEntity.setSearch_kw(mSearchKey);
                mPresenter.mRxManager.post("mar_notify_order_ls_search", preIntentEntity);
                break;
            default:
                break;
        }
    }
}
