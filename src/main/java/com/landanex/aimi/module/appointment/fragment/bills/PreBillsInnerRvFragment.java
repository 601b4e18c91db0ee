/*
 * Shows one tab of appointment bills as a paged, pull-to-refresh list filtered by date, status,
 * shop and handler, and runs per-bill actions from a long-press menu. newInstance stores a tab
 * index, and requestData reads it to pick the status code and base menu. refresh builds a
 * PreOrderLsReqEntity from the filter fields and posts it, and loadMore resends that request with
 * a larger offset. Replies arrive in loadData, loadNoData or the error callbacks and are routed by
 * numeric request type: the list type, 6 cart info, 7 copy, 8 scrap and 10 printer list.
 * mCurrentItemData, set on long press, is the bill that the later replies act on, and RxManager
 * events trigger a refresh or reload the cached shop and handler lists.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.os.Handler;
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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.pre.PreOrderLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentCartInfoResEntity;
import com.landanex.aimi.business.bean.response.pre.bills.PreOrderEntity;
import com.landanex.aimi.business.bean.response.sale.YunPrinterLsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.bills.PreBillsRvItemPageAdapter;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentCartFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreCustomerAppointmentFragment;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 预约账单 内部页
 */
public class PreBillsInnerRvFragment extends BaseFrameFragment2<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonListView.OnLoadDataAgainListener {

    /**
     * Bundle key under which newInstance stores the tab index that requestData reads back into
     * mIndex.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    /**
     * Date filter code sent as the request's time field. It stays 0 until the date dropdown sets
     * it, and it is passed back to the date dialog as the current selection.
     */
    private int time = 0;
    private DialogLayer mDatePopupLayer;
    /**
     * Base long-press menu for this tab, rebuilt by requestData from mIndex and the user's rights.
     */
    private List<MyMenuEntity> mDialogList;

    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.tv_item1_1_tv)
    TextView mTvItem11Tv;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.ll_item1_1)
    LinearLayout mLlItem11;
    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;
    @BindView(R.id.order_status_iv)
    ImageView mOrderStatusIv;
    @BindView(R.id.order_status_ll)
    LinearLayout mOrderStatusLl;
    @BindView(R.id.tv_under_line_item1)
    TextView mTvUnderLineItem1;

    @BindView(R.id.tv_item1_3_tv)
    TextView mTvItem13Tv;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    @BindView(R.id.ll_item1_3)
    LinearLayout mLlItem13;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_iv)
    ImageView mShopIv;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    /**
     * Filter ids sent with each list request, each starting at "0". When the handler filter is
     * hidden, mUcpId is replaced by the logged-in user's uid.
     */
    private String mUcpId = "0";
    private String mStatusId = "0";
    private String mShopId = "0";
    /**
     * Tab index from the arguments. When the index is absent it is -1, which takes the default
     * branch in requestData and leaves mStatusId at "0".
     */
    private int mIndex = -1;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Backing list for the dropdown popup, refilled from the status, shop or handler list before
     * each show. addAll copies references, so selected flags set through this list also land on
     * the same ScreenEntity objects in mPopShopList or mPopUcpList.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<ScreenEntity>();
    private ArrayList<ScreenEntity> mPopShopList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopUcpList = new ArrayList<>();
    /**
     * Holds the same ScreenEntity objects as mPopShopList. OnClick reads from it by index.
     */
    private List<ScreenEntity> mMenuDialogShopList = new ArrayList<>();
    /**
     * Last list request built by refresh or a popup pick. loadMore only changes its offset, so it
     * must be non-null before the first load-more; this holds because requestData ends with
     * refresh.
     */
    private PreOrderLsReqEntity mReqEntity;//前部分相同的数据
    private CommonSelectMenuDialog mMenuDialog;
    private PreBillsRvItemPageAdapter mAdapter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.doc_inner_page_rv)
    RecyclerView mDocInnerPageRv;
    /**
     * Which filter the open popup edits: 0 status, 2 shop, 3 handler. The outside-touch and
     * row-pick callbacks branch on it to update the matching label, icon and id.
     */
    private int menuIndex = 0;
    /**
     * Id passed to PopwinOneAllAdapter to mark the current row. It is copied from the matching
     * filter id just before the popup opens.
     */
    private String checkId = "0";
    private String mStartTime = "", mEndTime = "";
    /**
     * Bill last long-pressed. The cart-info, copy, scrap, print and appointment steps that follow
     * all read it, so it must still hold that bill when their replies arrive.
     */
    private PreOrderEntity.DataBean mCurrentItemData;
    // 7表示编辑草稿
    private int mCopyType;
    /**
     * Menu for the current long press: a copy of mDialogList plus any server-provided acts,
     * de-duplicated and sorted. The dialog callback indexes into this list with the tapped
     * position.
     */
    private ArrayList<MyMenuEntity> unique;


    /**
     * Creates the fragment with the tab index in its arguments. requestData maps 1, 2 and 3 to
     * status codes and menus.
     */
    public static PreBillsInnerRvFragment newInstance(int timelineType) {
        final Bundle args = new Bundle();
        final PreBillsInnerRvFragment fragment = new PreBillsInnerRvFragment();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_bills_item_rv_layout;
    }

    /**
     * Binds views, sets up the swipe layout and adapter, then configures the handler filter by
     * right "58". With that right the filter shows and "0" is sent; without it the filter hides
     * and only the logged-in user's uid is sent.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();
        if (CommonUtils.containsMyRights("58")) {//有权限时显示经手人筛选
            mLlItem13.setVisibility(View.VISIBLE);
            mTvItem13Tv.setText("全部经手人");// 默认显示就是全部经手人
            mUcpId = "0";
        } else {
            mLlItem13.setVisibility(View.GONE);
            mUcpId = PublicData.getLogin_user_uid();
        }
        mTvItem13Tv.setTextColor(getResources().getColor(R.color.system_black_color));
        mTvItem11Tv.setText("全部日期");
        mTvItem11Tv.setTextColor(getResources().getColor(R.color.system_black_color));
        // Shop selection dialog with this fragment as its listener, so its picks arrive in
        // OnClick.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择门店", this);
    }

    /**
     * Adapter starts with no data, and setData fills it later. initListener attaches its listeners
     * to this adapter, so it must be created first.
     */
    private void initAdapter() {
        mAdapter = new PreBillsRvItemPageAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDocInnerPageRv, false, mAdapter);
    }

    /**
     * Reads the tab index and shows the status filter only on tab 1. It then sets the tab's status
     * code and base menu and loads page one.
     */
    @Override
    public void requestData() {
        super.requestData();
        mIndex = getArguments().getInt(ARG_TIMELINE_TYPE, -1);
        if (mIndex == 1) {
            mOrderStatusLl.setVisibility(View.VISIBLE);
        } else {
            mOrderStatusLl.setVisibility(View.GONE);
        }
        // The base menu is rebuilt on each call. Entries added on long press go into a copy made
        // for that press and do not change it.
        mDialogList = new ArrayList<>();
        // Tab 1 sets status "2", always adds print, and adds copy when right "52" is held. Tab 2
        // sets "21" with edit under "52", and tab 3 sets "22" with delete. Any other index keeps
        // the current mStatusId and an empty menu.
        switch (mIndex) {
            case 1:
                mStatusId = "2";
                if (CommonUtils.containsMyRights("52")) {
                    // 复制
                    MyMenuEntity myMenuEntity = new MyMenuEntity();
                    myMenuEntity.setSort(1);
                    myMenuEntity.setTitle("抄单");
                    myMenuEntity.setAct("copy");
                    mDialogList.add(myMenuEntity);
                }
                // 打印
                MyMenuEntity myMenuEntity = new MyMenuEntity();
                myMenuEntity.setTitle("打印");
                myMenuEntity.setSort(2);// 排序
                myMenuEntity.setAct("print");
                mDialogList.add(myMenuEntity);
                break;
            case 2:
                //草稿
                mStatusId = "21";
                if (CommonUtils.containsMyRights("52")) {
                    MyMenuEntity myMenuEntity1 = new MyMenuEntity();
                    myMenuEntity1.setSort(1);
                    myMenuEntity1.setTitle("编辑");
                    myMenuEntity1.setAct("edit");
                    mDialogList.add(myMenuEntity1);
                }
                break;
            case 3:// 删除
                mStatusId = "22";
                MyMenuEntity myMenuEntity2 = new MyMenuEntity();
                myMenuEntity2.setSort(1);
                myMenuEntity2.setTitle("删除");
                myMenuEntity2.setAct("del");
                mDialogList.add(myMenuEntity2);
                break;
            default:

                break;
        }

        // Runs after the switch so the first request carries the tab's status code.
        refresh();

    }

    /**
     * Each time the fragment becomes visible, the shop and handler lists are reloaded from
     * SharedPreferences, so the filter popups follow the latest cache.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 读取缓存的门店和经手人列表
        initAllMenuData();
    }


    /**
     * Wires paging, item click, the long-press menu and RxManager events. It uses mAdapter, so
     * initAdapter must have run.
     */
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mDocInnerPageRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreOrderEntity.DataBean itemData = ((PreOrderEntity.DataBean) (adapter.getData().get(position)));//拿到当前的数据
            // Goes two delegates up so the detail page opens in the enclosing container. It passes
            // the bill id, the type as a string and the bill number.
            getParentDelegate().getParentDelegate().start(PreBillsDetailFragment.newInstance(itemData.getId(), String.valueOf(itemData.getType()), itemData.getNo()));
        });

        // 0复制 1打印 2编辑，3报废，4预约(注意其对应的act值和接口里的保持一致)
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Kept in a field because the menu choice starts requests whose replies in loadData
            // need this bill.
            mCurrentItemData = ((PreOrderEntity.DataBean) (adapter.getData().get(position)));
            unique = new ArrayList<>(mDialogList);
            // When the bill has no status_act or acts, unique stays an unsorted, un-deduplicated
            // copy of the base menu.
            if (mCurrentItemData.getStatus_act() != null && mCurrentItemData.getStatus_act().getActs() != null) {
                PreOrderEntity.DataBean.StatusActBean.ActsBean acts = mCurrentItemData.getStatus_act().getActs();
                // These entries go into a copy of mDialogList made for this press, so they do not
                // stay for the next item. The title de-duplication below keeps one entry per title.
                if (acts.getScrap() != null) {
                    // 报废
                    MyMenuEntity myMenuEntity2 = new MyMenuEntity();
                    myMenuEntity2.setSort(acts.getScrap().getSort());
                    myMenuEntity2.setAct(acts.getScrap().getAct());
                    myMenuEntity2.setTitle(acts.getScrap().getTitle());
                    unique.add(myMenuEntity2);
                }
                // The appointment act is offered only when the server supplies it and the user
                // holds right "81".
                if (CommonUtils.containsMyRights("81")) {
                    if (acts.getTobook() != null) {
                        // 预约，需要判断权限
                        MyMenuEntity myMenuEntity = new MyMenuEntity();
                        myMenuEntity.setSort(acts.getTobook().getSort());
                        myMenuEntity.setAct(acts.getTobook().getAct());
                        myMenuEntity.setTitle(acts.getTobook().getTitle());
                        unique.add(myMenuEntity);
                    }
                }

                // 按标题去重，再按sort排序
                unique = unique.stream().collect(
                        Collectors.collectingAndThen(
                                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(MyMenuEntity::getTitle))), ArrayList::new)
                );
                // Entries were first collapsed by title in a TreeSet, which keeps the first entry
                // added for each title, so an entry whose title is already present appears only
                // once. This sort then orders by sort ascending.
                // Collections.sort is stable, so entries with equal sort keep the title order from
                // the set; for example, sorts 2, 1, 1 become 1, 1, 2.
                Collections.sort(unique, (o1, o2) -> {
                    if (o1.getSort() < o2.getSort()) {
                        return -1;
                    } else if (o1.getSort() == o2.getSort()) {
                        return 0;
                    } else {
                        return 1;
                    }
                });

            }
            // Bills of type 4 get no menu, but returning true still consumes the long press.
            if (mCurrentItemData.getType() == 4) {
                return true;
            }
            new CommonSelectMenuForStringTypeDialog(mActivity, unique, position1 -> {
                // Maps the chosen entry's act string to an action number; an unlisted act keeps -1
                // and does nothing. For example, an entry with act "scrap" gives 3, which posts
                // the scrap request.
                int flagStr = -1;// act对应的操作序号
                switch (unique.get(position1).getAct()) {
                    case "copy":
                        flagStr = 0;
                        break;
                    case "print":
                        flagStr = 1;
                        break;
                    case "edit":
                        flagStr = 2;
                        break;
                    case "scrap":
                        flagStr = 3;
                        break;
                    case "tobook":
                        flagStr = 4;
                        break;
                    default:
                        break;
                }
                switch (flagStr) {
                    // Copy first fetches cart info as request 6. loadData then shows a
                    // confirmation, and only a confirmed prompt posts the copy.
                    case 0:// 复制 --写抄单逻辑
                        // 先获取购物车信息，有待开单商品时提示
                        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo(), 6);
                        break;
                    case 1:// 打印
                        dealPrint();
                        break;
                    case 2:// 编辑
                        // Setting mCopyType to 7 before the cart request makes the confirmation
                        // use the draft-editing wording. Confirming then posts to the same copy
                        // endpoint as copy.
                        mCopyType = 7;
                        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo(), 6);
                        break;
                    case 3:// 报废
                        // Scrap posts the bill's type and id with act "scrap" as request 8.
                        // loadData then broadcasts the change and reloads page one.
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAct(mCurrentItemData.getType(), mCurrentItemData.getId(), "scrap", ""), 8);
                        break;
                    case 4:// 预约
                        // Opens the appointment page for the bill's customer and bill id in the
                        // enclosing container.
                        getParentDelegate().getParentDelegate().start(PreCustomerAppointmentFragment.newInstance(mCurrentItemData.getCustomerid(), mCurrentItemData.getId()));
                        break;
                    default:

                        break;
                }
            }).show();
            // Consumes the long press after the menu dialog is shown.
            return true;
        });
        aboutBroadCastListener();
    }

    /**
     * Printing starts by fetching the cloud printer list as request 10. loadData passes whether
     * that list is non-empty to showSelectPrintDailog.
     */
    private void dealPrint() {
        // 先获取云打印机列表
        mPresenter.executePostUrl(mActivity, UrlConstants.get_yun_printer_ls(), 10);
    }

    /**
     * Offers cloud printing (id "1") only when isyun is true and local printing (id "2") always.
     * It then runs each option whose id is in the returned list.
     */
    private void showSelectPrintDailog(boolean isyun) {
        List<ScreenEntity> menuList1 = new ArrayList<ScreenEntity>();
        if (isyun) {
            ScreenEntity screenEntity = new ScreenEntity("1", "云打印");
            menuList1.add(screenEntity);
        }
        ScreenEntity screenEntity1 = new ScreenEntity("2", "本地打印");
        menuList1.add(screenEntity1);

        DialogUtils.showListDialog2(mActivity, "选择打印", menuList1, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> idList) {
                // Cloud print posts the bill id, "yy" and type_12 as request 101.
                if (idList.contains("1")) {
                    //云打印
                    mPresenter.executePostUrl(mActivity, UrlConstants.printDo(mCurrentItemData.getId(),
                            "yy", mCurrentItemData.getType_12() + ""), 101);
                }
                // Local print opens the print preview activity with the bill id and fixed
                // arguments.
                if (idList.contains("2")) {
                    //本地打印
                    PrintOverviewActivity.start2(mActivity, mCurrentItemData.getId(), "yy", "0", "1");
                }
            }
        });
    }

    /**
     * Registers RxManager listeners. Handler and shop cache events rebuild the popup lists, and
     * each bill-change event reloads page one with the current filters.
     */
    private void aboutBroadCastListener() {
        //更新经手人列表数据
        mPresenter.mRxManager.on("get_ucp_list", (o) -> {
            this.initUcpMenuData();
        });
        //更新店铺列表数据
        mPresenter.mRxManager.on("get_stock_list", (o) -> {
            this.initShopMenuData();
        });
        //监听复制成功
        mPresenter.mRxManager.on("pre_copy_bill_success_to_remind_ls_refresh", (o) -> {
            refresh();
        });
        //监听 报废成功
        mPresenter.mRxManager.on("pre_scrap_bill_success", (o) -> {
            refresh();
        });
        //进货成功
        mPresenter.mRxManager.on("purchase_stock_into_success", (o) -> {
            refresh();
        });
        //收付款成功
        mPresenter.mRxManager.on("pre_bill_pay_in_or_out_success", (o) -> {
            refresh();
        });
        //草稿单据保存成功
        mPresenter.mRxManager.on("pre_save_draft_bill_success", (o) -> {
            refresh();
        });

        //开单提交草稿成功
        mPresenter.mRxManager.on("pre_open_order_settle_draft_save", (o) -> {
            refresh();
        });

        //支付成功 更新
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH, (o) -> {
            // The refresh after a payment-complete event is posted 100 ms later, on a Handler
            // bound to the calling thread's Looper.
            new Handler().postDelayed(() -> {
                refresh();
            }, 100);
        });


    }

    /**
     * Stops the swipe spinner, then routes by request type. The list type fills the adapter, 6
     * decides the copy prompt, 7 and 8 confirm success and reload, and 10 opens the print choice.
     * Data that is not a BaseEntity is ignored.
     */
    @Override
    public void loadData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                PreOrderEntity bean = (PreOrderEntity) mPresenter.toBean(PreOrderEntity.class, (BaseEntity) data);
                List<PreOrderEntity.DataBean> data1 = bean.getData();
                // pfrom is 0 after refresh or a popup pick, so the page replaces the list. After
                // loadMore it is larger, so the page is appended.
                setData(pfrom == 0, data1);
            } else if (baseEntity.getType() == 6) {
                //购物车内有待开单商品时提示会被清空
                PreAppointmentCartInfoResEntity cartInfoResEntity = (PreAppointmentCartInfoResEntity) mPresenter.toBean(PreAppointmentCartInfoResEntity.class, (BaseEntity) data);
                PreAppointmentCartInfoResEntity.DataBean data1 = cartInfoResEntity.getData();
                OrderActResEntity mReqEntity1 = new OrderActResEntity();
                // Bills of type 3 are copied with act "4"; any other type sends its own type as
                // the act. For example, type 2 sends "2".
                if (mCurrentItemData.getType() == 3) {
                    mReqEntity1.setAct("4");
                } else {
                    mReqEntity1.setAct(mCurrentItemData.getType() + "");
                }
                mReqEntity1.setOdid(mCurrentItemData.getId());
                // A non-empty gd_ls means the cart holds goods that the copy would clear, so
                // prompt 2 warns about that. Otherwise prompt 3 asks plainly.
                if (data1.getGd_ls() != null && data1.getGd_ls().size() > 0) {
                    //有待开单商品
                    showStoreOutOrCopyShow(2, mReqEntity1);
                } else {
                    showStoreOutOrCopyShow(3, mReqEntity1);
                }

            } else if (baseEntity.getType() == 7) {//抄单成功
                // Resets mCopyType so the next prompt uses copy wording, not draft wording.
                mCopyType = 0;//还原
                ToastUtil.success("抄单成功");
                //跳转预约购物车
                getParentDelegate().getParentDelegate().start(PreAppointmentCartFragment.newInstance());
                refresh();//刷新数据
            } else if (baseEntity.getType() == 8) {//报废成功
                ToastUtil.success("操作成功");
                // Broadcasts the scrap so other listeners can update that bill, then reloads this
                // list.
                mPresenter.mRxManager.post("pre_scrap_bill_success_to_change_scrap_item", "");
                refresh();//刷新数据
            } else if (baseEntity.getType() == 10) {
                //获取门店的打印机列表 返回值 并且 弹框展示
                YunPrinterLsResEntity yunPrinterLsResEntity = (YunPrinterLsResEntity) mPresenter.toBean(YunPrinterLsResEntity.class, (BaseEntity) data);
                // isyun is true only when data, its ls and at least one printer entry are all
                // present.
                showSelectPrintDailog(yunPrinterLsResEntity.getData() != null && yunPrinterLsResEntity.getData().getLs() != null && yunPrinterLsResEntity.getData().getLs().size() > 0);
            }
        }
    }

    /**
     * Picks the prompt text from type and mCopyType. For types 2 and 3, tapping button id "2"
     * posts the copy request as type 7, whose reply loadData handles. Type 1 only sets a title.
     */
    private void showStoreOutOrCopyShow(int type, OrderActResEntity result) {
        //1预约 2购物车内有待开单商品 3购物车为空
        String titleStr;
        titleStr = "";
        if (type == 1) {
            titleStr = "确定要预约吗";
        } else if (type == 2) {
            titleStr = mCopyType == 7 ? "该操作将清空购物车内待开单商品,确定要编辑该草稿吗" : "该操作将清空购物车内待开单商品,确定要复制该订单吗";
        } else if (type == 3) {
            titleStr = mCopyType == 7 ? "确定要编辑该草稿吗" : "确定要复制该订单吗";
        }
        new AskOkAndCancelDialog(getActivity(), " 提示", titleStr, (view, id) -> {
            if ("2".equals(id)) {
                if (type == 2 || type == 3) {
                    mPresenter.executePostBody(mActivity, UrlConstants.preOrderCopy(), result, 7);
                }
            }
        }).show();

    }

    /**
     * A first page with no data clears the list and shows the empty view. A later page with no
     * data only ends load-more.
     */
    @Override
    public void loadNoData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Each filter header except the date one sets menuIndex and refills mPopOneAllData. It then
     * marks the header active, copies the current id into checkId and opens the shared popup. The
     * date header uses its own dialog.
     */
    @OnClick({R.id.ll_item1_1, R.id.order_status_ll, R.id.shop_ll, R.id.ll_item1_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item1_1:
                // The date dialog receives the current code as a string. Its callback stores the
                // code plus start and end times, then reloads.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvItem11Tv, mIvItem11Tv, mFilterAllItem1,
                        CommonUtils.getDropOrderTime2(), time + "", (value, start, end) -> {
                            time = (Global.str2IntSubZeroAndDot(value));
                            mStartTime = start;
                            mEndTime = end;
                            refresh();
                        });
                break;

            // Status options come from CommonUtils.getPreDropOrderStatusLs, and checkId takes
            // mStatusId so the popup marks the current status.
            case R.id.order_status_ll:
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getPreDropOrderStatusLs());
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mOrderStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                //当前选中item
                checkId = mStatusId;
                popDateMenu();
                break;
            case R.id.shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopShopList);
                mShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                //当前选中item
                checkId = mShopId;
                popDateMenu();
                break;
            case R.id.ll_item1_3:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopUcpList);
                mTvItem13Tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                //当前选中item
                checkId = mUcpId;
                popDateMenu();
                break;
        }
    }

    /**
     * Shows the popup under the filter bar over mPopOneAllData. Tapping outside resets the header
     * chosen by menuIndex. Picking a row updates that filter's label and id, then posts page one.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 1) {
                        mTvItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 3) {
                        mTvItem13Tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView rv = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity selectMenuEntity = (ScreenEntity) adapter.getData().get(position);
            // Clears the selected flag on every row and then sets it on the picked one, so only
            // that row stays selected in the shared objects.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            selectMenuEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mOrderStatusTv.setText(selectMenuEntity.getName());
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                mOrderStatusIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mStatusId = selectMenuEntity.getId();
            } else if (menuIndex == 1) {
                mTvItem11Tv.setText(selectMenuEntity.getName());
                mTvItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem11Tv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                time = Integer.parseInt(selectMenuEntity.getId());
            } else if (menuIndex == 2) {
                mShopTv.setText(selectMenuEntity.getName());
                mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mShopId = selectMenuEntity.getId();
            } else if (menuIndex == 3) {
                mTvItem13Tv.setText(selectMenuEntity.getName());
                mTvItem13Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem13Tv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mUcpId = selectMenuEntity.getId();
            }
            // Resets pfrom to 0 so loadData replaces the list. It then rebuilds mReqEntity from
            // all filters, with the same fields refresh sends.
            pfrom = 0;
            mReqEntity = new PreOrderLsReqEntity();
            mReqEntity.setSt(mStatusId);
            mReqEntity.setTime(time);
            mReqEntity.setShopid(mShopId);
            if (!TextUtils.isEmpty(mStartTime)) {
                mReqEntity.setStime(mStartTime);
            }
            if (!TextUtils.isEmpty(mEndTime)) {
                mReqEntity.setDtime(mEndTime);
            }
            mReqEntity.setPfrom(pfrom);
            mReqEntity.setPnum(pnum);
            mReqEntity.setUid_cp(mUcpId);
            mPresenter.executePostBody(mActivity, UrlConstants.preOrderLs(), mReqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
        });
    }

    /**
     * Rebuilds the shop and handler popup lists from JSON cached in SharedPreferences. It does the
     * same work as initShopMenuData followed by initUcpMenuData.
     */
    private void initAllMenuData() {
        //获取 店铺
        String jsonStr = (String) SPUtils.get(mActivity, "pre_save_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            List<StockDataBean> shopList = (new Gson()).fromJson(jsonStr, new TypeToken<List<StockDataBean>>() {
            }.getType());
            // A missing, empty or zero-length cache leaves the previous lists untouched. The lists
            // are cleared only when new entries are about to be added.
            if (shopList.size() > 0) {
                mPopShopList.clear();
                mMenuDialogShopList.clear();
                for (int i = 0; i < shopList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(shopList.get(i).getName());
                    screenEntity.setId(shopList.get(i).getId());
                    screenEntity.setSelected(false);
                    mPopShopList.add(screenEntity);
                    // The same ScreenEntity goes into both shop lists, so a selected flag set
                    // through one list shows in the other.
                    mMenuDialogShopList.add(screenEntity);
                }
            }
        }
        //获取经手人
        String jsonStr2 = (String) SPUtils.get(mActivity, "pre_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(jsonStr2)) {
            List<UcpDataBean> ucpList = (new Gson()).fromJson(jsonStr2, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (ucpList.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < ucpList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(ucpList.get(i).getName());
                    // Handler entries use the uid as id, and that uid becomes mUcpId when the
                    // entry is picked.
                    screenEntity.setId(ucpList.get(i).getUid());
                    screenEntity.setSelected(false);
                    mPopUcpList.add(screenEntity);
                }
            }
        }

    }

    /**
     * Reloads only the shop lists from cache, on the get_stock_list event.
     */
    private void initShopMenuData() {
        String jsonStr = (String) SPUtils.get(mActivity, "pre_save_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            List<StockDataBean> shopList = (new Gson()).fromJson(jsonStr, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (shopList.size() > 0) {
                mPopShopList.clear();
                mMenuDialogShopList.clear();
                for (int i = 0; i < shopList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(shopList.get(i).getName());
                    screenEntity.setId(shopList.get(i).getId());
                    screenEntity.setSelected(false);
                    mPopShopList.add(screenEntity);
                    mMenuDialogShopList.add(screenEntity);
                }
            }
        }
    }

    /**
     * Reloads only the handler list from cache, on the get_ucp_list event.
     */
    private void initUcpMenuData() {
        String jsonStr2 = (String) SPUtils.get(mActivity, "pre_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(jsonStr2)) {
            List<UcpDataBean> ucpList = (new Gson()).fromJson(jsonStr2, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (ucpList.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < ucpList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(ucpList.get(i).getName());
                    screenEntity.setId(ucpList.get(i).getUid());
                    screenEntity.setSelected(false);
                    mPopUcpList.add(screenEntity);
                }
            }
        }
    }


    /**
     * The pull gesture runs refresh, which reloads page one with the current filters.
     */
    private void initRefreshLayout() {
        //设置圆形颜色背景
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置颜色变化
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() ->
            refresh()
        );
    }

    /**
     * Turns off load-more while page one is requested, resets the offset and rebuilds the request
     * from the filters. Nothing is sent when mStatusId is empty.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        mReqEntity = new PreOrderLsReqEntity();
        if (!TextUtils.isEmpty(mStatusId)) {
            mReqEntity.setSt(mStatusId);
            mReqEntity.setTime(time);
            mReqEntity.setShopid(mShopId);
            if (!TextUtils.isEmpty(mStartTime)) {
                mReqEntity.setStime(mStartTime);
            }
            if (!TextUtils.isEmpty(mEndTime)) {
                mReqEntity.setDtime(mEndTime);
            }
            mReqEntity.setPfrom(pfrom);
            mReqEntity.setPnum(pnum);
            mReqEntity.setUid_cp(mUcpId);
            mPresenter.executePostBody(mActivity, UrlConstants.preOrderLs(), mReqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
        }
    }

    /**
     * Advances the offset by one page and resends the last request. For example, with pnum 20,
     * pfrom goes 0, 20, 40. If the request fails, onRequestError or onInternetError steps the
     * offset back.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        mReqEntity.setPfrom(pfrom);
        mPresenter.executePostBody(mActivity, UrlConstants.preOrderLs(), mReqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * On refresh it scrolls to the top and replaces the list, or clears it and shows the empty
     * view. On load-more it appends. A page shorter than pnum ends paging, for example 7 rows when
     * pnum is 20; a full page marks load-more complete so another can follow.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mDocInnerPageRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        if (size < pnum) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Shop dialog callback; it reads the chosen entry from mMenuDialogShopList by shopIndex.
     */
    @Override
    public void OnClick(int shopIndex, int index) {
        ScreenEntity screenEntity = mMenuDialogShopList.get(shopIndex);
    }

    @Override
    public void initData() {

    }

    /**
     * Skips the full loading view while the swipe spinner is showing, so a pull-to-refresh shows a
     * single indicator.
     */
    @Override
    public void onRequestStart(String TAG) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            return;
        }
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * A failed load-more steps pfrom back by pnum and marks the footer failed, so a retry asks for
     * the same page. A failed page one leaves pfrom at 0.
     */
    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Clears the list and shows the empty view with a reload button wired to onLoadAgainClick. It
     * then steps pfrom back the same way onRequestError does.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        // 网络异常时展示重新加载
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * The reload button on the network-error view reloads page one with the current filters.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

}
