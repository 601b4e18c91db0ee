/*
 * Loads one warehouse into a form, edits it and saves it, uploading a newly picked photo first.
 * onBindView reads the id and builds a one-image picker. onLazyInitView requests the info only
 * when editing. loadData then handles each response by its request type: TYPE_INFO fills the form,
 * TYPE_STS starts the upload whose success calls save, and TYPE_SAVE shows a toast, posts refresh
 * events and pops. memberUid, localMediaList and status are shared between filling the form,
 * picking and saving, so a value loaded from the server is sent back unchanged unless the user
 * replaces it.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.EditWarehouseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.activity.SelectMemberActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 编辑仓库 from the warehouse info page: loads the warehouse (store info), edits name, person in
 * charge, phone, address, remark and one photo, and saves it (store save). Name and person are
 * required, a phone must be valid. With an empty id it adds a warehouse (StockBuildStockFragment).
 */
public class StockEditInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * The three request tags come back as the BaseEntity type, which is how loadData tells the
     * info, credential and save responses apart.
     */
    private static final int TYPE_INFO = 1;
    private static final int TYPE_STS = 2;
    private static final int TYPE_SAVE = 3;
    /**
     * Request code of the member picker, checked in onActivityResult.
     */
    private static final int REQ_MEMBER = 100;

    @BindView(R.id.tv_return)
    TextView tvReturn;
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
    @BindView(R.id.fedt_phone)
    FormattedEditText fedtPhone;

    /**
     * Holds at most one image, because the picker result replaces the list and the adapter allows
     * one. Element 0 is what commit checks and uploads.
     */
    private final List<LocalMedia> localMediaList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    /**
     * Taken from the "id" argument. Empty or "0" means a new warehouse.
     */
    private String warehouseId;
    /**
     * The person in charge. It is set from the info response or from the member picker, and commit
     * refuses to save while it is empty.
     */
    private String memberUid;
    /**
     * Sent on every save. It stays "1" unless the info response carries a non-empty status, which
     * then goes back unchanged.
     */
    private String status = "1";

    /** storeid: the warehouse to edit. */
    public static StockEditInfoFragment newInstance(String storeid) {
        StockEditInfoFragment fragment = new StockEditInfoFragment();
        Bundle args = new Bundle();
        args.putString("id", storeid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_edit_info;
    }

    /**
     * For example, both newInstance("") and an id of "0" give true, while "12" gives false.
     */
    boolean isAdd() {
        return TextUtils.isEmpty(warehouseId) || "0".equals(warehouseId);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(tvReturn);
        // The id must be read before isAdd() is used for the title and by onLazyInitView.
        warehouseId = getArguments().getString("id");
        tvReturn.setText(isAdd() ? "新建仓库" : "编辑仓库");
        // The adapter's add action opens a single-image picker. Its result replaces the current
        // photo rather than adding to it.
        mAdapter = new GridImageAdapter(mActivity, () -> CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                localMediaList.clear();
                localMediaList.addAll(result);
                mAdapter.setList(localMediaList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
            }
        }));
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mActivity, recyclerView, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // In add mode nothing is requested, so the form starts empty and status stays "1".
        if (!isAdd()) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_store_info(warehouseId, ""), TYPE_INFO);
        }
    }

    @OnClick({R.id.tv_commit, R.id.rl_editwarehouse_person})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_editwarehouse_person) {
            Intent intent = new Intent(mActivity, SelectMemberActivity.class);
            // Hands the current memberUid to the picker under "id". It is null until a person is
            // loaded or picked.
            intent.putExtra("id", memberUid);
            startActivityForResult(intent, REQ_MEMBER);
        } else if (view.getId() == R.id.tv_commit) {
            commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 with data changes the person. Any other result, cancel included,
        // keeps the previous one.
        if (requestCode == REQ_MEMBER && resultCode == 200 && data != null) {
            memberUid = data.getStringExtra("id");
            tvPerson.setText(CommonUtils.setEmptyStr(data.getStringExtra("name")));
        }
    }

    /**
     * The checks run in order and the first failing one shows a toast and returns, so nothing is
     * sent. The name must be non-blank after trim and a person must be chosen. The phone is
     * optional, but if it is non-empty it must pass isPhone. Then the photo decides the path: no
     * photo saves with "", a network image saves with its stored name, and a local file fetches
     * upload credentials first.
     */
    private void commit() {
        if (CommonUtils.isEmpty(edtName.getText().toString().trim())) {
            ToastUtil.error("请输入仓库名称");
            return;
        }
        if (CommonUtils.isEmpty(memberUid)) {
            ToastUtil.error("请选择负责人");
            return;
        }
        // The same getRealText value is checked here and saved in save, so what is validated is
        // exactly what is sent.
        String phone = fedtPhone.getRealText();
        if (CommonUtils.isNotEmptyStr(phone) && !CommonUtils.isPhone(phone)) {
            ToastUtil.error("请输入正确的手机号码");
            return;
        }
        if (localMediaList.isEmpty()) {
            save("");
        } else if (CommonUtils.isNetImage(localMediaList.get(0).getCutPath())) {
            save(localMediaList.get(0).getFileName());
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), TYPE_STS);
        }
    }

    /**
     * Builds the request body from the current form. imgs is "" for no photo, the stored name of a
     * loaded photo, or the object name returned by the upload. Add and edit use the same request,
     * told apart only by the id.
     */
    private void save(String imgs) {
        EditWarehouseEntity.DataBean bean = new EditWarehouseEntity.DataBean();
        bean.setId(isAdd() ? "0" : warehouseId);
        bean.setImgs(imgs);
        bean.setName(edtName.getText().toString().trim());
        bean.setUid_m(memberUid);
        bean.setAddress(edtAddress.getText().toString().trim());
        bean.setTxt(edtRemark.getText().toString().trim());
        bean.setStatus(status);
        bean.setCellphone(fedtPhone.getRealText());
        mPresenter.executePostBody(mActivity, UrlConstants.save_store_info(), bean, TYPE_SAVE);
    }

    @Override
    public void loadData(Object data) {
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) data;
        // Empty server fields show as the setEmptyStr value. memberUid is copied as is, so a
        // warehouse without a person still fails the person check on commit.
        if (entity.getType() == TYPE_INFO) {
            EditWarehouseEntity info = mPresenter.toBean(EditWarehouseEntity.class, entity);
            EditWarehouseEntity.DataBean bean = info.getData();
            if (bean == null) {
                return;
            }
            edtName.setText(CommonUtils.setEmptyStr(bean.getName()));
            tvShop.setText(CommonUtils.setEmptyStr(bean.getShop_name()));
            edtAddress.setText(CommonUtils.setEmptyStr(bean.getAddress()));
            edtRemark.setText(CommonUtils.setEmptyStr(bean.getTxt()));
            fedtPhone.setText(CommonUtils.setEmptyStr(bean.getCellphone()));
            memberUid = bean.getUid_m();
            tvPerson.setText(CommonUtils.setEmptyStr(bean.getUid_mname()));
            if (CommonUtils.isNotEmptyStr(bean.getStatus())) {
                status = bean.getStatus();
            }
            // The list is cleared before the optional photo is added, so a warehouse without an
            // image shows an empty grid and commit takes the no-photo path.
            localMediaList.clear();
            if (CommonUtils.isNotEmptyStr(bean.getImgs_big())) {
                LocalMedia media = new LocalMedia();
                media.setCutPath(bean.getImgs_big());
                media.setPath(bean.getImgs_big());
                media.setFileName(bean.getImgs_rel());
                localMediaList.add(media);
            }
            mAdapter.setList(localMediaList);
            mAdapter.notifyDataSetChanged();
        } else if (entity.getType() == TYPE_STS) {
            // Without credential data nothing is uploaded and no save follows.
            OssStsConfigEntity sts = mPresenter.toBean(OssStsConfigEntity.class, entity);
            if (sts.getData() != null) {
                LandanexOssManager ossManager = LandanexOssManager.getInstance(sts.getData());
                // The picked photo's cut path is what gets uploaded. The listener decides between
                // saving and reporting failure.
                ossManager.uploadAvatar(localMediaList.get(0).getCutPath());
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String ossName, String ossUrl) {
                        Activity activity = mActivity;
                        // save reads the form's views, so it is posted to the UI thread with the
                        // uploaded object name as imgs.
                        activity.runOnUiThread(() -> save(ossName));
                    }

                    @Override
                    public void onFailure(String ossName, String msg) {
                        Activity activity = mActivity;
                        activity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            // Ends the request state in the view, because no save follows a failed
                            // upload.
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            }
        } else if (entity.getType() == TYPE_SAVE) {
            ToastUtil.success(entity.getMsg());
            // StockGoodsOverviewFragment re-requests its overview on "refresh_stock_info". Both
            // events are posted before pop() closes this page.
            mPresenter.mRxManager.post("refresh_stock_info", "");
            mPresenter.mRxManager.post("refresh_stock_goods_list", "");
            pop();
        }
    }

    /**
     * A response without data leaves the form as it is.
     */
    @Override
    public void loadNoData(Object data) {
    }
}
