/*
 * Shows a preview of an event's sign-in page template. The event id comes from the fragment
 * arguments and is posted to the template-info endpoint through the presenter. When the response
 * arrives in loadData, the returned template sets the text colours, backgrounds and images. The
 * template is kept in mTplBean, which is shared by two handlers: tapping the sign image switches
 * between the received and not-received looks, and the edit button opens the edit fragment with
 * the id and template. A "notify_pre_sign_in_page_refresh" event on the presenter's Rx manager
 * sends the request again.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInTplRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.calendar.OnSignedSuccess;
import com.landanex.aimi.shared.widget.calendar.SignDate;

import java.util.HashMap;
import java.util.Map;

public class MarVipSignInPreviewFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.remind_tv)
    TextView mRemindTv;
    @BindView(R.id.remind_cb)
    CheckBox mRemindCb;
    @BindView(R.id.sign_rule_tv)
    TextView mSignRuleTv;
    @BindView(R.id.sign_iv)
    ImageView mSignIv;
    @BindView(R.id.sign_inner_tv)
    TextView mSignInnerTv;
    @BindView(R.id.sign_rl)
    RelativeLayout mSignRl;
    @BindView(R.id.continuous_tv)
    TextView mContinuousTv;
    @BindView(R.id.add_up_tv)
    TextView mAddUpTv;
    @BindView(R.id.no_sign_ll)
    LinearLayout mNoSignLl;
    @BindView(R.id.already_sign_tv)
    TextView mAlreadySignTv;
    @BindView(R.id.sign_top_rl)
    ImageView mSignTopRl;
    @BindView(R.id.red_packet_iv)
    ImageView mRedPacketIv;
    @BindView(R.id.sign_already_received)
    TextView mSignAlreadyReceived;
    @BindView(R.id.line)
    TextView mLine;
    @BindView(R.id.integral_iv)
    ImageView mIntegralIv;
    @BindView(R.id.sign_no_received)
    TextView mSignNoReceived;
    @BindView(R.id.add_up_integral_iv)
    ImageView mAddUpIntegralIv;
    @BindView(R.id.add_up_no_received)
    TextView mAddUpNoReceived;
    @BindView(R.id.signDate)
    SignDate mSignDate;
    @BindView(R.id.sign_bottom_ll)
    LinearLayout mSignBottomLl;
    @BindView(R.id.super_tv)
    SuperTextView mSuperTv;
    @BindView(R.id.sign_share_btn)
    TextView mSignShareBtn;
    /**
     * Event id read from the "id" argument; while it is null or empty, getSignPreviewData sends no
     * request.
     */
    private String mEventId;
    /**
     * True while the preview shows the received look; it starts false, matching the not-received
     * image that loadData loads.
     */
    private boolean mIsClickSign = false;
    /**
     * Last template received; null until a response carries a template, and shared by the tap
     * handler, the edit button and the calendar icon callback.
     */
    private SignInTplRes.DataBean.TplBean mTplBean;


    /**
     * Stores the id under the "id" key, which initData reads back, so the fragment should be
     * created here for getArguments() to be non-null.
     */
    public static MarVipSignInPreviewFragment newInstance(String id) {
        MarVipSignInPreviewFragment fragment = new MarVipSignInPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_vip_sign_in_preview_layout;
    }


    @Override
    public void onBindView(Bundle bundle, View view) {

        // Runs before any of the title views below are touched.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);

        mTitleContentTv.setText("签到界面");

        mTitleRightTv.setVisibility(View.VISIBLE);
        mTitleRightTv.setText("编辑");

    }

    @Override
    public void initData() {
        // Relies on the bundle that newInstance sets.
        mEventId = getArguments().getString("id");

        getSignPreviewData();
    }

    /**
     * Posts the id under the key "evenid" with request code 1; loadData handles only entities
     * whose type is 1, the same value passed here.
     */
    private void getSignPreviewData() {
        if (!TextUtils.isEmpty(mEventId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("evenid", mEventId);
            mPresenter.executePostMap(mActivity, UrlConstants.qd_TplInfo(), map, 1);
        }
    }

    @Override
    public void initListener() {
        // Passes the template as it stands, so it is null if no template has loaded yet.
        mTitleRightTv.setOnClickListener(v -> {
            start(MarVipSignInPreviewEditFragment.newInstance(mEventId, mTplBean));
        });
        // Toggles the preview between the signed and unsigned states
        mSignIv.setOnClickListener(v -> {
            // Both sign images come from the template, so taps do nothing until one has loaded.
            if (mTplBean == null) {
                return;
            }
            // First tap: the received image is loaded, the continuous and add-up texts are shown
            // and the already-signed text is hidden; a second tap reverses each step and clears
            // the flag.
            if (!mIsClickSign) {
                mIsClickSign = true;
                GlideUtil.loadImageView(mActivity, mTplBean.getImg_lq(), mSignIv);
                mContinuousTv.setVisibility(View.VISIBLE);
                mAddUpTv.setVisibility(View.VISIBLE);
                mAlreadySignTv.setVisibility(View.GONE);
            } else {
                mIsClickSign = false;
                GlideUtil.loadImageView(mActivity, mTplBean.getImg_nlq(), mSignIv);
                mContinuousTv.setVisibility(View.GONE);
                mAddUpTv.setVisibility(View.GONE);
                mAlreadySignTv.setVisibility(View.VISIBLE);
            }
        });
        // Each refresh event re-runs the request with the same mEventId, and a new response
        // restyles the page through loadData.
        mPresenter.mRxManager.on("notify_pre_sign_in_page_refresh", o -> {
            getSignPreviewData();
        });
    }


    @Override
    public void loadData(Object result) {
        // Results that are not BaseEntity, or whose type is not 1, are ignored.
        if (result instanceof BaseEntity) {
            BaseEntity entity = ((BaseEntity) result);
            if (entity.getType() == 1) {
                SignInTplRes res = (SignInTplRes) mPresenter.toBean(SignInTplRes.class, entity);
                // mTplBean is assigned inside the condition as soon as tpl is non-null. So it is
                // kept for taps and editing even when a later colour check fails and no styling is
                // applied. Every colour field except back_c2 must be non-empty, or none of them are
                // applied.
                if (res.getData() != null && res.getData().getTpl() != null
                        && !TextUtils.isEmpty((mTplBean = res.getData().getTpl()).getFont_c_tx())
                        && !TextUtils.isEmpty(mTplBean.getFont_c_qd())
                        && !TextUtils.isEmpty(mTplBean.getFont_c_lq())
                        && !TextUtils.isEmpty(mTplBean.getBtn_c_lq())
                        && !TextUtils.isEmpty(mTplBean.getFont_c_nlq())
                        && !TextUtils.isEmpty(mTplBean.getBtn_c_nlq())
                        && !TextUtils.isEmpty(mTplBean.getLine_c())
                        && !TextUtils.isEmpty(mTplBean.getFont_c_share())
                        && !TextUtils.isEmpty(mTplBean.getBtn_c_share())
                        && !TextUtils.isEmpty(mTplBean.getBack_c1())) {
                    // Colours are stored without a leading '#', so one is added before parsing;
                    // for example "FF5500" is parsed as "#FF5500".
                    mRemindTv.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_tx()));
                    mSignRuleTv.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_tx()));

                    mContinuousTv.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_qd()));
                    mAddUpTv.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_qd()));
                    mAlreadySignTv.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_qd()));

                    mSignAlreadyReceived.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_lq()));
                    mSignAlreadyReceived.setBackgroundColor(Color.parseColor("#" + mTplBean.getBtn_c_lq()));

                    mSignNoReceived.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_nlq()));
                    mAddUpNoReceived.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_nlq()));
                    mSignNoReceived.setBackgroundColor(Color.parseColor("#" + mTplBean.getBtn_c_nlq()));
                    mAddUpNoReceived.setBackgroundColor(Color.parseColor("#" + mTplBean.getBtn_c_nlq()));

                    mLine.setBackgroundColor(Color.parseColor("#" + mTplBean.getLine_c()));

                    mSignShareBtn.setTextColor(Color.parseColor("#" + mTplBean.getFont_c_share()));
                    mSignShareBtn.setBackgroundColor(Color.parseColor("#" + mTplBean.getBtn_c_share()));

                    // If back_c2 is empty, the bottom layout gets a solid back_c1 colour.
                    // Otherwise mSuperTv gets a gradient from back_c1 to back_c2 and the bottom
                    // layout keeps its colour.
                    if (TextUtils.isEmpty(mTplBean.getBack_c2())) {
                        mSignBottomLl.setBackgroundColor(Color.parseColor("#" + mTplBean.getBack_c1()));
                    } else {
                        mSuperTv.setShaderStartColor(Color.parseColor("#" + mTplBean.getBack_c1()));
                        mSuperTv.setShaderEndColor(Color.parseColor("#" + mTplBean.getBack_c2()));
                    }

                    // The sign image starts as the not-received picture, which is the look the tap
                    // handler treats as unsigned.
                    GlideUtil.loadImageView(mActivity, mTplBean.getImg_nlq(), mSignIv);
                    GlideUtil.loadImageView(mActivity, mTplBean.getImg_hd_bg(), mSignTopRl);
                    GlideUtil.loadImageView(mActivity, mTplBean.getImg_hb(), mRedPacketIv);
                    GlideUtil.loadImageView(mActivity, mTplBean.getImg_jf(), mIntegralIv);
                    // One points image fills both the sign and add-up points icons.
                    GlideUtil.loadImageView(mActivity, mTplBean.getImg_jf(), mAddUpIntegralIv);

                    // The listener is set again on every successful load, so the calendar always
                    // reads the latest mTplBean.
                    mSignDate.setOnSignedSuccess(new OnSignedSuccess() {
                        @Override
                        public void OnSignedSuccess() {

                        }

                        @Override
                        public void setItemIcon(View view) {
                            // The cast assumes the calendar passes an ImageView; the cell icon is
                            // made visible and given the template's day image.
                            ImageView imageView = ((ImageView) view);
                            imageView.setVisibility(View.VISIBLE);
                            GlideUtil.loadImageView(mActivity, mTplBean.getImg_day(), imageView);
                        }
                    });
                }
            }
        }
    }

    /**
     * Empty or failed results are ignored, so the page keeps whatever styling it had.
     */
    @Override
    public void loadNoData(Object result) {

    }
}
