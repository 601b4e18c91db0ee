/*
 * Shows a form for creating or editing one community record, and saves it through a chain of
 * requests whose responses are routed by type tag in loadData. On start, it reads cached option
 * lists and region data; when a real id is given, it fetches the record (tag 3) and fills the
 * form. Saving validates input and then works out the cover image. A local image first needs STS
 * credentials (tag 1), then an OSS upload; after that the save request (tag 2) runs. A successful
 * save posts a refresh event and closes the screen. isAlwayLoading keeps the loading view up
 * across the chained requests, and an argument "tag" of -1 opens the form read-only.
 */
package com.landanex.aimi.module.marketing.fragment.box.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment2;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the presenter calling loadData with a BaseEntity whose type matches the integer tag
 * passed to each executePost call.
 */
public class MarBoxAddCommunityFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.cb_show_txt)
    CheckBox cbShowTxt;
    @BindView(R.id.cb_show_prize)
    CheckBox cbShowPrize;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.rl_yunshop)
    RelativeLayout rlYunshop;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.rl_level)
    RelativeLayout rlLevel;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.rl_verify)
    RelativeLayout rlVerify;
    @BindView(R.id.cb_use)
    CheckBox cbUse;
    @BindView(R.id.edt_desc)
    EditText edtDesc;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_into_edit)
    TextView tvIntoEdit;

    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * A null, empty or "0" id means a new community; any other value selects edit mode and is sent
     * back as the record id on save.
     */
    private String communityId;
    /**
     * Set when a save begins and cleared only by endLoading, so that onRequestEnd keeps the
     * loading view during the intermediate STS request instead of showing content between steps.
     */
    private boolean isAlwayLoading;
    private GroupInfoBean infoBean;

    /**
     * These four lists are filled in step by initAddressData, so that index i refers to the same
     * province in each. The picker shows names from options1Items/options2Items, and the chosen
     * indices are mapped back to codes through mProvinceList and mCityList.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private String mProvinceId;
    private String mCityId;
    private String mProvinceName;
    private String mCityName;
    private List<ScreenEntity> yunshopLs;
    private String yunshopId;
    private List<ScreenEntity> verifyLs;
    private String levelId;
    private String verifyId;
    /**
     * Either a local cropped file path from the image picker or the URL returned by the server; an
     * empty value means no cover image.
     */
    private String topImgPath;
    /**
     * Object name sent as img_bk. It comes from the server's img_bk_rel in edit mode or from a
     * fresh OSS upload.
     */
    private String relTopImgPath;
    /**
     * -1 means read-only; any other value means editable.
     */
    private int canEdit;


    /**
     * Only "id" is put into the arguments, so a fragment built here reads "tag" as the Bundle
     * default of 0 and opens in editable mode.
     */
    public static MarBoxAddCommunityFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxAddCommunityFragment fragment = new MarBoxAddCommunityFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_add_community;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);

        // Runs before any user click, so the place picker data is ready when rl_place is tapped.
        initAddressData();

        canEdit = getArguments().getInt("tag");
        setViewShowHide();

        communityId = getArguments().getString("id");

        // Cached JSON lists for the cloud-store and verify-method choices; when the cached string
        // is empty, the field stays null and is passed as-is to the selection screen.
        String save_yunshop_ls = (String) SPUtils.get(mActivity, "save_yunshop_ls_notall", "");
        if (CommonUtils.isNotEmptyStr(save_yunshop_ls)) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ScreenEntity>>() {
            }.getType();
            yunshopLs = gson.fromJson(save_yunshop_ls, listType);
        }

        String save_verify = (String) SPUtils.get(mActivity, "save_community_verify_ls", "");
        if (CommonUtils.isNotEmptyStr(save_verify)) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ScreenEntity>>() {
            }.getType();
            verifyLs = gson.fromJson(save_verify, listType);
        }

        // A missing id or "0" both mean creation; only edit mode triggers the info request.
        if (CommonUtils.isEmpty(communityId) || TextUtils.equals(communityId, "0")) {
            tvReturn.setText("新建社群");
            tvSave.setText("创建社群");
        } else {
            tvReturn.setText("编辑社群");
            tvSave.setText("保存社群");

            getInfo();
        }
    }

    /**
     * Switches every input and clickable row together. tv_into_edit is shown only in read-only
     * mode and, when clicked, sets canEdit to 0 and calls this again.
     */
    private void setViewShowHide() {
        if (canEdit == -1) {
            tvSave.setVisibility(View.GONE);
            tvIntoEdit.setVisibility(View.VISIBLE);
            llReturn.setVisibility(View.GONE);
            ivImg.setEnabled(false);
            ivDelete.setEnabled(false);
            edtTitle.setEnabled(false);
            edtDesc.setEnabled(false);
            cbShowTxt.setEnabled(false);
            cbShowPrize.setEnabled(false);
            rlYunshop.setEnabled(false);
            rlLevel.setEnabled(false);
            rlPlace.setEnabled(false);
            rlVerify.setEnabled(false);
            cbUse.setEnabled(false);
        } else {
            tvSave.setVisibility(View.VISIBLE);
            tvIntoEdit.setVisibility(View.GONE);
            llReturn.setVisibility(View.VISIBLE);
            ivImg.setEnabled(true);
            ivDelete.setEnabled(true);
            edtTitle.setEnabled(true);
            edtDesc.setEnabled(true);
            cbShowTxt.setEnabled(true);
            cbShowPrize.setEnabled(true);
            rlYunshop.setEnabled(true);
            rlLevel.setEnabled(true);
            rlPlace.setEnabled(true);
            rlVerify.setEnabled(true);
            cbUse.setEnabled(true);
        }
    }

    private void getInfo() {
        // Tag 3 marks the response so that loadData handles it with setGoodsInfo.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_community_info(communityId), 3);
    }

    @Override
    public void loadData(Object o) {
        // A response is dispatched only by its type tag: 3 fills the form, 1 holds STS credentials
        // for the upload, and 2 confirms the save.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 3) {
                SecKillGroupInfoEntity infoEntity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(infoEntity.getData().getGroup_info())) {
                    infoBean = infoEntity.getData().getGroup_info();
                    if (CommonUtils.isNotEmptyObj(infoBean)) {
                        setGoodsInfo();
                    }
                }
            }
            if (entity.getType() == 1) {
                OssStsConfigEntity stsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (stsConfigEntity.getData() != null) {
                    ossStsConfig = stsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);

                    // The upload can start only here, because the OSS manager is created from the
                    // credentials that have just arrived.
                    upTopImg();
                }
            }
            if (entity.getType() == 2) {
                endLoading();
                ToastUtil.saveOk(entity.getMsg());

                // Notifies the list screen through the event bus before this fragment is popped,
                // so the list reloads with the saved record.
                mPresenter.mRxManager.post("refresh_box_commmunity_list", "");

                pop();
            }
        }
    }

    /**
     * Copies the server record into both the widgets and the id fields that commitData reads. Each
     * flag equal to "1" becomes a checked box; any other value leaves it unchecked.
     */
    private void setGoodsInfo() {
        topImgPath = infoBean.getImg_bk();
        relTopImgPath = infoBean.getImg_bk_rel();
        loadTopImg();
        edtTitle.setText(infoBean.getTitle());
        edtDesc.setText(infoBean.getDesc_txt());
        cbShowTxt.setChecked(TextUtils.equals(infoBean.getIs_show_txt(), "1"));
        cbShowPrize.setChecked(TextUtils.equals(infoBean.getIs_show_gd(), "1"));
        tvYunshop.setText(infoBean.getYd_name());
        yunshopId = infoBean.getShopid_yd();
        tvLevel.setText(infoBean.getGrade_txt());
        levelId = infoBean.getGrade();
        // The combined text also satisfies the place check in commitFirstStep; for example,
        // province "A" and city "B" show "AB".
        tvPlace.setText(infoBean.getProvince_txt() + infoBean.getCity_txt());
        mProvinceId = infoBean.getProvince();
        mProvinceName = infoBean.getProvince_txt();
        mCityId = infoBean.getCity();
        mCityName = infoBean.getCity_txt();
        tvVerify.setText(infoBean.getIntype_txt());
        verifyId = "" + infoBean.getIntype();
        cbUse.setChecked(TextUtils.equals(infoBean.getStatus(), "1"));
    }

    /**
     * The delete icon is visible only while a cover path exists; Glide then loads the path,
     * whether local or remote.
     */
    private void loadTopImg() {
        if (CommonUtils.isEmpty(topImgPath)) {
            ivDelete.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadImage(mActivity, topImgPath, ivImg);
    }

    @Override
    public void loadNoData(Object o) {
        endLoading();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_img, R.id.rl_yunshop, R.id.rl_level, R.id.rl_place, R.id.rl_verify, R.id.tv_save, R.id.iv_delete, R.id.tv_into_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                // With no cover, a tap opens a one-image picker; with a cover, it opens a
                // full-size preview instead.
                if (CommonUtils.isEmpty(topImgPath)) {
                    CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Uses the cropped path of the first picked item. The image is only
                            // displayed here and is uploaded later at save time.
                            topImgPath = result.get(0).getCutPath();
                            loadTopImg();
                        }
                    });
                } else {
                    CommonUtils.lookBigImage3(mActivity, topImgPath);
                }
                break;
            case R.id.rl_yunshop:
                // Request codes 100, 200 and 300 tell onFragmentResult which field the returned id
                // and name belong to.
                startForResult(CommonListSingleSelectFragment.newInstance("选择云店", yunshopId, yunshopLs), 100);
                break;
            case R.id.rl_level:
                startForResult(CommonListSingleSelectFragment2.newInstance1(7, levelId), 200);
                break;
            case R.id.rl_place:
                showPickerView();
                break;
            case R.id.rl_verify:
                startForResult(CommonListSingleSelectFragment.newInstance("选择验证方式", verifyId, verifyLs), 300);
                break;
            case R.id.iv_delete:
                // Clearing the local path is enough, because checkTopImgData blanks relTopImgPath
                // when topImgPath is empty.
                topImgPath = "";
                loadTopImg();
                break;
            case R.id.tv_save:
                commitFirstStep();
                break;
            case R.id.tv_into_edit:
                canEdit = 0;
                setViewShowHide();
                break;
            default:
                break;
        }
    }

    /**
     * Title, cloud store, level and place are required, checked in that order, and the first
     * failure stops with a toast. Place is checked through its displayed text rather than the
     * stored ids. Description, verify method and image are optional.
     */
    private void commitFirstStep() {
        if (CommonUtils.isEmpty(edtTitle.getText().toString().trim())) {
            ToastUtil.error("请输入社群标题");
            return;
        }
        if (CommonUtils.isEmpty(yunshopId)) {
            ToastUtil.error("请选择归属云店");
            return;
        }
        if (CommonUtils.isEmpty(levelId)) {
            ToastUtil.error("请选择社群等级");
            return;
        }
        if (CommonUtils.isEmpty(tvPlace.getText().toString().trim())) {
            ToastUtil.error("请选择社群地点");
            return;
        }
        checkTopImgData();
    }

    /**
     * Picks one of three cover cases. With no image, the save goes out with an empty img_bk. A
     * network image keeps the relTopImgPath loaded from the server. A local file first needs STS
     * credentials, so the save only happens after the tag 1 response and the upload.
     */
    private void checkTopImgData() {
        isAlwayLoading = true;
        if (CommonUtils.isEmpty(topImgPath)) {
            relTopImgPath = "";
            commitData();
        } else if (CommonUtils.isNetImage(topImgPath)) {
            commitData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
        }
    }

    private void upTopImg() {
        // The upload is started first and then the listener is attached; both outcomes end the
        // chain, either with commitData or with endLoading.
        ossManager.uploadGoods(topImgPath);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectName, String url) {
                // The returned object name, not the full URL, is what the save request stores as
                // img_bk.
                relTopImgPath = objectName;
                commitData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                // The toast and the loading-state change are posted to the UI thread because they
                // touch views from the upload callback.
                mActivity.runOnUiThread(() -> {
                    ToastUtil.error("上传图片失败");
                    endLoading();
                });
            }
        });
    }

    /**
     * Builds the save body from the current widgets and fields. Each checkbox becomes "1" when
     * checked and "2" otherwise, and a null or "0" id is sent unchanged for a new record.
     */
    private void commitData() {
        FlashSaleEvenLsReq request = new FlashSaleEvenLsReq();
        request.setId(communityId);
        request.setImg_bk(relTopImgPath);
        request.setTitle(edtTitle.getText().toString().trim());
        request.setDesc_txt(edtDesc.getText().toString().trim());
        request.setIs_show_txt(cbShowTxt.isChecked() ? "1" : "2");
        request.setIs_show_gd(cbShowPrize.isChecked() ? "1" : "2");
        request.setShopid_yd(yunshopId);
        request.setGrade(levelId);
        request.setProvince(mProvinceId);
        request.setProvince_txt(mProvinceName);
        request.setCity(mCityId);
        request.setCity_txt(mCityName);
        request.setIntype(verifyId);
        request.setStatus(cbUse.isChecked() ? "1" : "2");
        // Tag 2 routes the reply to the success branch in loadData, which ends loading and closes
        // the screen.
        mPresenter.executePostBody(mActivity, UrlConstants.save_community_info(), request, 2);
    }

    /**
     * The flag must be cleared before onRequestEnd runs, otherwise the loading view would stay up.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // After the base class ends a request, the loading view is shown again while a save chain
        // is still running, for example between the STS reply and the upload finishing.
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Any failed request ends the whole chain, so the screen never remains stuck on loading.
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code 200 is accepted as a selection. Request code 200 (level) is checked
        // separately and only happens to share the number.
        if (requestCode == 100 && resultCode == 200) {
            yunshopId = data.getString("id");
            tvYunshop.setText(data.getString("name"));
        }
        if (requestCode == 200 && resultCode == 200) {
            levelId = data.getString("id");
            tvLevel.setText(data.getString("name"));
        }
        if (requestCode == 300 && resultCode == 200) {
            verifyId = data.getString("id");
            tvVerify.setText(data.getString("name"));
        }
    }

    /**
     * 地址选择
     */
    private void showPickerView() {
        // options1 is the province index and options2 the city index within it; options3 is unused
        // because only two columns are set. For example, options1=2 and options2=0 read
        // mProvinceList.get(2) and mCityList.get(2).get(0). Empty lists give empty names and codes
        // rather than an index error.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            String provinceName = mProvinceList.size() > 0 ? mProvinceList.get(options1).getName() : "";
            String provinceId = mProvinceList.size() > 0 ? mProvinceList.get(options1).getCode() : "";
            String cityName = (mCityList.size() > 0 && mCityList.get(options1).size() > 0)
                    ? mCityList.get(options1).get(options2).getName() : "";
            String cityId = (mCityList.size() > 0 && mCityList.get(options1).size() > 0)
                    ? mCityList.get(options1).get(options2).getCode() : "";
            String sumAddrs = provinceName + cityName;
            mProvinceId = provinceId;
            mCityId = cityId;
            mProvinceName = provinceName;
            mCityName = cityName;
            LogUtil.e("xiao---", "provinceId-" + provinceId + " --- cityId:" + cityId);
            tvPlace.setText(sumAddrs);
        })
                .setTitleText("城市选择")
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff))
                .setContentTextSize(20)
                .build();

        // Uses the lists built once in initAddressData; if no region data was cached, they are
        // empty.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * 初始化地址选择数据
     */
    private void initAddressData() {
        // Region data comes only from the MMKV cache key "districts_data"; when that value is
        // empty, all four lists stay empty.
        String jsonData = MMKV.defaultMMKV().getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(jsonData)) {
            DistrictsResEntity entity = new Gson().fromJson(jsonData, DistrictsResEntity.class);
            mProvinceList = entity.getData();
            if (mProvinceList != null && mProvinceList.size() > 0) {
                for (int i = 0; i < mProvinceList.size(); i++) {
                    JsonBean jsonBean = new JsonBean();
                    List<JsonBean.CityBean> cityBeans = new ArrayList<>();
                    ArrayList<String> cityList2 = new ArrayList<>();

                    jsonBean.setName(mProvinceList.get(i).getName());
                    ArrayList<DistrictsResEntity.CityResEntity> cityList = new ArrayList<>();
                    // For each province, the cities are added to three parallel collections: raw
                    // entities for codes, beans, and plain names for the picker's second column.
                    for (int j = 0; j < mProvinceList.get(i).getCityList().size(); j++) {
                        DistrictsResEntity.CityResEntity city = mProvinceList.get(i).getCityList().get(j);
                        cityList.add(city);
                        JsonBean.CityBean city2 = new JsonBean.CityBean();
                        city2.setName(city.getName());
                        cityBeans.add(city2);
                        cityList2.add(city.getName());
                    }
                    jsonBean.setCityList(cityBeans);
                    // All three lists are appended within the same iteration, which keeps the
                    // province index aligned across options1Items, options2Items and mCityList.
                    options1Items.add(jsonBean);
                    options2Items.add(cityList2);
                    mCityList.add(cityList);
                }
            }
        }
    }
}
