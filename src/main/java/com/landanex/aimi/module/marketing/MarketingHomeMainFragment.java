/*
 * Main marketing screen: a title bar and a three-column grid of tools built from local section
 * data. Tapping a tile switches on its code and opens the matching fragment. Whenever the fragment
 * becomes visible, checkSpData looks for two cached JSON strings in SharedPreferences and requests
 * whichever is missing, tagging the requests with types 1 and 2. loadData sorts the replies by
 * that type, stores them under the same keys, and posts "get_ucp_list" through the presenter's
 * RxManager. Pressing back twice within two seconds sends the user to the home screen instead of
 * closing anything.
 */
package com.landanex.aimi.module.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.sms.SmsSettingInfoRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.MarketHomeAdatper;
import com.landanex.aimi.module.marketing.fragment.aggroup.MarketingAgGroupWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.box.MarBoxMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.boxjf.MarBoxjfWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.MarCbcMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.distribution.MarketingDistributionWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.flashkill.MarketingFlashKillWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.help_vouchers.MarHelpVouchersWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.integral.MarketingIntegralWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.mdo.MarketingMdoWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.memberlevel.MarketingMemberLevelListFragment;
import com.landanex.aimi.module.marketing.fragment.recharge_polite.MarRechargeWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.resale_card.MarResaleCardWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.scanorder.MarketingScanOrderListFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.MarketingSecKillMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.sms.MarketingSmsMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarketingSpellGroupWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.spread.MarSpreadlWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.treasure.MarketTreasureWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.vouchers.MarketVouchersWithVpFragment;
import com.landanex.aimi.module.marketing.localdata.MarketLocalDataServer;
import com.landanex.aimi.module.marketing.localdata.MarketLocalSection;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.decoration.GridSectionAverageGapItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MarketingHomeMainFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.market_home_rv)
    RecyclerView mMarketHomeRv;
    /**
     * Assigned in onBindView through initAdapter; initListener dereferences it, so it must run
     * after the view has been bound.
     */
    private MarketHomeAdatper mAdatper;
    /**
     * Rebuilt from scratch on each type-1 reply, with a synthetic "all" entry always at index 0.
     */
    private List<UcpDataBean> mUcpList = new ArrayList<>();

    /**
     * The argument bundle is empty; the fragment needs no parameters.
     */
    public static MarketingHomeMainFragment newInstance() {
        Bundle args = new Bundle();
        MarketingHomeMainFragment fragment = new MarketingHomeMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_market_home_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the lines below touch the title bar fields.
        bindView(view);
        // The left title icon is replaced with a menu image, and initLeftTopMenuNav attaches
        // navigation to it.
        mTitleReturnIv.setImageResource(R.mipmap.home_more_list);
        initLeftTopMenuNav(mTitleReturnIv);/*左上角导航栏*/
        mTitleContentTv.setText(mActivity.getResources().getString(R.string.market_model));
        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // Tiles come from local data only; no network call is needed to build the grid.
        mAdatper = new MarketHomeAdatper(MarketLocalDataServer.getMarketLocalData());
        // Three columns per row.
        RecyclerViewHelper.initRecyclerViewG(mActivity, mMarketHomeRv, mAdatper, 3);
        mMarketHomeRv.addItemDecoration(new GridSectionAverageGapItemDecoration(1, 1, 0, 0));
    }

    @Override
    public void initListener() {
        // Positions index into the adapter's data and are cast to MarketLocalSection; items whose
        // t is null are ignored.
        mAdatper.setOnItemClickListener((adapter, view, position) -> {
            MarketLocalSection marketLocalSection = (MarketLocalSection) adapter.getData().get(position);
            if (marketLocalSection.t != null) {
                // Each code maps to one fragment, for example 13 opens the seckill fragment. Codes
                // with no case, such as 2 or 4, do nothing, and codes 12 and 3 open two different
                // fragments.
                switch (marketLocalSection.t.getCode()) {
                    case 10:// 会员等级
                        start(MarketingMemberLevelListFragment.newInstance());
                        break;
                    case 11:// 积分兑换
                        start(MarketingIntegralWithVpFragment.newInstance());
                        break;
                    case 12:// 拼团
                        start(MarketingAgGroupWithVpFragment.newInstance());
                        break;
                    case 13:// 秒杀
                        startBrotherFragment(MarketingSecKillMainWithVpFragment.newInstance());
                        break;
                    case 14:// 扫码下单
                        startBrotherFragment(MarketingScanOrderListFragment.newInstance());
                        break;
                    case 15:// 闪购
                        startBrotherFragment(MarketingFlashKillWithVpFragment.newInstance());
                        break;
                    case 16:// 签到
                        startBrotherFragment(MarketingVipSignInWithVpFragment.newInstance());
                        break;
                    case 17:// 会员日
                        startBrotherFragment(MarketingMdoWithVpFragment.newInstance());
                        break;
                    case 18:// 一元夺宝
                        startBrotherFragment(MarketTreasureWithVpFragment.newInstance());
                        break;
                    case 19:// 抵用券
                        startBrotherFragment(MarketVouchersWithVpFragment.newInstance());
                        break;
                    case 20:// 礼品盒
                        startBrotherFragment(MarBoxMainWithVpFragment.newInstance());
                        break;
                    case 21:// 助力券
                        startBrotherFragment(MarHelpVouchersWithVpFragment.newInstance());
                        break;
                    case 22:// 转卡
                        startBrotherFragment(MarResaleCardWithVpFragment.newInstance());
                        break;
                    case 23:// 兑礼专区
                        startBrotherFragment(MarBoxjfWithVpFragment.newInstance());
                        break;
                    case 24:// 转发有礼
                        startBrotherFragment(MarSpreadlWithVpFragment.newInstance());
                        break;
                    case 25:// 其它小程序
                        start(MarCbcMainWithVpFragment.newInstance());
                        break;
                    case 6:// 门店下单
                        start(MarketingDistributionWithVpFragment.newInstance());
                        break;
                    case 1:// 群发
                        startBrotherFragment(MarketingSmsMainWithVpFragment.newInstance());
                        break;
                    case 5:// 快闪
                        startBrotherFragment(MarketingFlashSaleWithVpFragment.newInstance());
                        break;
                    case 7://充值有礼
                        start(MarRechargeWithVpFragment.newInstance());
                        break;
                    case 3://拼团
                        start(MarketingSpellGroupWithVpFragment.newInstance());
                        break;

                }
            }
        });
    }

    /**
     * Only delegates to start, so both kinds of branch above open fragments the same way.
     */
    public void startBrotherFragment(MySupportFragment mySupportFragment) {
        start(mySupportFragment);
    }

    @Override
    public void loadData(Object baseBean) {
        // The type matches the tag given to executePostUrl in checkSpData: 1 for the handler list,
        // 2 for the base settings.
        if (baseBean instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) baseBean;
            if (baseEntity.getType() == 1) {//用户上下级
                // A null parse result skips caching, so the key stays empty and checkSpData asks
                // again the next time the fragment is visible.
                List<UcpDataBean> data = mPresenter.parseJsonArray(((BaseEntity) baseBean).getData(), UcpDataBean.class);
                if (data != null) {
                    mUcpList.clear();
                    // A synthetic entry with uid "0" is placed first; if the server returns three
                    // handlers, the cached list holds four, starting with this one.
                    UcpDataBean mData = new UcpDataBean();
                    mData.setName("全部经手人");
                    mData.setUid("0");
                    data.add(0, mData);
                    mUcpList.addAll(data);
                    // Writing under the key that checkSpData tests stops further requests once the
                    // value is non-empty.
                    SPUtils.put(mActivity, "mar_save_ucp_ls_data_list", new Gson().toJson(mUcpList));
                    // Listeners are notified with an empty payload after either cache write, so
                    // they re-read the preferences themselves.
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            } else if (baseEntity.getType() == 2) {//获取会员工分类，等级列表
                SmsSettingInfoRes settingRes = mPresenter.toBean(SmsSettingInfoRes.class, baseEntity);
                if (settingRes.getData() != null) {
                    // Only the data part is cached; without data nothing is stored and the request
                    // repeats on the next visible call.
                    SPUtils.put(mActivity, "mar_save_base_data", new Gson().toJson(settingRes.getData()));
                    mPresenter.mRxManager.post("get_ucp_list", "");
                }
            }
        }
    }

    @Override
    public void loadNoData(Object baseBean) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visible transition, but only missing caches lead to a request.
        checkSpData();
    }

    /**
     * 营销首页存储基础数据
     */
    private void checkSpData() {
        // A missing key reads as the default "", which counts as empty; the two checks are
        // independent, so both requests can be in flight at once.
        if (TextUtils.isEmpty(((String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "")))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("yx", "2"), 1);
        }

        if (TextUtils.isEmpty(((String) SPUtils.get(mActivity, "mar_save_base_data", "")))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.smsGetBaseInfo(), 2);
        }
    }

    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        // With a press at 10000 ms that sets firstTime, a press at 11500 gives 1500 < 2000 and
        // opens home, while one at 12500 gives 2500 and shows the hint again and resets the time.
        if (System.currentTimeMillis() - firstTime < 2000) {
            // Launching the home category puts the app in the background instead of finishing the
            // activity; firstTime is not reset here.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
        }
        // Always consumed, so the default back handling never runs from this fragment.
        return true;
    }
}
