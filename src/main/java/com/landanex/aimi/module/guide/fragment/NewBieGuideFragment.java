/*
 * Shows a sectioned list of guide entries, each of which opens a settings screen, plus a check box
 * that saves whether the guide pops up. The guide list is requested in onLazyInitView. loadData
 * parses the reply, keeps the goods template, project template and cloud shop info it carries,
 * sets the check box, and flattens the groups into header and item rows for NewbieGuideAdapter.
 * Item clicks dispatch on the row's link_app code, and many targets read those cached entities, so
 * they act only after the reply has arrived. Check box changes send a save request whose reply
 * comes back through loadData as type 7.
 */
package com.landanex.aimi.module.guide.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTplEntity;
import com.landanex.aimi.business.bean.response.guide.GuideEntity;
import com.landanex.aimi.business.bean.response.guide.GuideSectionEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_dataEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.HelpActivity;
import com.landanex.aimi.module.guide.adapter.NewbieGuideAdapter;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.setting.activity.SettingGoodsSettingActivity;
import com.landanex.aimi.module.setting.base_setting.fragment.DeliveryWayListFragment;
import com.landanex.aimi.module.setting.base_setting.fragment.GatheringWayListFragment;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsBrandsSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsClassifySettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsCostSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsMorePropertyActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsPriceSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsSpecSetActivity2;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsTagActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsUnitSettingActivity;
import com.landanex.aimi.module.setting.project_setting.ProjectTplSettingActivity;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingBrandFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingClassifyFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingMoreDetailFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingPriceFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingTagFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingUnitFragment;
import com.landanex.aimi.module.setting.store.activity.CloudShopInfoActivity;
import com.landanex.aimi.module.setting.store.activity.CloudShopNotificationActivity;
import com.landanex.aimi.module.setting.store.activity.CloudStorePayTypeSettingsActivity;
import com.landanex.aimi.module.setting.store.activity.CustomerSettingActivity;
import com.landanex.aimi.module.setting.store.activity.DistributionModeActivity;
import com.landanex.aimi.module.setting.store.activity.FreightSettingsActivity;
import com.landanex.aimi.module.setting.store.activity.SalesSettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 新手引导
 * </pre>
 */

public class NewBieGuideFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.is_pop_up_cb)
    CheckBox mIsPopUpCb;//是否弹出引导
    @BindView(R.id.guide_rv)
    RecyclerView mGuideRv;

    /**
     * Created with no rows in initAdapter; rows arrive only through setNewData in loadData.
     */
    private NewbieGuideAdapter mAdapter;
    /**
     * Flat row list, rebuilt on each guide reply as a header row per group followed by that
     * group's items.
     */
    private List<GuideSectionEntity> mSectionList = new ArrayList<>();

    /**
     * Taken from yunsp_info; every 5.x click case needs its id and does nothing while this is
     * null.
     */
    private CloudStoreListResEntity.DataBean mCloudShopEntity;
    private GoodsTplEntity mGoodsTplEntity;//商品模版实体类
    private ProjectSettingTpl_dataEntity mProTplEntity;//项目模版实体类

    /**
     * Last parsed guide payload; it is read only inside loadData.
     */
    private GuideEntity.DataBean mDataBean;

    /**
     * Written by the check box listener before each save request, and also written by loadData.
     */
    private String mIsOpenGuide;//是否是开启了新手引导-1不开启，2开始
    /**
     * Set through setComeFrom; only the value "setting_come" makes the back action finish the
     * activity instead of popping this fragment.
     */
    private String mComeFrom;//来自哪里

    /**
     * Arguments are an empty Bundle, so callers that want the settings back behaviour call
     * setComeFrom on the returned instance.
     */
    public static NewBieGuideFragment newInstance() {
        Bundle args = new Bundle();
        NewBieGuideFragment fragment = new NewBieGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_newbie_guide_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Fills the @BindView fields from rootView; initAdapter uses mGuideRv, so binding has to
        // come first.
        bindView(rootView);

        initAdapter();
    }

    private void initAdapter() {
        // A null list is passed, so the list starts with no rows until loadData supplies them.
        mAdapter = new NewbieGuideAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGuideRv, false, mAdapter);
        // Item animations are off, so replacing the whole row list in loadData redraws without
        // animating each row.
        mGuideRv.setItemAnimator(null);
    }

    /**
     * Nothing is loaded here; the guide request waits for onLazyInitView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Sends the guide list request when lazy init runs; the reply is handled by the
        // REQUEST_NO_DATA_TYPE branch of loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.getGuideList(), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        //是否弹出引导
        mIsPopUpCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked maps to "2" and unchecked to "1". Every change sends that value with request
            // type 7, including a change made by setChecked in loadData once this listener is
            // attached.
            if (isChecked) {
                //选为2
                mIsOpenGuide = "2";
            } else {
                mIsOpenGuide = "1";
            }
            mPresenter.executePostUrl(mActivity, UrlConstants.guideSave(mIsOpenGuide), 7);
        });
        // Header rows have a null t and are ignored. Content rows dispatch on link_app; for
        // example, a row with "2.30" opens the price fragment with the project template's pricec
        // and id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GuideSectionEntity item = (GuideSectionEntity) adapter.getData().get(position);
            if (item.t != null) {
                // One Intent is shared by whichever case launches an activity by class.
                Intent intent = new Intent();
                // Only the cost (1.40) and brand (1.50) cases pass this request entity on.
                GoodsSettingReqEntity entity = new GoodsSettingReqEntity();
                // The template id is copied here for every click when gd_tpl has been loaded.
                if (mGoodsTplEntity != null) {
                    entity.setId(mGoodsTplEntity.getId());//模版id
                }
                switch (item.t.getLink_app()) {
                    //商品
                    case "1.10":
                        intent.setClass(mActivity, SettingGoodsSettingActivity.class);
                        mActivity.startActivity(intent);
                        break;
                    case "1.20":
                        // The goods cases that read mGoodsTplEntity do nothing until gd_tpl has
                        // arrived.
                        if (mGoodsTplEntity != null) {
                            SettingGoodsSpecSetActivity2.startResult(mActivity, mGoodsTplEntity.getSpec());
                        }
                        break;
                    case "1.30":
                        if (mGoodsTplEntity != null) {
                            SettingGoodsUnitSettingActivity.startResult(mActivity, mGoodsTplEntity.getUnit());
                        }
                        break;
                    case "1.90":
                        if (mGoodsTplEntity != null) {
                            SettingGoodsPriceSettingActivity.startResult(mActivity, mGoodsTplEntity.getPrice_quote_type(), mGoodsTplEntity.getId());
                        }
                        break;
                    case "1.40":
                        if (mGoodsTplEntity != null) {
                            SettingGoodsCostSettingActivity.startResult(mActivity, mGoodsTplEntity.getCost_quote_type(), mGoodsTplEntity.getCost(), entity);
                        }
                        break;
                    case "1.50":
                        // Runs even while mGoodsTplEntity is null, in which case the entity goes
                        // out without an id.
                        SettingGoodsBrandsSettingActivity.startResult(mActivity, entity);
                        break;
                    case "1.60":
                        intent.setClass(mActivity, SettingGoodsClassifySettingActivity.class);
                        mActivity.startActivity(intent);
                        break;
                    case "1.70":
                        SettingGoodsTagActivity.start(mActivity);
                        break;
                    case "1.80":
                        intent.setClass(mActivity, SettingGoodsMorePropertyActivity.class);
                        mActivity.startActivity(intent);
                        break;
                    //项目
                    case "2.10":
                        // Codes 2.10 and 2.40 open the same activity.
                        ProjectTplSettingActivity.start(mActivity);
                        break;
                    case "2.20":
                        // Fragment targets go through start instead of launching an activity; the
                        // ones without arguments never wait for yy_tpl.
                        start(ProjectTplSettingUnitFragment.newInstance());
                        break;
                    case "2.30":
                        // The project cases that take arguments read mProTplEntity, so they do
                        // nothing until yy_tpl has arrived.
                        if (mProTplEntity != null) {
                            start(ProjectTplSettingPriceFragment.newInstance(mProTplEntity.getPricec(), mProTplEntity.getId()));
                        }
                        break;
                    case "2.40":
                        ProjectTplSettingActivity.start(mActivity);
                        break;
                    case "2.50":
                        if (mProTplEntity != null) {
                            start(ProjectTplSettingBrandFragment.newInstance(mProTplEntity.getBrand(), mProTplEntity.getBrand_m(), mProTplEntity.getId()));
                        }
                        break;
                    case "2.60":
                        start(ProjectTplSettingClassifyFragment.newInstance());
                        break;
                    case "2.70":
                        if (mProTplEntity != null) {
                            start(ProjectTplSettingTagFragment.newInstance(mProTplEntity.getTag(), mProTplEntity.getId()));
                        }
                        break;
                    case "2.80":
                        start(ProjectTplSettingMoreDetailFragment.newInstance());
                        break;
                    //会员
                    case "3.10":
                        intent.setClass(mActivity, MemberManageActivity.class);
                        mActivity.startActivity(intent);
                        break;
                    //收银
                    case "4.10":
                        // Collection way and delivery way lists open as fragments with no
                        // arguments.
                        start(GatheringWayListFragment.newInstance());
                        break;
                    case "4.20":
                        start(DeliveryWayListFragment.newInstance());
                        break;
                    //云商店
                    case "5.10":
                        // Each cloud shop target needs the shop id, so each is skipped while
                        // yunsp_info has not arrived.
                        if (mCloudShopEntity != null) {
                            CloudShopInfoActivity.start(mActivity, mCloudShopEntity.getId());
                        }
                        break;
                    case "5.20":
                        if (mCloudShopEntity != null) {
                            CloudShopNotificationActivity.start(mActivity, mCloudShopEntity.getId());
                        }
                        break;
                    case "5.30":
                        if (mCloudShopEntity != null) {
                            CustomerSettingActivity.start(mActivity, mCloudShopEntity.getId());
                        }
                        break;
                    case "5.40":
                        if (mCloudShopEntity != null) {
                            intent.setClass(mActivity, SalesSettingActivity.class);
                            // These three activities receive the shop id under the extra key
                            // "cloud_store_id" instead of through a start helper.
                            intent.putExtra("cloud_store_id", mCloudShopEntity.getId());
                            mActivity.startActivity(intent);
                        }
                        break;
                    case "5.50":
                        if (mCloudShopEntity != null) {
                            CloudStorePayTypeSettingsActivity.start(mActivity, mCloudShopEntity.getId());
                        }
                        break;
                    case "5.60":
                        if (mCloudShopEntity != null) {
                            intent.setClass(mActivity, DistributionModeActivity.class);
                            intent.putExtra("cloud_store_id", mCloudShopEntity.getId());
                            mActivity.startActivity(intent);
                        }
                        break;
                    case "5.70":
                        if (mCloudShopEntity != null) {
                            intent.setClass(mActivity, FreightSettingsActivity.class);
                            intent.putExtra("cloud_store_id", mCloudShopEntity.getId());
                            mActivity.startActivity(intent);
                        }
                        break;
                    // Codes not listed above do nothing.
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.title_right_tv})
    public void onViewClicked(View view) {
        // The back arrow and the title text share one action.
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                // A come-from value that is null, empty or anything but "setting_come" posts an
                // event for the home page and pops this fragment; "setting_come" finishes the host
                // activity instead.
                if (TextUtils.isEmpty(mComeFrom) || !"setting_come".equals(mComeFrom)) {
                    mPresenter.mRxManager.post("notify_home_page_show_guide_page", "");
                    pop();
                } else {
                    mActivity.finish();
                }
                break;
            case R.id.title_right_tv:
                // The right-hand title text opens the help screen.
                HelpActivity.start(mActivity);
                break;
        }
    }

    /**
     * Replies with no data are ignored here.
     */
    @Override
    public void loadNoData(Object data) {
    }

    @Override
    public void loadData(Object object) {
        // Anything that is not a BaseEntity is dropped.
        if (!(object instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) object;
        // Replies are told apart by the type values used with the two requests:
        // REQUEST_NO_DATA_TYPE for the guide list and 7 for the guide save.
        if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
            GuideEntity resEntity = (GuideEntity) mPresenter.toBean(GuideEntity.class, (BaseEntity) object);
            // A reply with null data changes nothing, including the rows already shown.
            if (resEntity.getData() != null) {
                mDataBean = resEntity.getData();
                // Each cached entity is overwritten only when present, so a later reply that lacks
                // it keeps the earlier value.
                if (mDataBean.getGd_tpl() != null) {
                    mGoodsTplEntity = mDataBean.getGd_tpl();
                }
                if (mDataBean.getYy_tpl() != null) {
                    mProTplEntity = mDataBean.getYy_tpl();
                }
                if (mDataBean.getYunsp_info() != null) {
                    mCloudShopEntity = mDataBean.getYunsp_info();
                }
                // An isguide value of "1" unchecks the box and "2" checks it; any other value
                // leaves the box and mIsOpenGuide as they were. If setChecked changes the state
                // while the listener is attached, the listener then rewrites mIsOpenGuide.
                if (mDataBean.getIsguide().equals("1")) {//1不启用
                    mIsPopUpCb.setChecked(false);
                    mIsOpenGuide = "2";
                } else if (mDataBean.getIsguide().equals("2")) {
                    mIsPopUpCb.setChecked(true);
                    mIsOpenGuide = "1";
                }
                // Example: groups A with two items and B with none give the rows A header, A item,
                // A item, B header. Clicking position 3 hits B's header and does nothing.
                if (mDataBean.getGuid_ls() != null && mDataBean.getGuid_ls().size() > 0) {
                    // Cleared first so that a repeated reply replaces the rows instead of
                    // appending to them.
                    mSectionList.clear();
                    for (int i = 0; i < mDataBean.getGuid_ls().size(); i++) {
                        GuideEntity.DataBean.GuidLsBean guidlsEntity = mDataBean.getGuid_ls().get(i);
                        // A null group is skipped entirely, header included, while items inside a
                        // group are added without a null check.
                        if (guidlsEntity != null) {
                            mSectionList.add(new GuideSectionEntity(true, guidlsEntity.getTitle()));
                            if (guidlsEntity.getLs() != null && guidlsEntity.getLs().size() > 0) {
                                for (int j = 0; j < guidlsEntity.getLs().size(); j++) {
                                    GuideEntity.DataBean.GuidLsBean.LsBean  lsEntity = guidlsEntity.getLs().get(j);
                                    mSectionList.add(new GuideSectionEntity(lsEntity));
                                }
                            }
                        }
                    }
                    mAdapter.setNewData(mSectionList);
                } else {
                    // An empty or missing group list sets the adapter's empty view and asks for a
                    // redraw.
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (entity.getType() == 7) {//是否弹出引导
            // The save reply's message is shown as a success toast only when it is non-empty.
            if (!TextUtils.isEmpty(((BaseEntity) object).getMsg()))
                ToastUtil.success(((BaseEntity) object).getMsg());
        }
    }

    /**
     * Affects only back actions taken after the call; "setting_come" selects finish over pop.
     */
    public void setComeFrom(String mComeFrom) {
        this.mComeFrom = mComeFrom;
    }
}
