/*
 * Lets the user pick either services or a customer card for an appointment, switching between the
 * two lists by linkId ("2" shows cards, anything else shows services). Each list is paged from the
 * server through mPresenter, and the reply comes back in loadData, which uses the request type tag
 * to tell the service page, the card page and the card balance reply apart. Shop, handler and sort
 * filters rebuild the request and reload from the first page. Confirming either returns the
 * checked services directly, or for a card first fetches its remaining services, then passes them
 * back with setFragmentResult(103, ...) and pops.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.pre.PreBookMyProLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.OderTypeLsEntity;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.bean.response.card.PreCustCardLsResEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusPro_dataEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusPro_resEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.pre.PreConfigEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.card.PreCustCardLsAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreSelectProjectAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 备注：预约-选择项目
 */
public class PreSelectProjectFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.sel_sure)
    TextView mSelSure;
    @BindView(R.id.already_sel_tv)
    TextView mAlreadySelTv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.sel_project_swipe)
    SwipeRefreshLayout mSelProjectSwipe;
    @BindView(R.id.sel_project_rv)
    RecyclerView mSelProjectRv;
    @BindView(R.id.record_date_tv)
    TextView mRecordDateTv;
    @BindView(R.id.record_date_iv)
    ImageView mRecordDateIv;
    @BindView(R.id.record_date_ll)
    LinearLayout mRecordDateLl;
    @BindView(R.id.record_shop_tv)
    TextView mRecordShopTv;
    @BindView(R.id.record_shop_iv)
    ImageView mRecordShopIv;
    @BindView(R.id.record_shop_ll)
    LinearLayout mRecordShopLl;
    @BindView(R.id.record_handler_tv)
    TextView mRecordHandlerTv;
    @BindView(R.id.record_handler_iv)
    ImageView mRecordHandlerIv;
    @BindView(R.id.record_handler_ll)
    LinearLayout mRecordHandlerLl;
    /**
     * 顶部筛选
     */
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.ll_popup_4)
    LinearLayout llPopup4;
    @BindView(R.id.tv_popup_4)
    TextView tvPopup4;
    @BindView(R.id.iv_popup_4)
    ImageView ivPopup4;

    private PreSelectProjectAdapter mAdapter;
    private PopwinOneAllAdapter mPopAdapter;

    /**
     * Mode switch read from the "id" argument and changed by the mode menu: "2" means card list,
     * any other value (including null from the short factory) means service list.
     */
    private String linkId = "0";
    private PreConfigEntity mConfigEntity;
    /**
     * Customer whose services or cards are listed; sent in every list request and in the card
     * balance request.
     */
    private String mCustomerId = "0";
    /**
     * Number of checked service rows across all loaded pages, shown as "已选：N".
     */
    private int mSelectCounts = 0;
    /**
     * Services chosen on the previous visit, passed in through the arguments; when service pages
     * arrive, rows with the same proid are checked again and get back their earlier quantity.
     */
    private List<PreProjectLsEntity> selectedLs;

    //筛选框
    private String mOrderType = "";
    private String mShopId = "";
    private String mStaffId = "";
    /**
     * Backing list of the one shared popup; each filter header refills it from its own list below
     * before the popup opens, so all four lists hold the same ScreenEntity objects and selected
     * flags set through the popup stay in the source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopShopList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopHandlerList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopOrderTypeList = new ArrayList<>();
    private DialogLayer mDatePopupLayer;
    /**
     * Which header opened the popup: 1 sort, 2 shop, 3 handler; the popup's outside-touch and item
     * handlers branch on it.
     */
    private int menuIndex = 0;
    /**
     * Id of the currently chosen entry in the open menu, handed to PopwinOneAllAdapter.
     */
    private String checkId = "0";

    //卡项
    private int mSelectType = 0;//0 服务，卡项 多选  1单选
    /**
     * Selected card id; starts from the "tag" argument, so a card chosen earlier is highlighted,
     * and changes when a card row is tapped.
     */
    private String cardId;
    /**
     * Set while confirming services when the checked rows belong to more than one shop.
     */
    private boolean mIsHaveDifference;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    /**
     * Two entries for the mode menu, ids "0" (services) and "2" (cards), matching the values
     * linkId is compared against.
     */
    private List<ScreenEntity> linkLs;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.srl_card)
    SwipeRefreshLayout srlCard;

    /**
     * Card row the user tapped, or the row matching cardId found at confirm time; null until one
     * of these happens.
     */
    private PreCardInfoResEntity.DataBean cardBean;
    private PreCustCardLsAdapter cardAdapter;

    /**
     * Short factory: without "str_order_type", "id" and "tag" the fragment opens in multi-select
     * service mode with no preselected card.
     */
    public static PreSelectProjectFragment newInstance(String customerId, List<PreProjectLsEntity> projectLs) {
        Bundle args = new Bundle();
        PreSelectProjectFragment fragment = new PreSelectProjectFragment();
        args.putString("str_customer_id", customerId);
        args.putSerializable("str_project_ls", (Serializable) projectLs);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * orderType becomes mSelectType (1 single-select, otherwise multi-select), id the initial
     * linkId and tag the preselected card id.
     */
    public static PreSelectProjectFragment newInstance(String customerId, List<PreProjectLsEntity> projectLs, int orderType, String id, String tag) {
        Bundle args = new Bundle();
        PreSelectProjectFragment fragment = new PreSelectProjectFragment();
        args.putString("str_customer_id", customerId);
        args.putSerializable("str_project_ls", (Serializable) projectLs);
        args.putInt("str_order_type", orderType);
        args.putString("id", id);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_select_project_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Arguments must be read before setViewByLink, which shows or hides views according to
        // linkId.
        bindView(rootView);

        initLeftTopMenuBtn(mTitleReturnIv);
        linkId = getArguments().getString("id");
        cardId = getArguments().getString("tag");
        mSelectType = getArguments().getInt("str_order_type");
        mCustomerId = getArguments().getString("str_customer_id");

        setViewByLink();
        initRefreshLayout();
        // Both adapters are created here regardless of mode, because refresh and the listeners use
        // both of them.
        initAdapter();

        selectedLs = (List<PreProjectLsEntity>) getArguments().getSerializable("str_project_ls");
    }

    private void setViewByLink() {
        // Card mode hides the service list, the selected-count label and the sort filter; service
        // mode restores them.
        if (TextUtils.equals(linkId, "2")) {
            llProject.setVisibility(View.GONE);
            llCard.setVisibility(View.VISIBLE);
            mAlreadySelTv.setVisibility(View.GONE);
            mTitleContentTv.setText("选择卡项");
            tvPopup4.setText("卡项");
            mRecordDateLl.setVisibility(View.GONE);

        } else {
            llProject.setVisibility(View.VISIBLE);
            llCard.setVisibility(View.GONE);
            mAlreadySelTv.setVisibility(View.VISIBLE);
            mTitleContentTv.setText("选择项目");
            tvPopup4.setText("服务");
            mRecordDateLl.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        // Started empty; pages arrive later through setData.
        mAdapter = new PreSelectProjectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelProjectRv, mAdapter);

        //卡项列表适配器
        cardAdapter = new PreCustCardLsAdapter(null, cardId, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvCard, cardAdapter);
    }

    @Override
    public void initData() {
        linkLs = new ArrayList<>();
        linkLs.add(new ScreenEntity("0", "服务"));
        linkLs.add(new ScreenEntity("2", "卡项"));

        // Loads the first page of whichever mode linkId selects.
        refresh();
    }

    /**
     * Sends the page request for the current mode, using the active filters and the paging offset
     * pfrom/pnum; the type argument (3000 for cards, REQUEST_NO_DATA_TYPE for services) is what
     * loadData uses to route the reply.
     */
    private void getLs() {
        if (TextUtils.equals(linkId, "2")) {
            HashMap<String, Object> mTempMap = new HashMap<>();
            mTempMap.put("st", 12);
            mTempMap.put("customerid", mCustomerId);
            mTempMap.put("shopid", mShopId);
            mTempMap.put("staffid", mStaffId);
            mTempMap.put("pnum", pnum);
            mTempMap.put("pfrom", pfrom);
            mPresenter.executePostMap(mActivity, UrlConstants.get_pre_cust_card_ls(), mTempMap, 3000);
        } else {
            PreBookMyProLsReq req = new PreBookMyProLsReq();
            req.setCh("1");
            req.setCustomerid(mCustomerId);
            req.setStaffid(mStaffId);
            req.setShopid(mShopId);
            req.setOrder_type(mOrderType);
            // The current mode value is sent as "by".
            req.setBy(linkId);
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            mPresenter.executePostBody(mActivity, UrlConstants.preNoBookMyProLsBySearch(), req, MyConstants.REQUEST_NO_DATA_TYPE);
        }
    }

    @Override
    public void initListener() {
        mSelProjectSwipe.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mSelProjectRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PreProjectLsEntity> list = adapter.getData();
            PreProjectLsEntity projectLs = list.get(position);
            // Single-select: clear every loaded row and check only the tapped one, redrawing the
            // whole list. The selected count is not recalculated in this branch.
            if (mSelectType == 1) {
                for (PreProjectLsEntity bean : list) {
                    bean.setSelected(false);
                }
                projectLs.setSelected(true);
                mAdapter.notifyDataSetChanged();
            } else {
                // Multi-select: toggle the tapped row, recount and redraw just that position.
                if (projectLs.isSelected()) {
                    projectLs.setSelected(false);
                } else {
                    projectLs.setSelected(true);
                }
                calcSelectCounts();
                mAdapter.setData(position, projectLs);
            }
        });

        //卡项列表适配器
        srlCard.setOnRefreshListener(() -> refresh());
        cardAdapter.setOnLoadMoreListener(() -> loadMore(), rvCard);
        cardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's root view pick a card; the adapter is told the new id so
                // it moves the highlight.
                if (view.getId() == R.id.root) {
                    PreCardInfoResEntity.DataBean bean = (PreCardInfoResEntity.DataBean) adapter.getData().get(position);
                    cardBean = bean;
                    cardId = bean.getId();
                    cardAdapter.setSelectId(bean.getId());
                }
            }
        });

        mSelSure.setOnClickListener(view -> {
            // Card mode cannot finish here: it asks the server for the card's remaining services
            // (type 1) and the result is returned in loadData.
            if (TextUtils.equals(linkId, "2")) {
                // A card passed in through the arguments is shown as selected without a tap.
                for (int i = 0; cardBean == null && i < cardAdapter.getData().size(); i++) {
                    PreCardInfoResEntity.DataBean bean = (PreCardInfoResEntity.DataBean) cardAdapter.getData().get(i);
                    if (TextUtils.equals(bean.getId(), cardId)) {
                        cardBean = bean;
                    }
                }
                if (cardBean == null) {
                    ToastUtil.success("请选择卡项");
                    return;
                }
                // The card's status is sent as "ch" together with the card id.
                Map<String, Object> map = new HashMap<>();
                map.put("customerid", mCustomerId);
                map.put("ch", cardBean.getStatus());
                map.put("cardid_my", cardId);

                mPresenter.executePostMap(mActivity, UrlConstants.get_surplus_pro_ls2(), map, 1);

            } else {
                // Collects the checked service rows from every loaded page. A row that came back
                // with an earlier quantity (serviceCounts > 0) has it copied into addNum so the
                // caller sees the same amount again.
                List<PreProjectLsEntity> tempLs = mAdapter.getData();
                List<PreProjectLsEntity> selectLs = new ArrayList<>();
                mIsHaveDifference = false;
                for (int i = 0; i < tempLs.size(); i++) {
                    if (tempLs.get(i).isSelected()) {
                        if (tempLs.get(i).getServiceCounts() > 0) {
                            tempLs.get(i).setAddNum(tempLs.get(i).getServiceCounts());
                        }
                        selectLs.add(tempLs.get(i));
                    }
                }
                if (selectLs.size() > 0) {
                    // Compares each selected row's shop with the first one; for example shops "5",
                    // "5", "7" stop at the third row and block the confirm with a toast.
                    for (int i = 0; i < selectLs.size(); i++) {
                        if (!selectLs.get(0).getShopid().equals(selectLs.get(i).getShopid())) {
                            mIsHaveDifference = true;
                            break;
                        }
                    }
                }
                if (mIsHaveDifference) {
                    ToastUtil.success("项目所属门店不一致");
                    return;
                }
                //数据返回
                Bundle bundle = new Bundle();
                bundle.putSerializable("select_project", (Serializable) selectLs);
                bundle.putString("id", linkId);
                setFragmentResult(103, bundle);
                // The caller receives the list under "select_project" and the mode under "id" with
                // request code 103.
                pop();
            }


        });
    }


    /**
     * Mode menu and three filter headers. Each filter case highlights its header, loads the shared
     * popup list from that filter's list and remembers the current value before opening the popup.
     */
    @OnClick({R.id.record_date_ll, R.id.record_shop_ll, R.id.record_handler_ll, R.id.ll_popup_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_4:
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup4, ivPopup4, mFilterLl, linkLs, linkId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String id) {
                        // Switching mode reconfigures the views and reloads the first page of the
                        // new list.
                        linkId = id;
                        setViewByLink();
                        refresh();
                    }
                });
                break;
            case R.id.record_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopOrderTypeList);
                mRecordDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mOrderType + "";
                popDateMenu();
                break;
            case R.id.record_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopShopList);
                mRecordShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mShopId;
                popDateMenu();
                break;
            case R.id.record_handler_ll:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopHandlerList);
                mRecordHandlerTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStaffId;
                popDateMenu();
                break;

        }
    }

    /**
     * Counts checked rows over everything the adapter holds, so rows on earlier pages are
     * included.
     */
    private void calcSelectCounts() {
        mSelectCounts = 0;
        List<PreProjectLsEntity> tempLs = mAdapter.getData();
        for (int i = 0; i < tempLs.size(); i++) {
            if (tempLs.get(i).isSelected()) {
                mSelectCounts++;
            }
        }
        mAlreadySelTv.setText("已选：" + mSelectCounts);
    }

    @Override
    public void loadData(Object bean1) {
        // Routes server replies by the type tag set in getLs or at card confirm.
        if (bean1 instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) bean1;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                PreProjectEntity projectBean = Global.toBean(PreProjectEntity.class, baseEntity);
                // Service page: the reply's config, when present, rebuilds the filter menus; then
                // rows matching previously chosen services are restored before the page is shown.
                // An empty page goes to loadNoData.
                if (projectBean.getData() != null) {
                    if (projectBean.getData().getConfig() != null) {
                        mConfigEntity = projectBean.getData().getConfig();
                        initAllMenuData();
                    }
                    if (projectBean.getData().getLs() != null && projectBean.getData().getLs().size() > 0) {
                        // pfrom is 0 only for a first page, which replaces the list; a later page
                        // is appended.
                        boolean isRefresh = pfrom == 0;
                        for (int i = 0; i < selectedLs.size(); i++) {
                            PreProjectLsEntity selectBean = selectedLs.get(i);
                            for (int j = 0; j < projectBean.getData().getLs().size(); j++) {
                                PreProjectLsEntity bean = projectBean.getData().getLs().get(j);
                                // Both proids are compared after passing each through
                                // Global.subZeroAndDot; the inner break stops at the first
                                // matching row.
                                if (Global.subZeroAndDot(selectBean.getProid()).equals(Global.subZeroAndDot(bean.getProid()))) {
                                    //选中
                                    if (mSelectType == 1) {
                                        bean.setSelected(false);
                                    } else {
                                        bean.setSelected(true);
                                    }
                                    bean.setServiceCounts(selectBean.getAddNum());
                                    break;
                                }
                            }
                        }
                        setData(isRefresh, projectBean.getData().getLs());
                    } else {
                        loadNoData(baseEntity);
                    }
                }
            } else if (baseEntity.getType() == 3000) {
                PreCustCardLsResEntity cardBean = mPresenter.toBean(PreCustCardLsResEntity.class, baseEntity);
                boolean isRefresh = pfrom == 0;
                // Card page: on a first page, the shop and handler filters are reloaded from the
                // lists stored by initAllMenuData under "pre_card_shop_ls" and
                // "pre_card_handler_ls". With nothing stored, Gson parses the empty string to null
                // and the list is just left empty.
                if (isRefresh) {
                    Gson gson = new Gson();
                    List<ScreenEntity> handlerList = gson.fromJson(mmkv.getString("pre_card_handler_ls", ""), new TypeToken<List<ScreenEntity>>() {
                    }.getType());
                    mPopHandlerList.clear();
                    if (handlerList != null) {
                        mPopHandlerList.addAll(handlerList);
                    }

                    List<ScreenEntity> shopList = gson.fromJson(mmkv.getString("pre_card_shop_ls", ""), new TypeToken<List<ScreenEntity>>() {
                    }.getType());
                    mPopShopList.clear();
                    if (shopList != null) {
                        mPopShopList.addAll(shopList);
                    }

                }

                if (cardBean.getData().getLs() != null && cardBean.getData().getLs().size() > 0) {
                    setData(isRefresh, cardBean.getData().getLs());
                } else {
                    loadNoData(cardBean);
                }
            }

            //卡项余次
            if (baseEntity.getType() == 1) {
                SurplusPro_resEntity entity = Global.toBean(SurplusPro_resEntity.class, baseEntity);
                if (entity.getData() != null) {
                    // Stays null when the card has no remaining services, and is returned as null
                    // in that case.
                    List<PreProjectLsEntity> list = null;

                    if (entity.getData().getMypro_ls() != null && entity.getData().getMypro_ls().size() > 0) {
                        list = new ArrayList<>();

                        for (SurplusPro_dataEntity bean : entity.getData().getMypro_ls()) {
                            PreProjectLsEntity pro = new PreProjectLsEntity();
                            pro.setProid(bean.getId());
                            pro.setServ_left(bean.getServ_left());
                            pro.setTitle(bean.getGdname());
                            pro.setShop_name(bean.getShop_name());
                            pro.setServ_total(bean.getServ_total());
                            pro.setEndtime_txt(bean.getEndtime_str());
                            pro.setServ_qty_cut(bean.getServ_qty_cut());
                            // Quantities start at 0, and the card's times value is copied in.
                            pro.setAddNum(0);
                            if (cardBean != null) {
                                // This is the field cardBean set at confirm; the local of the same
                                // name only exists in the card page branch.
                                pro.setTimes(cardBean.getTimes());
                            }
                            list.add(pro);
                        }
                    }
                    //数据返回
                    Bundle bundle = new Bundle();
                    // Besides the service list and mode, the card itself goes back under "bean"
                    // and its id under "tag".
                    bundle.putSerializable("select_project", (Serializable) list);
                    bundle.putSerializable("bean", cardBean);
                    bundle.putString("tag", cardId);
                    bundle.putString("id", linkId);
                    setFragmentResult(103, bundle);
                    pop();
                }
            }

        }
    }

    @Override
    public void loadNoData(Object bean) {
        if (TextUtils.equals(linkId, "2")) {
            if (pfrom == 0) {
                cardAdapter.setNewData(null);
                cardAdapter.setEmptyView(mEmptyView);
            } else {
                cardAdapter.loadMoreEnd();
            }
        } else {
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void initRefreshLayout() {
        mSelProjectSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        srlCard.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
    }

    /**
     * Restarts paging at offset 0 and turns load-more off on both lists while the first page
     * reloads.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        cardAdapter.setEnableLoadMore(false);
        getLs();
    }

    /**
     * Advances the offset by one page, e.g. with pnum 10 the second request uses pfrom 10 and the
     * third 20.
     */
    private void loadMore() {
        pfrom += pnum;
        getLs();
    }

    /**
     * Replaces the list on a first page or appends otherwise, for whichever adapter the mode
     * selects. A page shorter than the page size ends paging; on a first page loadMoreEnd(true)
     * hides the no-more footer.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (TextUtils.equals(linkId, "2")) {
            if (isRefresh) {
                cardAdapter.setNewData(data);
            } else {
                cardAdapter.addData(data);
            }
            if (size < page_size) {
                //第一页如果不够一页就不显示没有更多数据布局
                cardAdapter.loadMoreEnd(isRefresh);
            } else {
                cardAdapter.loadMoreComplete();
            }
        } else {
            if (isRefresh) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.addData(data);
            }
            // Recounted after every page because restored selections may arrive with it.
            calcSelectCounts();
            if (size < page) {
                //第一页如果不够一页就不显示没有更多数据布局
                mAdapter.loadMoreEnd(isRefresh);
            } else {
                mAdapter.loadMoreComplete();
            }
        }

    }

    /**
     * 弹出筛选框
     */
    private void popDateMenu() {
        (mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    // Closing by an outside touch only resets the opening header's colour and
                    // arrow; the filter keeps its value.
                    if (menuIndex == 1) {
                        mRecordDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mRecordDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mRecordShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 3) {
                        mRecordHandlerTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    }
                }).animStyle(DialogLayer.AnimStyle.TOP)).show();

        // The adapter is created over mPopOneAllData each time the popup opens, so it shows
        // whichever filter list was just copied in.
        RecyclerView rv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);

        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Picking an entry closes the popup, moves the selected flag to the chosen entry,
            // writes its name into the header and its id into the matching filter, then reloads
            // from the first page.
            mDatePopupLayer.dismiss();
            ScreenEntity bean = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            bean.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mRecordDateTv.setText(bean.getName());
                mRecordDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                // The sort id is passed through Global.subZeroAndDot, the same way initAllMenuData
                // builds these ids.
                mOrderType = Global.subZeroAndDot(bean.getId());

                refresh();
            } else if (menuIndex == 2) {
                mRecordShopTv.setText(bean.getName());
                mRecordShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mShopId = bean.getId();

                refresh();
            } else if (menuIndex == 3) {
                mRecordHandlerTv.setText(bean.getName());
                mRecordHandlerTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mStaffId = bean.getId();

                refresh();
            }
        });
    }

    /**
     * Rebuilds each filter list from the server config, but only when the config's list for it is
     * non-empty; otherwise the previous list stays. Each list starts with an "all" entry, id ""
     * and selected, so no filter applies by default.
     */
    private void initAllMenuData() {
        if (mConfigEntity.getShop_ls() != null && mConfigEntity.getShop_ls().size() > 0) {
            mPopShopList.clear();
            ScreenEntity allbean = new ScreenEntity();
            allbean.setId("");
            allbean.setName("全部门店");
            allbean.setSelected(true);
            mPopShopList.add(allbean);
            for (int i = 0; i < mConfigEntity.getShop_ls().size(); i++) {
                ShopLsEntity bean = mConfigEntity.getShop_ls().get(i);
                ScreenEntity tempBean = new ScreenEntity();
                tempBean.setId(bean.getShopid());
                tempBean.setName(bean.getName());
                tempBean.setSelected(false);
                mPopShopList.add(tempBean);
            }
            // Stored so card mode, whose reply carries no config, can offer the same shop filter.
            Gson gson = new Gson();
            String temp = gson.toJson(mPopShopList);
            mmkv.putString("pre_card_shop_ls", temp);
        }
        if (mConfigEntity.getUcp_ls() != null && mConfigEntity.getUcp_ls().size() > 0) {
            mPopHandlerList.clear();
            ScreenEntity allbean = new ScreenEntity();
            allbean.setId("");
            allbean.setName("全部经手人");
            allbean.setSelected(true);
            mPopHandlerList.add(allbean);
            for (int i = 0; i < mConfigEntity.getUcp_ls().size(); i++) {
                UcpDataBean bean = mConfigEntity.getUcp_ls().get(i);
                ScreenEntity tempBean = new ScreenEntity();
                tempBean.setId(bean.getUid());
                tempBean.setName(bean.getName());
                tempBean.setSelected(false);
                mPopHandlerList.add(tempBean);
            }
            Gson gson = new Gson();
            String temp = gson.toJson(mPopHandlerList);
            mmkv.putString("pre_card_handler_ls", temp);

        }
        //全部排序
        if (mConfigEntity.getOrder_type() != null && mConfigEntity.getOrder_type().size() > 0) {
            mPopOrderTypeList.clear();
            ScreenEntity allbean = new ScreenEntity();
            allbean.setId("");
            allbean.setName("全部排序");
            allbean.setSelected(true);
            mPopOrderTypeList.add(allbean);
            for (int i = 0; i < mConfigEntity.getOrder_type().size(); i++) {
                OderTypeLsEntity bean = mConfigEntity.getOrder_type().get(i);
                ScreenEntity tempBean = new ScreenEntity();
                tempBean.setId(Global.subZeroAndDot(bean.getOrder()));
                tempBean.setName(bean.getName());
                tempBean.setSelected(false);
                mPopOrderTypeList.add(tempBean);
            }
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The spinner is shown on the swipe layout of whichever list the current mode displays;
        // onRequestEnd hides the same one.
        if (TextUtils.equals(linkId, "2")) {
            showLoading(srlCard);
        } else {
            showLoading(mSelProjectSwipe);
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (TextUtils.equals(linkId, "2")) {
            hideLoading(srlCard);
        } else {
            hideLoading(mSelProjectSwipe);
        }
    }
}
