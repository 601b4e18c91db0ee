/*
 * Shows a team-buy order screen: requestData posts for event info, and the reply fills the shop
 * label and the goods list. The chosen customer and changes to locally saved pending goods arrive
 * as RxManager events. The customer event updates the customer row and the swipe menu. The goods
 * event makes traverseTheGoods rebuild per-goods and overall totals from JSON kept in SPUtils,
 * then write them into two bottom labels. onBindView must bind the views and create the labels and
 * adapter before initListener or traverseTheGoods run, because both dereference them.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.igou.IgouOpenOrderEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchCustomerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.module.income.igou_team.adapter.IgouOpenOrderGoodsAdapter;
import com.landanex.aimi.module.sale.OpenOrderSelectCustomerFragment2;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 团购下单页面
 */
public class IgouTeamPlaceTheOrderFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.ag_rv)
    RecyclerView mAgRv;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.change_shop_btn)
    Button mChangeShopBtn;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.no_customer_show_iv)
    ImageView mNoCustomerShowIv;
    @BindView(R.id.customer_tv)
    TextView mCustomerTv;
    @BindView(R.id.customer_change_btn)
    Button mCustomerChangeBtn;
    @BindView(R.id.customer_remove_btn)
    Button mCustomerRemoveBtn;
    @BindView(R.id.easy_swipe_menu)
    EasySwipeMenuLayout mEasySwipeMenu;
    @BindView(R.id.open_order_app_bar)
    AppBarLayout mOpenOrderAppBar;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.ag_go_pay)
    TextView mAgGoPay;
    @BindView(R.id.iv_head)
    IMYImageView mIvHead;
    @BindView(R.id.circle_name_iv)
    CharAvatarCircleView mCircleNameIv;
    /**
     * Id of the selected customer. It is set by the customer event and reset to an empty string by
     * the remove button; whether it is empty decides if the customer row can be swiped open.
     */
    private String mCustomerId;

    /**
     * Value label for the total quantity. It is created in code by aboutInitAutoLineLayout rather
     * than bound, so it stays null until onBindView has run.
     */
    private TextView countsValue;
    private TextView totalPayTv;

    private IgouOpenOrderGoodsAdapter mAdapter;
    /**
     * Both are rebuilt from zero on every traverseTheGoods call rather than updated incrementally,
     * so they always reflect the whole saved list.
     */
    private double mTotalMoney, mAllCounts;// 统计个数，合计金额

    /**
     * traverseTheGoods clears this list and then replaces it with a freshly parsed one on each
     * event, so it holds only the latest saved state.
     */
    private List<OrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();// 准备要提交的商品

    public IgouTeamPlaceTheOrderFragment() {
    }

    /**
     * The Bundle is attached empty; the fragment reads no arguments from it.
     */
    public static IgouTeamPlaceTheOrderFragment newInstance() {
        IgouTeamPlaceTheOrderFragment fragment = new IgouTeamPlaceTheOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_igou_place_the_order_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        getEvenInfoData();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        mTitleContentTv.setText("团购下单");
        aboutInitAutoLineLayout();
        initAdapter();
    }


    private void initAdapter() {
        // Starts with no goods; setInfoData supplies the rows once the event info arrives.
        mAdapter = new IgouOpenOrderGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mAgRv, mAdapter);
    }

    @Override
    public void initListener() {
        // Registers the RxManager events before the item listener; both read mAdapter, so
        // onBindView must already have run.
        aboutNotifyListener();
        //条目点击事件
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Looks up the tapped goods and its row's swipe menu by adapter position. A tap on
            // good_rl opens SKU selection for that goods with the tag "igou_open_order", then
            // closes the row's menu.
            SaleGoodsInfoBean saleGoodsInfoBean = (SaleGoodsInfoBean) adapter.getData().get(position);
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) adapter.getViewByPosition(mAgRv, position, R.id.swipe_menu);
            switch (view1.getId()) {
                case R.id.good_rl:
                    getParentDelegate().start(IgouOpenOrderSelectSkuFragment.newInstance(saleGoodsInfoBean, "igou_open_order"));
                    swipeMenu.smoothClose();
                    break;
            }
        });
    }

    private void aboutNotifyListener() {
        // Payload is the customer chosen elsewhere; a null payload leaves the current customer
        // untouched.
        mPresenter.mRxManager.on("notify_ag_place_the_order_add_customer", (Object o) -> {
            GlobalPubSearchCustomerLsEntity customerLsEntity = (GlobalPubSearchCustomerLsEntity) o;
            if (customerLsEntity != null) {
                mCustomerId = customerLsEntity.getId();
                mCustomerTv.setText(customerLsEntity.getName());
                // Shows the round photo when the customer has an avatar, otherwise a circle drawn
                // from the name, so exactly one of the two is visible.
                if (!TextUtils.isEmpty(customerLsEntity.getAvatar())) {
                    mIvHead.setVisibility(View.VISIBLE);
                    mCircleNameIv.setVisibility(View.GONE);
                    mIvHead.loadCircleImage(CommonUtils.setEmptyStr(customerLsEntity.getAvatar()));
                } else {
                    mIvHead.setVisibility(View.GONE);
                    mCircleNameIv.setVisibility(View.VISIBLE);
                    mCircleNameIv.setText(customerLsEntity.getName());
                }

                // Left swipe, which reveals the change and remove buttons, is allowed only while a
                // customer id is set; the no-customer icon shows otherwise.
                if (!TextUtils.isEmpty(mCustomerId)) {
                    mEasySwipeMenu.setCanLeftSwipe(true);
                    mNoCustomerShowIv.setVisibility(View.GONE);
                } else {
                    mEasySwipeMenu.setCanLeftSwipe(false);
                    mNoCustomerShowIv.setVisibility(View.VISIBLE);
                }
            }
        });

        //本地待提交商品变化时，重新统计数量和金额
        mPresenter.mRxManager.on(KeyConstants.IGOU_NOTIFY_PRE_PAGE_FIND_LOCAL_WILL_COMMIT_GOODS, (Object o) -> {
            traverseTheGoods();
        });
    }


    /**
     * The title text and the back arrow both pop the screen. The customer name and the change
     * button both open customer selection with the tag "ag_open_order" and reset the swipe menu.
     */
    @OnClick({R.id.title_content_tv, R.id.title_return_iv, R.id.ag_go_pay, R.id.customer_remove_btn, R.id.customer_tv, R.id.customer_change_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                getParentDelegate().pop();
                break;
            case R.id.customer_change_btn:
            case R.id.customer_tv:
                getParentDelegate().start(OpenOrderSelectCustomerFragment2.newInstance("ag_open_order"));
                mEasySwipeMenu.resetStatus();
                break;
            case R.id.customer_remove_btn:
                // Clearing a customer hides both avatar views and disables the swipe, so the
                // remove button can no longer be reached until a new customer is picked.
                mCustomerId = "";
                mCustomerTv.setText("请选择客户");
                mIvHead.setVisibility(View.GONE);
                mCircleNameIv.setVisibility(View.GONE);

                mEasySwipeMenu.setCanLeftSwipe(false);
                mNoCustomerShowIv.setVisibility(View.VISIBLE);

                break;
        }
    }

    //获取活动信息
    private void getEvenInfoData() {
        // loadData only handles a response whose getType() is 1, the value passed here as the last
        // argument.
        FlashSaleCreateReq entity = new FlashSaleCreateReq();
        entity.setId("4");
        mPresenter.executePostBody(mActivity, UrlConstants.asModelGetAgEventInfo(), entity, 1);
    }

    @Override
    public void loadData(Object object) {
        // Anything that is not a BaseEntity, or has another type, is ignored.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 1) {
                IgouOpenOrderEntity entity = (IgouOpenOrderEntity) mPresenter.toBean(IgouOpenOrderEntity.class, baseEntity);
                // A reply with no data leaves the screen as it was.
                if (entity.getData() != null) {
                    setInfoData(entity.getData());
                }
            }
        }
    }

    /**
     * The shop label is always updated. The goods list is replaced only when the reply has at
     * least one goods, so an empty list keeps the rows already shown. Pending counts are not
     * recomputed here; that waits for the next goods event.
     */
    private void setInfoData(IgouOpenOrderEntity.DataBean data) {
        if (data != null) {
            mCloudShopTv.setText(data.getShopid_yd());
            if (data.getGd_ls() != null && data.getGd_ls().size() > 0) {
                mAdapter.setNewData(data.getGd_ls());
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    /**
     * 初始化底部数量、总额布局
     */
    private void aboutInitAutoLineLayout() {
        // Builds two label-and-value rows in code, "数量：" and "总额：", with black titles and red
        // values that start at "0". countsValue and totalPayTv keep the value views so
        // traverseTheGoods can rewrite them.
        LinearLayout linearForCounts = new LinearLayout(mActivity);
        linearForCounts.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsTitle = new TextView(getContext());
        countsValue = new TextView(getContext());
        countsTitle.setText("数量：");
        countsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsTitle.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        linearForCounts.addView(countsTitle);
        linearForCounts.addView(countsValue);

        LinearLayout linearForTotal = new LinearLayout(mActivity);
        linearForTotal.setOrientation(LinearLayout.HORIZONTAL);
        TextView totalTitle = new TextView(getContext());
        totalPayTv = new TextView(getContext());
        totalTitle.setText("总额：");
        totalTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalTitle.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        linearForTotal.addView(totalTitle);
        linearForTotal.addView(totalPayTv);
        // Added in order, quantity then total; the AutoLinefeedLayout wraps them onto a new line
        // if they don't fit.
        mAutoLineLayout.addView(linearForCounts);
        mAutoLineLayout.addView(linearForTotal);
    }


    //遍历商品,对比本地待提交商品id,统计该商品的数量,以及总数量、总金额
    private void traverseTheGoods() {
        // Totals and every goods' pending count are zeroed before reading storage; the labels and
        // the adapter are refreshed even when nothing is saved.
        mAllCounts = 0;//总数归零，重新计算
        mTotalMoney = 0;//总金额归零，重新计算
        // Cleared first so that an empty or missing saved string still leaves the totals at zero.
        mWillCommitGoods.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setWillCommitNumber(0);
        }
        // The saved list is a JSON array of OrderCartSaveReqEntity kept under
        // IGOU_KEY_OF_LOCAL_SAVE_GOODS; the default is an empty string when nothing has been
        // saved.
        String json = (String) SPUtils.get(mActivity, KeyConstants.IGOU_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(json)) {
            mWillCommitGoods = new Gson().fromJson(json, new TypeToken<List<OrderCartSaveReqEntity>>() {
            }.getType());
            if (mWillCommitGoods.size() > 0) {
                LogUtil.e("xiao----", new Gson().toJson(mWillCommitGoods));
                // For each listed goods, sums allCount over every saved entry with the same gdid.
                // For example, entries of 2 and 3 for one goods give willCommitNumber 5. Goods
                // with no entry stay at zero.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    SaleGoodsInfoBean goodsInfoBean = mAdapter.getData().get(i);
                    double allGoodCounts = 0;
                    for (int j = 0; j < mWillCommitGoods.size(); j++) {
                        OrderCartSaveReqEntity skuIdInfo = mWillCommitGoods.get(j);
                        if (goodsInfoBean.getId().equals(skuIdInfo.getGdid())) {
                            allGoodCounts = ArithUtils.add(allGoodCounts, skuIdInfo.getAllCount());
                            // Set on every match, so the final value after the inner loop is the
                            // full sum for that goods.
                            goodsInfoBean.setWillCommitNumber(allGoodCounts);
                        }
                    }
                }
                // The overall totals add every saved entry, including any whose gdid matches no
                // goods currently listed. For example, entries with counts 2 and 3 and money 10
                // and 15 give a quantity of 5 and a total of 25.
                for (int j = 0; j < mWillCommitGoods.size(); j++) {
                    OrderCartSaveReqEntity skuIdInfo = mWillCommitGoods.get(j);
                    mAllCounts = ArithUtils.add(mAllCounts, skuIdInfo.getAllCount());
                    mTotalMoney = ArithUtils.add(mTotalMoney, skuIdInfo.getTotalMoney());
                }
            }
        }
        // Quantity and money are formatted separately; the second argument comes from
        // Sell.getNum_p() for the count and Sell.getMoney_p() for the money, each passed through
        // Global.str2IntSubZeroAndDot.
        countsValue.setText(ArithUtils.roundDoubleToStr(mAllCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        totalPayTv.setText(ArithUtils.roundDoubleToStr(mTotalMoney, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        // Redraws every row so the per-goods pending numbers, including ones reset to zero,
        // appear.
        mAdapter.notifyDataSetChanged();
    }
}
