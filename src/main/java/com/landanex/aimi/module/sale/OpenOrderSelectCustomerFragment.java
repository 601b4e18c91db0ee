/*
 * Shows a paged, filterable list of customers and acts on the one the user taps. initData,
 * pull-to-refresh, load-more and every popup pick all send the same custom_ls_get request. That
 * request is built from the current filter fields (type id, order key, staff id, mIsyun,
 * mFororder, province/city/area) plus the paging offset pfrom. loadData takes the customer page,
 * fills the adapter through setData, and rebuilds the popup menu lists from the type, order and
 * group lists in the same response. The staff menu comes from a SharedPreferences JSON cache, or
 * from one order_ucp_ls_get request whose result is then cached. A row tap acts according to
 * mComeFrom: it either posts the id on the RxManager bus and closes, or saves it into the order
 * cart and closes once the presenter reports success.
 */
package com.landanex.aimi.module.sale;

import android.content.Intent;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.SaleAddCustomerActivity;
import com.landanex.aimi.module.sale.adapter.OpenOrderChangeCustomerAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.sale.adapter.SalePopwinOneAdapter;
import com.landanex.aimi.module.search.activity.GlobalPubSearchActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;


/**
 * As a SaleContract.View it gets every presenter result through loadData, loadNoData and the error
 * callbacks below, so one loadData dispatches on the type of all three responses this screen asks
 * for.
 */
public class OpenOrderSelectCustomerFragment extends BaseBackFrameFragment<SalePresenter, SaleModel>
        implements SaleContract.View {
    @BindView(R.id.iv_navigation)
    ImageView       mIvNavigation;
    @BindView(R.id.ll_shaixuan)
    LinearLayout    mLlShaixuan;
    @BindView(R.id.top_title_tv)
    TextView        mTopTitleTv;
    /**
     * Selects what a row tap does. "sale_bills_details" posts the id and closes, and
     * "sale_order_settle" saves it to the order cart. Any other value, or none, makes the tap do
     * nothing. It is set through setComeFrom and is also handed to the search screen.
     */
    private String          mComeFrom;
    @BindView(R.id.customer_rv)
    RecyclerView    mCustomerRv;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    @BindView(R.id.iv_popup_1)
    ImageView         iv_popup_1;
    @BindView(R.id.tv_popup_1)
    TextView          tv_popup_1;
    @BindView(R.id.iv_popup_2)
    ImageView         iv_popup_2;
    @BindView(R.id.tv_popup_2)
    TextView          tv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView         iv_popup_3;
    @BindView(R.id.tv_popup_3)
    TextView          tv_popup_3;
    @BindView(R.id.tv_under_line)
    TextView          tv_under_line;
    @BindView(R.id.app_bar)
    AppBarLayout      app_bar;
    /**
     * Built anew on each popFilterMenu call and dismissed from its own pick handler.
     */
    private DialogLayer                         sortPopupLayer;
    private RecyclerView                        popSaleRv;
    private SalePopwinOneAdapter                mSalePopOneAdapter;
    private PopwinOneAllAdapter                 mSalePopWinOneAdapter;
    private OpenOrderChangeCustomerAdapter      mAdapter;

    /**
     * Which popup was opened last: 1 type, 2 order, 3 staff, and 0 until one is opened. The pick
     * handler and loadMore both branch on it.
     */
    private int      menuIndex    = 0;
    private List<Custom_lsResEntity.DataBean.CustomLsBean> mAllCustomerList  = new ArrayList<>();
    /**
     * The adapter is built over this list, and setData refills it in place, so the field and the
     * adapter's data stay the same object.
     */
    private List<Custom_lsResEntity.DataBean.CustomLsBean> myBeans           = new ArrayList<>();
    /**
     * Replaced with the matching list from each customer response before initMenuData turns them
     * into menu entries.
     */
    private List<Custom_lsResEntity.DataBean.CustypeLsBean> cusTypeLsBeans    = new ArrayList<>();
    private List<Custom_lsResEntity.DataBean.GroupLsBean>   groupLsBean       = new ArrayList<>();
    private List<OrderLsBean>                   orderLsBeans      = new ArrayList<>();
    private List<OrderUcpLsResEntity.DataBean>              ucps              = new ArrayList<>();
    /**
     * Menu contents: popDataOne holds types, popDataTwo order options, popDataThree staff and
     * popDataFour groups. popwinAllData below holds the entries of whichever menu is open.
     */
    private ArrayList<ScreenEntity>            popDataOne           = new ArrayList<>();
    private ArrayList<ScreenEntity>            popDataTwo           = new ArrayList<>();
    private ArrayList<ScreenEntity>            popDataThree         = new ArrayList<>();
    private ArrayList<ScreenEntity>            popDataFour          = new ArrayList<>();
    private ArrayList<ScreenEntity>            popAllData           = new ArrayList<>();

    /**
     * The filter state sent with every request. The defaults "all" and "0" equal the ids of the
     * leading entries of the type and staff menus, so the first load matches those menus' first
     * rows.
     */
    private String mTypeid = "all";
    /**
     * Set once an order option is picked. After that, the orderby the server echoes back no longer
     * overwrites mOrderby.
     */
    private boolean mIsClickOrder;
    private String mUidcp = "0";
    private String mIsyun = "";
    private String mFororder = "";
    private String screenProvinceId = "";
    private String screenCityId = "";
    private String screenAreaId = "";

    private int mSelectPosition = 0;
    /**
     * 1 means the next customer response replaces the list, and 2 means it appends (load-more).
     * The error callbacks and loadNoData also read it.
     */
    private int operation = 1;
    /**
     * Row count of the last page before rows with id "0" are dropped, used by setData to tell a
     * full page from a short one.
     */
    private int mRawPageSize = 0;
    private int                                                mChangeCustomer  = -1;
    private List<ScreenEntity>                     popwinAllData    = new ArrayList<>();
    /**
     * These three are handed to the adapter in setData on each page.
     */
    private String                                             mOrderby         = "";
    private String                                             mIsName          = "";
    private String                                             mIsCompany          = "";
    /**
     * Id of the current filter for the menu being opened, passed to PopwinOneAllAdapter so it can
     * mark that row.
     */
    private String                                             mCheckId;

    /**
     * Stores the code in the arguments under "come_from". The tap handler reads mComeFrom, which
     * is filled by setComeFrom.
     */
    public static OpenOrderSelectCustomerFragment newInstance(String code) {
        OpenOrderSelectCustomerFragment fragment = new OpenOrderSelectCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("come_from", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_open_order_select_customer_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Wraps myBeans directly, so clearing or refilling that list changes what the adapter
        // shows.
        mAdapter = new OpenOrderChangeCustomerAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mCustomerRv, false, mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,  mFororder,mIsyun, screenProvinceId,
                screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
    }

    @Override
    public void initListener() {
        // Load-more calls loadMore, which requests the next offset with operation 2.
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);
        setAppBarLayout(app_bar);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes myBeans, which is the adapter's own list, so the row and the id
            // agree.
            String id = myBeans.get(position).getId();

            if (!TextUtils.isEmpty(mComeFrom)) {
                // Posts the id and closes right away, without any request.
                if ("sale_bills_details".equals(mComeFrom)){
                    mPresenter.mRxManager.post("notify_sale_detail_add_customer", id);
                    mActivity.finish();
                    return;
                }else if ("sale_order_settle".equals(mComeFrom)){
                    OrderCartSaveReqEntity orderCartSaveReqEntity=new OrderCartSaveReqEntity();
                    orderCartSaveReqEntity.setCustomerid(id);
                    mPresenter.order_cart_save_post(orderCartSaveReqEntity, 1);
                }
            }
        });

        // Any post of this event closes the host activity after MyConstants.event_delay_time
        // milliseconds.
        mPresenter.mRxManager.on(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, o -> new Handler().postDelayed(() -> mActivity.finish(), MyConstants.event_delay_time));
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mCustomerSwipe!=null&&mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void loadData(Object o) {
        if (mCustomerSwipe!=null&&mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }

        if (o instanceof Custom_lsResEntity) {
            Custom_lsResEntity.DataBean data = ((Custom_lsResEntity) o).getData();

            List<Custom_lsResEntity.DataBean.CustomLsBean> custom_ls = new ArrayList<>();
            // Example: a page of 20 rows with one id "0" row shows 19 rows, but mRawPageSize is
            // 20, so setData still treats it as a full page.
            mRawPageSize = data.getCustom_ls() == null ? 0 : data.getCustom_ls().size();
            for (int i = 0; data.getCustom_ls()!=null&& i < data.getCustom_ls().size(); i++) {
                // Keeps only non-empty rows whose id is not "0".
                if (CommonUtils.isNotEmptyObj(data.getCustom_ls().get(i)) && !data.getCustom_ls().get(i).getId().equals("0")) {
                    custom_ls.add(data.getCustom_ls().get(i));
                }
            }
            // Until the user picks an order option, the server's orderby becomes the current order
            // key.
            if (!mIsClickOrder) {
                mOrderby= CommonUtils.setEmptyStr(data.getOrderby());
            }
            mIsName=CommonUtils.setEmptyStr(data.getIs_name());
            mIsCompany=CommonUtils.setEmptyStr(data.getIs_cp());
            // When every row was filtered out, setData is skipped: pfrom does not advance and the
            // adapter keeps what it had.
            if (CommonUtils.isNotEmptyObj(custom_ls)) {
                // pfrom is 0 only for a first page (initial load, refresh or pick), which replaces
                // the list; later pages append.
                setData(pfrom == 0, custom_ls);
            }
            cusTypeLsBeans = data.getCustype_ls();
            groupLsBean = data.getGroup_ls();
            orderLsBeans = data.getOrder_ls();
            initMenuData();

            cusTypeLsBeans = data.getCustype_ls();
            groupLsBean = data.getGroup_ls();
            orderLsBeans = data.getOrder_ls();
            initMenuData();

            // An empty cache means the staff list was never stored, so it is requested once.
            // Otherwise popDataThree is rebuilt from the cache.
            String sale_ucp_ls_data_list_json = (String) SPUtils.get(mActivity, "sale_open_order_save_ucp_ls_data_list", "");
            if (TextUtils.isEmpty(sale_ucp_ls_data_list_json)) {
                mPresenter.order_ucp_ls_get("xs", "4");
            } else {
                initUcpData();
            }
        } else if (o instanceof OrderUcpLsResEntity) {
            List<OrderUcpLsResEntity.DataBean> ucp_ls = ((OrderUcpLsResEntity) o).getData();
            // An empty staff answer is not cached, so the next customer response asks for it
            // again.
            if (ucp_ls == null || ucp_ls.size() <= 0) {
                return;
            }
            ucps = ucp_ls;
            if (ucps.size() > 0) {
                popDataThree.clear();
                // Leading entry with id "0", the same value mUidcp defaults to and the pick
                // handler sends for position 0.
                ScreenEntity defBeanThree = new ScreenEntity();
                defBeanThree.setName("全部");
                defBeanThree.setId("0");
                popDataThree.add(defBeanThree);
                for (OrderUcpLsResEntity.DataBean item : ucps) {
                    ScreenEntity bean = new ScreenEntity();
                    bean.setName(item.getName());
                    bean.setId(item.getUid());
                    popDataThree.add(bean);
                }
            }
            // Caches the whole popDataThree, leading entry included, so initUcpData can restore it
            // without adding one.
            SPUtils.put(mActivity, "sale_open_order_save_ucp_ls_data_list", new Gson().toJson(popDataThree));
        } else if (o instanceof BaseEntity) {
            // Type 1 is taken as a successful cart save: other screens are told through the bus
            // and this one closes. Other types are ignored here.
            if (((BaseEntity) o).getType() == 1) {
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");

                mActivity.finish();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mCustomerSwipe!=null&&mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (o instanceof Custom_lsResEntity) {
            Custom_lsResEntity custom_lsResEntity = (Custom_lsResEntity) o;
            // An empty message means the server had no rows. A non-empty one is shown as an error
            // toast and the list is left as it is.
            if (TextUtils.equals(custom_lsResEntity.getMsg(), "")) {
                // operation 1 (refresh, pick) empties the list. operation 2 (load more) only ends
                // paging and keeps the rows already loaded.
                if (operation == 1) {
                    myBeans.clear();
                    mAllCustomerList.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                } else if (operation == 2) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToastUtil.error(custom_lsResEntity.getMsg());
            }
        }
    }

    private void initMenuData() {
        // popDataOne is cleared on every call. Example: types A and B give leading entry, A, B,
        // then the "0" entry; no types gives the "0" entry alone.
        popDataOne.clear();
        if (cusTypeLsBeans != null && cusTypeLsBeans.size() > 0) {
            ScreenEntity defBean = new ScreenEntity();
            defBean.setName("全部");
            defBean.setId("all");
            popDataOne.add(defBean);
            for (Custom_lsResEntity.DataBean.CustypeLsBean item : cusTypeLsBeans) {
                ScreenEntity bean = new ScreenEntity();
                bean.setName(item.getTitle());
                bean.setId(item.getId());
                popDataOne.add(bean);
            }
        }
        ScreenEntity defBean = new ScreenEntity();
        defBean.setName("未分类");
        defBean.setId("0");
        popDataOne.add(defBean);

        if (orderLsBeans != null && orderLsBeans.size() > 0) {
            // popDataTwo and popDataFour are cleared only when the response brings new entries, so
            // a response without them keeps the previous menus.
            popDataTwo.clear();
            for (OrderLsBean item : orderLsBeans) {
                ScreenEntity bean = new ScreenEntity();
                bean.setName(item.getName());
                bean.setId(item.getId());
                popDataTwo.add(bean);
            }
        }

        if (groupLsBean != null && groupLsBean.size() > 0) {
            popDataFour.clear();
            ScreenEntity defBeanFour = new ScreenEntity();
            defBeanFour.setName("全部");
            // The group menu's leading entry uses an empty id, unlike the "all" and "0" ids of the
            // other menus.
            defBeanFour.setId("");
            popDataFour.add(defBeanFour);
            for (Custom_lsResEntity.DataBean.GroupLsBean item : groupLsBean) {
                ScreenEntity bean = new ScreenEntity();
                bean.setName(item.getName());
                bean.setId(item.getId());
                popDataFour.add(bean);
            }
        }

    }

    private void initUcpData() {
        // Copies only name and id into fresh ScreenEntity objects, so other fields stored in the
        // cached JSON, such as a selected flag, are not carried over.
        popDataThree.clear();

        String sale_ucp_ls_data_list_json = (String) SPUtils.get(mActivity, "sale_open_order_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(sale_ucp_ls_data_list_json)) {
            List<ScreenEntity> ucp = new Gson().fromJson(sale_ucp_ls_data_list_json, new TypeToken<List<ScreenEntity>>() {
            }.getType());
            if (ucp.size() > 0) {
                int ucpSize = ucp.size();
                for (int i = 0; i < ucpSize; i++) {
                    ScreenEntity itemBean = new ScreenEntity();
                    itemBean.setName(ucp.get(i).getName());
                    itemBean.setId(ucp.get(i).getId());
                    popDataThree.add(itemBean);
                }
            }
        }
    }

    /**
     * popwinAllData receives the same ScreenEntity objects as popDataOne, not copies, so selected
     * flags set in the pick handler persist in popDataOne.
     */
    private void popMenuBtn1() {
        menuIndex = 1;
        // pfrom is reset when an entry is picked, so the request after a pick loads a first page
        // and replaces the list.
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataOne);
    }

    /**
     * Same as popMenuBtn1, for the order menu.
     */
    private void popMenuBtn2() {
        menuIndex = 2;
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataTwo);
    }

    /**
     * Same as popMenuBtn1, for the staff menu.
     */
    private void popMenuBtn3() {
        menuIndex = 3;
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataThree);
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.iv_add, R.id.iv_search_customer,R.id.iv_navigation,R.id.top_title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent(mActivity, SaleAddCustomerActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.iv_search_customer:
                GlobalPubSearchActivity.start(mActivity, "custom", "",mComeFrom);
                break;
            case R.id.ll_popup_1:
                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn1();
                // The current type id lets the popup mark the active entry.
                mCheckId=mTypeid;
                popFilterMenu();
                break;
            case R.id.ll_popup_2:
                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn2();
                mCheckId=mOrderby;
                popFilterMenu();
                break;
            case R.id.ll_popup_3:
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn3();
                mCheckId=mUidcp;
                popFilterMenu();
                break;
            case R.id.iv_navigation:
            case R.id.top_title_tv:
                mActivity.finish();
                break;
        }
    }
    /**
     * Anchors a new popup below tv_under_line and binds a new adapter over popwinAllData each time
     * it opens.
     */
    private void popFilterMenu() {
        sortPopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> setTheImgForDownIcon())
                .animStyle(DialogLayer.AnimStyle.TOP);
        sortPopupLayer.show();
        RecyclerView popFilterRv = sortPopupLayer.getView(R.id.pop_filter_rv);

        mSalePopWinOneAdapter=new PopwinOneAllAdapter(R.layout.popwin_item_one_all,popwinAllData,mCheckId);
        RecyclerViewHelper.initRecyclerViewV(getActivity(),popFilterRv,mSalePopWinOneAdapter);
        mSalePopWinOneAdapter.setOnItemChildClickListener((adapter, view, position)-> {
            sortPopupLayer.dismiss();
            setTheImgForDownIcon();
            // Resetting the offset and operation makes the response a first page, so loadData
            // replaces the list instead of appending.
            pfrom = 0;
            operation = 1;
            // Clears every flag before marking the picked entry, so exactly one entry of the open
            // menu is selected.
            for (int i=0;i<popwinAllData.size();i++){
                popwinAllData.get(i).setSelected(false);
            }
            String name = popwinAllData.get(position).getName();
            final String id = popwinAllData.get(position).getId();
            mSelectPosition = position;
            popwinAllData.get(position).setSelected(true);
            mSalePopWinOneAdapter.setNewData(popwinAllData);
            if (menuIndex == 1) {
                tv_popup_1.setText(name);
                // Position 0 is the leading entry: "all" when types exist, otherwise "0".
                // mIsyun is cleared on both branches.
                if (position == 0) {
                    mIsyun = "";
                    mTypeid = id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                } else {
                    mTypeid = id;
                    mIsyun = "";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                }

            } else if (menuIndex == 2) {
                tv_popup_2.setText(name);
                // Stops the server's echoed orderby from overwriting the picked one in later
                // responses.
                mIsClickOrder = true;
                // Position 0 always sends "0". Other positions send the entry's own id.
                if (position == 0) {
                    mOrderby = "0";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                } else {
                    mOrderby = id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                }
            } else if (menuIndex == 3) {
                tv_popup_3.setText(name);
                // Position 0 sends "0", the same id the cached leading staff entry carries.
                if (position == 0) {
                    mUidcp = "0";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                } else {
                    mUidcp = id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                }
            }
        });
    }
    /**
     * Puts all three tabs back to the down arrow and the default text color, whichever one was
     * open.
     */
    private void setTheImgForDownIcon() {
        iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));

        tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            CommonUtils.setStatusBarTextColor(getActivity(), true);
            CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);
        }else{
            iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
            iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
            iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));

            tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
        }
    }

    private void initRefreshLayout() {
        // Pull-to-refresh calls refresh.
        mCustomerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCustomerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Returns to the first page with the current filters. Load-more is switched off so it can't
     * start while that page is loading.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mSelectPosition = 0;
        mAdapter.setEnableLoadMore(false);
        mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
    }

    /**
     * Sets operation 2 so the response appends and errors end or fail the footer. The request
     * carries pfrom, which setData has already moved past the rows loaded so far.
     */
    private void loadMore() {
        operation = 2;
        // With entries present, the filter fields are set again from the entry at mSelectPosition
        // in the last opened menu before the request.
        if (popAllData != null && popAllData.size() > 0) {
            String id = popAllData.get(mSelectPosition).getId();
            if (menuIndex == 1) {
                // In the type menu, the last entry sets mIsyun to "1" with an empty type id, and
                // the first entry empties both.
                if (mSelectPosition == popDataOne.size() - 1) {
                    mIsyun = "1";
                    mTypeid = "";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                } else if (mSelectPosition == 0) {
                    mIsyun = "";
                    mTypeid = "";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                } else {
                    mIsyun = "";
                    mTypeid = id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                }
            } else if (menuIndex == 2) {
                if (mSelectPosition == 0) {
                    mOrderby = "0";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                } else {
                    mOrderby = id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                }
            } else if (menuIndex == 3) {
                if (mSelectPosition == 0) {
                    mUidcp = "";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                } else {
                    mUidcp = id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                            screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
                }

            }
        } else {
            // With no entries, the next page is requested with the filter fields as the last pick
            // or refresh left them.
            if (TextUtils.equals(mFororder, "")) {
                mFororder = "";
                mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                        screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
            } else {
                mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp,mFororder, mIsyun, screenProvinceId,
                        screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, "" + pnum);
            }
        }
    }

    /**
     * Passes the current display keys to the adapter, then fills or extends the list, then decides
     * whether more pages may follow.
     */
    private void setData(boolean isRefresh, List data) {
        mAdapter.setOrderBy(mOrderby,mIsName,mIsCompany);
        // Advances the offset before filling. Example: if pnum is 20, pfrom goes from 0 to 20
        // after the first page, so the next loadMore asks from 20 and loadData no longer treats
        // that page as a first page.
        pfrom += pnum;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                // Refills the same list object the adapter wraps, then hands it back so the
                // adapter redraws from the start.
                myBeans.clear();
                myBeans.addAll(data);
                mAdapter.setNewData(myBeans);
            } else {
                // An empty first page clears the list, ends paging and shows the empty view.
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // A non-empty later page is appended after the rows already shown.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }

        // A short page, counted before the id "0" filter in loadData, means there is nothing more
        // to load. On a first page the footer is also hidden, so it is not shown under a short list.
        if (mRawPageSize < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
    /**
     * true shows list mode: menu icon, list title and visible filter bar. false shows back icon,
     * selection title and the filter bar set INVISIBLE, which keeps its space in the layout.
     */
    public void setViewVisible(boolean b) {
        if (b){
            mChangeCustomer=-1;
            mIvNavigation.setImageResource(R.mipmap.home_more_list);
            mTopTitleTv.setText("客户");
            mLlShaixuan.setVisibility(View.VISIBLE);
        }else{
            mChangeCustomer=3;
            mIvNavigation.setImageResource(R.mipmap.icon_back);
            mTopTitleTv.setText("选择客户开单");
            mLlShaixuan.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Decides what a row tap does (see mComeFrom). It needs to be set before the user taps a row.
     */
    public void setComeFrom(String comeFrom) {
        mComeFrom=comeFrom;
    }
}
