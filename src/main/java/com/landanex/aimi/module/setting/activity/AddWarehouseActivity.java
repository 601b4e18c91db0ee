/*
 * Collects a new warehouse's name, responsible member, phone, address, remark, enabled flag and at
 * most one picture, then saves it through the presenter. A commit click checks the form and stores
 * the text fields. If a picture was picked, the screen first requests OSS STS credentials (request
 * tag 2), uploads the picture once loadData receives them, and only then posts the record (tag 3)
 * with the returned URL; otherwise it posts at once with an empty URL. The save response sets
 * result 200 and closes the screen, and the member picker's reply arrives through
 * onActivityResult.
 */
package com.landanex.aimi.module.setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.EditWarehouseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 添加仓库
 */
public class AddWarehouseActivity extends
        BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements
        CommonContract.View {

    private Context mContext;
    @BindView(R.id.rv_addwarehouse)
    RecyclerView recyclerView;

    private GridImageAdapter mAdapter;

    @BindView(R.id.edt_addwarehouse_name)
    FormattedEditText edtName;
    @BindView(R.id.tv_addwarehouse_person)
    TextView tvPerson;
    @BindView(R.id.edt_addwarehouse_address)
    FormattedEditText edtAddress;
    @BindView(R.id.edt_addwarehouse_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.cb_add_warehouse)
    CheckBox cbAddWarehouse;
    @BindView(R.id.fedt_phone)
    FormattedEditText fedtPhone;

    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * Filled from the inputs on the commit click and read again in commitData, which may run only
     * after the async upload finishes, so they must be set before checkData starts.
     */
    private String name, member_name, address, remark;
    /**
     * status is rebuilt from the checkbox on every save; member_uid stays null until a member is
     * picked and is sent as uid_m.
     */
    private String status = "", member_uid;

    /**
     * Passed to the adapter as its selection cap; upImage relies on it by uploading only the first
     * item.
     */
    private int takeMax = 1;
    /**
     * Shared by the picker callback, the big-image preview and the upload, so all three see the
     * same latest pick.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addOneImage(mContext, new OnTakePictureListener() {

                @Override
                public void onResult(List<LocalMedia> images) {
                    // Clearing before addAll makes a new pick replace the old one rather than
                    // append, e.g. picking photo B after A leaves only B to upload.
                    localMediaList.clear();
                    localMediaList.addAll(images);
                    mAdapter.setList(images);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    // Redraws the grid without touching localMediaList, so a cancelled pick keeps
                    // the previous picture.
                    mAdapter.notifyDataSetChanged();
                }
            });

        }
    };

    /**
     * Opens the screen with request code 100; the caller gets result 200 after a save response,
     * since loadData calls setResult(200) before finish.
     */
    public static void startResult(Activity activity) {
        Intent intent = new Intent(activity, AddWarehouseActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought forward and
        // reused, and activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_warehouse);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mAdapter.setSelectMax(takeMax);
        RecyclerViewHelper.initRecyclerViewH(mContext, recyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Any tapped position shows the whole localMediaList, which holds one picture at
                // most.
                CommonUtils.lookBigImage(mContext, localMediaList);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void loadData(Object datas) {
        // Dispatches on the request tag this class passed with each call: 2 for the STS request in
        // checkData, 3 for the save in commitData.
        if (datas instanceof BaseEntity) {
            BaseEntity response = (BaseEntity) datas;

            if (response.getType() == 2) {
                OssStsConfigEntity baseEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, response);
                // Without data nothing is uploaded and nothing is saved, so the screen stays open.
                if (baseEntity.getData() != null) {
                    ossStsConfig = baseEntity.getData();
                    // The manager must exist before upImage, which uses it directly.
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage();
                }
            }
            if (response.getType() == 3) {
                // The server message is shown with the error toast whatever its content, then
                // result 200 is set for the caller before the screen closes.
                ToastUtil.error(response.getMsg());
                setResult(200);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object type) {

    }


    @OnClick({R.id.returnTv, R.id.rl_addwarehouse_person, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_addwarehouse_person:
                SelectMemberActivity.startForResult(this, member_uid);
                break;
            case R.id.tv_commit:
                name = edtName.getText().toString().trim();
                address = edtAddress.getText().toString().trim();
                remark = edtRemark.getText().toString().trim();
                if (CommonUtils.isEmpty(name)) {
                    ToastUtil.error("请输入仓库名称");
                    return;
                }
                // The responsible member is checked through the label text filled in
                // onActivityResult, not through member_uid.
                String s = tvPerson.getText().toString().trim();
                if(CommonUtils.isEmpty(s) ){
                    ToastUtil.error("请选择负责人");
                    return;
                }
                // The phone is optional: an empty value passes, and a non-empty one must pass
                // isPhone; the same getRealText value is later sent as the cellphone.
                if(CommonUtils.isNotEmptyStr(fedtPhone.getRealText())&&!CommonUtils.isPhone(fedtPhone.getRealText())){
                    ToastUtil.error("请输入正确的手机号码");
                    return;
                }
                checkData();
                break;
        }
    }

    private void checkData() {
        // A picked picture forces the credential request first; the upload and the save then
        // continue in loadData.
        if (localMediaList != null && localMediaList.size() > 0) {
            mPresenter.executePostUrl(mContext, UrlConstants.get_ali_sts(), 2);
        } else {
            commitData("");
        }
    }

    private void commitData(String url) {
        // Checked maps to "1", unchecked to "2".
        if(cbAddWarehouse.isChecked()){
            status = "1";
        }else{
            status = "2";
        }
        EditWarehouseEntity.DataBean editWarehouseEntity = new EditWarehouseEntity.DataBean();
        // Every save from this screen sends id "0"; imgs is the uploaded URL, or "" when no
        // picture was chosen.
        editWarehouseEntity.setId("0");
        editWarehouseEntity.setImgs(url);
        editWarehouseEntity.setName(name);
        editWarehouseEntity.setUid_m(member_uid);
        editWarehouseEntity.setAddress(address);
        editWarehouseEntity.setTxt(remark);
        editWarehouseEntity.setStatus(status);
        editWarehouseEntity.setCellphone(fedtPhone.getRealText());
        mPresenter.executePostBody(mContext, UrlConstants.save_store_info(), editWarehouseEntity, 3);
    }

    private void upImage() {
        // Uploads the first picture's cropped path; the listener set next receives the URL and
        // continues the save.
        ossManager.uploadAvatar(localMediaList.get(0).getCutPath());
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String url, String key) {
                // The upload URL goes straight into commitData, which sends the name, address and
                // remark stored at the commit click.
                commitData(url);
            }

            @Override
            public void onFailure(final String clientExcepion, final String serviceException) {
                // The failure callback switches to the UI thread before showing the toast and
                // calling the view's onRequestEnd; no save is posted.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传头像失败");
                        mPresenter.mView.onRequestEnd();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result 200 is taken as a member pick; the extras "name" and "id"
        // fill the label and member_uid.
        if (requestCode == 100 && resultCode == 200) {
            member_name = data.getStringExtra("name");
            member_uid = data.getStringExtra("id");
            tvPerson.setText(CommonUtils.setEmptyStr(member_name));
            KLog.i("name= " + member_name + ",id= " + member_uid);
        }
    }

}
