/*
 * Edits one warehouse record. initData reads the "id" extra and posts a request tagged 1, and that
 * response fills the form, the one-image grid, the manager name and the status checkbox. On
 * submit, the name, the manager and an optional phone are validated. checkData then either commits
 * with the stored remote image name, or fetches upload credentials (tag 2), uploads the local
 * picture through LandanexOssManager and commits with the uploaded object name. commitData posts
 * the form tagged 3, and that response ends the activity with result 200. All responses arrive in
 * loadData and are told apart by BaseEntity.getType().
 */
package com.landanex.aimi.module.setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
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
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

public class EditWarehouseActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    private Context mContext;
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * status starts as "" while the other strings start null; name, address and remark are
     * captured only when submit is pressed.
     */
    private String warehouse_id, member_uid, member_name, name, address, remark, status = "";
    /**
     * Holds at most one picture: either the server image set by loadData or the user's new pick;
     * checkData and upImage read only index 0.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    @BindView(R.id.rv_editwarehouse)
    RecyclerView recyclerView;
    @BindView(R.id.edt_editwarehouse_name)
    FormattedEditText edtName;
    @BindView(R.id.tv_editwarehouse_shop)
    TextView tvShop;
    @BindView(R.id.tv_editwarehouse_person)
    TextView tvPerson;
    @BindView(R.id.edt_editwarehouse_address)
    FormattedEditText edtAddress;
    @BindView(R.id.edt_editwarehouse_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.cb_edit_warehouse)
    CheckBox cbEditWarehouse;
    @BindView(R.id.rl_mult_select)
    RelativeLayout mRlMultSelect;
    @BindView(R.id.fedt_phone)
    FormattedEditText fedtPhone;

    /**
     * Opens the editor for warehouse id with request code 100; CLEAR_TOP|SINGLE_TOP reuses an
     * instance already on top instead of stacking another, and a completed save returns result
     * code 200.
     */
    public static void startResult(Activity context, String id) {
        Intent intent = new Intent(context, EditWarehouseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, 100);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_warehouse);
        // Binding must follow setContentView so the annotated views exist; mContext is set here
        // because initAdapter and every request call read it.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        //初始化 rv
        initAdapter();
    }

    /**
     * Invoked from the grid's add tile; a pick replaces the picture rather than adding to it.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // localMediaList is refilled in place because checkData, upImage and the item
                    // click read it, while the adapter is handed result itself.
                    localMediaList.clear();
                    localMediaList.addAll(result);
                    mAdapter.setList(result);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    private void initAdapter() {
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // A cap of one image, matching the index-0 reads elsewhere.
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mContext, recyclerView, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The same warehouse_id is sent both when loading the detail and in the save body.
        warehouse_id = getIntent().getStringExtra("id");
        //net
        getStoreInfo();
    }

    private void getStoreInfo() {
        String url = UrlConstants.get_store_info(warehouse_id, "");
        // Tagged 1, the value loadData checks with getType() for the detail response.
        mPresenter.executePostUrl(mContext, url, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any tapped image opens the viewer on the whole list; position is ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CommonUtils.lookBigImage(mContext, localMediaList);
            }
        });
        cbEditWarehouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "1";
                } else {
                    status = "2";
                }
            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                // Detail response: the form is filled only when its data object is non-empty.
                EditWarehouseEntity saleDetailEntity = mPresenter.toBean(EditWarehouseEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(saleDetailEntity.getData())) {
                    EditWarehouseEntity.DataBean dataBean = saleDetailEntity.getData();
                    localMediaList.clear();
                    // Only a non-empty big-image URL becomes a picture; it is stored as both cut
                    // path and path, and imgs_rel becomes the file name, so a re-save can send
                    // that name without uploading again.
                    if (CommonUtils.isNotEmptyStr(dataBean.getImgs_big())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath(dataBean.getImgs_big());
                        localMedia.setPath(dataBean.getImgs_big());
                        localMedia.setFileName(dataBean.getImgs_rel());
                        localMediaList.add(localMedia);
                        mAdapter.setList(localMediaList);
                        mAdapter.notifyDataSetChanged();
                    }
                    edtName.setText(CommonUtils.setEmptyStr(dataBean.getName()));
                    tvShop.setText(CommonUtils.setEmptyStr(dataBean.getShop_name()));
                    edtAddress.setText(CommonUtils.setEmptyStr(dataBean.getAddress()));
                    edtRemark.setText(CommonUtils.setEmptyStr(dataBean.getTxt()));
                    member_uid = dataBean.getUid_m();
                    member_name = dataBean.getUid_mname();
                    tvPerson.setText(CommonUtils.setEmptyStr(member_name));
                    // When base equals "1" after subZeroAndDot, the multi-select row is hidden;
                    // any other value shows it.
                    if (Global.subZeroAndDot(dataBean.getBase()).equals("1")) {
                        mRlMultSelect.setVisibility(View.GONE);
                    } else {
                        mRlMultSelect.setVisibility(View.VISIBLE);
                    }
                    // status keeps the server value as is; "1" checks the box and anything else
                    // unchecks it.
                    status = dataBean.getStatus();
                    if (status.equals("1")) {
                        cbEditWarehouse.setChecked(true);
                    } else {
                        cbEditWarehouse.setChecked(false);
                    }
                    fedtPhone.setText(CommonUtils.setEmptyStr(dataBean.getCellphone()));
                }
            }
            // Credentials response, requested only by checkData for a local picture; the manager
            // is built from it and the upload starts immediately.
            if (baseEntity.getType() == 2) {
                OssStsConfigEntity ossStsConfigEntity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage();
                }
            }
            // Save response: its message is shown, and result 200 tells the caller of startResult
            // that the edit went through before the activity finishes.
            if (baseEntity.getType() == 3) {
                String msg = baseEntity.getMsg();
                ToastUtil.error(msg);
                setResult(200);
                finish();
            }
        }
    }

    /**
     * returnTv closes without saving, the manager row opens the member picker with the current
     * uid, and tv_commit validates and then submits.
     */
    @OnClick({R.id.returnTv, R.id.rl_editwarehouse_person, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_editwarehouse_person://负责人
                SelectMemberActivity.startForResult(this, member_uid);
                break;
            case R.id.tv_commit://提交
                // The values are stored in fields because commitData may run later, after an
                // asynchronous upload.
                name = edtName.getText().toString().trim();
                address = edtAddress.getText().toString().trim();
                remark = edtRemark.getText().toString().trim();
                if (CommonUtils.isEmpty(name)) {
                    ToastUtil.error("请输入仓库名称");
                    return;
                }
                // The manager check looks at the displayed name, not at member_uid.
                if (CommonUtils.isEmpty(tvPerson.getText().toString().trim())) {
                    ToastUtil.error("请选择负责人");
                    return;
                }
                // The phone is optional: it is validated only when getRealText is non-empty.
                if (CommonUtils.isNotEmptyStr(fedtPhone.getRealText()) && !CommonUtils.isPhone(fedtPhone.getRealText())) {
                    ToastUtil.error("请输入正确的手机号码");
                    return;

                }
                checkData();
                break;
        }
    }

    private void checkData() {
        // CommonUtils.isNetImage chooses the route: a remote image is committed with the file name
        // loadData stored, and a local one needs credentials first (tag 2).
        if (localMediaList.size() > 0) {
            String cutPath = localMediaList.get(0).getCutPath();
            String fileName = localMediaList.get(0).getFileName();
            boolean netImage = CommonUtils.isNetImage(cutPath);
            if (netImage) {
                commitData(fileName);
                return;
            }
            String url = UrlConstants.get_ali_sts();
            mPresenter.executePostUrl(mContext, url, 2);
        } else {
            // With no picture, the commit sends an empty image name.
            commitData("");
        }
    }

    private void upImage() {
        // Uploads the cut path at index 0; onSuccess passes the uploaded object name to
        // commitData, which finishes the save.
        String image = localMediaList.get(0).getCutPath();
        ossManager.uploadAvatar(image);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String avatarOssName, String avatarOssUrl) {
                commitData(avatarOssName);
            }

            @Override
            public void onFailure(String avatarOssName, String msg) {
                // The failure callback is moved to the UI thread because it shows a toast and
                // updates the view; no commit follows, so the form stays open for another try.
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

    private void commitData(String imgs) {
        // Builds the save body from warehouse_id, member_uid, status and the values captured on
        // submit; imgs is the object name, or "" when there is no picture. The post is tagged 3,
        // which loadData handles by finishing.
        EditWarehouseEntity.DataBean dataBean = new EditWarehouseEntity.DataBean();
        dataBean.setId(warehouse_id);
        dataBean.setImgs(imgs);
        dataBean.setName(name);
        dataBean.setUid_m(member_uid);
        dataBean.setAddress(address);
        dataBean.setTxt(remark);
        dataBean.setStatus(status);
        dataBean.setCellphone(fedtPhone.getRealText());
        String url = UrlConstants.save_store_info();
        mPresenter.executePostBody(mContext, url, dataBean, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selected person in charge
        if (requestCode == 100 && resultCode == 200) {
            member_name = data.getStringExtra("name");
            member_uid = data.getStringExtra("id");
            tvPerson.setText(CommonUtils.setEmptyStr(member_name));
            KLog.i("name= " + member_name + ",id= " + member_uid);
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
}
