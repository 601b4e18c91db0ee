/*
 * Lets the user edit how a storehouse order is sent and where it goes, on a screen with two
 * panels. One panel is a consignee, phone, district and address form; the other is a self-built
 * delivery line with an area grid, line rows, a name and a remark. Arguments give the order type,
 * the send type and any earlier area and line lists. initData fills the screen from the address
 * info held in the static OrderData.mPurchaseCheckOutData and picks a panel by send type. Picking
 * a new send type (request 700) switches panels again. Saving either writes address info back into
 * OrderData and returns result 200, or returns the area and line lists with result 201, directly
 * or after the server accepts a new line.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.animation.Animator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.AddLineDataBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.DelivertLineResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseAddressInfoBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseDistrictLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtDeleteAdapter2;
import com.landanex.aimi.module.setting.base_setting.adpater.DeliveryLineAdapter;
import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseOrderSelectSendTypeFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.addressSelect.AddressSelectView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

public class StoreHouseOrderEditSendAddressFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.et_consignee)
    EditText et_consignee;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.ll_area)
    LinearLayout mLlArea;
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    /**
     * Taken from OrderData in initData; setTakeInfo and commonSendWayCommit read it, so both rely
     * on initData having found non-null address info.
     */
    private PurchaseAddressInfoBean mAddressInfoBean;
    /**
     * Set by any edit of consignee, phone or address. At commit it decides between building a
     * whole new address bean and updating only the send type. TextWatcher also fires on setText,
     * so if the watchers are attached before setTakeInfo fills the fields, the flag is already
     * true.
     */
    private boolean isChangeAddress = false;
    private String mSendName = "";
    /**
     * Drives which panel shows and which commit path runs; "3" selects the self-built line panel.
     * It comes from the arguments, from the first shipping option, or from the send-type picker
     * result.
     */
    private String mSendType;
    /**
     * Region ids come from the saved address in setTakeInfo or from the district dialog, and are
     * copied into the new bean at commit.
     */
    private String areaId;
    private String cityId;
    private String provinceId;
    private String sendTypeId;
    @BindView(R.id.name_and_company_rl)
    RelativeLayout mNameAndCompanyRl;
    @BindView(R.id.send_des_tv)
    TextView mSendDesTv;
    @BindView(R.id.address_des_tv)
    TextView mAddressDesTv;


    private DeliveryLineAdapter mLineAdapter;
    private CommonTxtDeleteAdapter2 mAreaAdapter;
    @BindView(R.id.save_and_add_btn)
    TextView mSaveAndAddBtn;
    @BindView(R.id.rv_area)
    RecyclerView mRvArea;
    @BindView(R.id.delivery_add_line_ll)
    LinearLayout mDeliveryAddLineLl;
    @BindView(R.id.common_send_ll)
    LinearLayout mCommonSendLl;

    @BindView(R.id.edt_name)
    FormattedEditText mEdtName;
    @BindView(R.id.edt_remark)
    FormattedEditText mEdtRemark;
    @BindView(R.id.rv_line)
    RecyclerView mRvLine;
    @BindView(R.id.returnTv)
    ImageView mReturnIv;
    /**
     * Lines typed in the batch dialog, rebuilt on every text change and read when the dialog is
     * confirmed.
     */
    String[] mInputLine;
    private String mOrderType;
    private boolean mIsChangeTakeInfo = false;

    @BindView(R.id.rlDistrict)
    RelativeLayout rlDistrict;
    @BindView(R.id.tvDistrict)
    TextView tvDistrict;
    /**
     * Set only by the district dialog; while empty, commit keeps the district text already stored
     * in the address info.
     */
    private String districtTxt;
    @BindView(R.id.tv_batch)
    TextView mTvBatch;
    @BindView(R.id.tv_send_type)
    TextView tv_send_type;

    /**
     * Both lists are replaced in onBindView by the argument values, which may be null;
     * setIntentData checks for that.
     */
    private List<StoreHouseDistrictLsEntity.LsBean> mDistrictLs = new ArrayList<>();
    private List<AddLineDataBean> mAddressLs = new ArrayList<>();


    /**
     * The casts to Serializable throw ClassCastException if a list implementation is not
     * Serializable, so callers must pass lists such as ArrayList.
     */
    public static StoreHouseOrderEditSendAddressFragment newInstance(String orderType, String sendType,
                                                                     List<StoreHouseDistrictLsEntity.LsBean> mDistrictLs,
                                                                     List<AddLineDataBean> mAddressLs) {
        Bundle args = new Bundle();
        StoreHouseOrderEditSendAddressFragment fragment = new StoreHouseOrderEditSendAddressFragment();
        args.putString("str_order_type", orderType);
        args.putString("str_send_type", sendType);//来货方式
        args.putSerializable("district_ls", (Serializable) mDistrictLs);
        args.putSerializable("address_ls", (Serializable) mAddressLs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_order_edit_send_address_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnIv);
        mOrderType = getArguments().getString("str_order_type");
        // newInstance never puts this key, so the value stays false unless a caller adds it to the
        // arguments.
        mIsChangeTakeInfo = getArguments().getBoolean("mIsChangeTakeInfo", false);
        mSendType = getArguments().getString("str_send_type");
        mDistrictLs = (List<StoreHouseDistrictLsEntity.LsBean>) getArguments().getSerializable("district_ls");
        mAddressLs = (List<AddLineDataBean>) getArguments().getSerializable("address_ls");

        // mOrderType must be non-null here. Values other than "1" and "2" keep the layout's own
        // title and label texts.
        if (mOrderType.equals("1")) {
            mTitleTv.setText("修改收货信息");
            mSendDesTv.setText("收货方式");
            mAddressDesTv.setText("收货地址");
        } else if (mOrderType.equals("2")) {
            mTitleTv.setText("修改来货信息");
            mSendDesTv.setText("来货方式");
            mAddressDesTv.setText("来货地址");
        }

        // Sets the starting visibility of the save-and-add button; onFragmentResult changes it
        // again when the send type is changed.
        if (!TextUtils.isEmpty(mSendType) && mSendType.equals("3")) {
            mSaveAndAddBtn.setVisibility(View.VISIBLE);
        } else {
            mSaveAndAddBtn.setVisibility(View.GONE);
        }
        // Must run before initData and initListener, which both use mAreaAdapter and mLineAdapter.
        initAdapter();
    }

    @Override
    public void initData() {
        // Without address info nothing is pre-filled and both panels keep their layout visibility.
        if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) {
            mAddressInfoBean = OrderData.mPurchaseCheckOutData.getAddress_info();
            if (TextUtils.isEmpty(mAddressInfoBean.getAddressee()) && TextUtils.isEmpty(mAddressInfoBean.getCompany())) {
                mNameAndCompanyRl.setVisibility(View.GONE);
            } else {
                mNameAndCompanyRl.setVisibility(View.VISIBLE);
                tv_name.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddressee()) + "  "
                        + CommonUtils.setEmptyStr(mAddressInfoBean.getCompany()));
            }

            // When the saved address names no send type, the first shipping option fills the name,
            // id and type. Otherwise only the name and id come from the address, and mSendType
            // keeps the value from the arguments.
            if (TextUtils.isEmpty(mAddressInfoBean.getSendTypeName())) {
                if (OrderData.mPurchaseCheckOutData.getShipp_ls() != null && OrderData.mPurchaseCheckOutData.getShipp_ls().size() > 0) {
                    tv_send_type.setText(OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getTitle());
                    sendTypeId = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getId();
                    mSendName = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getTitle();
                    mSendType = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getType();
                }
            } else {
                tv_send_type.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getSendTypeName()));
                mSendName = mAddressInfoBean.getSendTypeName();
                sendTypeId = mAddressInfoBean.getSendTypeId();
            }
            // Precondition: mSendType is non-null at this point, from the arguments or from the
            // first shipping option.
            if (mSendType.equals("3")) {  //自建线路
                mCommonSendLl.setVisibility(View.GONE);
                mDeliveryAddLineLl.setVisibility(View.VISIBLE);
                tv_send_type.setText("自建线路");
                mEdtName.setText(mSendName);
                // Restores the area and line lists that the caller passed in, not those stored on
                // the shipping options.
                setIntentData();
            } else {
                mCommonSendLl.setVisibility(View.VISIBLE);
                mDeliveryAddLineLl.setVisibility(View.GONE);
                setTakeInfo();
            }
        } else {
            mNameAndCompanyRl.setVisibility(View.GONE);
        }

    }

    /**
     * A null or empty list leaves its adapter unchanged, which still holds the null data set in
     * initAdapter.
     */
    private void setIntentData() {
        if (mDistrictLs != null && mDistrictLs.size() > 0) {
            mAreaAdapter.setNewData(mDistrictLs);
        }
        if (mAddressLs != null && mAddressLs.size() > 0) {
            mLineAdapter.setNewData(mAddressLs);
        }
    }

    /**
     * Fills the common form and puts each cursor after its text. The district label stays blank
     * only when all three region ids are empty.
     */
    private void setTakeInfo() {

        et_consignee.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddressee()));
        if (!TextUtils.isEmpty(mAddressInfoBean.getAddressee())) {
            // Placing the cursor at the end needs the text length; the empty check avoids calling
            // length() on a null value.
            et_consignee.setSelection(mAddressInfoBean.getAddressee().length());
        }
        et_phone.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getCellphone()));
        if (!TextUtils.isEmpty(mAddressInfoBean.getCellphone())) {
            et_phone.setSelection(mAddressInfoBean.getCellphone().length());
        }
        et_address.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddress()));
        if (!TextUtils.isEmpty(mAddressInfoBean.getAddress())) {
            et_address.setSelection(mAddressInfoBean.getAddress().length());
        }
        provinceId = mAddressInfoBean.getProvince();
        cityId = mAddressInfoBean.getCity();
        areaId = mAddressInfoBean.getArea();
        // The ids are copied before this check so that a commit without using the district dialog
        // still sends the saved ids.
        if (TextUtils.isEmpty(provinceId) && TextUtils.isEmpty(cityId) && TextUtils.isEmpty(areaId)) {
            tvDistrict.setText("");
        } else {
            tvDistrict.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getDistrict()));
        }
    }

    @Override
    public void initListener() {
        et_consignee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAddress = true;
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAddress = true;
            }
        });
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAddress = true;
            }
        });
        // Removing an area by its delete icon changes the list that commit and checkData read.
        mAreaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                mAreaAdapter.remove(position);
            }
        });
        // The adapter reports edited row text by position, and it is written into the row bean.
        // getData therefore holds the latest text for commit, checkData and the batch dialog.
        mLineAdapter.setShowChildListener((position, content) ->
                ((AddLineDataBean) mLineAdapter.getData().get(position)).setContent(content));
        mLineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_sub) {
                // At least one line row must remain, so deleting the last row only shows an error
                // toast.
                if (mLineAdapter.getData().size() == 1) {
                    ToastUtil.error("至少保留一个");
                } else {
                    mLineAdapter.remove(position);
                }
            }
            if (view.getId() == R.id.tv_add) {
                addBean();
            }
        });
    }

    /**
     * Handles the reply to the save request from checkData (tag 2). When the reply type is 2, it
     * returns result 201 like the self-built commit path. Here the send type name comes from the
     * line name field rather than mSendName.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity mBase = (BaseEntity) data;
            if (mBase.getType() == 2) {
                ToastUtil.error(mBase.getMsg());
                // Assumes address info exists in OrderData; the shown code does not check it here.
                OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeId(sendTypeId);
                OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeName(mEdtName.getText().toString());

                // The area list is raw because it can hold LsBean items from the arguments and
                // DistBean items from the area dialog.
                List anotherData = mAreaAdapter.getData();
                List<AddLineDataBean> anotherData1 = mLineAdapter.getData();

                Bundle mBundle = new Bundle();
                mBundle.putSerializable("district_ls", (Serializable) anotherData);
                mBundle.putSerializable("address_ls", (Serializable) anotherData1);
                mBundle.putString("str_send_type", mSendType);
                //回传
                setFragmentResult(201, mBundle);
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Assumes every no-data reply is a BaseEntity; any other object would fail the cast.
        ToastUtil.error(((BaseEntity) data).getMsg());
    }


    @OnClick({R.id.tv_commit, R.id.ll_area, R.id.save_and_add_btn, R.id.send_rl, R.id.tv_batch, R.id.rlDistrict})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit://保存信息
                // The self-built path returns the lists as they stand, without checks, and writes
                // the send type into the existing address info.
                if (mSendType.equals("3")) {
                    OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeId(sendTypeId);
                    OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeName(mSendName);

                    List anotherData = mAreaAdapter.getData();
                    List<AddLineDataBean> anotherData1 = mLineAdapter.getData();

                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("district_ls", (Serializable) anotherData);
                    mBundle.putSerializable("address_ls", (Serializable) anotherData1);
                    mBundle.putString("str_send_type", mSendType);
                    //回传
                    setFragmentResult(201, mBundle);
                    pop();
                } else {
                    commonSendWayCommit();
                }
                break;
            case R.id.ll_area://打开地址
                // The keyboard is hidden first so the bottom area dialog is not covered.
                Global.hideInputMethod(mActivity);
                showAddressSelectDialog();
                break;
            case R.id.rlDistrict:
                // Only the labels and ids are updated here; they are saved into OrderData only
                // when the common form is committed.
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String province, String city, String county, String district) {
                        districtTxt = district;
                        tvDistrict.setText(districtTxt);

                        provinceId = province;
                        cityId = city;
                        areaId = county;
                    }
                });
                break;
            case R.id.save_and_add_btn://保存并添加线路
                checkData();
                break;
            case R.id.send_rl://选择物流
                // The picker is given the current send type id. Its result, under request and
                // result code 700, is handled in onFragmentResult.
                startForResult(PurchaseOrderSelectSendTypeFragment.newInstance(sendTypeId), 700);
                break;
            case R.id.tv_batch:
                showBatchDialog();
                break;
        }

    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and saves nothing.
     * For example, a consignee with an empty phone shows the phone error, and the district and
     * address checks never run.
     */
    private void commonSendWayCommit() {
        String mConsignee = et_consignee.getText().toString().trim();
        String mPhone = et_phone.getText().toString().trim();
        String mAddress = et_address.getText().toString().trim();
        if (CommonUtils.isEmpty(mConsignee)) {
            ToastUtil.error("收货人不能为空");
        } else if (CommonUtils.isEmpty(mPhone)) {
            ToastUtil.error("联系电话不能为空");
        } else if (!PublicData.isMobileNO(mPhone)) {
            ToastUtil.error("电话格式不正确");
        } else if (CommonUtils.isEmpty(tvDistrict.getText().toString().trim())) {
            ToastUtil.error("地区不能为空");
        } else if (CommonUtils.isEmpty(mAddress)) {
            ToastUtil.error("送货地址不能为空");
        } else {
            // The new bean keeps the old addressee and company. The consignee typed here goes into
            // takePerson, and the bean replaces the address info in OrderData.
            if (isChangeAddress) {
                PurchaseAddressInfoBean bean = new PurchaseAddressInfoBean();
                bean.setAddress(mAddress);
                bean.setAddressee(mAddressInfoBean.getAddressee());
                bean.setTakePerson(mConsignee);
                bean.setCompany(mAddressInfoBean.getCompany());
                bean.setCellphone(mPhone);

                bean.setArea(areaId);
                bean.setCity(cityId);
                bean.setProvince(provinceId);

                // Falls back to the stored district text when the dialog was not used in this
                // session.
                bean.setDistrict(TextUtils.isEmpty(districtTxt) ? mAddressInfoBean.getDistrict() : districtTxt);

                bean.setSendTypeId(sendTypeId);
                bean.setSendTypeName(mSendName);
                OrderData.mPurchaseCheckOutData.setAddress_info(bean);
            } else {
                OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeId(sendTypeId);
                OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeName(mSendName);
            }


            // Result 200 carries only the send type; the address itself travels through OrderData.
            Bundle mBundle = new Bundle();
            mBundle.putString("str_send_type", mSendType);

            //回传
            setFragmentResult(200, mBundle);
            pop();
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The picker returns the name, id and type of the chosen send type; each of them replaces
        // the current value.
        if (requestCode == 700 && resultCode == 700) {//选择物流方式返回值
            mSendName = data.getString("send_name");
            sendTypeId = data.getString("send_type_id");
            mSendType = data.getString("send_type");

            if (mSendType.equals("3")) {  //自建线路
                //显示保存并添加线路按钮
                mSaveAndAddBtn.setVisibility(View.VISIBLE);

                mCommonSendLl.setVisibility(View.GONE);
                mDeliveryAddLineLl.setVisibility(View.VISIBLE);
                tv_send_type.setText("自建线路");
                mEdtName.setText(mSendName);
                // getSendTypeId must be non-null here. If the chosen line is the one already saved
                // on the address, the argument lists are restored. Any other line loads its lists
                // from the shipping options.
                if (OrderData.mPurchaseCheckOutData.getAddress_info() != null &&
                        OrderData.mPurchaseCheckOutData.getAddress_info().getSendTypeId().equals(sendTypeId)) {
                    setIntentData();
                } else {
                    setSelectDeliveryLineData();
                }

            } else {
                // Switching to a common send type only changes visibility; the form keeps whatever
                // it already holds.
                mCommonSendLl.setVisibility(View.VISIBLE);
                mDeliveryAddLineLl.setVisibility(View.GONE);
                mSaveAndAddBtn.setVisibility(View.GONE);
                tv_send_type.setText(mSendName);
            }
        }
    }

    /**
     * 回显其他自建物流线路地址信息
     */
    private void setSelectDeliveryLineData() {

        List<StoreHouseDistrictLsEntity.LsBean> districtList = new ArrayList<>();
        List<AddLineDataBean> lineList = new ArrayList<>();


        if (OrderData.mPurchaseCheckOutData != null && OrderData.mPurchaseCheckOutData.getShipp_ls() != null
                && OrderData.mPurchaseCheckOutData.getShipp_ls().size() > 0) {
            for (PurchaseShippLsBean bean : OrderData.mPurchaseCheckOutData.getShipp_ls()) {
                // Only the first matching option is used, because the loop breaks after handling
                // it.
                if (bean.getId().equals(sendTypeId)) {

                    if (bean.getDistrict_ls() != null && bean.getDistrict_ls().getLs() != null
                            && bean.getDistrict_ls().getLs().size() > 0) {
                        for (int i = 0; i < bean.getDistrict_ls().getLs().size(); i++) {
                            StoreHouseDistrictLsEntity.LsBean mDistrictLsBean = bean.getDistrict_ls().getLs().get(i);
                            StoreHouseDistrictLsEntity.LsBean mBean = new StoreHouseDistrictLsEntity.LsBean();
                            mBean.setProvince(mDistrictLsBean.getProvince());
                            mBean.setCity(mDistrictLsBean.getCity());
                            mBean.setArea(mDistrictLsBean.getArea());
                            mBean.setTitle(mDistrictLsBean.getTitle());
                            districtList.add(mBean);
                        }
                        mAreaAdapter.setNewData(districtList);
                    }

                    if (bean.getAddress_ls() != null && bean.getAddress_ls().size() > 0) {
                        for (int i = 0; i < bean.getAddress_ls().size(); i++) {
                            // Line ids follow list positions, so address_ls ["A","B"] gives rows
                            // with ids "0" and "1".
                            String content = bean.getAddress_ls().get(i);
                            AddLineDataBean mAddLineDataBean = new AddLineDataBean();
                            mAddLineDataBean.setId(i + "");
                            mAddLineDataBean.setContent(content);
                            lineList.add(mAddLineDataBean);
                        }

                        mLineAdapter.setNewData(lineList);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Both adapters start with null data; setIntentData, setSelectDeliveryLineData and the dialogs
     * fill them later.
     */
    private void initAdapter() {
        mLineAdapter = new DeliveryLineAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRvLine, mLineAdapter);
        mAreaAdapter = new CommonTxtDeleteAdapter2(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mRvArea, mAreaAdapter, 2);
    }

    /**
     * 添加一个item
     */
    private void addBean() {
        // New rows always get id "0" and empty content. checkData skips empty rows, so an
        // untouched new row is not sent.
        AddLineDataBean mAddLineDataBean = new AddLineDataBean();
        mAddLineDataBean.setId("0");
        mAddLineDataBean.setContent("");
        mLineAdapter.addData(mAddLineDataBean);
    }

    /**
     * 批量添加线路
     */
    private void showBatchDialog() {
        // Resetting to an empty array means confirming without typing leaves the line list
        // unchanged.
        mInputLine = new String[0];
        AnyLayer.dialog().contentView(R.layout.dialog_batch_add_line)
                .backgroundDimDefault()
                .bindData(layer -> {
                    FormattedEditText edt = layer.getView(R.id.edt_content);
                    List<AddLineDataBean> data = mLineAdapter.getData();
                    // The dialog is pre-filled with every non-empty line, each followed by a
                    // newline, so ["A","","B"] shows "A\nB\n".
                    StringBuffer mBuffer = new StringBuffer();
                    for (int i = 0; i < data.size(); i++) {
                        AddLineDataBean bean = data.get(i);
                        if (CommonUtils.isNotEmptyStr(bean.getContent())) {
                            mBuffer.append(bean.getContent());
                            mBuffer.append("\n");
                        }
                    }
                    // The text is set before the watcher is attached, so the pre-fill alone does
                    // not fill mInputLine.
                    edt.setText(mBuffer.toString());
                    edt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            String para = edt.getText().toString();
                            // Removes only plain spaces before splitting on newlines. For example,
                            // "A 1\n\nB" gives "A1", "" and "B", and the empty entry is skipped on
                            // confirm, leaving two rows. String.split drops trailing empty
                            // entries.
                            String newPara = para.replaceAll(" ", "");
                            mInputLine = newPara.split("\n");
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    layer.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layer.dismiss();
                        }
                    });
                    layer.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layer.dismiss();
                            // Confirming replaces the whole line list, giving every row id "0". If
                            // the text was cleared, split yields one empty entry and the list
                            // becomes empty.
                            if (mInputLine.length > 0) {
                                List<AddLineDataBean> data = new ArrayList<>();
                                for (int i = 0; i < mInputLine.length; i++) {
                                    if (CommonUtils.isNotEmptyStr(mInputLine[i])) {
                                        AddLineDataBean mAddLineDataBean = new AddLineDataBean();
                                        mAddLineDataBean.setId("0");
                                        mAddLineDataBean.setContent(mInputLine[i]);
                                        data.add(mAddLineDataBean);
                                    }
                                }
                                mLineAdapter.setNewData(data);
                            }
                        }
                    });
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
            @Override
            public void onShow(Layer layer) {
                ((DialogLayer) layer).compatSoftInput(layer.getView(R.id.edt_content));
            }

            @Override
            public void onDismiss(Layer layer) {
                ((DialogLayer) layer).removeSoftInput();
            }
        }).onDismissListener(new Layer.OnDismissListener() {
            @Override
            public void onDismissed(Layer layer) {
                // Hides the keyboard after the dialog is fully gone.
                Global.hideInputMethod(layer.getParent());
            }

            @Override
            public void onDismissing(Layer layer) {

            }
        }).show();
    }

    /**
     * 地区
     */
    private void showAddressSelectDialog() {
        // A region chosen in this bottom dialog is added as a new DistBean at the end of the area
        // grid. Repeated picks are all added, even when a region is already in the grid.
        AnyLayer.dialog().contentView(R.layout.dialog_address_select)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    AddressSelectView mView = layer.getView(R.id.asv);
                    mView.setOnSelectConfirmListEner((province, city, county, sTitle) -> {
                        layer.dismiss();

                        DelivertLineResEntity.DistBean bean = new DelivertLineResEntity.DistBean();
                        bean.setProvince(province);
                        bean.setCity(city);
                        bean.setArea(county);
                        bean.setTitle(sTitle);
                        mAreaAdapter.addData(bean);
                    });
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // Hides the keyboard as the dialog starts to show.
                        Global.hideInputMethod(layer.getParent());
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .show();
    }

    /**
     * 保存并添加线路检测数据
     */
    private void checkData() {
        String name = mEdtName.getText().toString().trim();
        String remark = mEdtRemark.getText().toString().trim();

        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("请输入线路名称");
            return;
        }
        List mAreaData = mAreaAdapter.getData();
        List<String> mAddLineData = new ArrayList<>();
        if (mLineAdapter.getData() != null && mLineAdapter.getData().size() > 0) {
            for (AddLineDataBean bean : (List<AddLineDataBean>) mLineAdapter.getData()) {
                if (CommonUtils.isNotEmptyStr(bean.getContent())) {
                    mAddLineData.add(bean.getContent());
                }
            }

        }
        if ((CommonUtils.isEmptyObj(mAreaData) || mAreaData.size() == 0) && mAddLineData.size() == 0) {
            ToastUtil.error("请选择区域或添加线路");
            return;
        }
        DelivertLineResEntity.DataBean mBean = new DelivertLineResEntity.DataBean();
        // The line is sent with id "0" and type "3", the same type value that selects the
        // self-built panel on this screen.
        mBean.setId("0");
        mBean.setTitle(name);
        mBean.setType("3");
        mBean.setDist(mAreaData);
        mBean.setAds(mAddLineData);
        mBean.setTxt(remark);
        mPresenter.executePostBody(mActivity, UrlConstants.save_delivery_way(), mBean, 2);
    }
}
