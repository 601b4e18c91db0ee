/*
 * Shows the details of one flash-sale activity and lets the user stop it, edit it, share it or
 * make a poster from it. initData reads the id argument and posts a detail request tagged 1.
 * loadData then branches on the tag the presenter returns with each reply: 1 fills the screen, and
 * 2 and 3 show a toast, post refresh events and close the page. mInfoData holds the last loaded
 * detail. The share, stop, poster and tab handlers read it, so they expect a type 1 reply to have
 * arrived. A "notify_pre_page_refresh" event reloads the details.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailGoodLsEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.flashsale.FlashSaleDetailAttendGoodsAdapter;
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarPosterStyleFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

public class MarketingFlashKillDetailsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.use_cloud_shop_rl)
    RelativeLayout mUseCloudShopRl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.des_tv)
    TextView mDesTv;
    @BindView(R.id.tpl_color)
    View mTplColor;
    @BindView(R.id.tpl_color_tv)
    TextView mTplColorTv;
    @BindView(R.id.select_template_color_rl)
    RelativeLayout mSelectTemplateColorRl;
    @BindView(R.id.tpl_sort_iv)
    ImageView mTplSortIv;
    @BindView(R.id.tpl_sort_tv)
    TextView mTplSortTv;
    @BindView(R.id.people_type_tv)
    TextView mPeopleTypeTv;
    @BindView(R.id.people_type_rl)
    RelativeLayout mPeopleTypeRl;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @BindView(R.id.activity_status_tv)
    TextView mActivityStatusTv;
    @BindView(R.id.stop_activity_btn)
    TextView mStopActivityBtn;
    @BindView(R.id.share_to_wechat_btn)
    TextView mShareToWechatBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.explain_tv)
    TextView mExplainTv;
    @BindView(R.id.activity_explain_rl)
    RelativeLayout mActivityExplainRl;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.use_rule_rl)
    RelativeLayout mUseRuleRl;
    @BindView(R.id.tv_open_date_title)
    TextView tvOpenDateTitle;
    @BindView(R.id.tv_open_time_title)
    TextView tvOpenTimeTitle;
    @BindView(R.id.edt_buy_num)
    EditText edtBuyNum;
    @BindView(R.id.tv_join_goods)
    TextView tvJoinGoods;
    @BindView(R.id.tv_join_projects)
    TextView tvJoinProjects;
    private Integer[] colors = new Integer[]{R.color.red_ff0000, R.color.green_00aa00, R.color.blue_3388ff, R.color.color_CB54F2};
    private String mActivityId;//活动ID
    /**
     * Null until the first type 1 reply that carries data; each later such reply replaces it.
     */
    private FlashSaleDetailInfoEntity.DataBean mInfoData;
    /**
     * One adapter serves both the goods tab and the projects tab; the click handlers swap its list
     * with setNewData.
     */
    private FlashSaleDetailAttendGoodsAdapter mAdapter;

    /**
     * Stores the id under the "id" key, which initData reads back, so the fragment should be built
     * through this method.
     */
    public static MarketingFlashKillDetailsFragment newInstance(String id) {

        MarketingFlashKillDetailsFragment fragment = new MarketingFlashKillDetailsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_activity_flash_kill_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // The title reads "活动详情" and the right text "编辑" opens the edit page; initAdapter creates
        // the adapter that setInfoData and the tab clicks later fill.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("活动详情");
        mTitleRightTv.setText("编辑");
        mTitleRightTv.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; the list stays empty until a detail reply arrives.
        mAdapter = new FlashSaleDetailAttendGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGoodsRv, mAdapter);
    }

    @Override
    public void initData() {
        // getArguments is null unless arguments were set, as newInstance does.
        mActivityId = getArguments().getString("id");
        getEvenInfoData();
    }

    private void getEvenInfoData() {
        FlashSaleCreateReq req = new FlashSaleCreateReq();
        req.setId(mActivityId);
        // Tag 1 comes back in the reply's type, which sends it to the detail branch of loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.get_flash_kill_activity_detail(), req, 1);
    }

    @Override
    public void initListener() {
        mStopActivityBtn.setOnClickListener(view -> {
            // This assigns a static setting, so the iOS style also applies to dialogs shown
            // afterwards elsewhere.
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要停止此活动？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog12, v) -> {
                FlashSaleCreateReq req = new FlashSaleCreateReq();
                req.setAct("stop");
                req.setId(mActivityId);
                // Tag 2 routes the stop reply to the branch in loadData that toasts and pops the
                // page.
                mPresenter.executePostBody(mActivity, UrlConstants.save_flash_kill_activity(), req, 2);
                return false;
            });
        });
        mShareToWechatBtn.setOnClickListener(view -> {
            String imgUrl = "";
            // The image comes from the first item of gd_ls, or else the first of gd_ls2; if both
            // are null or empty, imgUrl stays "".
            if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                FlashSaleDetailGoodLsEntity data1 = mInfoData.getGd_ls().get(0);
                imgUrl = CommonUtils.setEmptyStr(data1.getImg());
            } else if (mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
                FlashSaleDetailGoodLsEntity data1 = mInfoData.getGd_ls2().get(0);
                imgUrl = CommonUtils.setEmptyStr(data1.getImg());
            }

            // The Asw link takes the activity id and the shop id, while the other link takes only
            // the shop id.
            String webUrl = CommonUtils.isAswPlatform() ? UrlConstants.shareFlashKillToAsw(mActivityId, mInfoData.getShopid_yd()) : UrlConstants.shareFlashKillToAmy(mInfoData.getShopid_yd());
            StringBuffer sb = new StringBuffer();
            sb.append(CommonUtils.setEmptyStr(mInfoData.getTitle()));
            // The activity title is the share text, and appid0 picks the mini program to share to.
            WXEntryActivity.shareToXCX2(mActivity, imgUrl, webUrl, sb.toString(), mInfoData.getAppid0());
        });

        mTitleRightTv.setOnClickListener(v -> start(MarketingAddFlashKillFragment.newInstance(mActivityId)));
        // A type 3 reply posts this same event name before popping, and this subscription reloads
        // the details when the event arrives.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> getEvenInfoData());
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // A reply whose data is null changes nothing, so the screen keeps its earlier content.
            if (entity.getType() == 1) {
                FlashSaleDetailInfoEntity infoEntity = (FlashSaleDetailInfoEntity) mPresenter.toBean(FlashSaleDetailInfoEntity.class, entity);
                if (infoEntity.getData() != null) {
                    mInfoData = infoEntity.getData();
                    isShowShareItem();
                    setInfoData();
                }
            } else if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                // This posts the status of the loaded activity so the ongoing-activity list can
                // refresh. It reads mInfoData, which a type 1 reply must already have set.
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", mInfoData.getStatus());
                pop();
            } else if (entity.getType() == 3) {
                ToastUtil.success(entity.getMsg());
                // This posts "2" to both the list refresh and the pager page change, then asks the
                // previous page to reload.
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();
            }
        }
    }

    /**
     * 是否显示分享选项
     */
    private void isShowShareItem() {
        // The share button shows only when isCanShare accepts appid0; otherwise it takes no space.
        mShareToWechatBtn.setVisibility(CommonUtils.isCanShare(mInfoData.getAppid0()) ? View.VISIBLE : View.GONE);
    }

    private void setInfoData() {
        if (mInfoData != null) {
            mCloudShopTv.setText(mInfoData.getShop_name());
            mTitleTv.setText(mInfoData.getTitle());
            mDesTv.setText(mInfoData.getDesc());
            if (!TextUtils.isEmpty(mInfoData.getTpl_color1())) {
                // The color arrives without a leading '#'; for example "ff0000" becomes "#ff0000".
                // Color.parseColor throws IllegalArgumentException for text it cannot parse. Once
                // the swatch is painted, the label is blanked.
                mTplColor.setBackgroundColor(Color.parseColor("#" + mInfoData.getTpl_color1()));
                mTplColorTv.setText("");
            }
            // Values other than "1" and "2" leave the sort icon and text as they are.
            switch (Global.subZeroAndDot(mInfoData.getTpl_ls())) {
                case "1":
                    mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.row_sort_type_selector));
                    mTplSortTv.setText("列表展示");
                    break;
                case "2":
                    mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.col_sort_type_selector));
                    mTplSortTv.setText("并列展示");
                    break;

            }
            //参与人群 1所有 2新客首次
            if (mInfoData.getCtype() == 1) {
                mPeopleTypeTv.setText("所有客户");
            } else if (mInfoData.getCtype() == 2) {
                mPeopleTypeTv.setText("新客首次购买");
            }
            // The start and end text are joined with " 至 ", for example "a 至 b".
            tvOpenDateTitle.setText(mInfoData.getTime_from_txt() + " 至 " + mInfoData.getTime_to_txt());
            tvOpenTimeTitle.setText(mInfoData.getTime_txt());
            // The purchase limit is shown as text, and the field is disabled so the page stays
            // read-only.
            edtBuyNum.setText(mInfoData.getNum_max()+"");
            edtBuyNum.setEnabled(false);
            // The page always fills the adapter from gd_ls (the goods tab) and shows the shared
            // empty view when that list is null or empty.
            if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                mAdapter.setNewData(mInfoData.getGd_ls());
            } else {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
            // The projects tab appears only when gd_ls2 has at least one item.
            if (mInfoData.getGd_ls2() == null || mInfoData.getGd_ls2().size() <= 0){
                tvJoinProjects.setVisibility(View.GONE);
            }else {
                tvJoinProjects.setVisibility(View.VISIBLE);
            }

            mActivityStatusTv.setText(mInfoData.getStatus_txt());
            //状态为3时隐藏底部操作栏
            if (Global.subZeroAndDot(mInfoData.getStatus()).equals("3")) {
                mBottomLl.setVisibility(View.GONE);
            } else {
                mBottomLl.setVisibility(View.VISIBLE);
            }
            mExplainTv.setText(mInfoData.getTxt_info());
            mRuleTv.setText(mInfoData.getTxt_rule());
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * Clicking a tab highlights it at size 18 in blue and sets the other tab to 14 in dark grey.
     * It then loads that tab's list, or clears the adapter and shows the empty view when the data
     * is missing.
     */
    @OnClick({R.id.tv_creat_poster, R.id.tv_join_goods, R.id.tv_join_projects})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_creat_poster:
                // The poster page receives the whole detail object with the "xsms" tag; mInfoData
                // is not checked for null here, unlike in the two tab branches below.
                start(MarPosterStyleFragment.newInstance(mInfoData,"xsms"));
                break;
            case R.id.tv_join_goods:
                tvJoinGoods.setTextSize(18);
                tvJoinGoods.setTextColor(getResources().getColor(R.color.blue_3388ff));
                tvJoinProjects.setTextSize(14);
                tvJoinProjects.setTextColor(getResources().getColor(R.color.black_333333));
                if (mInfoData != null && mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                    mAdapter.setNewData(mInfoData.getGd_ls());
                } else {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(mEmptyView);
                }
                break;
            case R.id.tv_join_projects:
                tvJoinGoods.setTextSize(14);
                tvJoinGoods.setTextColor(getResources().getColor(R.color.black_333333));
                tvJoinProjects.setTextSize(18);
                tvJoinProjects.setTextColor(getResources().getColor(R.color.blue_3388ff));
                if (mInfoData != null && mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
                    mAdapter.setNewData(mInfoData.getGd_ls2());
                } else {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(mEmptyView);
                }
                break;

        }
    }
}
