/*
 * Shows one page of warehouse bills as a list, filtered by status, date, warehouse and handler,
 * with pull-to-refresh and paged loading. requestData reads the page index, picks the status and
 * the base long-press action, then refurbish sends the first list request. Results come back
 * through loadData or loadNoData, which fill or clear mEntities via setData. Filter taps, bus
 * events and retries rebuild req from offset 0 out of the shared filter fields, while loadMore
 * reuses req with a larger offset. A long press stores the row in currentData; stock in/out then
 * goes through the warehouse chooser to OnClick, and copy/edit fetches cart info, confirms, then
 * asks the presenter to copy.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.stock.bills.StockOrderLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.stock.bills.StockOrderLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartInfoResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.adapter.bills.StockDocItemPageAdapter;
import com.landanex.aimi.module.warehouse.fragment.StockMainWithVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 仓库单据列表分页碎片
 */
public class StockDocIntoItemPagerFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View, CommonListView.OnLoadDataAgainListener, CommonSelectMenuDialog.CommonDialogListener {

    /**
     * Status filter header; requestData shows it only on page 0.
     */
    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;
    @BindView(R.id.order_status_iv)
    ImageView mOrderStatusIv;
    @BindView(R.id.order_status_ll)
    LinearLayout mOrderStatusLl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.doc_inner_page_rv)
    RecyclerView mDocInnerPageRv;
    /**
     * The three filter headers: item1_1 opens the date dialog, item1_2 the warehouse list and
     * item1_3 the handler list; onBindView hides the last two depending on rights.
     */
    @BindView(R.id.item1_1_tv)
    TextView mItem11Tv;
    @BindView(R.id.item1_1_iv)
    ImageView mItem11Iv;
    @BindView(R.id.ll_item1_1)
    LinearLayout mLlItem11;
    @BindView(R.id.item1_2_tv)
    TextView mItem12Tv;
    @BindView(R.id.item1_2_iv)
    ImageView mItem12Iv;
    @BindView(R.id.ll_item1_2)
    LinearLayout mLlItem12;
    @BindView(R.id.item1_3_tv)
    TextView mItem13Tv;
    @BindView(R.id.item1_3_iv)
    ImageView mItem13Iv;
    @BindView(R.id.ll_item1_3)
    LinearLayout mLlItem13;


    /**
     * Anchor for both the filter popup and the date dialog.
     */
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;//popwindow出现在该控件下方


    /**
     * Rebuilt by every popDateMenu call; the item click handler dismisses it before applying the
     * choice.
     */
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;


    /**
     * Argument key for the page index; requestData reads it with a default of -1, which matches no
     * case of its switch.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    /**
     * Date range code sent as the request time; refurbish resets it to 0, while refresh keeps the
     * last value chosen in the date dialog.
     */
    private int time = 0;//订单时间 0全部
    /**
     * Custom range bounds from the date dialog, sent only when non-empty, by refresh and the popup
     * handler but not by refurbish.
     */
    private String mStartTime = "";//订单开始时间
    private String mEndTime = "";//订单结束时间
    /**
     * "0" asks for every handler; it stays "0" only when the user holds right "17", otherwise
     * onBindView sets the login user id.
     */
    private String mUcpId = "0";//经手人id
    /**
     * Replaced per page in requestData; refresh sends nothing at all while it is empty.
     */
    private String mStatusId = "0";//订单状态id

    private String mStoreId = "0";//仓库id

    /**
     * Id the popup adapter marks as current; copied from the matching filter field just before
     * popDateMenu.
     */
    private String checkId = "0";//筛选id ~默认选择0
    /**
     * Which header opened the popup, so the outside-tap restore and the item click update that
     * header and its filter field; onViewClicked sets 0, 2 or 3.
     */
    private int menuIndex = 0;


    /**
     * Last list request; loadMore changes only its offset and resends it, so one of refurbish,
     * refresh or the popup handler must have built it first.
     */
    private StockOrderLsReqEntity req;
    private ArrayList<StockOrderLsResEntity.DataBean> mEntities = new ArrayList<>();//单据列表数据
    public StockDocItemPageAdapter mAdapter;


    /**
     * Refilled before each popup; it holds the same ScreenEntity objects as the source list, so
     * selection flags set here also stay on mPopStoreList or mPopUcpList until those are rebuilt.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();//popwindow数据
    /**
     * Shares its ScreenEntity objects with mMenuDialogStoreList, since both are filled with the
     * same instances.
     */
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();//仓库popwindow列表
    private ArrayList<ScreenEntity> mPopUcpList = new ArrayList<>();//经手人popwindow列表

    private int mIndex = -1;
    /**
     * True only when rights contain "17"; it also picks the handler header text in refurbish.
     */
    private boolean mIsCanLookOtherOrder;//是否能查看其他订单

    /**
     * Long-press menu entries: one base entry per page from requestData, plus "入库" or "出库" toggled
     * per row.
     */
    private List<String> mDialogList;
    private ArrayList<String> customerPermissionsList = new ArrayList<>();//权限列表


    /**
     * The page index goes into the arguments, so it survives fragment re-creation and is read back
     * in requestData.
     */
    public static StockDocIntoItemPagerFragment newInstance(int timelineType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        StockDocIntoItemPagerFragment fragment = new StockDocIntoItemPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_doc_into_item_item_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();

        //首先获取权限
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        if (customerPermissionsList.contains("17")) {
            //所有订单权限
            mIsCanLookOtherOrder = true;
            mUcpId = "0";
        } else {
            mUcpId = PublicData.getLogin_user_uid();
        }
        if (CommonUtils.containsMyRights("15")) {
            mLlItem12.setVisibility(View.VISIBLE);
        } else {
            mLlItem12.setVisibility(View.GONE);
        }
        if (CommonUtils.containsMyRights("17")) {
            mLlItem13.setVisibility(View.VISIBLE);
        } else {
            mLlItem13.setVisibility(View.GONE);
        }
        // Warehouse chooser for stock in/out; this fragment is its listener, so a pick arrives in
        // OnClick.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择仓库", this);
    }

    @Override
    public void initData() {
        mItem11Tv.setSelected(true);
        mItem12Tv.setSelected(true);
        mItem13Tv.setSelected(true);
    }

    /**
     * The adapter wraps mEntities directly, so clearing or filling that list and notifying updates
     * the rows.
     */
    private void initAdapter() {
        //给RecyclerView设置适配器
        mAdapter = new StockDocItemPageAdapter<StockOrderLsResEntity.DataBean>(mEntities, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mDocInnerPageRv, false, mAdapter);


    }

    @Override
    public void requestData() {
        super.requestData();

        mIndex = getArguments().getInt(ARG_TIMELINE_TYPE, -1);

        /**
         * 只有第一页显示订单状态筛选
         */
        if (mIndex == 0) {
            mOrderStatusLl.setVisibility(View.VISIBLE);
        } else {
            mOrderStatusLl.setVisibility(View.GONE);
        }


        // A new list on each call, so repeated requestData calls do not stack base entries.
        mDialogList = new ArrayList<>();

        switch (mIndex) {
            case 0:
                mStatusId = "2";
                mDialogList.add("抄单");
                break;
            case 1:
                mStatusId = "20";
                mDialogList.add("抄单");
                break;
            case 2:
                mStatusId = "21";
                mDialogList.add("编辑");
                break;
            case 3:
                mStatusId = "22";
                mDialogList.add("删除");
                break;
        }


        refurbish();
    }

    /**
     * 刷新
     */
    public void refurbish() {
        pfrom = 0;
        time = 0;
        req = new StockOrderLsReqEntity();
        mItem11Tv.setText("全部日期");
        mItem11Tv.setTextColor(getResources().getColor(R.color.system_black_color));

        // Users limited to their own bills see their own name, matching the login uid placed in
        // mUcpId.
        if (mIsCanLookOtherOrder) {
            mItem13Tv.setText("全部经手人");
        } else {
            mItem13Tv.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        }
        mItem13Tv.setTextColor(getResources().getColor(R.color.system_black_color));
        req.setSt(mStatusId);
        req.setTime(time);
        req.setStoreid(mStoreId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(mUcpId);
        mPresenter.getOrderLs(req);
    }

    @Override
    public void initListener() {
        commonListView.setOnLoadDataAgainListener(this);
        // Paging is driven by the adapter reaching the list end, which calls loadMore.
        mAdapter.setOnLoadMoreListener(this::loadMore, mDocInnerPageRv);
        // Opens bill detail through the grandparent delegate, which must be a
        // StockMainWithVpFragment, passing id, type as text and bill number.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StockOrderLsResEntity.DataBean dataBean = (StockOrderLsResEntity.DataBean) adapter.getData().get(position);
            ((StockMainWithVpFragment) getParentDelegate().getParentDelegate()).
                    startBrotherFragment(BillsDetailFragment.newInstance(dataBean.getId(), String.valueOf(dataBean.getType()), dataBean.getNo()));
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Kept for the later steps: OnClick and the cart-info branch of loadData both read the
            // row from here.
            currentData = (StockOrderLsResEntity.DataBean) adapter.getData().get(position);


            // mDialogList is shared across long presses. "入库" is kept only while a row waits to
            // be stocked in, and "出库" only while a row waits to be stocked out.
            if (currentData.getStatus_act().getStatus_send_txt().equals("待入库")) {
                if (!mDialogList.contains("入库")) {
                    mDialogList.add("入库");
                }
            } else {
                if (mDialogList.contains("入库")) {
                    mDialogList.remove("入库");
                }
            }

            if (currentData.getStatus_act().getStatus_send_txt().equals("待出库")) {
                if (!mDialogList.contains("出库")) {
                    mDialogList.add("出库");
                }
            } else {
                if (mDialogList.contains("出库")) {
                    mDialogList.remove("出库");
                }
            }

            // Rows of type 4 get no menu, but the long press is still consumed by returning true.
            if (currentData.getType() != 4) {
                // position1 indexes mDialogList as it stood when the menu opened. "入库" and "出库"
                // set mStoreType to 5 or 7 and open the warehouse chooser. "编辑" sets mCopyType to
                // 7 before fetching cart info. "抄单" fetches cart info and leaves mCopyType as it
                // is.
                CommonSelectMenuForStringTypeDialog dialog = new CommonSelectMenuForStringTypeDialog(mActivity, mDialogList, position1 -> {
                    String tag = mDialogList.get(position1);
                    switch (tag) {
                        case "入库":
                            //入库
                            mStoreType = 5;
                            aboutStoreListData();
                            break;
                        case "出库":
                            //出库
                            mStoreType = 7;
                            aboutStoreListData();
                            break;
                        case "编辑":
                            mCopyType = 7;
                            mPresenter.purchaseCartInfoGet();
                            break;
                        case "抄单":
                            mPresenter.purchaseCartInfoGet();
                            break;
                    }
                });
                dialog.show();
            }
            return true;
        });

        //入库成功后刷新
        mPresenter.mRxManager.on("purchase_stock_into_success", (o) -> {
            refresh();
        });
        //报损成功后刷新
        mPresenter.mRxManager.on("purchase_scrap_bill_success", (o) -> {
            refresh();
        });
        //订单抄单复制成功后刷新
        mPresenter.mRxManager.on("purchase_copy_bill_success", (o) -> {
            refresh();
        });
        //保存草稿成功后刷新
        mPresenter.mRxManager.on("purchase_save_draft_bill_success", (o) -> {
            refresh();
        });

        mPresenter.mRxManager.on("purchase_open_order_settle_commit_return_success", (o) -> {
            refresh();
        });
        //开单结算保存草稿后刷新
        mPresenter.mRxManager.on("purchase_open_order_settle_draft_save", (o) -> {
            refresh();
        });

        //订单付款,收款成功状态
        mPresenter.mRxManager.on("purchase_bill_pay_in_or_out_success", (o) -> {
            refresh();
        });
        //订单详情添加供应商成功
        mPresenter.mRxManager.on("order_detail_add_provider_success", (o) -> {
            refresh();
        });
        // Handler and warehouse lists are rebuilt from SharedPreferences when other screens
        // announce new data.
        mPresenter.mRxManager.on("get_ucp_list", (o) -> {
            //经手人数据
            initUcpMenuData();
        });
        mPresenter.mRxManager.on("get_stock_list", (o) -> {
            //仓库数据
            initStockMenuData();
        });
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initAllMenuData();
    }


    @Override
    public void loadData(Object object) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (object instanceof StockOrderLsResEntity) {
            StockOrderLsResEntity entity = (StockOrderLsResEntity) object;
            // Any delivered result ends a page request, so error handlers no longer roll back the
            // offset.
            operation = 1;
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                // Only a request from offset 0 replaces the list; later pages are appended in
                // setData.
                boolean isRefresh = pfrom == 0;
                if (entity.getData() != null && entity.getData().size() > 0) {
                    setData(isRefresh, entity.getData());
                } else {
                    // An empty data list clears the rows and shows the empty view.
                    mEntities.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                }
            }
        } else if (object instanceof PurchaseCartInfoResEntity) {
            // Builds the copy request from the long-pressed row: type 3 maps to act "4", any other
            // type is sent as is. For example a type 1 row gives act "1".
            PurchaseCartInfoResEntity.DataBean dataBean = ((PurchaseCartInfoResEntity) object).getData();
            OrderActResEntity res = new OrderActResEntity();
            if (currentData.getType() == 3) {
                //type为3时act传4
                res.setAct("4");
            } else {
                res.setAct(String.valueOf(currentData.getType()));
            }
            res.setOdid(currentData.getId());
            int type = -1;
            // A cart that already holds goods gets the wording that warns it will be cleared (2);
            // an empty cart gets plain wording (3).
            if (dataBean.getGd_ls() != null && dataBean.getGd_ls().size() > 0) {
                type = 2;
                showStoreOutOrCopyShow(type, res);
            } else {
                showStoreOutOrCopyShow(3, res);
            }
        } else if (object instanceof BaseEntity) {
            // Type 5 matches the 5 passed to purchaseOrderCopy and type 7 the 7 passed to
            // purchaseOrderAct.
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 5) {
                // Back to copy wording after a successful copy, so the next "抄单" does not show
                // draft-edit text.
                mCopyType = 0;
                ToastUtil.success("抄单成功");
                //复制订单成功后，通知刷新并跳到购物车
                mPresenter.mRxManager.post("purchase_copy_bill_success_to_refresh", "");
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                refresh();
            } else if (entity.getType() == 7) {
                ToastUtil.success(entity.getMsg());
                refresh();
            }
        }
    }

    /**
     * 提交出库单或者复制订单
     */
    private void showStoreOutOrCopyShow(int type, OrderActResEntity res) {
        String msg = type == 1 ? "确定要出库吗" : type == 2 ? mCopyType == 7 ?
                "该操作将清空购物车内待开单商品,确定要编辑该草稿吗" :
                "该操作将清空购物车内待开单商品,确定要复制该订单吗" : type == 3 ?
                mCopyType == 7 ? "确定要编辑该草稿吗" : "确定要复制该订单吗" : "";
        AskOkAndCancelDialog askOkDialog = new AskOkAndCancelDialog(getActivity(), " 提示",
                msg, (dialogs, which) -> {
            if ("2".equals(which)) {
                if (type == 2 || type == 3) {
                    mPresenter.purchaseOrderCopy(res, 5);
                }
            }

        });
        askOkDialog.show();
    }

    /**
     * 不加载任何数据也会调用
     */
    @Override
    public void loadNoData(Object object) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        operation = 1;
        if (pfrom == 0) {
            mEntities.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.order_status_ll, R.id.ll_item1_1, R.id.ll_item1_2, R.id.ll_item1_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_status_ll:
                //订单状态
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropOrderStatusLs());
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mOrderStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStatusId;
                popDateMenu();
                break;
            case R.id.ll_item1_1:
                // The callback's parameters shadow the fields, hence the this. prefix; the picked
                // text becomes the numeric date code and a full refresh follows.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mItem11Tv, mItem11Iv, mFilterLl, CommonUtils.getDropOrderTime2(), "" + time, (string, mStartTime, mEndTime) -> {
                    time = Global.str2IntSubZeroAndDot(string);
                    this.mStartTime = mStartTime;
                    this.mEndTime = mEndTime;
                    refresh();
                });
                break;
            case R.id.ll_item1_2:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mItem12Tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mItem12Iv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStoreId;
                popDateMenu();
                break;
            case R.id.ll_item1_3:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopUcpList);
                mItem13Tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mItem13Iv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mUcpId;
                popDateMenu();
                break;
        }
    }

    /**
     * 打开筛选弹窗
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    //点击空白处恢复筛选项样式
                    if (menuIndex == 0) {
                        mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 1) {
                        mItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mItem11Iv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mItem12Tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mItem12Iv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 3) {
                        mItem13Tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mItem13Iv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP).show(); // 显示时位移动画的样式
        RecyclerView popRv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, popRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            // Clears all flags before marking the pick, so exactly one entry is shown as selected
            // next time.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mOrderStatusTv.setText(entity.getName());
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mStatusId = entity.getId();
            } else if (menuIndex == 1) {
                mItem11Tv.setText(entity.getName());
                mItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mItem11Iv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                // Integer parsing here assumes numeric ids in the date list.
                time = Integer.parseInt(entity.getId());
            } else if (menuIndex == 2) {
                mItem12Tv.setText(entity.getName());
                mItem12Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mItem12Iv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mStoreId = entity.getId();
            } else if (menuIndex == 3) {
                mItem13Tv.setText(entity.getName());
                mItem13Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mItem13Iv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mUcpId = entity.getId();
            }
            // Like refresh(), this request carries any custom start or end time.
            pfrom = 0;
            req = new StockOrderLsReqEntity();
            if (!TextUtils.isEmpty(mStartTime))
                req.setStime(mStartTime);
            if (!TextUtils.isEmpty(mEndTime))
                req.setDtime(mEndTime);
            req.setSt(mStatusId);
            req.setTime(time);
            req.setStoreid(mStoreId);
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            req.setUid_cp(mUcpId);
            mPresenter.getOrderLs(req);
        });
    }

    /**
     * 初始化所有menu数据
     */
    private void initAllMenuData() {
        String tenantStoreUcpListJson = (String) SPUtils.get(mActivity, "purchase_save_store_ls_data_list", "");
        if (!TextUtils.isEmpty(tenantStoreUcpListJson)) {
            Type type = new TypeToken<List<StockDataBean>>() {
            }.getType();
            List<StockDataBean> tenantStoreUcpListData = new Gson().fromJson(tenantStoreUcpListJson, type);
            if (tenantStoreUcpListData.size() > 0) {
                mPopStoreList.clear();
                mMenuDialogStoreList.clear();
                for (int i = 0; i < tenantStoreUcpListData.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(tenantStoreUcpListData.get(i).getName());
                    entity.setId(tenantStoreUcpListData.get(i).getId());
                    entity.setSelected(false);
                    mPopStoreList.add(entity);
                    // The same entity goes into the chooser list, so both lists index the same
                    // warehouses in the same order.
                    mMenuDialogStoreList.add(entity);
                }
            }
        }

        String tenantUcpListJson = (String) SPUtils.get(mActivity, "purchase_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(tenantUcpListJson)) {
            Type type = new TypeToken<List<UcpDataBean>>() {
            }.getType();
            List<UcpDataBean> tenantUcpListData = new Gson().fromJson(tenantUcpListJson, type);
            if (tenantUcpListData.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < tenantUcpListData.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(tenantUcpListData.get(i).getName());
                    entity.setId(tenantUcpListData.get(i).getUid());
                    entity.setSelected(false);
                    mPopUcpList.add(entity);
                }
            }
        }
    }

    /**
     * 初始化仓库数据
     */
    private void initStockMenuData() {
        String tenantStoreUcpListJson = (String) SPUtils.get(mActivity, "purchase_save_store_ls_data_list", "");
        if (!TextUtils.isEmpty(tenantStoreUcpListJson)) {
            Type type = new TypeToken<List<StockDataBean>>() {
            }.getType();
            List<StockDataBean> tenantStoreUcpListData = new Gson().fromJson(tenantStoreUcpListJson, type);
            if (tenantStoreUcpListData.size() > 0) {
                mPopStoreList.clear();
                mMenuDialogStoreList.clear();
                for (int i = 0; i < tenantStoreUcpListData.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(tenantStoreUcpListData.get(i).getName());
                    entity.setId(tenantStoreUcpListData.get(i).getId());
                    entity.setSelected(false);
                    mPopStoreList.add(entity);
                    mMenuDialogStoreList.add(entity);
                }
            }
        }
    }

    /**
     * 初始化经手人数据
     */
    private void initUcpMenuData() {
        String tenantUcpListJson = (String) SPUtils.get(mActivity, "purchase_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(tenantUcpListJson)) {
            Type type = new TypeToken<List<UcpDataBean>>() {
            }.getType();
            List<UcpDataBean> tenantUcpListData = new Gson().fromJson(tenantUcpListJson, type);
            if (tenantUcpListData.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < tenantUcpListData.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(tenantUcpListData.get(i).getName());
                    entity.setId(tenantUcpListData.get(i).getUid());
                    entity.setSelected(false);
                    mPopUcpList.add(entity);
                }
            }
        }
    }


    /**
     * 5 for stock in, 7 for stock out, set by the long-press menu before the chooser opens;
     * OnClick turns it into the act string.
     */
    private int mStoreType = -1;
    /**
     * 7 means draft editing, which only changes the confirm wording; it is reset to 0 after a type
     * 5 result.
     */
    private int mCopyType;
    /**
     * Chooser entries; OnClick's index refers to this list, so it must not change while the dialog
     * is open.
     */
    private List<ScreenEntity> mMenuDialogStoreList = new ArrayList<>();
    private CommonSelectMenuDialog mMenuDialog;
    private StockOrderLsResEntity.DataBean currentData;

    /**
     * Hands the current warehouse list to the chooser each time, so a rebuild since the last show
     * is picked up.
     */
    private void aboutStoreListData() {
        mMenuDialog.setDialogData(mMenuDialogStoreList);
        mMenuDialog.show();
    }

    @Override
    public void OnClick(int menuDialogIndex, int dialogType) {
        ScreenEntity entity = mMenuDialogStoreList.get(menuDialogIndex);
        String storeType = "";
        if (mStoreType == 5) {
            storeType = "store_in";
        } else if (mStoreType == 7) {
            storeType = "store_out";
        }
        mPresenter.purchaseOrderAct(currentData.getId(), String.valueOf(currentData.getType()), storeType, entity.getId(), 7);
    }


    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        // A swipe runs refresh, which keeps all current filters.
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 刷新得到最新的数据~一般从过滤条件获取最新的参数值
     */
    private void refresh() {
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        req = new StockOrderLsReqEntity();
        if (!TextUtils.isEmpty(mStatusId)) {
            req.setSt(mStatusId);
            req.setTime(time);
            req.setStoreid(mStoreId);
            if (!TextUtils.isEmpty(mStartTime))
                req.setStime(mStartTime);
            if (!TextUtils.isEmpty(mEndTime))
                req.setDtime(mEndTime);
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            req.setUid_cp(mUcpId);
            mPresenter.getOrderLs(req);
        }
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        operation = 2;
        pfrom = pfrom + pnum;
        req.setPfrom(pfrom);
        mPresenter.getOrderLs(req);
    }

    /**
     * A response shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * A refresh scrolls to the top and replaces the rows; a later page is appended. For example 12
     * rows ends paging and 20 rows allows another load. The isRefresh flag passed to loadMoreEnd
     * makes the first page end differently from later ones.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mDocInnerPageRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mEntities.clear();
                mEntities.addAll(data);
                mAdapter.setNewData(mEntities);
            } else {
                mEntities.clear();
                mAdapter.setNewData(mEntities);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String mContent) {
        if (null == mSwipe || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        mPresenter.mRxManager.post("notify_pre_page_expandAppbar", "");

        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == 2) {
            operation = 1;
            pfrom = pfrom - pnum;
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }


}
