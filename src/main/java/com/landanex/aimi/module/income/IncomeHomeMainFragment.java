/*
 * Builds the income home screen: header totals loaded from the server, an extra card shown only in
 * one app mode, a list of five shortcuts, and tap targets that open detail pages or show bubble
 * tips. requestData posts to the vouchers-info URL through the presenter. loadData parses the
 * reply into VouchersInfoRes, stores the QR code used for sharing, and writes each amount into its
 * text view. initListener attaches to the adapter that initData creates through initAdapter, so
 * initData has to run first. Shortcut taps are dispatched by item title, and pressing back twice
 * within two seconds sends the user to the home screen.
 */
package com.landanex.aimi.module.income;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersInfoRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.income_report.IncomeLocalItem;
import com.landanex.aimi.module.income.income_report.fragment.IncomeReportWithVpFragment;
import com.landanex.aimi.module.income.my_recommend.fragment.IncomeMyRecommendWithVpFragment;
import com.landanex.aimi.module.income.recommend_money.IncomeRecommendMakeMoneyFragment;
import com.landanex.aimi.module.income.revenue.IncomeRevenueDetailFragment;
import com.landanex.aimi.module.income.vouchers.fragment.IncomeVouchersQuotaFragment;
import com.landanex.aimi.module.income.wallet.fragment.IncomeAkIncomeMainFragment;
import com.landanex.aimi.module.income.wallet.fragment.IncomeOfMyWalletFragment;
import com.landanex.aimi.module.income.wallet.fragment.MyWalletDetailWithVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

public class IncomeHomeMainFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView ivBack;
    @BindView(R.id.title_content_tv)
    TextView tvTitle;
    @BindView(R.id.tv_total_revenue)
    TextView tvTotalRevenue;
    @BindView(R.id.tv_have_to_account_count)
    TextView tvHaveToAccountCount;
    @BindView(R.id.tv_balance_count)
    TextView tvBalanceCount;
    @BindView(R.id.tv_treasure_count)
    TextView tvTreasureCount;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_ak_title)
    TextView tvAkTitle;
    @BindView(R.id.tv_ak_sale_money_count)
    TextView tvAkSaleMoneyCount;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_ak_wallet_count)
    TextView tvAkWalletCount;
    @BindView(R.id.tv_total_revenue_count)
    TextView tvTotalRevenueCount;
    @BindView(R.id.cv_ak)
    CardView cvAk;
    /**
     * Created in initAdapter; initListener dereferences it, so it must already exist when
     * listeners are set.
     */
    private IncomeHomeAdatper adatper;

    /**
     * These titles serve both as display text and as switch keys in initListener. Being final
     * String fields set from literals makes them constants that can be used as case labels, and
     * they must stay distinct.
     */
    private final String incom_report_title = "收益报表";
    private final String my_recommend_title = "我的推荐";
    private final String share_asw_title = "分享爱搜";
    private final String asw_xcx_title = "登录爱搜";
    private final String recommend_money_title = "推荐赚钱";

    /**
     * Time in milliseconds of the back press that last showed the exit toast. Starting at 0 puts
     * the first press outside the two-second window.
     */
    private long firstTime = 0;
    /**
     * Keeps the m_info block from the last reply that contained one.
     */
    private VouchersInfoRes.MInfoBean mMoneyInfo;
    /**
     * Replaced each time bubbleTip shows a tip.
     */
    private BubblePopupWindow window = null;
    /**
     * Filled from as_qrcode in loadData and passed to the share call when the share shortcut is
     * tapped.
     */
    private String aswQrCode = "";


    public static IncomeHomeMainFragment newInstance() {
        final Bundle bundle = new Bundle();
        final IncomeHomeMainFragment fragment = new IncomeHomeMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_home_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The reply to this post arrives through loadData.
        getVouchersInfo(); //专用代金券信息
    }

    @Override
    public void initData() {
        ivBack.setImageResource(R.mipmap.home_more_list);
        initLeftTopMenuNav(ivBack);
        tvTitle.setText(mActivity.getResources().getString(R.string.income));
        tvTotalRevenue.setText(TimeUtils.getYear() + "年总营收");

        // The extra card and its title show only when CommonUtils.isAssqModel() is true; otherwise
        // they are GONE and take no space.
        if (CommonUtils.isAssqModel()) {
            /*如果是爱搜版本的话,则显示爱豆石中的质美币以及代金券*/
            tvAkTitle.setVisibility(View.VISIBLE);
            cvAk.setVisibility(View.VISIBLE);
        } else {
            tvAkTitle.setVisibility(View.GONE);
            cvAk.setVisibility(View.GONE);
        }


        initAdapter();
    }

    private List<IncomeLocalItem> getLocalData() {
        final List<IncomeLocalItem> data = new ArrayList<>();
        // The order of the additions is the order shown in the list, and each title must match a
        // case label in initListener.
        data.add(new IncomeLocalItem(incom_report_title, R.mipmap.ic_incom_report));
        data.add(new IncomeLocalItem(my_recommend_title, R.mipmap.ic_my_recommend));
        data.add(new IncomeLocalItem(share_asw_title, R.mipmap.ic_share_asw));
        data.add(new IncomeLocalItem(asw_xcx_title, R.mipmap.ic_asw_xcx));
        data.add(new IncomeLocalItem(recommend_money_title, R.mipmap.ic_recommend_money));
        return data;
    }

    /*专用代金券信息*/
    private void getVouchersInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getVouchersInfo(), 5);
    }


    private void initAdapter() {
        adatper = new IncomeHomeAdatper(getLocalData());
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv, adatper, 3);
    }

    @Override
    public void initListener() {
        adatper.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the item by position in the adapter's data and dispatches on its title; a
            // title that matches no case does nothing.
            final IncomeLocalItem item = (IncomeLocalItem) adapter.getData().get(position);
            switch (item.getTitle()) {
                case incom_report_title: //收益报表
                    start(IncomeReportWithVpFragment.newInstance());
                    break;
                case my_recommend_title: //我的推荐
                    start(IncomeMyRecommendWithVpFragment.newInstance());
                    break;
                case share_asw_title: //分享爱搜
                    /*底层应该拉起微信分享页*/
                    WXEntryActivity.shareToAswXcx(mActivity,aswQrCode, "爱搜网");
                    break;
                case asw_xcx_title: //登录爱搜
                    // Called with an empty page path here; the wallet tap passes a specific page
                    // path instead.
                    gotoAswXcx("");
                    break;
                case recommend_money_title: //推荐赚钱
                    start(IncomeRecommendMakeMoneyFragment.newInstance());
                    break;
            }
        });
    }

    @Override
    public void loadData(Object object) {
        // Only BaseEntity replies are handled; any other object is ignored. The presenter then
        // converts the reply into VouchersInfoRes.
        if (object instanceof BaseEntity) {
            final BaseEntity res = (BaseEntity) object;
            final VouchersInfoRes bean = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, res);
            if (bean.getData() != null) {
                aswQrCode = bean.getData().getAs_qrcode();
                if (bean.getData().getM_info() != null) {
                    mMoneyInfo = bean.getData().getM_info();
                    // Each amount passes through Global.subZeroAndDot and shows "0" when the
                    // result is empty. The total revenue and already-withdrawn counts sit inside
                    // this block, so they update only when m_info is present.
                    tvBalanceCount.setText(TextUtils.isEmpty(Global.subZeroAndDot(mMoneyInfo.getMoney_2())) ? "0" : Global.subZeroAndDot(mMoneyInfo.getMoney_2()));
                    tvHaveToAccountCount.setText(TextUtils.isEmpty(Global.subZeroAndDot(bean.getData().getYdz_total())) ? "0" : Global.subZeroAndDot(bean.getData().getYdz_total()));
                    tvTotalRevenueCount.setText(TextUtils.isEmpty(Global.subZeroAndDot(bean.getData().getNsy_total())) ? "0" : Global.subZeroAndDot(bean.getData().getNsy_total()));
                    tvTreasureCount.setText(TextUtils.isEmpty(Global.subZeroAndDot(mMoneyInfo.getMoney_b())) ? "0" : Global.subZeroAndDot(mMoneyInfo.getMoney_b()));
                    tvAkWalletCount.setText(TextUtils.isEmpty(Global.subZeroAndDot(mMoneyInfo.getMoney())) ? "0" : Global.subZeroAndDot(mMoneyInfo.getMoney()));
                }

                if (bean.getData().getAs_cp() != null) {
                    final VouchersInfoRes.AscpBean as_cp = bean.getData().getAs_cp();
                    // Unlike the other amounts, the coupon value is shown as received, without
                    // subZeroAndDot.
                    tvCouponCount.setText(TextUtils.isEmpty(as_cp.getMoney_q()) ? "0" : as_cp.getMoney_q());
                }

                if (bean.getData().getAssq() != null) {
                    final VouchersInfoRes.AssqBean assq = bean.getData().getAssq();
                    // The sale amount updates only when the reply carries an assq block; otherwise
                    // the view keeps its previous text.
                    tvAkSaleMoneyCount.setText(TextUtils.isEmpty(Global.subZeroAndDot(assq.getSale_money())) ? "0" : Global.subZeroAndDot(assq.getSale_money()));
                }
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Example: with firstTime 0, a press at 10000 ms gives a difference of 10000, which is not
        // under 2000, so the toast shows and firstTime becomes 10000. A press at 11500 ms gives
        // 1500, so the home intent starts. Both branches return true, so the press is always
        // consumed here.
        if ((System.currentTimeMillis() - firstTime) < 2000) {
            // ACTION_MAIN with CATEGORY_HOME opens the device home screen instead of finishing
            // this activity.
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.addCategory(Intent.CATEGORY_HOME);
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launcherIntent);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
            return true;
        }
        return true;
    }

    private void gotoAswXcx(String directPage) {
        //跳转爱搜小程序
        WXEntryActivity.launchAswXcxFromApp(mActivity, directPage);
    }

    @Override
    public void loadNoData(Object object) {
        /*无数据操做*/
    }


    /**
     * Label views (tv_*) show a bubble tip and container views (ll_*, card_*) open a page; a
     * listed id with no matching case falls through the switch without doing anything.
     */
    @OnClick({R.id.ll_total_revenue
            , R.id.tv_total_revenue
            , R.id.ll_have_to_account
            , R.id.tv_have_to_account
            , R.id.ll_balance
            , R.id.tv_balance
            , R.id.ll_coupon //代金券
            , R.id.tv_coupon
            , R.id.ll_ak_wallet  //爱搜钱包
            , R.id.tv_ak_wallet_title
            , R.id.ll_ak_sale_money  //爱搜销售额
            , R.id.card_recommend_money
            , 2131298369
            , 2131301286
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_total_revenue:
                start(IncomeRevenueDetailFragment.newInstance());
                break;
            case R.id.tv_total_revenue:
                bubbleTip(view, TimeUtils.getYear() + "年销售订单总收入汇总");
                break;
            case R.id.tv_have_to_account:
                bubbleTip(view, "已经提现到账的营收金额");
                break;
            case R.id.ll_have_to_account:
                // Opens the wallet detail pager built with the two arguments 1 and 1.
                start(MyWalletDetailWithVpFragment.newInstance3(1,1));
                break;
            case R.id.tv_balance:
                bubbleTip(view, "企业销售订单收入余额,可提现");
                break;
            case R.id.ll_balance:
                start(IncomeOfMyWalletFragment.newInstance2(1)); //爱搜收益钱包
                break;

            case R.id.ll_coupon:
                start(IncomeVouchersQuotaFragment.newInstance()); //代金券
                break;
            case R.id.tv_coupon:
                bubbleTip(view, "可用于爱搜网兑换商品");
                break;
            case R.id.ll_ak_wallet: //爱豆石的质美币账户,得直接跳到小程序
                // The wallet opens a page inside the mini program rather than an in-app fragment.
                gotoAswXcx("/pages-sub/my/my-purse?isShare=true");
                break;
            case R.id.tv_ak_wallet_title:
                bubbleTip(view, "可用于爱搜网购买商品,或者提现");
                break;
            case R.id.ll_ak_sale_money: //爱豆石销售额
                start(IncomeAkIncomeMainFragment.newInstance());
                break;
            case R.id.card_recommend_money:
                start(IncomeRecommendMakeMoneyFragment.newInstance());
                break;

        }
    }

    private void bubbleTip(View v, String content) {
        // The view is inflated with no parent because the popup window becomes its container.
        final View contentView = LayoutInflater.from(mActivity).inflate(R.layout.simple_text_bubble, null);
        final BubbleTextView tv = contentView.findViewById(R.id.tv_bubble);
        tv.setText(CommonUtils.setEmptyStr(content));

        // Each call builds a new popup that closes on a touch inside or outside it, with its arrow
        // pointing up toward the tapped view.
        window = new BubblePopupWindow(contentView, tv);
        window.setCanceledOnTouch(true);
        window.setCanceledOnTouchOutside(true);
        window.showArrowTo(v, BubbleStyle.ArrowDirection.Up);
    }
}
