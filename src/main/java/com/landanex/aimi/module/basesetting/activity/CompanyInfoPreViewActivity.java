/*
 * Shows the store's company information read-only and refreshes it whenever other screens report a
 * change. initView asks the presenter for the company info and builds the logo and description
 * image adapters. The reply comes back through loadData, which fills the text views and rebuilds
 * the shared image lists. initListener attaches image-viewer clicks to both adapters, so initView
 * must have run first, and it subscribes to two RxManager events that each repeat the fetch. The
 * edit button opens SettingCompanyInfoActivity, and the release button opens
 * SelectTypeOfReleaseToActivity with the two release flags from the loaded data; that screen posts
 * one of the watched events after saving.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CompanyInfoResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** 预览门店介绍页面 */

public class CompanyInfoPreViewActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {


    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.tv_edition)
    TextView mTvEdition;
    @BindView(R.id.open_service_btn)
    TextView mOpenServiceBtn;
    @BindView(R.id.tv_member)
    TextView mTvMember;
    @BindView(R.id.tv_permission)
    TextView mTvPermission;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_logo)
    RecyclerView mRvLogo;
    @BindView(R.id.et_name)
    TextView mEtName;
    @BindView(R.id.tv_trade)
    TextView mTvTrade;
    @BindView(R.id.rl_trade)
    RelativeLayout mRlTrade;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.rl_area)
    RelativeLayout mRlArea;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rv_desc)
    RecyclerView mRvDesc;
    @BindView(R.id.des_info)
    TextView mDesInfo;
    @BindView(R.id.edit_btn)
    TextView mEditBtn;
    @BindView(R.id.to_cloud_shop_btn)
    TextView mToCloudShopBtn;

    /**
     * The lists are static, so every instance of this activity shares them. initView creates both
     * adapters, and loadData clears both lists before refilling them.
     */
    private GridImageAdapter logoAdapter, descAdapter;
    /**
     * Each list holds LocalMedia built from server fields, not from picked files, and the image
     * viewer opened on a click reads these same lists.
     */
    private static List<LocalMedia> logoList = new ArrayList<>(), descList = new ArrayList<>();

    private String act;
    /**
     * Null until the first reply with non-empty data arrives; the release button checks it before
     * reading the flags.
     */
    private CompanyInfoResEntity.DataBean mybean;
    /**
     * Passed to the logo adapter as its selection limit, which matches the single logo entry
     * loadData creates.
     */
    private int logoMaxNum = 1;


    /**
     * With CLEAR_TOP and SINGLE_TOP, if this activity is already in the task, the activities above
     * it are closed and the existing instance is reused instead of a second copy being stacked.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CompanyInfoPreViewActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_company_info);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        mPresenter.company_info_get();

        logoAdapter = new GridImageAdapter(this);
        logoAdapter.setSelectMax(logoMaxNum);
        logoAdapter.setIsShowDel(2);
        RecyclerViewHelper.initRecyclerViewH(this, mRvLogo, logoAdapter);
        descAdapter = new GridImageAdapter(this);
        descAdapter.setIsShowDel(2);
        RecyclerViewHelper.initRecyclerViewG(this, mRvDesc, descAdapter, 4);
    }

    @Override
    public void initListener() {
        super.initListener();

        // A logo tap ignores the position and hands over the whole logo list, which loadData keeps
        // to at most one entry. A description tap passes the position so the viewer opens on the
        // tapped image.
        logoAdapter.setOnItemClickListener((v, position) -> CommonUtils.lookBigImage(CompanyInfoPreViewActivity.this, logoList));

        descAdapter.setOnItemClickListener((v, position) -> CommonUtils.lookBigImage(CompanyInfoPreViewActivity.this, position, descList));


        // Both events only refetch, so the screen is redrawn through loadData.
        // SelectTypeOfReleaseToActivity posts the first event after its save succeeds.
        mPresenter.mRxManager.on("company_release_show_success", o -> mPresenter.company_info_get());
        mPresenter.mRxManager.on("company_edit_info_success", o -> {
            mPresenter.company_info_get();
        });
    }

    @Override
    public void loadNoData(Object o) {

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        // Replies of other types, or with empty data, are ignored, and the screen keeps whatever
        // it showed before.
        if (o instanceof CompanyInfoResEntity) {
            CompanyInfoResEntity companyInfoResEntity = (CompanyInfoResEntity) o;
            if (CommonUtils.isNotEmptyObj(companyInfoResEntity.getData())) {
                mybean = companyInfoResEntity.getData();
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                mOpenServiceBtn.setVisibility(View.INVISIBLE);
                mTvEdition.setText(CommonUtils.setEmptyStr(mybean.getV_title()));
                mTvMember.setText(CommonUtils.setEmptyStr(mybean.getNum_cps()));
                mTvPermission.setText(CommonUtils.setEmptyStr(mybean.getMax_order()));
                mTvTime.setText(CommonUtils.setEmptyStr(mybean.getEndtime()));

                // Clearing first stops refreshes from piling up entries: after two fetches with a
                // logo the list still has one item, and with no logo it is empty.
                logoList.clear();
                if (CommonUtils.isNotEmptyStr(mybean.getLogo())) {
                    LocalMedia media = new LocalMedia();
                    // The three logo fields map onto the LocalMedia cut path, path and file name,
                    // the same mapping used for each description image below.
                    media.setCutPath(mybean.getLogo());
                    media.setPath(mybean.getLogo_big());
                    media.setFileName(mybean.getLogo_rel());
                    logoList.add(media);
                }
                logoAdapter.setList(logoList);
                logoAdapter.notifyDataSetChanged();

                descList.clear();
                // A null or empty imgs_ls leaves descList empty. Three images from the server
                // yield three entries in server order.
                if (mybean.getImgs_ls() != null && mybean.getImgs_ls().size() > 0) {
                    for (int i = 0; i < mybean.getImgs_ls().size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setCutPath(mybean.getImgs_ls().get(i).getImg());
                        media.setPath(mybean.getImgs_ls().get(i).getImg_big());
                        media.setFileName(mybean.getImgs_ls().get(i).getImg_rel());
                        descList.add(media);
                    }
                }
                descAdapter.setList(descList);
                descAdapter.notifyDataSetChanged();

                mEtName.setText(CommonUtils.setEmptyStr(mybean.getName()));
                mTvTrade.setText(CommonUtils.setEmptyStr(mybean.getBtype()));
                mTvArea.setText(CommonUtils.setEmptyStr(mybean.getDistrict()));
                mTvAddress.setText(CommonUtils.setEmptyStr(mybean.getAddress()));
                mDesInfo.setText(CommonUtils.setEmptyStr(mybean.getDesc()));


            }
        }
    }

    /**
     * Loading is shown when a request starts, and content is restored on both end and error, so a
     * failed fetch does not leave the loading state up.
     */
    @Override
    public void onRequestStart(String hidLoading) {
        super.onRequestStart(hidLoading);
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stateView.showContent();
    }

    @OnClick({R.id.returnTv, R.id.edit_btn, R.id.open_service_btn,R.id.to_cloud_shop_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.edit_btn:
                SettingCompanyInfoActivity.start(CompanyInfoPreViewActivity.this);
                break;
            // The open-service button has no action here, and loadData makes it invisible once
            // data arrives.
            case R.id.open_service_btn:
                break;
            case R.id.to_cloud_shop_btn:
                // company data may not have loaded yet
                if (mybean != null) {
                    // onoff_as and onoff_yd become the mReleaseToAiSou and mReleaseToCloud extras
                    // that the next screen's initData reads.
                    SelectTypeOfReleaseToActivity.start(CompanyInfoPreViewActivity.this, mybean.getOnoff_as(), mybean.getOnoff_yd());
                }
                break;
        }
    }
}
