/*
 * Shows one member's profile read-only and lets a reviewer approve or reject it. The "id" argument
 * drives a detail request, and loadData routes each response by its request type: the detail fills
 * the views, type 1 (storage credentials) starts the image uploads, and type 3 (save) ends the
 * screen. Approving or rejecting first uploads any description images that are not yet network
 * URLs, one after another. It then posts the whole profile with the chosen review status. The
 * isAlwayLoading flag keeps the loading view up across this chain of requests until endLoading
 * clears it.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.cbc.CbcAreaBean;
import com.landanex.aimi.business.bean.request.cbc.CbcDescReq;
import com.landanex.aimi.business.bean.request.cbc.MarCbcMemberReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cbc.CbcDescBean;
import com.landanex.aimi.business.bean.response.cbc.CbcMemberInfoEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtDeleteAdapter;
import com.landanex.aimi.module.marketing.adapter.cbc.MarCbcMemberDesChildAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.FileUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.FitTextView;
import com.landanex.aimi.shared.widget.LabelTextView;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarCbcMemberInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    FitTextView mTitleRightTv;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;
    @BindView(R.id.vip_phone_tv)
    LabelTextView mVipPhoneTv;
    @BindView(R.id.vip_address_tv)
    LabelTextView mVipAddressTv;
    @BindView(R.id.vip_wechat_tv)
    LabelTextView mVipWechatTv;
    @BindView(R.id.is_up_cb)
    CheckBox mIsUpCb;
    @BindView(R.id.is_push_cb)
    CheckBox mIsPushCb;
    @BindView(R.id.identify_sign_tv)
    TextView mIdentifySignTv;
    @BindView(R.id.job_et)
    FormattedEditText mJobEt;
    @BindView(R.id.area_rv)
    RecyclerView mAreaRv;
    @BindView(R.id.be_good_at_et)
    FormattedEditText mBeGoodAtEt;
    @BindView(R.id.self_introduction_et)
    FormattedEditText mSelfIntroductionEt;
    @BindView(R.id.describe_rv)
    RecyclerView mDescribeRv;
    @BindView(R.id.add_describe_rl)
    RelativeLayout mAddDescribeRl;
    @BindView(R.id.contract_record_tv)
    LabelTextView mContractRecordTv;
    @BindView(R.id.vip_del_btn)
    TextView mVipDelBtn;
    @BindView(R.id.pass_btn)
    TextView mPassBtn;
    @BindView(R.id.reject_btn)
    TextView mRejectBtn;
    @BindView(R.id.wait_ll)
    LinearLayout mWaitLl;

    private CbcMemberInfoEntity.DataBean dataBean;
    private CbcMemberInfoEntity.DataBean.TcInfoBean memberInfoBean;
    private String mMemberId;
    private CommonTxtDeleteAdapter mAddressAdapter;
    private MarCbcMemberDesChildAdapter mDesAdapter;

    /**
     * Stores the member id under the "id" key, which requestData reads back, so the fragment must
     * be created here or be given the same argument.
     */
    public static MarCbcMemberInfoFragment newInstance(String memberId) {
        MarCbcMemberInfoFragment fragment = new MarCbcMemberInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_member_info_layout;
    }

    /**
     * The id is read before getMembersInfoData runs, because that request sends mMemberId as
     * "uid".
     */
    @Override
    public void requestData() {
        super.requestData();
        mMemberId = getArguments().getString("id");
        getMembersInfoData();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);

        // Sets the title to the craftsman-details caption and the right title button to an edit
        // label; setInfo decides later whether that button is visible.
        mTitleContentTv.setText("手艺人详情");
        mTitleRightTv.setText("编辑");
    }

    /**
     * Every input is disabled and the add-description row is hidden, so the screen only displays
     * data; the pass and reject buttons are the only actions that change the record.
     */
    @Override
    public void initData() {
        initAdapter();

        mIsUpCb.setEnabled(false);
        mIsPushCb.setEnabled(false);
        mJobEt.setEnabled(false);
        mSelfIntroductionEt.setEnabled(false);
        mBeGoodAtEt.setEnabled(false);

        mAddDescribeRl.setVisibility(View.GONE);
    }

    /**
     * Both adapters start with null data and edit mode off, so the area chips show no delete
     * control. setInfo fills them later with setNewData.
     */
    private void initAdapter() {
        mAddressAdapter = new CommonTxtDeleteAdapter<>(null);
        mAddressAdapter.setEditStatus(false);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mAreaRv, mAddressAdapter);

        mDesAdapter = new MarCbcMemberDesChildAdapter<>(null);
        mDesAdapter.setEditStatus(false);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDescribeRv, mDesAdapter);
    }

    /**
     * Reloads the detail whenever a "notify_pre_page_refresh" event arrives on the presenter's
     * RxManager, so changes made on another page show up here.
     */
    @Override
    public void initListener() {
        mPresenter.mRxManager.on("notify_pre_page_refresh", o ->{
            getMembersInfoData();
        });

        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mDesAdapter.setShowChildListener(new MarCbcMemberDesChildAdapter.ShowChildListener() {
            @Override
            public void showChildTxt(int postion, String txt) {
                CbcDescBean itemBean = (CbcDescBean) mDesAdapter.getData().get(postion);
                itemBean.setTxt(txt);
            }

            // Replaces the item's images with the selected media. Each ImgBean records its item
            // position and its index within the item, and uploadImages uses that pair to find the
            // image again after its upload ends. The cropped path serves as both display and
            // upload source, and the file name serves as the relative key until an upload replaces
            // it.
            @Override
            public void showChildPictures(int postion, List<LocalMedia> picturesSelected) {
                CbcDescBean itemBean = (CbcDescBean) mDesAdapter.getData().get(postion);
                List<CbcDescBean.ImgBean> imgsTemp = new ArrayList<>();
                for (int i = 0; i < picturesSelected.size(); i++) {
                    LocalMedia media = picturesSelected.get(i);
                    CbcDescBean.ImgBean imgBean = new CbcDescBean.ImgBean();
                    imgBean.setImg_big(media.getCutPath());
                    imgBean.setImg_rel(media.getFileName());
                    imgBean.setImg(media.getCutPath());
                    imgBean.setItemIndex(postion);
                    imgBean.setImgIndex(i);
                    imgsTemp.add(imgBean);
                }
                itemBean.setImg(imgsTemp);
                mDesAdapter.notifyItemChanged(postion);
            }

            @Override
            public void showChildLookPictures(int postion, int childPosition, List<LocalMedia> picturesSelected) {
                CommonUtils.lookBigImage(mActivity, childPosition, picturesSelected);
            }
        });
    }

    /**
     * Dispatches on the request type passed to the presenter: REQUEST_NO_DATA_TYPE for the detail,
     * 1 for the storage credentials, 3 for the final save. Any object that is not a BaseEntity is
     * ignored.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                CbcMemberInfoEntity entity = (CbcMemberInfoEntity) mPresenter.toBean(CbcMemberInfoEntity.class, baseEntity);
                dataBean = entity.getData();
                // setInfo runs only when the response has data; otherwise the views keep their
                // earlier content.
                if (dataBean!=null) {
                    memberInfoBean = dataBean.getTc_info();
                    setInfo();
                }
            } else if (baseEntity.getType() == 1) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity != null) {
                    // The credentials are kept and a storage manager is built from them. Uploading
                    // then starts at index 0 of tempToUploadImg, which commitData has already
                    // filled.
                    ossStsConfig = ossStsConfigEntity.getData();
                    //创建oss
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    uploadImages(0);
                } else {
                    ToastUtil.error("oss信息为空");
                    endLoading();
                }
            } else if (baseEntity.getType() == 3) {
                // After a successful save, the member list page is told to refresh and this
                // fragment is popped.
                ToastUtil.success(baseEntity.getMsg());
                //刷新前一页面
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh","");
                pop();
            }
        }
    }

    /**
     * Fills the views from memberInfoBean. The two checkboxes are checked only when their server
     * value is 1. The area and description lists are replaced only when the server sends a
     * non-empty list, so an empty list leaves the earlier rows in place.
     */
    private void setInfo() {
        GlideUtil.loadImage(mActivity, memberInfoBean.getAvatar(), mIvHead);
        mNickNameTv.setText(memberInfoBean.getName());
        mVipPhoneTv.setContentText(memberInfoBean.getCellphone());
        mVipAddressTv.setContentText(memberInfoBean.getSh_address());
        mIsUpCb.setChecked(memberInfoBean.getStatus() == 1);
        mIsPushCb.setChecked(memberInfoBean.getIspush() == 1);
        mJobEt.setText(memberInfoBean.getPosition());

        if (memberInfoBean.getAt_city() != null && memberInfoBean.getAt_city().size() > 0) {
            mAddressAdapter.setNewData(memberInfoBean.getAt_city());
        }

        mBeGoodAtEt.setText(memberInfoBean.getWell_at());
        mSelfIntroductionEt.setText(memberInfoBean.getInfo_m());
        if (memberInfoBean.getDesc() != null && memberInfoBean.getDesc().size() > 0) {
            mDesAdapter.setNewData(memberInfoBean.getDesc());
        }
        mContractRecordTv.setContentText(memberInfoBean.getAsk_num());

        // A member waiting for review (status_ck 1) shows the pass and reject panel and hides the
        // edit button. Any other status hides the panel and shows edit, and the delete button
        // stays hidden either way.
        if (memberInfoBean.getStatus_ck() == 1) {
            mTitleRightTv.setVisibility(View.GONE);
            mWaitLl.setVisibility(View.VISIBLE);
            mVipDelBtn.setVisibility(View.GONE);
        } else {
            mTitleRightTv.setVisibility(View.VISIBLE);
            mWaitLl.setVisibility(View.GONE);
            mVipDelBtn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.contract_record_tv, R.id.pass_btn, R.id.reject_btn,R.id.title_right_tv,R.id.vip_phone_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.contract_record_tv:
                start(MarCbcMemberContractLsFragment.newInstance(mMemberId));
                break;
            // The dialer prompt appears only for a non-empty value that PublicData.isMobileNO
            // accepts. ACTION_DIAL opens the dialer with the number filled in; it does not place
            // the call.
            case R.id.vip_phone_tv:
                String phoneText = mVipPhoneTv.getContentText();
                if (CommonUtils.isNotEmptyStr(phoneText) && PublicData.isMobileNO(phoneText)) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否需要跳到拨号页面？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneText));
                                startActivity(intent);
                                return false;
                            });
                }
                break;
            // The pass and reject buttons set the review status to 2 or 3, as the mStatusCk
            // comment lists, before the same commit path runs. Nothing is sent if the reviewer
            // cancels the dialog.
            case R.id.pass_btn:
                DialogUtils.showDialog2("通过申请", "确定通过审核并上架吗?", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        mStatusCk = 2;
                        commitData();
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
                break;
            case R.id.reject_btn:
                DialogUtils.showDialog2("驳回申请", "确定要驳回申请吗?", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        mStatusCk = 3;
                        commitData();
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
                break;
            case R.id.title_right_tv:
                start(MarCbcMemberInfoEditFragment.newInstance(mMemberId));
                break;
        }
    }

    /**
     * Built from the credentials in the type 1 response; it is null until the first upload round
     * starts.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    private int mStatusCk; //审核状态  1:待审核  2：审核通过   3：驳回
    /**
     * While true, onRequestEnd keeps the loading view up instead of showing the content. This
     * stops the STS, upload and save steps from flashing the content between requests. Only
     * endLoading clears it.
     */
    private boolean isAlwayLoading;

    /**
     * Collects every description image whose img value is not a network URL, skipping null
     * entries. For example, an item with one http image and two local picks queues two uploads and
     * asks for storage credentials first. When nothing is local, or there are no descriptions, the
     * save is sent directly.
     */
    private void commitData() {
        if (mDesAdapter.getData().size() > 0) {
            isAlwayLoading = true;
            // The queue is cleared on each commit, so a second tap after a failed upload does not
            // upload images twice.
            tempToUploadImg.clear();
            //先判断需不需要上传描述里面的图片
            for (int i = 0; i < mDesAdapter.getData().size(); i++) {
                CbcDescBean itemBean = (CbcDescBean) mDesAdapter.getData().get(i);
                for (int j = 0; j < itemBean.getImg().size(); j++) {
                    CbcDescBean.ImgBean img = itemBean.getImg().get(j);
                    if (!CommonUtils.isNotEmptyObj(img)) {
                        continue;
                    }
                    String url = img.getImg();
                    boolean isNetImage = CommonUtils.isNetImage(url);
                    if (!isNetImage) {
                        tempToUploadImg.add(img);
                    }
                }
            }
            if (tempToUploadImg.size() > 0) {//真的需要上传
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
            } else {//不需要上传
                commitAllDataToServer();
            }
        } else {
            //直接上传全部数据到服务器
            commitAllDataToServer();
        }
    }

    //上传全部数据到服务器
    private void commitAllDataToServer() {
        String jobStr = mJobEt.getText().toString().trim();
        String BeGoodAtStr = mBeGoodAtEt.getText().toString().trim();
        String SelfIntroductionStr = mSelfIntroductionEt.getText().toString().trim();
        MarCbcMemberReq req = new MarCbcMemberReq();
        req.setUid(mMemberId);
        req.setPosition(jobStr);
        req.setWell_at(BeGoodAtStr);
        req.setInfo_m(SelfIntroductionStr);
        req.setStatus_ck(mStatusCk + "");
        req.setIspush(mIsPushCb.isChecked() ? "1" : "2");
        req.setStatus(mIsUpCb.isChecked() ? "1" : "2");

        if (mAddressAdapter.getData().size() > 0) {
            List<CbcAreaBean> areaTemp = new ArrayList<>();
            for (int i = 0; i < mAddressAdapter.getData().size(); i++) {
                CbcAreaBean areaBean = new CbcAreaBean();
                areaBean.setTitle((String) mAddressAdapter.getData().get(i));
                areaTemp.add(areaBean);
            }
            req.setAt_city(areaTemp);
        }

        if (mDesAdapter.getData().size() > 0) {
            List<CbcDescReq> desTemp = new ArrayList<>();
            for (int i = 0; i < mDesAdapter.getData().size(); i++) {
                CbcDescBean itemBean = (CbcDescBean) mDesAdapter.getData().get(i);

                CbcDescReq descReq = new CbcDescReq();
                descReq.setTxt(itemBean.getTxt());
                List<String> imagesTemp = new ArrayList<>();
                for (int j = 0; j < itemBean.getImg().size(); j++) {
                    // Each image is sent by its img_rel. For uploaded images this is the object
                    // key set in uploadImages; for the other images it is the value the bean
                    // already held.
                    imagesTemp.add(itemBean.getImg().get(j).getImg_rel());
                }
                descReq.setImg(imagesTemp);

                desTemp.add(descReq);
            }
            req.setDesc(desTemp);
        }



        //尝试提交所有内容
        mPresenter.executePostBody(mActivity, UrlConstants.saveCbcMember(), req, 3);
    }

    /**
     * Images waiting to be uploaded, in description order. uploadImages walks it by position, and
     * commitData refills it on each commit.
     */
    List<CbcDescBean.ImgBean> tempToUploadImg = new ArrayList<>();

    /**
     * Uploads the image at this position from its img_big path, and stops with an error if that
     * file no longer exists. On success it finds the matching description image by its item and
     * image index pair and stores the returned object key in img_rel. It then recurses to the next
     * position, or saves after the last one. With three queued images, positions 0, 1 and 2 upload
     * in turn, and after position 2 the check 3 > 3 fails, so the save is sent.
     */
    private void uploadImages(int position) {
        String img = tempToUploadImg.get(position).getImg_big();
        boolean fileExists = FileUtils.isFileExists(img);
        if (!fileExists) {
            ToastUtil.error("图片不存在");
            endLoading();
            return;
        }
        ossManager.uploadOther(img);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                //保存描述里面的图片
                if (mDesAdapter.getData().size() > 0) {
                    for (int i = 0; i < mDesAdapter.getData().size(); i++) {
                        CbcDescBean itemBean = (CbcDescBean) mDesAdapter.getData().get(i);
                        for (int j = 0; j < itemBean.getImg().size(); j++) {
                            CbcDescBean.ImgBean currItemImg = itemBean.getImg().get(j);
                            if (currItemImg != null
                                    && currItemImg.getItemIndex() == tempToUploadImg.get(position).getItemIndex()
                                    && currItemImg.getImgIndex() == tempToUploadImg.get(position).getImgIndex()) {//找到刚才上传的图片
                                currItemImg.setImg_rel(objectKey);
                                if (tempToUploadImg != null
                                        && tempToUploadImg.size() > (position + 1)) {
                                    //根据之前本地里面的列表，需要上传图片的数量，挨个上传图片
                                    uploadImages(position + 1);
                                } else {
                                    //当所有图片都上传完成后，再最后提交数据
                                    KLog.e("图片结束，下一步");
                                    commitAllDataToServer();
                                }
                                // Returns after the first match, so each success moves the chain
                                // on exactly once.
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                // The failure callback switches to the UI thread before touching views. The toast
                // and endLoading stop the chain, and nothing is saved.
                mActivity.runOnUiThread(() -> {
                    ToastUtil.error("上传详情图片失败");
                    endLoading();
                });

            }
        });
    }

    /**
     * The detail request uses REQUEST_NO_DATA_TYPE as its type, and loadData's first branch
     * matches that type.
     */
    private void getMembersInfoData() {
        Map<String, Object> mData = new HashMap<>();
        mData.put("uid", mMemberId);
        mPresenter.executePostMap(mActivity, UrlConstants.getCbcMemberDetail(), mData, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * Clears the flag before calling onRequestEnd, so that call shows the content view instead of
     * the loading view.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    /**
     * Request errors, network errors and view destruction all end the loading state, so a failed
     * step in the chain never leaves the loading view stuck.
     */
    @Override
    public void onRequestError(String info) {
        super.onRequestError(info);
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        endLoading();
    }
}
