/*
 * Collects the header of a warehouse transfer order (source and destination warehouse, shipping
 * method, handler, time, transfer and print flags, remark text with images) and submits it either
 * as an order or as a draft. requestData posts the checkout request, and loadData fills the fields
 * and the shared OrderData from the reply. The commit button and the draft menu both go through
 * clickCommit. When there are remark images, clickCommit first fetches storage credentials and
 * uploads the images one by one through upImage, which ends in commitData; otherwise it calls
 * commitData directly. Every request carries an integer type, and loadData branches on that type.
 * The three choice dialogs share one OnClick callback, which reads mDialogType to know which list
 * a position refers to.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.remark.RemarkInputEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseInitInfoBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseUserLsBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.sale.activity.remark.ContainTxtAndImagesRemarkActivity;
import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseOrderSelectSendTypeFragment;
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
 * 开单结算页面
 */
public class StoreHouseSettleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.transfer_status_rl)
    LinearLayout mTransferStatusRl;
    @BindView(R.id.transfer_status_tv)
    TextView mTransferStatusTv;
    @BindView(R.id.transfer_time_ll)
    LinearLayout mTransferTimeLl;
    @BindView(R.id.transfer_time_tv)
    TextView mTransferTimeTv;
    @BindView(R.id.out_ll)
    LinearLayout mOutLl;
    @BindView(R.id.out_warehouse_tv)
    TextView mOutWarehouseTv;
    @BindView(R.id.in_ll)
    LinearLayout mInLl;
    @BindView(R.id.in_warehouse_tv)
    TextView mInWarehouseTv;
    @BindView(R.id.send_way_ll)
    LinearLayout mSendWayLl;
    @BindView(R.id.send_way_name_tv)
    TextView mSendWayNameTv;
    @BindView(R.id.storehouse_man_ll)
    LinearLayout mStorehouseManLl;
    @BindView(R.id.storehouse_man_tv)
    TextView mStorehouseManTv;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_deal_amount)
    TextView mTvDealAmount;
    @BindView(R.id.print_set_ll)
    LinearLayout mPrintSetLl;
    @BindView(R.id.print_set_tv)
    TextView mPrintSetTv;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.rl_more)
    RelativeLayout mRlMore;
    private String mOrderType;
    /**
     * Milliseconds taken in initData and used only as the date picker's starting value; choosing a
     * time updates mDateTxt but not this field, so the picker always reopens at the time initData
     * ran.
     */
    private long myDate;
    private CustomDatePicker customDatePicker1;
    /**
     * Two fixed options built in initData; the chosen option's id ("0" or "1") becomes mIsDo.
     */
    private List<ScreenEntity> mTransferStatus = new ArrayList<>();
    /**
     * Two fixed print options; the chosen option's id ("0" or "1") becomes mIsPrint.
     */
    private List<ScreenEntity> mPrintSetList = new ArrayList<>();
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * 1 means the transfer status dialog, 2 the print dialog and 3 the print warehouse dialog. It
     * must be set before a dialog is shown, because all three dialogs report to the same OnClick.
     */
    private int mDialogType = 0;
    private CommonSelectMenuDialog mPrintMenuDialog;
    private String mOutStoreName;
    private String mInStoreName;
    /**
     * Time in "yyyy-MM-dd HH:mm" form that is sent as atime_txt; it starts as the current time and
     * is replaced by the picker callback.
     */
    private String mDateTxt;
    /**
     * Required before submitting. It is seeded from init_info.shipp_type in the checkout reply and
     * replaced by the send type picker's result (request 1, result 700).
     */
    private String mSendTypeId;
    //备注等信息
    private PurchaseInitInfoBean mInitInfoBean;
    /**
     * Remark text and open flag. They come either from the checkout reply's first txt_ls entry or
     * from the remark screen's event.
     */
    private String mRemarkTxt;
    private String mIsOpen;
    private String mGoodCounts;
    /**
     * Source and destination warehouse ids. They are seeded by the checkout reply and replaced by
     * the warehouse picker results; the commit button rejects them when they are empty or reduce
     * to "0".
     */
    private String mOutStoreId;
    private String mInStoreId;
    private boolean mIsChangeTakeInfo;
    //需要打印
    private String mIsPrint = "2";
    /**
     * Built from the checkout reply's store_ls and offered in the print warehouse dialog.
     */
    private List<ScreenEntity> mPrintStoreList = new ArrayList<>();
    private CommonSelectMenuDialog mPrintStoreMenuDialog;
    private String mStoreIdPrint;
    /**
     * Handler uid sent as uid_cp. It defaults to the first user_ls entry of the checkout reply and
     * is replaced by the handler picker (request 2, result 200).
     */
    private String mUserId;
    /**
     * Starts as "2", which is neither transfer status id, so "2" is sent as isdo until the user
     * picks a status.
     */
    private String mIsDo = "2";
    /**
     * Remark images. Entries whose cutPath is uploaded get their fileName replaced by the returned
     * object key, and commitData sends the non-empty fileName values as txt_imgs.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LandanexOssManager ossManager;
    /**
     * 1 submits the order and 2 saves a draft. It is kept in a field because commitData is reached
     * only after the asynchronous credential request and uploads finish.
     */
    private int mCommitType;
    private OssStsConfig ossStsConfig;

    /**
     * The four bundle keys are read back in onBindView; addNum ends up in mGoodCounts.
     */
    public static StoreHouseSettleFragment newInstance(String orderType, String storeName1, String storeName2, String addNum) {
        StoreHouseSettleFragment tFragment = new StoreHouseSettleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str_order_type", orderType);
        bundle.putString("str_store_out_name_en", storeName1);
        bundle.putString("str_store_in_name_en", storeName2);
        bundle.putString("default_add_num", addNum);
        tFragment.setArguments(bundle);
        return tFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_settle_accounts_layout;
    }

    @Override
    public void requestData() {
        // Request type 1 is the checkout detail; its reply fills this page in loadData's first
        // branch.
        super.requestData();
        //结算详情接口
        mPresenter.executePostUrl(mActivity, UrlConstants.getCkOrderCheckout(), 1);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("确认调拨单");

        // Arguments are read after binding; the warehouse names shown later in loadData come from
        // here and not from the server.
        mOrderType = getArguments().getString("str_order_type");
        mOutStoreName = getArguments().getString("str_store_out_name_en");
        mInStoreName = getArguments().getString("str_store_in_name_en");
        mGoodCounts = getArguments().getString("default_add_num");
    }

    /**
     * Sets the date picker and the current time, builds both option lists and the three dialogs,
     * and shows or hides the remark and handler rows from stored settings.
     */
    @Override
    public void initData() {
        initDate();
        myDate = new Date().getTime();
        mDateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        mTransferTimeTv.setText(CommonUtils.setEmptyStr(mDateTxt));

        //调拨状态
        ScreenEntity st1 = new ScreenEntity();
        st1.setId("0");
        st1.setName("暂不调库");
        st1.setSelected(false);
        ScreenEntity st2 = new ScreenEntity();
        st2.setId("1");
        st2.setName("立即调库");
        st2.setSelected(false);
        mTransferStatus.add(st1);
        mTransferStatus.add(st2);

        //是否打印
        ScreenEntity st3 = new ScreenEntity();
        st3.setId("0");
        st3.setName("暂不打印");
        st3.setSelected(false);
        ScreenEntity st4 = new ScreenEntity();
        st4.setId("1");
        st4.setName("立即打印");
        st4.setSelected(false);
        mPrintSetList.add(st3);
        mPrintSetList.add(st4);
        // All three dialogs pass this fragment as their listener, so OnClick can tell them apart
        // only through mDialogType.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this);

        mPrintMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this);
        mPrintStoreMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择打印仓库", this);
        // The remark row shows only when the stored setting, after Global.subZeroAndDot, equals
        // "1". The default "" hides it.
        String enableRemark = (String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING_REMARK, "");
        if (Global.subZeroAndDot(enableRemark).equals("1")) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }
        // The handler row shows only when StoreHouseSettingSell.getIsSeller() returns "1".
        if (StoreHouseSettingSell.getIsSeller().equals("1")) {
            mStorehouseManLl.setVisibility(View.VISIBLE);
        } else {
            mStorehouseManLl.setVisibility(View.GONE);
        }
    }

    /**
     * The remark screen is started with startActivity and not for a result, so its edits come back
     * on this bus event.
     */
    @Override
    public void initListener() {
        //接收图片/文字键入
        mPresenter.mRxManager.on("edit_or_add_remark_complete", res -> {
            RemarkInputEntity entity = (RemarkInputEntity) res;
            if (entity != null) {
                mRemarkTxt = entity.getRemarkTxt();
                mIsOpen = entity.getIsopen();
                // Cleared before addAll so the list matches what the remark screen returned
                // instead of growing. A null media list leaves it empty, while text and open flag
                // are still overwritten.
                mediaList.clear();
                if (entity.getMediaList() != null) {
                    mediaList.addAll(entity.getMediaList());
                }
            }
        });
    }

    @OnClick({R.id.transfer_status_rl, R.id.transfer_time_ll, R.id.out_ll, R.id.in_ll, R.id.send_way_ll,
            R.id.storehouse_man_ll, R.id.print_set_ll, R.id.remark_ll, R.id.rl_more, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out_ll:
                // The source picker uses request 101 and the destination picker uses request 100.
                // onFragmentResult accepts them only with result codes 103 and 101 respectively.
                startForResult(StoreHouseSelectCkFragment.newInstance("1", mOutStoreId, "3"), 101);
                break;
            case R.id.in_ll:
                startForResult(StoreHouseSelectCkFragment.newInstance("2", mInStoreId, "3"), 100);
                break;
            case R.id.send_way_ll:
                //配送方式
                startForResult(PurchaseOrderSelectSendTypeFragment.newInstance(mSendTypeId), 1);
                break;
            case R.id.storehouse_man_ll:
                // Opens the handler picker only when CommonUtils.containsMyRights("94") holds;
                // otherwise the tap does nothing. The time row is gated the same way with "95".
                if (CommonUtils.containsMyRights("94")) {
                    startForResult(CommonHandlerFragment.newInstance(mUserId, "", "ck"), 2);
                }
                break;
            case R.id.transfer_status_rl:
                // Set before showing, so OnClick reads the selected position against
                // mTransferStatus.
                mDialogType = 1;
                if (mTransferStatus.size() > 0) {
                    mMenuDialog.setDialogData(mTransferStatus);
                    mMenuDialog.show();
                }
                break;
            case R.id.transfer_time_ll:
                if (CommonUtils.containsMyRights("95")) {
                    //选择时间
                    customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                }
                break;
            case R.id.remark_ll:
                // The current text, open flag and images are passed in so the remark screen starts
                // from them. The result returns through the "edit_or_add_remark_complete" event
                // subscribed in initListener.
                Intent intent = new Intent(mActivity, ContainTxtAndImagesRemarkActivity.class);
                intent.putExtra("content", mRemarkTxt);
                intent.putExtra("is_open", mIsOpen);
                intent.putExtra("local_images", (Serializable) mediaList);
                intent.putExtra("come_from", "storehouse_order_remark_settle_page");
                startActivity(intent);
                break;
            case R.id.print_set_ll:
                // Set before showing, so OnClick reads the position against mPrintSetList.
                mDialogType = 2;
                if (mPrintSetList.size() > 0) {
                    mPrintMenuDialog.setDialogData(mPrintSetList);
                    mPrintMenuDialog.show();
                }
                break;
            case R.id.tv_commit:
                // Set before validation, so that when the print warehouse dialog resumes
                // submission later, clickCommit still submits the order rather than a draft.
                mCommitType = 1;
                // Checks run in order: shipping method, source warehouse, destination warehouse.
                // The first failure shows a toast and stops without any request.
                if (TextUtils.isEmpty(mSendTypeId)) {
                    ToastUtil.success("请选择配送方式");
                    return;
                }
                if (TextUtils.isEmpty(mOutStoreId) || Global.subZeroAndDot(mOutStoreId).equals("0")) {
                    ToastUtil.success("请选择调出仓库");
                    return;
                }
                if (TextUtils.isEmpty(mInStoreId) || Global.subZeroAndDot(mInStoreId).equals("0")) {
                    ToastUtil.success("请选择调入仓库");
                    return;
                }
                boolean noOutStore = TextUtils.isEmpty(mOutStoreId) || mOutStoreId.equals("0");
                // The print warehouse is asked for only when printing is "1", there is no source
                // warehouse and no print warehouse has been chosen yet. Choosing one in that
                // dialog makes OnClick call clickCommit again.
                if (mIsPrint.equals("1") && noOutStore && TextUtils.isEmpty(mStoreIdPrint)) {
                    mDialogType = 3;
                    if (mPrintStoreList.size() > 0) {
                        mPrintStoreMenuDialog.setDialogData(mPrintStoreList);
                        mPrintStoreMenuDialog.show();
                    } else {
                        ToastUtil.success("请设置仓库");
                    }
                    return;
                }
                clickCommit();
                break;
            case R.id.rl_more:
                showMoreDialog();
                break;
        }
    }

    /**
     * With images, request type 4 fetches storage credentials, and loadData then starts
     * upImage(0), which ends in commitData. Without images it goes straight to commitData. Both
     * paths use the mCommitType set by the caller.
     */
    private void clickCommit() {
        if (mediaList != null && mediaList.size() > 0) {
            mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 4);
        } else {
            commitData(mCommitType);
        }
    }

    /**
     * 更多
     */
    private void showMoreDialog() {
        // Save draft sets mCommitType to 2 and goes through clickCommit without the checks of the
        // commit button. Abandon posts a cart save with empty set to "1", and its reply pops this
        // page in loadData.
        final List<BottomEntity> datas = new ArrayList<>();
        datas.add(new BottomEntity(R.mipmap.kdan06, "保存草稿", 1));
        datas.add(new BottomEntity(R.mipmap.kdan04, "放弃开单", 2));
        DialogUtils.showBottomMenuDialog(mActivity, datas, position -> {
            // The tapped position indexes datas, and the action is chosen by the entry's sort
            // value (1 draft, 2 abandon) rather than by its position.
            BottomEntity entity = datas.get(position);
            if (entity.getSort() == 1) {
                mCommitType = 2;
                clickCommit();
            } else if (entity.getSort() == 2) {
                PurchaseOrderCartSaveReqEntity entity1 = new PurchaseOrderCartSaveReqEntity();
                entity1.setEmpty("1");
                mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), entity1, MyConstants.INT_GIVE_UP_OPEN);
            }
        });
    }

    /**
     * Warehouse ids and remark text are set only when non-empty, so empty values are left out of
     * the request. Type 1 posts with request type 2. Type 2 also sets backup to "1" and posts with
     * request type 3. Any other value sends nothing.
     */
    private void commitData(int commitType) {
        PurchaseOrderAddResEntity entity = new PurchaseOrderAddResEntity();
        entity.setShipp_type(mSendTypeId);
        if (!TextUtils.isEmpty(mOutStoreId)) {
            entity.setStoreid(mOutStoreId);
        }
        if (!TextUtils.isEmpty(mInStoreId)) {
            entity.setStoreid2(mInStoreId);
        }
        entity.setIsdo(mIsDo);
        entity.setAtime_txt(mDateTxt);
        entity.setUid_cp(mUserId);

        //需要打印
        entity.setIsprint(mIsPrint);
        entity.setStoreid_print(mStoreIdPrint);
        if (!CommonUtils.isEmpty(mRemarkTxt)) {
            entity.setTxt(mRemarkTxt);
        }
        entity.setIsopen(mIsOpen);
        if (mediaList != null && mediaList.size() > 0) {
            List<String> imgList = new ArrayList<>();
            // Only entries with a non-empty fileName are sent. An image with no upload key and no
            // server name is therefore dropped from txt_imgs.
            for (int j = 0; j < mediaList.size(); j++) {
                if (!TextUtils.isEmpty(mediaList.get(j).getFileName())) {
                    imgList.add(mediaList.get(j).getFileName());
                }
            }
            entity.setTxt_imgs(imgList);
        }
        if (commitType == 1) {
            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAdd(), entity, 2);
        } else if (commitType == 2) {
            entity.setBackup("1");
            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAdd(), entity, 3);
        }
    }

    @Override
    public void loadData(Object object) {
        // Dispatches on the request type given when posting: 1 is checkout, 2 is order, 3 is
        // draft, INT_GIVE_UP_OPEN is abandon and 4 is storage credentials.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 1) {// 结算详情接口
                PurchaseOrderCheckoutResEntity entity = (PurchaseOrderCheckoutResEntity) mPresenter.toBean(PurchaseOrderCheckoutResEntity.class, baseEntity);//采购结算数据
                if (entity.getData() != null) {
                    // Stored in the static OrderData so it outlives this page; onFragmentResult's
                    // 102 branch reads its address info.
                    OrderData.mPurchaseCheckOutData = entity.getData();
                    // Server ids replace whatever was held, but the labels use the names from the
                    // arguments, with a prompt when a name is empty.
                    mOutStoreId = entity.getData().getStoreid();
                    mInStoreId = entity.getData().getStoreid2();
                    mOutWarehouseTv.setText(TextUtils.isEmpty(mOutStoreName) ? "请选择调出仓库" : mOutStoreName);
                    mInWarehouseTv.setText(TextUtils.isEmpty(mInStoreName) ? "请选择调入仓库" : mInStoreName);

                    mTvAmount.setText(CommonUtils.setEmptyStr(entity.getData().getNum_totle()));
                    mTvDealAmount.setText(entity.getData().getAmount_totle() + "");
                    mTransferTimeTv.setText(entity.getData().getTime());

                    // The first listed user becomes the default handler; with no users, mUserId
                    // stays as it was.
                    if (entity.getData().getUser_ls() != null && entity.getData().getUser_ls().size() > 0) {
                        PurchaseUserLsBean lsBean = entity.getData().getUser_ls().get(0);
                        mUserId = lsBean.getUid();
                        mStorehouseManTv.setText(CommonUtils.setEmptyStr(lsBean.getUname()));
                    }

                    mInitInfoBean = entity.getData().getInit_info();

                    if (mInitInfoBean != null) {
                        //备注等信息
                        mSendTypeId = mInitInfoBean.getShipp_type();
                        if (!TextUtils.isEmpty(mSendTypeId)) {
                            for (int i = 0; i < entity.getData().getShipp_ls().size(); i++) {
                                PurchaseShippLsBean lsBean = entity.getData().getShipp_ls().get(i);
                                if (lsBean.getId().equals(mSendTypeId)) {
                                    mSendWayNameTv.setText(lsBean.getTitle());
                                    break;
                                }
                            }
                        }
                        // Cleared whenever init_info is present, and only the first txt_ls entry
                        // is used. Its img_s goes to cutPath, which upImage tests, and img_0 goes
                        // to fileName, which commitData sends.
                        mediaList.clear();
                        if (mInitInfoBean.getTxt_ls() != null && mInitInfoBean.getTxt_ls().size() > 0) {
                            RemarkTxtLsEntity remarkTxtLsEntity = mInitInfoBean.getTxt_ls().get(0);
                            mRemarkTxt = remarkTxtLsEntity.getTxt();
                            mIsOpen = remarkTxtLsEntity.getIsopen() + "";
                            for (int j = 0; remarkTxtLsEntity.getImgs() != null && j < remarkTxtLsEntity.getImgs().size(); j++) {
                                RemarkTxtLsEntity.ImgsBean imgsBean = remarkTxtLsEntity.getImgs().get(j);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(imgsBean.getImg_s());
                                media.setPath(imgsBean.getImg_b());
                                media.setFileName(imgsBean.getImg_0());
                                mediaList.add(media);
                            }
                        }
                    }
                    // Rebuilt only when store_ls is non-empty. Otherwise the list stays empty, and
                    // the commit button then shows "请设置仓库" instead of the dialog.
                    if (entity.getData().getStore_ls() != null && entity.getData().getStore_ls().size() > 0) {
                        mPrintStoreList.clear();
                        for (int i = 0; i < entity.getData().getStore_ls().size(); i++) {
                            PurchaseStoreLsBean storeLsBean = entity.getData().getStore_ls().get(i);
                            ScreenEntity se = new ScreenEntity();
                            se.setId(storeLsBean.getId());
                            se.setName(storeLsBean.getName());
                            se.setSelected(false);
                            mPrintStoreList.add(se);
                        }
                    }
                }
            } else if (baseEntity.getType() == 2 || baseEntity.getType() == 3 || baseEntity.getType() == MyConstants.INT_GIVE_UP_OPEN) {
                //开单;//保存草稿;//放弃开单
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("storehouse_open_order_settle_draft_save", "");
                pop();
            } else if (baseEntity.getType() == 4) {//获取oss配置
                // Credentials are stored, the storage manager is obtained with them and the upload
                // chain starts at the first image. If data is null, nothing more happens and
                // nothing is submitted.
                OssStsConfigEntity ossBaseEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossBaseEntity.getData() != null) {
                    ossStsConfig = ossBaseEntity.getData();
                    //初始化阿里云oss
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage(0);
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void upImage(final int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            String path = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
                if (mediaList.size() > pt + 1) {
                    int j = pt + 1;
                    upImage(j);
                } else {
                    commitData(mCommitType);
                }
            } else if (!TextUtils.isEmpty(path)) {
                // The listener is set on the shared manager after the upload call; each step's
                // callback captures its own pt.
                ossManager.uploadGoods(path);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        // The object key replaces fileName, and commitData sends it as the image
                        // name.
                        mediaList.get(pt).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > (pt + 1)) {
                            upImage(pt + 1);
                        } else {
                            commitData(mCommitType);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        KLog.i("fail msg= " + msg);
                        // On failure the chain stops: the toast and the end of the loading state
                        // are posted to the UI thread, and nothing is submitted.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                // An entry with an empty cutPath goes straight to commitData, so the chain ends at
                // that entry.
                commitData(mCommitType);
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    private void initDate() {
        // The picker spans 1970 to 2100. The callback reformats the chosen timestamp into the same
        // "yyyy-MM-dd HH:mm" pattern for mDateTxt and the label.
        customDatePicker1 = new CustomDatePicker(mActivity, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(String timestamp) {
                mDateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", timestamp);
                mTransferTimeTv.setText(CommonUtils.setEmptyStr(mDateTxt));
            }
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Each branch pairs a request code with the result code its picker returns: 102 with 200
        // (shipping info in OrderData), 100 with 101 (destination), 101 with 103 (source), 1 with
        // 700 (shipping method) and 2 with 200 (handler).
        if (requestCode == 102 && resultCode == 200) {
            //预计送货时间配送方式
            mIsChangeTakeInfo = true;
            // This branch reads the shipping name from the shared checkout data rather than from
            // the result bundle.
            String sendId = OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeName();
            mSendWayNameTv.setText(sendId);
        } else if (requestCode == 100) {//返回的结果  入仓
            if (resultCode == 101) {
                String stock_id = data.getString("stock_id");
                mInStoreId = stock_id;
                String stock_name = data.getString("stock_name");
                mInWarehouseTv.setText(stock_name);
            }
        } else if (requestCode == 101) {
            if (resultCode == 103) {
                String stock_id = data.getString("stock_id");
                mOutStoreId = stock_id;
                String stock_name = data.getString("stock_name");
                mOutWarehouseTv.setText(stock_name);
            }
        } else if (requestCode == 1 && resultCode == 700) {
            //配送方式
            String send_name = data.getString("send_name");
            mSendTypeId = data.getString("send_type_id");
            mSendWayNameTv.setText(send_name);
        } else if (requestCode == 2 && resultCode == 200) {
            mUserId = data.getString("handler_uid");
            String name = data.getString("handler_title");
            mStorehouseManTv.setText(CommonUtils.setEmptyStr(name));

        }
    }

    @Override
    public void OnClick(int position, int sort) {
        if (mDialogType == 1) {//调拨状态
            ScreenEntity entity1 = mTransferStatus.get(position);
            mIsDo = entity1.getId();
            mTransferStatusTv.setText(entity1.getName());
            mMenuDialog.setSelectPosition(position);
        } else if (mDialogType == 2) {//是否打印
            ScreenEntity entity2 = mPrintSetList.get(position);
            mIsPrint = entity2.getId();
            mPrintSetTv.setText(entity2.getName());
            mPrintMenuDialog.setSelectPosition(position);
        } else if (mDialogType == 3) {//打印仓库
            // Choosing a print warehouse resumes submission immediately, using the mCommitType
            // already set by the commit button.
            ScreenEntity entity3 = mPrintStoreList.get(position);
            mStoreIdPrint = entity3.getId();
            mPrintStoreMenuDialog.setSelectPosition(position);
            clickCommit();
        }
    }
}
