/*
 * Shows one customer's detail page and acts as the hub for everything done to that customer.
 * initData reads the id and requests the detail. The presenter hands each response back through
 * loadData, tagged with the integer given when the request was made. A successful detail load
 * fills the views, rebuilds the permission- and state-dependent action buttons, and splits them
 * into an inline bar and a "more" dialog. Row clicks open other fragments. Clicking the address
 * geocodes it and opens it in an installed map app, or in a web map when none is installed.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.CustomerHeadInfoDataBean;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.map.GaodeGeocodeResEntity;
import com.landanex.aimi.business.bean.response.map.TengxunGeocodeResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.card.PreOpenCardFragment;
import com.landanex.aimi.module.appointment.fragment.card.cust.PreCustCardVpFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentCartFragment;
import com.landanex.aimi.module.common.fragment.CommonRemarksFragment;
import com.landanex.aimi.module.map.MapWebActivity;
import com.landanex.aimi.module.sale.activity.customer.SaleCustomerIntegralOverviewActivity;
import com.landanex.aimi.module.sale.adapter.GoodDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MapUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.landanex.aimi.shared.widget.dialog.SaleCustomerGatheringDialog;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements CommonContract.View, so every request it sends through mPresenter returns to
 * loadData. The type codes in use are 1 for detail, 2 for delete, 3 for converting to an old
 * customer, 5 for opening an order and 6 for opening a card.
 */
public class PreCustomerDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_bind_wx)
    TextView mTvBindWx;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rl_district)
    RelativeLayout rlDistrict;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.rl_total_sale_flow)
    RelativeLayout rlTotalSaleFlow;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rl_advance_charge_flow)
    RelativeLayout rlAdvanceChargeFlow;
    @BindView(R.id.tv_price_count)
    TextView tv_price_count;
    @BindView(R.id.rl_receivable_order_list)
    RelativeLayout rlReceivableOrderList;
    @BindView(R.id.rl_remarks)
    RelativeLayout rlRemarks;//备注
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.remark_right_iv)
    ImageView mRemarkRightIv;
    @BindView(R.id.rl_cust_cat)
    RelativeLayout rlCustCat;
    @BindView(R.id.tv_cust_cat)
    TextView tv_cust_cat;
    @BindView(R.id.rl_default_price)
    RelativeLayout rlDefaultPrice;
    @BindView(R.id.tv_default_price)
    TextView tv_default_price;
    @BindView(R.id.rl_analyse_yy)
    RelativeLayout rlAnalyse;// 项目收益分析
    @BindView(R.id.rl_card_ls)
    RelativeLayout rlCardLs;//有流水卡项目
    @BindView(R.id.rl_surplus_pro)
    RelativeLayout rlSurplusPro;//剩余项目
    @BindView(R.id.tv_surplus_pro)
    TextView tvCusPro;

    @BindView(R.id.rl_kaiji_num)
    RelativeLayout rlKaijiNum;//开机次数

    @BindView(R.id.bottom_btn_ll)
    LinearLayout mBottomBtnLl;
    @BindView(R.id.bottom_more_rl)
    RelativeLayout mBottomMoreRl;
    @BindView(R.id.info_bottom_rv)
    RecyclerView mInfoBottomRv;
    /**
     * Wraps the mFinallyBottomMenus list instance, so clearing and refilling that list is what
     * changes the inline buttons.
     */
    private GoodDetailBottomBtnAdapter mBtnAdapter;


    @BindView(R.id.rl_open_yun)
    RelativeLayout rlOpenYun;// 开通云
    @BindView(R.id.tv_isyun)
    TextView tv_isyun;

    @BindView(R.id.rl_user)
    RelativeLayout rlUser;//跟进人
    @BindView(R.id.tv_user)
    TextView tvUser;

    @BindView(R.id.rl_from)
    RelativeLayout rlFrom;
    @BindView(R.id.tv_from)
    TextView tvFrom;//来源


    @BindView(R.id.tv_cust_integral)
    TextView tvIntegral;

    @BindView(R.id.tv_isapp)
    TextView tv_isapp;
    @BindView(R.id.tv_zero_customer)
    TextView tvZeroCustomer;
    @BindView(R.id.tv_cus_tag)
    TextView tvCusTag;
    /**
     * Stays null until the first type-1 response carries data. The bottom buttons that read it
     * only appear after that, because mFinallyBottomMenus is filled in the same branch.
     */
    private CustomerInfoResEntity.DataBean myBean;
    /**
     * Taken from the "id" argument and used in every request URL. The value "0" makes setIsShow
     * switch to the reduced layout.
     */
    private String mCusId;

    /**
     * Rebuilt on each successful load and kept sorted by ascending sort code. That code is also
     * the action key that clickBtnSwitch switches on.
     */
    private List<BottomEntity> bottomEntities = new ArrayList<>();//所有的底部按钮菜单
    /**
     * Holds at most the first three entries of bottomEntities and is shown inline. Whatever is
     * left over goes into the "more" dialog, which aboutDialogInnerButton works out by comparing
     * button text.
     */
    private List<BottomEntity> mFinallyBottomMenus = new ArrayList<>();
    /**
     * Button labels reused when building entries. Since the "more" list is filtered by text, two
     * entries with the same label would collapse into one.
     */
    private String saleReceivableStr = "销售应收";
    private String advanceReceivableStr = "预收款";
    private String openOrderStr = "开单";
    private String editStr = "编辑";
    private String deleteStr = "删除";
    /**
     * Written by mapNavi before the permission check, then read later by the map dialog and the
     * asynchronous geocoding callbacks, so it must hold the address at the moment the user picks
     * an app.
     */
    private String addressStr = "";

    /**
     * Stores the customer id under the "id" key, which initData reads back through getArguments.
     */
    public static PreCustomerDetailFragment newInstance(String id) {

        Bundle args = new Bundle();
        PreCustomerDetailFragment fragment = new PreCustomerDetailFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_detail;
    }

    /**
     * Binds views, applies rights-based visibility and creates mBtnAdapter. initListener attaches
     * its item-click listener to that adapter, so the adapter must exist by then.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        setRights();
        initAdapter();
    }

    /**
     * Each row is shown only when the current user's rights contain the given code. Two rows share
     * the same code, so they always appear or disappear together.
     */
    private void setRights() {
        rlSurplusPro.setVisibility(CommonUtils.containsMyRights("61") ? View.VISIBLE : View.GONE);
        // 权限控制
        rlCardLs.setVisibility(CommonUtils.containsMyRights("61") ? View.VISIBLE : View.GONE);

        rlKaijiNum.setVisibility(CommonUtils.containsMyRights("146") ? View.VISIBLE : View.GONE);
    }

    /**
     * The adapter keeps a reference to mFinallyBottomMenus rather than to a copy, which loadData
     * relies on when it refills that list.
     */
    private void initAdapter() {
        mBtnAdapter = new GoodDetailBottomBtnAdapter(mFinallyBottomMenus);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mInfoBottomRv, false, mBtnAdapter);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // Visibility is set from the id before the request goes out, so a "0" id shows the reduced
        // layout without waiting for a response.
        mCusId = getArguments().getString("id");
        setIsShow();
        reqCunstomerInfo();
    }

    private void reqCunstomerInfo() {
        // Tagged with type 1, so the result lands in the detail branch of loadData. It is also
        // called from the bus listeners, from type 3 and from onFragmentResult to refresh the
        // page.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_customer_detail(mCusId, "1"), 1);
    }

    @Override
    public void initListener() {
        // Either event, posted by other pages, makes this page reload the customer.
        mPresenter.mRxManager.on("yy_refresh_customer_detail", o -> reqCunstomerInfo());
        mPresenter.mRxManager.on("notify_pre_page_close_and_refresh_customer_details", o -> reqCunstomerInfo());
        // Routes an inline button tap to clickBtnSwitch, which uses the entry's sort code as its
        // action key.
        mBtnAdapter.setOnItemClickListener((adapter1, view, pos) -> clickBtnSwitch((BottomEntity) adapter1.getData().get(pos)));
    }

    /**
     * For id "0", hides the identity, phone, address, money, category, price, remark, follow-up
     * and source rows and the whole bottom bar. Otherwise it shows them. Rows governed by
     * setRights are not touched here.
     */
    private void setIsShow() {
        boolean isZeroCustomer = mCusId.equals("0");
        if (isZeroCustomer) {
            tvZeroCustomer.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            mTvNew.setVisibility(View.GONE);
            tv_company.setVisibility(View.GONE);
            rlPhone.setVisibility(View.GONE);
            rlDistrict.setVisibility(View.GONE);
            rlTotalSaleFlow.setVisibility(View.GONE);
            rlAdvanceChargeFlow.setVisibility(View.GONE);
            rlReceivableOrderList.setVisibility(View.GONE);
            rlCustCat.setVisibility(View.GONE);
            rlDefaultPrice.setVisibility(View.GONE);
            rlOpenYun.setVisibility(View.GONE);
            rlRemarks.setVisibility(View.GONE);
            rlUser.setVisibility(View.GONE);
            mBottomBtnLl.setVisibility(View.GONE);
            rlAnalyse.setVisibility(View.GONE);
            rlFrom.setVisibility(View.GONE);
        } else {
            tvZeroCustomer.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
            mTvNew.setVisibility(View.VISIBLE);
            tv_company.setVisibility(View.VISIBLE);
            rlPhone.setVisibility(View.VISIBLE);
            rlDistrict.setVisibility(View.VISIBLE);
            rlTotalSaleFlow.setVisibility(View.VISIBLE);
            rlAdvanceChargeFlow.setVisibility(View.VISIBLE);
            rlReceivableOrderList.setVisibility(View.VISIBLE);
            rlCustCat.setVisibility(View.VISIBLE);
            rlDefaultPrice.setVisibility(View.VISIBLE);
            rlOpenYun.setVisibility(View.VISIBLE);
            rlRemarks.setVisibility(View.VISIBLE);
            rlUser.setVisibility(View.VISIBLE);
            mBottomBtnLl.setVisibility(View.VISIBLE);
            rlAnalyse.setVisibility(View.VISIBLE);
            rlFrom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData(Object t) {
        // Dispatches on the response type. Several ifs, rather than else-ifs, are used, but each
        // response carries a single type, so only one branch runs.
        if (t instanceof BaseEntity) {
            BaseEntity _baseEntity = (BaseEntity) t;

            if (_baseEntity.getType() == 1) {
                // toBean converts the generic response into the detail entity. When its data is
                // empty, no view is updated and no buttons are built.
                CustomerInfoResEntity _CustomerInfoResEntity = (CustomerInfoResEntity) mPresenter.toBean(CustomerInfoResEntity.class, _baseEntity);
                if (CommonUtils.isNotEmptyObj(_CustomerInfoResEntity.getData())) {
                    myBean = _CustomerInfoResEntity.getData();

                    tv_name.setText(CommonUtils.setEmptyStr(myBean.getName()));
                    tv_company.setText(CommonUtils.setEmptyStr(myBean.getCompany()));
                    tv_phone.setText(CommonUtils.setEmptyStr(myBean.getCellphone()));
                    // The "new" badge is shown whenever isold_name is non-empty.
                    mTvNew.setVisibility(CommonUtils.isEmpty(myBean.getIsold_name()) ? View.GONE : View.VISIBLE);
                    // The WeChat-bound badge shows only when the value, after subZeroAndDot,
                    // equals "1".
                    mTvBindWx.setVisibility(Global.subZeroAndDot(myBean.getWx_bind()).equals("1") ? View.VISIBLE : View.GONE);
                    tvDistrict.setText(CommonUtils.setEmptyStr(myBean.getAddress_name()));
                    tv_amount.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBean.getAmount() + "")));
                    tv_money.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBean.getMoney() + "")));
                    tv_price_count.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBean.getPrice_count())));
                    // An empty category name is shown as "未分类" (unclassified) rather than as a
                    // blank.
                    if (!TextUtils.isEmpty(myBean.getTypeid_name())) {
                        tv_cust_cat.setText(CommonUtils.setEmptyStr(myBean.getTypeid_name()));
                    }else {
                        tv_cust_cat.setText("未分类");
                    }
                    tv_default_price.setText(CommonUtils.setEmptyStr(myBean.getYy_price_i_name()));
                    tvUser.setText(CommonUtils.setEmptyStr(myBean.getUid_cp()));
                    // The arrow is shown only when a remark exists. This matches the rl_remarks
                    // click, which opens the remark page only for a non-empty remark.
                    if (!TextUtils.isEmpty(myBean.getRemark())) {
                        mTvRemarks.setText(myBean.getRemark());
                        mRemarkRightIv.setVisibility(View.VISIBLE);
                    } else {
                        mTvRemarks.setText("暂无备注");
                        mRemarkRightIv.setVisibility(View.GONE);
                    }
                    tv_isyun.setText(CommonUtils.setEmptyStr(myBean.getYunid_name()));
                    // Any value other than "1", null included, is shown as "已关闭" (closed).
                    if ("1".equals(myBean.getIsapp())) {
                        tv_isapp.setText("已开启");
                    } else {
                        tv_isapp.setText("已关闭");
                    }


                    //图像加载
                    if (CommonUtils.isNotEmptyStr(myBean.getAvatar())){
                        GlideUtil.loadImage(iv_head.getContext(), myBean.getAvatar(), iv_head);
                    }else {
                        if ("1".equals(myBean.getGender())) {
                            iv_head.setImageResource(R.mipmap.toux01);
                        } else {
                            iv_head.setImageResource(R.mipmap.toux02);
                        }
                    }
                    tvFrom.setText(CommonUtils.setEmptyStr(myBean.getFrom_name()));

                    //卡项剩余
                    tvCusPro.setText("剩余 "+CommonUtils.setEmptyStr(myBean.getNum_xm()));

                    //客户标签
                    tvCusTag.setText(CommonUtils.setEmptyStr(myBean.getTag_title()));

                    // Re-shows rows that setIsShow may have hidden, so these rows become visible
                    // after any successful load, even for id "0".
                    tv_name.setVisibility(View.VISIBLE);
                    tv_company.setVisibility(View.VISIBLE);
                    rlUser.setVisibility(View.VISIBLE);
                    rlRemarks.setVisibility(View.VISIBLE);
                    rlFrom.setVisibility(View.VISIBLE);
                    //积分
                    tvIntegral.setText(CommonUtils.setEmptyStr(myBean.getP_fract()));

                    //初始化bottomBtn
                    setBottomBtnData();
                    //初始化前3个btn
                    mFinallyBottomMenus.clear();
                    // Takes the three lowest sort codes, because bottomEntities was just sorted in
                    // ascending order. For example, with rights 71, 52 and 60 on a new customer
                    // the codes are 1 through 8, so 1, 2 and 3 (collect, open order, open card) go
                    // inline.
                    if (bottomEntities.size() > 3) {
                        mFinallyBottomMenus.addAll(bottomEntities.subList(0, 3));
                    } else {
                        mFinallyBottomMenus.addAll(bottomEntities);
                    }
                    // Sorts the inline slice in descending order, so the example above displays in
                    // the order 3, 2, 1 while the dialog lists its entries in ascending order.
                    Collections.sort(mFinallyBottomMenus, (o1, o2) -> {
                        if (o1.getSort() > o2.getSort()) {
                            return -1;
                        }
                        if (o1.getSort() == o2.getSort()) {
                            return 0;
                        }
                        return 1;
                    });
                    mBtnAdapter.setNewData(mFinallyBottomMenus);
                    // The "more" control appears only when some allowed action was left out of the
                    // inline three. For example, with only right 60 on an old customer there are
                    // exactly three entries (5, 6 and 7), so it is hidden.
                    if (aboutDialogInnerButton().size() > 0) {
                        mBottomMoreRl.setVisibility(View.VISIBLE);
                        mBtnAdapter.setShowMoreBtn(true);
                    } else {
                        mBottomMoreRl.setVisibility(View.GONE);
                        mBtnAdapter.setShowMoreBtn(false);
                    }
                }

            }

            // A delete response shows the server message, tells the customer list to refresh, and
            // then closes this page.
            if (_baseEntity.getType() == 2) {
                //删除客户返回
                ToastUtil.error(_baseEntity.getMsg());

                mPresenter.mRxManager.post("yy_refresh_customer_list", "");
                pop();
            }

            // A conversion response reloads the detail. isold then changes, and setBottomBtnData
            // drops the "转成老客户" (convert to old customer) button.
            if (_baseEntity.getType() == 3) {
                //转成老客户
                ToastUtil.error(_baseEntity.getMsg());
                reqCunstomerInfo();
            }

            // The cart was saved on the server with this customer id by openOrder, so the cart
            // page opens with no arguments.
            if (_baseEntity.getType() == 5) {
                //开单
                start(PreAppointmentCartFragment.newInstance());
            }
            // Same save request as type 5; only the type tag decides that the open-card page opens
            // instead.
            if (_baseEntity.getType() == 6) {
                //开卡
                start(PreOpenCardFragment.newInstance());
            }
        }
    }

    /**
     * Builds every action the user may take. Codes 1 and 8 need right 71, codes 2 and 3 need right
     * 52, codes 5 and 6 need right 60, code 7 is always added, and code 4 appears unless isold,
     * after setEmptyStr, equals "1". myBean must be set before this runs.
     */
    private void setBottomBtnData() {
        bottomEntities.clear();

        if (CommonUtils.containsMyRights("71")) {//预收款
            bottomEntities.add(new BottomEntity(R.mipmap.khu02, "收款", R.mipmap.khu02on, 1));
            bottomEntities.add(new BottomEntity(R.mipmap.khu02, advanceReceivableStr, R.mipmap.khu02on, 8));
        }
        bottomEntities.add(new BottomEntity(R.mipmap.khu01, saleReceivableStr, R.mipmap.khu01on, 7));
        if (CommonUtils.containsMyRights("52")) {
            bottomEntities.add(new BottomEntity(R.mipmap.dju03, "开单", R.mipmap.dju03on, 2));
            bottomEntities.add(new BottomEntity(R.mipmap.dju03, "开卡", R.mipmap.dju03on, 3));
        }
        if (!CommonUtils.setEmptyStr(myBean.getIsold()).equals("1")) {
            bottomEntities.add(new BottomEntity(R.mipmap.puton_default, "转成老客户", R.mipmap.puton_on, 4));
        }
        if (CommonUtils.containsMyRights("60")) {
            bottomEntities.add(new BottomEntity(R.mipmap.edit_default, editStr, R.mipmap.edit_on, 5));
            bottomEntities.add(new BottomEntity(R.mipmap.delete_default, deleteStr, R.mipmap.delete_on, 6));
        }
        // Sorts in ascending order so that loadData's subList(0, 3) picks the lowest codes.
        Collections.sort(bottomEntities, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            }
            if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });
    }

    /**
     * Several of these ids (integral, collection flow, history, follow note, project) have no
     * bound field and are handled only here.
     */
    @OnClick({R.id.rl_phone, R.id.rl_district, R.id.rl_total_sale_flow, R.id.rl_cust_integral,
            R.id.rl_collection_flow, R.id.rl_advance_charge_flow,
            R.id.rl_receivable_order_list,
            R.id.rl_history_order,
            R.id.rl_follow_note,
            R.id.rl_remarks,
            R.id.rl_analyse_yy,
            R.id.rl_project_yy,
            R.id.rl_surplus_pro,
            R.id.rl_card_ls,
            R.id.rl_kaiji_num,
            R.id.bottom_more_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_more_rl:
                //更多
                moreDialog();
                break;
            // Ignored until the detail has loaded, because the integral page needs the name and
            // company from myBean.
            case R.id.rl_cust_integral:
                //客户积分档案
                if (myBean == null) {
                    break;
                }
                CustomerHeadInfoDataBean customerHeadInfoDataBean = new CustomerHeadInfoDataBean();
                customerHeadInfoDataBean.setName(myBean.getName());
                customerHeadInfoDataBean.setCompany(myBean.getCompany());
                SaleCustomerIntegralOverviewActivity.start(mActivity, mCusId, customerHeadInfoDataBean);
                break;
            case R.id.rl_phone:
                //拨号
                if (!CommonUtils.isEmpty(tv_phone.getText().toString().trim())) {
                    AnyLayerHelp.showDialog2("提示", "是否需要跳到拨号页面？", new AnyLayerHelp.DialogTwoListenter() {
                        @Override
                        public void OnSureClick() {
                            //跳转到系统拨号页面
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_phone.getText().toString().trim()));
                            startActivity(intent);
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                }
                break;
            case R.id.rl_district:
                //地图导航
                mapNavi();
                break;
            case R.id.rl_total_sale_flow:
                //累计销售
                start(PreCustomerDetailAddYyFlowFragment.newInstance(mCusId));
                break;
            case R.id.rl_collection_flow:
                //收款历史流水
                start(PreCustomerDetailCollectionFlowFragment.newInstance(mCusId));
                break;
            case R.id.rl_advance_charge_flow:
                //预收款流水
                start(PreCustomerDetailAdvancePayFlowFragment.newInstance(mCusId));
                break;
            case R.id.rl_receivable_order_list:
                //销售应收/预收款销售单
                intoOrderList();
                break;
            case R.id.rl_analyse_yy:
                //项目收益分析
                start(PreCustomerDetailAnalyseFragment.newInstance(mCusId));
                break;
            case R.id.rl_project_yy:
                //项目预约
                start(PreCustomerDetailProjectSaleFragment.newInstance(mCusId));
                break;
            case R.id.rl_surplus_pro:
                //剩余项目
                start(PreCustomerSurplusProjectFragment.newInstance(mCusId));
                break;
            case R.id.rl_card_ls:
                //套餐卡流水
                start(PreCustCardVpFragment.newInstance(mCusId));
                break;
            case R.id.rl_remarks:
                //备注
                if (myBean != null && !TextUtils.isEmpty(myBean.getRemark())) {
                    start(CommonRemarksFragment.newInstance(CommonUtils.setEmptyStr(myBean.getRemark()), 1));
                }
                break;
            case R.id.rl_follow_note:
                //跟进记录
                start(PreCustomerFollowNoteFragment.newInstance(mCusId));
                break;
            case R.id.rl_history_order:
                //预约历史
                start(PreCustomerDetailHistoryOrderFragment.newInstance(mCusId));
                break;
            case R.id.rl_kaiji_num:
                //开机次数
                if (myBean == null) {
                    break;
                }

                start(PreCustKaijiNumFragment.newInstance(myBean.getUid()));
                break;
            default:
                break;
        }
    }

    private void toEdit() {
        start(PreCustomerEditFragment.newInstance(mCusId));
    }

    /**
     * The same menus list is shown and indexed by pos, so a tapped position always maps to the
     * entry that was displayed.
     */
    private void moreDialog() {
        List<BottomEntity> menus = aboutDialogInnerButton();
        DialogUtils.showBottomMenuDialog(mActivity, menus, (pos) -> clickBtnSwitch(menus.get(pos)));
    }


    /**
     * Keeps bottomEntities entries whose text is not among the inline buttons, then removes
     * entries with duplicate text through a TreeSet ordered by text, then sorts by code again.
     * With codes 1 to 8 and 1, 2 and 3 inline, the result is 4, 5, 6, 7 and 8.
     */
    private List<BottomEntity> aboutDialogInnerButton() {
        List<BottomEntity> menus = bottomEntities.stream().filter(bottomEntity -> !mFinallyBottomMenus.stream().map(bottomEntity1 -> bottomEntity1.getTxt()).collect(Collectors.toList()).
                contains(bottomEntity.getTxt())).collect(Collectors.toList()).stream().collect(
                Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(BottomEntity::getTxt))), ArrayList::new));
        // Restores ascending code order, because the TreeSet step leaves the list ordered by text.
        Collections.sort(menus, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            }
            if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });
        return menus;
    }

    /**
     * Shared by the inline bar and the "more" dialog. The sort code set in setBottomBtnData
     * decides the action, and unknown codes do nothing.
     */
    private void clickBtnSwitch(BottomEntity bottomEntity) {
        switch (bottomEntity.getSort()) {
            case 1:
                //收款
                showGatheringDialog();
                break;
            case 2:
                //开单
                openOrder();
                break;
            case 3:
                //开卡
                openCard();
                break;
            case 4:
                //转成老客户
                toOldDialog();
                break;
            case 5:
                //编辑
                toEdit();
                break;
            case 6:
                //删除客户彈窗
                deleteDialog();
                break;
            case 7:
                //销售应收
                intoOrderList();
                break;
            case 8:
                //预收款
                intoAdvance();
                break;
            default:
                break;
        }
    }

    private void openOrder() {
        // Only the customer id is set. The page to open is chosen in loadData once the type-5
        // response arrives, not here.
        PurchaseOrderCartSaveReqEntity _PurchaseOrderCartSaveReqEntity = new PurchaseOrderCartSaveReqEntity();
        _PurchaseOrderCartSaveReqEntity.setCustomerid(mCusId);
        mPresenter.executePostBody(mActivity, UrlConstants.pre_cart_save(), _PurchaseOrderCartSaveReqEntity, 5);
    }

    private void openCard() {
        // Same endpoint and body as openOrder. Only tag 6 makes loadData open the card page
        // instead.
        PurchaseOrderCartSaveReqEntity _PurchaseOrderCartSaveReqEntity = new PurchaseOrderCartSaveReqEntity();
        _PurchaseOrderCartSaveReqEntity.setCustomerid(mCusId);
        mPresenter.executePostBody(mActivity, UrlConstants.pre_cart_save(), _PurchaseOrderCartSaveReqEntity, 6);
    }

    private void toOldDialog() {
        // Asks for confirmation first, since the message warns that the conversion cannot be
        // undone. Only the sure button sends the type-3 request.
        DialogUtils.showDialog2("", "确定从游客转成老客户吗？\n(该操作不可撤回！)", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.to_old_customer(mCusId), 3);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void showGatheringDialog() {
        // Option 0 leads to the sales-receivable list and option 1 to the advance-payment page.
        // Any other position does nothing.
        new SaleCustomerGatheringDialog(mActivity, "come_from_pre_customer", pos -> {
            if (0 == pos) {
                intoOrderList();
            } else if (1 == pos) {
                intoAdvance();
            }
        }).show();
    }


    private void intoOrderList() {
        // Passes the loaded bean along with the id, so it is meant to run after the detail has
        // loaded.
        start(PreCustomerReceivableOfSaleAndPreFragment.newInstance(mCusId,myBean));
    }

    private void intoAdvance() {
        //预收款
        startForResult(PreCustomerAdvanceFragment.newInstance(myBean), 100);
    }

    private void deleteDialog() {
        // The dialog title is the customer name, so myBean must already be loaded. The delete
        // button only exists after a load.
        AnyLayerHelp.showDialog2(myBean.getName(), "确定删除该客户吗？", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_customer(mCusId), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the advance page's request code paired with result 200 triggers a reload. Other
        // results are passed to the superclass only.
        if (requestCode == 100 && resultCode == 200) {
            reqCunstomerInfo();
        }
    }

    @Override
    public void loadNoData(Object t) {

    }




    //===================================下面是导航相关
    private void mapNavi() {
        // Removes every space before checking. An empty address, or one still containing the "请选择"
        // (please select) placeholder, stops navigation before any permission prompt.
        addressStr = tvDistrict.getText().toString().trim().replace(" ", "");
        if (CommonUtils.isEmpty(addressStr)) {
            return;
        }
        if (addressStr.contains("请选择")) {
            return;
        }

        // 先判断位置权限
        XXPermissionsUtil.ck_permission_location(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                checkMapApps();
            }
        });
    }

    /**
     * Lists installed apps in a fixed order (Gaode, Baidu, Tengxun). With none installed it falls
     * back to the in-app web map, so the user always gets some map.
     */
    private void checkMapApps() {
        List<String> mMapStrList = new ArrayList<>();
        if (MapUtils.isInstalled(mActivity, MapUtils.gaode_pak_name)) {
            mMapStrList.add("高德地图");
        }
        if (MapUtils.isInstalled(mActivity, MapUtils.baidu_pak_name)) {
            mMapStrList.add("百度地图");
        }
        if (MapUtils.isInstalled(mActivity, MapUtils.tengxun_pak_name)) {
            mMapStrList.add("腾讯地图");
        }

        if (mMapStrList.size() > 0) {
            mapListDialog(mMapStrList);
        } else {
            gotoMapByWeb();
        }
    }

    /**
     * 地图列表
     *
     * @param mMapStrList
     */
    private void mapListDialog(final List<String> mMapStrList) {
        // The tapped label is converted to a fixed code, because the list holds only installed
        // apps and pos alone would not identify the app. For example, with only Baidu and Tengxun
        // installed, pos 0 is "百度地图" (Baidu Maps), which gives code 2.
        DialogUtils.showBottomStringMenuDialog(mActivity, mMapStrList, new DialogUtils.DialogMenuListenter() {
            @Override
            public void OnMenuClick(int pos) {
                int _pos = 0;
                switch (mMapStrList.get(pos)) {
                    case "高德地图":
                        _pos = 1;
                        break;
                    case "百度地图":
                        _pos = 2;
                        break;
                    case "腾讯地图":
                        _pos = 3;
                        break;
                }

                switch (_pos) {
                    case 1:
                        OkHttpClient client1 = new OkHttpClient();
                        // Geocodes the address through the Gaode web API, appending the key and
                        // the URL-encoded address, because the Gaode marker map needs coordinates.
                        Request request1 = new Request.Builder().url(UrlConstants.get_gaode_geo() + "&key=" + MapUtils.gaode_web_key + "&address=" + Uri.encode(addressStr)).get().build();
                        client1.newCall(request1).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                ToastUtil.error("请求失败: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The body is read on OkHttp's callback thread. Parsing, toasts
                                // and opening the app are then moved to the UI thread through
                                // runOnUiThread.
                                final String resStr = response.body().string();
                                KLog.e("gaode data= " + resStr);
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GaodeGeocodeResEntity entity = new Gson().fromJson(resStr, GaodeGeocodeResEntity.class);
                                        // Only info code "10000" is treated as success. Any other
                                        // code is shown to the user together with the API's info
                                        // text.
                                        if (TextUtils.equals(entity.getInfocode(), "10000")) {
                                            if (entity.getGeocodes() != null && entity.getGeocodes().size() > 0) {
                                                GaodeGeocodeResEntity.GeocodesBean geocodesBean = entity.getGeocodes().get(0);
                                                if (CommonUtils.isNotEmptyStr(geocodesBean.getLocation())) {
                                                    // The location arrives as "lng,lat", so index 0 is
                                                    // longitude and index 1 is latitude. For example,
                                                    // "116.4,39.9" gives lng "116.4" and lat "39.9". The
                                                    // first geocode result is used.
                                                    String[] split = geocodesBean.getLocation().split(",");
                                                    String lng = split[0];//经度
                                                    String lat = split[1];//纬度
                                                    MapUtils.openGaodeMarkerMap(mActivity, lng, lat, addressStr);
                                                } else {
                                                    ToastUtil.error("经纬度获取失败");
                                                }
                                            } else {
                                                ToastUtil.error("请填写详细的正确地址");
                                            }
                                        } else {
                                            ToastUtil.error("请求错误: " + entity.getInfocode() + " " + entity.getInfo());
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case 2:
                        // Baidu is opened with the address text directly, with no geocoding step.
                        MapUtils.openBaiduMarkerMap(mActivity, addressStr);
                        break;
                    case 3:
                        OkHttpClient client = new OkHttpClient();
                        // Geocodes through the Tengxun web API, with the encoded address placed
                        // after the base URL and the key appended last.
                        Request request = new Request.Builder().url(UrlConstants.get_tengxun_gaode() + Uri.encode(addressStr) + "&key=" + MapUtils.tengxun_web_key).get().build();
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                ToastUtil.error("请求失败: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                final String data = response.body().string();
                                KLog.e("tengxun data= " + data);
                                // This branch parses the body inside the callback itself. Status 0
                                // means success, and the numeric lng and lat from result.location
                                // go to the Tengxun marker map.
                                TengxunGeocodeResEntity entity = new Gson().fromJson(data, TengxunGeocodeResEntity.class);
                                if (entity.getStatus() == 0) {
                                    if (entity.getResult() != null && entity.getResult().getLocation() != null) {
                                        TengxunGeocodeResEntity.LocationBean locationBean = entity.getResult().getLocation();
                                        double longitude = locationBean.getLng();
                                        double latitude = locationBean.getLat();
                                        MapUtils.openTengxunMarkerMap(mActivity, longitude, latitude);
                                    } else {
                                        ToastUtil.error("请填写详细的正确地址");
                                    }
                                } else {
                                    ToastUtil.error("请求错误: " + entity.getStatus() + " " + entity.getMessage());
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Used only when no supported map app is installed. It passes the cleaned address to the web
     * map page.
     */
    private void gotoMapByWeb() {
        MapWebActivity.start(mActivity, addressStr);
    }
    //===================================上面是导航相关
}
