/*
 * Hosts tabs for choosing goods, plus projects when CommonUtils.isAswPlatform() is false, for an
 * activity being created, and either previews or saves the combined request. Both actions first
 * pull the children's selections into mSaleCreateReq: gd_ls from goods and gd_ls2 from projects.
 * On save, if any col_link entry has an image, STS credentials are fetched first (request type 2).
 * upLoadImg then walks the entries in order, and commitData posts the request (type 1) to an
 * endpoint chosen by mFrom. A type 1 reply broadcasts refresh events and pops this page, while
 * back navigation hands the children's selections to the previous page before popping.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.flashsale.ColorLinkBean;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc : 选择活动的商品和项目，可预览活动或直接提交
 */
public class MarSpellAddGoodsOrProjectsVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.preview_event_btn)
    TextView mPreviewEventBtn;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.create_flash_sale_btn)
    TextView mCreateFlashSaleBtn;
    /**
     * Tab fragments and titles are kept in the same order, and index 0 is always goods.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private ReportStatisticalTabAdapter mAdapter;
    private List<CartEntity> myBeans = new ArrayList<>();
    private List<CartEntity> mIntentGoodLs = new ArrayList<>();
    private List<PurchaseCartItemEntity> mIntentProductLs = new ArrayList<>();

    private FlashSaleCreateReq mSaleCreateReq;

    /**
     * While true, onRequestEnd keeps the loading view up across the separate STS, upload and save
     * requests. endLoading clears it.
     */
    private boolean isAlwayLoading;
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    //  记住商品和项目 计数
    private int mGoodCounts = 0;
    private int mProCounts = 0;
    private int mFrom = 1;// 1保存拼团表，2活动营销表. flash_price_activity:3限时活动表

    /**
     * The lists are cast to Serializable, so callers must pass a Serializable list type such as
     * ArrayList. status becomes mFrom and chooses the save endpoint in commitData.
     */
    public static MarSpellAddGoodsOrProjectsVpFragment newInstance(FlashSaleCreateReq saleCreateReq, List<CartEntity> bundleGoodLs, List<PurchaseCartItemEntity> bundleProductLs, int status) {
        MarSpellAddGoodsOrProjectsVpFragment fragment = new MarSpellAddGoodsOrProjectsVpFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", saleCreateReq);
        args.putSerializable("list1", (Serializable) bundleGoodLs);
        args.putSerializable("list2", (Serializable) bundleProductLs);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_spell_add_goods_or_projects_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        mIvNavigation.setImageResource(R.mipmap.icon_back);

        mSaleCreateReq = (FlashSaleCreateReq) getArguments().getSerializable("data");
        mIntentGoodLs = (List<CartEntity>) getArguments().getSerializable("list1");
        mIntentProductLs = (List<PurchaseCartItemEntity>) getArguments().getSerializable("list2");
        mFrom = getArguments().getInt("status");
        // Counts stay 0 when a list is null or empty.
        if (mIntentGoodLs != null && mIntentGoodLs.size() > 0)
            mGoodCounts = mIntentGoodLs.size();
        if (mIntentProductLs != null && mIntentProductLs.size() > 0)
            mProCounts = mIntentProductLs.size();
        if (!CommonUtils.isAswPlatform()) {
            mTitleList.add("商品");
            mFragmentList.add(MarketingAddSpellGroupGoodsFragment.newInstance(mSaleCreateReq, mIntentGoodLs));
            mTitleList.add("项目");
            mFragmentList.add(MarAddSpellGroupProductsFragment.newInstance(mSaleCreateReq, mIntentProductLs));
        } else {
            mTitleList.add("商品");
            mFragmentList.add(MarketingAddSpellGroupGoodsFragment.newInstance(mSaleCreateReq, mIntentGoodLs));
        }
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // The tab layout takes one title per page as an array, so its order must match
        // mFragmentList.
        String[] titleArray = mTitleList.toArray(new String[mTitleList.size()]);
        mScaleTb.setViewPager(mStatisticalVp, titleArray);
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }


    @Override
    public void initData() {
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // Type 1 is the reply to the save request sent by commitData.
            if (entity.getType() == 1) {//保存活动
                endLoading();
                ToastUtil.success(entity.getMsg());
                // Status "2" sends "2" to both the refresh event and the page switch event, and
                // any other status sends "1".
                if (mSaleCreateReq.getStatus().equals("2")) {//进行中活动刷新
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                } else {//已保存活动刷新
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "1");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "1");
                }
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                mPresenter.mRxManager.post("notify_page_close", "");
                pop();
            }
            // Type 2 is the STS reply to getOssInfo. On success the OSS manager is built from it,
            // and uploading starts at col_link entry 0.
            if (entity.getType() == 2) {
                OssStsConfigEntity ossStsConfigEntity = mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (ossStsConfigEntity != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upLoadImg(0);
                } else {
                    ToastUtil.error("oss信息为空");
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        endLoading();
    }


    @Override
    public void initListener() {
        // Children post their selection counts here. The message is cast to int, so it must be an
        // Integer.
        mPresenter.mRxManager.on("good_counts", message -> {
            mGoodCounts = (int) message;
        });
        mPresenter.mRxManager.on("product_counts", message -> {
            mProCounts = (int) message;
        });

        // Before popping, each existing child pushes its current selection back to the previous
        // page, the same as onBackPressedSupport.
        mIvNavigation.setOnClickListener(v -> {
            MarketingAddSpellGroupGoodsFragment goodsFragment = findChildFragment(MarketingAddSpellGroupGoodsFragment.class);
            MarAddSpellGroupProductsFragment productFragment = findChildFragment(MarAddSpellGroupProductsFragment.class);
            if (goodsFragment != null) {
                goodsFragment.intentGoodsToPrePage();
            }
            if (productFragment != null) {
                productFragment.intentProductsToPrePage();
            }
            pop();
        });

        mPreviewEventBtn.setOnClickListener(v -> {
            MarketingAddSpellGroupGoodsFragment goodsFragment = findChildFragment(MarketingAddSpellGroupGoodsFragment.class);
            MarAddSpellGroupProductsFragment productFragment = findChildFragment(MarAddSpellGroupProductsFragment.class);
            // 加入商品
            if (goodsFragment != null) {
                // The goods child's request replaces mSaleCreateReq entirely, so the project list
                // is merged into that object afterwards. Without a goods tab, the request from the
                // arguments is kept.
                mSaleCreateReq = goodsFragment.getGoodReqData();
                mSaleCreateReq.setGd_ls(mSaleCreateReq.getGd_ls());
            }
            // 加入项目
            if (productFragment != null) {
                mSaleCreateReq.setGd_ls2(productFragment.getProductReqData().getGd_ls2());
            }
            start(MarSpellEventPreviewFragment.newInstance(mSaleCreateReq, mFrom));
        });

        mCreateFlashSaleBtn.setOnClickListener(v -> {
            MarketingAddSpellGroupGoodsFragment goodsFragment = findChildFragment(MarketingAddSpellGroupGoodsFragment.class);
            MarAddSpellGroupProductsFragment productFragment = findChildFragment(MarAddSpellGroupProductsFragment.class);

            // 加入商品
            if (goodsFragment != null) {
                mSaleCreateReq = goodsFragment.getGoodReqData();
                mSaleCreateReq.setGd_ls(mSaleCreateReq.getGd_ls());
            }
            // 加入项目
            if (productFragment != null) {
                mSaleCreateReq.setGd_ls2(productFragment.getProductReqData().getGd_ls2());
            }


            // STS credentials are fetched when any entry has an image; upLoadImg
            // then walks every entry. The loading flag is set before both paths.
            if ((mSaleCreateReq.getCol_link() != null) && (mSaleCreateReq.getCol_link().size() > 0)) {
                isAlwayLoading = true;
                if (hasColLinkImg()) {//有图片
                    getOssInfo();
                } else {
                    commitData();
                }
            } else {
                commitData();
            }
        });
    }

    /**
     * Posts mSaleCreateReq as the body with request type 1. local_gd_ls and local_gd_ls2 are
     * cleared first, so only gd_ls and gd_ls2 are sent. mFrom values 1, 2 and 3 select the spell
     * group, activity marketing and flash kill endpoints.
     */
    private void commitData() {
        LogUtil.e("xiao----p-", new Gson().toJson(mSaleCreateReq));
        // 提交时候，删掉字段,以后端 新加的 为准
        if (mSaleCreateReq.getLocal_gd_ls() != null) {
            mSaleCreateReq.setLocal_gd_ls(null);
        }
        if (mSaleCreateReq.getLocal_gd_ls2() != null) {
            mSaleCreateReq.setLocal_gd_ls2(null);
        }
        if (mFrom == 1) {//保存到拼团表
            mPresenter.executePostBody(mActivity, UrlConstants.save_spell_group(), mSaleCreateReq, 1);
        } else if (mFrom == 2) {//保存到活动营销
            mPresenter.executePostBody(mActivity, UrlConstants.evenSave(), mSaleCreateReq, 1);
        } else if (mFrom == 3) {//保存到flash_price_activity:3限时活动表
            mPresenter.executePostBody(mActivity, UrlConstants.save_flash_kill_activity(), mSaleCreateReq, 1);
        }
    }

    private void getOssInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
    }

    /**
     * Returns true as soon as one non-null entry has a non-empty obj_img. Null entries are
     * skipped.
     */
    private boolean hasColLinkImg() {
        for (ColorLinkBean bean : mSaleCreateReq.getCol_link()) {
            if (bean != null && !TextUtils.isEmpty(bean.getObj_img())) {
                return true;
            }
        }
        return false;
    }

    /**
     * oss 上传图片
     */
    private void upLoadImg(int pt) {
        // Walks col_link by index pt. Each entry either moves on to pt + 1 or, at the last index,
        // calls commitData, so the commit happens once, after the final entry. A local upload
        // continues from its success callback, which keeps the uploads in order. For example, with
        // entries [empty, an image isNetImage accepts, a local path], entry 0 is set to "", entry
        // 1 is kept, entry 2 is replaced by its uploaded URL, and then the request is committed.
        ColorLinkBean curBean = mSaleCreateReq.getCol_link().get(pt);
        String imgUrl = curBean.getObj_img();
        if (CommonUtils.isEmpty(imgUrl)) {//为空不做上传处理，直接提交
            // A null or empty image becomes "" in the submitted request.
            curBean.setObj_img("");
            if (mSaleCreateReq.getCol_link() != null && mSaleCreateReq.getCol_link().size() > pt + 1) {
                upLoadImg(pt + 1);
            } else {//结束遍历
                commitData();
            }
        } else if (CommonUtils.isNetImage(imgUrl)) {//网络图片
            if (mSaleCreateReq.getCol_link() != null && mSaleCreateReq.getCol_link().size() > pt + 1) {
                upLoadImg(pt + 1);
            } else {//结束遍历
                commitData();
            }
        } else {//初始为本地图片
            ossManager.uploadGoods(imgUrl);
            ossManager.setOssManagerListener(new OssManagerListener() {

                @Override
                public void onSuccess(final String url, String path) {
                    // The uploaded URL replaces the local path in the request that commitData will
                    // send.
                    curBean.setObj_img(url);
                    if (mSaleCreateReq.getCol_link() != null && mSaleCreateReq.getCol_link().size() > pt + 1) {
                        upLoadImg(pt + 1);
                    } else {//结束遍历
                        commitData();
                    }
                }

                @Override
                public void onFailure(String objectKey, String msg) {
                    KLog.e("上传图片失败= " + msg);
                    // The toast and the loading reset are posted to the UI thread from the
                    // callback. The walk stops here and nothing is committed.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传图片失败");
                            endLoading();
                        }
                    });
                }

            });
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        MarketingAddSpellGroupGoodsFragment goodsFragment = findChildFragment(MarketingAddSpellGroupGoodsFragment.class);
        MarAddSpellGroupProductsFragment productFragment = findChildFragment(MarAddSpellGroupProductsFragment.class);
        if (goodsFragment != null) {
            goodsFragment.intentGoodsToPrePage();
        }
        if (productFragment != null) {
            productFragment.intentProductsToPrePage();
        }

        pop();

        // Returning true marks the back press as handled, after the selections have been handed
        // back and the page has popped.
        return true;
    }

    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs after the base handling and then picks the state view: loading while isAlwayLoading
        // is set, so it stays between chained requests, and content otherwise.
        if (isAlwayLoading) {

            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A request error or a network failure both clear the loading flag so that the content
        // view comes back.
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    public void setSelectGoodCouts(int goodCounts) {
    }

    public void setSelectProCouts(int productCounts) {
    }
}
