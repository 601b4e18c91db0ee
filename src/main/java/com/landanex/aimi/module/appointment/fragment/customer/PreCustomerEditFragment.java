/*
 * Drives a form for creating or editing a customer inside the appointment flow. It talks to the
 * server through a shared presenter, whose responses all come back to loadData tagged with the
 * request type they were sent with. The "id" argument picks the mode: empty or "0" loads default
 * price and staff (type 4), and anything else loads the saved customer (type 1) into the fields.
 * Staff, remarks, category and price pickers return through onFragmentResult, tags arrive as a bus
 * event, and cloud shops come from a list request (type 11) shown in a bottom dialog. Submitting
 * runs checkData, then an optional storage credential request (type 2) and avatar upload, then
 * commitData, which validates the form and posts the save (type 3).
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.animation.Animator;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.Custom_saveReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerAddPreviewEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonCustomerTagFragment;
import com.landanex.aimi.module.common.fragment.CommonCustomerTypeFragment;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.common.fragment.CommonPriceTypeFragment;
import com.landanex.aimi.module.common.fragment.CommonRemarksFragment;
import com.landanex.aimi.module.setting.adapter.SelectWarehouseAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * Description:预约下的新增客户编辑
 */
public class PreCustomerEditFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_name)
    FormattedEditText et_name;
    @BindView(R.id.et_phone)
    FormattedEditText et_phone;
    @BindView(R.id.et_company_name)
    FormattedEditText et_company_name;
    @BindView(R.id.et_email)
    FormattedEditText et_email;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.rl_open_yunshop)
    RelativeLayout rlOpenYunshop;
    @BindView(R.id.et_address)
    FormattedEditText et_address;
    /**
     * Enabled only while the loaded customer has no recorded arrears. Its enabled state decides
     * both whether the confirm dialog appears on submit and whether money2 is sent.
     */
    @BindView(R.id.et_arrears)
    FormattedEditText et_arrears;
    /**
     * Ticking it sets isapp to "1" and clearing it sets "2". The edit load also sets its state
     * from the saved isapp value.
     */
    @BindView(R.id.check_app)
    CheckBox check_app;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;//备注
    @BindView(R.id.tv_cus_cat)
    TextView tv_cus_cat;//客户分类
    @BindView(R.id.tv_open_yunshop)
    TextView tvOpenYunshop;

    @BindView(R.id.tv_cus_tag)
    TextView tvCusTag;
    private boolean isEdit;//true编辑 false新增
    /**
     * Layout params of the avatar list, captured once in setAvatarData and then changed in place.
     * The list is aligned left when an avatar is shown and the gender choices are hidden, and
     * aligned right when they are visible.
     */
    private RelativeLayout.LayoutParams mAvatarParams;
    private GridImageAdapter mAdapter;
    /**
     * The customer record from the last detail response (type 1); it is only set in edit mode.
     */
    private CustomerInfoResEntity.DataBean myBean;
    /**
     * Customer id from the "id" argument. Empty or "0" means a new customer, and the value is sent
     * unchanged as the id of the save request.
     */
    private String mCusId;
    private String userId, areaId, cust_cat_id, priceId;//经营人id 区/县id 客户分类id 价格体系id
    private String userName, priceTitle, cust_cat_title;//经营人 价格体系 客户分类
    private String mProvince = "广东省", mCity = "广州市", mDistrict = "市辖区";//默认值
    private String cityId, provinceId;
    /**
     * isapp mirrors check_app, "1" for ticked and "2" for not, and is sent as-is on save.
     */
    private String isyun = "1", isapp = "2";
    /**
     * Selected tag ids, taken from the saved record's tag_ck or from the refresh_customer_tag
     * event. They are passed to the tag picker and sent on save.
     */
    private ArrayList<String> mCusTagIdList;
    private String mCusTagTitle;
    /**
     * Request codes for startForResult. onFragmentResult matches each of them together with a
     * result code of 200 to know which picker returned.
     */
    private static final int REQ_ADD_REMARK = 100;
    private static final int REQ_HANDLER = 200;
    private static final int REQ_CUS_CAT = 300;
    private static final int REQ_PRICE_TYPE = 400;

    /**
     * Avatar media shown by mAdapter, whose selection limit is 1; checkData and upImage read its
     * first item. For a saved avatar it holds the server URL as both path and cut path, and the
     * stored name as file name.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Also decides which address fields commitData sends: only "1" sends province, city, area and
     * district. The other radio button sets "10000".
     */
    private String mCountryCode = "1";//国家代码 1中国大陆
    /**
     * Filled from the type 2 response right before upImage runs, because ossManager is built from
     * it.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    localMediaList.clear();
                    localMediaList.addAll(list);
                    mAdapter.setList(list);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * One handler for every tappable row and button. Each picker returns its choice through
     * onFragmentResult, the tag picker through a bus event, and the area dialog writes its ids
     * straight into the fields.
     */
    @OnClick({R.id.rl_user,R.id.rl_remarks,R.id.rl_area,R.id.rl_open_yunshop,R.id.rl_cus_cat,R.id.rl_price,
            R.id.tv_commit,R.id.tv_return,R.id.rl_cus_tag,R.id.iv_woman,R.id.iv_man})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_man://男
                mGender = "1";
                setAvatarBg();
                break;
            case R.id.iv_woman://女的
                mGender = "2";
                setAvatarBg();
                break;
            // Submit path: when the arrears box is still editable and filled, a confirm dialog
            // stands between the tap and checkData, because arrears are accepted once and then
            // locked. Cancelling the dialog does nothing.
            case R.id.tv_commit:
                String arrears = et_arrears.getText().toString().trim();
                if (et_arrears.isEnabled() && CommonUtils.isNotEmptyStr(arrears)) {
                    AnyLayerHelp.showDialog2("初始欠款：" + arrears, "请确认客户初始欠款额，初始欠款只能输入1次，不能修改!", new AnyLayerHelp.DialogTwoListenter() {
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
            case R.id.tv_return:
                back();
                break;
            // The address dialog returns three ids plus a display text. The ids go to provinceId,
            // cityId and areaId, and the text goes to tv_area, which commitData later sends as the
            // district.
            case R.id.rl_area://区域
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String provinceId, String cityId, String districtId, String text) {
                        tv_area.setText(text);
                        PreCustomerEditFragment.this.provinceId = provinceId;
                        PreCustomerEditFragment.this.cityId = cityId;
                        PreCustomerEditFragment.this.areaId = districtId;

                    }
                });
                break;
            case R.id.rl_cus_cat://客户分类
                startForResult(CommonCustomerTypeFragment.newInstance(cust_cat_id, cust_cat_title), REQ_CUS_CAT);
                break;
            // Opened with start rather than startForResult, so the chosen tags come back through
            // the refresh_customer_tag event registered in initListener.
            case R.id.rl_cus_tag://客户标签
                start(CommonCustomerTagFragment.newInstance(mCusTagIdList, 2));
                break;
            case R.id.rl_open_yunshop://开放云店
                getCloudShopLs();
                break;
            case R.id.rl_price://价格体系
                startForResult(CommonPriceTypeFragment.newInstance(priceId, priceTitle, "yy_module"), REQ_PRICE_TYPE);

                break;
            // The chosen staff member's uid and title come back under REQ_HANDLER.
            case R.id.rl_user://可查看 员工
                startForResult(CommonHandlerFragment.newInstance(userId, userName, "pre"), REQ_HANDLER);

                break;
            case R.id.rl_remarks://备注
                startForResult(CommonRemarksFragment.newInstance(tv_remarks.getText().toString().trim(), 2), REQ_ADD_REMARK);
                break;

            default:
                break;
        }
    }

    /**
     * Empties the shop list, then requests the visible cloud shops as type 11; loadData rebuilds
     * the list and opens the selection dialog.
     */
    private void getCloudShopLs() {
        mCloudShopLs.clear();
        mPresenter.executePostUrl(mActivity, UrlConstants.get_visible_yunshop_list(), 11);
    }

    /**
     * The id is stored under the "id" key that initData reads; pass null, empty or "0" for a new
     * customer.
     */
    public static PreCustomerEditFragment newInstance(String id) {
        Bundle args = new Bundle();
        PreCustomerEditFragment fragment = new PreCustomerEditFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_edit;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    /**
     * initWidget runs first so that the avatar adapter and mAvatarParams exist before the request
     * that feeds loadData is sent.
     */
    @Override
    public void initData() {
        initWidget();
        mCusId = getArguments().getString("id");
        // Example: an argument of "0" sets new mode, shows the adding title and sends the type 4
        // preview request. An argument of "57" sets edit mode and sends the type 1 detail request.
        if (CommonUtils.isEmpty(mCusId) || mCusId.equals("0")) {//新增
            isEdit = false;
            tvReturn.setText("新增客户");
            mPresenter.executePostUrl(mActivity, UrlConstants.get_add_customer_info(), 4);
        } else {
            isEdit = true;
            tvReturn.setText("编辑客户");
            reqCustomerInfo();
        }
    }

    private void reqCustomerInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_customer_detail(mCusId, "1"), 1);
    }

    /**
     * The staff row appears only for users whose rights contain "59", and the cloud shop row only
     * for "28". A row set to GONE cannot be tapped.
     */
    private void initWidget() {
        rlUser.setVisibility(CommonUtils.containsMyRights("59") ? View.VISIBLE : View.GONE);
        rlOpenYunshop.setVisibility(CommonUtils.containsMyRights("28") ? View.VISIBLE : View.GONE);//开放云店
        setAvatarData();

    }

    /**
     * Sets up the single-image avatar grid and the swap between avatar and gender choices. Picking
     * an image hides both gender options and moves the grid left; deleting it shows them again and
     * moves the grid right.
     */
    private void setAvatarData() {
        if (!isEdit) {
            rlMan.setVisibility(View.VISIBLE);
            rlWoman.setVisibility(View.VISIBLE);
        }
        setAvatarBg();
        mAdapter = new GridImageAdapter(mActivity);
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rv, mAdapter);
        // Kept so that later handlers can edit this same params object instead of building new
        // ones.
        mAvatarParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();
        mAdapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        rlMan.setVisibility(View.GONE);
                        rlWoman.setVisibility(View.GONE);
                        // The opposite alignment rule is removed before the new one is added,
                        // because leaving both would stretch the grid across the parent.
                        // setLayoutParams then applies the change.
                        mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        rv.setLayoutParams(mAvatarParams);
                        localMediaList.clear();
                        localMediaList.addAll(list);
                        mAdapter.setList(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        mAdapter.notifyDataSetChanged();

                    }
                });
            }
        });
        // Tapping the image opens a large preview of localMediaList.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CommonUtils.lookBigImage(mActivity, localMediaList);
            }
        });
        // Deleting the avatar empties localMediaList, so checkData will then submit with an empty
        // avatar name.
        mAdapter.setOnDeletePicClickListener(new GridImageAdapter.onDeletePicClickListener() {
            @Override
            public void onDeletePicClick(List<LocalMedia> list) {
                localMediaList.clear();
                rlMan.setVisibility(View.VISIBLE);
                rlWoman.setVisibility(View.VISIBLE);
                mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rv.setLayoutParams(mAvatarParams);
                setAvatarBg();
            }

        });
    }

    /**
     * Highlights the chosen gender: "2" marks the woman option, and any other value, including the
     * "1" default, marks the man option.
     */
    private void setAvatarBg() {
        if (mGender.equals("2")) {
            rlMan.setBackgroundResource(R.drawable.customer_head_bg_circle_uncheck);
            rlWoman.setBackgroundResource(R.drawable.customer_head_bg_circle_checked);
        } else {
            rlMan.setBackgroundResource(R.drawable.customer_head_bg_circle_checked);
            rlWoman.setBackgroundResource(R.drawable.customer_head_bg_circle_uncheck);
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((View v, int position) -> {
            /**
             * 预览图片
             */
            CommonUtils.lookBigImage(mActivity, localMediaList);
        });
        check_app.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isapp = "1";
            } else {
                isapp = "2";
            }
        });
        // Switching country reshapes the phone field. China allows digits only, up to 11, and
        // shows the area row; other countries allow text up to 100 and hide the area row.
        mCountryRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.china_rb:
                    mCountryCode = "1";
                    rlArea.setVisibility(View.VISIBLE);
                    et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // setFilters replaces any earlier filters on the phone field, so switching
                    // back and forth does not stack length limits.
                    InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                    et_phone.setFilters(filters);
                    // An empty area label gets the placeholder text. commitData recognises it
                    // because it contains "请选择" and sends an empty district instead.
                    if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
                        tv_area.setText("请选择客户地区");
                    }
                    break;
                case R.id.other_country_rb:
                    et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                    InputFilter[] filters2 = {new InputFilter.LengthFilter(100)};
                    et_phone.setFilters(filters2);
                    mCountryCode = "10000";
                    rlArea.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }
        });

        // Result channel of the tag picker: the event carries the chosen ids and a combined title,
        // and these replace the current tags.
        mPresenter.mRxManager.on("refresh_customer_tag", new Action1<Object>() {
            @Override
            public void call(Object o) {
                EventResultBean entity = (EventResultBean) o;
                mCusTagIdList = entity.getDatas();
                mCusTagTitle = entity.getTitle();
                tvCusTag.setText(mCusTagTitle);

            }
        });
    }

    /*客户性别 1男 2女*/
    private String mGender = "1";

    /**
     * Dispatches every presenter response by the type number given when its request was sent: 4 is
     * the preview, 1 the detail, 2 the storage credentials, 3 the save result and 11 the cloud
     * shop list.
     */
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // New-customer preview: hides the source row and presets the price type and staff from
            // the server defaults when they are present. Absent parts leave those fields unset.
            if (entity.getType() == 4) {
                //获取预约预览
                rlFrom.setVisibility(View.GONE);
                CustomerAddPreviewEntity customerAddPreviewEntity = (CustomerAddPreviewEntity) mPresenter.toBean(CustomerAddPreviewEntity.class, entity);
                CustomerAddPreviewEntity.DataBean data = customerAddPreviewEntity.getData();
                if (CommonUtils.isNotEmptyObj(data)) {
                    if (CommonUtils.isNotEmptyObj(data.getYy_price())) {
                        priceId = CommonUtils.setEmptyStr(data.getYy_price().getPsort());
                        priceTitle = CommonUtils.setEmptyStr(data.getYy_price().getTitle());
                        tv_price.setText(priceTitle);
                    }
                    if (CommonUtils.isNotEmptyObj(data.getStaff())) {
                        userName = CommonUtils.setEmptyStr(data.getStaff().getName());
                        tv_user.setText(userName);
                        userId = CommonUtils.setEmptyStr(data.getStaff().getUid());

                    }

                }
                // Posted after the preview is applied, whether or not the preview held data.
                mPresenter.mRxManager.post("pre_add_customer_success", "");

            }
            // Edit load: copies every saved field into the form and into the backing ids that
            // commitData sends.
            if (entity.getType() == 1) {
                rlFrom.setVisibility(View.VISIBLE);
                // Both shop id lists are reset before refilling, so repeated detail loads do not
                // add the same ids twice.
                mCloudShopIds.clear();
                mTempCloudShopIds.clear();
                CustomerInfoResEntity customerInfoResEntity = (CustomerInfoResEntity) mPresenter.toBean(CustomerInfoResEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(customerInfoResEntity.getData())) {
                    myBean = customerInfoResEntity.getData();
                    // mCloudShopIds is what gets saved. mTempCloudShopIds only marks which shops
                    // start checked when the shop list is loaded.
                    if (CommonUtils.isNotEmptyObj(myBean.getShopid_yds())) {
                        mCloudShopIds.addAll(myBean.getShopid_yds());
                        mTempCloudShopIds.addAll(myBean.getShopid_yds());
                    }
                    et_name.setText(CommonUtils.setEmptyStr(myBean.getName()));
                    et_phone.setText(CommonUtils.setEmptyStr(myBean.getCellphone()));
                    et_company_name.setText(CommonUtils.setEmptyStr(myBean.getCompany()));
                    et_email.setText(CommonUtils.setEmptyStr(myBean.getEmail()));
                    // The saved country selects its radio button and the matching phone filter. An
                    // empty or unrecognised country leaves both as they were.
                    if (!TextUtils.isEmpty(myBean.getCountry())) {
                        if (myBean.getCountry().equals("1")) {
                            mChinaRb.setChecked(true);
                            et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
                            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                            et_phone.setFilters(filters);
                        } else if (myBean.getCountry().equals("10000")) {
                            mOtherCountryRb.setChecked(true);
                            et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                            InputFilter[] filters2 = {new InputFilter.LengthFilter(100)};
                            et_phone.setFilters(filters2);
                        }
                    }

                    tv_area.setText(CommonUtils.setEmptyStr(myBean.getDistrict()));
                    et_address.setText(CommonUtils.setEmptyStr(myBean.getAddress()));
                    //欠款
                    if (CommonUtils.isEmpty(myBean.getRece())) {
                        et_arrears.setEnabled(true);
                    } else {
                        et_arrears.setEnabled(false);
                    }
                    et_arrears.setText(CommonUtils.setEmptyStr(myBean.getRece()));
                    // Example: a saved isapp of "1" ticks the box, and any other value, including
                    // empty, clears it.
                    isapp = (CommonUtils.setEmptyStr(myBean.getIsapp()));
                    check_app.setChecked(isapp.equals("1") ? true : false);
                    tvOpenYunshop.setText(CommonUtils.setEmptyStr(myBean.getYunid_name()));

                    tv_remarks.setText(CommonUtils.setEmptyStr(myBean.getRemark()));//客户备注
                    cust_cat_id = (CommonUtils.setEmptyStr(myBean.getTypeid()));
                    cust_cat_title = (CommonUtils.setEmptyStr(myBean.getTypeid_name()));
                    tv_cus_cat.setText(cust_cat_title);

                    mCusTagTitle = (CommonUtils.setEmptyStr(myBean.getTag_title()));
                    tvCusTag.setText(mCusTagTitle);
                    mCusTagIdList = myBean.getTag_ck();


                    priceId = (CommonUtils.setEmptyStr(myBean.getYy_price_i()));
                    priceTitle = (CommonUtils.setEmptyStr(myBean.getYy_price_i_name()));
                    tv_price.setText(priceTitle);

                    provinceId = CommonUtils.setEmptyStr(myBean.getProvince());
                    userId = (CommonUtils.setEmptyStr(myBean.getUid_cp_rel()));
                    userName = (CommonUtils.setEmptyStr(myBean.getUid_cp()));
                    tv_user.setText(userName);

                    tvFrom.setText(CommonUtils.setEmptyStr((myBean.getFrom_name())));
                    mGender = CommonUtils.setEmptyStr(myBean.getGender());
                    localMediaList.clear();
                    // With no saved avatar, the gender choices are shown and the grid sits on the
                    // right. Otherwise the URL is wrapped in a LocalMedia so the grid can show it,
                    // and the stored name kept as file name is what checkData sends back.
                    if (CommonUtils.isEmpty(myBean.getAvatar_big())) {
                        rlMan.setVisibility(View.VISIBLE);
                        rlWoman.setVisibility(View.VISIBLE);
                        mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        rv.setLayoutParams(mAvatarParams);
                        setAvatarBg();

                    } else {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(myBean.getAvatar_big());
                        localMedia.setCutPath(myBean.getAvatar_big());
                        localMedia.setFileName(myBean.getAvatar_rel());
                        localMediaList.add(localMedia);
                        mAdapter.setList(localMediaList);
                        mAdapter.notifyDataSetChanged();
                        rlMan.setVisibility(View.GONE);
                        rlWoman.setVisibility(View.GONE);
                        mAvatarParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        mAvatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        rv.setLayoutParams(mAvatarParams);
                    }
                }
            }
            // Storage credentials arrive only after checkData found a local image. The manager is
            // built from them and the upload starts at once.
            if (entity.getType() == 2) {
                OssStsConfigEntity configEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(configEntity.getData())) {
                    ossStsConfig = configEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage();
                }
            }

            // The save succeeded: the picture library's cache files are cleared, the list and
            // detail screens are told through the bus to refresh, and this screen closes.
            if (entity.getType() == 3) {
                //如果提交成功，清除压缩后的图片
                PictureFileUtils.deleteAllCacheDirFile(mActivity);

                ToastUtil.success(CommonUtils.setEmptyStr(entity.getMsg()));
                mPresenter.mRxManager.post("yy_refresh_customer_list", "");
                mPresenter.mRxManager.post("yy_refresh_customer_detail", "");
                pop();
            } else if (entity.getType() == 11) {
                CloudStoreListResEntity resEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, entity);
                mCloudShopLs.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                    for (CloudStoreListResEntity.DataBean dataBean : resEntity.getData()) {
                        // Example: with saved ids "3" and "8" and shops 3, 5 and 8, shops 3 and 8
                        // get check 1, while shop 5 keeps whatever check value it arrived with.
                        if (mTempCloudShopIds.size() > 0) {
                            for (String shopId : mTempCloudShopIds) {
                                if (shopId.equals(dataBean.getId())) {
                                    dataBean.setCheck(1);
                                }
                            }
                        }
                        mCloudShopLs.add(dataBean);
                    }
                    selectYunshopDailog();
                }
            }
        }
    }

    /**
     * Shops shown in the selection dialog. Each item's check flag is 1 for selected; deselecting
     * sets it to 2.
     */
    List<CloudStoreListResEntity.DataBean> mCloudShopLs = new ArrayList<>();
    private List<String> mCloudShopIds = new ArrayList<>();
    private List<String> mTempCloudShopIds = new ArrayList<>();

    /**
     * Bottom sheet listing mCloudShopLs. Taps only flip check flags, and nothing reaches
     * mCloudShopIds or the label until the confirm button is pressed.
     */
    private void selectYunshopDailog() {
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.anylayer_bottom_select_list)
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
                .outsideTouched(() -> {
                    mCloudShopIds.clear();
                    tvOpenYunshop.setText("");
                    tvOpenYunshop.setHint("请选择开放的云店");
                })

                .bindData(layer -> {
                    TextView tvTip = layer.getView(R.id.tv_tip);
                    tvTip.setText("请选择云店");
                    RecyclerView rv = layer.getView(R.id.rv_maxheight);
                    SelectWarehouseAdapter selectYunshopAdapter = new SelectWarehouseAdapter(R.layout.adapter_select_warehouse, mCloudShopLs, 0, mActivity);
                    RecyclerViewHelper.initRecyclerViewV(mActivity, rv, false, selectYunshopAdapter);
                    selectYunshopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Only taps on the row root toggle a shop: 1 becomes 2, and anything
                            // else becomes 1.
                            if (view.getId() == R.id.root) {
                                if (mCloudShopLs.get(position).getCheck() == 1) {
                                    mCloudShopLs.get(position).setCheck(2);
                                } else {
                                    mCloudShopLs.get(position).setCheck(1);
                                }
                                selectYunshopAdapter.notifyDataSetChanged();
                            }
                        }
                    });


                    // Confirm rebuilds mCloudShopIds from the checked rows and builds a
                    // comma-joined name list. For example, shops A and B give "A,B," before
                    // subStringDot shapes it for the label.
                    layer.getView(R.id.tv_sure).setOnClickListener(v -> {
                        layer.dismiss();
                        mCloudShopIds.clear();
                        String temptitle = "";
                        for (CloudStoreListResEntity.DataBean dataBean : mCloudShopLs) {
                            if (dataBean.getCheck() == 1) {
                                temptitle += dataBean.getName() + ",";
                                mCloudShopIds.add(dataBean.getId());
                            }
                        }
                        KLog.i("temptitle= " + temptitle);
                        tvOpenYunshop.setText(CommonUtils.subStringDot(temptitle));
                    });
                }).show();
    }

    /**
     * Uploads the first item's cut path when it is non-empty. Success hands the stored name to
     * commitData, so the save request goes out only after the upload has finished.
     */
    private void upImage() {
        if (CommonUtils.isNotEmptyStr(localMediaList.get(0).getCutPath())) {
            String cutPath = localMediaList.get(0).getCutPath();
            ossManager.uploadAvatar(cutPath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String picName, String result) {
                    //上传成功
                    commitData(picName);
                }

                @Override
                public void onFailure(String localUrl, String errMsg) {
                    //上传失败
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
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

    /**
     * Builds the save request from the form. Validation runs here, after any avatar upload has
     * finished, and a failed check returns with only a toast.
     */
    private void commitData(String picName) {
        String name = et_name.getText().toString().trim();//客户名称
        String phone = et_phone.getText().toString().trim();//客户电话
        String cNmae = et_company_name.getText().toString().trim();//公司名称
        String email = et_email.getText().toString().trim();//邮箱
        String address = et_address.getText().toString().trim();//地址
        String arrears = et_arrears.getText().toString().trim();
        String remark = tv_remarks.getText().toString().trim();
        String area = tv_area.getText().toString().trim();
        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("姓名不能为空");
            return;
        }
        // Phone and email are each optional, but not both at once. The mobile number format is
        // checked only when China is selected and a phone number is entered.
        if (CommonUtils.isEmpty(phone) && CommonUtils.isEmpty(email)) {
            ToastUtil.error("手机号码和邮箱必须至少一个");
            return;
        }
        if (mChinaRb.isChecked() && !CommonUtils.isEmpty(phone) && !PublicData.isMobileNO(phone)) {
            ToastUtil.error("手机号码格式错误");
            return;
        }
        Custom_saveReqEntity requestEntity = new Custom_saveReqEntity();
        requestEntity.setId(mCusId);
        requestEntity.setName(name);//姓名
        requestEntity.setCellphone(phone);//电话
        requestEntity.setEmail(email);//邮箱
        requestEntity.setGender(mGender);//性别
        requestEntity.setCompany(cNmae);//公司
        requestEntity.setCountry(mCountryCode);//国家代码
        // Address ids and the district are sent only for China; for other countries they stay
        // unset in the request.
        if (mCountryCode.equals("1")) {
            requestEntity.setProvince(provinceId);//省份
            requestEntity.setCity(cityId);//市
            requestEntity.setArea(areaId);//区
            // Example: an untouched area that still shows the placeholder sends an empty district,
            // while a picked address text is sent unchanged.
            if (area.contains("请选择")) {
                requestEntity.setDistrict("");//多级地址
            } else {
                requestEntity.setDistrict(area);//多级地址
            }

        }
        requestEntity.setAddress(address);//详细地址
        requestEntity.setTypeid(cust_cat_id);//客户分类
        requestEntity.setYy_price_i(priceId);  //价格体系
        requestEntity.setRemark(remark);//备注
        requestEntity.setUid_cp(userId);  //经营人id
        requestEntity.setIsapp(isapp);
        requestEntity.setGender(mGender);//性别选择
        requestEntity.setAvatar(picName);//头像 传图片名 不是地址
        requestEntity.setStatus("");
        requestEntity.setIs_yy("1");
        requestEntity.setShopid_yds(mCloudShopIds);
        requestEntity.setTag_ck(mCusTagIdList);
        // Initial arrears are sent only while the field is editable, which matches the once-only
        // rule applied in the edit load.
        if (et_arrears.isEnabled()) {
            requestEntity.setMoney2(arrears);
        }
        // Sent as type 3; loadData handles the reply.
        mPresenter.executePostBody(mActivity, UrlConstants.save_customer(), requestEntity, 3);
    }

    /**
     * Edit mode needs two back presses within 2000 ms. Example: a first press at 10000 ms shows
     * the toast and stores 10000; a second press at 11500 ms is 1500 ms later, so the screen pops.
     * New mode pops at once.
     */
    private void back() {
        if (isEdit) {
            if ((System.currentTimeMillis() - firstTime) < 2000L)
                pop();
            else {
                ToastUtil.error("再按一次返回键退出");
                firstTime = System.currentTimeMillis();
            }
        } else {
            pop();
        }
    }

    /**
     * Time of the last unconfirmed back press. It starts at 0, so the first press always falls
     * outside the window.
     */
    private long firstTime = 0;

    /**
     * Returns true so the default back handling is skipped and back() alone decides what happens.
     */
    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    /**
     * Chooses the avatar route. A local file (no http or https in its cut path) needs storage
     * credentials first (type 2), a URL already on the server resends its stored name, and no
     * image saves with an empty avatar.
     */
    private void checkData() {
        if (localMediaList != null && localMediaList.size() > 0) {
            String cutPath = localMediaList.get(0).getCutPath();
            String filename = localMediaList.get(0).getFileName();
            if (cutPath != null) {
                if (!cutPath.contains("https://") && !cutPath.contains("http://")) {
                    mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
                } else {
                    commitData(filename);
                }
            }
        } else {
            commitData("");
        }
    }

    /**
     * Each picker reports a choice with result code 200, and other codes leave the current values.
     * The keys differ: staff uses handler_uid and handler_title, category and price use id and
     * title, and remarks use data.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQ_ADD_REMARK && resultCode == 200) {
            String remark = data.getString("data");
            tv_remarks.setText(CommonUtils.setEmptyStr(remark));

        }
        if (requestCode == REQ_HANDLER && resultCode == 200) {
            userId = data.getString("handler_uid");
            userName = data.getString("handler_title");
            tv_user.setText(CommonUtils.setEmptyStr(userName));

        }
        if (requestCode == REQ_CUS_CAT && resultCode == 200) {
            cust_cat_id = data.getString("id");
            cust_cat_title = data.getString("title");
            tv_cus_cat.setText(cust_cat_title);
        }
        if (requestCode == REQ_PRICE_TYPE && resultCode == 200) {
            priceId = data.getString("id");
            priceTitle = data.getString("title");
            tv_price.setText(priceTitle);
        }

    }

    @BindView(R.id.rl_from)
    RelativeLayout rlFrom;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.rl_woman)
    RelativeLayout rlWoman;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.other_country_rb)
    RadioButton mOtherCountryRb;
    @BindView(R.id.china_rb)
    RadioButton mChinaRb;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.country_rg)
    RadioGroup mCountryRg;
    @BindView(R.id.tv_return)
    TextView tvReturn;
}
