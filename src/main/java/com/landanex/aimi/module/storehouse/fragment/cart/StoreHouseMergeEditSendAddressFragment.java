/*
 * Lets the user edit the receiving or incoming delivery details of an order and returns the edited
 * StoreHouseEditAddressInfoEntity to the opening fragment through setFragmentResult, then pops
 * itself. onBindView reads the arguments packed by newInstance and builds the adapters. initData
 * then fills the form from the entity and from the shipping list in OrderData, and
 * onFragmentResult switches the form when a new delivery method is picked under request 700. Send
 * type "3" shows a line editor with area and route lists, returned with code 201 either directly
 * or after a server save through checkData and loadData. Other types show a contact form that
 * commonSendWayCommit validates and returns with code 200.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.AddLineDataBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.DelivertLineResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseDistrictLsEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseEditAddressInfoEntity;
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

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

/**
 * description: 选择收、来货地址界面
 */
public class StoreHouseMergeEditSendAddressFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    ImageView mReturnIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_send_type)
    TextView tv_send_type;// 配送方式
    @BindView(R.id.send_des_tv)
    TextView mSendDesTv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_consignee)
    EditText et_consignee;// 收货人
    @BindView(R.id.rlDistrict)
    RelativeLayout rlDistrict;
    @BindView(R.id.address_des_tv)
    TextView mAddressDesTv;
    @BindView(R.id.et_phone)
    EditText et_phone;// 联系电话
    @BindView(R.id.tvDistrict)
    TextView tvDistrict;// 地区
    @BindView(R.id.et_address)
    EditText et_address;// 详细地址

    /**
     * Region ids and label, filled either from the entity by setTakeInfo or by the region dialog.
     * Only the dialog sets districtTxt, so commonSendWayCommit falls back to the entity's district
     * text while it is still null.
     */
    private String districtTxt, provinceId, cityId, areaId;
    /**
     * Entity read from the arguments. Most paths change it in place and send it back in the result
     * bundle; commonSendWayCommit replaces it with a newly built entity when a contact field was
     * edited.
     */
    private StoreHouseEditAddressInfoEntity mAddressInfoEntity;
    @BindView(R.id.name_and_company_rl)
    RelativeLayout mNameAndCompanyRl;

    /**
     * Only "1" and "2" change the title and labels in onBindView; any other value keeps the texts
     * the layout defines.
     */
    private String mOrderType;// 1收货 2来货
    /**
     * Starts as the argument, may be overwritten in initData by the first shipping entry and by
     * the send-type picker in onFragmentResult. It selects the visible layout and the commit path.
     */
    private String mSendType;// 3为自建线路
    private String sendTypeId;// 配送方式ID
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    /**
     * Set by the three contact watchers; when true, commonSendWayCommit builds a fresh entity from
     * the form instead of only updating the method fields.
     */
    private boolean isChangeAddress = false;// 收货信息是否被修改过
    /**
     * Name of the chosen delivery method; in line mode it also prefills the line name box.
     */
    private String mSendName = "";
    /**
     * For order type "1" the contact form is filled only when this is true. For type "2" the form
     * is always filled, and when this is false the addressee is first copied into the take person.
     */
    private boolean mIsChangeTakeInfo = false;// 是否修改收货信息

    // 自建线路
    @BindView(R.id.edt_name)
    FormattedEditText mEdtName;
    @BindView(R.id.edt_remark)
    FormattedEditText mEdtRemark;
    @BindView(R.id.rv_area)
    RecyclerView mRvArea;
    @BindView(R.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R.id.tv_batch)
    TextView mTvBatch;
    @BindView(R.id.rv_line)
    RecyclerView mRvLine;
    @BindView(R.id.common_send_ll)
    LinearLayout mCommonSendLl;// 普通配送方式布局
    @BindView(R.id.delivery_add_line_ll)
    LinearLayout mDeliveryAddLineLl;// 自建配送方式布局

    /**
     * Both adapters are created in initAdapter during onBindView, and initData, initListener and
     * the dialogs all work on these same instances.
     */
    private CommonTxtDeleteAdapter2 mAreaAdapter;// area
    private DeliveryLineAdapter mLineAdapter;// 自建线路
    @BindView(R.id.save_and_add_btn)
    TextView mSaveAndAddBtn;
    /**
     * Reset to an empty array each time the batch dialog opens and replaced on every edit in it,
     * so confirming without editing leaves the rows untouched.
     */
    String[] mInputLine;// 手动输入线路拆分后的数组
    /**
     * Line-mode lists copied from the entity in initData and pushed into the adapters by
     * setIntentData.
     */
    private List<StoreHouseDistrictLsEntity.LsBean> mDistrictLs = new ArrayList<>();
    private List<AddLineDataBean> mAddressLs = new ArrayList<>();

    /**
     * Packs the four inputs under the keys onBindView reads back; the entity travels as a
     * Serializable.
     */
    public static StoreHouseMergeEditSendAddressFragment newInstance(String orderType, boolean isChangeTakeInfo,
                                                                     String sendType, StoreHouseEditAddressInfoEntity addressInfoEntity) {
        Bundle args = new Bundle();
        StoreHouseMergeEditSendAddressFragment fragment = new StoreHouseMergeEditSendAddressFragment();
        args.putString("str_order_type", orderType);
        args.putString("str_send_type", sendType);
        args.putBoolean("mIsChangeTakeInfo", isChangeTakeInfo);
        args.putSerializable("address_info", addressInfoEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_order_edit_send_address_layout;
    }

    /**
     * Reads the arguments, sets receiving or incoming wording, shows the save-as-line button only
     * for send type "3", and then builds the adapters.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnIv);
        mOrderType = getArguments().getString("str_order_type");
        mIsChangeTakeInfo = getArguments().getBoolean("mIsChangeTakeInfo", false);
        mSendType = getArguments().getString("str_send_type");
        mAddressInfoEntity = (StoreHouseEditAddressInfoEntity) getArguments().getSerializable("address_info");
        if (mOrderType.equals("1")) {
            mTitleTv.setText("修改收货信息");
            mSendDesTv.setText("收货方式");
            mAddressDesTv.setText("收货地址");
        } else if (mOrderType.equals("2")) {
            mTitleTv.setText("修改来货信息");
            mSendDesTv.setText("来货方式");
            mAddressDesTv.setText("来货地址");
        }

        // The emptiness check comes first so a missing send type hides the button instead of
        // reaching equals.
        if (!TextUtils.isEmpty(mSendType) && mSendType.equals("3")) {
            mSaveAndAddBtn.setVisibility(View.VISIBLE);
        } else {
            mSaveAndAddBtn.setVisibility(View.GONE);
        }
        // The adapters must exist before initListener attaches click listeners and before
        // setIntentData loads rows into them.
        initAdapter();
    }

    @Override
    public void initData() {
        mNameAndCompanyRl.setVisibility(View.GONE);

        if (mAddressInfoEntity != null) {// 没有配送方式时默认取第一个配送方式
            if (TextUtils.isEmpty(mAddressInfoEntity.getSendTypeName())) {
                // With no method name on the entity, the first checkout shipping entry supplies
                // the label, id, name and send type. If the list is null or empty these fields
                // keep their earlier values and mSendType stays as passed in.
                if (OrderData.mPurchaseCheckOutData.getShipp_ls() != null && OrderData.mPurchaseCheckOutData.getShipp_ls().size() > 0) {
                    tv_send_type.setText(OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getTitle());
                    sendTypeId = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getId();
                    mSendName = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getTitle();
                    mSendType = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getType();
                }
            } else {
                // With a name present, the id comes from the entity's shipp_type while mSendType
                // keeps its argument value.
                tv_send_type.setText(CommonUtils.setEmptyStr(mAddressInfoEntity.getSendTypeName()));
                mSendName = mAddressInfoEntity.getSendTypeName();
                sendTypeId = mAddressInfoEntity.getShipp_type();
            }

            // Line mode hides the contact form, forces the label to the fixed line text and loads
            // the entity's area and route lists into the adapters.
            if (mSendType.equals("3")) {
                mCommonSendLl.setVisibility(View.GONE);
                mDeliveryAddLineLl.setVisibility(View.VISIBLE);
                tv_send_type.setText("自建线路");
                mEdtName.setText(mSendName);
                mDistrictLs = mAddressInfoEntity.getDistrict_ls();
                mAddressLs = mAddressInfoEntity.getAddress_ls();
                setIntentData();
            } else {
                mCommonSendLl.setVisibility(View.VISIBLE);
                mDeliveryAddLineLl.setVisibility(View.GONE);
                // Receiving orders keep an empty form unless the caller said the take info is
                // being changed.
                if (mOrderType.equals("1")) {// 收货
                    if (mIsChangeTakeInfo) {
                        setTakeInfo();
                    }
                } else if (mOrderType.equals("2")) {// 来货
                    if (!mIsChangeTakeInfo) {// 不是修改收货信息时 将收件人赋值于收货人
                        mAddressInfoEntity.setTakePerson(mAddressInfoEntity.getAddressee());
                    }
                    setTakeInfo();
                }
            }
        }
    }

    /**
     * A null or empty list leaves that adapter as it is; only non-empty lists replace its rows.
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
     * Copies person, phone, address and region ids from the entity into the form and moves each
     * cursor to the end of non-empty text. The region label is blanked only when all three ids are
     * empty; otherwise the entity's district text is shown.
     */
    private void setTakeInfo() {// 收货人信息赋值
        et_consignee.setText(CommonUtils.setEmptyStr(mAddressInfoEntity.getTakePerson()));
        if (!TextUtils.isEmpty(mAddressInfoEntity.getTakePerson())) {
            et_consignee.setSelection(mAddressInfoEntity.getTakePerson().length());
        }
        et_phone.setText(CommonUtils.setEmptyStr(mAddressInfoEntity.getCellphone()));
        if (!TextUtils.isEmpty(mAddressInfoEntity.getCellphone())) {
            et_phone.setSelection(mAddressInfoEntity.getCellphone().length());
        }
        et_address.setText(CommonUtils.setEmptyStr(mAddressInfoEntity.getAddress()));
        if (!TextUtils.isEmpty(mAddressInfoEntity.getAddress())) {
            et_address.setSelection(mAddressInfoEntity.getAddress().length());
        }
        provinceId = mAddressInfoEntity.getProvince();
        cityId = mAddressInfoEntity.getCity();
        areaId = mAddressInfoEntity.getArea();
        if (TextUtils.isEmpty(provinceId) && TextUtils.isEmpty(cityId) && TextUtils.isEmpty(areaId)) {
            tvDistrict.setText("");
        } else {
            tvDistrict.setText(CommonUtils.setEmptyStr(mAddressInfoEntity.getDistrict()));
        }
    }

    @Override
    public void initListener() {
        // Each of the three watchers marks the form as changed on any edit after it is attached,
        // including text set from code.
        et_consignee.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAddress = true;
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAddress = true;
            }
        });

        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAddress = true;
            }
        });

        // The delete icon removes only the tapped area row; no minimum count is enforced for
        // areas.
        mAreaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        mAreaAdapter.remove(position);
                        break;
                    default:
                        break;
                }
            }
        });

        /**同步输入的线路内容*/
        mLineAdapter.setShowChildListener((position, content) ->
                ((AddLineDataBean) mLineAdapter.getData().get(position)).setContent(content));

        // tv_sub refuses to remove the last remaining route row, so this button never empties the
        // list; tv_add appends a blank row through addBean.
        mLineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_sub:// 删除对应位置数据 并更新当前数据
                        if (mLineAdapter.getData().size() == 1) {
                            ToastUtil.error("至少保留一个");
                            return;
                        }
                        mLineAdapter.remove(position);
                        break;
                    case R.id.tv_add:// 添加数据
                        addBean();
                        break;
                }
            }
        });


    }

    /**
     * Handles the response to the save started by checkData; only a type of 2 is acted on. The
     * entity takes the line name from the edit box rather than mSendName, stores both adapters'
     * current lists and returns with code 201, like the direct commit in line mode.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 2) {// 提交成功 更新数据回传
                ToastUtil.error(baseEntity.getMsg());
                mAddressInfoEntity.setShipp_type(sendTypeId);
                mAddressInfoEntity.setSendTypeName(mEdtName.getText().toString());
                mAddressInfoEntity.setSendType(mSendType);

                List<StoreHouseDistrictLsEntity.LsBean> districtList = mAreaAdapter.getData();
                List<AddLineDataBean> addressLs = mLineAdapter.getData();

                Bundle bundle = new Bundle();
                mAddressInfoEntity.setDistrict_ls(districtList);
                mAddressInfoEntity.setAddress_ls(addressLs);
                bundle.putSerializable("address_info", mAddressInfoEntity);
                bundle.putString("str_send_type", mSendType);
                setFragmentResult(201, bundle);
                pop();
            }
        }
    }

    /**
     * Shows the server message; the data is cast to BaseEntity without a type check.
     */
    @Override
    public void loadNoData(Object data) {
        BaseEntity baseEntity = (BaseEntity) data;
        ToastUtil.error(baseEntity.getMsg());
    }

    @OnClick({R.id.tv_commit, R.id.send_rl, R.id.rlDistrict, R.id.tv_batch, R.id.ll_area, R.id.save_and_add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Line mode returns the adapter lists under code 201 without validation or a
                // server call, using mSendName as the method name.
                if (mSendType.equals("3")) {
                    mAddressInfoEntity.setShipp_type(sendTypeId);
                    mAddressInfoEntity.setSendTypeName(mSendName);
                    mAddressInfoEntity.setSendType(mSendType);

                    List<StoreHouseDistrictLsEntity.LsBean> districtList = mAreaAdapter.getData();
                    List<AddLineDataBean> addressLs = mLineAdapter.getData();

                    Bundle bundle = new Bundle();
                    mAddressInfoEntity.setDistrict_ls(districtList);
                    mAddressInfoEntity.setAddress_ls(addressLs);
                    bundle.putSerializable("address_info", mAddressInfoEntity);
                    bundle.putString("str_send_type", mSendType);
                    setFragmentResult(201, bundle);
                    pop();
                } else {
                    commonSendWayCommit();
                }
                break;
            case R.id.send_rl:
                // Request code 700 is the one onFragmentResult waits for; the current id is passed
                // so the picker can show it.
                startForResult(PurchaseOrderSelectSendTypeFragment.newInstance(sendTypeId), 700);
                break;

            case R.id.rlDistrict:
                // The dialog's ids overwrite those copied by setTakeInfo, and its label is kept in
                // districtTxt for commonSendWayCommit.
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String province, String city, String area, String addressTitle) {
                        districtTxt = addressTitle;
                        tvDistrict.setText(districtTxt);
                        provinceId = province;
                        cityId = city;
                        areaId = area;
                    }
                });
                break;

            case R.id.tv_batch:
                showBatchDialog();
                break;

            case R.id.ll_area:
                // The keyboard is hidden before the bottom sheet opens so it does not cover the
                // selector.
                Global.hideInputMethod(getActivity());
                showAddressSelectDialog();
                break;

            // Saves the line to the server through checkData; returning to the caller happens
            // later in loadData.
            case R.id.save_and_add_btn:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Checks stop at the first failure with a toast, in this order: person, phone present, phone
     * format by PublicData.isMobileNO, region label, then address.
     */
    private void commonSendWayCommit() {
        String address = et_address.getText().toString().trim();//详细地址
        String deptTel = et_phone.getText().toString().trim();//联系电话
        String takePerson = et_consignee.getText().toString().trim();//收货人

        if (CommonUtils.isEmpty(takePerson)) {
            ToastUtil.error("收货人不能为空");
            return;
        }
        if (CommonUtils.isEmpty(deptTel)) {
            ToastUtil.error("联系电话不能为空");
            return;
        }
        if (!PublicData.isMobileNO(deptTel)) {
            ToastUtil.error("电话格式不正确");
            return;
        }
        if (CommonUtils.isEmpty(tvDistrict.getText().toString().trim())) {
            ToastUtil.error("地区不能为空");
            return;
        }
        if (CommonUtils.isEmpty(address)) {
            ToastUtil.error("送货地址不能为空");
            return;
        }

        // After an edit, a new entity is built from the form, keeping only the addressee from the
        // old one. Unlike the else branch, setSendType is not called on it; the send type still
        // travels in the bundle.
        if (isChangeAddress) {
            StoreHouseEditAddressInfoEntity addressInfoEntity = new StoreHouseEditAddressInfoEntity();
            addressInfoEntity.setAddress(address);
            addressInfoEntity.setAddressee(mAddressInfoEntity.getAddressee());
            addressInfoEntity.setTakePerson(takePerson);
            addressInfoEntity.setCellphone(deptTel);
            addressInfoEntity.setArea(areaId);
            addressInfoEntity.setCity(cityId);
            addressInfoEntity.setProvince(provinceId);
            // Example: if the region dialog was never confirmed, districtTxt is null and the old
            // entity's district text is carried over.
            addressInfoEntity.setDistrict(TextUtils.isEmpty(districtTxt) ? mAddressInfoEntity.getDistrict() : districtTxt);
            addressInfoEntity.setShipp_type(sendTypeId);
            addressInfoEntity.setSendTypeName(mSendName);

            mAddressInfoEntity = addressInfoEntity;
        }else {
            mAddressInfoEntity.setShipp_type(sendTypeId);
            mAddressInfoEntity.setSendTypeName(mSendName);
            mAddressInfoEntity.setSendType(mSendType);

        }
        // Code 200 marks an ordinary method result, while line mode uses 201.
        Bundle bundle = new Bundle();
        bundle.putString("str_send_type", mSendType);
        bundle.putSerializable("address_info", mAddressInfoEntity);
        setFragmentResult(200, bundle);
        pop();
    }

    /**
     * Only request 700 answered with result 700 is handled; the picker returns the name, id and
     * type under send_name, send_type_id and send_type.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 700 && resultCode == 700) {
            mSendName = data.getString("send_name");
            sendTypeId = data.getString("send_type_id");
            mSendType = data.getString("send_type");
            // Line mode shows the save button and the line editor and copies the method name into
            // the line name box.
            if (mSendType.equals("3")) {
                mSaveAndAddBtn.setVisibility(View.VISIBLE);
                mCommonSendLl.setVisibility(View.GONE);
                mDeliveryAddLineLl.setVisibility(View.VISIBLE);
                tv_send_type.setText("自建线路");
                mEdtName.setText(mSendName);
                // 如果是原来的选择项 界面显示原值 否者清空原值选择新的配送方式对应的数据
                if (!TextUtils.isEmpty(mAddressInfoEntity.getShipp_type()) && mAddressInfoEntity.getShipp_type().equals(sendTypeId)) {
                    // Example: entity shipp_type "12" and picked id "12" reload the entity's saved
                    // lists; a picked "15" rebuilds the rows from the shipping list.
                    setIntentData();
                } else {
                    setSelectDeliveryLineData();
                }
            } else {
                // Back to the contact form; its fields are not refilled here and keep whatever
                // they held.
                mCommonSendLl.setVisibility(View.VISIBLE);
                mDeliveryAddLineLl.setVisibility(View.GONE);
                mSaveAndAddBtn.setVisibility(View.GONE);
                tv_send_type.setText(mSendName);
            }
        }
    }

    /**
     * Fills the line editor from the checkout shipping entry whose id equals sendTypeId. Each
     * district is copied into a new bean, so rows removed or added here do not change the lists
     * held in OrderData.
     */
    private void setSelectDeliveryLineData() {
        List<StoreHouseDistrictLsEntity.LsBean> districtLs = new ArrayList<>();
        List<AddLineDataBean> addressLs = new ArrayList<>();
        mAreaAdapter.setNewData(new ArrayList<>());
        mLineAdapter.setNewData(new ArrayList<>());

        // Both adapters are emptied first, so with no shipping list the previous selection's rows
        // are gone.
        if (OrderData.mPurchaseCheckOutData == null || OrderData.mPurchaseCheckOutData.getShipp_ls() == null ||
                OrderData.mPurchaseCheckOutData.getShipp_ls().size() <= 0) {
            return;
        }

        // The id comparison calls equals on the entry's id, so each entry is expected to carry an
        // id.
        for (PurchaseShippLsBean sblsEntity : OrderData.mPurchaseCheckOutData.getShipp_ls()) {
            if (sblsEntity.getId().equals(sendTypeId)) {
                if (sblsEntity.getDistrict_ls() != null && sblsEntity.getDistrict_ls().getLs() != null &&
                        sblsEntity.getDistrict_ls().getLs().size() > 0) {
                    for (int i = 0; i < sblsEntity.getDistrict_ls().getLs().size(); i++) {
                        StoreHouseDistrictLsEntity.LsBean dlsEntity = sblsEntity.getDistrict_ls().getLs().get(i);
                        StoreHouseDistrictLsEntity.LsBean newDlsEntity = new StoreHouseDistrictLsEntity.LsBean();
                        newDlsEntity.setProvince(dlsEntity.getProvince());
                        newDlsEntity.setCity(dlsEntity.getCity());
                        newDlsEntity.setArea(dlsEntity.getArea());
                        newDlsEntity.setTitle(dlsEntity.getTitle());

                        districtLs.add(newDlsEntity);
                    }
                    mAreaAdapter.setNewData(districtLs);
                }
                if (sblsEntity.getAddress_ls() != null && sblsEntity.getAddress_ls().size() > 0) {
                    for (int i = 0; i < sblsEntity.getAddress_ls().size(); i++) {
                        String addrStr = sblsEntity.getAddress_ls().get(i);
                        AddLineDataBean bean = new AddLineDataBean();
                        // Row ids are the index as text, so three addresses get "0", "1" and "2";
                        // rows added later by addBean or the batch dialog get "0".
                        bean.setId(i + "");
                        bean.setContent(addrStr);
                        addressLs.add(bean);
                    }
                    mLineAdapter.setNewData(addressLs);
                }
                // Only the first entry whose id matches is used. If that entry has no districts or
                // no addresses, the matching adapter stays empty.
                return;
            }
        }
    }


    /**
     * Both adapters start with null data and are wired to their RecyclerViews here; every later
     * setNewData, addData and remove goes through these instances.
     */
    private void initAdapter() {
        mLineAdapter = new DeliveryLineAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRvLine, mLineAdapter);

        mAreaAdapter = new CommonTxtDeleteAdapter2(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, mRvArea, mAreaAdapter, 2);

    }

    /**
     * 增加数据
     */
    private void addBean() {
        // The new row has id "0" and empty content; its text is synced into the bean by the
        // show-child listener as the user types.
        AddLineDataBean bean = new AddLineDataBean();
        bean.setId("0");// 默认id为0
        bean.setContent("");
        mLineAdapter.addData(bean);
    }

    /**
     * 功能：批量添加线路
     */
    private void showBatchDialog() {
        // Starting empty means confirming without typing returns early and keeps the current rows.
        mInputLine = new String[]{};// 初始化赋值为空
        AnyLayer.dialog()
                .contentView(R.layout.dialog_batch_add_line)
                .backgroundDimDefault()
                .bindData(layer -> {
                    FormattedEditText edtContent = layer.getView(R.id.edt_content);
                    // 显示当前已有的数据在该输入框中
                    List<AddLineDataBean> data = mLineAdapter.getData();
                    // Prefills the box with the non-empty rows, each followed by a newline; rows
                    // "A", "", "B" give "A\nB\n". The text is set before the watcher is attached,
                    // so this prefill does not update mInputLine.
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < data.size(); i++) {
                        AddLineDataBean item = data.get(i);
                        if (CommonUtils.isNotEmptyStr(item.getContent())) {
                            buffer.append(item.getContent());
                            buffer.append("\n");
                        }
                    }
                    edtContent.setText(buffer.toString());
                    // 当输入数据
                    edtContent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {// 即时修改的数组
                            // split drops trailing empty strings; "A\n\nB\n" gives [A, , B], and
                            // blank entries are filtered when confirming. Clearing the box gives
                            // [""], which passes the length check.
                            mInputLine = s.toString().split("\n");
                        }
                    });

                    TextView tvCancel = layer.getView(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            layer.dismiss();
                        }
                    });
                    TextView tvSure = layer.getView(R.id.tv_sure);
                    tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {// 数据校验
                            // Confirm replaces every route row with the typed lines, each with id
                            // "0", so index ids from setSelectDeliveryLineData are not kept.
                            layer.dismiss();
                            if (mInputLine.length <= 0) {
                                return;
                            }
                            List<AddLineDataBean> data = new ArrayList<>();
                            for (int i = 0; i < mInputLine.length; i++) {
                                if (CommonUtils.isNotEmptyStr(mInputLine[i])) {
                                    AddLineDataBean bean = new AddLineDataBean();
                                    bean.setId("0");// 默认id为0
                                    bean.setContent(mInputLine[i]);
                                    data.add(bean);
                                }
                            }
                            mLineAdapter.setNewData(data);
                        }
                    });
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    // Ties soft-keyboard handling to the input box while the dialog is shown and
                    // removes it on dismiss.
                    @Override
                    public void onShow(Layer layer) {
                        ((DialogLayer) layer).compatSoftInput((EditText) layer.getView(R.id.edt_content));
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {

                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        // Hides the keyboard once the dialog is fully gone, so it does not stay
                        // open over the form.
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * 功能：选择区域对话框
     */
    private void showAddressSelectDialog() {
        // Bottom sheet sliding in and out from the bottom; each confirmed selection appends one
        // area row without comparing it with rows already present.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_address_select)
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
                    AddressSelectView asv = layer.getView(R.id.asv);
                    asv.setOnSelectConfirmListEner((province, city, area, addressTitle) -> {
                        // The sheet is dismissed before the row is added, so one confirm adds
                        // exactly one area.
                        layer.dismiss();
                        StoreHouseDistrictLsEntity.LsBean bean = new StoreHouseDistrictLsEntity.LsBean();
                        bean.setProvince(province);
                        bean.setCity(city);
                        bean.setArea(area);
                        bean.setTitle(addressTitle);
                        mAreaAdapter.addData(bean);
                    });
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // Hides the keyboard as the sheet appears, in case a route field still
                        // holds focus.
                        Global.hideInputMethod(layer.getParent());
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .show();
    }

    /**
     * Validates the line form and posts it to save_delivery_way as a new self-built line with id
     * "0" and type "3"; the screen only closes when loadData receives a type-2 response.
     */
    private void checkData() {
        String lineName = mEdtName.getText().toString().trim();
        String text = mEdtRemark.getText().toString().trim();
        if (CommonUtils.isEmpty(lineName)) {
            ToastUtil.error("请输入线路名称");
            return;
        }

        List<StoreHouseDistrictLsEntity.LsBean> distList = mAreaAdapter.getData();
        List<String> addressList = new ArrayList<>();
        // Route rows with empty content are left out of the posted address list.
        if (mLineAdapter.getData() != null && mLineAdapter.getData().size() > 0) {
            for (AddLineDataBean item : (List<AddLineDataBean>) mLineAdapter.getData()) {
                if (CommonUtils.isNotEmptyStr(item.getContent())) {
                    addressList.add(item.getContent());
                }
            }
        }
        // At least one area or one non-empty route is required; two blank route rows and no areas
        // fail this check.
        if ((CommonUtils.isEmptyObj(distList) || distList.size() == 0) && addressList.size() == 0) {
            ToastUtil.error("请选择区域或添加线路");
            return;
        }

        DelivertLineResEntity.DataBean dataBean = new DelivertLineResEntity.DataBean();
        dataBean.setId("0");// 保存默认传0
        dataBean.setTitle(lineName);
        dataBean.setType("3");// 自建
        dataBean.setDist(distList);
        dataBean.setAds(addressList);
        dataBean.setTxt(text);

        // The adapter's area list object itself is posted as dist, so it holds the rows shown at
        // the time of the call.
        mPresenter.executePostBody(mActivity, UrlConstants.save_delivery_way(), dataBean, 2);
    }
}
