/*
 * Builds an editable overview dashboard. One POST fetches a payload holding company header info, a
 * list of common-use cards, quick-navigation tabs that each carry their own cards, recommendation
 * tabs that each carry entries, and a list of cloud shops. The response comes back through
 * loadData, which fills five adapters and keeps copies in the all* lists that the picker screens
 * receive. A single isEditing flag is turned on by the title edit icon and turned off once a save
 * response arrives; it gates drag reordering, the card size dialog and the visibility of the add
 * and set controls. Picker fragments return edited lists through onFragmentResult, keyed by
 * request codes 100 to 400, and the Done button posts the adapters' current lists back.
 */
package com.landanex.aimi.module.sale.fragment.overview;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.overview.OvSaveInfoReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.overview.OvInfoResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectSettingTpl_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.HelpActivity;
import com.landanex.aimi.module.appointment.activity.SaleAllCustomerFollowNoteActivity;
import com.landanex.aimi.module.basesetting.activity.CompanyInfoPreViewActivity;
import com.landanex.aimi.module.basesetting.activity.SettingCompanyInfoActivity;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter4;
import com.landanex.aimi.module.common.fragment.CommonCustomerTagActivity;
import com.landanex.aimi.module.guide.fragment.NewBieGuideFragment;
import com.landanex.aimi.module.marketing.fragment.distribution.MarketingDistributionWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.flashkill.MarketingFlashKillWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.integral.MarketingIntegralWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.memberlevel.MarketingMemberLevelListFragment;
import com.landanex.aimi.module.marketing.fragment.recharge_polite.MarRechargeWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.scanorder.MarketingScanOrderListFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.sms.MarketingSmsMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarketingSpellGroupWithVpFragment;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.CustomerCatListActivity;
import com.landanex.aimi.module.sale.activity.distribution.SaleAllCustomerDistributionNoteVpActivity;
import com.landanex.aimi.module.sale.adapter.overview.OvNavCardAdapter;
import com.landanex.aimi.module.setting.activity.CloudStoreListActivity;
import com.landanex.aimi.module.setting.activity.CustomerSettingActivity;
import com.landanex.aimi.module.setting.activity.PreAppointmentSettingActivity;
import com.landanex.aimi.module.setting.activity.ProcurementSettingActivity;
import com.landanex.aimi.module.setting.activity.ProviderSettingActivity;
import com.landanex.aimi.module.setting.activity.SettingGoodsSettingActivity;
import com.landanex.aimi.module.setting.activity.SettingSaleSettingActivity;
import com.landanex.aimi.module.setting.activity.ShopManagerActivity;
import com.landanex.aimi.module.setting.activity.WarehouseSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsAddOrEditBrandsActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsClassifySettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsPriceSettingActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsSpecSetActivity2;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsTagActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsUnitSettingActivity;
import com.landanex.aimi.module.setting.project_setting.ProjectTplSettingActivity;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingClassifyFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingEditBrandFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingPriceFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingTagFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingUnitFragment;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingValidDateFragment;
import com.landanex.aimi.module.setting.store.activity.CloudShopBannerActivity;
import com.landanex.aimi.module.setting.store.activity.CloudShopDecorationActivity;
import com.landanex.aimi.module.setting.store.activity.CloudShopInfoActivity;
import com.landanex.aimi.module.setting.store.activity.CloudShopNotificationActivity;
import com.landanex.aimi.module.setting.store.activity.CloudStoreCodeActivity;
import com.landanex.aimi.module.setting.store.activity.CloudStoreNoticeActivity;
import com.landanex.aimi.module.setting.store.activity.CloudStorePayTypeSettingsActivity;
import com.landanex.aimi.module.setting.store.activity.DistributionModeActivity;
import com.landanex.aimi.module.setting.store.activity.FreightSettingsActivity;
import com.landanex.aimi.module.setting.store.activity.SalesSettingActivity;
import com.landanex.aimi.module.warehouse.fragment.provider.SelectProviderTypeFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.FitTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OvMainFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Company logo, loaded as a circular image from the cp_info logo value in setCpInfo.
     */
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Header texts filled by setCpInfo from cp_info. tvTime stays blank when no end time is given,
     * and tvRenew through tvQrcode take the second to fifth title fields in order.
     */
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    /**
     * Besides showing a title field, tvDecorate, tvTemplate and tvQrcode are click targets in
     * onClick. They open the cloud-shop chooser with the action codes -1, -2 and -3.
     */
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
    @BindView(R.id.tv_template)
    TextView tvTemplate;
    @BindView(R.id.tv_qrcode)
    TextView tvQrcode;
    /**
     * Edit-mode button for the common-use cards. setViewIsShow shows it only while isEditing, and
     * tapping it opens SetNavCardFragment with request code 100.
     */
    @BindView(R.id.ll_add_use)
    LinearLayout llAddUse;
    /**
     * Common-use card list, set up by initAdapter with a count of 2. useItemTouchHelper attaches
     * to it for long-press drag while editing.
     */
    @BindView(R.id.rv_use)
    RecyclerView rvUse;
    /**
     * Edit-mode button for the cards of the shown quick-navigation tab. It is visible only while
     * editing and only when at least one ksdh_ls tab has status "1". It opens the card picker with
     * request code 300.
     */
    @BindView(R.id.ll_add_nav_data)
    LinearLayout llAddNavData;
    /**
     * Horizontal strip of quick-navigation tabs; tapping one replaces the cards in rvNavData
     * through showNavCardByTab.
     */
    @BindView(R.id.rv_nav)
    RecyclerView rvNav;
    /**
     * Cards of the currently shown quick-navigation tab, reorderable by long-press drag while
     * editing.
     */
    @BindView(R.id.rv_nav_data)
    RecyclerView rvNavData;
    /**
     * Title bar views. The left icon is reused as a menu trigger, the right icon enters edit mode,
     * and the right text acts as the Done button that saves.
     */
    @BindView(R.id.title_return_iv)
    ImageView ivReturn;
    @BindView(R.id.title_content_tv)
    TextView tvReturn;
    @BindView(R.id.title_right_iv)
    ImageView ivEdit;
    @BindView(R.id.title_right_tv)
    FitTextView tvFinish;

    /**
     * Opens the quick-navigation tab picker (request 200). It is shown only while editing and only
     * when ksdh_ls is non-empty.
     */
    @BindView(R.id.iv_nav_set)
    ImageView ivNavSet;
    /**
     * Opens the recommendation tab picker (request 400). It is shown only while editing and only
     * when wztj_ls is non-empty.
     */
    @BindView(R.id.iv_recommend_nav_set)
    ImageView ivRecommendNavSet;
    /**
     * Horizontal recommendation tabs, with the vertical list of the shown tab's entries below
     * them. Entries open HelpActivity when tapped outside edit mode.
     */
    @BindView(R.id.rv_recommend_nav)
    RecyclerView rvRecommendNav;
    @BindView(R.id.rv_recommend_nav_data)
    RecyclerView rvRecommendNavData;


    /**
     * Value of the is_guide argument. Only the exact string "1" pushes NewBieGuideFragment on top
     * of this screen during initData.
     */
    private String mIsGuide;

    /**
     * Copy of the server's cy_ls, refreshed only in loadData and handed to SetNavCardFragment as
     * the full set to choose from.
     */
    private List<OvInfoResEntity.CardBean> allUseCardLs = new ArrayList<>();
    /**
     * Copy of the server's ksdh_ls tabs, passed to SetNavTabFragment with request code 200.
     */
    private List<OvInfoResEntity.NavLsBean> allNavTabLs = new ArrayList<>();
    /**
     * Cards of whichever quick-navigation tab showNavCardByTab last displayed. It is cleared and
     * refilled on every tab switch and passed to the card picker with request code 300.
     */
    private List<OvInfoResEntity.CardBean> allNavCardLs = new ArrayList<>();
    /**
     * Copy of the server's wztj_ls tabs, passed to SetNavTabFragment with request code 400.
     */
    private List<OvInfoResEntity.NavLsBean> allRecomTabLs = new ArrayList<>();
    /**
     * Adapters are created with null data in initAdapter and receive lists through setNewData. The
     * Done button reads their getData lists when saving.
     */
    private OvNavCardAdapter useCardAdapter;
    private CommonTxtAdapter4 navTabAdapter;
    private OvNavCardAdapter navCardAdapter;
    private CommonTxtAdapter4 recomTabAdapter;
    private CommonTxtAdapter4 recomCardAdapter;
    /**
     * Fixed choices for the card dialog. Ids "1" to "3" become the card's type, labelled small,
     * medium and large, while "-1" marks the card with status "2".
     */
    private List<ScreenEntity> setCardLs;
    /**
     * Cloud shops offered by the chooser dialog, rebuilt from yd_ls in loadData with entries whose
     * id is empty or "0" left out. The chosen id is forwarded to the screen that opens.
     */
    private List<ScreenEntity> mCloudShopLs = new ArrayList<>();
    /**
     * True between tapping the edit icon and receiving the save response. The drag callbacks, the
     * card click listeners and setViewIsShow all read it.
     */
    private boolean isEditing;
    /**
     * Last payload from the overview request. It is null until the first response, and while null
     * setViewIsShow hides both set icons.
     */
    private OvInfoResEntity.DataBean dataBean;
    /**
     * Title of the last displayed quick-navigation tab, used as the heading of the card picker. It
     * is null until a tab is shown.
     */
    private String currentNavTabName;

    /**
     * Creates the fragment with an empty arguments bundle, so getString("is_guide") yields null
     * and no guide opens.
     */
    public static OvMainFragment newInstance() {
        Bundle args = new Bundle();
        OvMainFragment fragment = new OvMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores is_guide in the arguments; initData opens the newbie guide only when it equals "1".
     */
    public static OvMainFragment newInstance(String is_guide) {
        Bundle args = new Bundle();
        OvMainFragment fragment = new OvMainFragment();
        args.putString("is_guide", is_guide);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // Layout resource for this fragment; every id bound above must exist in it.
        return R.layout.fragment_ov_main;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // initData and initListener dereference the bound fields, so they rely on this binding
        // having happened.
        bindView(view);
    }

    /**
     * Order matters here. The title bar is set up first. Edit mode is forced off, and
     * setViewIsShow hides the edit controls while dataBean is still null. The size options and the
     * empty adapters are then created before getInfo sends the request, because loadData writes
     * into those adapters.
     */
    @Override
    public void initData() {

        // The left title icon is swapped for a menu icon and handed to the inherited
        // initLeftTopMenuNav. The title reads 概览 (overview) and the right text reads 完成 (done).
        ivReturn.setImageResource(R.mipmap.home_more_list);
        initLeftTopMenuNav(ivReturn);
        tvReturn.setText("概览");
        ivEdit.setImageResource(R.mipmap.edit_default);
        tvFinish.setText("完成");
        tvFinish.setTextColor(getResources().getColor(R.color.black_333333));
        // Both factory methods set an arguments bundle, so getArguments is non-null when the
        // fragment is created through them.
        mIsGuide = getArguments().getString("is_guide");
        if (!TextUtils.isEmpty(mIsGuide) && mIsGuide.equals("1")) {
            startBrotherFragment(NewBieGuideFragment.newInstance());
        }
        isEditing = false;
        setViewIsShow();

        initSetCardLs();
        initAdapter();
        getInfo();
    }

    /**
     * Public wrapper that pushes a fragment through the inherited start call; the newbie guide is
     * opened through it.
     */
    public void startBrotherFragment(MySupportFragment fragment) {
        start(fragment);
    }

    /**
     * Syncs control visibility with isEditing. In edit mode it shows Done and the common-use add
     * button, and derives the two set icons and the quick-navigation add button from dataBean.
     * Otherwise it shows only the edit icon and hides every edit control.
     */
    private void setViewIsShow() {
        if (isEditing) {
            ivEdit.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            llAddUse.setVisibility(View.VISIBLE);
            // The quick-navigation set icon needs a non-empty ksdh_ls. When it is present, the add
            // button also depends on a status-1 tab; otherwise the button is hidden together with
            // the icon.
            if (dataBean != null && dataBean.getMenu_info2() != null && dataBean.getMenu_info2().getKsdh_ls() != null &&
                    dataBean.getMenu_info2().getKsdh_ls().size() > 0) {
                ivNavSet.setVisibility(View.VISIBLE);
                setAddNavBtnIsShow(dataBean.getMenu_info2().getKsdh_ls());
            } else {
                ivNavSet.setVisibility(View.GONE);
                llAddNavData.setVisibility(View.GONE);
            }
            // The recommendation set icon follows the same non-empty rule on wztj_ls;
            // recommendation entries have no add button.
            if (dataBean != null && dataBean.getMenu_info2() != null && dataBean.getMenu_info2().getWztj_ls() != null &&
                    dataBean.getMenu_info2().getWztj_ls().size() > 0) {
                ivRecommendNavSet.setVisibility(View.VISIBLE);
            } else {
                ivRecommendNavSet.setVisibility(View.GONE);
            }
        } else {
            ivEdit.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.GONE);
            llAddUse.setVisibility(View.GONE);
            llAddNavData.setVisibility(View.GONE);
            ivNavSet.setVisibility(View.GONE);
            ivRecommendNavSet.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the quick-navigation add button when any tab's status, after Global.subZeroAndDot,
     * equals "1". Example: statuses "0" and "1" stop the loop at the second tab, so isHide becomes
     * false and the button shows if editing. When a match exists but isEditing is false, the
     * current visibility is left as is. An empty list hides the button.
     */
    private void setAddNavBtnIsShow(List<OvInfoResEntity.NavLsBean> data) {
        boolean isHide = true;
        for (OvInfoResEntity.NavLsBean item : data) {
            if (TextUtils.equals(Global.subZeroAndDot(item.getStatus()), "1")) {
                isHide = false;
                break;
            }
        }
        if (isHide) {
            llAddNavData.setVisibility(View.GONE);
        } else {
            if (isEditing) {
                llAddNavData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilt on each initData; the insertion order is the row order in the dialog.
     */
    private void initSetCardLs() {
        setCardLs = new ArrayList<>();
        setCardLs.add(new ScreenEntity("1", "小"));
        setCardLs.add(new ScreenEntity("2", "中"));
        setCardLs.add(new ScreenEntity("3", "大"));
        setCardLs.add(new ScreenEntity("-1", "移除"));
    }

    /**
     * Both card lists use the SV setup with a count of 2. The two tab strips use the horizontal
     * setup and the recommendation entries the vertical one. The three content lists get a fixed
     * size and disabled nested scrolling, so they take no part in nested scrolling with the
     * enclosing layout.
     */
    private void initAdapter() {
        useCardAdapter = new OvNavCardAdapter(null);
        RecyclerViewHelper.initRecyclerViewSV(mActivity, rvUse, useCardAdapter, 2);
        rvUse.setHasFixedSize(true);
        rvUse.setNestedScrollingEnabled(false);
        navTabAdapter = new CommonTxtAdapter4(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvNav, navTabAdapter);
        navCardAdapter = new OvNavCardAdapter(null);
        RecyclerViewHelper.initRecyclerViewSV(mActivity, rvNavData, navCardAdapter, 2);
        rvNavData.setHasFixedSize(true);
        rvNavData.setNestedScrollingEnabled(false);

        recomTabAdapter = new CommonTxtAdapter4(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvRecommendNav, recomTabAdapter);
        recomCardAdapter = new CommonTxtAdapter4(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvRecommendNavData, recomCardAdapter);
        rvRecommendNavData.setHasFixedSize(true);
        rvRecommendNavData.setNestedScrollingEnabled(false);
    }

    private void getInfo() {
        // Requests the overview payload by POST; 3000 is the type that loadData matches to parse
        // it. It is called from initData and again after a save succeeds.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_ov_info(), 3000);
    }

    /**
     * Drag handler for the common-use cards. Drag is allowed in all four directions with no swipe,
     * but isLongPressDragEnabled returns false outside edit mode, so a drag can only begin while
     * editing.
     */
    private ItemTouchHelper useItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // 将拖拽的方向设置为多方向拖动
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//如果设置成0就等于没有实现拖拽功能
            // 判断是否是编辑状态
            if (isEditing) {
                // Dims the item to 0.7 opacity while editing; clearView sets the opacity back to 1
                // when the interaction ends.
                viewHolder.itemView.setAlpha(0.7f);
            }
            // Swipe flags are 0, so the helper never starts a swipe and onSwiped stays unused.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Moves one item from fromPos to toPos by successive adjacent swaps, which shifts the
            // items in between by one place and matches notifyItemMoved. Example: moving index 1
            // to 4 in [a,b,c,d,e] swaps (1,2), (2,3), (3,4) and yields [a,c,d,e,b]. Any exception
            // is printed and ignored, and true is returned in every case.
            try {
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(useCardAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(useCardAdapter.getData(), i, i - 1);
                    }
                }
                useCardAdapter.notifyItemMoved(fromPos, toPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        // Gates long-press drag on isEditing. The flag is read on each long press, so toggling
        // edit mode needs no re-attachment of the helper.
        @Override
        public boolean isLongPressDragEnabled() {
            // 长按选择item的ViewHolder
            if (isEditing) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        // Runs when a drag ends or is cancelled, and restores the full opacity before the default
        // cleanup.
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setAlpha(1f);
            super.clearView(recyclerView, viewHolder);
        }

        // Drawing and animation timing keep their default behaviour; these overrides only
        // delegate.
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }
    });

    /**
     * Same drag behaviour as useItemTouchHelper, but it works on the list held by navCardAdapter
     * and is attached to rvNavData. It reorders only the cards of the currently shown
     * quick-navigation tab.
     */
    private ItemTouchHelper navCardItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // 将拖拽的方向设置为多方向拖动
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//如果设置成0就等于没有实现拖拽功能
            // 判断是否是编辑状态
            if (isEditing) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            try {
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                // Same adjacent-swap scheme as the common-use handler. Moving index 3 to 0 swaps
                // (3,2), (2,1), (1,0), which pulls the item to the front and shifts the others
                // down one place.
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(navCardAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(navCardAdapter.getData(), i, i - 1);
                    }
                }
                navCardAdapter.notifyItemMoved(fromPos, toPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 长按选择item的ViewHolder
            if (isEditing) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setAlpha(1f);
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }
    });

    /**
     * Attaches the drag helpers and the click handlers, and needs the adapters from initAdapter to
     * exist. Card taps branch on isEditing: in edit mode they open the size dialog, otherwise they
     * navigate.
     */
    @Override
    public void initListener() {
        useItemTouchHelper.attachToRecyclerView(rvUse);
        navCardItemTouchHelper.attachToRecyclerView(rvNavData);
        useCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is captured here, so the dialog callback edits this exact card object when
            // confirmed.
            OvInfoResEntity.CardBean item = (OvInfoResEntity.CardBean) adapter.getData().get(position);
            if (isEditing) {
                DialogUtils.showListSingleChoiceDialog3(mActivity, "设置卡片", setCardLs, new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        // Choosing remove ("-1") sets status "2" and leaves the card in the list,
                        // so it is sent with that status on save. Any size choice writes "1", "2"
                        // or "3" into its type.
                        if (TextUtils.equals(id, "-1")) {
                            item.setStatus("2");
                        } else {
                            item.setType(id);
                        }
                        // Rebinds the whole list so the changed type or status is shown.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
            } else {
                useCardJumpTo(item);
            }
        });
        // Tab taps work in and out of edit mode. They only switch which tab's cards are displayed
        // and do not change any tab's status.
        navTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            OvInfoResEntity.NavLsBean item = (OvInfoResEntity.NavLsBean) adapter.getData().get(position);
            showNavCardByTab(item);
        });
        navCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            OvInfoResEntity.CardBean item = (OvInfoResEntity.CardBean) adapter.getData().get(position);
            // Same dialog flow as the common-use cards. Outside edit mode, quickNavJumpTo routes
            // the card by its togo code.
            if (isEditing) {
                DialogUtils.showListSingleChoiceDialog3(mActivity, "设置卡片", setCardLs, new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        if (TextUtils.equals(id, "-1")) {
                            item.setStatus("2");
                        } else {
                            item.setType(id);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
            } else {
                quickNavJumpTo(item);
            }
        });
        // Switches the recommendation entries to the tapped tab's list in either mode.
        recomTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OvInfoResEntity.NavLsBean item = (OvInfoResEntity.NavLsBean) adapter.getData().get(position);
                showRecomCardByTab(item);
            }
        });
        // Entries open HelpActivity with their id and the value 1, but only outside edit mode;
        // taps while editing do nothing.
        recomCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OvInfoResEntity.CardBean item = (OvInfoResEntity.CardBean) adapter.getData().get(position);
                if (!isEditing) {
                    HelpActivity.start2(mActivity, item.getId(), 1);
                }
            }
        });
    }

    /**
     * Routes a common-use card to SaleHomeActivity, passing a section title and the togo code
     * itself. Titles: 销售 (sales) for 107, 111, 112, 117; 报表 (reports) for 109, 110; 预约
     * (appointment) for 113, 114, 118, 119; 库管 (stock keeping) for 115, 116, 121, 122; 采购
     * (purchasing) for 120. Any other code does nothing. getTogo must be non-null, since a switch
     * on a null String throws NullPointerException.
     */
    private void useCardJumpTo(OvInfoResEntity.CardBean item) {
        switch (item.getTogo()) {
            case "107":
                SaleHomeActivity.start(mActivity, "销售", "107");
                break;
            case "109":
                SaleHomeActivity.start(mActivity, "报表", "109");
                break;
            case "110":
                SaleHomeActivity.start(mActivity, "报表", "110");
                break;
            case "111":
                SaleHomeActivity.start(mActivity, "销售", "111");
                break;
            case "112":
                SaleHomeActivity.start(mActivity, "销售", "112");
                break;
            case "113":
                SaleHomeActivity.start(mActivity, "预约", "113");
                break;
            case "114":
                SaleHomeActivity.start(mActivity, "预约", "114");
                break;
            case "115":
                SaleHomeActivity.start(mActivity, "库管", "115");
                break;
            case "116":
                SaleHomeActivity.start(mActivity, "库管", "116");
                break;
            case "117":
                SaleHomeActivity.start(mActivity, "销售", "117");
                break;
            case "118":
                SaleHomeActivity.start(mActivity, "预约", "118");
                break;
            case "119":
                SaleHomeActivity.start(mActivity, "预约", "119");
                break;
            case "120":
                SaleHomeActivity.start(mActivity, "采购", "120");
                break;
            case "121":
                SaleHomeActivity.start(mActivity, "库管", "121");
                break;
            case "122":
                SaleHomeActivity.start(mActivity, "库管", "122");
                break;
        }
    }

    /**
     * Routes a quick-navigation card by its togo code. Codes 127 to 135 open the cloud-shop
     * chooser and open their screen only after a shop is picked. Codes 136, 141, 148, 149, 152 and
     * 160 open SaleHomeActivity with a named view key instead of a numeric code. Other codes start
     * an activity or push a fragment through the inherited start call, and 163 first fetches data.
     * Codes with no case, such as 140, do nothing.
     */
    private void quickNavJumpTo(OvInfoResEntity.CardBean item) {
        switch (item.getTogo()) {
            case "100":
                SettingCompanyInfoActivity.start(mActivity);
                break;
            case "123":
                ShopManagerActivity.start(mActivity);
                break;
            case "124":
                WarehouseSettingActivity.start(mActivity);
                break;
            case "125":
                MemberManageActivity.start(mActivity);
                break;
            case "126":
                CloudStoreListActivity.start(mActivity);
                break;
            case "127":
                // Passes the same code on, so the chooser's callback can open the matching shop
                // screen.
                showCloudShopDialog("127");
                break;
            case "128":
                showCloudShopDialog("128");
                break;
            case "129":
                showCloudShopDialog("129");
                break;
            case "130":
                showCloudShopDialog("130");
                break;
            case "131":
                showCloudShopDialog("131");
                break;
            case "132":
                showCloudShopDialog("132");
                break;
            case "133":
                showCloudShopDialog("133");
                break;
            case "134":
                showCloudShopDialog("134");
                break;
            case "135":
                showCloudShopDialog("135");
                break;
            case "136":
                SaleHomeActivity.start(mActivity, "采购", "ov_main_provider");
                break;
            case "137":
                ProviderSettingActivity.start(mActivity);
                break;
            case "138":
                ProcurementSettingActivity.start(mActivity);
                break;
            case "139":
                // Fragment targets such as this one are pushed through the inherited start call
                // instead of launching an activity.
                start(SelectProviderTypeFragment.newInstance(""));
                break;
            case "141":
                SaleHomeActivity.start(mActivity, "销售", "ov_main_customer");
                break;
            case "143":
                CustomerSettingActivity.start(mActivity);
                break;
            case "144":
                SettingSaleSettingActivity.start(mActivity);
                break;
            case "145":
                PreAppointmentSettingActivity.start(mActivity);
                break;
            case "146":
                CustomerCatListActivity.start2(mActivity, "all", 1);
                break;
            case "147":
                CommonCustomerTagActivity.start(mActivity, null);
                break;
            case "148":
                SaleHomeActivity.start(mActivity, "销售", "level_view");
                break;
            case "149":
                SaleHomeActivity.start(mActivity, "销售", "integral_view");
                break;
            case "150":
                SaleAllCustomerFollowNoteActivity.start(mActivity);
                break;
            case "151":
                SaleAllCustomerDistributionNoteVpActivity.start(mActivity);
                break;
            case "152":
                SaleHomeActivity.start(mActivity, "销售", "ov_main_sale_goods");
                break;
            case "153":
                SettingGoodsClassifySettingActivity.start(mActivity);
                break;
            case "154":
                SettingGoodsAddOrEditBrandsActivity.startResult(mActivity, 100);
                break;
            case "155":
                SettingGoodsTagActivity.start(mActivity);
                break;
            case "156":
                SettingGoodsSettingActivity.start(mActivity);
                break;
            case "157":
                SettingGoodsSpecSetActivity2.start(mActivity, "", "");
                break;
            case "158":
                SettingGoodsUnitSettingActivity.start(mActivity, "");
                break;
            case "159":
                SettingGoodsPriceSettingActivity.start(mActivity, "", "", "", "");
                break;
            case "160":
                SaleHomeActivity.start(mActivity, "预约", "ov_main_pre_projects");
                break;
            case "161":
                start(ProjectTplSettingClassifyFragment.newInstance());
                break;
            case "162":
                start(ProjectTplSettingEditBrandFragment.newInstance(null));
                break;
            case "163":
                // Project tags need the template first. The request is tagged 1, and when it
                // arrives loadData opens ProjectTplSettingTagFragment with the template's tag and
                // id.
                mPresenter.executePostUrl(mActivity, UrlConstants.get_project_tpl(), 1);
                break;
            case "164":
                ProjectTplSettingActivity.start(mActivity);
                break;
            case "165":
                start(ProjectTplSettingValidDateFragment.newInstance("", ""));
                break;
            case "166":
                start(ProjectTplSettingUnitFragment.newInstance());
                break;
            case "167":
                start(ProjectTplSettingPriceFragment.newInstance("", ""));
                break;
            case "168":
                start(MarketingSmsMainWithVpFragment.newInstance());
                break;
            case "169":
                start(MarketingScanOrderListFragment.newInstance());
                break;
            case "170":
                start(MarketingVipSignInWithVpFragment.newInstance());
                break;
            case "171":
                start(MarketingFlashKillWithVpFragment.newInstance());
                break;
            case "172":
                start(MarketingSpellGroupWithVpFragment.newInstance());
                break;
            case "173":
                start(MarketingFlashSaleWithVpFragment.newInstance());
                break;
            case "174":
                start(MarketingDistributionWithVpFragment.newInstance());
                break;
            case "175":
                start(MarRechargeWithVpFragment.newInstance());
                break;
            case "176":
                start(MarketingMemberLevelListFragment.newInstance());
                break;
            case "177":
                start(MarketingIntegralWithVpFragment.newInstance());
                break;
        }
    }

    /**
     * Dispatches responses by type: 3000 is the overview payload, 1 is the project template
     * requested by togo 163, and 5 confirms a save. Other types and objects that are not
     * BaseEntity are ignored.
     */
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                // toBean converts the generic response into OvInfoResEntity before its data is
                // read.
                OvInfoResEntity resEntity = mPresenter.toBean(OvInfoResEntity.class, baseEntity);
                dataBean = resEntity.getData();
                if (dataBean != null) {
                    if (dataBean.getMenu_info2() != null) {
                        // Each section goes to its adapter first and is then copied into its all*
                        // list. Clearing before addAll keeps a refetch after a save from
                        // duplicating entries. addAll copies references, so the copies share their
                        // card and tab objects with the payload.
                        setCpInfo(dataBean.getMenu_info2().getCp_info());
                        setUseCard(dataBean.getMenu_info2().getCy_ls());
                        allUseCardLs.clear();
                        if (dataBean.getMenu_info2().getCy_ls() != null && dataBean.getMenu_info2().getCy_ls().size() > 0) {
                            allUseCardLs.addAll(dataBean.getMenu_info2().getCy_ls());
                        }
                        // When a tab has status "1", setNavTabAndCard also refills allNavCardLs
                        // and currentNavTabName through showNavCardByTab.
                        setNavTabAndCard(dataBean.getMenu_info2().getKsdh_ls());
                        allNavTabLs.clear();
                        if (dataBean.getMenu_info2().getKsdh_ls() != null && dataBean.getMenu_info2().getKsdh_ls().size() > 0) {
                            allNavTabLs.addAll(dataBean.getMenu_info2().getKsdh_ls());
                        }
                        setRecomTabAndCard(dataBean.getMenu_info2().getWztj_ls());
                        allRecomTabLs.clear();
                        if (dataBean.getMenu_info2().getWztj_ls() != null && dataBean.getMenu_info2().getWztj_ls().size() > 0) {
                            allRecomTabLs.addAll(dataBean.getMenu_info2().getWztj_ls());
                        }
                    }
                    // The cloud shop list is rebuilt only when yd_ls has entries; a missing or
                    // empty yd_ls leaves the previous shops in place. Example: ids "0", "12" and
                    // "" yield a single unselected chooser entry for "12".
                    if (dataBean.getYd_ls() != null && dataBean.getYd_ls().size() > 0) {
                        List<CloudShopEntity> cloudShopLs = dataBean.getYd_ls();
                        mCloudShopLs.clear();
                        for (int index = 0; index < cloudShopLs.size(); index++) {
                            ScreenEntity entity = new ScreenEntity();
                            if (!TextUtils.isEmpty(cloudShopLs.get(index).getId()) && !cloudShopLs.get(index).getId().equals("0")) {
                                entity.setName(cloudShopLs.get(index).getName());
                                entity.setId(cloudShopLs.get(index).getId());
                                entity.setSelected(false);
                                mCloudShopLs.add(entity);
                            }
                        }
                    }
                } else {
                    // Shown when the response carries no data object; the adapters keep their
                    // previous content.
                    ToastUtil.error("没有数据");
                }
            } else if (baseEntity.getType() == 1) {
                ProjectSettingTpl_resEntity entity = mPresenter.toBean(ProjectSettingTpl_resEntity.class, baseEntity);
                ProjectSettingTpl_dataEntity data = entity.getData().getTpl_info();
                // Only a non-empty tpl_info leads to the tag screen; otherwise nothing opens.
                if (CommonUtils.isNotEmptyObj(data)) {
                    start(ProjectTplSettingTagFragment.newInstance(data.getTag(), data.getId()));
                }
            }
            // A save response (type 5) leaves edit mode and refetches, so the screen shows what
            // the server stored instead of the local edits.
            if (baseEntity.getType() == 5) {
                isEditing = false;
                setViewIsShow();
                getInfo();
            }
        }
    }

    /**
     * Fills the header; a null cp_info leaves the previous header untouched. The expiry line reads
     * 到期时间： (expiry time) followed by endtime, or is blank when endtime is empty. GlideUtil loads
     * the logo as a circle.
     */
    private void setCpInfo(OvInfoResEntity.CpInfoBean cp_info) {
        if (cp_info != null) {
            GlideUtil.loadCircleImage(mActivity, cp_info.getLogo(), ivLogo);
            tvShop.setText(cp_info.getTitle());
            tvVersion.setText(cp_info.getV());
            tvTime.setText(CommonUtils.isEmpty(cp_info.getEndtime()) ? "" : "到期时间：" + cp_info.getEndtime());
            tvRenew.setText(cp_info.getTitle2());
            tvDecorate.setText(cp_info.getTitle3());
            tvTemplate.setText(cp_info.getTitle4());
            tvQrcode.setText(cp_info.getTitle5());
        }
    }

    /**
     * Gives each card its local icon from its togo code before handing the list to the adapter. A
     * null or empty list clears the grid.
     */
    private void setUseCard(List<OvInfoResEntity.CardBean> data) {
        if (data != null && data.size() > 0) {
            for (OvInfoResEntity.CardBean item : data) {
                setLocalIconToCard(item);
            }
            useCardAdapter.setNewData(data);
        } else {
            useCardAdapter.setNewData(null);
        }
    }

    /**
     * Shows every tab and selects the first one whose normalized status equals "1". Example:
     * statuses "0", "1", "1" give checkIndex 1, so the second tab's cards are shown. With no such
     * tab the card grid is cleared and the add button hidden; with no tabs at all both adapters
     * are cleared. The add button is made visible only while editing.
     */
    private void setNavTabAndCard(List<OvInfoResEntity.NavLsBean> data) {
        if (data != null && data.size() > 0) {
            navTabAdapter.setNewData(data);
            int checkIndex = -1;
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(Global.subZeroAndDot(data.get(i).getStatus()), "1")) {
                    checkIndex = i;
                    break;
                }
            }
            if (checkIndex == -1) {
                navCardAdapter.setNewData(null);
                llAddNavData.setVisibility(View.GONE);
            } else {
                showNavCardByTab(data.get(checkIndex));
                if (isEditing) {
                    llAddNavData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            navTabAdapter.setNewData(null);
            navCardAdapter.setNewData(null);
        }
    }

    /**
     * Records the tab's title for the picker heading and asks the tab adapter to mark this id as
     * checked, which is skipped for an empty id. It then copies the tab's cards into allNavCardLs,
     * gives them icons and shows them. A tab with no cards clears the grid and leaves allNavCardLs
     * empty. A null tab changes nothing.
     */
    private void showNavCardByTab(OvInfoResEntity.NavLsBean item) {
        if (item != null) {
            currentNavTabName = item.getTitle();
            if (CommonUtils.isNotEmptyStr(item.getId())) {
                navTabAdapter.notifyByCheckId(item.getId());
            }
            allNavCardLs.clear();
            if (item.getLs() != null && item.getLs().size() > 0) {
                allNavCardLs.addAll(item.getLs());
                for (OvInfoResEntity.CardBean card : item.getLs()) {
                    setLocalIconToCard(card);
                }
                navCardAdapter.setNewData(item.getLs());
            } else {
                navCardAdapter.setNewData(null);
            }
        }
    }

    /**
     * Same selection rule as setNavTabAndCard, applied to the recommendation tabs, with no icons,
     * no picker copy and no add button.
     */
    private void setRecomTabAndCard(List<OvInfoResEntity.NavLsBean> data) {
        if (data != null && data.size() > 0) {
            recomTabAdapter.setNewData(data);
            int checkIndex = -1;
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(Global.subZeroAndDot(data.get(i).getStatus()), "1")) {
                    checkIndex = i;
                    break;
                }
            }
            if (checkIndex == -1) {
                recomCardAdapter.setNewData(null);
            } else {
                showRecomCardByTab(data.get(checkIndex));
            }
        } else {
            recomTabAdapter.setNewData(null);
            recomCardAdapter.setNewData(null);
        }
    }

    /**
     * Marks the tab checked by id and shows its entries as they come; an empty entry list clears
     * the list. A null tab changes nothing.
     */
    private void showRecomCardByTab(OvInfoResEntity.NavLsBean item) {
        if (item != null) {
            if (CommonUtils.isNotEmptyStr(item.getId())) {
                recomTabAdapter.notifyByCheckId(item.getId());
            }
            if (item.getLs() != null && item.getLs().size() > 0) {
                recomCardAdapter.setNewData(item.getLs());
            } else {
                recomCardAdapter.setNewData(null);
            }
        }
    }

    /**
     * Icons are local drawable resources chosen by togo code and replace whatever icon the card
     * held. A code without a case leaves the icon as it was.
     */
    private void setLocalIconToCard(OvInfoResEntity.CardBean item) {
        switch (item.getTogo()) {
            case "100":
                item.setIcon(R.mipmap.ic_nav_company);
                break;
            case "107":
                item.setIcon(R.mipmap.ic_new_customer_count);//新增客户统计
                break;
            case "109":
                item.setIcon(R.mipmap.home_sales_n);
                break;
            case "110":
                item.setIcon(R.mipmap.ic_project_total);
                break;
            case "111":
                item.setIcon(R.mipmap.ic_to_sure_sale_order);
                break;
            case "112":
                item.setIcon(R.mipmap.ic_to_send_sale_order);
                break;
            case "113":
                item.setIcon(R.mipmap.ic_to_sure_project_order);
                break;
            case "114":
                item.setIcon(R.mipmap.ic_to_sure_appoint_order);
                break;
            case "115":
                item.setIcon(R.mipmap.ic_to_out_stock_order_manager);
                break;
            case "116":
                item.setIcon(R.mipmap.ic_to_in_stock_order_manager);
                break;
            case "117":
                item.setIcon(R.mipmap.tab_sale_order_n);
                break;
            case "118":
                item.setIcon(R.mipmap.ic_nav_appoint_open);
                break;
            case "119":
                item.setIcon(R.mipmap.ic_nav_appoint_set);
                break;
            case "120":
                item.setIcon(R.mipmap.home_stock_order_n);
                break;
            case "121":
                item.setIcon(R.mipmap.ic_build_in_stock_order);
                break;
            case "122":
                item.setIcon(R.mipmap.ic_build_out_stock_order);
                break;
            case "123":
                item.setIcon(R.mipmap.ic_nav_shop);//商户管理
                break;
            case "124":
                item.setIcon(R.mipmap.ic_nav_stock);//仓库设置
                break;
            case "125":
                item.setIcon(R.mipmap.ic_nav_member);//会员管理
                break;
            case "126":
                item.setIcon(R.mipmap.cloud_shop_manager);//云店管理
                break;
            case "127":
                item.setIcon(R.mipmap.dpzx);//店铺装修
                break;
            case "128":
                item.setIcon(R.mipmap.remind_msg);//店铺公告
                break;
            case "129":
                item.setIcon(R.mipmap.fwsz);//店铺设置
                break;
            case "130":
                item.setIcon(R.mipmap.ggsz);
                break;
            case "131":
                item.setIcon(R.mipmap.cloud_shop_notice);//营业通知
                break;
            case "132":
                item.setIcon(R.mipmap.cloud_sale_set);//销售设置
                break;
            case "133":
                item.setIcon(R.mipmap.pay_set);//支付设置
                break;
            case "134":
                item.setIcon(R.mipmap.ps_set);//配送设置
                break;
            case "135":
                item.setIcon(R.mipmap.yf_set);//运费设置
                break;
            case "136":
                item.setIcon(R.mipmap.home_stock_customer_n);//客户供应商
                break;
            case "137":
                item.setIcon(R.mipmap.provider_set);//供应商设置
                break;
            case "138":
                item.setIcon(R.mipmap.ic_nav_buy);//采购设置
                break;
            case "139":
                item.setIcon(R.mipmap.provider_category);//供应商分类
                break;
            case "140":
                item.setIcon(R.mipmap.provider_sign);//供应商签约
                break;
            case "141":
                item.setIcon(R.mipmap.tab_sale_customer_n);//销售
                break;
            case "143":
                item.setIcon(R.mipmap.customer_set);//客户设置
                break;
            case "144":
                item.setIcon(R.mipmap.ic_nav_sale);//销售设置
                break;
            case "145":
                item.setIcon(R.mipmap.ic_nav_appoint);//预约设置
                break;
            case "146":
                item.setIcon(R.mipmap.customer_category);//客户分类
                break;
            case "147":
                item.setIcon(R.mipmap.customer_sign);//客户签约
                break;
            case "148":
                item.setIcon(R.mipmap.customer_level);//用户级别
                break;
            case "149":
                item.setIcon(R.mipmap.customer_integral);//用户积分
                break;
            case "150":
                item.setIcon(R.mipmap.gj_record);//用户跟进
                break;
            case "151":
                item.setIcon(R.mipmap.fx_record);//用户分销
                break;
            case "152":
                item.setIcon(R.mipmap.tab_sale_goods_n);//云店商品
                break;
            case "153":
                item.setIcon(R.mipmap.good_add_category);//添加商品分类
                break;
            case "154":
                item.setIcon(R.mipmap.good_add_brand);//添加商品品牌
                break;
            case "155":
                item.setIcon(R.mipmap.good_add_sign);//添加商品标签
                break;
            case "156":
                item.setIcon(R.mipmap.ic_nav_goods);//商品设置
                break;
            case "157":
                item.setIcon(R.mipmap.good_set_sepc);//商品规格
                break;
            case "158":
                item.setIcon(R.mipmap.good_psdw);//商品单位
                break;
            case "159":
                item.setIcon(R.mipmap.good_more_prices);//商品价格组
                break;
            case "160":
                item.setIcon(R.mipmap.home_appointment_project_n);//项目预约
                break;
            case "161":
                item.setIcon(R.mipmap.pro_add_category);//添加项目分类
                break;
            case "162":
                item.setIcon(R.mipmap.pro_add_brand);//添加项目品牌
                break;
            case "163":
                item.setIcon(R.mipmap.pro_add_sign);//添加项目标签
                break;
            case "164":
                item.setIcon(R.mipmap.ic_nav_project);//项目设置
                break;
            case "165":
                item.setIcon(R.mipmap.pro_set_yx_time);//项目耗材有效期
                break;
            case "166":
                item.setIcon(R.mipmap.pro_set_unit);//项目耗材单位
                break;
            case "167":
                item.setIcon(R.mipmap.pro_set_price);//项目耗材价格组
                break;
            case "168":
                item.setIcon(R.mipmap.ic_msg);//消息管理
                break;
            case "169":
                item.setIcon(R.mipmap.ic_scan_order);//扫码点单
                break;
            case "170":
                item.setIcon(R.mipmap.ic_vip_sign);//会员签到
                break;
            case "171":
                item.setIcon(R.mipmap.ic_flash_kill);//限时秒杀
                break;
            case "172":
                item.setIcon(R.mipmap.ic_spell_group);//拼团
                break;
            case "173":
                item.setIcon(R.mipmap.ic_flash_sale);//闪电购
                break;
            case "174":
                item.setIcon(R.mipmap.ic_distribution);//分销
                break;
            case "175":
                item.setIcon(R.mipmap.ic_recharge_polite);//会员充赠
                break;
            case "176":
                item.setIcon(R.mipmap.ic_level);//会员等级
                break;
            case "177":
                item.setIcon(R.mipmap.ic_integral);//会员积分
                break;
        }
    }

    /**
     * Offers the cloud shops and opens a shop-specific screen for the chosen id. type is either a
     * quick-navigation togo code from 127 to 135 or a header action: -1 opens shop info, -2 and
     * 127 open decoration, -3 opens the store code. A leading entry with id "0" is removed first;
     * mCloudShopLs is a field, so that removal carries over to later calls.
     */
    private void showCloudShopDialog(String type) {
        if (!mCloudShopLs.isEmpty() && mCloudShopLs.get(0).getId().equals("0")) {
            mCloudShopLs.remove(0);
        }
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择云店", "", "", mCloudShopLs,
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        // type is captured from the enclosing call, so the callback opens the
                        // screen that matches the button which opened the dialog.
                        switch (type) {
                            case "-1":
                                CloudShopInfoActivity.start(mActivity, id);
                                break;
                            case "-2":
                                CloudShopDecorationActivity.start(mActivity, id);
                                break;
                            case "-3":
                                // CloudStoreCodeActivity is started through start2 with the extra
                                // value 1 after the shop id.
                                CloudStoreCodeActivity.start2(mActivity, id, 1);
                                break;
                            case "127":
                                CloudShopDecorationActivity.start(mActivity, id);
                                break;

                            case "128":
                                CloudShopNotificationActivity.start(mActivity, id);
                                break;
                            case "129":
                                // Fully qualified because the imported CustomerSettingActivity is
                                // a different class, from the setting.activity package.
                                com.landanex.aimi.module.setting.store.activity.CustomerSettingActivity.start(mActivity, id);
                                break;
                            case "130":
                                CloudShopBannerActivity.start(mActivity, id);
                                break;
                            case "131":
                                CloudStoreNoticeActivity.start(mActivity, id);
                                break;
                            case "132":
                                SalesSettingActivity.start(mActivity, id);
                                break;
                            case "133":
                                CloudStorePayTypeSettingsActivity.start(mActivity, id);
                                break;
                            case "134":
                                DistributionModeActivity.start(mActivity, id);
                                break;
                            case "135":
                                FreightSettingsActivity.startActivity(mActivity, id);
                                break;
                        }
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    /**
     * ButterKnife routes taps on the listed ids here. The add buttons and set icons start pickers
     * for a result, each with the matching copy list and a heading: 100 for common-use cards, 200
     * for quick-navigation tabs, 300 for the cards of the shown tab and 400 for recommendation
     * tabs. onFragmentResult applies their output.
     */
    @OnClick({R.id.iv_nav_set, R.id.iv_recommend_nav_set, R.id.ll_head, R.id.tv_qrcode, R.id.tv_decorate, R.id.tv_template,
            R.id.ll_add_use, R.id.title_right_iv, R.id.title_right_tv, R.id.ll_add_nav_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_nav_data:
                // Uses the shown tab's title as the picker heading; the button is visible only
                // when a status-1 tab has been shown.
                startForResult(SetNavCardFragment.newInstance(allNavCardLs, currentNavTabName), 300);
                break;
            case R.id.ll_add_use:
                // Heading 常用功能 (common functions) for the common-use picker.
                startForResult(SetNavCardFragment.newInstance(allUseCardLs, "常用功能"), 100);
                break;
            case R.id.ll_head:
                // The whole header row opens the company info preview.
                CompanyInfoPreViewActivity.start(mActivity);
                break;
            case R.id.tv_qrcode:
                showCloudShopDialog("-3");
                break;
            case R.id.tv_template:
                showCloudShopDialog("-2");
                break;
            case R.id.tv_decorate:
                showCloudShopDialog("-1");
                break;
            case R.id.title_right_iv:
                // Enters edit mode; nothing is saved until the Done text is tapped.
                isEditing = true;
                setViewIsShow();
                break;
            case R.id.title_right_tv:
                // Posts the adapters' current lists, tagged 5, including drag order, chosen sizes
                // and status "2" removals. Edit mode stays on until that response reaches
                // loadData, which then refetches.
                OvSaveInfoReqEntity reqEntity = new OvSaveInfoReqEntity();
                reqEntity.setCy_ls(useCardAdapter.getData());
                reqEntity.setKsdh_ls(navTabAdapter.getData());
                reqEntity.setWztj_ls(recomTabAdapter.getData());
                mPresenter.executePostBody(mActivity, UrlConstants.save_ov_info(), reqEntity, 5);
                break;
            case R.id.iv_nav_set:
                startForResult(SetNavTabFragment.newInstance(allNavTabLs, "快速导航"), 200);
                break;
            case R.id.iv_recommend_nav_set:
                startForResult(SetNavTabFragment.newInstance(allRecomTabLs, "文章推荐导航"), 400);
                break;
        }
    }

    /**
     * Applies picker results only when resultCode is 200; any other code is ignored. Cards
     * returned for the common-use list (100) or the shown tab (300) keep their earlier size: each
     * returned card with status "1" takes the type of the card with the same id in the current
     * adapter data. Example: current card "a" has type "3" and returned "a" has status "1" and
     * type "1", so it ends with type "3". Tab results (200, 400) go through the load setters,
     * which reselect the first status-1 tab.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            // The picker's list comes back as a Serializable under the key "data". A null or empty
            // list clears the common-use grid.
            List<OvInfoResEntity.CardBean> cardLs = (List<OvInfoResEntity.CardBean>) data.getSerializable("data");
            if (cardLs != null && cardLs.size() > 0) {
                if (useCardAdapter.getData() != null && useCardAdapter.getData().size() > 0) {
                    for (OvInfoResEntity.CardBean newCard : cardLs) {
                        for (OvInfoResEntity.CardBean oldCard : (List<OvInfoResEntity.CardBean>) useCardAdapter.getData()) {
                            if (TextUtils.equals(newCard.getId(), oldCard.getId())) {
                                if (TextUtils.equals(Global.subZeroAndDot(newCard.getStatus()), "1")) {
                                    newCard.setType(oldCard.getType());
                                }
                            }
                        }
                    }
                }
                useCardAdapter.setNewData(cardLs);
            } else {
                useCardAdapter.setNewData(null);
            }
        }
        if (requestCode == 200 && resultCode == 200) {
            List<OvInfoResEntity.NavLsBean> cardLs = (List<OvInfoResEntity.NavLsBean>) data.getSerializable("data");
            setNavTabAndCard(cardLs);
        }
        if (requestCode == 300 && resultCode == 200) {
            List<OvInfoResEntity.CardBean> cardLs = (List<OvInfoResEntity.CardBean>) data.getSerializable("data");
            if (cardLs != null && cardLs.size() > 0) {
                if (navCardAdapter.getData() != null && navCardAdapter.getData().size() > 0) {
                    for (OvInfoResEntity.CardBean newCard : cardLs) {
                        for (OvInfoResEntity.CardBean oldCard : (List<OvInfoResEntity.CardBean>) navCardAdapter.getData()) {
                            if (TextUtils.equals(newCard.getId(), oldCard.getId())) {
                                if (TextUtils.equals(Global.subZeroAndDot(newCard.getStatus()), "1")) {
                                    newCard.setType(oldCard.getType());
                                }
                            }
                        }
                    }
                }
                // Cards returned for the shown tab get their icons here, before display.
                for (int i = 0; i < cardLs.size(); i++) {
                    setLocalIconToCard(cardLs.get(i));
                }
                navCardAdapter.setNewData(cardLs);
            } else {
                navCardAdapter.setNewData(null);
            }
        }
        if (requestCode == 400 && resultCode == 200) {
            List<OvInfoResEntity.NavLsBean> cardLs = (List<OvInfoResEntity.NavLsBean>) data.getSerializable("data");
            setRecomTabAndCard(cardLs);
        }
    }

    /**
     * Requests that return no data get no handling here; the screen keeps what it already shows.
     */
    @Override
    public void loadNoData(Object baseEntity) {

    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    /**
     * Consumes every back press. A second press within 2000 ms of the hinted one launches the home
     * screen, which sends the app to the background instead of popping this fragment. Example: a
     * press at 10,000 ms shows the hint and stores 10,000. A press at 11,500 ms differs by 1,500
     * and goes home, while a press at 12,500 ms would show the hint again and store 12,500.
     */
    @Override
    public boolean onBackPressedSupport() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime < 2000) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = secondTime;
        }
        return true;
    }
}
