/*
 * Lets the user pick a customer, enter an amount and a box count, choose a box price, attach an
 * optional remark image and submit the conversion to UrlConstants.mar_mdo_convert(). The customer
 * arrives as a CustomerInfoBean event on the "data" key, and the price comes back through
 * onFragmentResult. Each change to the two inputs or the price rebuilds the summary line in tvTxt.
 * Submitting validates the form and shows that summary in a confirmation dialog. It then either
 * posts at once, or first fetches an OSS STS config (request 102) and uploads the images one by
 * one before posting (request 2). loadData routes both replies by their type code, and a
 * successful post broadcasts two refresh events and closes the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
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
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods.SecondKillPriceFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.tj24.keyboad.Arith;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * <p>Description: 分润待转蜜豆转换 <p>
 */
public class MarMdoConvertFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.recharge_counts_edt)
    EditText mRechargeCountsEdt;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.edt_box_count)
    EditText edtBoxCount;
    @BindView(R.id.ll_box_price)
    LinearLayout llBoxPrice;
    @BindView(R.id.tv_box_price)
    TextView tvBoxPrice;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    /**
     * Id of the customer picked through the "data" event. It is null until one is picked and is
     * reset to null when the event carries null, which stops submission at the customer check.
     */
    private String mCustomerId;

    private List<ScreenEntity> myBeans = new ArrayList<>();
    /**
     * Id returned by the price picker under key "id". setBottomTxt also parses it as a number, so
     * the summary arithmetic uses this id as the box price.
     */
    private String mPriceId;
    /**
     * Created in loadData from the 102 reply and used by upImage, so it is set only after an image
     * is attached and the dialog is confirmed.
     */
    private LandanexOssManager ossManager;
    /**
     * Remark images from addOneImage. Each pick replaces the list and the delete button clears it.
     * During upload, each item's file name is overwritten with its OSS object key, which
     * commitRechargeApply then sends.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    private OssStsConfig ossStsConfig;

    /**
     * The arguments bundle is empty, and nothing in the fragment reads arguments.
     */
    public static MarMdoConvertFragment newInstance() {
        MarMdoConvertFragment fragment = new MarMdoConvertFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_convert_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("分润待转蜜豆转换");

        // Fills the summary before any input: with all fields empty it reads "到账金额: 0, 共转换0, 扣除0个
        // ,￥0蜜盒".
        setBottomTxt();

    }

    @Override
    public void initListener() {

        // Both inputs call setBottomTxt after every edit, including clearing a field, so the
        // summary and its red part always match the current text.
        mRechargeCountsEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setBottomTxt();

            }
        });

        edtBoxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setBottomTxt();

            }
        });


        // 监听广播
        aboutBroadcastListener();

        // No result is awaited here; the customer fields are filled only by the "data" event
        // handled in aboutBroadcastListener.
        mSelectLl.setOnClickListener(v -> {
            start(MarMdoSelectCustomerFragment.newInstance(4));
        });

        // Request code 100 and result code 200 are the pair onFragmentResult checks before reading
        // the chosen price id and name.
        llBoxPrice.setOnClickListener(v -> {
            startForResult(SecondKillPriceFragment.newInstance2(mPriceId, "1", 2), 100);
        });


        mRechargeCommitBtn.setOnClickListener(view -> {

            // These checks repeat in commitRechargeApply. The amount must not be blank after
            // Global.subZeroAndDot, must be above zero and must be a whole multiple of 500: 1500
            // passes because 1500 % 500 is 0, while 1200 fails with remainder 200. The box count
            // is checked only for presence, not for its value.
            if (TextUtils.isEmpty(mCustomerId)) {
                ToastUtil.success("请选择客户");
                return;
            }
            String v = mRechargeCountsEdt.getText().toString().trim();
            if (TextUtils.isEmpty(Global.subZeroAndDot(v))) {
                ToastUtil.success("请输入转换金额");
                return;
            }
            if (!TextUtils.isEmpty(v) && Double.parseDouble(v) <= 0) {
                ToastUtil.success("转换金额不能为0");
                return;
            }

            if (Double.parseDouble(v) % 500 != 0) {
                ToastUtil.success("转换金额要为500的倍数，请重新输入");
                return;
            }
            if (TextUtils.isEmpty(edtBoxCount.getText().toString().trim())) {
                ToastUtil.success("请输入生成蜜盒的数量");
                return;
            }
            if (TextUtils.isEmpty(mPriceId)) {
                ToastUtil.success("请选择蜜盒金额");
                return;
            }
            // The dialog body is the current tvTxt summary, so the user confirms the figures shown
            // on screen.
            againSureDailog();
        });

        mAddImageIv.setOnClickListener(v -> {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // The list is cleared before the size check, so each pick replaces any earlier
                    // image. The preview shows the first item's crop path.
                    mediaList.clear();
                    if (result.size() > 0) {
                        mediaList.addAll(result);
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

        mRemarkIv.setOnClickListener(v -> {
            CommonUtils.lookBigImage(mActivity, mediaList);
        });

        // Emptying the list makes the confirm step skip the STS request and post directly.
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    private void againSureDailog() {
        DialogUtils.showDialog2("确定转换", tvTxt.getText().toString(), new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // With an image attached, OSS credentials are requested first; the 102 reply in
                // loadData starts the upload chain, which ends in commitRechargeApply.
                if (mediaList.size() > 0) {
                    mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                } else {
                    commitRechargeApply();
                }
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void aboutBroadcastListener() {
        // 通过订阅key来接受事件
        mPresenter.mRxManager.on("data", object -> {
            final CustomerInfoBean model = (CustomerInfoBean) object;
            if (model != null) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                mMdoAmountLl.setVisibility(View.VISIBLE);

                mCustomerId = model.getId();
                mMdoAmountTv.setText(Global.subZeroAndDot(model.getDd()));

                mMemberNamePhoneTv.setText(model.getName() + " " + model.getCellphone());

                // An avatar URL is preferred. Otherwise the letter avatar shows the name, or is
                // set to null text when the name is empty.
                if (CommonUtils.isNotEmptyStr(model.getAvatar())) {
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, model.getAvatar(), mMemberLogoIv);
                } else {
                    if (!TextUtils.isEmpty(model.getName())) {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(model.getName());
                    } else {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(null);
                    }
                }
            } else {
                mCustomerId = null;
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
                mMdoAmountLl.setVisibility(View.GONE);
            }
        });
    }


    /**
     * <p>Description: 提交申请 <p>
     */
    private void commitRechargeApply() {
        // Validation runs again because this method is also the end of the asynchronous upload
        // chain, and the fields can change while uploading.
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        String v = mRechargeCountsEdt.getText().toString().trim();
        if (TextUtils.isEmpty(Global.subZeroAndDot(v))) {
            ToastUtil.success("请输入转换金额");
            return;
        }
        if (!TextUtils.isEmpty(v) && Double.parseDouble(v) <= 0) {
            ToastUtil.success("转换金额不能为0");
            return;
        }
        if (Double.parseDouble(v) % 500 != 0) {
            ToastUtil.success("转换金额要为500的倍数，请重新输入");
            return;
        }
        String num_mh = edtBoxCount.getText().toString().trim();
        if (TextUtils.isEmpty(num_mh)) {
            ToastUtil.success("请输入生成蜜盒的数量");
            return;
        }
        if (TextUtils.isEmpty(mPriceId)) {
            ToastUtil.success("请选择蜜盒金额");
            return;
        }
        // The amount, box count and price id go out as the trimmed text entered, not as parsed
        // numbers, and the type is fixed to "dd".
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setV(v);
        req.setNum_mh(num_mh);
        req.setPrice_mh(mPriceId);
        req.setTxt(mRechargeRemarkEt.getText().toString().trim());
        List<String> images = new ArrayList<>();

        // Only items whose file name is filled, as a successful upload does, become image keys;
        // imgs stays unset when none are.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                images.add(mediaList.get(i).getFileName());
            }
        }
        if (images.size() > 0) {
            req.setImgs(images);
        }

        req.setType("dd");
        // Request code 2 makes loadData treat the reply as the submit result.
        mPresenter.executePostBody(mActivity, UrlConstants.mar_mdo_convert(), req, 2);
    }

    /**
     * Walks mediaList from index pt, handling one item at a time. Each step starts the next one
     * from its success callback, and the last step calls commitRechargeApply. For example, with
     * two local images, upImage(0) uploads item 0, its success calls upImage(1), and that success
     * submits. A crop path that is already a network image is skipped without upload. An empty
     * path submits at once without looking at later items.
     */
    private void upImage(final int pt) {
        if (null == mediaList) {
            return;
        }
        if (mediaList.size() <= pt) {
            return;
        }
        final String path = mediaList.get(pt).getCutPath();
        if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
            if (mediaList.size() > (pt + 1)) upImage(pt + 1);
            else commitRechargeApply();
        } else if (!TextUtils.isEmpty(path)) {//上传图片
            ossManager.uploadMdoRemarkImage(path);
            // A new listener is set for each item, so pt inside the callbacks is the index of the
            // item just uploaded.
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(final String objectKey, String reUrl) {
                    KLog.i("success objectKey= " + objectKey);
                    mediaList.get(pt).setFileName(objectKey);
                    if (mediaList != null) {
                        if (mediaList.size() > (pt + 1)) upImage(pt + 1);
                        else commitRechargeApply();
                    } else {
                        commitRechargeApply();
                    }
                }

                @Override
                public void onFailure(String objectKey, final String msg) {
                    KLog.i("fail msg= " + msg);
                    // The failure path moves to the UI thread for the toast and ends the loading
                    // state started in loadData; no request is posted.
                    mActivity.runOnUiThread(() -> {
                        ToastUtil.error("上传图片失败");
                        mPresenter.mView.onRequestEnd();
                    });
                }
            });
        } else {
            commitRechargeApply();
        }
    }


    @Override
    public void loadData(Object data) {
        // The entity type equals the request code given to the presenter: 2 for the submit and 102
        // for the STS config.
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                // Both events are posted before pop so that subscribers on these keys can reload.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (entity.getType() == 102) {
                final OssStsConfigEntity model = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                // Without config data nothing happens: loading is not shown and the upload never
                // starts.
                if (model.getData() != null) {
                    ossStsConfig = model.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request 100 with result 200 is handled. The id feeds mPriceId and the summary math;
        // the name is only displayed.
        switch (requestCode) {
            case 100:  //  蜜盒金额
                if (resultCode == 200) {
                    mPriceId = data.getString("id");
                    tvBoxPrice.setText(data.getString("name"));
                    setBottomTxt();
                }
                break;
        }
    }


    private void setBottomTxt() {

        // Builds the summary from the two inputs and mPriceId, then colors part of it red.
        String s = mRechargeCountsEdt.getText().toString().trim();
        String mdobox_ = edtBoxCount.getText().toString().trim();

        // price stays "0" unless the amount, count and price id are all present; a parse error
        // also falls back to "0".
        String price = "0";
        StringBuffer stringBuffer = new StringBuffer();
        if (CommonUtils.isNotEmptyStr(s) && CommonUtils.isNotEmptyStr(mdobox_) && CommonUtils.isNotEmptyStr(mPriceId)) {
            //   到账金额: 500, 共转换500, 扣除1个 ,￥500蜜盒
            try {
                // Example: amount 1000, count 2, price id 100 gives Arith.sub(1000.0, 2 * 100.0),
                // and the result is turned into text by appending it to "".
                price = Arith.sub(Double.parseDouble(s), Double.parseDouble(mdobox_) * Double.parseDouble(mPriceId)) + "";
            } catch (NumberFormatException e) {
                price = "0";
            }
        }
        stringBuffer.append("到账金额: " + Global.subZeroAndDot(price) + ",");

        // Missing parts print as 0, so the sentence always has the same four parts.
        if (CommonUtils.isNotEmptyStr(s)) {
            stringBuffer.append(" 共转换" + s + ",");
        } else {
            stringBuffer.append(" 共转换0,");
        }
        if (CommonUtils.isNotEmptyStr(mdobox_)) {
            stringBuffer.append(" 扣除" + mdobox_ + "个");
        } else {
            stringBuffer.append(" 扣除0个");
        }
        if (CommonUtils.isNotEmptyStr(mPriceId)) {
            stringBuffer.append(" ," + "￥" + mPriceId + "蜜盒");
        } else {
            stringBuffer.append(" ," + "￥" + 0 + "蜜盒");
        }
        tvTxt.setText(stringBuffer.toString());
        SpannableStringBuilder style = new SpannableStringBuilder(tvTxt.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_fa4848));
        // The red span starts at index 5, and its end follows the length of the unformatted price
        // string: "0" gives 5 to 7, and a six-character value gives 5 to 12.
        if (price.length() == 1) {
            style.setSpan(redSpan, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            style.setSpan(redSpan, 5, 5 + price.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvTxt.setText(style);
    }


}
