/*
 * Confirms a partial (batch) inbound or outbound of one storehouse order and submits it to the
 * server. newInstance packs the order data, warehouse id, order type ("1" outbound, "2" inbound),
 * per-SKU quantities and status into arguments. onBindView reads them and sets the labels, and
 * initData fills the header, asks the server to total the SKU counts and resolves the warehouse
 * and the storekeeper. Picker screens return through onFragmentResult and update the shared fields
 * mSonOrderId, mStoreId and mUserId. tv_commit checks those fields and posts an "inout_part"
 * request, and loadData or loadNoData handles the reply by its type tag.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderActReq;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseSkuNumReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseBatchOrderEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOutBatchRes;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOutBatchSonOrderEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseSelectCkFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.StoreHouseSettingSell;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * desc  : 确认结算
 */
public class StoreHouseOutBatchSettleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.item_order_no_tv)
    TextView mItemOrderNoTv;
    @BindView(R.id.item_unit_info_tv)
    TextView mItemUnitInfoTv;
    @BindView(R.id.item_address_tv)
    TextView mItemAddressTv;
    @BindView(R.id.item_address_line_tv)
    TextView mItemAddressLineTv;
    @BindView(R.id.item_customer_info_tv)
    TextView mItemCustomerInfoTv;
    @BindView(R.id.item_num_amount_tv)
    TextView mItemNumAmountTv;
    @BindView(R.id.out_and_in_time_tv)
    TextView mOutAndInTimeTv;
    @BindView(R.id.out_and_in_counts_tv)
    TextView mOutAndInCountsTv;
    @BindView(R.id.out_and_in_store_tv)
    TextView mOutAndInStoreTv;
    @BindView(R.id.storehouse_man_tv)
    TextView mStorehouseManTv;
    @BindView(R.id.storehouse_man_ll)
    LinearLayout mStorehouseManLl;
    @BindView(R.id.edt_content)
    FormattedEditText mEdtContent;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.time_title_tv)
    TextView mTimeTitleTv;
    @BindView(R.id.counts_title_tv)
    TextView mCountsTitleTv;
    @BindView(R.id.store_title_tv)
    TextView mStoreTitleTv;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.print_set_tv)
    TextView mPrintSetTv;
    @BindView(R.id.print_set_ll)
    LinearLayout mPrintSetLl;
    @BindView(R.id.transfer_time_ll)
    LinearLayout mTransferTimeLl;
    @BindView(R.id.transfer_status_rl)
    LinearLayout mTransferStatusRl;
    @BindView(R.id.have_customer_iv)
    ImageView mHaveCustomerIv;
    @BindView(R.id.have_customer_ll)
    LinearLayout mHaveCustomerLl;
    @BindView(R.id.send_way_ll)
    LinearLayout mSendWayLl;
    @BindView(R.id.send_title_tv)
    TextView mSendTitleTv;
    @BindView(R.id.out_ll)
    LinearLayout mOutLl;
    /**
     * "1" selects the outbound labels and "2" the inbound labels in onBindView; it also picks the
     * customer or supplier side for "ck" orders.
     */
    private String mOrderType;
    /**
     * Parent order, its SKU list, warehouse list and child orders, read from the "str_order_data"
     * argument.
     */
    private StoreHouseOutBatchRes.DataBean mOrdersData;
    /**
     * Warehouse sent on commit; it comes from the argument, the order's storeid, or the warehouse
     * picker (request 101).
     */
    private String mStoreId;
    private CustomDatePicker customDatePicker1;
    /**
     * Time text in "yyyy-MM-dd HH:mm" format that is sent as atime_txt; the date picker callback
     * replaces it.
     */
    private String mDateTxt;
    /**
     * Storekeeper uid sent as uid_cp; it starts as the order's uid and the handler picker (request
     * 2) replaces it.
     */
    private String mUserId;

    /**
     * Sent as isprint; it stays "2" until the print dialog replaces it with the chosen entry's id,
     * "0" or "1".
     */
    private String mIsPrint = "2";//打印设置
    private List<ScreenEntity> mPrintSetList = new ArrayList<>();

    /**
     * Tags which dialog raised OnClick; it is set to 2 just before the print menu opens, and
     * OnClick acts only on 2.
     */
    private int mDialogType = 0;
    private CommonSelectMenuDialog mPrintMenuDialog;
    /**
     * Amount value view created in aboutInitAutoLineLayout with the text "0".
     */
    private TextView totalPayTv;
    /**
     * Count value view created in aboutInitAutoLineLayout; the type-7 count reply overwrites it.
     */
    private TextView countsValue;
    /**
     * Chosen child order id; tv_commit rejects the commit while this is empty and the order has
     * num_merg > 0.
     */
    private String mSonOrderId;
    private StoreHouseOutBatchSonOrderEntity mSonOrderEntity;
    private String mOrderStatus;
    private List<StoreHouseSkuNumReq> mSkuNumReqList;
    /**
     * Epoch millis captured once in initData; the date picker opens preset to this value.
     */
    private long myDate;


    /**
     * Each argument key written here must match the key onBindView reads. skuReqList is cast to
     * Serializable, so the list passed in must implement it or the cast throws ClassCastException.
     */
    public static StoreHouseOutBatchSettleFragment newInstance(
            StoreHouseOutBatchRes.DataBean ordersData,
            String storeId,
            String orderType,
            List<StoreHouseSkuNumReq> skuReqList,
            String orderStatus
    ) {
        StoreHouseOutBatchSettleFragment fragment = new StoreHouseOutBatchSettleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("str_order_data", ordersData);
        bundle.putString("cloud_store_id", storeId);
        bundle.putString("str_order_type", orderType);
        bundle.putSerializable("str_order_sku_data", ((Serializable) skuReqList));
        bundle.putString("str_order_status", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_batch_outbound_settle_accounts_layout;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBindView(Bundle saveInstanceState, View view) {
        // Binding must come first, because every following line uses the bound views.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mOrdersData = ((StoreHouseOutBatchRes.DataBean) getArguments().getSerializable("str_order_data"));
        mStoreId = getArguments().getString("cloud_store_id");
        mOrderType = getArguments().getString("str_order_type");
        // Unchecked cast of the list stored by newInstance; it is passed unchanged into the commit
        // request.
        mSkuNumReqList = ((List<StoreHouseSkuNumReq>) getArguments().getSerializable("str_order_sku_data"));
        mOrderStatus = getArguments().getString("str_order_status");

        // A switch on a String throws NullPointerException when mOrderType is null. Values other
        // than "1" or "2" leave the layout's own texts in place.
        switch (mOrderType) {
            case "1":
                //出库
                mTitleContentTv.setText("确认分批出库");
                mSendTitleTv.setText("请选择出库单据");
                mCountsTitleTv.setText("出库数量");
                mStoreTitleTv.setText("出库仓库");
                mTimeTitleTv.setText("出库时间");
                mTvCommit.setText("确认出库");

                break;
            case "2":
                //入库
                mTitleContentTv.setText("确认分批入库");
                mSendTitleTv.setText("请选择入库单据");
                mCountsTitleTv.setText("入库数量");
                mStoreTitleTv.setText("入库仓库");
                mTimeTitleTv.setText("入库时间");
                mTvCommit.setText("确认入库");
                break;
        }


        // Builds the count and amount views now, so countsValue exists before the type-7 reply
        // from initData reaches loadData.
        aboutInitAutoLineLayout();


        //是否显示备注
        if (Global.subZeroAndDot((String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING_REMARK , "")).equals("1")) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }

        //仓库员
        if (StoreHouseSettingSell.getIsSeller().equals("1")) {
            mStorehouseManLl.setVisibility(View.VISIBLE);
        } else {
            mStorehouseManLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The picker must exist before transfer_time_ll can be clicked, so it is built first.
        initDate();
        //初始化时间
        myDate = new Date().getTime();
        mDateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        mOutAndInTimeTv.setText(CommonUtils.setEmptyStr(mDateTxt));


        // Print options in display order; OnClick maps the dialog position back into this list, so
        // position 0 gives id "0" and position 1 gives id "1".
        ScreenEntity entityOne = new ScreenEntity();
        entityOne.setId("0");
        entityOne.setName("暂不打印");
        entityOne.setSelected(false);

        ScreenEntity entityTwo = new ScreenEntity();
        entityTwo.setId("1");
        entityTwo.setName("立即打印");
        entityTwo.setSelected(false);

        mPrintSetList.add(entityOne);
        mPrintSetList.add(entityTwo);

        // This fragment is the listener, so a selection lands in OnClick.
        mPrintMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this);


        if (mOrdersData != null) {
            if (mOrdersData.getOrder() != null) {
                StoreHouseBatchOrderEntity order = mOrdersData.getOrder();
                //合并订单 0 不合并子订单的时候 展示客户信息
                if (Global.str2IntSubZeroAndDot(order.getNum_merg()) < 1) {
                    mSendWayLl.setVisibility(View.GONE);
                    mHaveCustomerLl.setVisibility(View.VISIBLE);
                    mHaveCustomerIv.setVisibility(View.GONE);

                    mItemOrderNoTv.setText("单号：" + CommonUtils.setEmptyStr(order.getNo()));


                    String unitInfo = "";//单位信息
                    String title = "";
                    // "cg" (purchase) shows the supplier and "xs" (sale) shows the customer. "ck"
                    // picks by mOrderType: outbound ("1") shows the customer and inbound ("2") the
                    // supplier. Any other md leaves the title and text empty, and a null md throws
                    // in the switch.
                    switch (mOrdersData.getOrder().getMd()) {
                        case "cg"://采购
                            if (order.getSupper_info() != null) {
                                title = "来货单位：";
                                unitInfo = CommonUtils.setEmptyStr(order.getSupper_info().getName())
                                        + "  " + CommonUtils.setEmptyStr(order.getSupper_info().getCompany());
                            }
                            break;
                        case "xs"://销售
                            if (order.getCustomer_info() != null) {
                                title = "收货单位：";
                                unitInfo = CommonUtils.setEmptyStr(order.getCustomer_info().getName())
                                        + "  " + CommonUtils.setEmptyStr(order.getCustomer_info().getCompany());
                            }
                            break;
                        case "ck"://出库
                            switch (mOrderType) {
                                case "1":
                                    title = "收货单位：";
                                    if (order.getCustomer_info() != null) {
                                        unitInfo = CommonUtils.setEmptyStr(order.getCustomer_info().getName())
                                                + "  " + CommonUtils.setEmptyStr(order.getCustomer_info().getCompany());
                                    }
                                    break;
                                case "2":
                                    title = "来货单位：";
                                    if (order.getSupper_info() != null) {
                                        unitInfo = CommonUtils.setEmptyStr(order.getSupper_info().getName())
                                                + "  " + CommonUtils.setEmptyStr(order.getSupper_info().getCompany());
                                    }
                                    break;
                            }

                            break;

                    }

                    mItemUnitInfoTv.setText(title + unitInfo);


                    // A non-empty shipping title is wrapped in 【】 and put in front of the address
                    // text.
                    String shippTitle = TextUtils.isEmpty(order.getShipp_title()) ? "" : "【" + order.getShipp_title() + "】";
                    String address = "";//收货地址
                    StringBuilder stringBuilder = new StringBuilder();
                    // When a district list exists, its parts are joined with ">" and the trailing
                    // one is cut off, for example ["A","B","C"] gives "A>B>C>" and then "A>B>C".
                    // Otherwise district and address are appended with no separator.
                    if (order.getAddress() != null && order.getAddress().getDistrict_ls() != null
                            && order.getAddress().getDistrict_ls().size() > 0) {
                        String addressHead = "";
                        for (String s : order.getAddress().getDistrict_ls()) {
                            stringBuilder.append(s).append(">");
                        }
                        addressHead = stringBuilder.toString();
                        address = addressHead.substring(0, addressHead.toString().lastIndexOf(">"));
                    } else if (order.getAddress() != null) {
                        address = stringBuilder.append(order.getAddress().getDistrict())
                                .append(order.getAddress().getAddress()).toString();
                    }

                    // The address view hides when neither branch produced text, including when the
                    // order has no address object.
                    if (!TextUtils.isEmpty(address)) {
                        mItemAddressTv.setVisibility(View.VISIBLE);
                        mItemAddressTv.setText(shippTitle + CommonUtils.setEmptyStr(address));
                    } else {
                        mItemAddressTv.setVisibility(View.GONE);
                    }


                    //收货地址详情
                    StringBuilder addressLineStringBuilder = new StringBuilder();
                    // Numbers each address line and adds a trailing space, for example ["x","y"]
                    // gives "1.x 2.y ".
                    if (order.getAddress() != null && order.getAddress().getAddress_ls() != null
                            && order.getAddress().getAddress_ls().size() > 0) {

                        for (int i = 0; i < order.getAddress().getAddress_ls().size(); i++) {
                            addressLineStringBuilder.append(i + 1).append(".")
                                    .append(order.getAddress().getAddress_ls().get(i)).append(" ");
                        }
                    }

                    if (!TextUtils.isEmpty(addressLineStringBuilder.toString())) {
                        mItemAddressLineTv.setVisibility(View.VISIBLE);
                        mItemAddressLineTv.setText(CommonUtils.setEmptyStr(addressLineStringBuilder.toString()));
                    } else {
                        mItemAddressLineTv.setVisibility(View.GONE);
                    }


                    String customerInfo = "";//收货人信息
                    if (order.getAddress() != null) {
                        customerInfo = CommonUtils.setEmptyStr(order.getAddress().getAddressee())
                                + "  " + CommonUtils.setEmptyStr(order.getAddress().getCellphone());
                    }


                    // Name and phone are joined by two spaces. The spaces are removed before the
                    // emptiness check, so a result with two empty parts still hides the view.
                    if (!TextUtils.isEmpty(customerInfo.replace(" ", ""))) {
                        mItemCustomerInfoTv.setVisibility(View.VISIBLE);
                        mItemCustomerInfoTv.setText(customerInfo);
                    } else {
                        mItemCustomerInfoTv.setVisibility(View.GONE);
                    }


                    // Shows the parent order's number and amount values exactly as they are
                    // returned.
                    mItemNumAmountTv.setText("数量：" + order.getNumber() + "  金额：" + order.getAmount());

                }
            }


            //根据sku列表 获取总数
            if (mOrdersData.getSku_ls() != null && mOrdersData.getSku_ls().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < mOrdersData.getSku_ls().size(); i++) {
                    stringBuffer.append(mOrdersData.getSku_ls().get(i).getAddCounts()).append("+");
                }
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("formula", stringBuffer.toString().substring(0, stringBuffer.toString().lastIndexOf("+")));
                    mPresenter.execPost(mActivity, "/common/count", 7, param);
                }
            }


            if (mOrdersData.getOrder() != null) {
                //取仓库
                if (!TextUtils.isEmpty(mStoreId)) {
                    if (mOrdersData.getStore_ls() != null && mOrdersData.getStore_ls().size() > 0) {
                        for (int i = 0; i < mOrdersData.getStore_ls().size(); i++) {
                            PurchaseStoreLsBean purchaseStoreLsInfo = mOrdersData.getStore_ls().get(i);
                            if (purchaseStoreLsInfo.getId().equals(mStoreId)) {
                                mOutAndInStoreTv.setText(purchaseStoreLsInfo.getName());
                                break;
                            }
                        }
                    }
                } else {
                    mStoreId = mOrdersData.getOrder().getStoreid();
                }

                // Default storekeeper for the commit and the preselected uid handed to the handler
                // picker.
                mUserId = mOrdersData.getOrder().getUid();


                mStorehouseManTv.setText(mOrdersData.getOrder().getUname_lock());
            }


        }

    }

    @OnClick({R.id.transfer_time_ll, R.id.transfer_status_rl, R.id.storehouse_man_ll, R.id.tv_commit
            , R.id.print_set_ll, R.id.have_customer_ll, R.id.send_way_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the child order selector with the current choice preselected; the chosen
            // entity comes back as request 100 with result 101.
            case R.id.send_way_ll:
                startForResult(StoreHouseOutBatchSelectOrderFragment.newInstance(
                        mOrdersData.getSon_ls(),
                        mSonOrderId, mOrderType
                ), 100);
                break;
            case R.id.have_customer_ll:
                // A tap on the header opens the selector only for merged orders (num_merg of 1 or
                // more).
                if (mOrdersData.getOrder() == null || Global.str2IntSubZeroAndDot(mOrdersData.getOrder().getNum_merg()) < 1) {
                    return;
                }
                startForResult(StoreHouseOutBatchSelectOrderFragment.newInstance(
                        mOrdersData.getSon_ls(),
                        mSonOrderId, mOrderType
                ), 100);
                break;
            case R.id.transfer_time_ll:
                // The time picker opens only for users who hold right "95"; otherwise the time
                // stays at the value set in initData.
                if (CommonUtils.containsMyRights("95")) {
                    customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                }
                break;


            case R.id.print_set_ll:
                mDialogType = 2;
                if (mPrintSetList.size() > 0) {
                    mPrintMenuDialog.setDialogData(mPrintSetList);
                    mPrintMenuDialog.show();
                }
                break;
            // Warehouse picker; its result comes back as request 101 with result code 103,
            // carrying stock_id and stock_name.
            case R.id.transfer_status_rl:
                startForResult(StoreHouseSelectCkFragment.newInstance("1", mStoreId, "7"),
                        101);
                break;
            case R.id.storehouse_man_ll:
                // Changing the storekeeper needs right "94"; the picker answers as request 2 with
                // result 200.
                if (CommonUtils.containsMyRights("94")) {
                    startForResult(CommonHandlerFragment.newInstance(mUserId, "", "ck"), 2);
                }
                break;

            case R.id.tv_commit:
                // Validation runs in order: first a merged order must have a chosen child order,
                // then a warehouse id must be set. An id that Global.subZeroAndDot reduces to "0"
                // counts as no warehouse.
                if (Global.str2IntSubZeroAndDot(mOrdersData.getOrder().getNum_merg()) > 0 && TextUtils.isEmpty(mSonOrderId)) {
                    ToastUtil.success("请选择一个子单");
                    return;
                }
                if (TextUtils.isEmpty(mStoreId) || Global.subZeroAndDot(mStoreId).equals("0")) {
                    ToastUtil.success("请选择仓库");
                    return;
                }

                StoreHouseOrderActReq storeHouseOrderActReq = new StoreHouseOrderActReq();
                storeHouseOrderActReq.setSt(mOrderStatus);//状态
                storeHouseOrderActReq.setOdid(mOrdersData.getOrder().getId());//仓库出入库单编号
                // The child id is set only for merged orders, so unmerged orders send the parent
                // id alone.
                if (Global.str2IntSubZeroAndDot(mOrdersData.getOrder().getNum_merg()) > 0) {
                    storeHouseOrderActReq.setOdid_son(mSonOrderId);//子单id
                }
                storeHouseOrderActReq.setAct("inout_part");//操作（inout_part：分批出入库）
                storeHouseOrderActReq.setStoreid(mStoreId);//仓库id
                storeHouseOrderActReq.setSku_num(mSkuNumReqList);//出入库商品数量列表
                storeHouseOrderActReq.setUid_cp(mUserId);//仓库员uid
                storeHouseOrderActReq.setAtime_txt(mDateTxt);//出入库时间
                storeHouseOrderActReq.setIsprint(mIsPrint);//打印设置
                storeHouseOrderActReq.setTxt(mEdtContent.getText().toString().trim());//备注
                // Tagged with type 1, so loadData treats a successful reply as completion and
                // loadNoData shows the server's message.
                mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAct(), storeHouseOrderActReq, 1);
                break;
        }
    }

    @Override
    public void loadData(Object result) {

        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            // Type tags match the request ids: 7 is the count formula from initData, and 1 is the
            // commit from tv_commit.
            if (entity.getType() == 7) {
                // An empty count reply leaves both count views unchanged.
                if (!TextUtils.isEmpty(((String) entity.getData()))) {
                    mOutAndInCountsTv.setText(Global.subZeroAndDot((String) entity.getData()));
                    countsValue.setText(Global.subZeroAndDot((String) entity.getData()));
                }
            } else if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                // Tells the batch list page and the bill detail page to refresh, then closes this
                // screen.
                mPresenter.mRxManager.post("storehouse_notify_out_batch_page_refresh", "");
                mPresenter.mRxManager.post("storehouse_notify_bill_detail_to_refresh", "");
                pop();
            }
        }
    }


    @Override
    public void loadNoData(Object result) {

        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 1) {
                // Turns literal backslash-n sequences in the server message into real line breaks,
                // so "a\\nb" is shown on two lines.
                String msg = entity.getMsg().replace("\\n", "\n");

                // DialogSettings.style is a static field, so this style also applies to dialogs
                // shown after this one.
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                MessageDialog.show(((AppCompatActivity) mActivity), "提示", msg, "知道了").setButtonOrientation(LinearLayout.HORIZONTAL);
            }
        }
    }


    /**
     * Builds two label-and-value rows for count and amount, both starting at "0", and adds them to
     * the auto-wrapping layout. It needs bindView to have run, since it uses mAutoLineLayout.
     */
    private void aboutInitAutoLineLayout() {
        //数量
        LinearLayout countsLl = new LinearLayout(mActivity);
        countsLl.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsTv = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        countsTv.setText("数量：");
        countsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countsTv.setTextColor(getResources().getColor(R.color.black));

        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countsValue.setTextColor(getResources().getColor(R.color.black_333333));

        countsLl.addView(countsTv);
        countsLl.addView(countsValue);


        //金额
        LinearLayout amountLl = new LinearLayout(mActivity);
        amountLl.setOrientation(LinearLayout.HORIZONTAL);
        TextView amountTv = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);


        amountTv.setText("金额：");
        amountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        amountTv.setTextColor(getResources().getColor(R.color.black));

        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        totalPayTv.setTextColor(getResources().getColor(R.color.black_333333));


        amountLl.addView(amountTv);
        amountLl.addView(totalPayTv);

        mAutoLineLayout.addView(countsLl);
        mAutoLineLayout.addView(amountLl);
    }


    private void initDate() {
        // The callback formats the picked time in the same "yyyy-MM-dd HH:mm" pattern and stores
        // it in mDateTxt, which the commit sends. The picker range runs from 1970 to 2100.
        customDatePicker1 = new CustomDatePicker(mActivity, timestamp -> {
            //转日期
            mDateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", timestamp);
            mOutAndInTimeTv.setText(CommonUtils.setEmptyStr(mDateTxt));

        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false);
    }

    @Override
    public void OnClick(int position, int posId) {
        // Only the print menu sets mDialogType to 2. The chosen entry's id becomes mIsPrint, its
        // name is shown, and the dialog is told which position to mark as selected.
        if (mDialogType == 2) {
            ScreenEntity screenEntity = mPrintSetList.get(position);
            mIsPrint = screenEntity.getId();
            mPrintSetTv.setText(screenEntity.getName());
            mPrintMenuDialog.setSelectPosition(position);
        }
    }

    /**
     * desc   : 接收各选择页面回传的数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Each branch pairs a request code with the result code its picker returns: 101 and 103
        // for the warehouse, 2 and 200 for the handler, 100 and 101 for the child order. Any other
        // pair is ignored.
        if (requestCode == 101 &&
                resultCode == 103) {
            //选择的仓库
            mStoreId = data.getString("stock_id");
            String stockName = data.getString("stock_name");
            mOutAndInStoreTv.setText(stockName);
        } else if (requestCode == 2 && resultCode == 200) {
            //选择的负责人
            mUserId = data.getString("handler_uid");
            String handlerTitle = data.getString("handler_title");
            mStorehouseManTv.setText(CommonUtils.setEmptyStr(handlerTitle));
        } else if (requestCode == 100 && resultCode == 101) {
            //子单列表
            mSonOrderEntity = (StoreHouseOutBatchSonOrderEntity) data.getSerializable("str_order_data");
            // A null child entity leaves the earlier selection and header in place.
            if (mSonOrderEntity != null) {
                mSonOrderId = mSonOrderEntity.getId();

                mSendWayLl.setVisibility(View.GONE);
                mHaveCustomerLl.setVisibility(View.VISIBLE);
                // Unlike the unmerged case, the icon is shown here, and tapping the header reopens
                // the child order selector.
                mHaveCustomerIv.setVisibility(View.VISIBLE);

                mItemOrderNoTv.setText("单号：" + CommonUtils.setEmptyStr(mSonOrderEntity.getNo()));


                String unitInfo = "";//单位信息
                String title = "";
                if (mOrdersData.getOrder() != null) {

                    switch (mOrdersData.getOrder().getMd()) {
                        case "cg"://采购
                            // For "cg" and "xs", the parent order must carry supplier or customer
                            // info and so must the child; the text itself comes from the child.
                            // "ck" uses the child's info according to mOrderType.
                            if (mOrdersData.getOrder().getSupper_info() != null && mSonOrderEntity.getSupper_info() != null) {
                                title = "来货单位：";
                                unitInfo = CommonUtils.setEmptyStr(mSonOrderEntity.getSupper_info().getName())
                                        + "  " + CommonUtils.setEmptyStr(mSonOrderEntity.getSupper_info().getCompany());
                            }
                            break;
                        case "xs"://销售
                            if (mOrdersData.getOrder().getCustomer_info() != null && mSonOrderEntity.getCustomer_info() != null) {
                                title = "收货单位：";
                                unitInfo = CommonUtils.setEmptyStr(mSonOrderEntity.getCustomer_info().getName())
                                        + "  " + CommonUtils.setEmptyStr(mSonOrderEntity.getCustomer_info().getCompany());
                            }
                            break;
                        case "ck"://出库

                            switch (mOrderType) {
                                case "1":
                                    title = "收货单位：";

                                    if (mSonOrderEntity.getCustomer_info() != null) {
                                        unitInfo = CommonUtils.setEmptyStr(mSonOrderEntity.getCustomer_info().getName())
                                                + "  " + CommonUtils.setEmptyStr(mSonOrderEntity.getCustomer_info().getCompany());
                                    }
                                    break;
                                case "2":
                                    title = "来货单位：";

                                    if (mSonOrderEntity.getSupper_info() != null) {
                                        unitInfo = CommonUtils.setEmptyStr(mSonOrderEntity.getSupper_info().getName())
                                                + "  " + CommonUtils.setEmptyStr(mSonOrderEntity.getSupper_info().getCompany());
                                    }
                                    break;
                            }
                            break;
                    }
                }
                mItemUnitInfoTv.setText(title + unitInfo);


                // The address, address-line and contact rules here are the same as in initData,
                // but they read the child order instead of the parent.
                String shippTitle = TextUtils.isEmpty(mSonOrderEntity.getShipp_title()) ? "" : "【" + mSonOrderEntity.getShipp_title() + "】";
                String address = "";//收货地址
                StringBuilder stringBuilder = new StringBuilder();
                if (mSonOrderEntity.getAddress() != null && mSonOrderEntity.getAddress().getDistrict_ls() != null
                        && mSonOrderEntity.getAddress().getDistrict_ls().size() > 0) {
                    String addressHead = "";
                    for (String s : mSonOrderEntity.getAddress().getDistrict_ls()) {
                        stringBuilder.append(s).append(">");
                    }
                    addressHead = stringBuilder.toString();
                    address = addressHead.substring(0, addressHead.toString().lastIndexOf(">"));
                } else if (mSonOrderEntity.getAddress() != null) {
                    address = stringBuilder.append(mSonOrderEntity.getAddress().getDistrict())
                            .append(mSonOrderEntity.getAddress().getAddress()).toString();
                }

                if (!TextUtils.isEmpty(address)) {
                    mItemAddressTv.setVisibility(View.VISIBLE);
                    mItemAddressTv.setText(shippTitle + CommonUtils.setEmptyStr(address));
                } else {
                    mItemAddressTv.setVisibility(View.GONE);
                }


                //收货地址详情
                StringBuilder addressLineStringBuilder = new StringBuilder();
                if (mSonOrderEntity.getAddress() != null && mSonOrderEntity.getAddress().getAddress_ls() != null
                        && mSonOrderEntity.getAddress().getAddress_ls().size() > 0) {

                    for (int i = 0; i < mSonOrderEntity.getAddress().getAddress_ls().size(); i++) {
                        addressLineStringBuilder.append(i + 1).append(".")
                                .append(mSonOrderEntity.getAddress().getAddress_ls().get(i)).append(" ");
                    }
                }

                if (!TextUtils.isEmpty(addressLineStringBuilder.toString())) {
                    mItemAddressLineTv.setVisibility(View.VISIBLE);
                    mItemAddressLineTv.setText(CommonUtils.setEmptyStr(addressLineStringBuilder.toString()));
                } else {
                    mItemAddressLineTv.setVisibility(View.GONE);
                }


                String customerInfo = "";//收货人信息
                if (mSonOrderEntity.getAddress() != null) {
                    customerInfo = CommonUtils.setEmptyStr(mSonOrderEntity.getAddress().getAddressee())
                            + "  " + CommonUtils.setEmptyStr(mSonOrderEntity.getAddress().getCellphone());
                }


                if (!TextUtils.isEmpty(customerInfo.replace(" ", ""))) {
                    mItemCustomerInfoTv.setVisibility(View.VISIBLE);
                    mItemCustomerInfoTv.setText(customerInfo);
                } else {
                    mItemCustomerInfoTv.setVisibility(View.GONE);
                }


                // Replaces the parent's quantity and amount with the child order's own values.
                mItemNumAmountTv.setText("数量：" + mSonOrderEntity.getNumber() + "  金额：" + mSonOrderEntity.getAmount());
            }
        }
    }
}
