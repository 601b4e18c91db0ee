/*
 * Shows one flash-sale activity loaded by id and lets the user stop it, edit it, share it to
 * WeChat or open poster creation. newInstance stores the id in the arguments, initData reads it
 * back and posts a detail request with code 1, and loadData receives every reply and branches on
 * its type. A type 1 reply is stored in mInfoData, and setInfoData copies its fields into the
 * bound views. The stop button posts code 2, and both the stop reply and a type 3 reply broadcast
 * refresh events and pop this page. Two tab labels switch one shared goods list between the gd_ls
 * and gd_ls2 lists held in mInfoData.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

/**
 * CommonPresenter and CommonModel carry every network call, and all replies come back through the
 * CommonContract.View callbacks loadData and loadNoData.
 */
public class MarketingFlashSaleDetailsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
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
    @BindView(R.id.tpl_sort_iv)
    ImageView mTplSortIv;
    @BindView(R.id.tpl_sort_tv)
    TextView mTplSortTv;
    @BindView(R.id.select_template_color_rl)
    RelativeLayout mSelectTemplateColorRl;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.date_rl)
    RelativeLayout mDateRl;
    @BindView(R.id.activity_status_tv)
    TextView mActivityStatusTv;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @BindView(R.id.explain_tv)
    TextView mExplainTv;
    @BindView(R.id.activity_explain_rl)
    RelativeLayout mActivityExplainRl;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.use_rule_rl)
    RelativeLayout mUseRuleRl;
    @BindView(R.id.stop_activity_btn)
    TextView mStopActivityBtn;
    @BindView(R.id.share_to_wechat_btn)
    TextView mShareToWechatBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.people_type_tv)
    TextView mPeopleTypeTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.people_type_rl)
    RelativeLayout mPeopleTypeRl;
    @BindView(R.id.tv_join_goods)
    TextView tvJoinGoods;
    @BindView(R.id.tv_join_projects)
    TextView tvJoinProjects;


    /**
     * Taken from the "id" argument in initData, then sent with the detail request and the stop
     * request and passed to the edit page.
     */
    private String mActivityId;
    /**
     * Latest detail payload: it stays null until the first type 1 reply with non-null data, and
     * the share, poster and tab handlers read it.
     */
    private FlashSaleDetailInfoEntity.DataBean mInfoData;
    /**
     * One adapter serves both tabs, and its data is swapped with setNewData rather than replaced
     * by a second adapter.
     */
    private FlashSaleDetailAttendGoodsAdapter mAdapter;

    private Integer[] colors = new Integer[]{R.color.red_ff0000, R.color.green_00aa00, R.color.blue_3388ff, R.color.color_CB54F2};

    /**
     * Stores the id under the "id" key that initData reads back, so a fragment built any other way
     * needs that same argument.
     */
    public static MarketingFlashSaleDetailsFragment newInstance(String id) {
        MarketingFlashSaleDetailsFragment fragment = new MarketingFlashSaleDetailsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_activity_flash_sale_detail_layout;
    }

    /**
     * Binds the views, sets the title texts and shows the right-hand title button that opens the
     * edit page, then attaches the adapter so later setNewData calls have a target.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("活动详情");
        mTitleRightTv.setText("编辑");
        mTitleRightTv.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no items; rows appear only after a type 1 reply reaches setInfoData.
        mAdapter = new FlashSaleDetailAttendGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGoodsRv, mAdapter);
    }

    @Override
    public void initData() {
        // getArguments() holds the "id" key when the fragment was built with newInstance.
        mActivityId = getArguments().getString("id");
        getEvenInfoData();

    }

    /**
     * Reuses FlashSaleCreateReq with only the id set; the trailing 1 matches the type that
     * loadData treats as a detail reply.
     */
    private void getEvenInfoData() {
        FlashSaleCreateReq bean = new FlashSaleCreateReq();
        bean.setId(mActivityId);
        mPresenter.executePostBody(mActivity, UrlConstants.getEventInfo(), bean, 1);
    }

    @Override
    public void initListener() {
        mStopActivityBtn.setOnClickListener(v -> {
            // DialogSettings.style is a static field, so this iOS style stays set for dialogs
            // shown later anywhere in the app.
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要停止此活动？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v2) -> {
                // The same request class with act set to "stop" and code 2, so the reply lands in
                // the type 2 branch of loadData.
                FlashSaleCreateReq bean = new FlashSaleCreateReq();
                bean.setAct("stop");
                bean.setId(mActivityId);
                mPresenter.executePostBody(mActivity, UrlConstants.evenSave(), bean, 2);
                return false;
            });
        });
        mShareToWechatBtn.setOnClickListener(v -> {
            // The image comes from the first gd_ls entry, else the first gd_ls2 entry, and stays
            // empty when both lists are null or empty.
            String imgUrl = "";
            if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                imgUrl = CommonUtils.setEmptyStr(mInfoData.getGd_ls().get(0).getImg());
            } else if (mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
                imgUrl = CommonUtils.setEmptyStr(mInfoData.getGd_ls2().get(0).getImg());
            }
            // The link uses the id and shopid_yd of the loaded detail, not mActivityId.
            String linkUrl = UrlConstants.shareEventToWechat(mInfoData.getId(), mInfoData.getShopid_yd());
            String description = new StringBuffer().append(CommonUtils.setEmptyStr(mInfoData.getTitle())).toString();
            // appid0 is the same value that isShowShareItem checks to decide whether this button
            // is shown.
            WXEntryActivity.shareToXCX2(mActivity, imgUrl, linkUrl, description, mInfoData.getAppid0());
        });
        mTitleRightTv.setOnClickListener(v -> {
            // Opens the edit page for the same activity id; edits come back through the refresh
            // event registered below.
            start(MarketingAddFlashSaleFragment.newInstance(mActivityId));
        });
        // Fetches the detail again each time "notify_pre_page_refresh" is posted, so changes made
        // on another page show here.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> getEvenInfoData());
    }

    @Override
    public void loadData(Object data) {
        // Data that is not a BaseEntity is ignored. For type 1, the display updates only when the
        // data is non-null, so an empty reply keeps the previous display. Type 2 shows the
        // message, sends the current status to the list refresh event and pops. Type 3 sends a
        // fixed "2" to both list events, fires the detail refresh and pops.
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 1) {
                FlashSaleDetailInfoEntity entity1;
                entity1 = (FlashSaleDetailInfoEntity) mPresenter.toBean(FlashSaleDetailInfoEntity.class, entity);
                if (entity1.getData() != null) {
                    mInfoData = entity1.getData();
                    // Share visibility is set before the fields are copied, and both steps read
                    // the new mInfoData.
                    isShowShareItem();
                    setInfoData();
                }
            } else if (entity.getType() == 2) {
                BaseEntity entity2 = entity;
                ToastUtil.success(entity2.getMsg());
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", mInfoData.getStatus());
                pop();
            } else if (entity.getType() == 3) {
                ToastUtil.success(entity.getMsg());
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();
            }
        }

    }

    @Override
    public void loadNoData(Object data) {

    }

    private void isShowShareItem() {
        mShareToWechatBtn.setVisibility(CommonUtils.isCanShare(mInfoData.getAppid0()) ? View.VISIBLE : View.GONE);
    }

    private void setInfoData() {
        if (mInfoData != null) {
            mCloudShopTv.setText(mInfoData.getShop_name());
            mTitleTv.setText(mInfoData.getTitle());
            mDesTv.setText(mInfoData.getDesc());
            if (!TextUtils.isEmpty(mInfoData.getTpl_color1())) {
                // The stored value has no leading '#', so for example "3388ff" becomes "#3388ff";
                // Color.parseColor throws IllegalArgumentException on text it cannot parse. The
                // label text is cleared once the swatch shows a color.
                mTplColor.setBackgroundColor(Color.parseColor("#" + mInfoData.getTpl_color1()));
                mTplColorTv.setText("");
            }
            // Only the results "1" and "2" change the sort icon and label; any other value leaves
            // them as the layout set them.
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
            // A ctype other than 1 or 2 leaves the audience text unchanged.
            if (mInfoData.getCtype() == 1) {
                mPeopleTypeTv.setText("所有客户");
            } else if (mInfoData.getCtype() == 2) {
                mPeopleTypeTv.setText("新客首次购买");
            }
            mTimeTv.setText(mInfoData.getTime_from_txt() + " 至 " + mInfoData.getTime_to_txt());
            // Each load fills the list from gd_ls, and an empty or null list shows mEmptyView
            // instead.
            if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                mAdapter.setNewData(mInfoData.getGd_ls());
            } else {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
            // The projects tab label appears only when gd_ls2 has entries.
            if (mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
                tvJoinProjects.setVisibility(View.VISIBLE);
            } else {
                tvJoinProjects.setVisibility(View.GONE);
            }
            mActivityStatusTv.setText(mInfoData.getStatus_txt());
            // A status of "3" hides mBottomLl, the bar with the bottom buttons; any other status
            // shows it.
            if (Global.subZeroAndDot(mInfoData.getStatus()).equals("3")) {
                mBottomLl.setVisibility(View.GONE);
            } else {
                mBottomLl.setVisibility(View.VISIBLE);
            }
            mExplainTv.setText(mInfoData.getTxt_info());
            mRuleTv.setText(mInfoData.getTxt_rule());
        }
    }

    /**
     * The binding class forwards all three clicks here. Each tab label enlarges itself to 18 in
     * blue, shrinks the other to 14 in dark grey, and reloads the shared adapter from its own
     * list, or shows mEmptyView when that list is empty. The poster entry passes the current
     * mInfoData with the "xsyh" tag.
     */
    @OnClick({R.id.tv_join_goods, R.id.tv_join_projects, R.id.tv_creat_poster})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_join_goods:
                tvJoinGoods.setTextSize(18);
                tvJoinGoods.setTextColor(getResources().getColor(R.color.blue_3388ff));
                tvJoinProjects.setTextSize(14);
                tvJoinProjects.setTextColor(getResources().getColor(R.color.black_333333));
                // Before any detail has loaded mInfoData is null, so the tab shows the empty view.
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
            case R.id.tv_creat_poster:
                start(MarPosterStyleFragment.newInstance(mInfoData, "xsyh"));
                break;
        }
    }
}
