/*
 * Runs a form for creating or editing a group (社团): its name, owning shop, level, province and
 * city, scale, join verification and enabled switch. onBindView reads the arguments. initData then
 * loads the shop and scale choices from preference caches and the province and city picker from
 * MMKV. When group info is passed, it rebuilds the choices from that data and prefills each field.
 * Picks come back through list dialogs, the picker callback and a fragment result for the level.
 * Submit validates the form and builds a FlashSaleEvenLsReq: an existing group id posts it for
 * saving and loadData closes the page, otherwise the request goes on to member selection.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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

public class MarSecKillAddGroupFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.group_address_tv)
    TextView mGroupAddressTv;
    @BindView(R.id.group_size_tv)
    TextView mGroupSizeTv;
    @BindView(R.id.group_verify_tv)
    TextView mGroupVerifyTv;
    @BindView(R.id.next_add_member_btn)
    TextView mNextAddMemberBtn;
    @BindView(R.id.start_use_cb)
    CheckBox mStartUseCb;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.group_name_et)
    FormattedEditText mGroupNameEt;
    @BindView(R.id.tv_club_level_title)
    TextView tvClubLevelTitle;
    @BindView(R.id.rl_club_level)
    RelativeLayout rlClubLevel;
    @BindView(R.id.iv_club_level_arrow)
    ImageView ivClubLevelArrow;

    /**
     * Province and city codes and names come from the picker or from the edited group, and all
     * four are copied into the request on submit. They can still be null at submit, because the
     * address check only tests the displayed text.
     */
    private String mProvinceId;
    private String mCityId;
    private String mProvinceName;
    private String mCityName;
    /**
     * Grade id of the group, set from the edited group or from the level selection result. Submit
     * refuses an empty value.
     */
    private String clubLevelId;
    /**
     * Starts empty so the submit check rejects a missing scale. It later holds the chosen scale
     * entry's id, or the group's num_uset when editing.
     */
    private String mScaleId = "";
    /**
     * Join verification id matching the option ids "1" and "2". When it is empty on submit, the
     * request falls back to "2".
     */
    private String mVerifyId;
    /**
     * Non-empty only when an edited group carries an id. On submit it decides between saving
     * directly and passing the form on to member selection.
     */
    private String mGroupId;

    /**
     * mProvinceList and mCityList hold the parsed district entities, and options1Items and
     * options2Items hold the matching names shown by the picker. One loop fills all four, so
     * picker index i maps to entity index i.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Choices for the shop dialog; the chosen entry's id becomes mCloudShopId.
     */
    private List<ScreenEntity> mCloudShopLs = new ArrayList<>();
    private List<ScreenEntity> mScaleList = new ArrayList<>();
    private List<ScreenEntity> mVerifyList = new ArrayList<>();
    /**
     * Stays empty until a shop is picked or the edited group supplies one, and submit refuses an
     * empty value.
     */
    private String mCloudShopId = "";

    private List<UcpDataBean> mUcpList = new ArrayList<>();
    /**
     * Group data passed for editing. When it carries group info, initData switches the form to
     * edit mode.
     */
    private SecKillGroupInfoEntity.DataBean mIntentData;

    @Override
    public void loadNoData(Object additional) {

    }

    public MarSecKillAddGroupFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty arguments bundle. The reads in onBindView then yield
     * null, so the cached lists and create mode apply.
     */
    public static MarSecKillAddGroupFragment newInstance() {
        MarSecKillAddGroupFragment fragment = new MarSecKillAddGroupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the group data under "data" to open the form in edit mode.
     */
    public static MarSecKillAddGroupFragment newInstance(SecKillGroupInfoEntity.DataBean dataBean) {
        MarSecKillAddGroupFragment fragment = new MarSecKillAddGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", dataBean);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Passes the shop and scale lists under "list1" and "list2". The casts need the given list
     * instances to be Serializable at runtime. initData clears the contents of these lists and
     * refills them.
     */
    public static MarSecKillAddGroupFragment newInstance(List<ScreenEntity> mCloudShopLs, List<ScreenEntity> mScaleList) {
        MarSecKillAddGroupFragment fragment = new MarSecKillAddGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("list1", (Serializable) mCloudShopLs);
        args.putSerializable("list2", (Serializable) mScaleList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_sec_kill_group_layout;
    }

    /**
     * Reads the three argument entries, and any missing key yields null. initData uses these
     * fields, so this has to run before it.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("新建社团");
        mCloudShopLs = (List<ScreenEntity>) getArguments().getSerializable("list1");
        mScaleList = (List<ScreenEntity>) getArguments().getSerializable("list2");
        mIntentData = (SecKillGroupInfoEntity.DataBean) getArguments().getSerializable("data");

    }

    /**
     * Order matters here. initAllMenuData fills the shop and scale lists from the cache, and the
     * edit branch below clears and rebuilds both from the group data. The cached choices therefore
     * survive only in create mode.
     */
    @Override
    public void initData() {
        initAllMenuData();

        //初始化城市数据
        initAddressData();

        //入团验证选项：1自动加入，2人工添加
        ScreenEntity entity5 = new ScreenEntity();
        entity5.setName("自动加入");
        entity5.setId("1");
        entity5.setSelected(false);
        ScreenEntity entity6 = new ScreenEntity();
        entity6.setName("人工添加");
        entity6.setId("2");
        entity6.setSelected(false);
        mVerifyList.add(entity5);
        mVerifyList.add(entity6);


        // Edit mode needs both the data and its group info. Otherwise the cancel button is hidden
        // and submit leads to member selection.
        if (mIntentData != null && mIntentData.getGroup_info() != null) {
            mCancelBtn.setVisibility(View.VISIBLE);
            mNextAddMemberBtn.setText("保存");
            if (mCloudShopLs != null) {
                mCloudShopLs.clear();
            } else {
                mCloudShopLs = new ArrayList<>();
            }

            // The id "0" entry is put first, but showCloudShopDialog removes a leading id "0"
            // entry from the list before showing it. It therefore never appears as a choice.
            ScreenEntity entity = new ScreenEntity();
            entity.setName("全部云店");
            entity.setId("0");
            entity.setSelected(false);
            mCloudShopLs.add(entity);

            if (mIntentData.getYd_ls() != null) {
                for (int i = 0; i < mIntentData.getYd_ls().size(); i++) {
                    CloudShopEntity cloudShopEntity = mIntentData.getYd_ls().get(i);
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setName(cloudShopEntity.getTitle());
                    entity1.setId(cloudShopEntity.getId());
                    entity1.setSelected(false);
                    mCloudShopLs.add(entity1);
                }
            }

            if (mScaleList != null) {
                mScaleList.clear();
            } else {
                mScaleList = new ArrayList<>();
            }

            // Scale entries take their id from each item's num. That way mScaleId, set below from
            // num_uset, has the same form as an id chosen in the dialog.
            if (mIntentData.getNum_ls() != null) {
                for (int i = 0; i < mIntentData.getNum_ls().size(); i++) {
                    CloudShopEntity cloudShopEntity = mIntentData.getNum_ls().get(i);
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setName(cloudShopEntity.getTitle());
                    entity1.setId(cloudShopEntity.getNum());
                    entity1.setSelected(false);
                    mScaleList.add(entity1);
                }
            }

            GroupInfoBean mGroupInfoBean = mIntentData.getGroup_info();
            mGroupId = mGroupInfoBean.getId();
            // Group info without an id keeps the new group title, yet it still shows the Save and
            // cancel buttons. Submit then goes to member selection, because mGroupId is empty.
            if (CommonUtils.isNotEmptyStr(mGroupId)) {
                mTitleContentTv.setText("编辑社团");
            }//编辑
            mGroupNameEt.setText((mGroupInfoBean.getTitle()));
            mCloudShopTv.setText(mGroupInfoBean.getYd_name());

            mCloudShopId = mGroupInfoBean.getShopid_yd();

            //社团等级
            clubLevelId = mGroupInfoBean.getGrade();
            tvClubLevelTitle.setText(mGroupInfoBean.getGrade_txt());
            //当g_change="1"时，可变更，否则不能变更
            if (TextUtils.equals(mGroupInfoBean.getG_change(), "1")) {
                //可变更
                rlClubLevel.setEnabled(true);
                ivClubLevelArrow.setVisibility(View.VISIBLE);
            } else {
                //不可变更
                rlClubLevel.setEnabled(false);
                ivClubLevelArrow.setVisibility(View.GONE);
            }


            // Both the shown address text and the four province and city fields come from the
            // group, so the address check passes without reopening the picker.
            mGroupAddressTv.setText((mGroupInfoBean.getProvince_txt()) + (mGroupInfoBean.getCity_txt()));
            mProvinceName = mGroupInfoBean.getProvince_txt();
            mCityName = mGroupInfoBean.getCity_txt();
            mProvinceId = mGroupInfoBean.getProvince();
            mCityId = mGroupInfoBean.getCity();
            // Shows num_uset with the 人 suffix, so "50" is shown as "50人".
            mGroupSizeTv.setText(mGroupInfoBean.getNum_uset() + "人");
            mScaleId = mGroupInfoBean.getNum_uset();
            // intype is stored as its string form, so 1 becomes "1" and matches a verify option
            // id. Values other than 1 and 2 leave the verify text unchanged.
            mVerifyId = mGroupInfoBean.getIntype() + "";
            if (mGroupInfoBean.getIntype() == 1) {
                mGroupVerifyTv.setText(("自动加入"));
            } else if (mGroupInfoBean.getIntype() == 2) {
                mGroupVerifyTv.setText(("人工添加"));
            }
            // The status passes through Global.subZeroAndDot before it is compared with "1" and
            // "2". Any other result leaves the checkbox as it is.
            if (TextUtils.equals(Global.subZeroAndDot(mGroupInfoBean.getStatus()), "1")) {
                //可用
                mStartUseCb.setChecked(true);
            } else if (TextUtils.equals(Global.subZeroAndDot(mGroupInfoBean.getStatus()), "2")) {
                mStartUseCb.setChecked(false);
            }
        } else {
            mCancelBtn.setVisibility(View.GONE);
            mNextAddMemberBtn.setText("下一步 添加团员");

        }
    }

    /**
     * Closes this page when another screen posts "notify_pre_page_close" through the presenter's
     * RxManager.
     */
    @Override
    public void initListener() {
        //关闭此页面
        mPresenter.mRxManager.on("notify_pre_page_close", o -> pop());
    }

    @OnClick({R.id.group_size_rl, R.id.cloud_shop_rl, R.id.group_address_rl, R.id.group_verify_rl, R.id.next_add_member_btn
            , R.id.cancel_btn, R.id.rl_club_level})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.group_address_rl:
                //地址选择
                showPickerView();
                break;
            case R.id.group_size_rl:
                showScaleDialog();
                break;
            case R.id.cloud_shop_rl:
                showCloudShopDialog();
                break;
            case R.id.cancel_btn:
                pop();
                break;
            case R.id.next_add_member_btn:
                // The checks run in a fixed order and stop at the first failure with a toast:
                // name, shop, level, address text, then scale. The address check reads the
                // displayed text, not the province or city ids.
                String clubName = mGroupNameEt.getText().toString();
                String areaName = mGroupAddressTv.getText().toString();
                if (TextUtils.isEmpty(clubName)) {
                    ToastUtil.success("请输入社团名称");
                    return;
                }
                if (TextUtils.isEmpty(mCloudShopId)) {
                    ToastUtil.success("请选择归属云店");
                    return;
                }
                if (TextUtils.isEmpty(clubLevelId)) {
                    ToastUtil.success("请选择社团等级");
                    return;
                }
                if (TextUtils.isEmpty(areaName)) {
                    ToastUtil.success("请选择社团地点");
                    return;
                }
                if (TextUtils.isEmpty(mScaleId)) {
                    ToastUtil.success("请选择社团规模");
                    return;
                }
                FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();
                flashSaleEvenLsReq.setTitle(clubName);
                flashSaleEvenLsReq.setShopid_yd(mCloudShopId);
                flashSaleEvenLsReq.setGrade(clubLevelId);
                flashSaleEvenLsReq.setProvince(mProvinceId);
                flashSaleEvenLsReq.setProvince_txt(mProvinceName);
                flashSaleEvenLsReq.setCity(mCityId);
                flashSaleEvenLsReq.setCity_txt(mCityName);
                flashSaleEvenLsReq.setNum_uset(mScaleId);
                flashSaleEvenLsReq.setIntype(TextUtils.isEmpty(mVerifyId) ? "2" : mVerifyId);
                if (mStartUseCb.isChecked()) {
                    flashSaleEvenLsReq.setStatus("1");
                } else {
                    flashSaleEvenLsReq.setStatus("2");
                }
                // With a group id, the request is posted for saving, and the response reaches
                // loadData with type 1. Without one, the filled request goes to
                // MarSecKillAddGroupSelectMemberFragment and is not posted here.
                if (!TextUtils.isEmpty(mGroupId)) {
                    //传参数。点击保存，进行保存参数，然后返回上一页，
                    flashSaleEvenLsReq.setId(mGroupId);
                    mPresenter.executePostBody(mActivity, UrlConstants.secKillSetGroupSave(), flashSaleEvenLsReq, 1);
                } else {
                    start(MarSecKillAddGroupSelectMemberFragment.newInstance(flashSaleEvenLsReq));
                }

                break;
            case R.id.rl_club_level:
                //选择社团等级
                startForResult(CommonListSingleSelectFragment2.newInstance1(2, clubLevelId), 100);
                break;
            default:
                break;
        }
    }

    /**
     * 选择归属云店
     */
    private void showCloudShopDialog() {
        // Drops the "全部云店" entry that the edit branch puts first. The removal changes the list
        // itself, so it happens only the first time the dialog opens.
        if (!mCloudShopLs.isEmpty() && mCloudShopLs.get(0).getId().equals("0")) {
            mCloudShopLs.remove(0);
        }
        // The dialog gets the current id and the shown label, and confirming writes the chosen id
        // and label back. Cancel changes nothing.
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择云店", mCloudShopId, mCloudShopTv.getText().toString(), mCloudShopLs, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String content, String id) {
                mCloudShopId = id;
                mCloudShopTv.setText(content);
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
        // The current scale id and label go to the dialog, and confirming replaces both, which
        // clears the empty-scale check.
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择社团规模", mScaleId, mGroupSizeTv.getText().toString(), mScaleList, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String content, String id) {
                mScaleId = id;
                mGroupSizeTv.setText(content);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }


    /**
     * 选择入团验证对话框
     */
    private void showVerifyDialog() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择入团验证", mVerifyId, mGroupVerifyTv.getText().toString(), mVerifyList, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String content, String id) {
                mVerifyId = id;
                mGroupVerifyTv.setText(content);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Only request 100 with result code 200 is handled. The result bundle's "id" and "name" become
     * the level id and its label.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            //选择社团等级
            clubLevelId = data.getString("id");
            tvClubLevelTitle.setText(data.getString("name"));
        }
    }

    /**
     * Handles the save response. On type 1 it shows the message, removes the cached group list,
     * posts "notify_group_info_page_refresh" so the group info page reloads, then closes this
     * page. Other types and other objects are ignored.
     */
    @Override
    public void loadData(Object additional) {
        if (additional instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) additional;
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                SPUtils.remove(mActivity, "mar_order_ls_save_group_ls_data_list");
                //更新社团信息
                mPresenter.mRxManager.post("notify_group_info_page_refresh", "");
                pop();
            }
        }
    }

    /**
     * Shows a two-level province and city picker built from options1Items and options2Items. The
     * callback maps the chosen indices back through mProvinceList and mCityList, which share the
     * same order.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String provinceName = "";
            String provinceId = "";

            // Names and codes stay empty strings when no district data was loaded. For example,
            // options1 = 3 with options2 = 0 picks the fourth province and its first city.
            if (mProvinceList.size() > 0) {
                provinceName = mProvinceList.get(options1).getName();
            }
            if (mProvinceList.size() > 0) {
                provinceId = mProvinceList.get(options1).getCode();
            }
            String cityName = "";
            String cityId = "";
            // A province with no cities has an empty inner list. The city name and code then stay
            // empty and the text shows only the province.
            if (mCityList.size() > 0) {
                //如果没有二级数据，长度为0
                if (mCityList.get(options1).size() > 0) {
                    cityName = mCityList.get(options1).get(options2).getName();
                }
            }

            if (mCityList.size() > 0) {
                //如果没有二级数据，长度为0
                if (mCityList.get(options1).size() > 0) {
                    cityId = mCityList.get(options1).get(options2).getCode();

                }
            }
            String tx = provinceName + cityName;
            // All four fields are updated together so the submitted codes always match the shown
            // text.
            mProvinceId = provinceId;
            mCityId = cityId;
            mProvinceName = provinceName;
            mCityName = cityName;
            LogUtil.e("xiao---", "provinceId-" + provinceId + " --- cityId:" + cityId);
            mGroupAddressTv.setText(tx);
        }).setTitleText("城市选择").setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff)).setContentTextSize(20).build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Reads the district JSON stored in MMKV under "districts_data". When the value is empty,
     * nothing is added and the picker opens with no entries.
     */
    private void initAddressData() {
        String address_json = MMKV.defaultMMKV().getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(address_json)) {
            DistrictsResEntity districtsResEntity = new Gson().fromJson(address_json, DistrictsResEntity.class);
            mProvinceList = districtsResEntity.getData();
            if (mProvinceList != null) {
                if (mProvinceList.size() > 0) {
                    for (int i = 0; i < mProvinceList.size(); i++) {
                        JsonBean j = new JsonBean();
                        List<JsonBean.CityBean> cityBeans = new ArrayList<>();
                        ArrayList<String> arrayList2 = new ArrayList<>();
                        j.setName(mProvinceList.get(i).getName());
                        ArrayList<DistrictsResEntity.CityResEntity> arrayList = new ArrayList<>();
                        // Expects each province to carry a city list. Each city entity goes to
                        // mCityList, and its name goes to both the JsonBean city list and
                        // options2Items.
                        for (int j1 = 0; j1 < mProvinceList.get(i).getCityList().size(); j1++) {
                            DistrictsResEntity.CityResEntity cityResEntity = mProvinceList.get(i).getCityList().get(j1);
                            arrayList.add(cityResEntity);
                            JsonBean.CityBean cityBean = new JsonBean.CityBean();
                            cityBean.setName(cityResEntity.getName());
                            cityBeans.add(cityBean);
                            arrayList2.add(cityResEntity.getName());
                        }
                        j.setCityList(cityBeans);
                        // Adding to all three outer lists once per province keeps their indices
                        // aligned for the picker callback.
                        options1Items.add(j);
                        options2Items.add(arrayList2);
                        mCityList.add(arrayList);
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the shop and scale choices from JSON cached in preferences under two keys. Each
     * entry is copied with only its name and id and marked unselected. A missing or empty cache,
     * or an empty parsed list, leaves the list empty.
     */
    private void initAllMenuData() {
        if (mCloudShopLs != null) {
            mCloudShopLs.clear();
        } else {
            mCloudShopLs = new ArrayList<>();
        }

        // The clear above runs first, so any list passed in through the arguments loses its
        // contents even when this cache is empty.
        String s_cloudShop = (String) SPUtils.get(mActivity, "mar_save_group_cloud_shop_data_list", "");
        if (!TextUtils.isEmpty(s_cloudShop)) {
            List<ScreenEntity> screenEntityList = new Gson().fromJson(s_cloudShop, new TypeToken<List<ScreenEntity>>() {
            }.getType());
            if (screenEntityList.size() > 0) {
                mCloudShopLs.clear();
                for (int i = 0; i < screenEntityList.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(screenEntityList.get(i).getName());
                    entity.setId(screenEntityList.get(i).getId());
                    entity.setSelected(false);
                    mCloudShopLs.add(entity);
                }
            }
        }

        if (mScaleList != null) {
            mScaleList.clear();
        } else {
            mScaleList = new ArrayList<>();
        }

        String s_clubScale = (String) SPUtils.get(mActivity, "mar_save_group_scale_data_list", "");
        if (!TextUtils.isEmpty(s_clubScale)) {
            List<ScreenEntity> screenEntityList = new Gson().fromJson(s_clubScale, new TypeToken<List<ScreenEntity>>() {
            }.getType());
            if (screenEntityList.size() > 0) {
                mScaleList.clear();
                for (int i = 0; i < screenEntityList.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(screenEntityList.get(i).getName());
                    entity.setId(screenEntityList.get(i).getId());
                    entity.setSelected(false);
                    mScaleList.add(entity);
                }
            }
        }
    }
}
