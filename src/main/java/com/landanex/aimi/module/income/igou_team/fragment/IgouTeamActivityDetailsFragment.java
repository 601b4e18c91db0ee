/*
 * Shows the details of a group-buy activity as a read-only screen. newInstance stores the activity
 * id in the arguments. initData reads that id back and posts a FlashSaleCreateReq carrying it
 * through CommonPresenter, tagged with request type 1. loadData accepts only a BaseEntity of type
 * 1, converts it to FlashSaleDetailInfoEntity and keeps its data. It then sets the share button's
 * visibility and fills the text, template, time and goods views, with goods rows rendered by
 * IgouActivityDetailGoodsAdapter. setInfoData relies on mAdapter, which onBindView creates.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.igou_team.adapter.IgouActivityDetailGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

/**
 * 拼团活动详情
 */

public class IgouTeamActivityDetailsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * The id is stored under the "id" key, which initData reads. This factory is the only path
     * shown that sets those arguments.
     */
    public static IgouTeamActivityDetailsFragment newInstance(String id) {
        IgouTeamActivityDetailsFragment fragment = new IgouTeamActivityDetailsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.people_type_rl)
    RelativeLayout mPeopleTypeRl;
    @BindView(R.id.people_type_tv)
    TextView mPeopleTypeTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.use_cloud_shop_rl)
    RelativeLayout mUseCloudShopRl;
    @BindView(R.id.date_rl)
    RelativeLayout mDateRl;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.activity_explain_rl)
    RelativeLayout mActivityExplainRl;
    @BindView(R.id.activity_status_tv)
    TextView mActivityStatusTv;
    @BindView(R.id.explain_tv)
    TextView mExplainTv;
    @BindView(R.id.use_rule_rl)
    RelativeLayout mUseRuleRl;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.select_template_color_rl)
    RelativeLayout mSelectTemplateColorRl;
    @BindView(R.id.tpl_sort_iv)
    ImageView mTplSortIv;
    @BindView(R.id.tpl_sort_tv)
    TextView mTplSortTv;
    @BindView(R.id.tpl_color)
    View mTplColor;
    @BindView(R.id.tpl_color_tv)
    TextView mTplColorTv;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.stop_activity_btn)
    TextView mStopActivityBtn;
    @BindView(R.id.share_to_wechat_btn)
    TextView mShareToWechatBtn;
    @BindView(R.id.des_tv)
    TextView mDesTv;

    /**
     * mActivityId is the id read from the arguments. mInfoData stays null until a type-1 response
     * with non-null data arrives, and each such response replaces it.
     */
    private String mActivityId;
    private FlashSaleDetailInfoEntity.DataBean mInfoData;
    private IgouActivityDetailGoodsAdapter mAdapter;
    /**
     * These are color resource ids, indexed by template color code minus one: code "1" uses
     * colors[0], and code "4" uses colors[3].
     */
    private Integer[] colors = {R.color.red_ff0000, R.color.green_00aa00, R.color.blue_3388ff, R.color.color_CB54F2};

    @Override
    public Object setLayout() {
        return R.layout.fragment_activity_flash_sale_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding must come first, because every @BindView field is null until bindView runs.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("活动详情");
        // Both rows are hidden unconditionally. No code in this class makes mBottomLl visible
        // again.
        mPeopleTypeRl.setVisibility(View.GONE);
        mBottomLl.setVisibility(View.GONE);

        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data. Rows appear only once setInfoData passes a non-empty
        // goods list.
        mAdapter = new IgouActivityDetailGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGoodsRv, mAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // getArguments() is dereferenced directly, so the fragment must have been created through
        // newInstance.
        mActivityId = getArguments().getString("id");
        getEvenInfoData();
    }

    private void getEvenInfoData() {
        final FlashSaleCreateReq req = new FlashSaleCreateReq();
        req.setId(mActivityId);
        // The final 1 is the request type. The response comes back through loadData with getType()
        // equal to 1, which is how it is matched to this call.
        mPresenter.executePostBody(mActivity, UrlConstants.asModelGetAgEventInfo(), req, 1);
    }

    @Override
    public void loadData(Object baseData) {
        // Objects that are not BaseEntity, and other request types, are ignored, leaving the
        // screen unchanged.
        if (baseData instanceof BaseEntity){
            BaseEntity data = ((BaseEntity) baseData);
            if (data.getType() == 1){
                FlashSaleDetailInfoEntity infoEntity = (FlashSaleDetailInfoEntity) mPresenter.toBean(FlashSaleDetailInfoEntity.class, data);
                // A response whose data is null is dropped, and any previously shown details stay
                // in place.
                if (infoEntity.getData() != null){
                    mInfoData = infoEntity.getData();
                    isShowShareItem();
                    setInfoData();
                }
            }
        }
    }

    private void isShowShareItem() {
        // CommonUtils.isCanShare decides from appid0. The share button is shown when it returns
        // true and removed from layout otherwise.
        mShareToWechatBtn.setVisibility(CommonUtils.isCanShare(mInfoData.getAppid0()) ? View.VISIBLE : View.GONE);
    }

    private void setInfoData() {
        // This guard keeps the method safe to call before the first response has set mInfoData.
        if (mInfoData == null)
            return;
        mCloudShopTv.setText(mInfoData.getShop_name());
        mTitleTv.setText(mInfoData.getTitle());
        mDesTv.setText(mInfoData.getDesc());
        // Only the codes "1" to "4" change the swatch and label. Any other value leaves them as
        // they are in the layout.
        switch (Global.subZeroAndDot(mInfoData.getTpl_color())){
            case "1":
                mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[0]));
                mTplColorTv.setText("红色");
                break;
            case "2":
                mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[1]));
                mTplColorTv.setText("绿色");
                break;
            case "3":
                mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[2]));
                mTplColorTv.setText("蓝色");
                break;
            case "4":
                mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[3]));
                mTplColorTv.setText("紫色");
                break;
        }
        // "1" selects the row-style icon and "2" the column-style icon. Other values leave the
        // template sort views untouched.
        switch (Global.subZeroAndDot(mInfoData.getTpl_ls())){
            case "1":
                mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.row_sort_type_selector));
                mTplSortTv.setText("列表展示");
                break;
            case "2":
                mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.col_sort_type_selector));
                mTplSortTv.setText("并列展示");
                break;
        }

        // The start and end texts are joined with 至 between them. A null part is printed as the
        // text "null" by string concatenation.
        mTimeTv.setText(mInfoData.getTime_from_txt() + " 至 " + mInfoData.getTime_to_txt());

        // A null or empty goods list skips the update, so rows from an earlier response stay
        // visible.
        if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0)
            mAdapter.setNewData(mInfoData.getGd_ls());

        mActivityStatusTv.setText(mInfoData.getStatus_txt());
        mExplainTv.setText(mInfoData.getTxt_info());
        mRuleTv.setText(mInfoData.getTxt_rule());
    }

    @Override
    public void loadNoData(Object baseData) {

    }
}
