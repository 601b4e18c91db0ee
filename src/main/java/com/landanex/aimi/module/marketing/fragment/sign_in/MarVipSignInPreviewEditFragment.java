/*
 * Lets the user edit a sign-in page template made of eleven text or background colors and six
 * images, starting from a template passed in the arguments. Each color row opens a picker with an
 * int dialog id; a subscription on the presenter's RxManager under the matching string id stores
 * the hex string and repaints the swatch. Saving walks six image checks in a fixed order. Each
 * local image first fetches STS credentials (request types 1 to 6), and loadData then starts an
 * upload whose success resumes the chain, ending in commitData's save (type 7). Reset also posts
 * with type 7, and isAlwayLoading keeps the loading view up between the chained requests until
 * endLoading clears it.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInTplRes;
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
import com.landanex.aimi.shared.util.ToastUtil;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销-会员签到-编辑预览
 */
public class MarVipSignInPreviewEditFragment  extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.edit_save_btn)
    TextView mEditSaveBtn;
    @BindView(R.id.sign_remind_ll)
    LinearLayout mSignRemindLl;
    @BindView(R.id.remind_color)
    TextView mRemindColor;
    @BindView(R.id.today_sign_ll)
    LinearLayout mTodaySignLl;
    @BindView(R.id.today_sign_in_color)
    TextView mTodaySignInColor;
    @BindView(R.id.already_take_ll)
    LinearLayout mAlreadyTakeLl;
    @BindView(R.id.already_take_color)
    TextView mAlreadyTakeColor;
    @BindView(R.id.already_take_btn_ll)
    LinearLayout mAlreadyTakeBtnLl;
    @BindView(R.id.already_take_btn_color)
    TextView mAlreadyTakeBtnColor;
    @BindView(R.id.no_take_ll)
    LinearLayout mNoTakeLl;
    @BindView(R.id.no_take_color)
    TextView mNoTakeColor;
    @BindView(R.id.no_take_btn_ll)
    LinearLayout mNoTakeBtnLl;
    @BindView(R.id.no_take_btn_color)
    TextView mNoTakeBtnColor;
    @BindView(R.id.btn_share_ll)
    LinearLayout mBtnShareLl;
    @BindView(R.id.btn_share_color)
    TextView mBtnShareColor;
    @BindView(R.id.btn_share_bg_ll)
    LinearLayout mBtnShareBgLl;
    @BindView(R.id.btn_share_bg_color)
    TextView mBtnShareBgColor;
    @BindView(R.id.split_line_ll)
    LinearLayout mSplitLineLl;
    @BindView(R.id.split_line_color)
    TextView mSplitLineColor;
    @BindView(R.id.next_half_bg_ll)
    LinearLayout mNextHalfBgLl;
    @BindView(R.id.next_half_bg_color)
    TextView mNextHalfBgColor;
    @BindView(R.id.next_half_bg_ll_2)
    LinearLayout mNextHalfBgLl2;
    @BindView(R.id.next_half_bg_color_2)
    TextView mNextHalfBgColor2;
    @BindView(R.id.next_half_set_ll)
    LinearLayout mNextHalfSetLl;
    @BindView(R.id.next_half_color_set)
    TextView mNextHalfColorSet;
    @BindView(R.id.already_sign_iv)
    ImageView mAlreadySignIv;
    @BindView(R.id.no_sign_iv)
    ImageView mNoSignIv;
    @BindView(R.id.head_bg_icon)
    ImageView mHeadBgIcon;
    @BindView(R.id.red_packet_icon)
    ImageView mRedPacketIcon;
    @BindView(R.id.integral_icon_iv)
    ImageView mIntegralIconIv;
    @BindView(R.id.calendar_sign_icon_iv)
    ImageView mCalendarSignIconIv;

    /**
     * Event id read from the "id" argument; it is sent as "evenid" in both the save and the reset
     * requests.
     */
    private String mEventId;

    /**
     * Each int is given to the color picker as its dialog id, and the string with the same digits
     * is the RxManager event that aboutBroadcastListener subscribes for that same slot. 0
     * reminder, 1 today sign-in, 2 taken text, 3 taken button, 4 not-taken text, 5 not-taken
     * button, 6 split line, 7 first lower-half background, 8 second lower-half background, 9 share
     * text, 10 share background; onViewClick uses the same mapping.
     */
    private static final int DIALOG_ID_0 = 0;
    private static final String STR_DIALOG_ID_0 = "0";

    private static final int DIALOG_ID_1 = 1;
    private static final String STR_DIALOG_ID_1 = "1";

    private static final int DIALOG_ID_2 = 2;
    private static final String STR_DIALOG_ID_2 = "2";

    private static final int DIALOG_ID_3 = 3;
    private static final String STR_DIALOG_ID_3 = "3";

    private static final int DIALOG_ID_4 = 4;
    private static final String STR_DIALOG_ID_4 = "4";

    private static final int DIALOG_ID_5 = 5;
    private static final String STR_DIALOG_ID_5 = "5";

    private static final int DIALOG_ID_6 = 6;
    private static final String STR_DIALOG_ID_6 = "6";

    private static final int DIALOG_ID_7 = 7;
    private static final String STR_DIALOG_ID_7 = "7";

    private static final int DIALOG_ID_8 = 8;
    private static final String STR_DIALOG_ID_8 = "8";


    private static final int DIALOG_ID_9 = 9;
    private static final String STR_DIALOG_ID_9 = "9";

    private static final int DIALOG_ID_10 = 10;
    private static final String STR_DIALOG_ID_10 = "10";


    /**
     * Template deserialized from the "data" argument; it may be null, in which case initData fills
     * nothing.
     */
    private SignInTplRes.DataBean.TplBean mTplBean;

    /**
     * Color values are kept without a leading '#', which is added only when parsing for a swatch;
     * commitData sends them exactly as stored, and any left null by initData are sent as null.
     */
    private String mRemindColorStr;
    private String mTodaySignInColorStr;
    private String mAlreadyTakeColorStr;
    private String mAlreadyTakeBtnColorStr;
    private String mNoTakeColorStr;
    private String mNoTakeBtnColorStr;
    private String mShareBtnColor;
    private String mShareBtnBgColor;
    private String mSplitLineColorStr;
    private String mNextHalfBgColorStr;
    /**
     * Second background color starts empty and is submitted only when mNextHalfColorSetId is "2".
     * The id "1" stands for the solid mode shown as 纯色 and "2" for the gradient mode shown as 渐变,
     * as set in initData.
     */
    private String mNextHalfBgColor2Str = "";
    private String mNextHalfColorSetId = "1";

    /**
     * Each image has a pair of fields: the Str field is what the view shows, which is either the
     * template address or a local cut path from the picker. The Rel field is what commitData
     * submits, which is either the template's base value or the object key returned by an upload.
     * An empty Str forces Rel to "" during the save chain.
     */
    private String mAlreadySignIvStr;
    private String mAlreadySignIvStrRel;

    private String mNoSignIvStr;
    private String mNoSignIvStrRel;

    private String mHeadBgIconStr;
    private String mHeadBgIconStrRel;

    private String mRedPacketIconStr;
    private String mRedPacketIconStrRel;

    private String mIntegralIconIvStr;
    private String mIntegralIconIvStrRel;

    private String mCalendarSignIconIvStr;
    private String mCalendarSignIconIvStrRel;

    /**
     * Both are replaced on every STS response of types 1 to 6, so each upload in the chain uses
     * the credentials fetched just before it.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * Set to true when a save starts so that onRequestEnd keeps showing the loading view between
     * the chained requests; only endLoading sets it back to false.
     */
    private boolean isAlwayLoading;


    /**
     * Stores the id under "id" and the template under "data"; initData reads back exactly these
     * two keys.
     */
    public static MarVipSignInPreviewEditFragment newInstance(String evenid, SignInTplRes.DataBean.TplBean tplBean) {
        Bundle args = new Bundle();
        MarVipSignInPreviewEditFragment fragment = new MarVipSignInPreviewEditFragment();
        args.putString("id", evenid);
        args.putSerializable("data", tplBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_vip_sign_in_preview_edit_page_layout;
    }

    @Override
    public void onBindView(Bundle saveInstanceState, View rootView) {
        // Binding must run before the views are touched below. The dialog style set afterwards is
        // a static setting, so it also applies to the MessageDialog shown on reset and to other
        // dialogs from that library.
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("编辑签到界面");
        DialogSettings.style= DialogSettings.STYLE.STYLE_IOS;
    }

    /**
     * Swatches and images are filled only when the template is present and all of its colors
     * but back_c2 are non-empty. Otherwise every color and image field stays null and the views
     * keep their layout defaults. Color.parseColor throws IllegalArgumentException for a value
     * that is not hex: "FF0000" becomes "#FF0000" and parses, while "red" becomes "#red" and
     * throws.
     */
    @Override
    public void initData() {
        mEventId = getArguments().getString("id");
        mTplBean = (SignInTplRes.DataBean.TplBean) getArguments().getSerializable("data");
        if (mTplBean != null) {
            if (!TextUtils.isEmpty(mTplBean.getFont_c_tx()) && !TextUtils.isEmpty(mTplBean.getFont_c_qd()) && !TextUtils.isEmpty(mTplBean.getFont_c_lq()) && !TextUtils.isEmpty(mTplBean.getBtn_c_lq())
                    && !TextUtils.isEmpty(mTplBean.getFont_c_nlq()) && !TextUtils.isEmpty(mTplBean.getBtn_c_nlq()) && !TextUtils.isEmpty(mTplBean.getLine_c()) && !TextUtils.isEmpty(mTplBean.getFont_c_share())
                    && !TextUtils.isEmpty(mTplBean.getBtn_c_share()) && !TextUtils.isEmpty(mTplBean.getBack_c1())) {

                mRemindColorStr = mTplBean.getFont_c_tx();
                mRemindColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getFont_c_tx()));

                mTodaySignInColorStr = mTplBean.getFont_c_qd();
                mTodaySignInColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getFont_c_qd()));

                mAlreadyTakeColorStr = mTplBean.getFont_c_lq();
                mAlreadyTakeColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getFont_c_lq()));

                mAlreadyTakeBtnColorStr = mTplBean.getBtn_c_lq();
                mAlreadyTakeBtnColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getBtn_c_lq()));

                mNoTakeColorStr = mTplBean.getFont_c_nlq();
                mNoTakeColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getFont_c_nlq()));

                mNoTakeBtnColorStr = mTplBean.getBtn_c_nlq();
                mNoTakeBtnColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getBtn_c_nlq()));

                mShareBtnColor = mTplBean.getFont_c_share();
                mBtnShareColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getFont_c_share()));

                mShareBtnBgColor = mTplBean.getBtn_c_share();
                mBtnShareBgColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getBtn_c_share()));

                mSplitLineColorStr = mTplBean.getLine_c();
                mSplitLineColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getLine_c()));


                // Gradient mode is chosen only when back_c2 is non-empty and differs from back_c1.
                // For example back_c1 "FFFFFF" with back_c2 "000000" gives mode "2" with the
                // second row visible, while "FFFFFF" with "FFFFFF", or an empty back_c2, gives
                // mode "1".
                if (!TextUtils.isEmpty(mTplBean.getBack_c2()) && !TextUtils.equals(mTplBean.getBack_c1(), mTplBean.getBack_c2())) {
                    mNextHalfColorSetId = "2";
                    mNextHalfColorSet.setText("渐变");
                    mNextHalfBgLl2.setVisibility(View.VISIBLE);
                    mNextHalfBgColorStr = mTplBean.getBack_c1();
                    mNextHalfBgColor2Str = mTplBean.getBack_c2();
                    mNextHalfBgColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getBack_c1()));
                    mNextHalfBgColor2.setBackgroundColor(Color.parseColor("#" + mTplBean.getBack_c2()));
                } else {
                    mNextHalfColorSetId = "1";
                    mNextHalfColorSet.setText("纯色");
                    mNextHalfBgLl2.setVisibility(View.GONE);
                    mNextHalfBgColorStr = mTplBean.getBack_c1();
                    // In solid mode the second color is set equal to the first, so switching to
                    // gradient later starts the second swatch from the same color instead of from
                    // an empty value.
                    mNextHalfBgColor2Str = mTplBean.getBack_c1();
                    mNextHalfBgColor.setBackgroundColor(Color.parseColor("#" + mTplBean.getBack_c1()));
                    mNextHalfBgColor2.setBackgroundColor(Color.parseColor("#" + mTplBean.getBack_c1()));

                }

                // Str keeps the displayed address, and Rel keeps the base value that is submitted
                // unchanged unless the user picks a new local image for that slot.
                mAlreadySignIvStr=mTplBean.getImg_lq();
                mAlreadySignIvStrRel= mTplBean.getImg_lq_base();
                GlideUtil.loadImageNotPlaceholder(mActivity, mTplBean.getImg_lq(), mAlreadySignIv);

                mNoSignIvStr=mTplBean.getImg_nlq();
                mNoSignIvStrRel= mTplBean.getImg_nlq_base();
                GlideUtil.loadImageNotPlaceholder(mActivity, mTplBean.getImg_nlq(), mNoSignIv);

                mHeadBgIconStr=mTplBean.getImg_hd_bg();
                mHeadBgIconStrRel= mTplBean.getImg_hd_bg_base();
                GlideUtil.loadImageNotPlaceholder(mActivity, mTplBean.getImg_hd_bg(), mHeadBgIcon);

                mRedPacketIconStr=mTplBean.getImg_hb();
                mRedPacketIconStrRel= mTplBean.getImg_hb_base();
                GlideUtil.loadImageNotPlaceholder(mActivity, mTplBean.getImg_hb(), mRedPacketIcon);

                mIntegralIconIvStr=mTplBean.getImg_jf();
                mIntegralIconIvStrRel= mTplBean.getImg_jf_base();
                GlideUtil.loadImageNotPlaceholder(mActivity, mTplBean.getImg_jf(), mIntegralIconIv);

                mCalendarSignIconIvStr=mTplBean.getImg_day();
                mCalendarSignIconIvStrRel= mTplBean.getImg_day_base();
                GlideUtil.loadImageNotPlaceholder(mActivity, mTplBean.getImg_day(), mCalendarSignIconIv);


            }
        }
    }

    @Override
    public void initListener() {
        // Subscribes all eleven color slots; without a subscription a picked color for that id
        // would never reach its field or swatch.
        aboutBroadcastListener(STR_DIALOG_ID_0);
        aboutBroadcastListener(STR_DIALOG_ID_1);
        aboutBroadcastListener(STR_DIALOG_ID_2);
        aboutBroadcastListener(STR_DIALOG_ID_3);
        aboutBroadcastListener(STR_DIALOG_ID_4);
        aboutBroadcastListener(STR_DIALOG_ID_5);
        aboutBroadcastListener(STR_DIALOG_ID_6);
        aboutBroadcastListener(STR_DIALOG_ID_7);
        aboutBroadcastListener(STR_DIALOG_ID_8);
        aboutBroadcastListener(STR_DIALOG_ID_9);
        aboutBroadcastListener(STR_DIALOG_ID_10);
    }

    /**
     * The switch reads strId captured at subscription time, so each subscription only updates its
     * own slot. The payload is cast to String and prefixed with '#'; a payload such as "1A2B3C"
     * paints #1A2B3C and is stored as "1A2B3C" for submission.
     */
    private void aboutBroadcastListener(String strId) {
        mPresenter.mRxManager.on(strId, o -> {
            String colorStr = (String) o;
            switch (strId) {
                case STR_DIALOG_ID_0:
                    mRemindColorStr = colorStr;
                    mRemindColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_1:
                    mTodaySignInColorStr = colorStr;
                    mTodaySignInColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_2:
                    mAlreadyTakeColorStr = colorStr;
                    mAlreadyTakeColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_3:
                    mAlreadyTakeBtnColorStr = colorStr;
                    mAlreadyTakeBtnColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_4:
                    mNoTakeColorStr = colorStr;
                    mNoTakeColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_5:
                    mNoTakeBtnColorStr = colorStr;
                    mNoTakeBtnColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_6:
                    mSplitLineColorStr = colorStr;
                    mSplitLineColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_7:
                    mNextHalfBgColorStr = colorStr;
                    mNextHalfBgColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_8:
                    mNextHalfBgColor2Str = colorStr;
                    mNextHalfBgColor2.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_9:
                    mShareBtnColor = colorStr;
                    mBtnShareColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
                case STR_DIALOG_ID_10:
                    mShareBtnBgColor = colorStr;
                    mBtnShareBgColor.setBackgroundColor(Color.parseColor("#" + colorStr));
                    break;
            }
        });
    }

    @OnClick({R.id.edit_save_btn, R.id.reset_to_init, R.id.sign_remind_ll, R.id.today_sign_ll, R.id.already_take_ll, R.id.already_take_btn_ll,
            R.id.no_take_ll, R.id.no_take_btn_ll, R.id.split_line_ll, R.id.next_half_bg_ll, R.id.next_half_bg_ll_2, R.id.btn_share_ll, R.id.btn_share_bg_ll,
            R.id.next_half_set_ll, R.id.already_sign_iv, R.id.no_sign_iv, R.id.head_bg_icon, R.id.red_packet_icon, R.id.integral_icon_iv, R.id.calendar_sign_icon_iv})
    public void onViewClick(View view) {
        // Color rows open the picker with their slot's dialog id, and image views open a
        // single-image chooser. The save button starts the upload chain and reset asks for
        // confirmation before posting.
        switch (view.getId()) {
            case R.id.next_half_set_ll:
                showColorSetDialog();
                break;
            case R.id.sign_remind_ll:
                showColorPickerDialog(DIALOG_ID_0);
                break;
            case R.id.today_sign_ll:
                showColorPickerDialog(DIALOG_ID_1);
                break;
            case R.id.already_take_ll:
                showColorPickerDialog(DIALOG_ID_2);
                break;
            case R.id.already_take_btn_ll:
                showColorPickerDialog(DIALOG_ID_3);
                break;
            case R.id.no_take_ll:
                showColorPickerDialog(DIALOG_ID_4);
                break;
            case R.id.no_take_btn_ll:
                showColorPickerDialog(DIALOG_ID_5);
                break;
            case R.id.split_line_ll:
                showColorPickerDialog(DIALOG_ID_6);
                break;
            case R.id.next_half_bg_ll:
                showColorPickerDialog(DIALOG_ID_7);
                break;
            case R.id.next_half_bg_ll_2:
                showColorPickerDialog(DIALOG_ID_8);
                break;
            case R.id.btn_share_ll:
                showColorPickerDialog(DIALOG_ID_9);
                break;
            case R.id.btn_share_bg_ll:
                showColorPickerDialog(DIALOG_ID_10);
                break;
            case R.id.already_sign_iv:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the displayed path changes here; the Rel field keeps its old value
                        // until the save chain uploads this local file and replaces it with the
                        // returned object key. The first result entry is used as the chosen image.
                        mAlreadySignIvStr=result.get(0).getCutPath();
                        GlideUtil.loadImageNotPlaceholder(mActivity,mAlreadySignIvStr, mAlreadySignIv);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.no_sign_iv:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mNoSignIvStr=result.get(0).getCutPath();

                        GlideUtil.loadImageNotPlaceholder(mActivity,mNoSignIvStr, mNoSignIv);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.head_bg_icon:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mHeadBgIconStr=result.get(0).getCutPath();
                        GlideUtil.loadImageNotPlaceholder(mActivity,mHeadBgIconStr, mHeadBgIcon);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.red_packet_icon:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mRedPacketIconStr=result.get(0).getCutPath();
                        GlideUtil.loadImageNotPlaceholder(mActivity,mRedPacketIconStr, mRedPacketIcon);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.integral_icon_iv:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mIntegralIconIvStr=result.get(0).getCutPath();
                        GlideUtil.loadImageNotPlaceholder(mActivity,mIntegralIconIvStr, mIntegralIconIv);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.calendar_sign_icon_iv:
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mCalendarSignIconIvStr=result.get(0).getCutPath();
                        GlideUtil.loadImageNotPlaceholder(mActivity,mCalendarSignIconIvStr, mCalendarSignIconIv);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.edit_save_btn:
                checkNoSignIconData();
                break;
            case R.id.reset_to_init:
                // Reset sends only "evenid" and re_init "1" with request type 7. A success is
                // therefore handled like a save in loadData: a toast, the refresh event and pop.
                // It does not set isAlwayLoading.
                MessageDialog.show((AppCompatActivity) mActivity, "提示", "您是否要复位到初始界面", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("evenid", mEventId);
                    map.put("re_init", "1");
                    mPresenter.executePostMap(mActivity, UrlConstants.qd_TplSave(), map, 7);
                    return false;
                });
                break;
        }
    }

    /**
     * First step of the save chain: no-sign, already-sign, head background, red packet, integral,
     * day, then commitData. Each step either skips the image (empty sets Rel to "", and a network
     * image keeps Rel) or requests STS credentials with its own type. The matching upload's
     * success then calls the next step. For example, if only the head background is a new local
     * file, steps one and two pass straight through, step three requests type 3, the upload stores
     * the key, and steps four to six pass on to commitData.
     */
    private void checkNoSignIconData() {
        isAlwayLoading = true;
        if (CommonUtils.isEmpty(mNoSignIvStr)) {
            mNoSignIvStrRel = "";
            checkAlreadySignIconData();
        } else if (CommonUtils.isNetImage(mNoSignIvStr)) {
            checkAlreadySignIconData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
        }

    }

    /**
     * Second step of the save chain; a local file here leads to request type 2 and
     * upAlreadySignIcon.
     */
    private void checkAlreadySignIconData() {
        if (CommonUtils.isEmpty(mAlreadySignIvStr)) {
            mAlreadySignIvStrRel = "";
            checkHeadBgImageData();
        } else if (CommonUtils.isNetImage(mAlreadySignIvStr)) {
            checkHeadBgImageData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 2);
        }

    }

    /**
     * Third step; a local file leads to request type 3 and upHeadBgIcon.
     */
    private void checkHeadBgImageData() {
        if (CommonUtils.isEmpty(mHeadBgIconStr)) {
            mHeadBgIconStrRel = "";
            checkRedPacketIconData();
        } else if (CommonUtils.isNetImage(mHeadBgIconStr)) {
            checkRedPacketIconData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 3);
        }

    }

    /**
     * Fourth step; a local file leads to request type 4 and upRedPacketIcon.
     */
    private void checkRedPacketIconData() {

        if (CommonUtils.isEmpty(mRedPacketIconStr)) {
            mRedPacketIconStrRel = "";
            checkJfIconData();
        } else if (CommonUtils.isNetImage(mRedPacketIconStr)) {
            checkJfIconData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 4);
        }
    }

    /**
     * Fifth step; a local file leads to request type 5 and upJfIcon.
     */
    private void checkJfIconData() {
        if (CommonUtils.isEmpty(mIntegralIconIvStr)) {
            mIntegralIconIvStrRel = "";
            checkDayIconData();
        } else if (CommonUtils.isNetImage(mIntegralIconIvStr)) {
            checkDayIconData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 5);
        }
    }

    /**
     * Last image step; both skip branches and the success of upDayIcon end in commitData, so the
     * save is posted only after every local image has been uploaded.
     */
    private void checkDayIconData() {

        if (CommonUtils.isEmpty(mCalendarSignIconIvStr)) {
            mCalendarSignIconIvStrRel = "";
            commitData();
        } else if (CommonUtils.isNetImage(mCalendarSignIconIvStr)) {
            commitData();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 6);
        }
    }

    /**
     * Builds the save request from the current color strings and the Rel image values, posted with
     * type 7 so that loadData closes the page on success.
     */
    private void commitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("evenid", mEventId);
        map.put("font_c_tx", mRemindColorStr);
        map.put("font_c_qd", mTodaySignInColorStr);
        map.put("font_c_lq", mAlreadyTakeColorStr);
        map.put("btn_c_lq", mAlreadyTakeBtnColorStr);
        map.put("font_c_nlq", mNoTakeColorStr);
        map.put("btn_c_nlq", mNoTakeBtnColorStr);
        map.put("font_c_share", mShareBtnColor);
        map.put("btn_c_share", mShareBtnBgColor);
        map.put("line_c", mSplitLineColorStr);
        map.put("back_c1", mNextHalfBgColorStr);
        // In gradient mode back_c2 carries the second color. Otherwise it repeats back_c1, so with
        // back_c1 "FF0000" in solid mode both fields are sent as "FF0000" even if the second
        // swatch was changed earlier.
        if (mNextHalfColorSetId.equals("2")) {
            map.put("back_c2",  mNextHalfBgColor2Str);
        } else {
            map.put("back_c2", mNextHalfBgColorStr);
        }
        map.put("img_lq", mAlreadySignIvStrRel);
        map.put("img_nlq", mNoSignIvStrRel);
        map.put("img_hd_bg", mHeadBgIconStrRel);
        map.put("img_hb", mRedPacketIconStrRel);
        map.put("img_jf", mIntegralIconIvStrRel);
        map.put("img_day", mCalendarSignIconIvStrRel);
        mPresenter.executePostMap(mActivity, UrlConstants.qd_TplSave(), map, 7);
    }


    /**
     * The list comes from CommonUtils.getDropColorSet and starts at the current id and label. Id
     * "1" hides the second color row and "2" shows it. Any other id updates only the stored id and
     * the label, and commitData then treats it as solid.
     */
    private void showColorSetDialog() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "请选择",
                mNextHalfColorSetId, mNextHalfColorSet.getText().toString(),
                CommonUtils.getDropColorSet(), new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String s, String pId) {
                        mNextHalfColorSetId = pId;
                        mNextHalfColorSet.setText(s);
                        if (pId.equals("1")) {
                            mNextHalfBgLl2.setVisibility(View.GONE);
                        } else if (pId.equals("2")) {
                            mNextHalfBgLl2.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    /**
     * The picker opens at black each time rather than at the slot's current color, with presets
     * and the alpha slider turned off; the dialog id tells which slot the chosen color belongs to.
     */
    private void showColorPickerDialog(int dialogId) {
        ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setAllowPresets(false)
                .setDialogId(dialogId)
                .setColor(Color.BLACK)
                .setShowAlphaSlider(false)
                .show(mActivity);
    }


    /**
     * Dispatches on the request type. Types 1 to 6 are STS replies for the six image steps: each
     * stores the credentials, builds the manager and starts that step's upload. A reply without
     * data starts no upload, so the chain stops there. Type 7 is the save or reset result.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upNoSignIcon();
                }
            } else if (baseEntity.getType() == 2) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upAlreadySignIcon();
                }
            } else if (baseEntity.getType() == 3) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upHeadBgIcon();
                }
            } else if (baseEntity.getType() == 4) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upRedPacketIcon();
                }
            } else if (baseEntity.getType() == 5) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upJfIcon();
                }
            } else if (baseEntity.getType() == 6) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upDayIcon();
                }
            } else if (baseEntity.getType() == 7) {
                // The loading flag is cleared before the page closes. The refresh event lets
                // subscribers elsewhere reload the sign-in preview before this fragment is popped.
                endLoading();
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("notify_pre_sign_in_page_refresh", "");
                pop();
            }
        }

    }

    /**
     * An empty reply ends loading; the save chain stops and nothing after that step is submitted.
     */
    @Override
    public void loadNoData(Object o) {
        endLoading();
    }

    /**
     * Starts the no-sign upload and then registers the listener that carries the chain on. On
     * success the object key becomes the submitted value and the chain moves to the second step.
     * On failure the chain stops and the view work is moved to the UI thread.
     */
    private void upNoSignIcon() {
        ossManager.uploadOther(mNoSignIvStr);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                mNoSignIvStrRel = objectKey;
                checkAlreadySignIconData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        endLoading();
                    }
                });
            }
        });
    }

    /**
     * Uploads the already-sign image; its success stores the key and continues with the head
     * background step.
     */
    private void upAlreadySignIcon() {
        ossManager.uploadOther(mAlreadySignIvStr);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                mAlreadySignIvStrRel = objectKey;
                checkHeadBgImageData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        endLoading();
                    }
                });
            }
        });
    }


    /**
     * Uploads the head background image; its success stores the key and continues with the red
     * packet step.
     */
    private void upHeadBgIcon() {
        ossManager.uploadOther(mHeadBgIconStr);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                mHeadBgIconStrRel = objectKey;
                checkRedPacketIconData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        endLoading();
                    }
                });
            }
        });
    }


    /**
     * Uploads the red packet image; its success stores the key and continues with the integral
     * step.
     */
    private void upRedPacketIcon() {
        ossManager.uploadOther(mRedPacketIconStr);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                mRedPacketIconStrRel = objectKey;
                checkJfIconData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        endLoading();
                    }
                });
            }
        });
    }

    /**
     * Uploads the integral image; its success stores the key and continues with the day step.
     */
    private void upJfIcon() {
        ossManager.uploadOther(mIntegralIconIvStr);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                mIntegralIconIvStrRel = objectKey;
                checkDayIconData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        endLoading();
                    }
                });
            }
        });
    }

    /**
     * Uploads the day image; its success stores the key and posts the save through commitData.
     */
    private void upDayIcon() {
        ossManager.uploadOther(mCalendarSignIconIvStr);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                mCalendarSignIconIvStrRel = objectKey;
                commitData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        endLoading();
                    }
                });
            }
        });
    }

    /**
     * Clears the flag first, so the onRequestEnd call below switches the state view to content
     * instead of keeping it on loading.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }


    /**
     * Runs after each request ends. While a save chain is active, the view stays on loading even
     * though one request finished, because the next STS fetch, upload or save still follows.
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

    /**
     * A request error clears the loading flag, which leaves the chain stopped at the failed step
     * with the screen back on content.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        endLoading();
    }

    /**
     * A connection failure ends the chain in the same way as a request error.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }


}
