/*
 * Form fragment that collects a new customer's details and posts them to the save-customer
 * endpoint. requestData fetches defaults for customer category, price level and handling staff,
 * and loadData dispatches on the BaseEntity type tag: 1 fills those defaults, 2 brings upload
 * credentials, and 3 confirms the save and closes the page. Submitting runs through checkData:
 * with a picked avatar it first asks for credentials, uploads the image and commits from the
 * upload callback; without one it commits at once. Picker screens started for result, the area
 * wheel, the gender rows, the checkboxes and the country radio group all write into fields that
 * commitData reads when it builds the request.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.Custom_saveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerAddPreviewEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureBackListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.CustomerCatListActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectPriceNoActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.module.tool.activity.SelectUserActivity;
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
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 预约模块，客户新增
 */
public class PreCustomerAddFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_arrears)
    EditText et_arrears;
    @BindView(R.id.tv_cus_cat)
    TextView tv_cus_cat;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.check_cloud)
    CheckBox check_cloud; //是否启用云存储
    @BindView(R.id.check_app)
    CheckBox check_app;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_user)
    TextView tvUser;

    @BindView(R.id.area_select_rl)
    RelativeLayout mAreaSelectRl;


    private CityPickerView mPicker = new CityPickerView();
    /**
     * Sent as isyun and isapp: "1" while the matching checkbox is checked and "2" otherwise, kept
     * in step by the listeners set in initListener.
     */
    private String isyun = "2";
    private String isapp = "2";
    /**
     * Where the area wheel opens; each confirmed selection overwrites these three, so reopening
     * the picker starts at the last choice.
     */
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";

    /**
     * Ids posted with the customer, filled from the server defaults in loadData or from picker
     * results; any that nothing sets stay null and are sent that way.
     */
    private String cust_cat_id;
    private String priceId;
    private String userId;
    private String areaId;
    private String cityId;
    private String provinceId;

    /**
     * Images picked for the avatar, at most one because the grid adapter is capped with
     * setSelectMax(1); upImage reads only element 0, and the picker callback replaces this list
     * object, so the adapter is handed the new list each time.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();

    private GridImageAdapter mAdapter;
    @BindView(R.id.rv_add_customer)
    RecyclerView rv_add_customer;


    /**
     * Both stay null until a type 2 response arrives after a submit that has an image.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Holds the local cut path while the upload runs, then the path passed to onSuccess, and is
     * sent as the avatar; it stays null when no image is picked.
     */
    private String headPath; //头像地址


    private String gender = "";//1是男；2是女；空是不选
    @BindView(R.id.iv_man_add_customer)
    ImageView iv_man_add_customer;
    @BindView(R.id.rl_man_add_customer)
    RelativeLayout rl_man_add_customer;
    @BindView(R.id.rl_woman_add_customer)
    RelativeLayout rl_woman_add_customer;
    @BindView(R.id.iv_woman_add_customer)
    ImageView iv_woman_add_customer;
    @BindView(R.id.handler_rl)
    RelativeLayout mHandlerRl;
    @BindView(R.id.country_rg)
    RadioGroup mCountryRg;

    /**
     * "1" shows the area row and makes commitData send the region and its ids; "10000" hides the
     * row and leaves those fields unset.
     */
    private String mCountryCode = "1";

    /**
     * Creates the fragment with an empty arguments bundle; nothing in the fragment reads
     * arguments.
     */
    public static PreCustomerAddFragment newInstance() {
        Bundle args = new Bundle();
        PreCustomerAddFragment fragment = new PreCustomerAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_add;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mRootView) {
        bindView(mRootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        mPicker.init(mActivity);
        // The handler row is shown only to users holding right "32", the same check onViewClicked
        // makes before opening the user picker.
        mHandlerRl.setVisibility(CommonUtils.containsMyRights("32") ? View.VISIBLE : View.GONE);
        mAdapter = new GridImageAdapter(mActivity, onAddPicClickListener);
        mAdapter.setSelectMax(1);
        // The grid must exist here because initListener attaches its item click listener to
        // mAdapter.
        RecyclerViewHelper.initRecyclerViewH(mActivity, rv_add_customer, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The trailing 1 is the tag that comes back as the BaseEntity type, which loadData uses to
        // fill the defaults.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_add_customer_info(), 1);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes localMediaList, the same list handed to the adapter by the
                // picker callback, so rows and entries line up.
                CommonUtils.lookBigPicture1(mActivity, localMediaList.get(position).getCutPath());
            }
        });

        check_cloud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isyun = "1";
                } else {
                    isyun = "2";
                }
            }
        });
        check_app.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isapp = "1";
                } else {
                    isapp = "2";
                }
            }
        });

        // Switching country also toggles the area row, so a region chosen earlier is kept on
        // screen state but left out of the request when "10000" is set.
        mCountryRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.china_rb:
                    this.mCountryCode = "1";
                    mAreaSelectRl.setVisibility(View.VISIBLE);
                    break;
                case R.id.other_country_rb:
                    this.mCountryCode = "10000";
                    mAreaSelectRl.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void loadData(Object result) {

        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;

            if (baseEntity.getType() == 1) {//初始化数据
                // Each part of the defaults is applied only when present; a missing part leaves
                // its label and id unchanged.
                CustomerAddPreviewEntity customerAddEntity = mPresenter.toBean(CustomerAddPreviewEntity.class, baseEntity);
                CustomerAddPreviewEntity.DataBean data = customerAddEntity.getData();
                if (CommonUtils.isNotEmptyObj(data)) {
                    if (CommonUtils.isNotEmptyObj(data.getCustom_type())) {
                        tv_cus_cat.setText(CommonUtils.setEmptyStr(data.getCustom_type().getTitle()));
                        cust_cat_id = CommonUtils.setEmptyStr(data.getCustom_type().getId());
                    }
                    if (CommonUtils.isNotEmptyObj(data.getPrice())) {
                        tv_price.setText(CommonUtils.setEmptyStr(data.getPrice().getTitle()));
                        // The price level is identified by its psort value; that value is passed
                        // back to the price picker and posted as price_i.
                        priceId = CommonUtils.setEmptyStr(data.getPrice().getPsort());
                    }
                    if (CommonUtils.isNotEmptyObj(data.getStaff())) {
                        tvUser.setText(CommonUtils.setEmptyStr(data.getStaff().getName()));
                        userId = CommonUtils.setEmptyStr(data.getStaff().getUid());
                    }

                }
            }

            if (baseEntity.getType() == 2) {//获取上传的授权相关参数
                OssStsConfigEntity ossStsConfigEntity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                // When the response carries no data, ossStsConfig keeps whatever it held before,
                // and the manager is still fetched with it.
                if (CommonUtils.isNotEmptyObj(ossStsConfigEntity.getData())) {
                    ossStsConfig = ossStsConfigEntity.getData();
                }
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                // Only reached from the credentials request made by checkData, so the image list
                // is non-empty at this point.
                upImage();
            }

            if (baseEntity.getType() == 3) {//点击提交
                // Clears the picture picker's cache files, then posts "yy_refresh_customer_list"
                // on the Rx bus so subscribers can reload the customer list before this page is
                // popped.
                PictureFileUtils.deleteAllCacheDirFile(mActivity);
                ToastUtil.success(CommonUtils.setEmptyStr(baseEntity.getMsg()));
                mPresenter.mRxManager.post("yy_refresh_customer_list", "");
                pop();
            }
        }

    }

    @Override
    public void loadNoData(Object msg) {
    }


    /**
     * Single click entry for the form; the handler row and the user label share one branch and
     * open the same staff picker.
     */
    @OnClick({R.id.handler_rl, R.id.tv_user, R.id.rl_man_add_customer, R.id.rl_woman_add_customer, R.id.tv_area, R.id.tv_cus_cat,
            R.id.tv_price, R.id.tv_remarks, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.handler_rl:
            case R.id.tv_user:
                if (CommonUtils.containsMyRights("32")) {
                    Intent intent = new Intent(mActivity, SelectUserActivity.class);
                    intent.putExtra("ch", "3");
                    intent.putExtra("md", "xs");
                    intent.putExtra("key_select_ucp_id", CommonUtils.setEmptyStr(userId));
                    // Request 101 is matched in onActivityResult only together with result 200,
                    // which writes the chosen id and name back.
                    startActivityForResult(intent, 101);
                } else {
                    ToastUtil.success("您没有权限更换经手人");
                }
                break;
            case R.id.rl_man_add_customer:
                // Selecting a gender swaps the two row backgrounds; choosing neither leaves gender
                // as the empty string that commitData sends.
                gender = "1";
                rl_woman_add_customer.setBackgroundResource(R.drawable.customer_head_bg_circle_uncheck);
                rl_man_add_customer.setBackgroundResource(R.drawable.customer_head_bg_circle_checked);
                break;
            case R.id.rl_woman_add_customer:
                gender = "2";
                rl_woman_add_customer.setBackgroundResource(R.drawable.customer_head_bg_circle_checked);
                rl_man_add_customer.setBackgroundResource(R.drawable.customer_head_bg_circle_uncheck);
                break;
            case R.id.tv_area:
                // The wheel is rebuilt on every tap, seeded with mProvince, mCity and mDistrict so
                // it opens at the previous choice.
                CityConfig cityConfig = new CityConfig.Builder()
                        .title("选择地区")//标题
                        .titleTextSize(16)//标题文字大小
                        .titleTextColor("#535353")//标题文字颜色
                        .titleBackgroundColor("#99ffffff")//标题栏背景色
                        .confirTextColor("#2E7DE6")//确认按钮文字颜色
                        .confirmTextSize(14)//确认按钮文字大小
                        .cancelTextColor("#2E7DE6")//取消按钮文字颜色
                        .cancelTextSize(14)//取消按钮文字大小
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类别，默认三级联动
                        .showBackground(true)//是否显示半透明背景
                        .visibleItemsCount(5)//显示item的数量
                        .province(mProvince)//默认显示的省份
                        .city(mCity)//默认显示省份下面的城市
                        .district(mDistrict)//默认显示市下面的区县数据
                        .provinceCyclic(false)//省份滚轮是否循环滚动
                        .cityCyclic(false)//城市滚轮是否循环滚动
                        .districtCyclic(false)//区县滚轮是否循环滚动
                        .drawShadows(false)//滚轮不显示模糊效果
                        .setLineColor("#f5f8fa")//中间线的颜色
                        .setLineHeigh(5)//中间线粗细  单位dp
                        .setShowGAT(true)//设置显示港澳台
                        .build();
                mPicker.setConfig(cityConfig);
                //设置回调
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // A null district clears mDistrict, so the label then shows only province
                        // plus city and areaId becomes the empty string.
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
                        // This concatenated label is later read back in commitData and posted as
                        // the district field.
                        tv_area.setText(mProvince + mCity + mDistrict);

                        String districtId = district != null ? district.getId() : "";
                        Log.i("code", "-cityList=" + districtId);

                        // The ids are stored apart from the names; commitData sends them as
                        // province, city and area.
                        provinceId = province.getId();
                        cityId = city.getId();
                        areaId = districtId;

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // 延迟显示地区选择器
                tv_area.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPicker.showCityPicker();
                    }
                }, 150);
                break;
            case R.id.tv_commit://提交资料
                String money2 = et_arrears.getText().toString().trim();
                // With no opening arrears the form goes straight to checkData; otherwise a dialog
                // asks the user to confirm the amount, only the confirm button continues, and
                // cancel leaves the form as it is.
                if (CommonUtils.isEmpty(money2)) {
                    checkData();
                } else {
                    AnyLayerHelp.showDialog2("初始欠款：" + money2, "请确认客户初始欠款额，初始欠款只能输入1次，不能修改!", new AnyLayerHelp.DialogTwoListenter() {
                        @Override
                        public void OnSureClick() {
                            checkData();
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                }
                break;
            case R.id.tv_cus_cat://客户分类
                // Request 103 pairs with result 203 in onActivityResult; the current category id
                // is passed so the list can mark it.
                Intent intent = new Intent(mActivity, CustomerCatListActivity.class);
                intent.putExtra("key_select_cust_type", cust_cat_id);
                startActivityForResult(intent, 103);
                break;
            case R.id.tv_price://客户价格
                Intent price_intent = new Intent(mActivity, SaleGoodsGoodsInfoSelectPriceNoActivity.class);
                // Request 104 pairs with result 200, returning the new price id and title.
                price_intent.putExtra("type", 1);
                price_intent.putExtra("key_select_price_type", priceId);
                startActivityForResult(price_intent, 104);
                break;
            case R.id.tv_remarks:
                String remarks = tv_remarks.getText().toString().trim();
                // The current remark text is passed in so it can be edited; request 105 pairs with
                // result 301.
                Intent remarks_intent = new Intent(mActivity, SelectRemarksActivity.class);
                remarks_intent.putExtra("content", remarks);
                startActivityForResult(remarks_intent, 105);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both the request code and the result code it expects; any other pair,
        // such as a cancelled picker, changes nothing.
        if (resultCode == 203 && requestCode == 103) {
            cust_cat_id = data.getStringExtra("cust_cat_id");
            tv_cus_cat.setText(CommonUtils.setEmptyStr(data.getStringExtra("cust_cat_name")));
        } else if (resultCode == 200 && requestCode == 104) {
            priceId = data.getStringExtra("priceId");
            tv_price.setText(CommonUtils.setEmptyStr(data.getStringExtra("title")));
        } else if (resultCode == 301 && requestCode == 105) {
            tv_remarks.setText(CommonUtils.setEmptyStr(data.getStringExtra("content")));
        } else if (requestCode == 101 && resultCode == 200) {
            userId = data.getStringExtra("id");
            tvUser.setText(CommonUtils.setEmptyStr(data.getStringExtra("name")));
        }
    }

    private void checkData() {
        // An avatar forces a round trip: credentials are requested with tag 2, loadData then calls
        // upImage, and commitData runs from the upload success callback; without an avatar the
        // save request goes out directly.
        if ((localMediaList != null) && (localMediaList.size() > 0)) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
        } else {
            commitData();
        }

    }

    private void upImage() {
        // When the first image has no cut path, nothing is uploaded and commitData is not called
        // from here.
        if (CommonUtils.isNotEmptyStr(localMediaList.get(0).getCutPath())) {
            headPath = localMediaList.get(0).getCutPath();
            ossManager.uploadAvatar(headPath);

            // The listener is attached on the manager right after uploadAvatar is called with the
            // local path.
            ossManager.setOssManagerListener(new OssManagerListener() {

                @Override
                public void onSuccess(String imagePath, String extension) {
                    // The path reported by the upload replaces the local one, so the saved
                    // customer carries the uploaded path as its avatar.
                    headPath = imagePath;
                    commitData();

                }

                @Override
                public void onFailure(String imagePath, String reason) {
                    // Both failure messages and the request-end call are posted to the UI thread
                    // with runOnUiThread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传项目图片失败");
                            mPresenter.mView.onRequestEnd();
                        }
                    });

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

    /**
     * Validates in order and stops at the first failure with a toast: name required, then at least
     * one of phone and email, then phone format when a phone is given. For example an empty phone
     * with email filled passes the second check and skips the format check, while a phone that
     * PublicData.isMobileNO rejects stops the submit even when an email is present.
     */
    private void commitData() {
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String company = et_company_name.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String money2 = et_arrears.getText().toString().trim();
        String remarks = tv_remarks.getText().toString().trim();
        // The region sent is the displayed label text, not an id; the separate ids go in province,
        // city and area.
        String region = tv_area.getText().toString().trim();

        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("姓名不能为空");
        } else if (CommonUtils.isEmpty(phone) && CommonUtils.isEmpty(email)) {
            ToastUtil.error("手机号码和邮箱必须至少一个");
        } else if (!CommonUtils.isEmpty(phone) && !PublicData.isMobileNO(phone)) {
            ToastUtil.error("手机号码格式错误");
        } else {
            Custom_saveReqEntity custom_saveReqEntity = new Custom_saveReqEntity();
            custom_saveReqEntity.setName(name);
            custom_saveReqEntity.setCellphone(phone);
            custom_saveReqEntity.setCompany(company);
            custom_saveReqEntity.setEmail(email);
            custom_saveReqEntity.setCountry(mCountryCode);
            // Region text and ids are set only for country "1"; for "10000" those request fields
            // are never set.
            if (mCountryCode.equals(MyConstants.STR_ONE)) {
                custom_saveReqEntity.setDistrict(region);
                custom_saveReqEntity.setProvince(provinceId);
                custom_saveReqEntity.setCity(cityId);
                custom_saveReqEntity.setArea(areaId);
            }
            custom_saveReqEntity.setAddress(address);
            custom_saveReqEntity.setTypeid(cust_cat_id);
            custom_saveReqEntity.setMoney2(money2);
            custom_saveReqEntity.setPrice_i(priceId);
            custom_saveReqEntity.setIsyun(isyun);
            custom_saveReqEntity.setIsapp(isapp);
            custom_saveReqEntity.setRemark(remarks);
            custom_saveReqEntity.setUid_cp(userId);
            custom_saveReqEntity.setGender(gender);
            // Status is always sent as an empty string; tag 3 routes the reply to the success
            // branch of loadData.
            custom_saveReqEntity.setStatus("");
            custom_saveReqEntity.setAvatar(headPath);

            mPresenter.executePostBody(mActivity, UrlConstants.save_customer(), custom_saveReqEntity, 3);
        }

    }


    /**
     * Opens the picture picker when the grid's add cell is tapped; a result replaces the image
     * list and rebinds the grid, so a new pick replaces the earlier one.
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

                // Cancelling keeps the earlier image list and only refreshes the grid.
                @Override
                public void onCancel() {
                    //图片选择已取消
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };


    /**
     * Builds the same one-image grid and preview click handler that initData and initListener set
     * up, reading positions from localMediaList in the same way.
     */
    private void initWidget() {
        mAdapter = new GridImageAdapter(mActivity, onAddPicClickListener);
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rv_add_customer, mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommonUtils.lookBigPicture1(mActivity, localMediaList.get(position).getCutPath());
            }
        });

    }


}
