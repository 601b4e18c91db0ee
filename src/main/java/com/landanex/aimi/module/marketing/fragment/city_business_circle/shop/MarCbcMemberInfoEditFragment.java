/*
 * Loads one craftsman member's detail record by id, shows it in editable fields and two lists
 * (service circles and descriptions with pictures), and saves the edits back to the server with a
 * review status. Requests and responses meet in loadData, which routes each response by its
 * request type: detail, OSS STS credentials, or save. A save runs commitData, which queues
 * description images that are not network images; if any are queued it fetches STS credentials,
 * and uploadImages then uploads them one at a time, writing each returned object key into its
 * image entry before commitAllDataToServer builds the request. The isAlwayLoading flag keeps the
 * loading view up across this chain, and the city picker's option lists are built from cached
 * district JSON during initData.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.JsonBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.cbc.CbcAreaBean;
import com.landanex.aimi.business.bean.request.cbc.CbcDescReq;
import com.landanex.aimi.business.bean.request.cbc.MarCbcMemberReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cbc.CbcDescBean;
import com.landanex.aimi.business.bean.response.cbc.CbcMemberInfoEntity;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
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
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * desc   :手艺人编辑详情页
 */
public class MarCbcMemberInfoEditFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.area_rv)
    RecyclerView mAreaRv;
    @BindView(R.id.describe_rv)
    RecyclerView mDescribeRv;
    @BindView(R.id.add_describe_rl)
    RelativeLayout mAddDescribeRl;
    @BindView(R.id.is_up_cb)
    CheckBox mIsUpCb;
    @BindView(R.id.vip_wechat_tv)
    LabelTextView mVipWechatTv;
    @BindView(R.id.is_push_cb)
    CheckBox mIsPushCb;
    @BindView(R.id.job_et)
    FormattedEditText mJobEt;
    @BindView(R.id.be_good_at_et)
    FormattedEditText mBeGoodAtEt;
    @BindView(R.id.self_introduction_et)
    FormattedEditText mSelfIntroductionEt;
    @BindView(R.id.vip_phone_tv)
    LabelTextView mVipPhoneTv;
    @BindView(R.id.vip_address_tv)
    LabelTextView mVipAddressTv;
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
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.identify_sign_tv)
    TextView mIdentifySignTv;
    /**
     * Member id taken from the "id" argument; it is sent as uid in both the detail and the save
     * request and passed on to the contract-record page.
     */
    private String mMemberId;
    /**
     * Image entries queued for upload in the current save. The list is cleared at the start of
     * each commitData, and uploadImages walks it by position; its entries are the same objects
     * held in the description adapter.
     */
    List<CbcDescBean.ImgBean> tempToUploadImg = new ArrayList<>();
    /**
     * While true, onRequestEnd shows the loading view instead of the content, so the spinner stays
     * up between the STS response and the last upload; endLoading resets it.
     */
    private boolean isAlwayLoading;
    /**
     * Created only when the STS response (type 1) arrives, and uploadImages is first called right
     * after that.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    private MarCbcMemberDesChildAdapter mDesAdapter;
    private CommonTxtDeleteAdapter mAddressAdapter;
    private CbcMemberInfoEntity.DataBean dataBean;
    /**
     * Set when the detail response arrives; the save button reads its status_ck, so it is null
     * until the detail has loaded.
     */
    private CbcMemberInfoEntity.DataBean.TcInfoBean memberInfoBean;
    /**
     * mProvinceList, mCityList, options1Items and options2Items are parallel lists indexed by
     * province position: entry i of each describes the same province, so picker indices map
     * straight back to mProvinceList and mCityList.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private String mCityName;
    private String mProvinceName;
    private String mProvinceId;
    /**
     * Sent as the review status on save; the save button reuses the loaded value instead of 2 or
     * 3.
     */
    private int mStatusCk;//2审批通过  3审批拒绝

    /**
     * The id is stored in the arguments under "id", where requestData reads it.
     */
    public static MarCbcMemberInfoEditFragment newInstance(String id) {
        MarCbcMemberInfoEditFragment fragment = new MarCbcMemberInfoEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Requires the fragment to have been made by newInstance; otherwise getArguments() returns
        // null.
        mMemberId = getArguments().getString("id");
        getMembersInfoData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_member_info_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);// 绑定
        initLeftTopMenuBtn(mTitleReturnIv);// 左上角
        initLeftTopMenuBtn(mTitleContentTv);// 左上角
        mTitleContentTv.setText("手艺人编辑");
    }

    @Override
    public void initData() {
        // initListener dereferences both adapters, so initAdapter must have run before listeners
        // are attached.
        initAddressData();
        initAdapter();

    }

    /**
     * Both adapters start with no data; setInfo or the picker fills the circle list, and setInfo
     * or the add button fills the description list.
     */
    private void initAdapter() {
        // 服务商圈
        mAddressAdapter = new CommonTxtDeleteAdapter<String>(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mAreaRv, mAddressAdapter);
        // 商圈描述
        mDesAdapter = new MarCbcMemberDesChildAdapter<CbcDescBean>(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDescribeRv, mDesAdapter);
    }

    @Override
    public void initListener() {
        // Tapping a service-circle chip removes it, so the list sent on save is whatever chips
        // remain.
        mAddressAdapter.setOnItemClickListener((adapter, view, position) -> mAddressAdapter.remove(position));

        mDesAdapter.setShowChildListener(new MarCbcMemberDesChildAdapter.ShowChildListener() {
            @Override
            public void showChildTxt(int postion, String str) {
                // Edited text is written straight into the adapter's bean, which is where
                // commitAllDataToServer reads it on save.
                CbcDescBean item2 = (CbcDescBean) mDesAdapter.getData().get(postion);
                item2.setTxt(str);
            }

            @Override
            public void showChildPictures(int postion, List<LocalMedia> imageNormalList) {
                // Replaces the whole picture list of one description with fresh entries. The crop
                // path is stored as both img and img_big, and the file name goes into img_rel
                // until an upload overwrites it with the object key. itemIndex and imgIndex record
                // the position; for example, the third photo of the second description gets
                // itemIndex 1 and imgIndex 2.
                CbcDescBean bean = (CbcDescBean) mDesAdapter.getData().get(postion);
                List<CbcDescBean.ImgBean> imgBeans = new ArrayList<>();
                for (int i1 = 0; i1 < imageNormalList.size(); i1++) {
                    LocalMedia localMedia = imageNormalList.get(i1);
                    CbcDescBean.ImgBean imgBean = new CbcDescBean.ImgBean();
                    imgBean.setImg_big(localMedia.getCutPath());
                    imgBean.setImg_rel(localMedia.getFileName());
                    imgBean.setImg(localMedia.getCutPath());
                    imgBean.setItemIndex(postion);
                    imgBean.setImgIndex(i1);
                    imgBeans.add(imgBean);
                }
                bean.setImg(imgBeans);
                mDesAdapter.notifyItemChanged(postion);
            }

            @Override
            public void showChildLookPictures(int imgItemIndex, int imgIndex, List<LocalMedia> imgList) {// 预览图片
                CommonUtils.lookBigImage(mActivity, imgIndex, imgList);
            }
        });
    }

    @OnClick({R.id.add_describe_rl, R.id.area_ll, R.id.contract_record_tv, R.id.pass_btn, R.id.reject_btn,
            R.id.vip_del_btn, R.id.vip_phone_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.vip_phone_tv:
                // The dial prompt appears only when the phone text is non-empty and passes the
                // mobile-number check; otherwise the tap does nothing.
                String contentText = mVipPhoneTv.getContentText();
                if (CommonUtils.isNotEmptyStr(contentText)) {
                    if (PublicData.isMobileNO(contentText)) {
                        // Sets the dialog library's global style before this dialog is shown.
                        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                        MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否需要跳到拨号页面？", "是", "否")
                                .setButtonOrientation(LinearLayout.HORIZONTAL)
                                .setOnOkButtonClickListener((baseDialog, v) -> {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + contentText);
                                    intent.setData(data);
                                    startActivity(intent);
                                    return false;
                                });
                    }
                }
                break;
            case R.id.add_describe_rl:// 添加一个商圈描述
                // A new description starts with empty text and a non-null picture list, because
                // commitData and commitAllDataToServer iterate getImg() without a null check.
                CbcDescBean item = new CbcDescBean();
                item.setTxt("");
                item.setImg(new ArrayList<>());
                mDesAdapter.addData(item);
                // Scrolls to the entry just appended at the end.
                mDescribeRv.scrollToPosition(mDesAdapter.getData().size() - 1);
                break;
            case R.id.area_ll:
                showPickerView();
                break;
            case R.id.contract_record_tv:// 申请记录
                start(MarCbcMemberContractLsFragment.newInstance(mMemberId));
                break;
            case R.id.pass_btn:// 通过
                DialogUtils.showDialog2("通过申请", "确定通过审核并上架吗?", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        // Approval sends review status 2; rejection below sends 3.
                        mStatusCk = 2;
                        commitData();
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
            case R.id.reject_btn:// 驳回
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
            case R.id.vip_del_btn:// 保存
                DialogUtils.showDialog2("保存", "确定保存吗?", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        // A plain save keeps the review status from the loaded detail, which
                        // requires memberInfoBean to be set.
                        mStatusCk = memberInfoBean.getStatus_ck();
                        commitData();
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Decides whether any pictures must be uploaded before the save request can go out. With no
     * descriptions, or no local pictures, it submits at once and the loading flag is left
     * unchanged.
     */
    private void commitData() {
        if (mDesAdapter.getData().size() > 0) {
            isAlwayLoading = true;
            tempToUploadImg.clear();
            for (int i = 0; i < mDesAdapter.getData().size(); i++) {
                CbcDescBean item = (CbcDescBean) mDesAdapter.getData().get(i);
                for (int j = 0; j < item.getImg().size(); j++) {
                    CbcDescBean.ImgBean imgBean = item.getImg().get(j);
                    // Null picture entries are skipped.
                    if (CommonUtils.isNotEmptyObj(imgBean)) {
                        String img = imgBean.getImg();// 图片本机地址
                        String img_rel = imgBean.getImg_rel();// 图片网址
                        // Only pictures failing the network-image check are queued. Network
                        // pictures keep the img_rel they already have, and that value is sent
                        // unchanged.
                        if (!CommonUtils.isNetImage(img)) {// 不是网络图片
                            tempToUploadImg.add(imgBean);
                        }
                    }
                }
            }

            if (tempToUploadImg.size() > 0) {
                // The STS response comes back through loadData as type 1 and starts the upload
                // chain at position 0.
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);// 获取alyunsts
            } else {
                commitAllDataToServer();
            }
        } else {
            commitAllDataToServer();
        }
    }

    /**
     * Uploads the queued picture at pos. On success it finds the adapter entry whose itemIndex and
     * imgIndex equal those of the queued one, sets its img_rel to the object key, and then either
     * recurses with pos + 1 or submits. With 3 queued pictures the calls run pos 0, 1 and 2; after
     * pos 2, size 3 is not greater than 3, so the data is submitted.
     */
    private void uploadImages(final int pos) {
        String img_big = tempToUploadImg.get(pos).getImg_big();// 图片本机地址
        // A missing local file stops the whole save with an error toast and clears the loading
        // state; nothing is submitted.
        if (!FileUtils.isFileExists(img_big)) {
            ToastUtil.error("图片不存在");
            endLoading();
            return;
        }
        ossManager.uploadOther(img_big);
        // Each call installs a listener tied to this pos, replacing the one from the previous
        // picture.
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                if (mDesAdapter.getData().size() > 0) {
                    for (int i = 0; i < mDesAdapter.getData().size(); i++) {
                        CbcDescBean item = (CbcDescBean) mDesAdapter.getData().get(i);
                        for (int j = 0; j < item.getImg().size(); j++) {
                            CbcDescBean.ImgBean imgBean = item.getImg().get(j);
                            if (imgBean != null) {
                                if (imgBean.getItemIndex() == tempToUploadImg.get(pos).getItemIndex()) {
                                    if (imgBean.getImgIndex() == tempToUploadImg.get(pos).getImgIndex()) {
                                        imgBean.setImg_rel(objectKey);
                                        if (tempToUploadImg != null && tempToUploadImg.size() > pos + 1) {
                                            uploadImages(pos + 1);
                                        } else {
                                            KLog.e("图片结束，下一步");
                                            commitAllDataToServer();
                                        }
                                        // Returns after the first match so that each successful
                                        // upload advances the chain exactly once.
                                        return;
                                    }
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(String path, String msg) {
                // The toast and loading state change on the UI thread; the save ends here without
                // submitting, and no further pictures are uploaded.
                mActivity.runOnUiThread(() -> {
                    ToastUtil.error("上传详情图片失败");
                    endLoading();
                });
            }
        });
    }

    /**
     * Builds the save request from the current field values. Checkboxes map checked to "1" and
     * unchecked to "2", and the request is posted with type 3.
     */
    private void commitAllDataToServer() {
        String job = mJobEt.getText().toString().trim();
        String wellAt = mBeGoodAtEt.getText().toString().trim();
        String introduction = mSelfIntroductionEt.getText().toString().trim();
        MarCbcMemberReq req = new MarCbcMemberReq();
        req.setUid(mMemberId);
        req.setPosition(job);
        req.setWell_at(wellAt);
        req.setInfo_m(introduction);
        req.setStatus_ck(mStatusCk + "");
        req.setIspush(mIsPushCb.isChecked() ? "1" : "2");
        req.setStatus(mIsUpCb.isChecked() ? "1" : "2");
        // 服务商圈列表
        List<CbcAreaBean> list1 = mAddressAdapter.getData();
        // Service circles are attached only when the list is non-empty; each chip string becomes
        // the title of one area bean.
        if (mAddressAdapter.getData().size() > 0) {
            List<CbcAreaBean> list = new ArrayList<>();
            for (int j = 0; j < mAddressAdapter.getData().size(); j++) {
                CbcAreaBean bean = new CbcAreaBean();
                bean.setTitle((String) mAddressAdapter.getData().get(j));
                list.add(bean);
            }
            req.setAt_city(list);
        }
        // 描述列表
        if (mDesAdapter.getData().size() > 0) {
            // Each description becomes its text plus the img_rel of each of its pictures, in
            // order. After uploads these are object keys; for network pictures they are the loaded
            // values.
            List<CbcDescReq> list = new ArrayList<>();
            for (int i = 0; i < mDesAdapter.getData().size(); i++) {
                CbcDescBean item = (CbcDescBean) mDesAdapter.getData().get(i);
                CbcDescReq descReq = new CbcDescReq();
                descReq.setTxt(item.getTxt());
                List<String> imgList = new ArrayList<>();
                for (int j = 0; j < item.getImg().size(); j++) {
                    CbcDescBean.ImgBean imgBean = item.getImg().get(j);
                    imgList.add(imgBean.getImg_rel());
                }
                descReq.setImg(imgList);
                list.add(descReq);
            }
            req.setDesc(list);
        }
        mPresenter.executePostBody(mActivity, UrlConstants.saveCbcMember(), req, 3);
    }

    /**
     * Routes each response by the type passed when its request was made: REQUEST_NO_DATA_TYPE for
     * the detail, 1 for STS credentials, and 3 for the save.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {// 详情
                CbcMemberInfoEntity entity = (CbcMemberInfoEntity) mPresenter.toBean(CbcMemberInfoEntity.class,
                        baseEntity);
                dataBean = entity.getData();
                // The form is filled only when the response carries data; otherwise the fields
                // keep their current contents.
                if (dataBean != null) {
                    memberInfoBean = dataBean.getTc_info();
                    setInfo();// 赋值
                }
            } else if (baseEntity.getType() == 1) {// 阿里
                OssStsConfigEntity entity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class,
                        baseEntity);
                // Without credentials the upload cannot start, so the save stops and loading is
                // cleared.
                if (entity != null) {
                    ossStsConfig = entity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    uploadImages(0);// 先从0开始，一张一张上传
                } else {
                    ToastUtil.error("oss信息为空");
                    endLoading();
                }
            } else if (baseEntity.getType() == 3) {// 保存
                // After a successful save, two refresh events go out through the Rx manager, then
                // the fragment is popped.
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh", "");
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();
            }
        }

    }

    /**
     * Copies the loaded member into the views. The circle and description lists are replaced only
     * when the server sends a non-empty list; an empty or missing one leaves the adapters as they
     * were.
     */
    private void setInfo() {
        GlideUtil.loadImage(mActivity, memberInfoBean.getAvatar(), mIvHead);
        mNickNameTv.setText(memberInfoBean.getName());
        // 手机
        mVipPhoneTv.setContentText(memberInfoBean.getCellphone());
        // 地址
        mVipAddressTv.setContentText(memberInfoBean.getSh_address());
        // 上架
        mIsUpCb.setChecked(memberInfoBean.getStatus() == 1);
        // 推送
        mIsPushCb.setChecked(memberInfoBean.getIspush() == 1);
        // 工作
        mJobEt.setText(memberInfoBean.getPosition());
        // 服务商圈
        if (memberInfoBean.getAt_city() != null && memberInfoBean.getAt_city().size() > 0) {
            mAddressAdapter.setNewData(memberInfoBean.getAt_city());
        }
        // 擅长
        mBeGoodAtEt.setText(memberInfoBean.getWell_at());
        // 自我介绍
        mSelfIntroductionEt.setText(memberInfoBean.getInfo_m());
        // 描述
        if (memberInfoBean.getDesc() != null && memberInfoBean.getDesc().size() > 0) {
            mDesAdapter.setNewData(memberInfoBean.getDesc());
        }
        // 申请记录
        mContractRecordTv.setContentText(memberInfoBean.getAsk_num());
        // mWaitLl is hidden in both branches; only the save button depends on status_ck, hidden
        // when it is 1 and shown otherwise.
        if (memberInfoBean.getStatus_ck() == 1) {
            mWaitLl.setVisibility(View.GONE);
            mVipDelBtn.setVisibility(View.GONE);
        } else {
            mWaitLl.setVisibility(View.GONE);
            mVipDelBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts uid with type REQUEST_NO_DATA_TYPE so that loadData treats the response as the member
     * detail.
     */
    private void getMembersInfoData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", mMemberId);
        mPresenter.executePostMap(mActivity, UrlConstants.getCbcMemberDetail(), map,
                MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 选择器
     */
    private void showPickerView() {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {

            // options1 and option2 index a province and one of its cities in the parallel lists.
            // Empty lists yield empty names, and the city name, empty or not, is appended as a new
            // chip. For example, options1 0 and option2 2 append the third city of the first
            // province. Picking the same city again adds it a second time.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是省、市的选中位置
                String proviceName = mProvinceList.size() > 0 ? mProvinceList.get(options1).getName() : "";
                String proviceId = mProvinceList.size() > 0 ? mProvinceList.get(options1).getCode() : "";
                String cityName = "";
                String cityId = "";
                if (mCityList.size() > 0 && mCityList.get(options1).size() > 0) {
                    cityName = mCityList.get(options1).get(option2).getName();
                }
                if (mCityList.size() > 0 && mCityList.get(options1).size() > 0) {
                    cityId = mCityList.get(options1).get(option2).getCode();
                }

                mProvinceId = proviceId;
                mProvinceName = proviceName;
                mCityName = cityName;
                mAddressAdapter.addData(mCityName);
                mAreaRv.scrollToPosition(mAddressAdapter.getData().size() - 1);
            }
        }).setTitleText("城市选择").setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4)).setTextColorCenter(
                mActivity.getResources().getColor(R.color.blue_3388ff)) // 设置选中项文字颜色
                .setContentTextSize(20).build();
        // The two-level picker is fed the name lists built in initAddressData, so its indices line
        // up with mProvinceList and mCityList.
        pvOptions.setPicker(options1Items, options2Items);// 二级选择器
        pvOptions.show();
    }

    /**
     * Builds the picker data from district JSON cached in MMKV under "districts_data". When
     * nothing is cached, all four lists stay empty.
     */
    private void initAddressData() {
        // 解析地址
        MMKV mkv = MMKV.defaultMMKV();
        String districts_data = mkv.getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(districts_data)) {

            Gson gson = new Gson();
            DistrictsResEntity resEntity = gson.fromJson(districts_data, DistrictsResEntity.class);
            // mProvinceList is replaced by the parsed list, which may be null; the loop below runs
            // only when it is non-empty.
            mProvinceList = resEntity.getData();
            if (mProvinceList != null && mProvinceList.size() > 0) {
                for (int i = 0; i < mProvinceList.size(); i++) {
                    JsonBean bean1 = new JsonBean();
                    List<JsonBean.CityBean> cityBeanList = new ArrayList<>();
                    ArrayList<String> options2Items_city = new ArrayList<>();
                    bean1.setName(mProvinceList.get(i).getName());
                    ArrayList<DistrictsResEntity.CityResEntity> aCity = new ArrayList<>();
                    for (int j = 0; j < mProvinceList.get(i).getCityList().size(); j++) {
                        DistrictsResEntity.CityResEntity cityResEntity = mProvinceList.get(i).getCityList().get(j);
                        aCity.add(cityResEntity);
                        JsonBean.CityBean cityBean = new JsonBean.CityBean();
                        cityBean.setName(cityResEntity.getName());
                        cityBeanList.add(cityBean);
                        options2Items_city.add(cityResEntity.getName());
                    }
                    bean1.setCityList(cityBeanList);
                    // All four lists get their entry for province i in the same iteration, which
                    // keeps them parallel.
                    options1Items.add(bean1);
                    options2Items.add(options2Items_city);
                    mCityList.add(aCity);
                }
            }
        }
    }

    /**
     * Clears the loading flag first, so the onRequestEnd call that follows shows the content.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void loadNoData(Object result) {

    }

    /**
     * Called when each request ends. While the upload chain is running the flag is still true, so
     * the spinner stays up even though the STS request itself has finished.
     */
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
    public void onRequestError(String msg) {
        // A failed request clears the loading flag so the content becomes visible again.
        super.onRequestError(msg);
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
        // Resets the loading state when the view is torn down.
        endLoading();
    }
}
