/*
 * Hosts a three-page pager of bill lists under a tab strip and keeps three shared lookup caches
 * filled. Each time the fragment becomes visible it checks SharedPreferences for a cached handler
 * list, store list and order setting, and requests only the ones that are empty, tagging the
 * requests 1, 2 and 103. loadData receives the replies by tag, stores them as JSON and posts bus
 * events so listening screens can reload from the cache. The fragment also listens on the
 * presenter's event bus to send unlock requests and to switch pages.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderActReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseBillsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class StoreHouseBillsHomeFragment
        extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingTabLayout mScaleTb;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.upcoming_vp)
    ViewPager mUpcomingVp;

    /**
     * Tab titles in page order; both the pager adapter and the tab strip take this array, so their
     * page order matches.
     */
    private String[] mTitles = {"出库", "入库", "调拨"};
    private List<UcpDataBean> mUcpList = new ArrayList<>();
    private List<PurchaseStoreLsBean> mStoreList = new ArrayList<>();
    /**
     * Filled with the same three titles in initAdapter; the page-jump listener searches it for a
     * tab index, so it is empty until initData has run.
     */
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Attaches an empty argument bundle; nothing is passed in.
     */
    public static StoreHouseBillsHomeFragment newInstance() {
        StoreHouseBillsHomeFragment fragment = new StoreHouseBillsHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_bills_home_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuNav(mIvNavigation);
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        mUpcomingVp.setAdapter(new StoreHouseBillsHomeAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles)));
        mTitleList.add(mTitles[0]);
        mTitleList.add(mTitles[1]);
        mTitleList.add(mTitles[2]);

        // Links the tab strip and the pager so tapping and swiping stay in step, then starts both
        // on the first page.
        mScaleTb.setViewPager(mUpcomingVp, mTitles);
        mScaleTb.setCurrentTab(0);
        mUpcomingVp.setCurrentItem(0);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, but issues requests only for caches that are still
        // empty.
        checkSpData();
    }

    @Override
    public void initListener() {
        setAppBarLayout2(mAppBar);
        // Expects an UnlockEntity, and the cast throws on anything else. The order id and type are
        // copied into an unlock action request posted with tag 4.
        mPresenter.mRxManager.on("storehouse_unlock_order", object -> {
            /**
             * 解除锁定
             */
            UnlockEntity e = (UnlockEntity) object;
            StoreHouseOrderActReq req = new StoreHouseOrderActReq();
            req.setOdid(e.getOdid());
            req.setSt(e.getType());
            req.setAct("unlock");
            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAct(), req, 4);
        });
        mPresenter.mRxManager.on("jump_which_child_fragment", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The payload must be a String; only the value "116" is acted on, and any other
                // value is ignored.
                String info = (String) o;
                if (TextUtils.equals(info, "116")) {
                    // Finds the index of mTitles[1] instead of hard-coding it. With the list
                    // filled in initAdapter this gives 1, moves the tab and the pager there,
                    // clears every pending message and callback on the application handler and
                    // stops.
                    for (int i = 0; i < mTitleList.size(); i++) {
                        if (mTitleList.get(i).equals(mTitles[1])) {
                            mScaleTb.setCurrentTab(i);
                            mUpcomingVp.setCurrentItem(i);
                            MyApplication.getHandler().removeCallbacksAndMessages(null);//清除所有
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadData(Object mData) {
        if (mData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) mData;
            if (entity.getType() == 1) {
                List<UcpDataBean> mList = mPresenter.parseJsonArray(entity.getData(), UcpDataBean.class);
                // parseJsonArray may return null; in that case the cache and the list stay
                // unchanged and no event is posted.
                if (mList != null) {
                    // Cleared before refilling so a repeated reply does not duplicate entries. The
                    // placeholder with uid "0" goes in at index 0, so it is always first: a reply
                    // of three handlers caches four entries.
                    mUcpList.clear();
                    UcpDataBean bean = new UcpDataBean();
                    bean.setName("全部经手人");
                    bean.setUid("0");
                    mList.add(0, bean);
                    mUcpList.addAll(mList);
                    SPUtils.put(mActivity, "pre_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    // Listeners read the list back from SharedPreferences, so the write above must
                    // come before this post.
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            }else if (entity.getType() == 2) {
                List<PurchaseStoreLsBean> mList = mPresenter.parseJsonArray(entity.getData(), PurchaseStoreLsBean.class);
                if (mList != null) {
                    // Same pattern as tag 1: a placeholder with id "0" first, then the cache
                    // write, then the notification.
                    mStoreList.clear();
                    PurchaseStoreLsBean bean1 = new PurchaseStoreLsBean();
                    bean1.setName("全部仓库");
                    bean1.setId("0");
                    mList.add(0, bean1);
                    mStoreList.addAll(mList);
                    SPUtils.put(mActivity, "storehouse_save_store_ls_data_list", new Gson().toJson(mStoreList));
                    mPresenter.mRxManager.post("get_stock_list", "");
                }
            }else if (entity.getType() == 103) {
                PurchaseSettingSellResEntity e = mPresenter.toBean(PurchaseSettingSellResEntity.class, entity);
                // Saves the whole settings object as JSON and its is_txt value under its own key.
                // Nothing is saved when data is null, so the next visibility check requests it
                // again.
                if (e.getData() != null) {
                    PurchaseSettingSellResEntity.DataBean b = e.getData();
                    SPUtils.put(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING, new Gson().toJson(b));
                    SPUtils.put(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING_REMARK, b.getIs_txt());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object mData) {

    }

    private void checkSpData() {
        // A missing key reads back as the empty default, which triggers the request; once a reply
        // is cached, this fragment does not request it again.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "pre_save_ucp_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("xs", "2"), 1);
        }
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "storehouse_save_store_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_store_ls_scene("ck", "1", "0"), 2);
        }
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING, ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.ckOrderSettingSell(), 103);
        }
    }
}
