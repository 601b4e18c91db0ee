/*
 * Creates or edits one SMS contact (phone, name, company, remark, handler and an optional avatar)
 * and saves it as a one-entry CellphoneSaveReq list. When opened with an existing entry, initData
 * fills the form and the avatar; the handler is always the logged-in user. checkData picks a path:
 * with no avatar it posts at once, with an http(s) avatar it reuses the stored file name, and with
 * a local image it fetches OSS credentials (type 1), uploads through upImage and posts the object
 * key. A save reply (type 2) broadcasts mar_add_phone_success and closes the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.sms.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.sms.CellphoneSaveReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * Description:新建短信手机号码
 */
public class MarketingSmsAddPhoneFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.et_phone)
    FormattedEditText mEtPhone;
    @BindView(R.id.et_name)
    FormattedEditText mEtName;
    @BindView(R.id.et_company)
    FormattedEditText mEtCompany;
    @BindView(R.id.et_phone_remark)
    FormattedEditText mEtPhoneRemark;
    @BindView(R.id.add_phone_btn)
    TextView mAddPhoneBtn;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.handler_ll)
    LinearLayout mHandlerLl;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    /**
     * Created only after the credentials reply arrives, so upImage must not run before that.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Always the logged-in user's uid and sent as uid_cp on save.
     */
    private String mHandlerId;
    GridImageAdapter mAdapter;
    /**
     * Holds at most one image because the adapter is limited to one selection; index 0 is treated
     * as the avatar by checkData and upImage.
     */
    List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Non-empty only when an existing entry was passed in; commitData sets the id on the request
     * only in that case.
     */
    private String mPhoneId;
    private SmsCellphoneLsItemEntity mPhoneBean;

    /**
     * bean may be null for a new contact; the whole entity is stored under the key "id".
     */
    public static MarketingSmsAddPhoneFragment newInstance(SmsCellphoneLsItemEntity bean) {
        Bundle args = new Bundle();
        MarketingSmsAddPhoneFragment fragment = new MarketingSmsAddPhoneFragment();
        args.putSerializable("id", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_sms_add_phone_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("新建号码");
        // Read here, before initData runs, because initData decides between the new and edit forms
        // from it.
        mPhoneBean = (SmsCellphoneLsItemEntity) getArguments().getSerializable("id");
    }

    @Override
    public void initData() {
        // Must run first, because the edit branch below calls mAdapter.
        setAvatarData();
        mHandlerTv.setText(PublicData.getLogin_user_name());
        mHandlerId = PublicData.getLogin_user_uid();
        if (mPhoneBean != null) {
            mPhoneId = mPhoneBean.getId();
            // 头像初始化
            if (CommonUtils.isNotEmptyStr(mPhoneBean.getAvatar())) {
                LocalMedia mLocalMedia = new LocalMedia();
                // Path and cut path both get the remote avatar address, so checkData sees an
                // http(s) path and skips the upload; the file name keeps avatar_s, which is what
                // gets sent.
                mLocalMedia.setPath(mPhoneBean.getAvatar());
                mLocalMedia.setCutPath(mPhoneBean.getAvatar());
                mLocalMedia.setFileName(mPhoneBean.getAvatar_s());
                localMediaList.add(mLocalMedia);
                mAdapter.setList(localMediaList);
                mAdapter.notifyDataSetChanged();
            }

            // 信息初始化
            mEtPhone.setText(mPhoneBean.getCellphone());
            mEtName.setText(mPhoneBean.getName());
            mEtCompany.setText(mPhoneBean.getCompany());
            mEtPhoneRemark.setText(mPhoneBean.getRemark());
        }
    }

    @OnClick({R.id.add_phone_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.add_phone_btn:
                // Only the phone number is required; the other fields may be empty.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    ToastUtil.success("请输入客户手机号码");
                    return;
                }
                checkData();
                break;
        }
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Type 1 is the credentials request issued by checkData for a local image.
            if (baseEntity.getType() == 1) {
                // 上传前获取ok
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Only the first image is uploaded, matching the one-image limit.
                    upImage(0);
                }
            } else if (baseEntity.getType() == 2) {
                ToastUtil.success("操作成功");
                // Broadcasts the event so other screens can react to the new or changed contact
                // before this one closes.
                mPresenter.mRxManager.post("mar_add_phone_success", "");// 添加成功
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void initListener() {

    }

    private void setAvatarData() {
        mAdapter = new GridImageAdapter(mActivity);
        mAdapter.setSelectMax(1);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mRv, mAdapter);
        // A new pick replaces the list contents, so the avatar is always the latest choice.
        mAdapter.setOnAddPicClickListener(() -> CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> localMedias) {
                localMediaList.clear();
                localMediaList.addAll(localMedias);
                mAdapter.setList(localMedias);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                mAdapter.notifyDataSetChanged();
            }
        }));

        mAdapter.setOnItemClickListener((v, position) -> CommonUtils.lookBigImage(mActivity, localMediaList));
        // Deleting clears the list, so a following save posts an empty avatar.
        mAdapter.setOnDeletePicClickListener(localMedias -> localMediaList.clear());
    }

    private void checkData() {
        if (localMediaList != null && localMediaList.size() > 0) {
            String avatarUrl = localMediaList.get(0).getCutPath();
            String avatarS = localMediaList.get(0).getFileName();
            if (avatarUrl != null) {
                if (!avatarUrl.contains("https://") && !avatarUrl.contains("http://")) {
                    // 不包含网络路径
                    mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 1);
                } else {
                    commitData(avatarS);
                }
            }
        } else {
            // No avatar chosen, so an empty string is sent.
            commitData("");
        }
    }

    private void commitData(String avatarUrl) {
        CellphoneSaveReq bean = new CellphoneSaveReq();
        List<CellphoneSaveReq.PhoneLsBean> phone_ls = new ArrayList<>();
        CellphoneSaveReq.PhoneLsBean phoneLsBean = new CellphoneSaveReq.PhoneLsBean();
        bean.setCh("1");
        // With an id the request refers to the existing entry; without one it is a new contact.
        if (!TextUtils.isEmpty(mPhoneId)) {
            phoneLsBean.setId(mPhoneId);
        }
        phoneLsBean.setCellphone(mEtPhone.getText().toString().trim());
        phoneLsBean.setName(mEtName.getText().toString().trim());
        phoneLsBean.setCompany(mEtCompany.getText().toString().trim());
        phoneLsBean.setRemark(mEtPhoneRemark.getText().toString().trim());
        phoneLsBean.setUid_cp(mHandlerId);
        // Holds either the uploaded object key, the stored file name of a remote avatar, or an
        // empty string.
        phoneLsBean.setAvatar(avatarUrl);
        phone_ls.add(phoneLsBean);
        bean.setPhone_ls(phone_ls);
        // Type 2 routes the reply to the success branch of loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.smsCellphoneSave(), bean, 2);
    }

    private void upImage(int position) {
        if (CommonUtils.isNotEmptyStr(localMediaList.get(position).getCutPath())) {
            String tao_img = localMediaList.get(position).getCutPath();
            ossManager.uploadAvatar(tao_img);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String objectKey, String url) {
                    // The object key, not the full url, is what the save request stores.
                    commitData(objectKey);
                }

                @Override
                public void onFailure(String objectKey, String msg) {
                    // The toast and the view callback run on the UI thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传头像失败");
                            // Tells the view the request flow has ended, since no save follows a
                            // failed upload.
                            mPresenter.mView.onRequestEnd();
                        }
                    });
                }
            });
        }
    }
}
