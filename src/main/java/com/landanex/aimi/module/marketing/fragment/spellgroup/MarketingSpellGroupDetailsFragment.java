/*
 * Shows one spell group activity and lets the user stop it, share it to WeChat or open a poster
 * screen. newInstance stores the activity id in the arguments. initData reads the id back and
 * posts a detail request with code 1. loadData turns that reply into mInfoData, sets the share
 * button's visibility and fills the views and the list. The stop button asks for confirmation and
 * then posts a request with code 2; its reply shows a toast, posts a refresh event and pops the
 * fragment. The two tabs switch a single adapter between the gd_ls and gd_ls2 lists held in
 * mInfoData.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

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
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

/**
 * 拼团详情
 */

public class MarketingSpellGroupDetailsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
    @BindView(R.id.tv_spell_group_people_num)
    TextView tvSpellGroupPeopleNum;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.date_rl)
    RelativeLayout mDateRl;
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
    @BindView(R.id.tv_join_goods)
    TextView tvJoinGoods;
    @BindView(R.id.tv_join_projects)
    TextView tvJoinProjects;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Id of the activity shown. It is read from the "id" argument in initData and sent with both
     * the detail request and the stop request.
     */
    private String mActivityId;
    /**
     * One adapter serves both tabs; a tab switch replaces its data instead of using a second list.
     */
    private FlashSaleDetailAttendGoodsAdapter mAdapter;
    /**
     * Detail data from the latest code-1 reply. It stays null until that reply arrives, so the
     * share handler, the tab handlers and the stop broadcast check it for null.
     */
    private FlashSaleDetailInfoEntity.DataBean mInfoData;

    /**
     * Create the fragment only through this method: initData reads the "id" argument, and
     * getArguments returns null without it.
     */
    public static MarketingSpellGroupDetailsFragment newInstance(String activityId) {
        MarketingSpellGroupDetailsFragment fragment = new MarketingSpellGroupDetailsFragment();
        Bundle args = new Bundle();
        args.putString("id", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_activity_spell_group_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mRoot) {
        // bindView must run first so the annotated fields are set before the calls below use them.
        bindView(mRoot);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("活动详情");

        // The goods tab starts highlighted (18sp, blue), which matches setInfoData filling the
        // list from gd_ls.
        tvJoinGoods.setTextSize(18);
        tvJoinGoods.setTextColor(getResources().getColor(R.color.blue_3388ff));

        initAdapter();
    }

    private void initAdapter() {
        // Created with no data; setInfoData or a tab tap supplies the list later.
        mAdapter = new FlashSaleDetailAttendGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity,mRv,mAdapter);
    }

    private Integer[] colors = {R.color.red_ff0000, R.color.green_00aa00, R.color.blue_3388ff, R.color.color_CB54F2};

    @Override
    public void initData() {
        mActivityId = getArguments().getString("id");

        getEvenInfoData();
    }

    /**
     * 获取活动基础数据
     */
    private void getEvenInfoData() {
        FlashSaleCreateReq bean = new FlashSaleCreateReq();
        bean.setId(mActivityId);
        // Request code 1; loadData handles a reply of type 1 as this detail data.
        mPresenter.executePostBody(mActivity, UrlConstants.get_spell_group_info(), bean, 1);
    }

    @Override
    public void initListener() {
        mStopActivityBtn.setOnClickListener(view -> {
            // Assigns the shared dialog style before showing, so it applies to this dialog and to
            // later ones.
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;

            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要停止此活动？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        FlashSaleCreateReq bean = new FlashSaleCreateReq();
                        bean.setAct("stop");
                        bean.setId(mActivityId);
                        // Request code 2; loadData handles its reply by posting the refresh event
                        // and leaving this screen.
                        mPresenter.executePostBody(mActivity, UrlConstants.save_spell_group(), bean, 2);
                        return false;
                    });
        });
        mShareToWechatBtn.setOnClickListener(view -> {
            // Sharing needs the loaded detail, so taps before the first detail reply do nothing.
            if (mInfoData == null) return;
            String imgUrl = "";
            // The share image is the first gd_ls item's image, else the first gd_ls2 item's image,
            // else an empty string when both lists are null or empty.
            if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                imgUrl = CommonUtils.setEmptyStr(mInfoData.getGd_ls().get(0).getImg());
            } else if (mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
                imgUrl = CommonUtils.setEmptyStr(mInfoData.getGd_ls2().get(0).getImg());
            }
            String urlPath = UrlConstants.shareSpellGroupToWechat(mInfoData.getId(), mInfoData.getShopid_yd());
            String title = new StringBuffer().append(CommonUtils.setEmptyStr(mInfoData.getTitle())).toString();
            WXEntryActivity.shareToXCX2(mActivity, imgUrl, urlPath, title, mInfoData.getAppid0());
        });
    }

    @Override
    public void loadData(Object data) {
        // Replies are told apart by type: 1 is the detail load and 2 is the stop result. Other
        // types, and data that is not a BaseEntity, are ignored.
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 1) {
                FlashSaleDetailInfoEntity infoEntity = (FlashSaleDetailInfoEntity) mPresenter.toBean(FlashSaleDetailInfoEntity.class, entity);
                // A reply with no data leaves the previous mInfoData and the views as they were.
                if (infoEntity.getData() != null) {
                    mInfoData = infoEntity.getData();
                    isShowShareItem();
                    setInfoData();
                }
            } else if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                //通知进行中的活动更改状态或刷新列表
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh",
                        mInfoData != null ? mInfoData.getStatus() : "");
                pop();
            }
        }
    }

    /**
     * 是否显示分享按钮
     */
    private void isShowShareItem() {
        // Visible only when CommonUtils.isCanShare accepts appid0; otherwise GONE, so it takes no
        // space.
        mShareToWechatBtn.setVisibility(CommonUtils.isCanShare(mInfoData.getAppid0()) ? View.VISIBLE : View.GONE);
    }

    private void setInfoData() {
        if (mInfoData != null) {
            mCloudShopTv.setText(mInfoData.getShop_name());
            mTitleTv.setText(mInfoData.getTitle());
            mDesTv.setText(mInfoData.getDesc());

            // tpl_color1 is stored without '#', so "3388ff" becomes "#3388ff". Color.parseColor
            // throws IllegalArgumentException on a value that is not a hex color. When the value
            // is empty, the swatch keeps its layout default.
            if (!TextUtils.isEmpty(mInfoData.getTpl_color1())) {
                mTplColor.setBackgroundColor(Color.parseColor("#" + mInfoData.getTpl_color1()));
                mTplColorTv.setText("");
            }

            // The value from Global.subZeroAndDot is matched against "1" (row icon, list text) and
            // "2" (column icon, side-by-side text). Any other value leaves the sort views
            // unchanged.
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

            // num_ok is shown followed by the suffix 人.
            tvSpellGroupPeopleNum.setText(mInfoData.getNum_ok() + "人");
            mTimeTv.setText(mInfoData.getTime_from_txt() + " 至 " + mInfoData.getTime_to_txt());

            // The list is filled from gd_ls, the goods tab's data. With no items, the adapter is
            // cleared and shows the empty view instead.
            if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                mAdapter.setNewData(mInfoData.getGd_ls());
            } else {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
            // The projects tab is shown only when gd_ls2 has at least one item.
            if (mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0){
                tvJoinProjects.setVisibility(View.VISIBLE);
            }else {
                tvJoinProjects.setVisibility(View.GONE);
            }
            tvStatus.setText(mInfoData.getStatus_txt());
            // A status of "3", after subZeroAndDot, hides the bottom bar; any other status shows
            // it.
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
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.tv_join_goods, R.id.tv_join_projects, R.id.tv_creat_poster})
    public void onViewClicked(View view) {
        // A tab tap restyles both labels: the selected one 18sp blue, the other 14sp dark. It then
        // refills the adapter from that tab's list, or shows the empty view when the list is null
        // or empty.
        switch (view.getId()) {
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
            case R.id.tv_creat_poster:
                // mInfoData is passed as it is, so it is null when the detail has not loaded yet.
                start(MarPosterStyleFragment.newInstance(mInfoData,"ptyh"));
                break;
        }
    }
}
