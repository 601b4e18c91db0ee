/*
 * Shows one bookable project fetched from the server, builds its action menu from the user's
 * rights, and can render a downloadable QR-code poster for it. initData reads the arguments and
 * requests the overview with tag 3000. loadData dispatches each response by its type: 3000 fills
 * the views and rebuilds the menu, 7 follows a delete, and 9 starts the poster chain. That chain
 * runs in a fixed order: getSpliceImgs saves the product image, then the logo, then getWxSmallCode
 * saves the decoded code, and startDraw composes them. downCodeSplicePathList carries the saved
 * paths between these steps, and batchYunshopList, filled in loadData, feeds both the menu and
 * sharing.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.goods.BatchSaveGoods_reqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectOverview_resEntity;
import com.landanex.aimi.business.bean.response.pre.project.ProjectTplDataEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsBatchCode_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOpenOrderFragment;
import com.landanex.aimi.module.sale.adapter.GoodDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BitmapUtil;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.landanex.aimi.shared.widget.banner.GalleryLayoutManager;
import com.landanex.aimi.shared.widget.banner.RecyclerViewAdapter;
import com.landanex.aimi.shared.widget.banner.Transformer;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.functions.Action1;

/**
 * 前台-预约项目详情页
 */
public class PreProjectOverviewFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;
    @BindView(R.id.rl_cost)
    RelativeLayout rlCost;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.info_bottom_rv)
    RecyclerView mInfoBottomRv;
    /**
     * Together with rlMonth and rlHistory, this row is shown only when the user holds right "69";
     * see setRights.
     */
    @BindView(R.id.rl_customer_appointment)
    RelativeLayout rlCustomer;
    @BindView(R.id.rl_month_appointment)
    RelativeLayout rlMonth;
    @BindView(R.id.rl_history_appointment)
    RelativeLayout rlHistory;


    /**
     * Comes from the "list1" argument, which only newInstance2 sets; with newInstance this stays
     * null. It is passed to the share check and the share call.
     */
    private List<String> mShelfYdIdList;
    /**
     * Comes from the "num" argument; the share item needs it to be non-empty and not equal to "0".
     */
    private String mShelfYdNum;


    private Gson gson;
    /**
     * Built over the bottomMenus list itself, which setBottomBtnData clears and refills before
     * calling setNewData.
     */
    private GoodDetailBottomBtnAdapter mBtnAdapter;

    /**
     * 项目id
     */
    private String projectId;
    /**
     * Assigned only when a 3000 response carries gd_info. The menu actions and the appointment
     * rows read it.
     */
    private PreProjectInfo_dataEntity projectData;
    private List<String> bigImgList;
    private RecyclerViewAdapter adapter;


    /**
     * Stores only the id, so initData reads null for "num" and "list1".
     */
    public static PreProjectOverviewFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        PreProjectOverviewFragment fragment = new PreProjectOverviewFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public static PreProjectOverviewFragment newInstance2(String id, String num, List<String> list) {
        Bundle bundle = new Bundle();
        PreProjectOverviewFragment fragment = new PreProjectOverviewFragment();
        bundle.putString("id", id);
        bundle.putString("num", num);
        bundle.putSerializable("list1", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_overview;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // The arguments are read here, before any request, because getOverviewData builds its URL
        // from projectId.
        initLeftTopMenuBtn(tvReturn);
        projectId = getArguments().getString("id");
        mShelfYdIdList = (List<String>) getArguments().getSerializable("list1");
        mShelfYdNum = getArguments().getString("num");

        gson = new Gson();
        // mBtnAdapter is created here; initListener and setBottomBtnData both use it, so they rely
        // on this having run first.
        mBtnAdapter = new GoodDetailBottomBtnAdapter(bottomMenus);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mInfoBottomRv, mBtnAdapter);

        setRights();
        getOverviewData();
    }

    private void setRights() {
        // All three appointment rows are keyed on the same right, "69".
        rlHistory.setVisibility(CommonUtils.containsMyRights("69") ? View.VISIBLE : View.GONE);


        rlMonth.setVisibility(CommonUtils.containsMyRights("69") ? View.VISIBLE : View.GONE);

        rlCustomer.setVisibility(CommonUtils.containsMyRights("69") ? View.VISIBLE : View.GONE);
    }

    /**
     * bottomEntities holds every action the user may run, in ascending sort order, for the more
     * dialog. bottomMenus holds at most three of them for the inline bar.
     */
    private List<BottomEntity> bottomEntities = new ArrayList<>();
    private List<BottomEntity> bottomMenus = new ArrayList<>();

    //下半部分菜单
    private void setBottomBtnData() {
        // The list is rebuilt from scratch on every 3000 response, so a refresh does not duplicate
        // entries. Each entry's last constructor argument is the sort value that both click
        // handlers rely on.
        bottomEntities.clear();

        if (CommonUtils.containsMyRights("52")) {//开单
            bottomEntities.add(new BottomEntity(R.mipmap.dju03, "开单", R.mipmap.dju03on, 1));
        }
        if (CommonUtils.containsMyRights("63")
                && CommonUtils.containsMyRights("62")) {//复制
            bottomEntities.add(new BottomEntity(R.mipmap.copy_default, "复制", R.mipmap.copy_on, 2));
        }
        if (CommonUtils.containsMyRights("63")) {//编辑
            bottomEntities.add(new BottomEntity(R.mipmap.edit_default, "编辑", R.mipmap.edit_on, 3));
        }
        // Share needs three things: the WXEntryActivity check on shelf ids and the on-sale shops,
        // right "28", and a shelf count other than empty or "0".
        if (WXEntryActivity.isShowShareItem(mShelfYdIdList, batchYunshopList)) {
            if (CommonUtils.containsMyRights("28")) {
                if (CommonUtils.isNotEmptyStr(mShelfYdNum)
                        && !mShelfYdNum.equals("0")) {
                    bottomEntities.add(new BottomEntity(R.mipmap.share_default, "分享", R.mipmap.share_on, 4));
                }
            }
        }
        // Tags (sort 6) is added before shelf (sort 5), and the sort below puts them back into 5,
        // 6 order.
        if (CommonUtils.containsMyRights("65")) {
            bottomEntities.add(new BottomEntity(R.mipmap.tags_default, "标签", R.mipmap.tags_on, 6));
        }
        if (CommonUtils.containsMyRights("66")) {
            bottomEntities.add(new BottomEntity(R.mipmap.puton_default, "上架", R.mipmap.puton_on, 5));
        }
        if (CommonUtils.containsMyRights("64")) {
            bottomEntities.add(new BottomEntity(R.mipmap.delete_default, "删除", R.mipmap.delete_on, 7));
        }

        // Added unconditionally, so bottomEntities is never empty after this method and the more
        // dialog always has this item.
        bottomEntities.add(new BottomEntity(R.mipmap.kdan03, "下载二维码", R.mipmap.kdan03on, 8));

        // Sorts ascending by sort value. For example, rights 52, 63, 62 and 66 give sorts 1, 2, 3,
        // 5 and 8.
        Collections.sort(bottomEntities, new Comparator<BottomEntity>() {
            @Override
            public int compare(BottomEntity arg0, BottomEntity arg1) {
                if (arg0.getSort() < arg1.getSort()) {
                    return -1;
                }
                if (arg0.getSort() == arg1.getSort()) {
                    return 0;
                }
                return 1;
            }
        });
        bottomMenus.clear();
        // Keeps the three lowest sort values. In the example above that is 1, 2, 3; with only
        // right 64 it is 7 and 8.
        if (bottomEntities.size() > 3) {
            bottomMenus.addAll(bottomEntities.subList(0, 3));
        } else {
            bottomMenus.addAll(bottomEntities);
        }
        // Then reverses the kept items to descending order, so the bar holds 3, 2, 1. Click
        // handling therefore goes by sort value, not by position.
        Collections.sort(bottomMenus, new Comparator<BottomEntity>() {
            @Override
            public int compare(BottomEntity arg0, BottomEntity arg1) {
                if (arg0.getSort() > arg1.getSort()) {
                    return -1;
                }
                if (arg0.getSort() == arg1.getSort()) {
                    return 0;
                }
                return 1;
            }
        });
        mBtnAdapter.setNewData(bottomMenus);
    }

    /**
     * 获取项目详情
     */
    private void getOverviewData() {
        // The 3000 tag comes back as BaseEntity.getType in loadData, which is how that response is
        // told apart from delete (7) and QR (9).
        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_project_overview(projectId), 3000);
    }

    @Override
    public void initListener() {
        // Any post of this event re-requests the overview, which also rebuilds the menu and the
        // on-sale shop list.
        mPresenter.mRxManager.on("yy_refresh_project_overview", new Action1<Object>() {
            @Override
            public void call(Object o) {
                getOverviewData();
            }
        });
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is resolved by its sort value, because the bar's order is reversed and
            // depends on the user's rights.
            switch (((BottomEntity) adapter.getData().get(position)).getSort()) {
                case 1://开单
                    intoOpen();
                    break;
                case 2://复制
                    copyDialog();
                    break;
                case 3://编辑
                    intoEdit();
                    break;
                case 4://分享
                    sharePro();
                    break;
                case 5://上架
                    shelfDialog();
                    break;
                case 6://标签
                    tagDialog();
                    break;
                case 7://删除
                    delDialog();
                    break;
                case 8://下载二维码
                    // Storage permission is requested first because the QR chain writes image
                    // files; downCodeDialog runs only once permission is granted.
                    XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            downCodeDialog();
                        }
                    });
                    break;

            }
        });
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
    }

    @Override
    public void onRequestError(String msg) {
        // Failures also end the loading state started for the QR download, via endLoading.
        super.onRequestError(msg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity mData = (BaseEntity) object;
            if (mData.getType() == 3000) {
                PreProjectOverview_resEntity entity = (PreProjectOverview_resEntity) mPresenter.toBean(PreProjectOverview_resEntity.class, mData);
                // The shop list is refilled with only shops whose onsale_yd is 1. This must happen
                // before setBottomBtnData, whose share check reads it.
                batchYunshopList.clear();
                if (CommonUtils.isNotEmptyObj(entity.getData().getYd_ls())) {
                    for (SaleCloudShopEntity data : entity.getData().getYd_ls()) {
                        if (data.getOnsale_yd() == 1) {
                            batchYunshopList.add(data);
                        }
                    }
                }
                setBottomBtnData();
                if (CommonUtils.isNotEmptyObj(entity.getData().getGd_info())) {
                    projectData = entity.getData().getGd_info();
                    bigImgList = projectData.getImgs();
                    if (CommonUtils.isNotEmptyObj(bigImgList)) {
                        setImgGallery();
                    }
                    tvName.setText(CommonUtils.setEmptyStr(projectData.getTitle()));
                    if (CommonUtils.isEmpty(projectData.getGd_brand())) {
                        tvSku.setVisibility(View.GONE);
                    } else {
                        tvSku.setVisibility(View.VISIBLE);
                        tvSku.setText(projectData.getGd_brand());
                    }
                    // The price row is hidden when the price is empty or exactly "0". The
                    // comparison is on the string, so "0.00" still displays.
                    if (CommonUtils.isEmpty(projectData.getPrice()) || "0".equals(projectData.getPrice())) {
                        tvPrice.setVisibility(View.GONE);
                    } else {
                        tvPrice.setText(projectData.getPrice());
                    }
                    tvDesc.setText(CommonUtils.setEmptyStr(projectData.getTxt_title()));
                    tvNum.setText(CommonUtils.setEmptyStr(projectData.getNum_sell()));
                    tvTime.setText(CommonUtils.setEmptyStr(projectData.getTlong()));
                    tvBrand.setText(CommonUtils.setEmptyStr(projectData.getBrand_title()));
                    tvClassify.setText(CommonUtils.setEmptyStr(projectData.getCat_title()));
                    tvCost.setText(CommonUtils.setEmptyStr(projectData.getCost()));
                    // Each optional row shows only when its template flag is the string "1". The
                    // cost row also needs right "67".
                    ProjectTplDataEntity tplDataEntity = projectData.getTpl().getTpl();
                    rlCost.setVisibility(CommonUtils.setEmptyStr(tplDataEntity.getCost()).equals("1") && CommonUtils.containsMyRights("67") ? View.VISIBLE : View.GONE);
                    rlDesc.setVisibility(CommonUtils.setEmptyStr(tplDataEntity.getDesc()).equals("1") ? View.VISIBLE : View.GONE);
                    rlBrand.setVisibility(CommonUtils.setEmptyStr(tplDataEntity.getBrand()).equals("1") ? View.VISIBLE : View.GONE);
                }
            }
            // After a delete, the list screen's refresh event is posted before this page closes.
            if (mData.getType() == 7) {
                ToastUtil.error("删除成功");
                mPresenter.mRxManager.post("yy_refresh_project_list", "");
                pop();
            }
            if (mData.getType() == 9) {
                // The buffer list drives the poster chain. Its first entry supplies the product
                // image, the logo and the code.
                SaleGoodsBatchCode_resEntity entity = (SaleGoodsBatchCode_resEntity) mPresenter.toBean(SaleGoodsBatchCode_resEntity.class, mData.getData());
                getSpliceImgs(entity.getBuffer_ls());

            }
        }
    }

    @Override
    public void loadNoData(Object object) {
    }

    private void setImgGallery() {
        // Clears any fling listener left on the RecyclerView, since this method runs again on
        // every refresh that returns images.
        recyclerView.setOnFlingListener(null);
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        layoutManager.attach(recyclerView, 0);
        layoutManager.setItemTransformer(new Transformer());

        adapter = new RecyclerViewAdapter(mActivity, bigImgList);
        recyclerView.setAdapter(adapter);

        adapter.setmOnItemClickListener(new RecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // The adapter reports the position as a String. Integer.valueOf throws
                // NumberFormatException if it is not numeric.
                recyclerView.smoothScrollToPosition(Integer.valueOf(position));
            }
        });
        adapter.setShowChildListener(new RecyclerViewAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, String str) {
                if (bigImgList != null) {
                    // Opens the full-screen viewer on the tapped image, with the whole image list.
                    CommonUtils.lookBigImage4(mActivity, position, bigImgList);
                }
            }
        });
    }

    /**
     * The three appointment screens receive both the id and the loaded projectData. The info row
     * opens the edit screen in its read-only form (flag true).
     */
    @OnClick({R.id.rl_customer_appointment, R.id.rl_month_appointment, R.id.rl_history_appointment, R.id.rl_info, R.id.bottom_more_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customer_appointment:
                start(PreProjectCustomerAppointmentFragment.newInstance(projectId, projectData));
                break;
            case R.id.rl_month_appointment:
                start(PreProjectMonthAppointmentFragment.newInstance(projectId, projectData));
                break;
            case R.id.rl_history_appointment:
                start(PreProjectHistoryAppointmentFragment.newInstance(projectId, projectData));
                break;
            case R.id.rl_info:
                start(PreProjectEditFragment.newInstance(projectId, true));
                break;
            case R.id.bottom_more_rl:
                moreDialog();
                break;
            default:
                break;
        }
    }

    //更多菜单
    private void moreDialog() {
        // The dialog lists bottomEntities in ascending order. The callback's sort argument is used
        // as an index into that list, and the action is matched by label text rather than sort
        // value.
        if (bottomEntities.size() > 0) {
            DialogUtils.showBottomMenuDialog(mActivity, bottomEntities, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int sort) {
                    if (bottomEntities.get(sort).getTxt().equals("开单")) {
                        intoOpen();
                    }
                    if (bottomEntities.get(sort).getTxt().equals("编辑")) {
                        intoEdit();
                    }
                    if (bottomEntities.get(sort).getTxt().equals("分享")) {
                        sharePro();
                    }
                    if (bottomEntities.get(sort).getTxt().equals("标签")) {
                        tagDialog();
                    }
                    if (bottomEntities.get(sort).getTxt().equals("上架")) {
                        shelfDialog();
                    }
                    if (bottomEntities.get(sort).getTxt().equals("复制")) {
                        copyDialog();
                    }
                    if (bottomEntities.get(sort).getTxt().equals("删除")) {
                        delDialog();
                    }
                    if (bottomEntities.get(sort).getTxt().equals("下载二维码")) {
                        XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                downCodeDialog();
                            }
                        });
                    }
                }
            });
        }
    }

    //复制
    private void copyDialog() {
        // Confirming replaces this page (startWithPop) with the edit screen in copy mode, seeded
        // with the current project's id.
        DialogUtils.showDialog2(projectData.getTitle(), "确定要复制该项目吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                startWithPop(PreProjectEditFragment.newInstance(projectData.getId(), false, true));
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    //编辑
    private void intoEdit() {
        start(PreProjectEditFragment.newInstance(projectData.getId(), false));
    }

    //分享
    private void sharePro() {
        // Shares through the mini-program with the share images and text. Only shops where the
        // project is on sale are passed.
        WXEntryActivity.commonShareToXcx(mActivity, mShelfYdIdList, batchYunshopList,
                projectData.getImgs_share(), projectData.getId(),
                projectData.getTitle(), projectData.getTxt_share(), 2, 1);
    }

    //上下架
    private void shelfDialog() {
        // The shelf screen receives the current shelf states, with empty strings in place of null,
        // plus the per-shop list.
        start(PreProjectShelfFragment.newInstance(
                CommonUtils.setEmptyStr(projectData.getOnsale()),
                CommonUtils.setEmptyStr(projectData.getOnsale_yd()),
                projectData.getOnsale_yds(), CommonUtils.setEmptyStr(projectData.getId()), 1));
    }

    //标签
    private void tagDialog() {
        // The raw ArrayList cast requires getTags to return an ArrayList, otherwise it throws
        // ClassCastException.
        start(PreProjectTagFragment.newInstance((ArrayList) projectData.getTags(), CommonUtils.setEmptyStr(projectData.getId()), 1));
    }

    //删除
    private void delDialog() {
        DialogUtils.showDialog2(tvName.getText().toString().trim(), "确定删除该项目吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Deletes by projectId from the arguments; a success returns as type 7 in
                // loadData.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_project(projectId), 7);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 进入开单
     */
    private void intoOpen() {
        // Builds the order entry from the loaded project. When small images exist, only the first
        // is passed.
        PreGoodInfoEntity entity = new PreGoodInfoEntity();
        entity.setId(projectId);
        entity.setTitle(projectData.getTitle());
        entity.setGd_brand(projectData.getGd_brand());
        entity.setPrice(projectData.getPrice());
        entity.setUnit_title(projectData.getUnit_title());
        if (CommonUtils.isNotEmptyObj(projectData.getImgs_s())) {
            entity.setImgs(projectData.getImgs_s().get(0));
        }

        start(PreAppointmentOpenOrderFragment.newInstance(entity, "", "1", 0.0f, "come_from_project_overview"));
    }

    //==============================================================================================下载二维码

    private List<String> downCodeSplicePathList = new ArrayList<>();
    private List<String> batchSelectGoodsIdList = new ArrayList<>();
    private List<SaleCloudShopEntity> batchYunshopList = new ArrayList<>();         //商品上架的店铺

    /**
     * Used as the folder or name key for every file the QR chain writes, including the final
     * poster.
     */
    private String downCodeSelectYunshopId = "";         //下载二维码时候选择的店铺id

    private boolean isAlwayLoading;


    /**
     * Resets the state of any earlier download, then asks the user to pick a shop. The request
     * covers only this project's id.
     */
    final void downCodeDialog() {
        downCodeSplicePathList.clear();
        isAlwayLoading = true;
        batchSelectGoodsIdList.clear();
        batchSelectGoodsIdList.add(projectId);

        DialogUtils.showListDialog(mActivity, "下载该项目二维码", 4, batchYunshopList, idyun -> {
            // The dialog can return several ids. Only the first names the files, while setIdyun
            // below sends the whole list.
            downCodeSelectYunshopId = idyun.get(0);   //这里只要一个店铺id
            BatchSaveGoods_reqEntity reqEntity = new BatchSaveGoods_reqEntity();
            reqEntity.setGdids(batchSelectGoodsIdList);
            reqEntity.setCh("code3");
            reqEntity.setIdyun(idyun);
            commitData(reqEntity);
        });
    }

    /**
     * 提交数据
     *
     * @param entity
     */
    private void commitData(BatchSaveGoods_reqEntity entity) {
        // The response returns as type 9, which starts getSpliceImgs.
        mPresenter.executePostBody(mActivity, UrlConstants.batch_edit_project(), entity, 9);
    }

    /**
     * 获取二维码
     *
     * @param list
     */
    private void getSpliceImgs(final List<SaleGoodsBatchCode_resEntity.BufferLsBean> list) {
        // The loads are nested so that the paths land in a fixed order: product image at index 0,
        // logo at index 1, code at index 2. startDraw places each image by that index.
        downCodeSplicePathList.clear();
        if (CommonUtils.isNotEmptyObj(list)) {
            String imgBig = list.get(0).getImg_big(); //原商品图片
            Glide.with(mActivity).asBitmap().load(imgBig).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        try {
                            // The "gd_", "cp_" and "wx_" prefixes keep the three intermediate
                            // files apart under the same shop key.
                            String path = BitmapUtil.saveBitmapBackTestPath(bitmap, downCodeSelectYunshopId, "gd_" + projectId);
                            downCodeSplicePathList.add(path);
                            String cpLogo = list.get(0).getCp_logo();
                            Glide.with((Activity) mActivity).asBitmap().load(cpLogo).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    if (bitmap != null) {
                                        try {
                                            // The logo is cropped to a circle and scaled to 74×74.
                                            // The offset of 37 in startDraw is half this size.
                                            String cpPath = BitmapUtil.saveBitmapBackTestPath(
                                                    BitmapUtil.toZoomBitmap(BitmapUtil.toCircleBitmap(bitmap), 74, 74),
                                                    downCodeSelectYunshopId, "cp_" + projectId);
                                            downCodeSplicePathList.add(cpPath);
                                            SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wxAcodeBean = list.get(0).getWx_acode();
                                            // Without code data the chain stops here: loading ends
                                            // and no poster is drawn.
                                            if (CommonUtils.isEmptyObj(wxAcodeBean)) {
                                                endLoading();
                                                ToastUtil.error("微信小程序码返回的数据为空");
                                            } else {
                                                getWxSmallCode(wxAcodeBean);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // Either image failing to load ends the chain with an error
                                    // toast; startDraw is not reached.
                                    errorEndLoading("加载失败");
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    errorEndLoading("加载失败");
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        } else {
            errorEndLoading("下载失败，数据为空");
        }

    }

    private void getWxSmallCode(
            SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wxAcode) {
        if (CommonUtils.isNotEmptyStr(wxAcode.getRsr_wx())) {
            try {
                // The hex string is turned into bytes and decoded to a bitmap, then scaled to
                // 164×164. Centred on the 800-wide canvas, this gives the x of 318 used in
                // startDraw, because (800 − 164) / 2 = 318.
                String wxPath = BitmapUtil.saveBitmapBackTestPath(
                        BitmapUtil.toZoomBitmap(
                                BitmapUtil.bytes2Bimap(CommonUtils.hexString2Bytes(wxAcode.getRsr_wx())),
                                164, 164), downCodeSelectYunshopId, "wx_" + projectId);
                downCodeSplicePathList.add(wxPath);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.error("响应异常= " + e.getMessage());
            } finally {
                // startDraw runs even when saving the code throws. In that case only two paths
                // exist and the code slot is left blank.
                startDraw();
            }
        }
    }

    //把商品图、logo和小程序码拼成一张长图并保存
    private void startDraw() {
        // A fixed 800×1200 canvas: a 200-px caption band on top, the product image from y 200, and
        // the code near the bottom.
        int canvasWidth = 800;
        int canvasHeight = 1200;
        //设置背景bitmap
        Bitmap bg_bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bg_bitmap);
        canvas.drawColor(Color.WHITE);
        //设置顶部背景
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        RectF rectF1 = new RectF(0f, 0f, canvasWidth, 200f);
        canvas.drawRect(rectF1, paint);
        //画:长按进入小程序
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        //设置文字大小

        textPaint.setTextSize(40f);
        //设置画笔颜色
        textPaint.setColor(Color.BLACK);
        // 画笔对齐方式
        textPaint.setTextAlign(Paint.Align.CENTER);
        //水平绘制，计算纵坐标的位置
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centres the caption in the 200-px band. The baseline is the band's centre plus half the
        // text height, minus the descent. For example, with top −40 and bottom 10: 100 + 25 − 10 =
        // 115.
        float baseline = rectF1.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);

        canvas.drawText("长按进入小程序了解详情", rectF1.centerX(), baseline, textPaint);
        if (downCodeSplicePathList != null && downCodeSplicePathList.size() > 0) {
            Bitmap picture = null;
            Bitmap wxCode = null;
            Bitmap logo = null;
            // Each index fills its own slot, and every bitmap decoded so far is drawn on each
            // pass. Redrawing at the same spot only overdraws, so the result matches a single
            // draw.
            for (int i = 0; i < downCodeSplicePathList.size(); i++) {
                String path = downCodeSplicePathList.get(i);
                if (i == 0) {
                    if (CommonUtils.isNotEmptyStr(path))
                        picture = BitmapFactory.decodeFile(path);
                }
                if (i == 1) {
                    if (CommonUtils.isNotEmptyStr(path))
                        logo = BitmapFactory.decodeFile(path);
                }
                if (i == 2) {
                    if (CommonUtils.isNotEmptyStr(path))
                        wxCode = BitmapFactory.decodeFile(path);
                }

                if (picture != null) {
                    canvas.drawBitmap(picture, 0f, 200f, null);
                }
                if (wxCode != null) {
                    // The code spans x 318–482 and y 1018–1182, leaving an 18-px bottom margin.
                    canvas.drawBitmap(wxCode, 318f, 1018f, null);
                }
                if (logo != null) {
                    // The 74-px logo lands at x 363 and y 1063, so its centre (400, 1100) matches
                    // the code's centre and it sits on top of the code.
                    canvas.drawBitmap(logo, 800 / 2 - 37, 1200 - 137, null);
                }

            }

            try {
                // Saves the composed poster, then passes the file to refreshMediaStore and logs
                // its path.
                File file = BitmapUtil.saveBitmapBackSpliceFile(bg_bitmap, downCodeSelectYunshopId, projectId);
                CommonUtils.refreshMediaStore(mActivity, file);
                ToastUtil.error("下载该项目二维码完成");
                KLog.e("最终生成的长图路径为：" + file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // endLoading is posted to the UI thread, and the intermediate files are deleted in
                // finally, so both happen whether or not the save threw.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endLoading();
                    }
                });
                BitmapUtil.deleteTestPathFile();
            }
        }

    }

    public void endLoading() {
        // Clears the download flag and ends the loading indicator through the base class's
        // onRequestEnd.
        isAlwayLoading = false;
        onRequestEnd();
    }

    public void errorEndLoading(String errorMsg) {
        // Ends loading first, then shows the reason with a fixed "下载错误: " prefix.
        endLoading();
        ToastUtil.error("下载错误: " + errorMsg);
    }

}
