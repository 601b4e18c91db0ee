/*
 * Adds a new supplier or edits an existing one through a form with an avatar, contact fields,
 * area, type, remark, handler and initial arrears. In edit mode onLazyInitView requests the
 * supplier's info, and loadData fills the form from it. The commit button goes through checkData.
 * A local avatar first asks the presenter for an OSS STS config; loadData then receives it, builds
 * the OSS manager and calls upImage, whose success callback calls commitData with the uploaded
 * URL. commitData validates the form and posts the save request, and the save response posts
 * refresh events and closes the fragment. The type, remark and handler pickers open child
 * fragments and return their values through onFragmentResult.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.Provider_saveReEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderInfoEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureBackListener;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.warehouse.fragment.pub.RemarksFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述:新增/编辑供应商
 */
public class StockProviderEditFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    /**
     * ButterKnife-bound views of the form. Every method here that touches them runs from
     * onBindView onward.
     */
    @BindView(R.id.rv_editProvider)
    RecyclerView recyclerView;
    @BindView(R.id.edt_editProvider_name)
    EditText edtName;
    @BindView(R.id.edt_editProvider_phone)
    EditText edtPhone;
    @BindView(R.id.edt_editProvider_company)
    EditText edtCompany;
    @BindView(R.id.edt_editProvider_email)
    EditText edtEmail;
    @BindView(R.id.tv_editProvider_area)
    TextView tvArea;
    @BindView(R.id.edt_editProvider_address)
    EditText edtAddress;
    @BindView(R.id.tv_editProvider_type)
    TextView tvType;
    /**
     * Initial arrears input. It becomes read-only once the server reports a rece value.
     */
    @BindView(R.id.edt_editProvider_arrears)
    EditText edtArrears;
    /**
     * Filled from the server's money value when editing.
     */
    @BindView(R.id.edt_editProvider_balance)
    EditText edtBalance;
    @BindView(R.id.tv_editProvider_remark)
    TextView tvRemark;
    @BindView(R.id.tv_editProvider_handler)
    TextView tvHandler;

    @BindView(R.id.returnTv)
    TextView returnTv;

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Supplier id from the arguments; "0" selects add mode. It is sent unchanged as the id of the
     * save request, so an add request carries id "0".
     */
    private String provider_id;
    /**
     * Starts as "" rather than null so the equals checks in onLazyInitView and commitData are
     * always safe to call.
     */
    private String provider_tag = "";       //add：表示添加供应商  空：表示编辑供应商

    /**
     * Request tags handed to the presenter and read back through BaseEntity.getType, which lets
     * loadData tell the info response (1) from the save response (2). They must stay distinct.
     */
    private int infoNum = 1;
    private int postNum = 2;

    private int requestTypeNum = 100;    //选择供应商类型的请求码
    private int requestRemarkNum = 110;    //填写供应商备注的请求码
    private int requestHandlerNum = 120;    //选择经办人的请求码
    /**
     * Ids of the chosen type and handler. They come from the server or from picker results, are
     * passed back to the pickers as the current choice, and are sent in the save request.
     */
    private String provider_type_id;
    private String handler_id;
    /**
     * Stays null in add mode because getInfo never runs there.
     */
    private ProviderInfoEntity.DataBean myData;
    private CityPickerView mPicker = new CityPickerView();
    /**
     * The picker's preselected province, city and district. setArea's listener overwrites them, so
     * the next opening starts at the last choice.
     */
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    /**
     * Area ids for the save request. Edit mode restores only provinceId from the server; cityId
     * and areaId stay null until the picker is used.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * True when the server already holds initial arrears. It lets the commit button skip the
     * confirmation dialog.
     */
    private boolean haveRece = false;
    private GridImageAdapter mAdapter;
    /**
     * Avatar list, at most one item because of setSelectMax(1). An item loaded from the server has
     * a URL as its cutPath, while a picked image has a local path.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private OssStsConfig ossStsConfig;
    /**
     * Opens the picker for one image. A result replaces the list field and re-feeds it to the
     * adapter; a cancel only refreshes the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.takePicture1(mActivity, 1, new OnTakePictureBackListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    localMediaList.clear();
                    localMediaList = result;
                    mAdapter.setList(localMediaList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    //使用此方式跳转，參數爲供應商id，"0"表示添加供應商
    public static StockProviderEditFragment newInstance(String provider_id) {
        // Pass "0" to add a supplier, or an existing supplier id to edit it.
        Bundle args = new Bundle();
        StockProviderEditFragment fragment = new StockProviderEditFragment();
        args.putString("provider_id", provider_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_edit;
    }

    private LandanexOssManager ossManager;
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        bindView(view);
        initLeftTopMenuBtn(returnTv);
        // The provider_id argument must be present, since equals is called on it directly.
        provider_id = getArguments().getString("provider_id");
        if (provider_id.equals("0")) {
            provider_tag = "add";
            returnTv.setText("新增供应商");
        } else {
            returnTv.setText("编辑供应商");

        }
        // The picker needs the activity before setArea can configure and show it.
        mPicker.init(mActivity);
        initAdapter();
    }
    private void initAdapter() {
        mAdapter = new GridImageAdapter(mActivity, onAddPicClickListener);
        // One slot keeps the avatar at index 0, the only index that checkData and upImage read.
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mActivity, recyclerView, mAdapter);
        if (localMediaList == null) {
            localMediaList = new ArrayList<>();
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a thumbnail previews its cutPath; items without one are ignored.
                if (CommonUtils.isNotEmptyStr(localMediaList.get(position).getCutPath()))
                    CommonUtils.lookBigPicture1(mActivity, localMediaList.get(position).getCutPath());
            }
        });

    }
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only edit mode fetches data; add mode keeps the empty form.
        if (!provider_tag.equals("add")) {
            //编辑
            getInfo();
        }
    }

    private void getInfo() {
        // The id is appended after the shared head query string, and the response comes back to
        // loadData tagged with infoNum.
        String url = "/cg/supp/supp_info?" + MyApplication.getHead() + "&id=" + provider_id;
        mPresenter.execUrl(url, infoNum);
    }

    @Override
    public void loadData(Object object) {

        if (object instanceof BaseEntity) {
            if (((BaseEntity) object).getType() == infoNum) {
                // Converts the generic response into the typed supplier info entity.
                ProviderInfoEntity mProviderEntity = (ProviderInfoEntity) mPresenter.toBean(ProviderInfoEntity.class, (BaseEntity) object);

                myData = mProviderEntity.getData();

                if (CommonUtils.isNotEmptyObj(myData)) {

                    if (CommonUtils.isNotEmptyStr(myData.getAvatar())) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(myData.getAvatar());
                        media.setCutPath(myData.getAvatar());
                        localMediaList.add(media);
                        mAdapter.setList(localMediaList);
                        mAdapter.notifyDataSetChanged();
                    }
                    edtName.setText(CommonUtils.setEmptyStr(myData.getName()));
                    edtPhone.setText(CommonUtils.setEmptyStr(myData.getCellphone()));
                    edtCompany.setText(CommonUtils.setEmptyStr(myData.getCompany()));
                    edtEmail.setText(CommonUtils.setEmptyStr(myData.getEmail()));
                    tvArea.setText(CommonUtils.setEmptyStr(myData.getDistrict()));
                    edtAddress.setText(CommonUtils.setEmptyStr(myData.getAddress()));
                    tvType.setText(CommonUtils.setEmptyStr(myData.getTypeid_name()));
                    // Kept so that saving without reopening the type picker sends the existing
                    // type again.
                    provider_type_id = myData.getTypeid();
                    edtBalance.setText(CommonUtils.setEmptyStr(myData.getMoney()));
                    tvRemark.setText(CommonUtils.setEmptyStr(myData.getRemark()));
                    tvHandler.setText(CommonUtils.setEmptyStr(myData.getUid_cp()));
                    handler_id = myData.getUid_cp_rel();
                    provinceId = myData.getProvince();

                    // An empty rece leaves the arrears field editable. A non-empty rece locks it,
                    // and tapping it then only shows a notice dialog.
                    if (CommonUtils.isEmpty(myData.getRece())) {
                        haveRece = false;
                    } else {
                        haveRece = true;
                        // A null key listener blocks typing but still lets the click listener
                        // below fire.
                        edtArrears.setKeyListener(null);

                        edtArrears.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AnyLayerHelp.showDialog1("", "初始欠款已经设置过，不能再次修改!", new AnyLayerHelp.DialogOneListenter() {
                                    @Override
                                    public void OnSureClick() {

                                    }
                                });
                            }
                        });
                    }
                    edtArrears.setText(CommonUtils.setEmptyStr(myData.getRece()));
                }
            } else if (((BaseEntity) object).getType() == postNum) {
                // Save succeeded: show the server message, tell the list and detail screens to
                // refresh through RxManager events, then close this fragment.
                ToastUtil.success(CommonUtils.setEmptyStr(((BaseEntity) object).getMsg()));
                mPresenter.mRxManager.post("refresh_provider_list", "");
                mPresenter.mRxManager.post("refresh_provider_info", "");
                pop();
            }
        }
        // This response answers ali_sts_get from checkData. The upload starts only when the config
        // data is present.
        if (object instanceof OssStsConfigEntity) {
            OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) object;
            if (ossStsConfigEntity.getData() != null) {
                ossStsConfig = ossStsConfigEntity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage(0);
            }
        }
    }
    /**
     * 上傳圖片
     */
    private void upImage(final int position) {
        // Nothing is uploaded or committed when the item has no cutPath. The only caller passes
        // index 0.
        if (CommonUtils.isNotEmptyStr(localMediaList.get(position).getCutPath())) {
            String filenamePath = localMediaList.get(position).getCutPath();
            ossManager.uploadAvatar(filenamePath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String imageUrl, String objectKey) {
                    // The uploaded URL becomes the avatar field of the save request.
                    commitData(imageUrl);
                }

                @Override
                public void onFailure(String objectKey, String imageUrl) {
                    // The failure path switches to the UI thread to show the error and end the
                    // request state through the view's onRequestEnd.
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtil.error("上传头像失败");
                            mPresenter.mView.onRequestEnd();
                        }
                    });

                }
            });
        }
    }
    @Override
    public void loadNoData(Object object) {

    }

    private void commitData(String imgurl) {

        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String company = edtCompany.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        String arrears = edtArrears.getText().toString().trim();
        edtBalance.getText().toString().trim();
        String remark = tvRemark.getText().toString().trim();
        String area = tvArea.getText().toString().trim();

        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("姓名不能为空");
            return;
        }

        if (CommonUtils.isEmpty(phone) && CommonUtils.isEmpty(email)) {
            ToastUtil.error("手机号码和邮箱必须至少一个");
            return;
        }
        if (!CommonUtils.isEmpty(phone)) {
            if (!CommonUtils.isEmpty(phone) && !PublicData.isMobileNO(phone)) {
                ToastUtil.error("手机号码格式错误");
                return;
            }
        }

        // Builds the save body from the form text and the ids kept in the fields. The avatar is
        // whatever URL the caller passed.
        Provider_saveReEntity saveData = new Provider_saveReEntity();
        saveData.setId(provider_id);
        saveData.setName(name);
        saveData.setCellphone(phone);
        saveData.setEmail(email);
        saveData.setCompany(company);
        saveData.setProvince(provinceId);
        saveData.setCity(cityId);
        saveData.setArea(areaId);
        saveData.setAddress(address);
        saveData.setDistrict(area);
        saveData.setTypeid(provider_type_id);
        saveData.setRemark(remark);
        saveData.setUid_cp(handler_id);
        saveData.setAvatar(imgurl);
        // Initial arrears (money2) are sent when adding a provider, or when editing one whose
        // server rece is empty. Once rece exists, the typed arrears are never submitted. The
        // short-circuit also keeps myData from being read in add mode, where it is never loaded.
        if (provider_tag.equals("add") || (myData != null && CommonUtils.isEmpty(myData.getRece()))) {
            //新增或编辑
            saveData.setMoney2(arrears);
        }

        // Add and edit share this endpoint; only the id differs. The response reaches loadData
        // tagged with postNum.
        String url = "/cg/supp/supp_save?" + MyApplication.getHead();
        mPresenter.execPostEntity(url, saveData, postNum);
    }

    @OnClick({R.id.tv_editProvider_type, R.id.tv_editProvider_remark, R.id.tv_editProvider_handler, R.id.tv_editProvider_area, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_editProvider_remark:
                // The remark editor receives the current text, and its result is accepted with
                // result code 301.
                startForResult(RemarksFragment.newInstance(tvRemark.getText().toString().trim(), 0), requestRemarkNum);
                break;
            case R.id.tv_editProvider_type:
                startForResult(SelectProviderTypeFragment.newInstance(provider_type_id), requestTypeNum);
                break;
            case R.id.tv_editProvider_handler:
                startForResult(CommonHandlerFragment.newInstance(handler_id), requestHandlerNum);
                break;
            case R.id.tv_editProvider_area:
                setArea();
                break;
            case R.id.tv_commit:
                // The confirmation dialog appears only when the server has no arrears yet and the
                // user typed some, because arrears can be entered once. Cancel does nothing, and
                // both other paths go straight to checkData.
                if (haveRece) {
                    checkData();
                } else {
                    if (CommonUtils.isEmpty(edtArrears.getText().toString().trim())) {
                        checkData();
                    } else {
                        AnyLayerHelp.showDialog2("", "请确认客户初始欠款额，初始欠款只能输入1次，不能修改！", new AnyLayerHelp.DialogTwoListenter() {
                            @Override
                            public void OnSureClick() {
                                checkData();
                            }

                            @Override
                            public void OnCancelClick() {
                            }
                        });
                    }
                }
                break;
        }
    }

    private void checkData() {
        if (localMediaList != null && localMediaList.size() > 0) {
            String cutPath = localMediaList.get(0).getCutPath();
            if (cutPath != null) {
                if (cutPath.contains("https://") || cutPath.contains("http://")) {
                    commitData("");
                } else {
                    mPresenter.ali_sts_get("oss");
                }
            }
        } else {
            commitData("");
        }
    }

    private void setArea() {

        // A three-level province/city/district wheel that opens on the last selected names.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .titleTextSize(16)
                .titleTextColor("#535353")
                .titleBackgroundColor("#99ffffff")
                .cancelTextColor("#2E7DE6")
                .cancelTextSize(14)
                .confirTextColor("#2E7DE6")
                .confirmTextSize(14)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(5)
                .province(mProvince)
                .city(mCity)
                .district(mDistrict)
                .provinceCyclic(false)
                .cityCyclic(false)
                .drawShadows(false)
                .setLineColor("#2E7DE6")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();

        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // Names change only for non-null levels. A missing district becomes "", so the
                // label reads, for example, "广东省广州市".
                if (province != null) {
                    mProvince = province.getName();
                }
                if (city != null) {
                    mCity = city.getName();
                }
                if (district != null) {
                    mDistrict = district.getName();
                } else {
                    mDistrict = "";
                }
                tvArea.setText(mProvince + mCity + mDistrict);
                KLog.i("cityList=" + district.getId());
                // The picked ids are kept for the save request, replacing any provinceId restored
                // from the server.
                provinceId = province.getId();
                cityId = city.getId();
                areaId = district.getId();
            }

            @Override
            public void onCancel() {
            }
        });

        //延迟显示城市选择器
        tvArea.postDelayed(new Runnable() {
            public void run() {
                // The picker opens on the main thread 150 ms after the tap, through the view's
                // postDelayed.
                mPicker.showCityPicker();
            }
        }, 150);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Each request code is paired with its own success result code. Any other combination,
        // such as a picker closed without choosing, leaves the current values unchanged.
        if (requestCode == requestTypeNum && resultCode == 200) {
            provider_type_id = data.getString("provider_type_id");
            String title = data.getString("provider_type_title");
            tvType.setText(title);
            KLog.i("provider_type_id= " + provider_type_id + ",title= " + title);
        }
        if (requestCode == requestRemarkNum && resultCode == 301) {
            String remark = data.getString("content");
            tvRemark.setText(remark);
            KLog.i("provider remark= " + remark);
        }
        if (requestCode == requestHandlerNum && resultCode == 200) {
            handler_id = data.getString("handler_uid");
            String title = data.getString("handler_title");
            tvHandler.setText(title);
            KLog.i("handler_id= " + handler_id + ",title= " + title);
        }
    }

}
