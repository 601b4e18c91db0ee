/*
 * Lists a supplier's purchase records page by page and lets the user change how much of each row
 * to buy, sending a cart-save request for every change. onBindView reads the supplier id and order
 * type from the arguments, and initData asks the presenter for the first page. The presenter calls
 * back loadData with either a record list or a save result. The click listener sets mCurrentBean,
 * mCurrentPosition and mWantToBuyCounts before a save, and loadData reads them when the result
 * arrives to update that row and the totals line. Paging relies on pfrom, pnum and operation from
 * the base fragment.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseBuyRecordLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartSaveResultEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.adapter.StockOutboundSendGoodsReCordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PurchaseSell;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购-商品购买记录
 */
public class PurchaseBuyRecordLsFragment extends BaseBackFrameFragment<StockPresenter, StockModel>
        implements StockContract.View {

    /**
     * Views from here through mRecordSureTv are assigned by
     * PurchaseBuyRecordLsFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.returnIv)
    ImageView mReturnIv;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.supplier_list_storehouse_tv)
    TextView mSupplierListStorehouseTv;
    @BindView(R.id.iv_supplier2)
    ImageView mIvSupplier2;
    @BindView(R.id.ll_popup_1)
    LinearLayout mLlPopup1;
    @BindView(R.id.tv_under_line)
    TextView mTvUnderLine;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Not bound to a view id; it is created in initAdapter.
     */
    public StockOutboundSendGoodsReCordAdapter mAdapter;
    @BindView(R.id.record_swipe)
    SwipeRefreshLayout mRecordSwipe;
    @BindView(R.id.show_result_tv)
    TextView mShowResultTv;
    @BindView(R.id.record_sure_tv)
    TextView mRecordSureTv;

    /**
     * Order type sent with both the list request and each cart save.
     */
    private String type;
    /**
     * Rows of the first page; addOrderToCart looks rows up here by position, and the totals line
     * sums only this list.
     */
    private List<PurchaseBuyRecordLsResEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Holds only the most recently loaded later page, cleared before each one is added.
     */
    private List<PurchaseBuyRecordLsResEntity.DataBean> mAllBeans = new ArrayList<>();
    /**
     * Row last tapped; loadData writes the saved id into it when the save result comes back.
     */
    private PurchaseBuyRecordLsResEntity.DataBean mCurrentBean;
    private PurchaseCartSaveResultEntity mSaveResultEntity;
    private PurchaseBuyRecordLsResEntity data;
    /**
     * "0" means no supplier, and getBuyRecordData then sends no request.
     */
    private String mProviderId = "0";
    private int mCurrentPosition = -1;
    /**
     * Amount added or removed by one tap on plus or minus, from PurchaseSell.num_step.
     */
    private double mNumStep;
    /**
     * Quantity last sent to the cart; loadData keeps the returned id when it is above 0 and clears
     * the id when it is 0.
     */
    private double mWantToBuyCounts = 0;

    /**
     * Arguments are read back in onBindView, so the fragment should be built here for
     * getArguments() to be non-null.
     */
    public static PurchaseBuyRecordLsFragment newInstance(String str_customer_id, String str_order_type) {
        Bundle args = new Bundle();
        PurchaseBuyRecordLsFragment fragment = new PurchaseBuyRecordLsFragment();
        args.putString("str_customer_id", str_customer_id);
        args.putString("str_order_type", str_order_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_buy_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnIv);
        // 获取供货商id
        if (!TextUtils.isEmpty(getArguments().getString("str_customer_id"))) {
            mProviderId = getArguments().getString("str_customer_id");
        } else {
            mProviderId = "0";
        }
        // 订单类型为空或为"0"时使用"1"
        if (TextUtils.isEmpty(getArguments().getString("str_order_type")) ||
                TextUtils.equals(getArguments().getString("str_order_type"), "0")) {
            type = "1";
        } else {
            type = getArguments().getString("str_order_type");
        }
        // The adapter must exist before initListener attaches its click handler and before the
        // load-more listener is used.
        initAdapter();
        mNumStep = PurchaseSell.num_step;
        initRefreshLayout();
    }

    private void initAdapter() {
        // Starts with no rows; they arrive through setData.
        mAdapter = new StockOutboundSendGoodsReCordAdapter<>(R.layout.item_sale_new_order_buy_record, null, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 10));
        mRv.addItemDecoration(decoration);
        // With no item animator, the single-row setData in loadData redraws without a change
        // animation.
        mRv.setItemAnimator(null);
        // Each load-more request uses the pfrom offset that setData has already advanced.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
    }

    @Override
    public void initData() {
        getBuyRecordData();
    }

    private void getBuyRecordData() {
        if (!mProviderId.equals("0")) {
            // pfrom is the offset and pnum the page size, sent as a string.
            mPresenter.purchaseBuyRecordLsGet(type, mProviderId, pfrom, pnum + "");
        }
    }

    @Override
    public void loadData(Object result) {
        if (mRecordSwipe != null && mRecordSwipe.isRefreshing())
            mRecordSwipe.setRefreshing(false);
        if (result instanceof PurchaseBuyRecordLsResEntity) {
            data = (PurchaseBuyRecordLsResEntity) result;
            // isRefresh is true only for the first page, either at start or after refresh() resets
            // pfrom to 0.
            boolean isRefresh = pfrom == 0;
            if (pfrom <= 0) {
                // An empty first page clears both lists and shows the empty view instead of
                // calling setData.
                if (data.getData() != null && data.getData().size() > 0) {
                    myBeans.clear();
                    myBeans.addAll(data.getData());
                    setData(isRefresh, myBeans);
                } else {
                    myBeans.clear();
                    mAllBeans.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                }
            } else {
                // Later pages are appended to the adapter, while myBeans keeps only the first
                // page.
                mAllBeans.clear();
                mAllBeans.addAll(data.getData());
                setData(false, mAllBeans);
            }
        } else if (result instanceof BaseEntity) {
            // 提交成功
            mSaveResultEntity = Global.toBean(PurchaseCartSaveResultEntity.class, result);
            double counts = 0;
            double allPrice = 0;
            // The first id_ls entry carries the row's cart id and random string, so the row's next
            // save sends that id instead of "0".
            List<PurchaseCartSaveResultEntity.DataBean.IdLsBean> id_ls = mSaveResultEntity.getData().getId_ls();
            if (id_ls != null && mSaveResultEntity.getData().getId_ls().size() > 0) {
                if (mWantToBuyCounts > 0) {
                    mCurrentBean.setSaveId(mSaveResultEntity.getData().getId_ls().get(0).getId());
                    mCurrentBean.setRandstr(mSaveResultEntity.getData().getId_ls().get(0).getRandstr());
                } else {
                    // 保存后为0的处理方式
                    mCurrentBean.setSaveId("");
                    mCurrentBean.setRandstr("");
                }
            }
            // Redraws only the tapped row.
            mAdapter.setData(mCurrentPosition, mCurrentBean);
            if (myBeans != null) {
                // Example: two rows with getAddAllCounts 2 and 3 and getAllPrice 10 and 15 give
                // "数量：5.0", because counts is a double, and a total price of 25 formatted by
                // roundDoubleToStr with a scale derived from Sell.getMoney_p().
                for (int i = 0; i < myBeans.size(); i++) {
                    PurchaseBuyRecordLsResEntity.DataBean dataBean = myBeans.get(i);
                    counts += dataBean.getAddAllCounts();
                    allPrice += dataBean.getAllPrice();
                }
            }
            mShowResultTv.setText("数量：" + counts + "  总价：" + ArithUtils.roundDoubleToStr(allPrice, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        }
    }

    @Override
    public void loadNoData(Object msg) {
        if (mRecordSwipe != null && mRecordSwipe.isRefreshing())
            mRecordSwipe.setRefreshing(false);
        // operation 1 is a refresh, so the list is emptied. operation 2 is a next-page request, so
        // paging is marked finished.
        if (operation == 1) {
            myBeans.clear();
            mAllBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.ll_popup_1, R.id.iv_search, R.id.record_sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_sure_tv:
                // Only the confirm button acts. pop() leaves this screen, and clicks on the other
                // two bound ids fall through with no effect.
                pop();
                break;
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each tap first records the row, its position and its current quantity, then branches
            // on the tapped child view.
            mCurrentBean = (PurchaseBuyRecordLsResEntity.DataBean) adapter.getData().get(position);
            mCurrentPosition = position;
            mWantToBuyCounts = mCurrentBean.getAddNum();
            switch (view.getId()) {
                case R.id.tv_add:
                    mWantToBuyCounts = mCurrentBean.getAddNum();
                    // Example: with a step of 1 and a quantity of 2, the value 3 is stored on the
                    // row and sent to the cart.
                    mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
                    mCurrentBean.setAddNum(mWantToBuyCounts);
                    addOrderToCart(position, mWantToBuyCounts);
                    break;
                case R.id.tv_sub:
                    // 减少数量，处理保证最小为0不能为负数
                    if (mWantToBuyCounts > 1) {
                        // Example with a step of 1: 1.5 becomes 0.5 and is sent, but 1 or 0.5 skip
                        // the subtraction and go straight to 0 in the else branch, whatever the
                        // step is.
                        mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
                        if (mWantToBuyCounts > 0) {
                            mCurrentBean.setAddNum(mWantToBuyCounts);
                            addOrderToCart(position, mWantToBuyCounts);
                        } else {
                            mWantToBuyCounts = 0;
                            mCurrentBean.setAddNum(mWantToBuyCounts);
                            addOrderToCart(position, mWantToBuyCounts);
                        }
                    } else {
                        // 小于等于1的处理方式
                        mWantToBuyCounts = 0;
                        mCurrentBean.setAddNum(mWantToBuyCounts);
                        // 数量为0 移除订单
                        addOrderToCart(position, mWantToBuyCounts);
                    }
                    break;
                case R.id.record_tv_number:
                    final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setDialogTitle("提示");
                    dialog.setDialogEditTextHintText("请输入添加数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    // The current quantity is shown in the dialog only when it is above 0.
                    if (mCurrentBean.getAddNum() > 0) {
                        // 需要显示
                        dialog.setIsShowContent(true);
                        dialog.setDialogContent("当前数量：" + ArithUtils.double2Str(mCurrentBean.getAddNum()));
                    }
                    dialog.setEditCompleteListener(inputString -> {
                        if (TextUtils.isEmpty(inputString)) {
                            // Empty input only shows a toast and leaves the dialog open.
                            ToastUtil.success("请输入添加数量");
                        } else {
                            // The typed text is rounded down using the scale from
                            // PurchaseSell.getNum_p(), and that same value is stored on the row
                            // and sent to the cart.
                            mWantToBuyCounts = ArithUtils.roundDownStrToDouble(inputString, Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p()));
                            mCurrentBean.setAddNum(ArithUtils.roundDownStrToDouble(inputString, Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                            addOrderToCart(position, ArithUtils.roundDownStrToDouble(inputString, Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addOrderToCart(int position, double counts) {
        // The row is taken from myBeans by adapter position, not from the adapter's own data.
        PurchaseBuyRecordLsResEntity.DataBean bean = myBeans.get(position);
        PurchaseOrderCartSaveReqEntity reqEntity = new PurchaseOrderCartSaveReqEntity();

        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> spec_unit_ls = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();

        // A row that was already saved sends its cart id. An unsaved row sends "0".
        if (!TextUtils.isEmpty(bean.getSaveId())) {
            specUnitLsBean.setId(bean.getSaveId());
        } else {
            specUnitLsBean.setId("0");
        }
        // 生成6位随机数
        specUnitLsBean.setRandstr(Global.getRandomNumber(6));
        specUnitLsBean.setSpecDir(bean.getSpec_dir());
        specUnitLsBean.setSpecid(bean.getSpecid());
        specUnitLsBean.setUnitid(bean.getUnitid());
        specUnitLsBean.setPrice_i(bean.getPrice_i());
        specUnitLsBean.setPrice_0(bean.getPrice_0());
        specUnitLsBean.setPrice(bean.getPrice());
        // 采购折扣率
        specUnitLsBean.setDiscount_r(bean.getDiscount_r());
        // 当前输入的数量
        specUnitLsBean.setNumber(Global.subZeroAndDot(String.valueOf(counts)));
        spec_unit_ls.add(specUnitLsBean);
        reqEntity.setSpec_unit_ls(spec_unit_ls);
        reqEntity.setSuppid(mProviderId);
        reqEntity.setGdid(bean.getGdid());
        // 订单类型
        reqEntity.setType(type);
        // The reply comes back to the BaseEntity branch of loadData, which reads mCurrentBean and
        // mCurrentPosition as they were set by the tap.
        mPresenter.purchaseCartSave(mActivity, reqEntity, 0x01); // 加入购物车
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the spinner and restores the empty view after every request, whatever its result.
        if (mRecordSwipe != null && mRecordSwipe.isRefreshing()) {
            mRecordSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    // ----------- 分页封装 --------------
    private void initRefreshLayout() {
        // The pull gesture is disabled, so the refresh listener below does not fire from the user
        // while this stays false.
        mRecordSwipe.setEnabled(false);
        mRecordSwipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color, R.color.system_color);
        mRecordSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Resets paging to the first page and turns off load-more until setData runs again.
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getBuyRecordData();
    }

    private void loadMore() {
        // Marks the request as a next page, which loadNoData, onInternetError and onRequestError
        // check.
        operation = 2;
        getBuyRecordData();
    }

    private void setData(boolean isRefresh, List data) {
        // pfrom advances before the data is shown. Example with pnum 20: the first page moves
        // pfrom from 0 to 20, and the next load-more asks from 20.
        pfrom = pfrom + pnum; // pfrom != 0
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Example with pnum 20: a page of 12 rows ends paging, while a full page of 20 leaves
        // load-more open.
        if (size < pnum) {
            mAdapter.loadMoreEnd(isRefresh); // false 设置成功后 就可再次显示Footter了
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a failed next-page request switches the footer to its load-more failure state.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }
    // ----------- 分页封装 结束 --------------

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A server error on a next-page request ends paging rather than offering a retry.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is gone, posts the purchase_on_buy_record_add event with an empty payload
        // through the presenter's RxManager.
        mPresenter.mRxManager.post("purchase_on_buy_record_add", "");
    }
}
