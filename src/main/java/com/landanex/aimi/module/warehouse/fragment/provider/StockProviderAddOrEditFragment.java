/*
 * Shows a form that creates or edits a supplier, depending on whether the "provider_id" argument
 * is "0". In edit mode, onLazyInitView requests the supplier info, and loadData fills the fields,
 * the avatar list and the one-time arrears/balance lock. On commit, onViewClicked may first ask
 * the user to confirm the one-time amounts, then checkData picks an avatar route. An existing
 * remote avatar goes straight to commitData; a local image first fetches an OSS STS config, which
 * loadData receives before upImage uploads it and calls commitData with the result. commitData
 * validates and posts the save, and a successful save broadcasts refresh events and pops the
 * fragment.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.common.fragment.CommonRemarksFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 仓库管理-商品管理-供应商-新建编辑
 */
public class StockProviderAddOrEditFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    /**
     * "0" means a new supplier; any other value is the id of the supplier being edited, and it is
     * sent back as the save request's id.
     */
    private String provider_id; //编辑或者添加  provider_id=0
    /**
     * Set to "add" only when provider_id is "0"; every add/edit branch compares it with "add".
     */
    private String provider_tag = "";  // add -- 添加     其余  ---编辑

    /**
     * Filled only in loadData from the info response and read only there to fill the form.
     */
    private ProviderInfoEntity.DataBean myData;  //供应商信息

    /**
     * Request type tags passed to the presenter and returned by entity.getType(), so loadData can
     * tell the info response (1) from the save response (2); they must stay distinct.
     */
    private int infoNum = 1;
    private int postNum = 2;

    /**
     * 公共部分变量
     */
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.rv_editProvider)
    RecyclerView recyclerView;
    @BindView(R.id.edt_editProvider_name)
    FormattedEditText edtName;
    @BindView(R.id.edt_alias)
    FormattedEditText edtAlias;
    @BindView(R.id.edt_editProvider_phone)
    FormattedEditText edtPhone;
    @BindView(R.id.edt_editProvider_company)
    FormattedEditText edtCompany;

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.edt_editProvider_email)
    FormattedEditText edtEmail;
    @BindView(R.id.country_rg)
    RadioGroup mCountryRg;
    @BindView(R.id.china_rb)
    RadioButton mChinaRb;
    @BindView(R.id.other_country_rb)
    RadioButton mOtherCountryRb;
    @BindView(R.id.rl_editProvider_area)
    RelativeLayout mRlEditProviderArea;
    @BindView(R.id.tv_editProvider_area)
    TextView tvArea;
    @BindView(R.id.edt_editProvider_address)
    FormattedEditText edtAddress;
    @BindView(R.id.edt_editProvider_arrears)
    FormattedEditText edtArrears;
    @BindView(R.id.edt_editProvider_balance)
    FormattedEditText edtBalance;
    /**
     * Avatar grid limited to one selection in initAdapter.
     */
    private GridImageAdapter mAdapter;
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    /**
     * Set by the area dialog; when editing, loadData restores only provinceId, so cityId and
     * areaId stay null until the user confirms an area again.
     */
    private String cityId;
    private String provinceId;
    private String areaId;

    @BindView(R.id.rl_editProvider_handler)
    RelativeLayout rlHandler;  //经手人

    @BindView(R.id.tv_editProvider_handler)
    TextView tvHandler;  //经手人


    /**
     * Start as the logged-in user and are replaced by the loaded supplier's handler or by the
     * handler picker result; the id is what gets submitted.
     */
    private String handler_id;      //经手人uid
    private String handler_name;    //经手人name

    @BindView(R.id.tv_editProvider_remark)
    TextView tvRemark; //备注

    @BindView(R.id.tv_editProvider_type)
    TextView tvType; //供应商分类

    /**
     * Comes from the loaded supplier or from the type picker (request code 200).
     */
    private String provider_type_id;  //供应商分类id

    /**
     * Created only when an STS config response arrives, so upImage is called only from that branch
     * of loadData, after ossManager exists.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Avatar images picked or loaded; checkData and upImage read only index 0.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * "1" marks a domestic supplier with province/city/area/district, "10000" any other country;
     * region fields are submitted only for "1".
     */
    private String mCountryCode = "1";


    /**
     * Pass "0" to open the form in add mode.
     */
    public static StockProviderAddOrEditFragment newInstance(String provider_id) {
        Bundle args = new Bundle();
        StockProviderAddOrEditFragment fragment = new StockProviderAddOrEditFragment();
        args.putString("provider_id", provider_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_edit;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);
        //获取传递过来的参数
        provider_id = getArguments().getString("provider_id");

        // The handler row appears only when the user holds right "44"; otherwise the default
        // handler set below is submitted unchanged.
        rlHandler.setVisibility(CommonUtils.containsMyRights("44") ? View.VISIBLE : View.GONE);  //经手人权限判断

        //默认就是登录者
        handler_id = PublicData.getLogin_user_uid();
        handler_name = PublicData.getLogin_user_name();
        handler_id = CommonUtils.setEmptyStr(handler_id);
        handler_name = CommonUtils.setEmptyStr(handler_name);
        KLog.i("默认经手人= " + handler_id + ",," + handler_name);
        tvHandler.setText(handler_name);


        // provider_id must be non-null here, which newInstance ensures by always putting the
        // argument.
        if (provider_id.equals("0")) { //新增供应商
            provider_tag = "add";
            returnTv.setText("新增供应商");
        } else {//编辑供应商
            returnTv.setText("编辑供应商");
        }
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new GridImageAdapter(mActivity, onAddPicClickListener);
        mAdapter.setSelectMax(1);

        RecyclerViewHelper.initRecyclerViewH(mActivity, recyclerView, mAdapter);

        // Tapping any grid item previews the whole localMediaList.
        mAdapter.setOnItemClickListener(((view, position) -> CommonUtils.lookBigImage(mActivity, localMediaList)));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Info is fetched lazily and only in edit mode, so add mode starts with empty fields.
        if (!provider_tag.equals("add")) {
            getInfo();
        }
    }

    /**
     * 获取编辑
     */
    private void getInfo() {
        // The response arrives in loadData tagged with infoNum.
        String url = "/cg/supp/supp_info?" + MyApplication.getHead() + "&id=" + provider_id;
        mPresenter.execUrl(url, infoNum);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Choosing China shows the area row and puts the "请选择" placeholder in an empty area field;
        // commitData later turns that placeholder into an empty district.
        mCountryRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.china_rb:
                    mCountryCode = "1";
                    mRlEditProviderArea.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(tvArea.getText().toString().trim())){
                        tvArea.setText("请选择客户地区");
                    }
                    break;
                case R.id.other_country_rb:
                    mCountryCode = "10000";
                    // Hiding the area row pairs with commitData skipping every region field for
                    // non-domestic suppliers.
                    mRlEditProviderArea.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * ------------------------------------数据回调处理---------------------------------------------------
     */
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;

            if (entity.getType() == infoNum) {  //供应商信息
                ProviderInfoEntity providerInfoEntity = (ProviderInfoEntity) mPresenter.toBean(ProviderInfoEntity.class, entity);
                // Clearing first keeps a repeated info load from adding a second avatar entry.
                localMediaList.clear();
                myData = providerInfoEntity.getData();
                if (CommonUtils.isNotEmptyObj(myData)) {
                    // The remote avatar URL is stored as both path and cutPath, with avatar_rel as
                    // the file name; checkData sees the http(s) path and submits that name instead
                    // of uploading again.
                    if (CommonUtils.isNotEmptyStr(myData.getAvatar())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(myData.getAvatar());
                        localMedia.setCutPath(myData.getAvatar());
                        localMedia.setFileName(myData.getAvatar_rel());
                        localMediaList.add(localMedia);
                        mAdapter.setList(localMediaList);
                        mAdapter.notifyDataSetChanged();
                    }
                    edtName.setText(CommonUtils.setEmptyStr(myData.getName()));
                    edtAlias.setText(CommonUtils.setEmptyStr(myData.getCompany_s()));
                    edtPhone.setText(CommonUtils.setEmptyStr(myData.getCellphone()));
                    edtCompany.setText(CommonUtils.setEmptyStr(myData.getCompany()));
                    edtEmail.setText(CommonUtils.setEmptyStr(myData.getEmail()));
                    // mCountryCode changes through the radio group's checked-change listener, not
                    // here; codes other than "1" and "10000" leave both the radios and
                    // mCountryCode as they were.
                    if (!TextUtils.isEmpty(myData.getCountry())) {
                        if (myData.getCountry().equals("1")) {
                            mChinaRb.setChecked(true);
                        } else if (myData.getCountry().equals("10000")) {
                            mOtherCountryRb.setChecked(true);
                        }
                    }
                    tvArea.setText(CommonUtils.setEmptyStr(myData.getDistrict()));
                    edtAddress.setText(CommonUtils.setEmptyStr(myData.getAddress()));
                    tvType.setText(CommonUtils.setEmptyStr(myData.getTypeid_name()));
                    provider_type_id = myData.getTypeid();
                    tvRemark.setText(CommonUtils.setEmptyStr(myData.getRemark()));

                    // Only the province id is restored; the district name goes to tvArea above.
                    provinceId = myData.getProvince();

                    // uid_cp_rel carries the handler id and uid_cp the display name; the id is
                    // later submitted under uid_cp.
                    handler_id = myData.getUid_cp_rel(); //rel为ID
                    handler_name = CommonUtils.setEmptyStr(myData.getUid_cp());
                    tvHandler.setText(handler_name);

                    // Initial arrears can be entered only once: an empty stored value leaves the
                    // field editable, while any stored value locks it, and in edit mode commitData
                    // then omits it. Balance follows the same rule below.
                    if (CommonUtils.isEmpty(myData.getRece())) {  //欠款
                        edtArrears.setEnabled(true);
                    } else {
                        edtArrears.setEnabled(false);
                    }
                    edtArrears.setText(CommonUtils.setEmptyStr(myData.getRece()));
                    if (CommonUtils.isEmpty(myData.getMoney())) {  //余额
                        edtBalance.setEnabled(true);
                    } else {
                        edtBalance.setEnabled(false);
                    }
                    edtBalance.setText(CommonUtils.setEmptyStr(myData.getMoney()));
                }
            } else if (entity.getType() == postNum) {  //保存供应商
                // After a successful save, the list and detail screens are told to refresh before
                // this form closes.
                ToastUtil.success(CommonUtils.setEmptyStr(entity.getMsg()));
                //发广播刷新供应商列表
                mPresenter.mRxManager.post("refresh_provider_list", "");
                //通知供应商详情刷新数据
                mPresenter.mRxManager.post("refresh_provider_info", "");
                pop();
            }
        }

        // A null data payload ends the flow here, so nothing is uploaded or submitted.
        if (object instanceof OssStsConfigEntity) {
            OssStsConfigEntity entity = (OssStsConfigEntity) object;
            if (entity.getData() != null) {
                ossStsConfig = entity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage(0);
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    /**
     * Uploads the cut path of image i and submits the form only from the success callback; an
     * empty path makes this a no-op with no submit and no error toast.
     */
    private void upImage(int i) {

        String path_str = localMediaList.get(i).getCutPath();
        if (CommonUtils.isNotEmptyStr(path_str)) {
            String path = localMediaList.get(i).getCutPath();
            ossManager.uploadAvatar(path);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String url, String fileName) {
                    // Upload callbacks are switched to the UI thread because commitData reads
                    // views and shows toasts.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commitData(url);
                        }
                    });
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传头像失败");
                            // Ends the request state on failure, since commitData will not run to
                            // finish it.
                            mPresenter.mView.onRequestEnd();
                        }
                    });
                }
            });
        }
    }

    /**
     * Validates in order and stops at the first failure with a single toast: name, alias, at least
     * one of phone or email, phone format only when a phone is given, then company. For example,
     * an empty phone with email "a@b" passes the contact check, and email format itself is never
     * checked. url is the uploaded address, the stored avatar file name, or "" when there is no
     * avatar.
     */
    private void commitData(String url) {

        String name = edtName.getText().toString().trim();
        String alias = edtAlias.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String company = edtCompany.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();

        String arrears = edtArrears.getText().toString().trim();
        String balance = edtBalance.getText().toString().trim();

        String remark = tvRemark.getText().toString().trim();


        String area = tvArea.getText().toString().trim();//也就是区

        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("姓名不能为空");
        } else if (CommonUtils.isEmpty(alias)) {
            ToastUtil.error("别名不能为空");
        } else if (CommonUtils.isEmpty(phone) && CommonUtils.isEmpty(email)) {
            ToastUtil.error("手机号码和邮箱必须至少一个");
        } else if (!CommonUtils.isEmpty(phone) && !PublicData.isMobileNO(phone)) {
            ToastUtil.error("手机号码格式错误");
        } else if (CommonUtils.isEmpty(company)) {
            ToastUtil.error("请输入供应商公司名称");
        } else {   //全部通过

            Provider_saveReEntity provider_saveReEntity = new Provider_saveReEntity();

            // "0" asks the server to create; any other id updates that supplier.
            provider_saveReEntity.setId(provider_id);//新增就是0  编辑就不是0
            provider_saveReEntity.setName(name);
            provider_saveReEntity.setCellphone(phone);
            provider_saveReEntity.setEmail(email);
            provider_saveReEntity.setCompany(company);
            provider_saveReEntity.setCompany_s(alias);
            provider_saveReEntity.setCountry(mCountryCode);
            // Region ids and district are sent only for domestic suppliers; otherwise they stay
            // unset.
            if (mCountryCode.equals("1")) {
                provider_saveReEntity.setProvince(provinceId);
                provider_saveReEntity.setCity(cityId);
                provider_saveReEntity.setArea(areaId);
                // The placeholder text from the area row is sent as an empty district rather than
                // as a name.
                if (area.contains("请选择")) {
                    provider_saveReEntity.setDistrict("");
                } else {
                    provider_saveReEntity.setDistrict(area); //区名
                }
            }
            provider_saveReEntity.setAddress(address);
            provider_saveReEntity.setTypeid(provider_type_id);
            provider_saveReEntity.setRemark(remark);

            provider_saveReEntity.setUid_cp(handler_id);  //rel为ID

            provider_saveReEntity.setAvatar(url); //供应商头像地址

            // In add mode both amounts are always sent, even if empty; in edit mode each goes only
            // if its field is still editable, because a stored value locks the field.
            if (provider_tag.equals("add")) { //新增的时候提交初始欠款与余额
                provider_saveReEntity.setMoney2(arrears);
                provider_saveReEntity.setMoney(balance);
            } else {
                if (edtArrears.isEnabled()) {  //可填才提交数据
                    provider_saveReEntity.setMoney2(arrears);
                }
                if (edtBalance.isEnabled()) {
                    provider_saveReEntity.setMoney(balance);
                }
            }
            // The response comes back to loadData tagged with postNum.
            String url_info = "/cg/supp/supp_save?" + MyApplication.getHead();
            mPresenter.execPostEntity(url_info, provider_saveReEntity, postNum);
        }
    }

    @OnClick({R.id.rl_editProvider_area, R.id.tv_commit, R.id.rl_editProvider_handler, R.id.rl_editProvider_remark, R.id.rl_editProvider_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_editProvider_area:  //所在地区
                //省市区选择
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String provinceId, String cityId, String areaId, String address) {
                        tvArea.setText(address);
                        // The dialog's parameters shadow the fields, so the outer instance is
                        // named explicitly to store the picked ids.
                        StockProviderAddOrEditFragment.this.provinceId = provinceId;
                        StockProviderAddOrEditFragment.this.cityId = cityId;
                        StockProviderAddOrEditFragment.this.areaId = areaId;
                    }
                });

                break;
            case R.id.tv_commit:        //提交信息
                // An editable, non-empty initial amount gets a one-time confirmation first: one
                // dialog when both amounts qualify, one for arrears alone, or one for balance
                // alone. Otherwise validation starts at once, and Cancel simply leaves the form
                // open.
                String initArrears = edtArrears.getText().toString().trim();
                String initBalance = edtBalance.getText().toString().trim();
                if (edtArrears.isEnabled() && CommonUtils.isNotEmptyStr(initArrears) &&
                        edtBalance.isEnabled() && CommonUtils.isNotEmptyStr(initBalance)) {
                    AnyLayerHelp.showDialog2("", "请确认我的初始欠款和初始余额，只能输入1次，不能修改！", new AnyLayerHelp.DialogTwoListenter() {
                        @Override
                        public void OnSureClick() {
                            checkData();
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                } else if (edtArrears.isEnabled() && CommonUtils.isNotEmptyStr(initArrears)) {
                    AnyLayerHelp.showDialog2("", "请确认我的初始欠款，初始欠款只能输入1次，不能修改！", new AnyLayerHelp.DialogTwoListenter() {
                        @Override
                        public void OnSureClick() {
                            checkData();
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                } else if (edtBalance.isEnabled() && CommonUtils.isNotEmptyStr(initBalance)) {
                    AnyLayerHelp.showDialog2("", "请确认我的初始余额，初始余额只能输入1次，不能修改！", new AnyLayerHelp.DialogTwoListenter() {
                        @Override
                        public void OnSureClick() {
                            checkData();
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                } else {
                    checkData();
                }
                break;
            case R.id.rl_editProvider_type:  //供应商类型
                // Request codes 200 (type), 100 (remark) and 300 (handler) are matched in
                // onFragmentResult.
                startForResult(SelectProviderTypeFragment.newInstance(provider_type_id), 200);
                break;
            case R.id.rl_editProvider_remark:  //备注
                startForResult(CommonRemarksFragment.newInstance(tvRemark.getText().toString().trim(), 0), 100);
                break;
            case R.id.rl_editProvider_handler:  //经手人
                //传入的是ID
                startForResult(CommonHandlerFragment.newInstance2(handler_id, handler_name), 300);
                break;
        }
    }

    private void checkData() {
        if (localMediaList != null && localMediaList.size() > 0) {
            String path = localMediaList.get(0).getCutPath();
            String filename = localMediaList.get(0).getFileName();
            if (path != null) {
                if (path.contains("https://") || path.contains("http://")) {  //编辑的头像可能是本来的地址
                    commitData(filename);
                } else {
                    mPresenter.ali_sts_get("oss");
                }
            }
        } else {
            commitData("");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Each result counts only with resultCode 200, and data is then read without a null check.
        if (requestCode == 200 && resultCode == 200) { //供应商类型
            provider_type_id = data.getString("provider_type_id");
            String titleBack = data.getString("provider_type_title");
            tvType.setText(titleBack);
            KLog.i("provider_type_id= " + provider_type_id + ",title= " + titleBack);
        }

        if (requestCode == 100 && resultCode == 200) { //供应商备注
            String remarkBack = data.getString("data");
            tvRemark.setText(remarkBack);
            KLog.i("provider remark= " + remarkBack);
        }

        if (requestCode == 300 && resultCode == 200) {      //得到经手人ID和姓名
            handler_id = data.getString("handler_uid");
            handler_name = data.getString("handler_title");
            tvHandler.setText(handler_name);
            KLog.i("handler_id= " + handler_id + ",name= " + handler_name);
        }

    }

    /**
     * A new pick replaces the whole list and grid, so the avatar stays a single item; cancelling
     * only redraws the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> images) {

                    localMediaList.clear();
                    localMediaList.addAll(images);
                    mAdapter.setList(images);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

}
