/*
 * Runs a form screen that creates a new club or edits an existing one. If the arguments carry a
 * SecKillGroupInfoEntity.DataBean with group info, the form and its option lists are filled from
 * it; otherwise the form starts blank. The cloud shop and scale are picked from single-choice
 * dialogs, the province and city from a two-level picker built from cached district JSON, and the
 * club level from a list fragment that returns a result. Each pick writes an id field, and submit
 * reads those fields into a FlashSaleEvenLsReq. With a group id the request is posted and loadData
 * closes the page on success; without one, the request goes to the next fragment to add members.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment2;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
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
 * Implements CommonContract.View so that the presenter delivers replies to the posted request
 * through loadData and loadNoData.
 */
public class MarBoxAddGroupFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.group_name_et)
    FormattedEditText mGroupNameEt;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.group_address_tv)
    TextView mGroupAddressTv;
    @BindView(R.id.group_size_tv)
    TextView mGroupSizeTv;
    @BindView(R.id.start_use_cb)
    CheckBox mStartUseCb;
    @BindView(R.id.group_verify_tv)
    TextView mGroupVerifyTv;
    @BindView(R.id.next_add_member_btn)
    TextView mNextAddMemberBtn;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.iv_club_level_arrow)
    ImageView ivClubLevelArrow;
    @BindView(R.id.tv_club_level_title)
    TextView tvClubLevelTitle;
    @BindView(R.id.rl_club_level)
    RelativeLayout rlClubLevel;

    /**
     * Stays null unless the fragment was built with the data factory, and its group_info being
     * present is what selects edit mode in initData.
     */
    private SecKillGroupInfoEntity.DataBean mIntentData;
    /**
     * Starts empty so that submit refuses to go on until a shop is chosen in the dialog or filled
     * from edit data.
     */
    private String mCloudShopId = "";
    /**
     * Set only by the edit prefill or the verify dialog. When it is still empty at submit, the
     * request sends intype "2".
     */
    private String mVerifyId;
    private String mScaleId = "";
    /**
     * Written together either by the picker callback or by the edit prefill, then copied into the
     * request unchanged.
     */
    private String mProvinceId, mCityId, mProvinceName, mCityName;
    /**
     * A non-empty value makes submit save the existing club; an empty value makes it go to the
     * create path.
     */
    private String mGroupId;//社团id
    private String clubLevelId;//社团等级id




    /**
     * Parallel to mCityList: mCityList.get(j) holds the cities of mProvinceList.get(j), so one
     * picker index resolves both.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();

    /**
     * Display data for the picker, built in the same province order as mProvinceList so that the
     * selected indexes map back to entities.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Holds name/id pairs for the shop dialog. In edit mode its first entry is the id "0"
     * all-shops item, which the first dialog opening removes.
     */
    private List<ScreenEntity> mCloudShopLs = new ArrayList<>();
    private List<ScreenEntity> mScaleList = new ArrayList<>();
    private List<ScreenEntity> mVerifyList = new ArrayList<>();
    private List<UcpDataBean> mUcpList = new ArrayList<>();//社团等级


    /**
     * Puts an empty bundle, so all three argument reads in onBindView return null and the screen
     * opens in create mode.
     */
    public static MarBoxAddGroupFragment newInstance() {
        MarBoxAddGroupFragment fragment = new MarBoxAddGroupFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Edit entry point. The bean travels under the "data" key and needs group_info for initData to
     * prefill the form.
     */
    public static MarBoxAddGroupFragment newInstance(SecKillGroupInfoEntity.DataBean data) {
        MarBoxAddGroupFragment fragment = new MarBoxAddGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Passes the cloud shop and scale lists. initAllMenuData later clears these same lists and
     * refills them from the SharedPreferences cache.
     */
    public static MarBoxAddGroupFragment newInstance(List<ScreenEntity> list1, List<ScreenEntity> list2) {
        MarBoxAddGroupFragment fragment = new MarBoxAddGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("list1", (Serializable) list1);
        args.putSerializable("list2", (Serializable) list2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_sec_kill_group_layout;
    }


    /**
     * Reads the arguments into fields. initData depends on mIntentData and both lists having been
     * assigned here first.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("新建社团");
        mCloudShopLs = (List<ScreenEntity>) getArguments().getSerializable("list1");
        mScaleList = (List<ScreenEntity>) getArguments().getSerializable("list2");
        mIntentData = (SecKillGroupInfoEntity.DataBean) getArguments().getSerializable("data");

    }

    @Override
    public void initData() {
        // The cached menus and the district data load first, so the edit branch below can replace
        // the cached shop and scale lists with the ones from the bean.
        initAllMenuData();
        initAddressData();
        /*验证类型*/
        ScreenEntity vleSm1 = new ScreenEntity();
        vleSm1.setName("自动加入");
        vleSm1.setId("1");
        vleSm1.setSelected(false);

        ScreenEntity vleSm2 = new ScreenEntity();
        vleSm2.setName("人工添加");
        vleSm2.setId("2");
        vleSm2.setSelected(false);

        // Ids "1" and "2" match the intype values used by the edit prefill and by the submit
        // default.
        mVerifyList.add(vleSm1);
        mVerifyList.add(vleSm2);


        // Edit mode needs both the bean and its group_info; anything else falls to the create
        // branch at the end.
        if (mIntentData != null && mIntentData.getGroup_info() != null) {
            mCancelBtn.setVisibility(View.VISIBLE);
            mNextAddMemberBtn.setText("保存");

            // Drops whatever the cache loaded. The list is rebuilt as the all-shops entry with id
            // "0", followed by one entry per yd_ls shop.
            if (mCloudShopLs != null) {
                mCloudShopLs.clear();
            } else {
                mCloudShopLs = new ArrayList<>();
            }

            ScreenEntity all = new ScreenEntity();
            all.setName("全部云店");
            all.setId("0");
            all.setSelected(false);
            mCloudShopLs.add(all);

            if (mIntentData.getYd_ls() != null) {
                for (int i = 0; i < mIntentData.getYd_ls().size(); i++) {
                    CloudShopEntity data = mIntentData.getYd_ls().get(i);
                    ScreenEntity sm = new ScreenEntity();
                    sm.setName(data.getTitle());
                    sm.setId(data.getId());
                    sm.setSelected(false);
                    mCloudShopLs.add(sm);
                }
            }


            if (mScaleList != null) {
                mScaleList.clear();
            } else {
                mScaleList = new ArrayList<>();
            }

            // Scale entries use getNum() as their id rather than an id field, so the selected id
            // compares directly with the group's num_uset.
            if (mIntentData.getNum_ls() != null) {
                for (int i = 0; i < mIntentData.getNum_ls().size(); i++) {
                    CloudShopEntity data = mIntentData.getNum_ls().get(i);
                    ScreenEntity sm = new ScreenEntity();
                    sm.setName(data.getTitle());
                    sm.setId(data.getNum());
                    sm.setSelected(false);
                    mScaleList.add(sm);
                }
            }

            GroupInfoBean group = mIntentData.getGroup_info();
            mGroupId = group.getId();
            // Only a non-empty id switches the title. Data that has group_info but an empty id
            // still shows the save label, yet submit takes the create path.
            if (CommonUtils.isNotEmptyStr(mGroupId)) {
                mTitleContentTv.setText("编辑社团");
            }
            mGroupNameEt.setText(group.getTitle());
            /*设置云店名称和id*/
            mCloudShopTv.setText(group.getYd_name());
            // Prefilling the shop id and level id lets validation pass without reopening their
            // pickers.
            mCloudShopId = group.getShopid_yd();
            clubLevelId = group.getGrade();
            tvClubLevelTitle.setText(group.getGrade_txt());
            // A g_change of "1" keeps the level row clickable. Any other value disables the row
            // and hides its arrow, so the prefilled level cannot be changed.
            if (TextUtils.equals(group.getG_change(),"1")){
                rlClubLevel.setEnabled(true);
                ivClubLevelArrow.setVisibility(View.VISIBLE);
            }else{
                rlClubLevel.setEnabled(false);
                ivClubLevelArrow.setVisibility(View.GONE);
            }

            /*设置省市*/
            mGroupAddressTv.setText(group.getProvince_txt() + group.getCity_txt());

            mProvinceName = group.getProvince_txt();
            mCityName = group.getCity_txt();
            /*设置省市id*/
            mProvinceId = group.getProvince();
            mCityId = group.getCity();
            /*社团规模*/
            mGroupSizeTv.setText(group.getNum_uset() + "人");
            mScaleId = group.getNum_uset();
            /*入团验证*/
            mVerifyId = group.getIntype()+"";
            if (group.getIntype() == 1) {
                mGroupVerifyTv.setText("自动加入");
            } else if (group.getIntype() == 2) {
                mGroupVerifyTv.setText("人工添加");
            }
            /*是否启用*/
            if (TextUtils.equals(Global.subZeroAndDot(group.getStatus()), "1")) {
                mStartUseCb.setChecked(true);
            } else if (TextUtils.equals(Global.subZeroAndDot(group.getStatus()), "2")) {
                mStartUseCb.setChecked(false);
            }

        } else {
            // Create mode hides cancel and labels the button as the step to add members.
            mCancelBtn.setVisibility(View.GONE);
            mNextAddMemberBtn.setText("下一步 添加团员");
        }
    }

    @Override
    public void initListener() {
        // Subscribes to a bus event, so another page posting "notify_pre_page_close" pops this
        // fragment.
        mPresenter.mRxManager.on("notify_pre_page_close", text -> {
            pop();
        });

    }

    @OnClick({R.id.group_address_rl, R.id.cloud_shop_rl, R.id.group_size_rl, R.id.group_verify_rl, R.id.cancel_btn, R.id.next_add_member_btn, R.id.rl_club_level})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.group_address_rl:
                showPickerView();/*等到省市数据*/
                break;
            case R.id.cloud_shop_rl:
                showCloudShopDialog();/*等到云店数据*/
                break;
            case R.id.group_size_rl:
                showScaleDialog();/*等到规模数据*/
                break;
            case R.id.rl_club_level:
                // Request code 100 is matched in onFragmentResult. Type 3 and the current level id
                // are passed to the list fragment.
                startForResult(CommonListSingleSelectFragment2.newInstance1(3, clubLevelId), 100);
                break;
            case R.id.cancel_btn:
                pop();
                ;
                break;
            case R.id.next_add_member_btn:
                String groupName = mGroupNameEt.getText().toString();

                // Checks run in this order, and only the first failing one shows its toast. The
                // verify type is not checked because submit supplies a default.
                if (TextUtils.isEmpty(groupName))
                    ToastUtil.success("请输入社团名称");
                else if (TextUtils.isEmpty(mCloudShopId))
                    ToastUtil.success("请选择归属云店");
                else if (TextUtils.isEmpty(clubLevelId))
                    ToastUtil.success("请选择社团等级");
                else if (TextUtils.isEmpty(mGroupAddressTv.getText().toString()))
                    ToastUtil.success("请选择社团地点");
                else if (TextUtils.isEmpty(mScaleId))
                    ToastUtil.success("请选择社团规模");
                else {
                    // Copies every selected id and name into one request, which serves both the
                    // save call and the hand-off to the member page.
                    FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                    req.setTitle(groupName);
                    req.setShopid_yd(mCloudShopId);
                    req.setGrade(clubLevelId);/*社团等级id*/
                    req.setProvince(mProvinceId);
                    req.setProvince_txt(mProvinceName);
                    req.setCity(mCityId);
                    req.setCity_txt(mCityName);
                    req.setNum_uset(mScaleId);
                    req.setIntype(TextUtils.isEmpty(mVerifyId) ? "2" : mVerifyId);
                    //点击是
                    if (mStartUseCb.isChecked()) {
                        req.setStatus("1");
                    } else {
                        req.setStatus("2");
                    }
                    // Posts to the save URL with request code 1. The reply comes back through
                    // loadData.
                    if (!TextUtils.isEmpty(mGroupId)) {/*保存编辑*/
                        req.setId(mGroupId);
                        mPresenter.executePostBody(mActivity, UrlConstants.boxGroupSave(), req, 1);

                    } else {/*新建社团*/
                        // In create mode nothing is sent here; the filled request is handed to the
                        // next fragment.
                        start(MarBoxClubSelectToAddMemberFragment.newInstance(req));
                    }

                }
                break;
        }
    }

    /**
     * 选择云店
     */
    private void showCloudShopDialog() {
        /*去掉“全部云店”选项*/
        if (!mCloudShopLs.isEmpty() && mCloudShopLs.get(0).getId().equals("0")) {
            mCloudShopLs.remove(0);
        }
        // Receives the current id and text so the dialog can mark them. OnSureClick overwrites
        // both, and cancel leaves the previous choice in place.
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择云店", mCloudShopId, mCloudShopTv.getText().toString(), mCloudShopLs, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String name, String cId) {
                mCloudShopId = cId;
                mCloudShopTv.setText(name);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 选择社团规模
     */
    private void showScaleDialog() {
        // The chosen cId becomes mScaleId, and the label takes the entry's name as it stands.
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择社团规模", mScaleId, mGroupSizeTv.getText().toString(), mScaleList, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String name, String cId) {
                mScaleId = cId;
                mGroupSizeTv.setText(name);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }



    /**
     * 验证类型备用,不使用
     */
    private void showVerifyDialog() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择入团验证", mVerifyId, mGroupVerifyTv.getText().toString(), mVerifyList, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String name, String cId) {
                mVerifyId = cId;
                mGroupVerifyTv.setText(name);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


    @Override
    public void loadData(Object data) {
        // Only a BaseEntity with type 1 is handled. Any other reply is ignored, and the page stays
        // open with its inputs.
        if (data instanceof BaseEntity) {
            BaseEntity be = (BaseEntity) data;
            if (be.getType() == 1) {
                ToastUtil.success(be.getMsg());
                // Clears the cached group list, tells the group info page to refresh, then closes
                // this page.
                SPUtils.remove(mActivity,"mar_order_ls_save_group_ls_data_list");//删除选增列表缓存数据
                mPresenter.mRxManager.post("notify_group_info_page_refresh","");
                pop();

            }
        }
    }

    @Override
    public void loadNoData(Object data) {
    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            //省份
            String name_p = mProvinceList.size() > 0 ? mProvinceList.get(options1).getName() : "";
            String p_id = mProvinceList.size() > 0 ? mProvinceList.get(options1).getCode() : "";
            //地市级
            String name_c = mCityList.size() > 0 && mCityList.get(options1).size() > 0 ? mCityList.get(options1).get(option2).getName() : "";
            String c_id = mCityList.size() > 0 && mCityList.get(options1).size() > 0 ? mCityList.get(options1).get(option2).getCode() : "";
            String addressName = name_p + name_c;
            //赋值
            mProvinceId = p_id;
            mCityId = c_id;
            mProvinceName = name_p;
            mCityName = name_c;
            LogUtil.e("xiao---", "provinceId-" + p_id + " --- cityId:" + c_id);
            // The label joins the province and city names. Empty district data therefore gives an
            // empty label, and submit stops at the address check.
            mGroupAddressTv.setText(addressName);
        }).setTitleText("城市选择")
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff)) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Two levels only: options2Items.get(i) lists the city names shown for province i.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    private void initAddressData() {
        // The district JSON comes from MMKV under "districts_data". When it is absent, every
        // picker list stays empty.
        String cameraUrl = MMKV.defaultMMKV().getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(cameraUrl)) {
            DistrictsResEntity kind = new Gson().fromJson(cameraUrl, DistrictsResEntity.class);
            mProvinceList = kind.getData();
            if (mProvinceList != null && mProvinceList.size() > 0) {
                // One pass per province appends to options1Items, options2Items and mCityList,
                // which keeps all three on the same index as mProvinceList.
                for (int j = 0; j < mProvinceList.size(); j++) {//遍历省份
                    JsonBean bean_province = new JsonBean();
                    List<JsonBean.CityBean> city_bean_list = new ArrayList<>();//城市二维数组
                    ArrayList<String> city_list = new ArrayList<>();//城市一维数组
                    bean_province.setName(mProvinceList.get(j).getName());

                    ArrayList<DistrictsResEntity.CityResEntity> cityLsBeans = new ArrayList<>();
                    for (int k = 0; k < mProvinceList.get(j).getCityList().size(); k++) {//遍历该省份下的城市
                        DistrictsResEntity.CityResEntity cityLsBean = mProvinceList.get(j).getCityList().get(k);
                        cityLsBeans.add(cityLsBean);

                        JsonBean.CityBean cityBean = new JsonBean.CityBean();
                        cityBean.setName(cityLsBean.getName());
                        city_bean_list.add(cityBean);
                        city_list.add(cityLsBean.getName());
                    }
                    bean_province.setCityList(city_bean_list);
                    options1Items.add(bean_province);//市级是二维数组。循环遍历出市级下的所有城市，形成二维数组。
                    options2Items.add(city_list);
                    mCityList.add(cityLsBeans);
                }
            }
        }
    }

    /***
     * @name 初始化全部传过来的缓存参数
     */
    private void initAllMenuData() {
        //**********************************************云店******************************************************/
        String cacheMenuCloudShop = "";
        // The cloud shop menu is read from the SharedPreferences cache. Any list passed in the
        // arguments is emptied before the refill.
        cacheMenuCloudShop = (String) SPUtils.get(mActivity, "mar_save_group_cloud_shop_data_list", "");
        if (mCloudShopLs != null) {//清空前面的选择缓存1
            mCloudShopLs.clear();
        } else {
            mCloudShopLs = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(cacheMenuCloudShop)) {
            List<ScreenEntity> menuList = new Gson().fromJson(cacheMenuCloudShop, new TypeToken<List<ScreenEntity>>() {
            }.getType());
            // Copies only the name and id, with selected forced to false, so no earlier selection
            // carries over into the dialog.
            if (menuList.size() > 0) {
                mCloudShopLs.clear();
                for (int i = 0; i < menuList.size(); i++) {
                    ScreenEntity sm = new ScreenEntity();
                    sm.setName(menuList.get(i).getName());
                    sm.setId(menuList.get(i).getId());
                    sm.setSelected(false);
                    mCloudShopLs.add(sm);
                }
            }
        }

        //**********************************************规模******************************************************/
        String cacheMenuScale = "";
        // The scale menu uses its own cache key but follows the same clear-and-refill rule as the
        // shop menu.
        cacheMenuScale = (String) SPUtils.get(mActivity, "mar_save_group_scale_data_list", "");
        if (mScaleList != null) {//清空前面的选择缓存1
            mScaleList.clear();
        } else {
            mScaleList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(cacheMenuScale)) {
            List<ScreenEntity> menuList = new Gson().fromJson(cacheMenuScale, new TypeToken<List<ScreenEntity>>() {
            }.getType());
            if (menuList.size() > 0) {
                mScaleList.clear();
                for (int i = 0; i < menuList.size(); i++) {
                    ScreenEntity sm = new ScreenEntity();
                    sm.setName(menuList.get(i).getName());
                    sm.setId(menuList.get(i).getId());
                    sm.setSelected(false);
                    mScaleList.add(sm);
                }
            }
        }

    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Acts only on request 100 with result 200, reading the chosen level's "id" and "name"
        // from the returned bundle.
        if (requestCode == 100 && resultCode == 200) {

            clubLevelId = data.getString("id");
            tvClubLevelTitle.setText(data.getString("name"));
        }

    }

}
