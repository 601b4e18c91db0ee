/*
 * Creates a new team or edits an existing one. It collects a name, cloud shop, club level,
 * province and city, a join mode and an enabled flag, then posts them to the save_cbc_group
 * endpoint. Passing a DataBean that carries group info switches the screen to edit mode and
 * prefills the form from it; otherwise the form opens empty. Cloud shop and club level come back
 * from single-select child fragments through onFragmentResult, while province and city come from a
 * two-wheel picker built from district JSON cached in MMKV. A successful save clears a cached
 * group list, posts a refresh event and closes the page.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.JsonBean;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment2;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 新建团队
 */

public class MarCbcAddGroupFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.group_name_et)
    FormattedEditText mGroupNameEt;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.group_address_tv)
    TextView mGroupAddressTv;
    @BindView(R.id.group_verify_tv)
    TextView mGroupVerifyTv;
    @BindView(R.id.start_use_cb)
    CheckBox mStartUseCb;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_club_level_arrow)
    ImageView ivClubLevelArrow;
    @BindView(R.id.tv_club_level_title)
    TextView tvClubLevelTitle;
    @BindView(R.id.rl_club_level)
    RelativeLayout rlClubLevel;

    private String yunshopId; //云店铺ID
    private List<ScreenEntity> yunshopLs;  //云店铺列表数据

    /**
     * Province and city entities that carry the codes. mCityList.get(i) holds the cities of
     * mProvinceList.get(i), and initAddressData fills both in the same order as the picker lists
     * below.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();

    /**
     * Display data for the address picker: one JsonBean per province and, at the same index, the
     * list of that province's city names. The picker's selected indices are reused to read codes
     * from mProvinceList and mCityList.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Comes from the "data" argument; it is null when either of the other two factories was used,
     * which keeps initData in create mode.
     */
    private SecKillGroupInfoEntity.DataBean mIntentData;
    private String mGroupId; //团队ID
    private String mProvinceId;
    private String mCityId;
    private String mProvinceName;
    private String mCityName;

    /**
     * Filled from edit data or from the level picker; save refuses to continue while it is empty.
     */
    private String clubLevelId;

    public static MarCbcAddGroupFragment newInstance() {
        MarCbcAddGroupFragment fragment = new MarCbcAddGroupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static MarCbcAddGroupFragment newInstance(SecKillGroupInfoEntity.DataBean dataBean) {
        MarCbcAddGroupFragment fragment = new MarCbcAddGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    public static MarCbcAddGroupFragment newInstance(List<ScreenEntity> list1, List<ScreenEntity> list2) {
        MarCbcAddGroupFragment fragment = new MarCbcAddGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("list1", (Serializable) list1);
        args.putSerializable("list2", (Serializable) list2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_cbc_group_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("新建团队");
        //获取云店数据
        String yunshopLsStr = (String) SPUtils.get(mActivity, "save_yunshop_ls_notall", "");
        if (CommonUtils.isNotEmptyStr(yunshopLsStr)) {
            yunshopLs = new Gson().fromJson(yunshopLsStr, new TypeToken<List<ScreenEntity>>() {
            }.getType());
        }

        mIntentData = (SecKillGroupInfoEntity.DataBean) getArguments().getSerializable("data");
    }

    @Override
    public void initData() {
        //初始化地址数据
        initAddressData();
        // Edit mode needs both the DataBean and its group info; if either is missing, the else
        // branch shows the create layout.
        if (mIntentData != null && mIntentData.getGroup_info() != null) {
            tvCancel.setVisibility(View.VISIBLE);
            tvSave.setText("保存");
            //编辑时
            GroupInfoBean groupInfo = mIntentData.getGroup_info();
            mGroupId = groupInfo.getId();
            // The title changes to editing only when the group info has a non-empty id, and that
            // same id is sent back on save.
            if (CommonUtils.isNotEmptyStr(mGroupId)) {
                mTitleContentTv.setText("编辑团队");
            }
            mGroupNameEt.setText(groupInfo.getTitle());
            mCloudShopTv.setText(groupInfo.getYd_name());
            yunshopId = groupInfo.getShopid_yd();
            clubLevelId = groupInfo.getGrade();
            tvClubLevelTitle.setText(groupInfo.getGrade_txt());
            // The level row is clickable, with its arrow shown, only when g_change equals "1". Any
            // other value, null included, locks the level to the loaded one.
            if(TextUtils.equals(groupInfo.getG_change(),"1")) {
                rlClubLevel.setEnabled(true);
                ivClubLevelArrow.setVisibility(View.VISIBLE);
            }else {
                rlClubLevel.setEnabled(false);
                ivClubLevelArrow.setVisibility(View.GONE);
            }


            // Province and city names are joined with no separator, the same form the picker
            // callback writes.
            mGroupAddressTv.setText(groupInfo.getProvince_txt() + groupInfo.getCity_txt());
            mProvinceName = groupInfo.getProvince_txt();
            mCityName = groupInfo.getCity_txt();
            mProvinceId = groupInfo.getProvince();
            mCityId = groupInfo.getCity();

            // Only intype 1 and 2 have labels; other values leave the text as it was laid out.
            if (groupInfo.getIntype() == 1) {
                mGroupVerifyTv.setText("自动加入");
            } else if (groupInfo.getIntype() == 2) {
                mGroupVerifyTv.setText("人工添加");
            }

            // Status "1" checks the box and "2" clears it; any other value leaves the checkbox
            // untouched.
            if (TextUtils.equals(Global.subZeroAndDot(groupInfo.getStatus()), "1")) {
                mStartUseCb.setChecked(true);
            } else if (TextUtils.equals(Global.subZeroAndDot(groupInfo.getStatus()), "2")) {
                mStartUseCb.setChecked(false);
            }
        } else {
            tvCancel.setVisibility(View.GONE);
            tvSave.setText("创建团队");
        }
    }

    @Override
    public void initListener() {

        //收到通知时关闭页面
        mPresenter.mRxManager.on("notify_pre_page_close", o -> {
            pop();
        });
    }

    @OnClick({R.id.cloud_shop_rl, R.id.group_address_rl, R.id.rl_club_level, R.id.tv_cancel, R.id.tv_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cloud_shop_rl://云店
                // Request code 100 marks the cloud-shop pick and 200 the level pick. Both children
                // return result code 200, so onFragmentResult tells them apart only by these
                // codes.
                startForResult(CommonListSingleSelectFragment.newInstance("选择云店", yunshopId, yunshopLs), 100);
                break;
            case R.id.group_address_rl:
                showPickerView();
                break;
            case R.id.rl_club_level:
                startForResult(CommonListSingleSelectFragment2.newInstance1(9, clubLevelId), 200);
                break;
            case R.id.tv_cancel:
                pop();
                break;
            case R.id.tv_save:
                // Checks run in the order name, level, address, and the first failure shows a
                // toast and returns without sending. The cloud shop is not among the checks.
                String groupName = mGroupNameEt.getText().toString();
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtil.success("请输入团队名称");
                    return;
                }
                if (TextUtils.isEmpty(clubLevelId)) {
                    ToastUtil.success("请选择团队等级");
                    return;
                }
                // The address is checked through its label, which is filled either from edit data
                // or by the picker callback.
                String address = mGroupAddressTv.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.success("请选择团队地点");
                    return;
                }
                FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                req.setTitle(groupName);
                req.setShopid_yd(yunshopId);
                req.setGrade(clubLevelId);
                req.setProvince(mProvinceId);
                req.setProvince_txt(mProvinceName);
                req.setCity(mCityId);
                req.setCity_txt(mCityName);
                // Join mode is always sent as "2", whatever label the edit data showed.
                req.setIntype("2");
                // Uses the same status codes that initData reads: "1" when checked, "2" otherwise.
                if (mStartUseCb.isChecked()) {
                    req.setStatus("1");
                } else {
                    req.setStatus("2");
                }
                // mGroupId is null in create mode and holds the loaded id in edit mode; both cases
                // use the same endpoint and request shape.
                req.setId(mGroupId);
                // Tag 1 identifies this request, and its result arrives in loadData.
                mPresenter.executePostBody(mActivity, UrlConstants.save_cbc_group(), req, 1);
                break;
            default:
                break;
        }
    }


    @Override
    public void loadData(Object data) {

        if (data instanceof BaseEntity) {

            BaseEntity entity = (BaseEntity) data;
            // Only type 1 counts as success. Any other type, or a result that is not a BaseEntity,
            // leaves the page open with no message.
            if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                // Removes the group list cached under this key, then notifies the group info page
                // through the RxManager before this page closes.
                SPUtils.remove(mActivity, "mar_order_ls_save_group_ls_data_list");
                //刷新团队列表页面
                mPresenter.mRxManager.post("notify_group_info_page_refresh", "");

                pop();
            }
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Both pickers return result code 200 with "id" and "name". The request code decides
        // whether they fill the cloud shop or the level.
        if (requestCode == 100 && resultCode == 200) {
            yunshopId = data.getString("id");
            mCloudShopTv.setText(data.getString("name"));
        }
        if (requestCode == 200 && resultCode == 200) {
            clubLevelId = data.getString("id");
            tvClubLevelTitle.setText(data.getString("name"));
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * 显示选择器
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String provinceId = mProvinceList.size() > 0 ? mProvinceList.get(options1).getCode() : "";
            String cityId = ((mCityList.size() > 0 && mCityList.get(options1).size() > 0) ? mCityList.get(options1).get(options2).getCode() : "");
            String provinceTxt = mProvinceList.size() > 0 ? mProvinceList.get(options1).getName() : "";
            String cityTxt = ((mCityList.size() > 0 && mCityList.get(options1).size() > 0) ? mCityList.get(options1).get(options2).getName() : "");
            String locationTxt = provinceTxt + cityTxt;
            // The codes and names are kept for the save request; the label set below is what the
            // save check reads.
            mProvinceId = provinceId;
            mCityId = cityId;
            mProvinceName = provinceTxt;
            mCityName = cityTxt;
            LogUtil.e("xiao---", "provinceId-" + provinceId + " --- cityId:" + cityId);
            mGroupAddressTv.setText(locationTxt);
        }).setTitleText("城市选择")
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff)) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Only two levels are used: provinces on the first wheel and, for each province, its city
        // names on the second.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * 初始化地址数据
     */
    private void initAddressData() {
        // Reads the cached district JSON. An empty value leaves all four lists empty, so the
        // picker has nothing to show.
        String districtsJson = MMKV.defaultMMKV().getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(districtsJson)) {
            DistrictsResEntity districtsResEntity = new Gson().fromJson(districtsJson, DistrictsResEntity.class);
            mProvinceList = districtsResEntity.getData();
            if (mProvinceList != null && mProvinceList.size() > 0) {
                // For each province, appends its JsonBean, its city-name list and its city
                // entities at the same position, keeping the four lists index-aligned for the
                // picker callback. The JsonBean and CityBean objects receive names only, while
                // codes stay in the entity lists. Each call appends without clearing existing
                // entries.
                for (int i = 0; i < mProvinceList.size(); i++) {
                    JsonBean jsonBean = new JsonBean();
                    List<JsonBean.CityBean> cityBeans = new ArrayList<>();
                    ArrayList<String> cCityList = new ArrayList<>();
                    jsonBean.setName(mProvinceList.get(i).getName());
                    ArrayList<DistrictsResEntity.CityResEntity> cityList = new ArrayList<>();
                    for (int j = 0; j < mProvinceList.get(i).getCityList().size(); j++) {
                        DistrictsResEntity.CityResEntity cityResEntity = mProvinceList.get(i).getCityList().get(j);
                        cityList.add(cityResEntity);
                        JsonBean.CityBean cityBean = new JsonBean.CityBean();
                        cityBean.setName(cityResEntity.getName());
                        cityBeans.add(cityBean);
                        cCityList.add(cityResEntity.getName());
                    }
                    jsonBean.setCityList(cityBeans);
                    options1Items.add(jsonBean);
                    options2Items.add(cCityList);
                    mCityList.add(cityList);
                }
            }
        }
    }
}
