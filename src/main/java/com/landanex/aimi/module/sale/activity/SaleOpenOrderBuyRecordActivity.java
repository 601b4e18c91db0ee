/*
 * Shows a customer's past purchase records in a paged list and lets the user change each record's
 * cart quantity, sending every change to /order/cart_save. initView reads customer_id and type
 * from the intent, initData builds the period popup and asks /order/order_spec_ls for the first
 * page, and loadData then routes each response by its api path. An item click stores the clicked
 * bean, its position and its minimum quantity in fields. The cart_save reply later reads those
 * fields to write back the saved id and redraw the totals, so each reply is matched to the most
 * recent click. Paging state (pfrom, pnum, operation) comes from the base class and is advanced in
 * setData.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.CartSaveResultEntity;
import com.landanex.aimi.business.bean.response.order.OrderSpecLsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.StockOutboundSendGoodsReCordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开单界面的购买记录
 * 可以加入购物车
 */
public class SaleOpenOrderBuyRecordActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.record_sure_tv)
    TextView mRecordSureTv;

    @BindView(R.id.record_swipe)
    SwipeRefreshLayout mRecordSwipe;
    @BindView(R.id.rv)
    RecyclerView mRv;
    //分隔线
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    //显示列表页计算的结果
    @BindView(R.id.show_result_tv)
    TextView mShowResultTv;

    //适配器
    public StockOutboundSendGoodsReCordAdapter mAdapter;
    /**
     * Rows of the first page (pfrom 0). addOrderToCart looks up beans here by adapter position,
     * and the cart_save totals are summed over this list.
     */
    private List<OrderSpecLsResEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Replaced by each later page (pfrom above 0) before that page is appended to the adapter.
     */
    private List<OrderSpecLsResEntity.DataBean> mAllBeans = new ArrayList<>();
    private String customer_id;
    /**
     * The most recent parsed order_spec_ls response.
     */
    private OrderSpecLsResEntity data;

    /**
     * menuData1 holds the four period labels; menuDataAll is the live list behind menuAdapter1,
     * and popmenubut1 refills it from menuData1.
     */
    private List<Map<String, String>> menuDataAll, menuData1;
    /**
     * Which menu was opened last; showAsDropDown compares it so that a second tap on the same menu
     * closes the popup.
     */
    private int menuIndex = 0;
    private ListView popListView;
    private SimpleAdapter menuAdapter1;
    /**
     * Package-private so that the listener SaleOpenOrderBuyRecordActivity$2 can dismiss it.
     */
    PopupWindow popMenu;

    private Context mContext;
    /**
     * Set on each item child click and read again when the cart_save reply arrives in loadData.
     */
    private OrderSpecLsResEntity.DataBean mCurrentBean;
    private CartSaveResultEntity mSaveResultEntity;
    private String type;
    private int mCurrentPosition = -1;//当前item位置，即点击的位置，只要在其它之前点击即可，此项用来给接口返回的数据寻找相应的数据位置
    private double mWantToBuyCounts = 0;//这个变量主要用来记录当前的按钮点击数量，不考虑单位是什么，每次点击的是哪个item就去更新哪个item的数据
    /**
     * Copied from Sell.num_step in initView.
     */
    private double mNumStep;//每次加减的步长
    /**
     * Recomputed on every item click from the goods' buymin, or from Sell.num_min when there is
     * none.
     */
    private double mBuyNumMin = 0;//最小加购数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_new_order_buy_record);
        ButterKnife.bind(this);
        mContext = this;
        // Must follow ButterKnife.bind, because it uses the bound mRecordSwipe.
        initRefreshLayout();
    }

    @Override
    public void initView() {
        super.initView();
        customer_id = getIntent().getStringExtra("customer_id");
        type = getIntent().getStringExtra("type");
        // A missing, empty or "0" type becomes "1"; the result is sent in both the list request
        // and every cart request.
        if (TextUtils.isEmpty(type) || TextUtils.equals(type, "0")) {
            type = "1";
        }

        // Starts with no rows; they arrive through setData.
        mAdapter = new StockOutboundSendGoodsReCordAdapter(R.layout.item_sale_new_order_buy_record, null, 0);
        RecyclerViewHelper.initRecyclerViewV(this, mRv, false, mAdapter);
        int dividerHeight = CommonUtils.dip2px(mContext, 10);
        mRv.addItemDecoration(new SpaceItemDecoration(dividerHeight));
        mRv.setItemAnimator(null);
        // Reaching the end of the list calls loadMore, which requests again from the current
        // pfrom.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mNumStep = Sell.num_step;
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        if (mRecordSwipe != null && mRecordSwipe.isRefreshing()) {
            mRecordSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) data;
            // Responses from both endpoints come through here and are told apart only by their api
            // path.
            if (result.getApi().equalsIgnoreCase("/order/order_spec_ls")) {
                LogUtil.i("/order/order_spec_ls", "---/order/order_spec_ls" + new Gson().toJson(result));
                this.data = mPresenter.toBean(OrderSpecLsResEntity.class, result);
                // pfrom is 0 only for the first page or after refresh, because setData adds pnum
                // to it after each page it handles.
                final boolean isRefresh = pfrom == 0;//下拉刷新下加以标注，方便区分当前的处理过程
                // A later page replaces mAllBeans with just that page, and setData(false) appends
                // it after the rows already shown.
                if (pfrom > 0) {
                    mAllBeans.clear();
                    mAllBeans.addAll(this.data.getData());
                    setData(false, mAllBeans);
                } else {
                    if (this.data.getData() != null && this.data.getData().size() > 0) {
                        myBeans.clear();
                        myBeans.addAll(this.data.getData());
                        setData(isRefresh, myBeans);
                    } else {
                        myBeans.clear();
                        mAllBeans.clear();
                        mAdapter.notifyDataSetChanged();
                        stateView.showContent();
                        mAdapter.setEmptyView(mEmptyView);
                    }
                }
            } else if (result.getApi().equalsIgnoreCase("/order/cart_save")) {
                mSaveResultEntity = mPresenter.toBean(CartSaveResultEntity.class, result);
                // When the server returns at least one id, a positive quantity stores the first id
                // and randstr on the bean, so the next addOrderToCart updates that cart line
                // instead of sending id "0". A quantity of 0 clears them, because that line was
                // removed.
                if (mSaveResultEntity.getData().getId_ls() != null && mSaveResultEntity.getData().getId_ls().size() > 0) {
                    //加购成功
                    if (mWantToBuyCounts > 0) {
                        mCurrentBean.setSaveId(mSaveResultEntity.getData().getId_ls().get(0).getId());
                        mCurrentBean.setRandstr(mSaveResultEntity.getData().getId_ls().get(0).getRandstr());
                    } else {
                        mCurrentBean.setSaveId("");
                        mCurrentBean.setRandstr("");
                    }
                }
                //更新当前item的数量,从而更新buttom的文本和状态
                mAdapter.setData(mCurrentPosition, mCurrentBean);
                // Example: two beans with getAddAllCounts 2 and 3 and getAllPrice 10.5 and 4 show
                // "数量：5.0" and a total of 14.5, rounded to the decimal places from
                // Sell.getMoney_p().
                double totalCounts = 0;
                double totalMoney = 0;
                for (int i = 0; myBeans != null && i < myBeans.size(); i++) {
                    OrderSpecLsResEntity.DataBean bean = myBeans.get(i);
                    totalCounts = totalCounts + bean.getAddAllCounts();
                    totalMoney = totalMoney + bean.getAllPrice();
                }
                mShowResultTv.setText("数量：" + totalCounts + "  总价：" + ArithUtils.roundDoubleToStr(totalMoney, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        initMenuData();
        // init pop
        initPopMenu();
        getBuyRecordData();
    }

    private void getBuyRecordData() {
        // The page window is sent as pfrom (offset) and pnum (page size), alongside the customer
        // and type.
        HashMap<String, Object> mMap = new HashMap();
        mMap.put("customerid", customer_id);
        mMap.put("type", type);
        mMap.put("pfrom", pfrom);
        mMap.put("pnum", pnum);
        mPresenter.execPost(this, "/order/order_spec_ls", MyConstants.REQUEST_NO_DATA_TYPE, mMap);
    }

    @Override
    public void loadNoData(Object data) {
        if (mRecordSwipe != null && mRecordSwipe.isRefreshing()) {
            mRecordSwipe.setRefreshing(false);
        }
        // refresh sets operation to 1 and loadMore sets it to 2; any other value leaves the list
        // as it is here.
        if (operation == 1) {//下拉刷新
            myBeans.clear();
            mAllBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (operation == 2) {//滑动到底部的
            // No data on a load-more request means there are no more pages.
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({2131299076, 2131298304, 2131298062, 2131298987})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back and confirm views both just close the screen.
            case R.id.returnTv:
            case R.id.record_sure_tv://确定
                finish();
                break;
            case R.id.ll_popup_1:
                // The menu list is refilled before the popup is shown, so it always shows the four
                // periods.
                popmenubut1();
                showAsDropDown(0, popMenu, tv_under_line, 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Position, bean and starting quantity are kept in fields for the cart_save reply and
            // for addOrderToCart.
            mCurrentBean = (OrderSpecLsResEntity.DataBean) adapter.getData().get(position);
            mCurrentPosition = position;
            mWantToBuyCounts = mCurrentBean.getAddNum();
            //每次点的时候都要判断item的最小加购数量，以加购时最小加购数量为准
            if (mCurrentBean.getGd_info() != null && !TextUtils.isEmpty(mCurrentBean.getGd_info().getBuymin()) ) {
                if (Double.parseDouble(mCurrentBean.getGd_info().getBuymin()) > 0) {
                    mBuyNumMin = Double.parseDouble(mCurrentBean.getGd_info().getBuymin());
                } else {
                    mBuyNumMin = Sell.num_min;
                }
            } else {
                mBuyNumMin = Sell.num_min;
            }
            switch (view.getId()) {
                case R.id.tv_add:
                    double buyNumbers = mCurrentBean.getAddNum();
                    mWantToBuyCounts = mCurrentBean.getAddNum();
                    // With a minimum: a quantity of 1 or less jumps to the minimum when the
                    // minimum is above 1, and otherwise has the minimum added; above 1, one step
                    // is added. Example: minimum 0.5 gives 0, 0.5, 1.0, 1.5 and then adds steps.
                    // Minimum 5 goes from 0 straight to 5.
                    if (mBuyNumMin > 0) {//有最小数量限制
                        if (buyNumbers <= 1) {//这里主要是为了当数量在1以内进行加减操作，直接加上最小加购量，以防最小加购量小于1时的问题
                            if (mBuyNumMin > 1) {
                                mWantToBuyCounts = mBuyNumMin;
                            } else {
                                mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mBuyNumMin);
                            }
                        } else {
                            mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
                        }
                    } else {//无最小数量限制，按步长加
                        mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
                    }
                    mCurrentBean.setAddNum(mWantToBuyCounts);
                    // Every change is sent at once; the bean already holds the new quantity before
                    // the reply comes back.
                    addOrderToCart(mCurrentPosition, mWantToBuyCounts);
                    break;
                case R.id.tv_sub:
                    // With a minimum: a quantity at or below the minimum drops straight to 0;
                    // above it, one step is taken off and a result of 0 or less becomes 0.
                    // Example: minimum 2 and step 1 turn 3 into 2, then 2 into 0.
                    if (mBuyNumMin > 0) {//有最小数量限制
                        if (mCurrentBean.getAddNum() > mBuyNumMin) {//考虑到如果一直减 就需要减到成小于等于最小数量的时候，就该减为0，以防最小加购量小于1时的问题
                            mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
                            if (mWantToBuyCounts > 0) {
                                mCurrentBean.setAddNum(mWantToBuyCounts);
                                addOrderToCart(mCurrentPosition, mWantToBuyCounts);
                            } else {//数量减为0即移出购物车
                                // A quantity of 0 is still sent so the server drops the line; the
                                // reply then clears saveId and randstr.
                                mWantToBuyCounts = 0;
                                mCurrentBean.setAddNum(mWantToBuyCounts);
                                addOrderToCart(mCurrentPosition, mWantToBuyCounts);
                            }
                        } else {
                            mWantToBuyCounts = 0;
                            mCurrentBean.setAddNum(mWantToBuyCounts);
                            addOrderToCart(mCurrentPosition, mWantToBuyCounts);
                        }
                    } else {//无最小数量限制
                        //此时如果数量减到1或者1以下以后，直接剔除掉了，这时候列表中就体现不出商品数量了
                        if (mWantToBuyCounts > 1) {
                            mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
                            if (mWantToBuyCounts > 0) {
                                mCurrentBean.setAddNum(mWantToBuyCounts);
                                addOrderToCart(mCurrentPosition, mWantToBuyCounts);
                            } else {
                                mWantToBuyCounts = 0;
                                mCurrentBean.setAddNum(mWantToBuyCounts);
                                addOrderToCart(mCurrentPosition, mWantToBuyCounts);
                            }
                        } else {
                            mWantToBuyCounts = 0;
                            mCurrentBean.setAddNum(mWantToBuyCounts);
                            addOrderToCart(mCurrentPosition, mWantToBuyCounts);
                        }
                    }
                    break;
                case R.id.record_tv_number:
                    // Manual entry: the typed value replaces the quantity instead of adding to it.
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(SaleOpenOrderBuyRecordActivity.this);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setDialogTitle("提示");
                    dialog.setDialogEditTextHintText("请输入添加数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    if (mCurrentBean.getAddNum() > 0) {
                        dialog.setIsShowContent(true);
                        dialog.setDialogContent("当前数量：" + ArithUtils.double2Str(mCurrentBean.getAddNum()));
                    }
                    dialog.setEditCompleteListener(editString -> {
                        // Empty input, a lone ".", or a value below mBuyNumMin only shows a toast
                        // and leaves the dialog open.
                        if (TextUtils.isEmpty(editString) || TextUtils.equals(editString, ".")) {
                            ToastUtil.success("请输入添加数量");
                        } else if (Double.parseDouble(editString) < mBuyNumMin) {
                            ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot(mBuyNumMin + ""));
                        } else {
                            // The same rounded value, at the precision from Sell.getNum_p(), goes
                            // to the field, the bean and the request.
                            mWantToBuyCounts = ArithUtils.roundDownStrToDouble(editString, Global.str2IntSubZeroAndDot(Sell.getNum_p()));
                            mCurrentBean.setAddNum(ArithUtils.roundDownStrToDouble(editString, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            addOrderToCart(mCurrentPosition, ArithUtils.roundDownStrToDouble(editString, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
            }
        });
    }

    /**
     * Builds a cart request with a single spec line for myBeans[position], so position must match
     * that list's order. A bean that already has a saveId updates that cart line; otherwise id "0"
     * is sent. The reply is handled in loadData under /order/cart_save.
     */
    private void addOrderToCart(int position, double numbers) {
        OrderSpecLsResEntity.DataBean bean = myBeans.get(position);
        OrderCartSaveReqEntity requestEntity = new OrderCartSaveReqEntity();
        final List<OrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
        OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
        //saveId的默认值
        if (!TextUtils.isEmpty(bean.getSaveId())) {//如果之前数量已经存在过，则带上之前的加购id
            specUnitLsBean.setId(bean.getSaveId());
        } else {
            specUnitLsBean.setId("0");
        }
        // A new random string from Global.getRandomNumber(6) is sent on each call, even for a line
        // that already has a saved randstr.
        specUnitLsBean.setRandstr(Global.getRandomNumber(6));//随机数
        specUnitLsBean.setSpecDir(bean.getSpec_dir());//多属性
        specUnitLsBean.setSpecid(bean.getSpecid());
        specUnitLsBean.setUnitid(bean.getUnitid());//单位
        specUnitLsBean.setPrice_i(bean.getPrice_i());//价格对应的分类
        specUnitLsBean.setPrice_0(bean.getPrice_0());
        specUnitLsBean.setPrice(bean.getPrice());//实价

        specUnitLsBean.setDiscount_r(bean.getDiscount_r());//折价率

        // The quantity is sent as text, passed through Global.subZeroAndDot.
        specUnitLsBean.setNumber(Global.subZeroAndDot(String.valueOf(numbers)));//数量或者次数
        specUnitLsBeanList.add(specUnitLsBean);
        requestEntity.setSpec_unit_ls(specUnitLsBeanList);
        requestEntity.setCustomerid(customer_id);
        requestEntity.setGdid(bean.getGdid());
        requestEntity.setType(type);
        Gson gson = new Gson();
        LogUtil.i("/order/cart_save", "---/order/cart_save" + gson.toJson(requestEntity));
        mPresenter.execPostBody(this, "/order/cart_save", 1, gson.toJson(requestEntity));
    }

    /**
     * 页面刷新控件初始化
     */
    private void initRefreshLayout() {
        // Pull-to-refresh starts disabled.
        mRecordSwipe.setEnabled(false);
        mRecordSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mRecordSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Restarts from the first page; load-more is turned off so it cannot overlap the refresh
     * request.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getBuyRecordData();
    }

    private void loadMore() {
        operation = 2;
        getBuyRecordData();
    }

    /**
     * 统一处理刷新加载
     *
     * @param isRefresh 当前处理的过程是否为下拉刷新处理
     * @param lists     当前获取的列表数据
     */
    private void setData(boolean isRefresh, List lists) {
        // The offset grows by one page each time; with pnum 20 it goes 0, 20, 40.
        pfrom = pfrom + pnum;
        int size = lists == null ? 0 : lists.size();
        if (isRefresh) {//下拉刷新
            mRv.scrollToPosition(0);
            mAdapter.setNewData(lists);
        } else {
            if (size > 0) {
                mAdapter.addData(lists);
            }
        }
        // Example with pnum 20: a page of 12 rows ends paging, while a full 20 rows allows another
        // load-more request.
        if (size < pnum) {//如果当前页的数据没有达到当页的总数，判定为全部的数据就只有这些
            mAdapter.loadMoreEnd(isRefresh);//传true就不显示"已加载全部"这几个字
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 请求出现异常时回调
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a load-more request marks the footer as failed; other requests leave it to the base
        // class.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 请求出错时回调
     */
    @Override
    public void onRequestError(String tag) {
        super.onRequestError(tag);
        // A request error on load-more stops further paging.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    private void initMenuData() {
        menuData1 = new ArrayList<>();
        String[] strs1 = new String[]{"最近三个月", "半年内", "一年内", "三年内"};
        // Fixed four labels, matching the array length; each map has one "name" key for the
        // SimpleAdapter.
        for (int i = 0; i < 4; i++) {
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("name", strs1[i]);
            menuData1.add(dataMap);
        }
    }

    /**
     * 自定义PopupWinsdow下拉框，可以自定义从哪个view底部弹出
     *
     * @param hosView 要弹出的下方源view
     */
    private void showAsDropDown(int ind, PopupWindow popupWindow, View hosView, int x, int y) {
        // Tapping the same menu while it is showing closes it; otherwise it opens below hosView.
        if (popMenu.isShowing() && menuIndex == ind) {
            popMenu.dismiss();
        } else {
            // On API 24 and up, the height is set to the space below the anchor. Example: a 1920
            // px screen with the anchor's bottom at 400 gives 1520 px. Older versions keep the
            // full height set in initPopMenu.
            if (Build.VERSION.SDK_INT >= 24) {//7.0以上
                Rect rect = new Rect();
                hosView.getGlobalVisibleRect(rect);
                int popupHeight = hosView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                popupWindow.setHeight(popupHeight);
                popupWindow.showAsDropDown(hosView, x, y);
            } else {
                popupWindow.showAsDropDown(hosView, x, y);
            }
        }
    }


    private void initPopMenu() {
        initMenuData();
        // init pop
        View contentView = View.inflate(mContext, R.layout.popwin_supplier_list, null);
        // -1 is MATCH_PARENT, for both width and height.
        popMenu = new PopupWindow(contentView, -1, -1);
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(false);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        popMenu.setOnDismissListener(() -> {
        });
        popListView = (ListView) contentView.findViewById(R.id.popwin_supplier_list_lv);
        // The bottom area dismisses the popup through SaleOpenOrderBuyRecordActivity$2.
        contentView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(new SaleOpenOrderBuyRecordActivity$2(this));
        menuDataAll = new ArrayList<>();
        menuAdapter1 = new SimpleAdapter(mContext, menuDataAll,
                R.layout.item_listview_popwin, new String[]{"name"},
                new int[]{R.id.listview_popwind_tv});
        popListView.setAdapter(menuAdapter1);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Choosing a period only closes the popup and logs its label; no new request is
                // made.
                popMenu.dismiss();
                String popStr = menuDataAll.get(position).get("name");
                if (menuIndex == 0) {
                    Log.i("--popStr", popStr);
                } else if (menuIndex == 1) {
                    Log.i("--popStr", popStr);
                }
            }
        });
    }

    private void popmenubut1() {
        // Marks menu 0 as open, so showAsDropDown can toggle it.
        menuIndex = 0;
        menuDataAll.clear();
        menuDataAll.addAll(menuData1);

        menuAdapter1.notifyDataSetChanged();
    }

    @Override
    public void onRequestStart(String tag) {
        // Runs for every request, including each cart save, so every quantity change shows the
        // loading state.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        if (mRecordSwipe != null && mRecordSwipe.isRefreshing()) {
            mRecordSwipe.setRefreshing(false);
        }
        stateView.showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the "open_order_buy_record_add" event with an empty payload, so any subscriber to
        // that tag hears when this screen closes.
        mPresenter.mRxManager.post("open_order_buy_record_add", "");
    }

}
