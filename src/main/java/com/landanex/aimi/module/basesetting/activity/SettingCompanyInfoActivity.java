/*
 * Shows and edits the company profile. On start it asks the presenter for the company info and
 * fills the header texts, the editable fields and two image grids: one logo and a list of intro
 * images. Saving is a chain of asynchronous steps. checkData validates the input and settles the
 * logo, checkDescImg and uploadDescImg upload or reuse the intro images one at a time, and
 * commitData sends the request. Each upload first asks the presenter for a storage token, and
 * loadData routes every reply by its type code: 1 for the logo, 2 for the intro images, and any
 * other code is treated as the save result. The isAlwayLoading flag keeps the loading view up
 * between these calls until endLoading clears it.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.EditCompanyInfoReqEntity;
import com.landanex.aimi.business.bean.response.CompanyInfoResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * As SettingContract.View, every presenter reply arrives through loadData or loadNoData, and
 * request failures arrive through onRequestError or onInternetError.
 */
public class SettingCompanyInfoActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.tv_edition)
    TextView tv_edition;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.tv_permission)
    TextView tv_permission;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rv_logo)
    RecyclerView rv_logo;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_trade)
    TextView tv_trade;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.rv_desc)
    RecyclerView rv_desc;
    @BindView(R.id.et_info)
    EditText et_info;

    @BindView(R.id.open_service_btn)
    TextView mOpenServiceBtn;

    private Context mContext;
    /**
     * Company record from the last info reply; it stays null until that reply arrives.
     */
    private CompanyInfoResEntity.DataBean mybean;

    /**
     * Adapters and image lists are static, so they belong to the class rather than to one screen
     * instance; loadData clears both lists before refilling them.
     */
    static GridImageAdapter logoAdapter;
    static GridImageAdapter descAdapter;
    /**
     * Passed to setSelectMax so the logo grid accepts a single image.
     */
    private int logoMaxNum = 1;
    private int descMaxNum = 9;
    static List<LocalMedia> logoList = new ArrayList<>();
    static List<LocalMedia> descList = new ArrayList<>();
    /**
     * Trade id and name come from loadData or from the trade picker. provinceId, cityId and areaId
     * are set only by the area dialog, so the request carries whatever that dialog last gave.
     */
    private String trade_id;
    private String trade_name;
    private String districtTxt;
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Collects intro image names or URLs, each followed by a comma, for example "a.jpg,b.jpg,".
     */
    private StringBuilder strBuilder;
    private LandanexOssManager ossManager;
    /**
     * Logo value sent on save: the stored file name of a remote logo, the URL returned by an
     * upload, or empty when there is no logo.
     */
    private String logoPathStr = "";
    private OssStsConfig ossStsConfig;
    /**
     * Set at the start of checkData and cleared only by endLoading; while it is true, onRequestEnd
     * keeps the loading view showing.
     */
    private boolean isAlwayLoading;
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";


    public static void start(Context context) {
        Intent intent = new Intent(context, SettingCompanyInfoActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance of this screen already in the task and
        // drops the activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingCompanyInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A caller started this way gets result code 200 from loadData after a successful save.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_company_info);
        // Binding must follow setContentView so the annotated views can be found.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mPresenter.company_info_get();
        logoAdapter = new GridImageAdapter(mContext);
        logoAdapter.setSelectMax(logoMaxNum);
        RecyclerViewHelper.initRecyclerViewH(mContext, rv_logo, logoAdapter);

        descAdapter = new GridImageAdapter(mContext);
        strBuilder = new StringBuilder();
        RecyclerViewHelper.initRecyclerViewG(mContext, rv_desc, descAdapter, 4);
    }

    @Override
    public void initListener() {
        super.initListener();
        // A logo pick replaces the whole list with the result, so only the newest pick is kept;
        // cancelling only redraws the grid.
        logoAdapter.setOnAddPicClickListener(() -> CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                logoList.clear();
                logoList.addAll(result);
                logoAdapter.setList(result);
                logoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                logoAdapter.notifyDataSetChanged();
            }
        }));
        // The tapped position is not passed, because the logo list holds at most one image.
        logoAdapter.setOnItemClickListener((v, position) -> CommonUtils.lookBigImage(mContext, logoList));

        // Unlike the logo, intro picks are appended to descList, and descList itself is handed to
        // the picker.
        descAdapter.setOnAddPicClickListener(() -> CommonUtils.addMultiImages(mContext, descList, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                descList.addAll(result);
                descAdapter.setList(descList);
                descAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                descAdapter.notifyDataSetChanged();
            }
        }));
        descAdapter.setOnItemClickListener((v, position) -> CommonUtils.lookBigImage(mContext, position, descList));
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object beanData) {
        // Info reply: it fills the header texts, rebuilds both image lists and fills the editable
        // fields.
        if (beanData instanceof CompanyInfoResEntity) {
            CompanyInfoResEntity bean = (CompanyInfoResEntity) beanData;
            if (CommonUtils.isNotEmptyObj(bean.getData())) {
                mybean = bean.getData();
                tv_edition.setText(CommonUtils.setEmptyStr(mybean.getV_title()));
                tv_member.setText(CommonUtils.setEmptyStr(mybean.getNum_cps()));
                tv_permission.setText(CommonUtils.setEmptyStr(mybean.getMax_order()));
                tv_time.setText(CommonUtils.setEmptyStr(mybean.getEndtime()));
                logoList.clear();
                if (CommonUtils.isNotEmptyStr(mybean.getLogo())) {
                    // Each LocalMedia built from the server stores the small URL as cut path, the
                    // large URL as path and the stored name as file name. Save treats a network
                    // cut path as already uploaded and sends that file name back.
                    LocalMedia media = new LocalMedia();
                    media.setCutPath(mybean.getLogo());
                    media.setPath(mybean.getLogo_big());
                    media.setFileName(mybean.getLogo_rel());
                    logoList.add(media);
                    logoAdapter.setList(logoList);
                    logoAdapter.notifyDataSetChanged();
                }
                descList.clear();
                if (mybean.getImgs_ls() != null && mybean.getImgs_ls().size() > 0) {
                    for (int i = 0; i < mybean.getImgs_ls().size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setCutPath(mybean.getImgs_ls().get(i).getImg());
                        media.setPath(mybean.getImgs_ls().get(i).getImg_big());
                        media.setFileName(mybean.getImgs_ls().get(i).getImg_rel());
                        descList.add(media);
                    }
                    descAdapter.setList(descList);
                    descAdapter.notifyDataSetChanged();
                }
                et_name.setText(CommonUtils.setEmptyStr(mybean.getName()));
                // The trade id seeds the picker and becomes the Btype of the save request.
                trade_name = CommonUtils.setEmptyStr(mybean.getBtype());
                trade_id = CommonUtils.setEmptyStr(mybean.getBtype_id());
                tv_trade.setText(trade_name);
                // Only the district text is restored here; the province, city and area ids are not
                // read from the record.
                tv_area.setText(CommonUtils.setEmptyStr(mybean.getDistrict()));
                et_address.setText(CommonUtils.setEmptyStr(mybean.getAddress()));
                et_info.setText(CommonUtils.setEmptyStr(mybean.getDesc()));
            }
        } else {
            if (beanData instanceof BaseEntity) {
                BaseEntity bean = (BaseEntity) beanData;
                // Type 1 is the token requested by checkData for a local logo. It builds the
                // shared upload manager, and the logo upload starts.
                if (bean.getType() == 1) {
                    OssStsConfigEntity stsEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, bean);
                    if (stsEntity != null) {
                        ossStsConfig = stsEntity.getData();
                        ossManager = LandanexOssManager.getInstance(ossStsConfig);
                        uploadLogo();
                    } else {
                        ToastUtil.error("oss信息为空");
                    }
                } else if (bean.getType() == 2) {
                    OssStsConfigEntity stsEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, bean);
                    if (stsEntity != null) {
                        ossStsConfig = stsEntity.getData();
                        ossManager = LandanexOssManager.getInstance(ossStsConfig);
                        uploadDescImg(0);
                    } else {
                        ToastUtil.error("oss信息为空");
                    }
                } else {
                    // Any other BaseEntity type is taken as the save reply: the success event is
                    // posted, result code 200 is set and the screen closes.
                    stateView.showContent();
                    ToastUtil.success("保存成功");
                    mPresenter.mRxManager.post("company_edit_info_success", "");
                    setResult(200);
                    finish();
                }
            }
        }
    }

    @Override
    public void loadNoData(Object beanData) {
        // An empty reply ends the save chain so the content view returns.
        endLoading();
    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.rl_trade, R.id.rl_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_area:
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String p, String c, String d, String pt) {
                        // p, c and d are the selected ids, and pt is the text shown in the area
                        // row.
                        districtTxt = pt;
                        tv_area.setText(districtTxt);
                        provinceId = p;
                        cityId = c;
                        areaId = d;
                    }
                });
                break;
            case R.id.rl_trade: //选择行业
                // The chosen trade comes back through onActivityResult.
                BaseSettingTradeActivity.startForResult(this, trade_id);
                break;
            case R.id.tv_commit: //保存


                // checkData runs on a new thread; any exception it throws is only printed, and
                // that save attempt ends there.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            checkData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 paired with result code 200 updates the trade; any other pair
        // leaves it unchanged.
        if (requestCode == 100 && resultCode == 200) {
            trade_id = data.getStringExtra("id");
            trade_name = data.getStringExtra("name");
            tv_trade.setText(trade_name);
        }
    }

    /**
     * Validates in order: an empty name stops with a toast, and so does an intro longer than 2000
     * characters. An intro of 2000 characters passes and one of 2001 fails.
     */
    private void checkData() {
        isAlwayLoading = true;
        String name = et_name.getText().toString();
        String trade = tv_trade.getText().toString();
        String areaName = tv_area.getText().toString();
        String address = et_address.getText().toString();
        String desc = et_info.getText().toString();

        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("企业名称不能为空");
            return;
        }
        if (desc.length() > 2000) {
            ToastUtil.error(R.string.company_desc_not_more_than2000);
            return;
        }
        // A remote logo is reused by its stored file name and the chain moves straight to the
        // intro images. A local logo first needs a token, which arrives as reply type 1.
        if (logoList != null && logoList.size() > 0) {
            if (CommonUtils.isNetImage(logoList.get(0).getCutPath())) {
                logoPathStr = logoList.get(0).getFileName();
                checkDescImg();
            } else {
                mPresenter.execUrl(UrlConstants.get_ali_sts(), 1);
            }
        } else {
            // With no logo, the request carries an empty logo value.
            logoPathStr = "";
            checkDescImg();
        }
    }

    private void uploadLogo() {
        // Uploads the cut path of the single logo. On success the returned URL becomes logoPathStr
        // and the chain continues with checkDescImg.
        String path = logoList.get(0).getCutPath();
        if (CommonUtils.isNotEmptyStr(path)) {
            ossManager.uploadOther(path);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String logoUrl, String logoassets) {
                    KLog.i("上传logo成功");
                    logoPathStr = logoUrl;
                    checkDescImg();
                }

                @Override
                public void onFailure(String s, String s1) {
                    Log.e("dev---obj-", s);
                    Log.e("dev---msg-", s1);
                    // The failure callback switches to the UI thread before it shows the toast and
                    // restores the content view.
                    runOnUiThread(() -> {
                        ToastUtil.error("上传Logo失败");
                        stateView.showContent();
                    });
                }
            });
        } else {
            // An empty local path ends the chain here without sending anything.
            ToastUtil.error("Logo图片路径为空");
            stateView.showContent();
        }
    }

    private void checkDescImg() {
        // start every save attempt with an empty image list
        strBuilder.setLength(0);
        // With intro images a token is requested, and it arrives as reply type 2. With none the
        // request is committed at once, with an empty image field.
        if (descList != null && descList.size() > 0) {
            mPresenter.execUrl(UrlConstants.get_ali_sts(), 2);
        } else {
            commitData();
        }
    }

    // Uploads the intro images one after another; already remote images are reused by file name
    private void uploadDescImg(int descPos) {
        // The index is carried through recursion. With [remote, local], position 0 appends the
        // stored name and position 1 uploads and appends the returned URL; commitData runs after
        // the last position. A position past the end does nothing.
        if (descList != null && descList.size() > descPos) {
            String path = descList.get(descPos).getCutPath();
            if (CommonUtils.isNotEmptyStr(path)) {
                if (CommonUtils.isNetImage(path)) {
                    KLog.e("网络图片，拼接数据");
                    strBuilder.append(descList.get(descPos).getFileName());
                    strBuilder.append(",");
                    if (descList != null && descList.size() > descPos + 1) {
                        uploadDescImg(descPos + 1);
                    } else {
                        commitData();
                    }
                } else {
                    ossManager.uploadOther(path);
                    // Each upload sets a new listener on the shared manager, so the next position
                    // starts only from the previous success callback.
                    ossManager.setOssManagerListener(new OssManagerListener() {
                        @Override
                        public void onSuccess(String descUrl, String descassets) {
                            KLog.i("上传介绍图片成功");
                            strBuilder.append(descUrl);
                            strBuilder.append(",");
                            if (descList != null && descList.size() > descPos + 1) {
                                uploadDescImg(descPos + 1);
                            } else {
                                commitData();
                            }
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            // A failed upload ends the chain; no later position is processed and
                            // nothing is committed.
                            runOnUiThread(() -> {
                                ToastUtil.error("上传介绍图片失败");
                                stateView.showContent();
                            });
                        }
                    });
                }
            } else {
                // An empty path at any position also ends the chain.
                ToastUtil.error("介绍图片路径为空");
                stateView.showContent();
            }
        }
    }

    private void commitData() {
        // The fields are read again here, so the request carries the view contents at commit time.
        String name = et_name.getText().toString();
        String areaName = tv_area.getText().toString();
        String address = et_address.getText().toString();
        String desc = et_info.getText().toString();
        EditCompanyInfoReqEntity editCompanyInfoReqEntity = new EditCompanyInfoReqEntity();
        editCompanyInfoReqEntity.setLogo(logoPathStr);
        editCompanyInfoReqEntity.setName(name);
        editCompanyInfoReqEntity.setBtype(trade_id);
        editCompanyInfoReqEntity.setProvince(provinceId);
        editCompanyInfoReqEntity.setCity(cityId);
        editCompanyInfoReqEntity.setArea(areaId);
        editCompanyInfoReqEntity.setDistrict(areaName);
        editCompanyInfoReqEntity.setAddress(address);
        // Only the final comma is removed: "a.jpg,b.jpg," becomes "a.jpg,b.jpg", and an empty
        // builder gives an empty string.
        String imgsPath = strBuilder.toString().isEmpty() ? "" : strBuilder.deleteCharAt(strBuilder.lastIndexOf(",")).toString();
        editCompanyInfoReqEntity.setImgs(imgsPath);
        editCompanyInfoReqEntity.setDesc(desc);
        // The reply comes back to loadData as a BaseEntity whose type is neither 1 nor 2.
        mPresenter.company_save_post(editCompanyInfoReqEntity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("dev--onDestroy-", "onDestroy");
        // Deletes the files in the picture selector's cache directory when the screen is
        // destroyed.
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    // Keeps the loading view up while a multi-step save is still running
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String errorMsg) {
        // A request error ends the save chain so the loading view does not stay up.
        super.onRequestError(errorMsg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    public void endLoading() {
        // The flag is cleared before onRequestEnd runs so that it shows the content view.
        isAlwayLoading = false;
        onRequestEnd();
    }
}
