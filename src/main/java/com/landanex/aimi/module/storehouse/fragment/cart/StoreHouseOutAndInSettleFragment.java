/*
 * Drives the confirm step of a warehouse out-order (type "1") or in-order (type "2") and submits
 * it as a final order or a draft. On load it posts a checkout request (request type 1), and
 * loadData fills the screen and fields from the reply, keeping the reply in the shared
 * OrderData.mPurchaseCheckOutData that commitData later reads for the address. Child pickers
 * report back through onFragmentResult, the remark editor through an RxManager event, and both
 * menu dialogs through OnClick. To commit, clickCommit either fetches an OSS token (type 4) so
 * upImage can upload local images one by one before commitData, or calls commitData directly;
 * replies of type 2, 3 or give-up pop the page.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.AddLineDataBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.remark.RemarkInputEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseAddressInfoBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseInitInfoBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseUserLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseDistrictLsEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreCartSelectCustomerFragment;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.sale.activity.remark.ContainTxtAndImagesRemarkActivity;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockPurchaseSelectProviderFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.StoreHouseSettingSell;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 出入库结算页面
 */

public class StoreHouseOutAndInSettleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener {
    /**
     * The views below are bound by bindView(view), the first call in onBindView, so none of them
     * can be touched before that point.
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.send_way_ll)
    LinearLayout mSendWayLl;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_deal_amount)
    TextView mTvDealAmount;
    @BindView(R.id.send_way_name_tv)
    TextView mSendWayNameTv;
    @BindView(R.id.send_title_tv)
    TextView mSendTitleTv;
    @BindView(R.id.out_ll)
    LinearLayout mOutLl;
    @BindView(R.id.in_ll)
    LinearLayout mInLl;
    @BindView(R.id.out_and_in_store_tv)
    TextView mOutAndInStoreTv;
    @BindView(R.id.transfer_status_rl)
    LinearLayout mTransferStatusRl;
    @BindView(R.id.out_and_in_counts_tv)
    TextView mOutAndInCountsTv;
    @BindView(R.id.counts_title_tv)
    TextView mCountsTitleTv;
    @BindView(R.id.out_and_in_money_tv)
    TextView mOutAndInMoneyTv;
    @BindView(R.id.money_title_tv)
    TextView mMoneyTitleTv;
    @BindView(R.id.store_title_tv)
    TextView mStoreTitleTv;
    @BindView(R.id.out_and_in_time_tv)
    TextView mOutAndInTimeTv;
    @BindView(R.id.time_title_tv)
    TextView mTimeTitleTv;
    @BindView(R.id.transfer_time_ll)
    LinearLayout mTransferTimeLl;
    @BindView(R.id.storehouse_man_tv)
    TextView mStorehouseManTv;
    @BindView(R.id.storehouse_man_ll)
    LinearLayout mStorehouseManLl;
    @BindView(R.id.print_set_tv)
    TextView mPrintSetTv;
    @BindView(R.id.print_set_ll)
    LinearLayout mPrintSetLl;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    /**
     * Read from the arguments in onBindView and compared with string equals throughout; it must be
     * non-null because the switch in onBindView throws on a null String.
     */
    private String mOrderType;//1出库2入库
    /**
     * Shown as the warehouse name after each checkout load; when empty, the label falls back to
     * the "暂不出库" or "暂不入库" text for the order type.
     */
    private String mOutStoreName;//出库仓库名称
    private String mGoodCounts;
    /**
     * Millis captured in initData; it is only used to format the starting time handed to the date
     * picker.
     */
    private long myDate;
    /**
     * Sent as atime_txt in "yyyy-MM-dd HH:mm" form; it is set in initData and by the date picker
     * callback.
     */
    private String mDateTxt;
    /**
     * Comes from the checkout reply or the warehouse picker; empty or "0" means no warehouse,
     * which sets mIsDo to "2" and may require a print warehouse on commit.
     */
    private String mStoreId;//出入库仓库id
    /**
     * Set from suppid only when the checkout reply has no customerid, or one that normalizes to 0.
     */
    private String mProviderId;//供应商id 使用赋值添加购物车后接口返回参数
    private String mCustomerId;//客户id

    /**
     * Kept in step with mStoreId in both loadData and onFragmentResult, so it always reflects the
     * latest warehouse choice.
     */
    private String mIsDo = "2";//1已选择仓库 2未选择仓库
    /**
     * Only the value "3" matters here: setShippInfoForCommit then sends the district and address
     * lines instead of the flat address fields.
     */
    private String mSendType; //3物流
    /**
     * Defaults to the first entry of user_ls in the checkout reply, and is replaced by the handler
     * picker result (request 2).
     */
    private String mUserId;//操作人id
    /**
     * Copied from the shared checkout address info after the address editor returns, or taken
     * directly from a request 1 result.
     */
    private String mSendTypeId; //发送方式id
    /**
     * Created only when the STS token reply (type 4) arrives, just before upImage(0) runs, so
     * upImage must not be reached any other way.
     */
    private LandanexOssManager ossManager;
    private CustomDatePicker customDatePicker1;
    private String mRemarkTxt;//备注内容
    /**
     * Kept as a string; the value restored from init info is converted with + "".
     */
    private String mIsOpen;//图片隐私开关
    /**
     * Each entry's cutPath picks the upload path in upImage, and its fileName carries the object
     * key that commitData sends in txt_imgs. The list object is never reassigned, only cleared and
     * refilled.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();//本地凭证
    /**
     * Starts as "2"; the print dialog replaces it with the chosen id "0" or "1", and only "1"
     * triggers the print-warehouse check on commit.
     */
    private String mIsPrint = "2";//结单打印 0暂不打印 1立即打印
    private OssStsConfig ossStsConfig;//oss
    /**
     * Must be set before clickCommit, because the asynchronous upload callbacks read it when they
     * finally call commitData; 1 submits and 2 saves a draft.
     */
    private int mCommitType;//1提交 2保存草稿
    /**
     * Filled from init info or replaced by the address editor (result 201); passed to that editor
     * and turned into title strings in setShippInfoForCommit.
     */
    private List<StoreHouseDistrictLsEntity.LsBean> mDistrictLs = new ArrayList<>();
    private List<AddLineDataBean> mAddressLs = new ArrayList<>();
    /**
     * Set from the print-warehouse dialog; once it is non-empty, commit no longer asks for a print
     * warehouse.
     */
    private String mStoreIdPrint;//指定仓库id
    private List<ScreenEntity> mPrintSetList = new ArrayList<>();//打印设置列表
    /**
     * Rebuilt from store_ls on each checkout load that returns a non-empty list; while empty, a
     * commit that needs a print warehouse only shows a toast.
     */
    private List<ScreenEntity> mPrintStoreList = new ArrayList<>();//指定设置列表
    /**
     * Both dialogs report to this fragment's OnClick, so mDialogType must be set before either is
     * shown to tell the two apart.
     */
    private CommonSelectMenuDialog mPrintMenuDialog;
    private CommonSelectMenuDialog mPrintStoreMenuDialog;
    private int mDialogType = 0;//0未赋值 1设置打印仓库 2打印方式
    /**
     * When the checkout reply carries init info, aboutInitInfoOperation restores the remark, the
     * images, the address lines and the send type from it.
     */
    private PurchaseInitInfoBean mInitInfoBean;

    /**
     * Android re-creates fragments through the public no-argument constructor, so the values are
     * passed through the arguments Bundle instead.
     */
    public StoreHouseOutAndInSettleFragment() {
    }

    /**
     * The three keys stored here are read back in onBindView; orderType should be "1" or "2" for
     * the titles and the commit fields to be set.
     */
    public static StoreHouseOutAndInSettleFragment newInstance(String orderType, String storeOutNameEn, String defaultAddNum) {
        Bundle args = new Bundle();
        StoreHouseOutAndInSettleFragment fragment = new StoreHouseOutAndInSettleFragment();
        args.putString("str_order_type", orderType);
        args.putString("str_store_out_name_en", storeOutNameEn);
        args.putString("default_add_num", defaultAddNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_out_and_in_settle_accounts_layout;
    }

    /**
     * Loads the checkout data each time the base class requests data; the reply arrives in
     * loadData as type 1.
     */
    @Override
    public void requestData() {
        super.requestData();
        getCheckOutData();
    }

    /**
     * Request type 1 routes the reply to the checkout branch of loadData. It is also re-run after
     * a customer or supplier is added, to pull the new ids.
     */
    private void getCheckOutData() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getCkOrderCheckout(), 1);

    }

    /**
     * Titles and placeholders are set per order type here; any value other than "1" or "2" leaves
     * the layout's default texts in place.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mOrderType = getArguments().getString("str_order_type");
        mOutStoreName = getArguments().getString("str_store_out_name_en");
        mGoodCounts = getArguments().getString("default_add_num");
        switch (mOrderType) {
            case "1":
                mSendTitleTv.setText("收货单位");
                mSendWayNameTv.setText("请选择收货单位");
                mTitleContentTv.setText("确认出库单");
                mCountsTitleTv.setText("出库数量");
                mMoneyTitleTv.setText("出库金额");
                mStoreTitleTv.setText("出库仓库");
                mTimeTitleTv.setText("出库时间");
                break;
            case "2":
                mSendTitleTv.setText("来货单位");
                mSendWayNameTv.setText("请选择来货单位");
                mTitleContentTv.setText("确认入库单");
                mCountsTitleTv.setText("入库数量");
                mMoneyTitleTv.setText("入库金额");
                mStoreTitleTv.setText("入库仓库");
                mTimeTitleTv.setText("入库时间");
                break;
            default:
                break;
        }
        //是否显示备注
        String isRemark = Global.subZeroAndDot((String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING_REMARK, ""));
        // Only a stored setting that normalizes to "1" shows the remark row; a missing key yields
        // "" and hides it.
        if (isRemark.equals("1")) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }
        //是否显示经手人
        if (StoreHouseSettingSell.getIsSeller().equals("1")) {
            // The handler row is shown only when getIsSeller returns "1"; equals is called on that
            // result, so it is expected to be non-null.
            mStorehouseManLl.setVisibility(View.VISIBLE);
        } else {
            mStorehouseManLl.setVisibility(View.GONE);
        }
    }

    /**
     * initDate has to run here, before any tap on the time row, because onViewClicked calls
     * customDatePicker1.show directly.
     */
    @Override
    public void initData() {
        initDate();
        myDate = new Date().getTime();
        mDateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        //时间
        mOutAndInTimeTv.setText(CommonUtils.setEmptyStr(mDateTxt));
        //打印
        ScreenEntity printEntity = new ScreenEntity();
        // The ids of these two options are copied straight into mIsPrint by OnClick, so "0" and
        // "1" are the only values the dialog can set.
        printEntity.setId("0");
        printEntity.setName("暂不打印");
        printEntity.setSelected(false);
        //打印
        ScreenEntity printEntity1 = new ScreenEntity();
        printEntity1.setId("1");
        printEntity1.setName("立即打印");
        printEntity1.setSelected(false);
        mPrintSetList.add(printEntity);
        mPrintSetList.add(printEntity1);
        //对话框
        mPrintMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this);
        mPrintStoreMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择打印仓库", this);
    }

    /**
     * Subscribes to three RxManager events: the remark editor's result and two refresh triggers
     * fired after a customer or a supplier is added.
     */
    @Override
    public void initListener() {
        //编辑备注信息
        mPresenter.mRxManager.on("edit_or_add_remark_complete", result -> {
            // A null payload returns early, so the previous remark text, privacy flag and images
            // stay unchanged.
            RemarkInputEntity remarkInputEntity = (RemarkInputEntity) result;
            if (remarkInputEntity == null) return;
            mRemarkTxt = remarkInputEntity.getRemarkTxt();
            mIsOpen = remarkInputEntity.getIsopen();
            // The editor sends no media list once every image is removed, so mediaList is always
            // replaced.
            mediaList.clear();
            if (remarkInputEntity.getMediaList() != null) {
                mediaList.addAll(remarkInputEntity.getMediaList());
            }
        });
        //添加客户后刷新
        mPresenter.mRxManager.on("open_order_settle_select_customer_add", result -> {
            // Re-runs checkout so loadData reads customerid and the address info again from the
            // server.
            getCheckOutData();
        });
        //添加供应商后刷新
        mPresenter.mRxManager.on("open_order_settle_select_provider_add", result -> {
            getCheckOutData();

        });
    }

    /**
     * One handler for every clickable row. Pickers that return data use startForResult with the
     * request codes matched in onFragmentResult.
     */
    @OnClick({R.id.send_way_ll, R.id.transfer_status_rl, R.id.storehouse_man_ll, R.id.remark_ll, R.id.print_set_ll, R.id.tv_commit, R.id.transfer_time_ll, R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_way_ll:
                // Out-orders need a customer before the address editor can open: an empty id, or
                // one that normalizes to "0", sends the user to the customer picker first.
                if (mOrderType.equals("1")) {//出库
                    if (TextUtils.isEmpty(mCustomerId) || Global.subZeroAndDot(mCustomerId).equals("0")) {
                        start(PreCartSelectCustomerFragment.newInstance("storehouse_settle_change_customer"));
                        return;
                    }
                    // Request 102 comes back with result 200 (send type only) or 201 (send type
                    // plus new district and address lists).
                    startForResult(StoreHouseOrderEditSendAddressFragment.newInstance(mOrderType, mSendType, mDistrictLs, mAddressLs), 102);
                } else { //入库
                    // In-orders need a supplier in the same way; with no supplier yet the user
                    // goes to the supplier picker first.
                    if (TextUtils.isEmpty(mProviderId) || Global.subZeroAndDot(mProviderId).equals("0")) {
                        start(StockPurchaseSelectProviderFragment.newInstance(mOrderType, "storehouse_order_settle_change_provider"));
                        return;
                    }
                    startForResult(StoreHouseOrderEditSendAddressFragment.newInstance(mOrderType, mSendType, mDistrictLs, mAddressLs), 102);
                }
                break;
            case R.id.transfer_status_rl:
                // Request 101; onFragmentResult treats result codes 101 and 103 the same way.
                startForResult(StoreHouseSelectCkFragment.newInstance("1", mStoreId, mOrderType), 101);
                break;
            case R.id.transfer_time_ll:
                // The picker opens only when containsMyRights("95") is true; otherwise the tap
                // does nothing.
                if (CommonUtils.containsMyRights("95"))
                    customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                break;
            case R.id.storehouse_man_ll:
                // The handler picker opens only when containsMyRights("94") is true, and its
                // result returns on request 2 with result 200.
                if (CommonUtils.containsMyRights("94"))
                    startForResult(CommonHandlerFragment.newInstance(mUserId, "", "ck"), 2);
                break;
            case R.id.remark_ll://备注说明
                // startActivity gives no result here; in this class, the remark fields are updated
                // from outside only by the edit_or_add_remark_complete event.
                Intent remarkIntent = new Intent(mActivity, ContainTxtAndImagesRemarkActivity.class);
                remarkIntent.putExtra("content", mRemarkTxt);
                remarkIntent.putExtra("is_open", mIsOpen);
                // The cast is valid because mediaList always holds the ArrayList created at its
                // declaration, which is Serializable.
                remarkIntent.putExtra("local_images", (Serializable) mediaList);
                remarkIntent.putExtra("come_from", "storehouse_order_remark_settle_page");
                startActivity(remarkIntent);
                break;
            case R.id.print_set_ll://打印
                // Set before the dialog is shown so that OnClick treats the selection as a print
                // mode.
                mDialogType = 2;
                if (mPrintSetList.size() > 0) {
                    mPrintMenuDialog.setDialogData(mPrintSetList);
                    mPrintMenuDialog.show();
                }
                break;
            case R.id.tv_commit:
                // This path submits the final order; the draft path in showMoreDialog sets 2
                // instead and skips the print-warehouse check.
                mCommitType = 1;
                //未选择出入库仓库时需指定打印仓库
                boolean isEmptyStore = TextUtils.isEmpty(mStoreId) || mStoreId.equals("0");
                // Example: with mIsPrint "1", mStoreId "0" and mStoreIdPrint null, the warehouse
                // dialog opens; picking an entry in OnClick sets mStoreIdPrint and then calls
                // clickCommit itself.
                if (mIsPrint.equals("1") && isEmptyStore && TextUtils.isEmpty(mStoreIdPrint)) {
                    mDialogType = 1;
                    if (mPrintStoreList.size() > 0) {
                        mPrintStoreMenuDialog.setDialogData(mPrintStoreList);
                        mPrintStoreMenuDialog.show();
                    } else {
                        ToastUtil.success("请设置仓库");
                    }
                } else {
                    clickCommit();
                }
                break;
            case R.id.rl_more:
                showMoreDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Bottom menu where sort 1 saves a draft via clickCommit and sort 2 posts a cart-save with
     * empty "1"; the give-up reply then pops the page in loadData.
     */
    private void showMoreDialog() {
        List<BottomEntity> bottomEntityList = new ArrayList<>();
        bottomEntityList.add(new BottomEntity(R.mipmap.kdan06, "保存草稿", 1));
        bottomEntityList.add(new BottomEntity(R.mipmap.kdan04, "放弃开单", 2));
        DialogUtils.showBottomMenuDialog(mActivity, bottomEntityList, selectIndex -> {
            BottomEntity bottomEntity = bottomEntityList.get(selectIndex);
            if (bottomEntity.getSort() == 1) {
                mCommitType = 2;
                clickCommit();
            } else if (bottomEntity.getSort() == 2) {//消除草稿
                PurchaseOrderCartSaveReqEntity bodyEntity = new PurchaseOrderCartSaveReqEntity();
                bodyEntity.setEmpty("1");
                mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), bodyEntity, MyConstants.INT_GIVE_UP_OPEN);
            }
        });
    }

    /**
     * Builds the order body from the fields gathered on this page. A type of 1 posts with request
     * type 2, a type of 2 marks backup "1" and posts with type 3, and any other value sends
     * nothing.
     */
    private void commitData(int type) {
        PurchaseOrderAddResEntity orderAddResEntity = new PurchaseOrderAddResEntity();
        orderAddResEntity.setShipp_type(mSendTypeId);
        // storeid is left out of the body when no warehouse id is known.
        if (!TextUtils.isEmpty(mStoreId)) {
            orderAddResEntity.setStoreid(mStoreId);
        }
        orderAddResEntity.setIsdo(mIsDo);
        orderAddResEntity.setAtime_txt(mDateTxt);//出入库时间
        orderAddResEntity.setUid_cp(mUserId);//经手人
        orderAddResEntity.setIsprint(mIsPrint);//打印标识
        orderAddResEntity.setStoreid_print(mStoreIdPrint);//指定打印
        if (!CommonUtils.isEmpty(mRemarkTxt)) {
            orderAddResEntity.setTxt(mRemarkTxt);//备注内容
        }
        orderAddResEntity.setIsopen(mIsOpen);///图片隐私开关
        // Only entries with a fileName are sent: local images get it from the upload's object key,
        // and images restored from init info get it from img_0.
        if (mediaList != null && mediaList.size() > 0) {
            List<String> imgList = new ArrayList<>();
            for (int ii = 0; ii < mediaList.size(); ii++) {
                if (!TextUtils.isEmpty(mediaList.get(ii).getFileName()))
                    imgList.add(mediaList.get(ii).getFileName());
            }
            orderAddResEntity.setTxt_imgs(imgList);//新的图片
        }
        orderAddResEntity.setShipp_type(mSendTypeId);
        // Depends on loadData having stored the checkout data in OrderData first; without address
        // info, no shipping block is attached.
        PurchaseAddressInfoBean addressInfoBean = OrderData.mPurchaseCheckOutData.getAddress_info();
        if (addressInfoBean != null) {
            setShippInfoForCommit(orderAddResEntity, addressInfoBean, new PurchaseOrderAddResEntity.ShippInfoBean());
        }
        // Out-orders send the customer id and in-orders the supplier id, never both.
        if (mOrderType.equals("1")) {
            orderAddResEntity.setCustomerid(mCustomerId);
        } else if (mOrderType.equals("2")) {
            orderAddResEntity.setSuppid(mProviderId);
        }
        if (type == 1) {
            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAdd(), orderAddResEntity, 2);
        } else if (type == 2) {
            orderAddResEntity.setBackup("1");//置为草稿
            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAdd(), orderAddResEntity, 3);
        }
    }

    /**
     * Dispatches on baseEntity.getType(), which is the request code passed to executePostUrl or
     * executePostBody: 1 checkout, 2 submit, 3 draft, 4 OSS token, or the give-up code.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 1) {
                PurchaseOrderCheckoutResEntity resCheckoutEntity = (PurchaseOrderCheckoutResEntity) mPresenter.toBean(PurchaseOrderCheckoutResEntity.class, baseEntity);
                if (resCheckoutEntity.getData() != null) {
                    OrderData.mPurchaseCheckOutData = resCheckoutEntity.getData();
                    mStoreId = resCheckoutEntity.getData().getStoreid();
                    // A customer takes precedence: customerid "12" sets mCustomerId and leaves
                    // mProviderId alone, while customerid "0" with suppid "5" sets mProviderId to
                    // "5".
                    if (!TextUtils.isEmpty(resCheckoutEntity.getData().getCustomerid()) && Global.str2IntSubZeroAndDot(resCheckoutEntity.getData().getCustomerid()) != 0) {
                        mCustomerId = resCheckoutEntity.getData().getCustomerid();
                    } else if (!TextUtils.isEmpty(resCheckoutEntity.getData().getSuppid()) && Global.str2IntSubZeroAndDot(resCheckoutEntity.getData().getSuppid()) != 0) {
                        mProviderId = resCheckoutEntity.getData().getSuppid();
                    }
                    // The receiver label shows "addressee  company" when an addressee exists, and
                    // otherwise the placeholder for the order type.
                    if (resCheckoutEntity.getData().getAddress_info() != null) {
                        if (!TextUtils.isEmpty(resCheckoutEntity.getData().getAddress_info().getAddressee())) {
                            mSendWayNameTv.setText(CommonUtils.setEmptyStr(resCheckoutEntity.getData().getAddress_info().getAddressee()) + "  " + CommonUtils.setEmptyStr(resCheckoutEntity.getData().getAddress_info().getCompany()));
                        } else {
                            if (mOrderType.equals("1")) {
                                mSendWayNameTv.setText("请选择收货单位");
                            } else if (mOrderType.equals("2")) {
                                mSendWayNameTv.setText("请选择来货单位");
                            }
                        }
                    } else {
                        if (mOrderType.equals("1")) {
                            mSendWayNameTv.setText("请选择收货单位");
                        } else if (mOrderType.equals("2")) {
                            mSendWayNameTv.setText("请选择来货单位");
                        }
                    }
                    // Same rule as in onFragmentResult: a non-empty id other than "0" means a
                    // warehouse is chosen.
                    if (!TextUtils.isEmpty(mStoreId) && !mStoreId.equals("0")) {
                        mIsDo = "1";
                    } else {
                        mIsDo = "2";
                    }
                    String emptyStoreHouseName = "";
                    if (mOrderType.equals("1")) {
                        emptyStoreHouseName = "暂不出库";
                    } else if (mOrderType.equals("2")) {
                        emptyStoreHouseName = "暂不入库";
                    }
                    mOutAndInStoreTv.setText(!TextUtils.isEmpty(mOutStoreName) ? mOutStoreName : emptyStoreHouseName);
                    //数量金额
                    mTvAmount.setText(CommonUtils.setEmptyStr(resCheckoutEntity.getData().getNum_totle()));
                    mOutAndInCountsTv.setText(CommonUtils.setEmptyStr(resCheckoutEntity.getData().getNum_totle()));
                    // Appending "" turns whatever type getAmount_totle returns into text, so a
                    // null value shows as "null".
                    mTvDealAmount.setText(resCheckoutEntity.getData().getAmount_totle() + "");
                    mOutAndInMoneyTv.setText(resCheckoutEntity.getData().getAmount_totle() + "");
                    mOutAndInTimeTv.setText(resCheckoutEntity.getData().getTime());
                    //经手人
                    if (resCheckoutEntity.getData().getUser_ls() != null && resCheckoutEntity.getData().getUser_ls().size() > 0) {
                        // The first user in the list becomes the default handler, and its uid is
                        // what commitData sends as uid_cp.
                        PurchaseUserLsBean userLsBean = resCheckoutEntity.getData().getUser_ls().get(0);
                        mUserId = userLsBean.getUid();
                        mStorehouseManTv.setText(CommonUtils.setEmptyStr(userLsBean.getUname()));
                    }
                    mInitInfoBean = resCheckoutEntity.getData().getInit_info();
                    // With no init info, the receiver label is reset to the placeholder only when
                    // the matching customer or supplier id is still empty.
                    if (mInitInfoBean != null) {
                        aboutInitInfoOperation(resCheckoutEntity);
                    } else if (mOrderType.equals("1")) {
                        if (TextUtils.isEmpty(mCustomerId)) {
                            mSendWayNameTv.setText("请选择收货单位");
                        }
                    } else if (mOrderType.equals("2")) {
                        if (TextUtils.isEmpty(mProviderId)) {
                            mSendWayNameTv.setText("请选择来货单位");
                        }
                    }
                    //打印仓库
                    if (resCheckoutEntity.getData().getStore_ls() != null && resCheckoutEntity.getData().getStore_ls().size() > 0) {
                        // Cleared and rebuilt only when the reply has stores, with every entry
                        // unselected; an empty store_ls keeps the previous entries.
                        mPrintStoreList.clear();
                        for (int ii = 0; ii < resCheckoutEntity.getData().getStore_ls().size(); ii++) {
                            PurchaseStoreLsBean storeLsBean = resCheckoutEntity.getData().getStore_ls().get(ii);
                            ScreenEntity printStoreEntity = new ScreenEntity();
                            printStoreEntity.setId(storeLsBean.getId());
                            printStoreEntity.setName(storeLsBean.getName());
                            printStoreEntity.setSelected(false);
                            mPrintStoreList.add(printStoreEntity);
                        }
                    }
                }
            } else if (baseEntity.getType() == 2 || baseEntity.getType() == 3 || baseEntity.getType() == MyConstants.INT_GIVE_UP_OPEN) {
                // Submit, draft and give-up replies share one ending: a toast, a refresh event for
                // the cart page, and leaving this page.
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("storehouse_open_order_settle_draft_save", "");//刷新购物车页面
                pop();
            } else if (baseEntity.getType() == 4) {//阿里云签名
                // The STS token comes back only when clickCommit found images; the manager built
                // from it serves every upload in the upImage chain.
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    this.ossStsConfig = ossStsConfigEntity.getData();
                    this.ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage(0);//本地多张图片
                }
            }
        }
    }

    /**
     * Restores a saved order from init info. mediaList is cleared even when there is no remark,
     * and only the first remark entry is used.
     */
    private void aboutInitInfoOperation(PurchaseOrderCheckoutResEntity res) {
        mediaList.clear();
        if (mInitInfoBean.getTxt_ls() != null && mInitInfoBean.getTxt_ls().size() > 0) {
            RemarkTxtLsEntity remarkTxtLsEntity = mInitInfoBean.getTxt_ls().get(0);//仅获取第一个
            mRemarkTxt = remarkTxtLsEntity.getTxt();
            mIsOpen = remarkTxtLsEntity.getIsopen() + "";
            for (int ii = 0; remarkTxtLsEntity.getImgs() != null && ii < remarkTxtLsEntity.getImgs().size(); ii++) {
                RemarkTxtLsEntity.ImgsBean imgsBean = remarkTxtLsEntity.getImgs().get(ii);
                LocalMedia localMedia = new LocalMedia();
                // img_s becomes cutPath, so upImage treats it as already uploaded when isNetImage
                // accepts it, and img_0 becomes the fileName that is sent back unchanged.
                localMedia.setCutPath(imgsBean.getImg_s());
                localMedia.setPath(imgsBean.getImg_b());
                localMedia.setFileName(imgsBean.getImg_0());
                mediaList.add(localMedia);
            }
        }
        if (mInitInfoBean.getAddress_info() != null) {
            //省市区
            if (mInitInfoBean.getAddress_info().getDistrict_ls() != null && mInitInfoBean.getAddress_info().getDistrict_ls().size() > 0) {
                // Each list is replaced only when the init info has entries, so an empty
                // district_ls or address_ls leaves the current lines in place.
                mDistrictLs.clear();
                for (int ii = 0; ii < mInitInfoBean.getAddress_info().getDistrict_ls().size(); ii++) {
                    StoreHouseDistrictLsEntity.LsBean lsBean = new StoreHouseDistrictLsEntity.LsBean();
                    lsBean.setTitle(mInitInfoBean.getAddress_info().getDistrict_ls().get(ii));
                    mDistrictLs.add(lsBean);
                }
            }
            //详细地址
            if (mInitInfoBean.getAddress_info().getAddress_ls() != null && mInitInfoBean.getAddress_info().getAddress_ls().size() > 0) {
                mAddressLs.clear();
                for (int ii = 0; ii < mInitInfoBean.getAddress_info().getAddress_ls().size(); ii++) {
                    AddLineDataBean addLineDataBean = new AddLineDataBean();
                    addLineDataBean.setContent(mInitInfoBean.getAddress_info().getAddress_ls().get(ii));
                    mAddressLs.add(addLineDataBean);
                }
            }
            //物流信息获取发送方式和标题
            if (res.getData().getShipp_ls() != null && res.getData().getShipp_ls().size() > 0) {
                for (PurchaseShippLsBean bean : res.getData().getShipp_ls()) {
                    if (bean.getId().equals(Global.subZeroAndDot(mInitInfoBean.getShipp_type()))) {
                        mSendType = bean.getType();
                        OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeName(bean.getTitle());
                        OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeId(bean.getId());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Walks mediaList from index pt, one image at a time. A network image is skipped, a local one
     * is uploaded and its object key stored, and after the last entry commitData runs. An entry
     * with no cutPath calls commitData at once. Example: [network, local, local] goes 0 to 1,
     * uploads 1, then goes to 2, uploads 2, then commits.
     */
    private void upImage(final int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            final String cutPath = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(cutPath) && CommonUtils.isNetImage(cutPath)) {
                if (mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    commitData(mCommitType);
                }

            } else if (!TextUtils.isEmpty(cutPath)) {//上传本地图片
                ossManager.uploadGoods(cutPath);
                // The listener is set on the shared manager for each upload; only one upload runs
                // at a time, because the next one starts from onSuccess.
                ossManager.setOssManagerListener(new OssManagerListener() {

                    @Override
                    public void onSuccess(String objectKey, String extra) {
                        KLog.i("success objectKey= " + objectKey);
                        // The object key becomes the fileName that commitData collects into
                        // txt_imgs.
                        mediaList.get(pt).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > pt + 1) {
                            upImage(pt + 1);
                        } else {
                            commitData(mCommitType);
                        }
                    }

                    @Override
                    public void onFailure(final String code, final String msg) {
                        KLog.i("fail msg= " + msg);
                        // On failure, nothing is submitted: the error toast and the end of the
                        // loading state run on the UI thread, and tapping commit again starts over
                        // with a new token request.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }

                });
            } else {
                commitData(mCommitType);
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    /**
     * Builds the date picker once for this page, limited to 1970 through 2100; its callback
     * reformats the picked time in the same pattern and updates both mDateTxt and the label.
     */
    private void initDate() {
        //初始化日历对话框
        customDatePicker1 = new CustomDatePicker(mActivity, date -> {
            mDateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", date);
            mOutAndInTimeTv.setText(CommonUtils.setEmptyStr(mDateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00"); // 初始时间// 最大时间
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * Handles results from the pickers: 102 is the address editor, 101 the warehouse picker, 2 the
     * handler picker, and result 700 on request 1 carries a send name and id.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Result 200 keeps the current district and address lists; result 201 also replaces them
        // with the editor's lists.
        if (requestCode == 102 && resultCode == 200) {
            if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) {
                mSendTypeId = OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeId();
            }
            mSendType = data.getString("str_send_type");
        } else if (requestCode == 102 && resultCode == 201) {
            if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) {
                mSendTypeId = OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeId();
            }
            mSendType = data.getString("str_send_type");
            // Unchecked casts: the editor is expected to put lists of these exact element types
            // under these keys.
            mDistrictLs = (List<StoreHouseDistrictLsEntity.LsBean>) data.getSerializable("district_ls");
            mAddressLs = (List<AddLineDataBean>) data.getSerializable("address_ls");
        } else if (requestCode == 101 && resultCode == 101) {
            mStoreId = data.getString("stock_id");
            // equals is called on mStoreId, so the warehouse picker must always return stock_id;
            // "0" marks no warehouse.
            if (!mStoreId.equals("0")) {
                mIsDo = "1";
            } else {
                mIsDo = "2";
            }
            String stockName = data.getString("stock_name");
            mOutAndInStoreTv.setText(stockName);
        } else if (requestCode == 101 && resultCode == 103) {
            mStoreId = data.getString("stock_id");
            if (!mStoreId.equals("0")) {
                mIsDo = "1";
            } else {
                mIsDo = "2";
            }
            String stockName = data.getString("stock_name");
            mOutAndInStoreTv.setText(stockName);
        } else if (requestCode == 1 && resultCode == 700) {
            String sendName = data.getString("send_name");
            mSendTypeId = data.getString("send_type_id");
            mSendWayNameTv.setText(sendName);
        } else if (requestCode == 2 && resultCode == 200) {
            // The handler uid replaces the default taken from the checkout reply and is what
            // commitData sends.
            mUserId = data.getString("handler_uid");
            String sendName = data.getString("handler_title");
            mStorehouseManTv.setText(CommonUtils.setEmptyStr(sendName));
        }
    }

    /**
     * Routes a dialog selection by mDialogType. A print-warehouse pick continues the pending
     * submit right away, while a print-mode pick only updates mIsPrint and the label.
     */
    @Override
    public void OnClick(int pos, int type) {
        if (mDialogType == 1) {//指定打印仓库
            mStoreIdPrint = mPrintStoreList.get(pos).getId();
            mPrintStoreMenuDialog.setSelectPosition(pos);
            clickCommit();
        }
        if (mDialogType == 2) {//结单打印
            ScreenEntity screenEntity = mPrintSetList.get(pos);
            mIsPrint = screenEntity.getId();
            mPrintSetTv.setText(screenEntity.getName());
            mPrintMenuDialog.setSelectPosition(pos);
        }
    }

    /**
     * With any image in mediaList, the OSS token is requested first (type 4), and loadData then
     * starts upImage(0), which ends in commitData; with no images it commits directly.
     */
    private void clickCommit() {
        if (mediaList != null && mediaList.size() > 0) {
            //上传本地图片
            mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 4);
        } else {
            commitData(mCommitType);
        }
    }

    /**
     * Fills the shipping block. Send type "3" sends the district and address lines, and any other
     * type copies the flat address fields from the checkout address info.
     */
    private void setShippInfoForCommit(PurchaseOrderAddResEntity orderAddResEntity, PurchaseAddressInfoBean sendInfo, PurchaseOrderAddResEntity.ShippInfoBean sendInfoData) {
        if (!TextUtils.isEmpty(mSendType) && mSendType.equals("3")) {//物流 省市区和详细地址
            if (mDistrictLs != null && mDistrictLs.size() > 0) {
                List<String> districtList = new ArrayList<>();
                for (int ii = 0; ii < mDistrictLs.size(); ii++) {
                    districtList.add(mDistrictLs.get(ii).getTitle());
                }
                sendInfoData.setDistrict_ls(districtList);
            }
            if (mAddressLs != null && mAddressLs.size() > 0) {
                List<String> addressList = new ArrayList<>();
                for (int ii = 0; ii < mAddressLs.size(); ii++) {
                    addressList.add(mAddressLs.get(ii).getContent());
                }
                sendInfoData.setAddress_ls(addressList);
            }
        } else {//非物流
            sendInfoData.setAddress(sendInfo.getAddress());
            sendInfoData.setAddressee(sendInfo.getTakePerson());
            sendInfoData.setArea(sendInfo.getArea());
            sendInfoData.setCity(sendInfo.getCity());
            sendInfoData.setProvince(sendInfo.getProvince());
            sendInfoData.setCellphone(sendInfo.getCellphone());
            // A district that still holds a "请选择" placeholder is sent as an empty string;
            // getDistrict is expected to return non-null here.
            if (sendInfo.getDistrict().contains("请选择")) {
                sendInfoData.setDistrict("");
            } else {
                sendInfoData.setDistrict(sendInfo.getDistrict());
            }
        }
        // The block is attached even when no branch filled any field, for example send type "3"
        // with both lists empty.
        orderAddResEntity.setShipp_info(sendInfoData);
    }
}
