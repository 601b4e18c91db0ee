/*
 * Confirms a merge of several storehouse orders into one. It posts the order ids to a checkout
 * endpoint and shows the returned address list, count, amount, time and default handler. It then
 * collects the delivery method, print choice and print store, handler, time and a remark with
 * images. Responses reach loadData keyed by request type: 1 for checkout, 2 or 3 for the merge
 * submit, 4 for the OSS STS config. On commit, images are uploaded one by one before the merge
 * request is posted, and child-screen results come back through onFragmentResult under request
 * codes 102 (delivery) and 2 (handler).
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.AddLineDataBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.remark.RemarkInputEntity;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseMergeReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseUserLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseDistrictLsEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseEditAddressInfoEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.sale.activity.remark.ContainTxtAndImagesRemarkActivity;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseMergeCheckoutAddressLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.StoreHouseSettingSell;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreHouseMergeSettleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.send_way_name_tv)
    TextView mSendWayNameTv;
    @BindView(R.id.transfer_status_rl)
    LinearLayout mTransferStatusRl;
    @BindView(R.id.merge_address_rv)
    RecyclerView mMergeAddressRv;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_deal_amount)
    TextView mTvDealAmount;
    @BindView(R.id.store_title_tv)
    TextView mStoreTitleTv;
    @BindView(R.id.out_and_in_store_tv)
    TextView mOutAndInStoreTv;
    @BindView(R.id.time_title_tv)
    TextView mTimeTitleTv;
    @BindView(R.id.out_and_in_time_tv)
    TextView mOutAndInTimeTv;
    @BindView(R.id.print_set_tv)
    TextView mPrintSetTv;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.storehouse_man_tv)
    TextView mStorehouseManTv;
    @BindView(R.id.storehouse_man_ll)
    LinearLayout mStorehouseManLl;

    /**
     * Built in initDate before initData sets the default time; its callback is the only place
     * besides initData that rewrites mDateTxt.
     */
    private CustomDatePicker customDatePicker1;
    /**
     * Holds two fixed entries with ids "0" and "1"; the picked id becomes mIsPrint.
     */
    private List<ScreenEntity> mPrintSetList = new ArrayList<>();
    /**
     * Filled from the cached store JSON in initData, leaving out any store whose id is "0".
     */
    private List<ScreenEntity> mPrintStoreList = new ArrayList<>();
    private String mOrderType;
    /**
     * mIsOpen, mRemarkTxt and the images come from the remark editor event; mDateTxt is sent as
     * atime_txt in "yyyy-MM-dd HH:mm" form.
     */
    private String mIsOpen, mRemarkTxt, mDateTxt;
    /**
     * Handler uid sent as uid_cp, taken from the first checkout user or from the handler picker
     * result.
     */
    private String mUserId;
    private CommonSelectMenuDialog mPrintMenuDialog;        //打印方式对话框
    private CommonSelectMenuDialog mPrintStoreMenuDialog;   //打印仓库对话框

    /**
     * Both menu dialogs report through the same OnClick, which ignores dialogId, so this value
     * decides which list the position indexes: 2 for print mode, 1 for print store.
     */
    private int mDialogType = 0;            //判断什么对话框
    /**
     * Starts as "2", which matches neither menu id, so a commit before any print choice never asks
     * for a print store.
     */
    private String mIsPrint = "2";
    /**
     * Once set by the store dialog, later commits skip the store prompt and send this id as
     * storeid_print.
     */
    private String mStoreIdPrint;
    /**
     * mSendType comes from the delivery editor, and "3" selects the district/address-list shipping
     * branch; mSendTypeId is the address entity's shipp_type and is sent as shipp_type.
     */
    private String mSendType, mSendTypeId;
    /**
     * Set to an empty entity in onBindView so the delivery editor always receives an object, then
     * replaced by each delivery result.
     */
    private StoreHouseEditAddressInfoEntity mAddressInfoEntity;
    private StoreHouseMergeCheckoutAddressLsAdapter mAddressLsAdapter;

    /**
     * commitData posts only when this is 1, and the commit button sets it before any check.
     */
    private int mCommitType;

    /**
     * Order ids from the arguments, sent both to checkout and to the merge submit.
     */
    private ArrayList<String> mOrderLs = new ArrayList<>();
    /**
     * Used only in the mSendType "3" branch and refreshed only by a 201 delivery result; a 200
     * result keeps the previous lists.
     */
    private List<StoreHouseDistrictLsEntity.LsBean> mDistrictLs = new ArrayList<>();
    private List<AddLineDataBean> mAddressLs = new ArrayList<>();
    /**
     * False until the delivery editor returns once; it is passed back to that editor on each later
     * open.
     */
    private boolean mIsChangeTakeInfo;

    //oss
    private OssStsConfig ossStsConfig;
    /**
     * Created from the STS config in the type 4 response, so it exists only after an upload round
     * has started.
     */
    private LandanexOssManager ossManager;
    /**
     * Local images from the remark editor; after upload each entry's fileName holds the OSS object
     * key, and only non-empty file names are sent as txt_imgs.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Time the screen loaded, used only as the picker's starting value; picking a time does not
     * change it.
     */
    private long myDate;

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_merge_settle_accounts_layout;
    }

    /**
     * 创建fragment的入口
     */
    public static StoreHouseMergeSettleFragment newInstance(String orderType,
                                                                ArrayList<String> orderLs) {
        // The argument keys "str_order_type" and "str_order_id" must match the ones read in
        // onBindView.
        StoreHouseMergeSettleFragment fragment = new StoreHouseMergeSettleFragment();
        Bundle args = new Bundle();
        args.putString("str_order_type", orderType);
        args.putStringArrayList("str_order_id", orderLs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);

        mTitleContentTv.setText("确认合并单");

        // getArguments is dereferenced directly, so the fragment has to be created through
        // newInstance.
        mOrderType = getArguments().getString("str_order_type");
        mOrderLs = getArguments().getStringArrayList("str_order_id");
        initAdapter();
        // Starts empty so the delivery editor gets a non-null object before any result exists.
        mAddressInfoEntity = new StoreHouseEditAddressInfoEntity();
    }

    private void initAdapter() {
        // The adapter starts with no rows; the checkout response fills it with the order list.
        mAddressLsAdapter = new StoreHouseMergeCheckoutAddressLsAdapter(null, mOrderType);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mMergeAddressRv, mAddressLsAdapter);
    }

    @Override
    public void initData() {
        // The picker is built first so the time row can open it; it starts from myDate, the
        // current time.
        initDate();
        myDate = new Date().getTime();
        mDateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        mOutAndInTimeTv.setText(CommonUtils.setEmptyStr(mDateTxt));
        ScreenEntity entity;
        entity = new ScreenEntity();
        entity.setId("0");
        entity.setName("暂不打印");
        entity.setSelected(false);
        mPrintSetList.add(entity);

        ScreenEntity entity1;
        entity1 = new ScreenEntity();
        entity1.setId("1");
        entity1.setName("立即打印");
        entity1.setSelected(false);
        mPrintSetList.add(entity1);

        mPrintMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this);
        mPrintStoreMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择打印仓库", this);

        // Checkout is requested only for a non-empty id list; with no ids the totals, address rows
        // and default handler stay unset.
        if (mOrderLs != null && mOrderLs.size() > 0) {
            StoreHouseMergeReq purchaseCheckoutReq = new StoreHouseMergeReq();
            purchaseCheckoutReq.setType(String.valueOf(mOrderType));
            purchaseCheckoutReq.setOdid_ls(mOrderLs);
            // Request type 1 routes the reply to the checkout branch of loadData.
            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderMergeCheckout(), purchaseCheckoutReq, 1);
        }
        // The remark row is shown only when the stored setting, after Global.subZeroAndDot, equals
        // "1"; a missing setting defaults to "" and hides it.
        String isInputVisit = Global.subZeroAndDot((String) SPUtils.get(mActivity,
                KeyConstants.STOREHOUSE_ORDER_SETTING_REMARK, ""));
        if (isInputVisit.equals("1")) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }
        // The handler row follows the seller setting, visible only for "1".
        if (StoreHouseSettingSell.getIsSeller().equals("1")) {
            mStorehouseManLl.setVisibility(View.VISIBLE);
        } else {
            mStorehouseManLl.setVisibility(View.GONE);
        }

        // The print store list comes from JSON cached in shared preferences; if nothing is cached
        // the list stays empty and a print commit shows "请设置仓库".
        String jsonLs = (String) SPUtils.get(mActivity, "storehouse_save_store_ls_data_list", "");
        if (!TextUtils.isEmpty(jsonLs)) {
            List<StockDataBean> mStoreData = new Gson().fromJson(jsonLs, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (mStoreData.size() > 0) {
                mPrintStoreList.clear();
                for (int j = 0; j < mStoreData.size(); j++) {
                    ScreenEntity entity2 = new ScreenEntity();
                    if (!mStoreData.get(j).getId().equals("0")) {
                        entity2.setName(mStoreData.get(j).getName());
                        entity2.setId(mStoreData.get(j).getId());
                        entity2.setSelected(false);
                        mPrintStoreList.add(entity2);
                    }
                }
            }
        }
    }

    @Override
    public void loadData(Object data) {
        // Dispatches on the request type given to the presenter when the call was made.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                PurchaseOrderCheckoutResEntity entity = (PurchaseOrderCheckoutResEntity) mPresenter.toBean(PurchaseOrderCheckoutResEntity.class, baseEntity);
                if (entity.getData() != null) {
                    // Keeps the whole checkout result in the shared OrderData holder.
                    OrderData.mPurchaseCheckOutData = entity.getData();
                    if (entity.getData().getOrder_ls() != null && entity.getData().getOrder_ls().size() > 0) {
                        // An empty or missing order list leaves the adapter unchanged, not
                        // cleared.
                        mAddressLsAdapter.setNewData(entity.getData().getOrder_ls());
                    }
                    mTvAmount.setText(CommonUtils.setEmptyStr(entity.getData().getNumber()));
                    mTvDealAmount.setText(entity.getData().getAmount() + "");
                    // Only the label shows the server time; mDateTxt keeps the local time unless
                    // the picker is used, so the submit sends the local value.
                    mOutAndInTimeTv.setText(entity.getData().getTime());
                    if (entity.getData().getUser_ls() != null && entity.getData().getUser_ls().size() > 0) {
                        // The first returned user becomes the default handler; with no users
                        // mUserId stays null.
                        PurchaseUserLsBean bean = entity.getData().getUser_ls().get(0);
                        mUserId = bean.getUid();
                        mStorehouseManTv.setText(CommonUtils.setEmptyStr(bean.getUname()));
                    }
                }
            } else if (baseEntity.getType() == 2 || baseEntity.getType() == 3) {
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("storehouse_open_order_settle_draft_save", "");
                pop();
            } else if (baseEntity.getType() == 4) {
                // Type 4 starts the upload chain at index 0; if the config has no data, nothing is
                // uploaded and the merge is never posted.
                OssStsConfigEntity configEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (configEntity.getData() != null) {
                    ossStsConfig = configEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage(0);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object errCode) {

    }

    @Override
    public void initListener() {
        // The remark editor publishes its result on this Rx event instead of returning an activity
        // result.
        mPresenter.mRxManager.on("edit_or_add_remark_complete", o -> {
            RemarkInputEntity remarkInputEntity = (RemarkInputEntity) o;
            if (remarkInputEntity != null) {
                mRemarkTxt = remarkInputEntity.getRemarkTxt();
                mIsOpen = remarkInputEntity.getIsopen();
                // The editor sends no media list once every image is removed, so mediaList is
                // always replaced.
                mediaList.clear();
                if (remarkInputEntity.getMediaList() != null) {
                    mediaList.addAll(remarkInputEntity.getMediaList());
                }
            }
        });
    }

    @OnClick({R.id.tv_commit, R.id.print_set_ll, R.id.remark_ll, R.id.storehouse_man_ll, R.id.send_way_ll, R.id.transfer_time_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // The commit type is set before validation so a commit resumed from the store
                // dialog still posts.
                mCommitType = 1;
                if (TextUtils.isEmpty(mSendType)) {
                    ToastUtil.success("请选择配送方式");
                    return;
                }
                // The print store is required only for "立即打印" (id "1"); picking a store in the
                // dialog resumes the commit through OnClick.
                if (mIsPrint.equals("1") && TextUtils.isEmpty(mStoreIdPrint)) {
                    mDialogType = 1;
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
            case R.id.print_set_ll:
                mDialogType = 2;
                if (mPrintSetList.size() > 0) {
                    mPrintMenuDialog.setDialogData(mPrintSetList);
                    mPrintMenuDialog.show();
                }
                break;
            case R.id.remark_ll:
                Intent intent = new Intent(mActivity, ContainTxtAndImagesRemarkActivity.class);
                intent.putExtra("content", mRemarkTxt);
                intent.putExtra("is_open", mIsOpen);
                intent.putExtra("local_images", (Serializable) mediaList);
                intent.putExtra("come_from", "storehouse_order_remark_settle_page");
                startActivity(intent);
                break;
            case R.id.storehouse_man_ll:
                if (CommonUtils.containsMyRights("94")) {
                    // The handler picker needs right "94"; its result comes back under request
                    // code 2.
                    startForResult(CommonHandlerFragment.newInstance(mUserId, "", "ck"), 2);
                }
                break;
            case R.id.send_way_ll:
                // Passes the current delivery state so the editor can prefill it; the result
                // returns under code 102 with 200 or 201.
                startForResult(StoreHouseMergeEditSendAddressFragment.newInstance(mOrderType, mIsChangeTakeInfo, mSendType, mAddressInfoEntity), 102);
                break;
            case R.id.transfer_time_ll:
                if (CommonUtils.containsMyRights("95")) {
                    // Needs right "95"; the picker always reopens at the screen-open time, not the
                    // last pick.
                    customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                }
                break;
        }
    }

    /**
     * With images, an STS request (type 4) comes first, and commitData runs only after the upload
     * chain ends; without images the merge is posted at once.
     */
    private void clickCommit() {
        if (mediaList != null && mediaList.size() > 0) {
            //上传oss
            mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 4);
        } else {
            commitData(mCommitType);
        }
    }

    /**
     * Builds the merge body from the screen's current state; it sends nothing itself unless
     * commitType is 1.
     */
    private void commitData(int commitType) {
        PurchaseOrderAddResEntity entity = new PurchaseOrderAddResEntity();
        entity.setType(mOrderType);
        entity.setOdid_ls(mOrderLs);
        entity.setAtime_txt(mDateTxt);
        entity.setUid_cp(mUserId);
        entity.setIsprint(mIsPrint);
        entity.setStoreid_print(mStoreIdPrint);
        // txt is left out for an empty remark, while isopen is always set and may be null.
        if (!CommonUtils.isEmpty(mRemarkTxt)) {
            entity.setTxt(mRemarkTxt);
        }
        entity.setIsopen(mIsOpen);
        // Skips images without a file name; for example, three media of which one has an empty
        // fileName give a two-entry txt_imgs list.
        if (mediaList != null && mediaList.size() > 0) {
            List<String> mPicLs = new ArrayList<>();
            for (int j = 0; j < mediaList.size(); j++) {
                if (!TextUtils.isEmpty(mediaList.get(j).getFileName())) {
                    mPicLs.add(mediaList.get(j).getFileName());
                }
            }
            entity.setTxt_imgs(mPicLs);
        }
        //配送方式
        entity.setShipp_type(mSendTypeId);
        // shipp_info is attached only when the delivery editor supplied a shipp_type.
        if (mAddressInfoEntity != null && !TextUtils.isEmpty(mAddressInfoEntity.getShipp_type())) {
            PurchaseOrderAddResEntity.ShippInfoBean shippInfoBean = new PurchaseOrderAddResEntity.ShippInfoBean();
            setShippInfoForCommit(entity, shippInfoBean);
        }
        if (commitType == 1) {
            // Posted as type 2, so the response closes the screen in loadData.
            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAddMerge(), entity, 2);
        }
    }

    private void initDate() {
        // The callback reformats the picked timestamp into the same pattern, between 1970 and
        // 2100, and updates both mDateTxt and the label.
        customDatePicker1 = new CustomDatePicker(mActivity, timestamp -> {
            mDateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm",
                    "yyyy-MM-dd HH:mm", timestamp);
            mOutAndInTimeTv.setText(CommonUtils.setEmptyStr(mDateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");

        customDatePicker1.showSpecificTime(2);
        // Stops the picker wheels from wrapping around.
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Code 200 updates only the delivery type and name; code 201 also replaces the district
        // and address lists used for type "3". Both assume a non-null data bundle.
        if (requestCode == 102 && resultCode == 200) {
            mIsChangeTakeInfo = true;
            mAddressInfoEntity = (StoreHouseEditAddressInfoEntity) data.getSerializable("address_info");
            if (mAddressInfoEntity != null) {
                mSendTypeId = mAddressInfoEntity.getShipp_type();
                mSendWayNameTv.setText(mAddressInfoEntity.getSendTypeName());
            }
            mSendType = data.getString("str_send_type");
        } else if (requestCode == 102 && resultCode == 201) {
            mIsChangeTakeInfo = true;
            mAddressInfoEntity = (StoreHouseEditAddressInfoEntity) data.getSerializable("address_info");
            if (mAddressInfoEntity != null) {
                mSendTypeId = mAddressInfoEntity.getShipp_type();
                mDistrictLs = mAddressInfoEntity.getDistrict_ls();
                mAddressLs = mAddressInfoEntity.getAddress_ls();
                mSendWayNameTv.setText(mAddressInfoEntity.getSendTypeName());
            }
            mSendType = data.getString("str_send_type");
        } else if (requestCode == 2 && resultCode == 200) {
            //处理业务员回调
            mUserId = data.getString("handler_uid");
            // Only the handler name is shown; the uid above is what gets submitted.
            String handlerName = data.getString("handler_title");
            mStorehouseManTv.setText(CommonUtils.setEmptyStr(handlerName));
        }
    }


    @Override
    public void OnClick(int dialogId, int currentPosition) {
        // The store branch calls clickCommit directly, which relies on the send-type check the
        // button already passed.
        if (mDialogType == 2) {
            ScreenEntity screenEntity = mPrintSetList.get(currentPosition);
            mIsPrint = screenEntity.getId();
            mPrintSetTv.setText(screenEntity.getName());
            mPrintMenuDialog.setSelectPosition(currentPosition);
        } else if (mDialogType == 1) {
            ScreenEntity screenEntity = mPrintStoreList.get(currentPosition);
            mStoreIdPrint = screenEntity.getId();
            mPrintStoreMenuDialog.setSelectPosition(currentPosition);
            clickCommit();
        }
    }

    private void setShippInfoForCommit(PurchaseOrderAddResEntity entity, PurchaseOrderAddResEntity.ShippInfoBean shippInfoBean) {
        // Type "3" sends lists of district titles and address contents; every other type sends one
        // structured address from mAddressInfoEntity.
        if (!TextUtils.isEmpty(mSendType) && mSendType.equals("3")) {
            if (mDistrictLs != null && mDistrictLs.size() > 0) {
                List<String> districtLs = new ArrayList<>();
                for (int j = 0; j < mDistrictLs.size(); j++) {
                    districtLs.add(mDistrictLs.get(j).getTitle());
                }
                shippInfoBean.setDistrict_ls(districtLs);
            }
            if (mAddressLs != null && mAddressLs.size() > 0) {
                List<String> addressLs = new ArrayList<>();
                for (int j = 0; j < mAddressLs.size(); j++) {
                    addressLs.add(mAddressLs.get(j).getContent());
                }
                shippInfoBean.setAddress_ls(addressLs);
            }
        } else {
            shippInfoBean.setAddress(mAddressInfoEntity.getAddress());
            shippInfoBean.setAddressee(mAddressInfoEntity.getTakePerson());
            shippInfoBean.setArea(mAddressInfoEntity.getArea());
            shippInfoBean.setCity(mAddressInfoEntity.getCity());
            shippInfoBean.setProvince(mAddressInfoEntity.getProvince());
            shippInfoBean.setCellphone(mAddressInfoEntity.getCellphone());
            // A district still holding the "请选择" prompt is sent as empty.
            if (!TextUtils.isEmpty(mAddressInfoEntity.getDistrict()) && mAddressInfoEntity.getDistrict().contains("请选择")) {
                shippInfoBean.setDistrict("");
            } else {
                shippInfoBean.setDistrict(mAddressInfoEntity.getDistrict());
            }
        }
        entity.setShipp_info(shippInfoBean);
    }

    /**
     * Walks mediaList from position upward, one image at a time, so uploads run in order and the
     * last one triggers commitData.
     */
    private void upImage(int position) {
        if (mediaList != null && mediaList.size() > position) {
            String skuPicPath = mediaList.get(position).getCutPath();
            // An image already at a network path is not uploaded again and keeps its existing
            // fileName.
            if (!TextUtils.isEmpty(skuPicPath) && CommonUtils.isNetImage(skuPicPath)) {
                if (mediaList.size() > (position + 1)) {
                    upImage(position + 1);
                } else {
                    commitData(mCommitType);
                }
            } else if (!TextUtils.isEmpty(skuPicPath)) {
                ossManager.uploadRemarkImage(skuPicPath);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String objectValue) {
                        KLog.i("success objectKey= " + objectKey);
                        // The object key becomes the fileName that commitData later sends in
                        // txt_imgs.
                        mediaList.get(position).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > (position + 1)) {
                            upImage(position + 1);
                        } else {
                            commitData(mCommitType);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        KLog.i("fail msg= " + message);
                        // On failure the chain stops without posting the merge; with three images
                        // and the second failing, the third is never uploaded, so the toast and
                        // request end run on the UI thread.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                // An entry with an empty cut path ends the chain right away and posts with the
                // file names gathered so far.
                commitData(mCommitType);
            }

        }
    }
}
