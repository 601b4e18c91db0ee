/*
 * Recharges vouchers for one customer: the user picks a customer, picks a type, types an amount
 * with an optional remark and image, confirms in a dialog, and a recharge request is posted. The
 * commit button runs sureDialog, which checks the input and opens the confirmation dialog. If an
 * image is attached, confirming first fetches an OSS config (tag 102); loadData then starts
 * upImage, which uploads each image in turn and finally calls commitRechargeApply. The request is
 * posted with tag 2, and loadData handles its reply by posting refresh events and popping the
 * fragment. The selected customer, type id and mediaList are shared state, set by event-bus
 * handlers and click listeners and read at submit time.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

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
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoSelectCustomerFragment;
import com.landanex.aimi.module.sale.activity.asw.SaleCustomerVouchersExchangeTypeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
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

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 充值消费券
 */
public class MarVouchersRechargeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * View fields are filled by bindView(rootView) in onBindView and are usable only after that
     * call.
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.recharge_type_tv)
    TextView mRechargeTypeTv;
    /**
     * Shows the amount as the thousand watcher formats it; every reader passes the text through
     * trimCommaOfString before using it.
     */
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;

    /**
     * Set only when the tag-102 response arrives; upImage relies on it for local uploads.
     */
    private LandanexOssManager ossManager;//oss的管理器
    private OssStsConfig ossStsConfig;//oss的配置
    private List<ScreenEntity> myBeans = new ArrayList<>();
    /**
     * Created in initListener; sureDialog, the dialog binder and commitRechargeApply all call it
     * to read the amount, so initListener must have run first.
     */
    NumberTextWatcherForThousand mNumberTextWatcherForThousand;
    /**
     * Comes from the "bean" argument or the "data" event; the confirmation dialog fills its body
     * only while this is non-null.
     */
    CustomerInfoBean selectCustomerInfo;
    /**
     * Set from the exchange-type result event and sent as qtype; sureDialog refuses to continue
     * while it is empty.
     */
    private String mTypeId;
    /**
     * Assigned only inside setCustomerInfo, from the id of a non-null customer.
     */
    private String mCustomerId;
    /**
     * Replaced on each image pick and emptied on delete; after a successful upload each entry's
     * fileName holds its OSS object key.
     */
    List<LocalMedia> mediaList = new ArrayList<>();//选择的图片

    /**
     * Passes an empty Bundle, so getArguments() in onBindView is non-null and the "bean" lookup
     * yields null, leaving the customer to be picked.
     */
    public static MarVouchersRechargeFragment newInstance() {
        MarVouchersRechargeFragment fragment = new MarVouchersRechargeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pre-selects a customer under the "bean" key that onBindView reads back.
     */
    public static MarVouchersRechargeFragment newInstance(CustomerInfoBean customerInfoBean) {
        MarVouchersRechargeFragment fragment = new MarVouchersRechargeFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", customerInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_vouchers_recharge_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Runs before anything else here because every following line touches bound views.
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // The add-image button starts hidden; in this fragment only the delete-image handler makes
        // it visible again.
        mAddImageIv.setVisibility(View.GONE);
        mTitleContentTv.setText("充值消费券");
        selectCustomerInfo = (CustomerInfoBean) getArguments().getSerializable("bean");
        // With no customer, the layout's own visibility for the picker and info rows stays in
        // effect.
        if (selectCustomerInfo != null) {
            setCustomerInfo(selectCustomerInfo);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
//        为EditText设置监听对象
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);
        aboutBroadcastListener();
        // Opens the customer picker with argument 5; the chosen customer comes back through the
        // "data" event.
        mSelectLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(5)));
        // Hands over the current type id and title plus "1"; the choice returns through the
        // exchange-type result event.
        mRechargeTypeTv.setOnClickListener(view -> SaleCustomerVouchersExchangeTypeActivity.start(mActivity, mTypeId, mRechargeTypeTv.getText().toString(), "1"));
        mRechargeCommitBtn.setOnClickListener(view -> {
            sureDialog();
        });
        mAddImageIv.setOnClickListener(view -> {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> localMediaList) {
                    // The old selection is cleared even when the picker returns an empty list.
                    // With one item, the list holds it, the preview shows its cut path and the add
                    // button hides.
                    mediaList.clear();
                    if (localMediaList.size() > 0) {
                        mediaList.addAll(localMediaList);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {

                }
            });

        });
        // Opens a full-size viewer over the whole mediaList.
        mRemarkIv.setOnClickListener(view -> CommonUtils.lookBigImage(mActivity, mediaList));
        // Emptying mediaList here makes the confirm step skip the OSS fetch and submit directly.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    /**
     * Subscribes on the presenter's RxManager: "data" carries a CustomerInfoBean, and the type
     * event carries an EventResultBean whose id becomes mTypeId and whose title fills the type
     * field.
     */
    private void aboutBroadcastListener() {
//        注册事件--选择客户
        mPresenter.mRxManager.on("data", o -> {
            selectCustomerInfo = (CustomerInfoBean) o;
            setCustomerInfo(selectCustomerInfo);
        });
        mPresenter.mRxManager.on("result_customer_integral_exchange_type", o -> {
            EventResultBean b = (EventResultBean) o;
            mTypeId = b.getId();
            mRechargeTypeTv.setText(b.getTitle());

        });
    }

    /**
     * 赋值客户的信息
     *
     * @param selectCustomerInfo
     */
    private void setCustomerInfo(CustomerInfoBean selectCustomerInfo) {
        if (selectCustomerInfo != null) {
            mSelectRl.setVisibility(View.GONE);
            mCusInfoLl.setVisibility(View.VISIBLE);
            mMdoAmountLl.setVisibility(View.VISIBLE);
            mCustomerId = selectCustomerInfo.getId();
            // An empty or null balance shows "0"; any other value goes through
            // Global.subZeroAndDot.
            mMdoAmountTv.setText(TextUtils.isEmpty(selectCustomerInfo.getMoney_q()) ? "0" : Global.subZeroAndDot(selectCustomerInfo.getMoney_q()));
            mMemberNamePhoneTv.setText(selectCustomerInfo.getName() + " " + selectCustomerInfo.getCellphone());
            if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                mMemberNameIv.setVisibility(View.GONE);
                mMemberLogoIv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), mMemberLogoIv);
            } else {
                if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(selectCustomerInfo.getName());
                } else {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(null);
                }

            }
        } else {
            mSelectRl.setVisibility(View.VISIBLE);
            mCusInfoLl.setVisibility(View.GONE);
            mMdoAmountLl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request from current state: customer id, amount as v, type as qtype, trimmed
     * remark as txt. For imgs, given two items where only the first has a fileName, imgs holds one
     * key. When no item has one, imgs is never set.
     */
    final void commitRechargeApply() {
        String s = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setV(s);
        req.setQtype(mTypeId);
        req.setTxt(mRechargeRemarkEt.getText().toString().trim());
        //只传已上传图片的文件名
        List<String> filenames = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                filenames.add(mediaList.get(i).getFileName());
            }
        }
        if (filenames.size() > 0) {
            req.setImgs(filenames);
        }
        // Tag 2 is the type loadData treats as the recharge reply.
        mPresenter.executePostBody(mActivity, UrlConstants.mVouchersRecharge(), req, 2);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity urlEntity = (BaseEntity) data;
            if (urlEntity.getType() == 2) {
                ToastUtil.success(urlEntity.getMsg());
                // Both refresh events are posted before pop() so other screens update once this
                // one closes.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");//刷新看板
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");//刷新充值页面
                pop();
            } else if (urlEntity.getType() == 102) {//获取的oss配置
                OssStsConfigEntity pr = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, urlEntity);
                // If the config has no data, nothing further happens and no upload or submit
                // starts.
                if (pr.getData() != null) {
                    ossStsConfig = pr.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Shows loading, then starts the upload chain at index 0.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    /**
     * Handles item pt, then moves to pt + 1 or submits after the last one; an index past the end
     * does nothing. For [local A, network B]: A uploads, onSuccess stores its key and calls
     * upImage(1), B is skipped as a network image, and since size 2 is not above 2,
     * commitRechargeApply runs.
     */
    private void upImage(int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            //开始循环--上传图片


            String upString = mediaList.get(pt).getCutPath();

            // Network images need no upload, so they are stepped over without setting a fileName.
            if (!TextUtils.isEmpty(upString) && CommonUtils.isNetImage(upString)) {//网络图片（不需要上传）
                if (mediaList.size() > pt + 1) {//未处理完当前数组
                    upImage(pt + 1);//递归处理当前数组下一个任务
                } else {//处理完当前数组所有项目
                    commitRechargeApply();
                }
            } else if (!TextUtils.isEmpty(upString)) {//本地图片
                ossManager.uploadMdoRemarkImage(upString);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        // Storing the object key lets commitRechargeApply include this image in
                        // imgs.
                        mediaList.get(pt).setFileName(objectKey);//赋值文件名
                        if (mediaList != null && mediaList.size() > pt + 1) {//未处理完当前数组
                            upImage(pt + 1);//递归处理当前数组下一个任务
                        } else {//处理完当前数组所有项目
                            commitRechargeApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.i("fail msg= " + msg);
                        // On failure the chain stops without submitting; the toast and the
                        // request-end call run on the UI thread.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                // An empty cut path ends the chain here and submits with whatever keys are already
                // stored.
                commitRechargeApply();
            }

        }

    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Checks in order: customer chosen, type chosen, amount non-empty, amount above zero. The
     * first failure shows a toast and returns. For example "0.00" parses to 0, fails the last
     * check, and no dialog opens.
     */
    private void sureDialog() {
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(mTypeId)) {
            ToastUtil.success("请选择获取类型");
            return;
        }
        String s = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(s)) {
            ToastUtil.success("请输入金额");
            return;
        }
        if (!TextUtils.isEmpty(s)) {
            if (Double.parseDouble(s) <= 0) {
                ToastUtil.success("金额不能为0");
                return;
            }
        }
        AnyLayer.dialog()
                .contentView(R.layout.dialog_treasure_recharge_sure)
                .backgroundDimDefault()
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        // The dialog body and its buttons are bound only while a customer object
                        // is held.
                        if (selectCustomerInfo != null) {
                            TextView tvTitle = layer.getView(R.id.tv_title);
                            TextView tvMoneyTitle = layer.getView(R.id.tv_money_title);
                            tvTitle.setText("充值确认");
                            tvMoneyTitle.setText("充值金额");
                            ImageView mLogoIv = layer.getView(R.id.iv_logo);
                            CharAvatarRectView mLogoTxt = layer.getView(R.id.iv_logo_txt);
                            if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                                mLogoTxt.setVisibility(View.GONE);
                                mLogoIv.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), mLogoIv);
                            } else {

                                if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                                    mLogoTxt.setVisibility(View.VISIBLE);
                                    mLogoIv.setVisibility(View.GONE);
                                    mLogoTxt.setText(selectCustomerInfo.getName());
                                } else {
                                    mLogoTxt.setVisibility(View.VISIBLE);
                                    mLogoIv.setVisibility(View.GONE);
                                    mLogoTxt.setText(null);
                                }
                            }
                            TextView mTvName = layer.getView(R.id.tv_name);
                            mTvName.setText(selectCustomerInfo.getName());
                            TextView mTvPhone = layer.getView(R.id.tv_phone);
                            mTvPhone.setText(selectCustomerInfo.getCellphone());
                            TextView mTvMoney = layer.getView(R.id.tv_money);
                            // Shows the same comma-stripped string that commitRechargeApply will
                            // send.
                            mTvMoney.setText(mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim()));
                            TextView mTvSure = layer.getView(R.id.tv_sure);
                            mTvSure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    layer.dismiss();
                                    // With images attached, the OSS config is requested first and
                                    // the flow continues in loadData; with none, the request is
                                    // submitted at once.
                                    if (mediaList.size() > 0) {
                                        mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                                    } else {
                                        commitRechargeApply();
                                    }
                                }
                            });
                            TextView mTvCancel = layer.getView(R.id.tv_cancel);
                            mTvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel only closes the dialog; nothing is sent and all input
                                    // is kept.
                                    layer.dismiss();
                                }
                            });
                        }

                    }
                })
                .show();
    }

}
