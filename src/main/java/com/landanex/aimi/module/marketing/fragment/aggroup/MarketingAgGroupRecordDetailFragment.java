/*
 * Shows the details of one activity record whose id arrives in the fragment arguments, and offers
 * actions to stop it, share it to WeChat or edit it. initData reads the id and posts a detail
 * request. loadData picks the response apart by entity type: type 1 stores the result in mInfoData
 * and fills the views through setInfoData, while types 2 and 3 show a toast, post refresh events
 * and pop the page. mActivityId and mInfoData are the state the listeners share. The share action
 * does nothing until a detail response has filled mInfoData. A "notify_pre_page_refresh" event
 * fetches the details again.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailGoodLsEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailInfoEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.aggroup.MarketingAgGroupAddGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团记录详情
 */
public class MarketingAgGroupRecordDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * These fields are assigned by the generated binding class from the inflated layout and
     * cleared again on unbind, so they are only usable between those two points.
     */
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
    /**
     * Created with no data in initAdapter; setInfoData replaces its contents with the mapped goods
     * list.
     */
    private MarketingAgGroupAddGoodsAdapter mAdapter;
    /**
     * Read from the arguments in initData; used as the id for the detail request, the stop request
     * and the edit page.
     */
    private String mActivityId;
    /**
     * Stays null until a type 1 response carries non-null data; the share click listener checks it
     * before use.
     */
    private FlashSaleDetailInfoEntity.DataBean mInfoData;
    /**
     * Indexed by template colour code minus one, so code "1" maps to index 0 and code "4" maps to
     * index 3.
     */
    private Integer[] colors = {R.color.red_ff0000, R.color.green_00aa00, R.color.blue_3388ff, R.color.color_CB54F2};

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_ag_group_record_detail;
    }


    /**
     * Stores the id under the key "id", which initData reads back, so the fragment has to be
     * created through this method.
     */
    public static MarketingAgGroupRecordDetailFragment newInstance(String id) {
        MarketingAgGroupRecordDetailFragment fragment = new MarketingAgGroupRecordDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);//通过bundle传到Fragment
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        // Views must be bound before the title setup and adapter initialisation below touch them.
        bindView(v);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("活动详情");
        mTitleRightTv.setText("编辑");
        mTitleRightTv.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty so the list shows nothing until the detail response is mapped in
        // setInfoData.
        mAdapter= new MarketingAgGroupAddGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity,mGoodsRv,mAdapter);
    }


    @Override
    public void initData() {
        // getArguments() is dereferenced without a check, which relies on the fragment having been
        // built by newInstance.
        mActivityId = getArguments().getString("id");

        getEvenInfoData();
    }

    private void getEvenInfoData() {
        // Only the id is set on the request object, which is enough for the detail lookup.
        FlashSaleCreateReq req = new FlashSaleCreateReq();
        req.setId(mActivityId);
        // The trailing 1 is the request tag; loadData handles the entity of type 1 as this detail
        // response.
        mPresenter.executePostBody(mActivity, UrlConstants.get_ag_group_info(), req, 1);
    }

    @Override
    public void initListener() {
        //停止活动
        mStopActivityBtn.setOnClickListener(v -> {
            // DialogSettings.style is a static field, so setting it here also changes the style of
            // dialogs shown later elsewhere.
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要停止此活动？", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((baseDialog, v1) -> {
                        FlashSaleCreateReq req = new FlashSaleCreateReq();
                        req.setAct("stop");
                        req.setId(mActivityId);
                        // Sends the stop request with the act "stop" and tag 2; the type 2 branch
                        // of loadData then shows the result and closes this page.
                        mPresenter.executePostBody(mActivity, UrlConstants.save_ag_group_info(), req,2);
                        return false;
                    });
        });
        //分享活动到微信
        mShareToWechatBtn.setOnClickListener(v -> {
            // This needs a loaded mInfoData; the first goods image, if any, becomes the share
            // picture.
            if (mInfoData == null) {
                return;
            }
            String imgUrl = "";
            if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                imgUrl = CommonUtils.setEmptyStr(mInfoData.getGd_ls().get(0).getImg());
            }
            // The share link is built from the activity id and its shopid_yd; the title is the
            // share text and appid0 goes with it.
            String clickUrl = UrlConstants.shareEventToWechat(mInfoData.getId(), mInfoData.getShopid_yd());
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(CommonUtils.setEmptyStr(mInfoData.getTitle()));
            WXEntryActivity.shareToXCX2(mActivity, imgUrl, clickUrl, stringBuffer.toString(), mInfoData.getAppid0());
        });
        //编辑拼团活动
        mTitleRightTv.setOnClickListener(v -> {
           // Opens the edit page for the same activity id.
           start(MarketingAddAgGroupFragment.newInstance(mActivityId));
        });
        // Re-runs the detail request whenever this event is posted, so the page shows fresh data
        // after an edit; the type 3 branch below also posts this event.
        mPresenter.mRxManager.on("notify_pre_page_refresh", (obj) -> {
            getEvenInfoData();
        });
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) obj;
            // Type 1 is the detail response. When its data is null, mInfoData and the views keep
            // whatever they held before.
            if (entity.getType() == 1) {
                FlashSaleDetailInfoEntity infoEntity = mPresenter.toBean(FlashSaleDetailInfoEntity.class, entity);
                if (infoEntity.getData() != null) {
                    mInfoData = infoEntity.getData();
                    // mInfoData is assigned first, because both calls read it.
                    isShowShareItem();
                    setInfoData();
                }

            } else  if (entity.getType() == 2){
                ToastUtil.success(entity.getMsg());
                // After a stop, the activity status is posted to the
                // "mar_notify_ongoing_activity_refresh" listeners, and then the page is closed.
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh",mInfoData.getStatus());
                pop();
            } else  if (entity.getType() == 3) {
                ToastUtil.success(entity.getMsg());
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh","2");
                mPresenter.mRxManager.post("mar_notify_vp_change_current_page","2");
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();

            }
        }

    }

    private void isShowShareItem() {
        // The share button is shown only when CommonUtils.isCanShare accepts the activity's
        // appid0; otherwise it is removed from the layout.
        mShareToWechatBtn.setVisibility(CommonUtils.isCanShare(mInfoData.getAppid0()) ? View.VISIBLE : View.GONE);
    }

    private void setInfoData() {
        if (mInfoData != null) {
            mCloudShopTv.setText(mInfoData.getShop_name());
            mTitleTv.setText(mInfoData.getTitle());
            mDesTv.setText(mInfoData.getDesc());
            // The normalised colour code selects the swatch and label, for example "3" gives
            // colors[2] and the blue label; any other code leaves both views as they were.
            switch ( Global.subZeroAndDot(mInfoData.getTpl_color())) {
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
            // Code "1" shows the row-style icon and list label, and code "2" shows the
            // column-style icon; other codes change nothing.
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
            // Only ctype 1 and 2 set a label; any other value keeps the previous text.
            if (mInfoData.getCtype() == 1) {
                mPeopleTypeTv.setText("所有客户");
            }else if (mInfoData.getCtype() == 2){
                mPeopleTypeTv.setText("新客首次购买");
            }
            mTimeTv.setText(mInfoData.getTime_from_txt() + " 至 " + mInfoData.getTime_to_txt());
            // A fresh list is built on each call, but it only reaches the adapter when there are
            // goods, so an empty response leaves the old rows visible.
            List<SaleGoodsInfoBean> lsData = new ArrayList<>();

            if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
                for (FlashSaleDetailGoodLsEntity goodBean : mInfoData.getGd_ls()) {
                    SaleGoodsInfoBean saleGoodsInfoBean = new SaleGoodsInfoBean();
                    saleGoodsInfoBean.setId(goodBean.getGdid());
                    saleGoodsInfoBean.setImgs(goodBean.getImg());
                    saleGoodsInfoBean.setTitle(goodBean.getGdname());
                    saleGoodsInfoBean.setGd_brand(goodBean.getGd_brand());
                    saleGoodsInfoBean.setPrice(goodBean.getPrice());
                    // nosale equal to 1 maps to onsale "1"; any other value maps to "2". Both
                    // onsale fields get the same value.
                    if (goodBean.getNosale() == 1) {
                        saleGoodsInfoBean.setOnsale("1");
                        saleGoodsInfoBean.setOnsale_yd("1");
                    }else {
                        saleGoodsInfoBean.setOnsale("2");
                        saleGoodsInfoBean.setOnsale_yd("2");
                    }
                    saleGoodsInfoBean.setQty(goodBean.getQty());
                    lsData.add(saleGoodsInfoBean);
                }
                mAdapter.setNewData(lsData);
            }
            mActivityStatusTv.setText(mInfoData.getStatus_txt());
            // Status "3" hides the bottom bar with the stop and share buttons; any other status
            // shows it.
            if (Global.subZeroAndDot(mInfoData.getStatus()).equals("3")){
                mBottomLl.setVisibility(View.GONE);
            }else {
                mBottomLl.setVisibility(View.VISIBLE);
            }
            mExplainTv.setText(mInfoData.getTxt_info());
            mRuleTv.setText(mInfoData.getTxt_rule());
        }
    }


    /**
     * Intentionally empty; a response with no data leaves the page unchanged.
     */
    @Override
    public void loadNoData(Object obj) {

    }

}
