/*
 * Screen for topping up a customer's balance, titled 充值蜜豆. initData requests collection methods
 * (request code 1), and loadData turns the response into myBeans for the payment dialog. The
 * customer picker's choice arrives as an RxManager "data" event that sets mCustomerId and fills
 * the customer panel. On submit with an image, STS credentials are fetched (code 102), upImage
 * uploads each local image and stores its object key, and then commitRechargeApply validates and
 * posts the request (code 2). A successful submit posts two refresh events and pops the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.NumberTextWatcherForThousand;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * @ 充值蜜豆
 */
public class MarMdoRechargeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Filled by the generated MarMdoRechargeFragment_ViewBinding during bindView; field names and
     * view types must match it.
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.recharge_type_tv)
    TextView mRechargeTypeTv;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    /**
     * Options for the collection-method dialog, rebuilt on every code 1 response; empty until that
     * response arrives.
     */
    private List<ScreenEntity> myBeans = new ArrayList<>();
    /**
     * mPayId starts as "" so submit is rejected until a method is picked; mCustomerId stays null
     * until a customer event arrives and goes back to null when the event carries null.
     */
    private String mPayId = "",mCustomerId;//收款方式
    /**
     * Kept as a field so commitRechargeApply can strip the thousands separators it inserts.
     */
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;
    /**
     * Both are set only by the code 102 response, which is the only path into upImage, so
     * ossManager is ready whenever an upload runs.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;

    /**
     * Passes an empty argument Bundle; the screen needs no arguments.
     */
    public static MarMdoRechargeFragment newInstance() {

        Bundle args = new Bundle();

        MarMdoRechargeFragment fragment = new MarMdoRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_recharge_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first: every later step in this class reads the bound view fields.
        bindView(view);
        // 标题栏返回按钮
        initLeftTopMenuBtn(mTitleReturnIv);
        // Both the back arrow and the title text close the screen.
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("充值蜜豆");
    }

    @Override
    public void initData() {
        //************支付方式
        mPresenter.executePostUrl(mActivity, UrlConstants.get_gathering_way(2), 1);
    }

    @Override
    public void initListener() {
        //************金额输入千分位格式
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        // Displayed text carries thousands separators, so a value shown as 12,345 has to be turned
        // back into 12345 before it is sent.
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);

        // Subscribes before the picker can be opened, so its result event is not missed.
        aboutBroadcastListener();

        //************选择客户
        mSelectLl.setOnClickListener(view -> start(MarMdoSelectCustomerFragment.newInstance(4)));

        //************选择支付方式
        mRechargeTypeTv.setOnClickListener(view -> getPayType());

        //************提交充值申请
        mRechargeCommitBtn.setOnClickListener(view -> {
            // With an image the upload comes first: code 102 fetches credentials, loadData starts
            // upImage, and the upload chain ends in commitRechargeApply. Without images the
            // request goes out directly.
            if (mediaList.size()>0){
                mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
            }else {
                commitRechargeApply();
            }
        });

        //************添加图片
        mAddImageIv.setOnClickListener(view ->
                  CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                      @Override
                      public void onResult(List<LocalMedia> dataResult) {
                          // Cleared first so only the latest pick is kept; the first item is shown
                          // as the preview.
                          mediaList.clear();
                          if (dataResult.size()>0){
                              mediaList.addAll(dataResult);
                              mImageRl.setVisibility(View.VISIBLE);
                              mAddImageIv.setVisibility(View.GONE);
                              GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(),mRemarkIv);
                          }
                      }
                      @Override
                      public void onCancel() {

                      }
                  }));

        //************查看大图
        mRemarkIv.setOnClickListener(view -> {
            CommonUtils.lookBigImage(mActivity,mediaList);
        });

        //************删除图片
        mDelImageIv.setOnClickListener(view -> {
            // Returns to the add-image state and empties mediaList, so the next submit skips the
            // upload.
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    private void aboutBroadcastListener() {
        // The payload is cast to CustomerInfoBean; a null payload clears the selection, hides the
        // customer panels and shows the select prompt again.
        mPresenter.mRxManager.on("data", o -> {
            CustomerInfoBean bean = (CustomerInfoBean) o;
            if (bean!=null){
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                mMdoAmountLl.setVisibility(View.VISIBLE);
                mCustomerId = bean.getId();
                mMdoAmountTv.setText(Global.subZeroAndDot(bean.getMoney_d()));//蜜豆余额
                mMemberNamePhoneTv.setText(bean.getName()+ " "+ bean.getCellphone());//客户信息
                // A non-empty avatar URL is shown as an image; otherwise the name-based avatar
                // view is shown, and with no name its text is set to null.
                if (CommonUtils.isNotEmptyStr(bean.getAvatar())) {//会员logo
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity,bean.getAvatar(),mMemberLogoIv);
                } else {
                    if (!TextUtils.isEmpty(bean.getName())) {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(bean.getName());
                    } else {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(null);
                    }
                }

            }else
            {
                mCustomerId = null;
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
                mMdoAmountLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called from the submit button and from the end of the upload chain. Checks run in order
     * (customer, collection method, amount), and the first failure shows its message and returns
     * without sending.
     */
    private void commitRechargeApply() {
        // Ends the loading that an image upload started: a failed check below sends nothing,
        // and the request sent at the end shows its own.
        mActivity.runOnUiThread(() -> mPresenter.mView.onRequestEnd());
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(mPayId)) {
            ToastUtil.success("请选择收款方式");
            return;
        }
        // Strips separators from the trimmed input, e.g. "1,000" becomes "1000".
        String chargeNumber =  mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(chargeNumber)) {
            ToastUtil.success("请输入金额");
            return;
        }
        // Parsed only to validate; the request carries the chargeNumber string as typed. Input
        // such as "." fails parsing and gets the same message as empty input, and "0" or "0.00"
        // fails the check below.
        double amount;
        try {
            amount = Double.parseDouble(chargeNumber);
        } catch (NumberFormatException e) {
            ToastUtil.success("请输入金额");
            return;
        }
        if (amount <= 0) {
            ToastUtil.success("金额不能为0");
            return;
        }

        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setV(chargeNumber);
        req.setPayid(mPayId);
        req.setTxt(mRechargeRemarkEt.getText().toString().trim());
        //************图片
        List<String> mImage = new ArrayList<>();
        // Only items with a file name are sent; the upload sets that name to the object key. imgs
        // is left unset when no item has one.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                mImage.add(mediaList.get(i).getFileName());
            }
        }
        if (mImage.size()>0){
            req.setImgs(mImage);
        }
        // Code 2 routes the reply to the success branch of loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.mDoRecharge(), req, 2);
    }

    private void getPayType() {
        // Passes the current id and label so the dialog can show the present choice; confirming
        // stores both, and cancelling keeps the previous values.
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择收款方式", mPayId, mRechargeTypeTv.getText().toString(), myBeans, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String txt, String id) {
                mRechargeTypeTv.setText(txt);
                mPayId = id;
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadData(Object o) {
        // The branch is chosen by the request code given when the request was sent: 1 for
        // collection methods, 2 for a submit reply, 102 for upload credentials.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            int type = baseEntity.getType();
            if (type == 1) {
                GatheringWayList_resEntity wayListResEntity = Global.toBean(GatheringWayList_resEntity.class, baseEntity);
                myBeans.clear();
                // Each collection method becomes a ScreenEntity, with its id kept as id and its
                // title used as name.
                for (int i = 0; i < wayListResEntity.getData().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(wayListResEntity.getData().get(i).getId());
                    entity.setName(wayListResEntity.getData().get(i).getTitle());
                    myBeans.add(entity);
                }
            }else if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // Tells other screens to refresh the board and the recharge list before this one
                // pops.
                mPresenter.mRxManager.post("mdo_notify_board_refresh","");//刷新蜜豆看板
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh","");//刷新充值列表
                pop();
            } else if (baseEntity.getType() == 102) {//先获取ossToken
                OssStsConfigEntity resEntity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                // Starts the upload only when credentials came back. The loading view shown here
                // is ended by commitRechargeApply or by an upload failure.
                if (resEntity.getData()!=null){
                    ossStsConfig = resEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    /**
     * Walks mediaList from index pt. Remote URLs are skipped, an empty path submits at once, and a
     * local path is uploaded, with the success callback moving on to the next index. With two
     * local images: upImage(0) uploads item 0, success calls upImage(1), item 1 uploads, and its
     * success calls commitRechargeApply.
     */
    private void upImage(int pt){
        if (mediaList == null)
            return;
        if (mediaList.size() <= pt)
            return;
        String netUrl = mediaList.get(pt).getCutPath();
        // Remote images need no upload; the last one in the list triggers the submit.
        if (!TextUtils.isEmpty(netUrl) && CommonUtils.isNetImage(netUrl)) {
            if (mediaList.size() > pt + 1) {
                upImage(pt + 1);
            } else {
                commitRechargeApply();
            }
            return;
        }
        // An empty path submits immediately, and later items are not examined.
        if (TextUtils.isEmpty(netUrl)) {
            commitRechargeApply();
            return;
        }
        // Each call sets a new listener on ossManager, replacing the one set for the previous
        // image.
        ossManager.uploadMdoRemarkImage(netUrl);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                KLog.i("success objectKey= " + objectKey);
                // The object key becomes the file name that commitRechargeApply collects into
                // imgs.
                mediaList.get(pt).setFileName(objectKey);
                if (mediaList != null && mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    commitRechargeApply();
                }
            }
            @Override
            public void onFailure(String objectKey, String msg) {
                // A failure ends the chain with no request sent; the message and the end of
                // loading run on the UI thread.
                KLog.i("fail msg= " + msg);
                mActivity.runOnUiThread(() -> {
                    ToastUtil.error("上传图片失败");
                    mPresenter.mView.onRequestEnd();
                });
            }
        });
    }

    @Override
    public void loadNoData(Object o) {}

    /**
     * Picked images, shared by the picker, preview, delete, upload chain and request building.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
}
