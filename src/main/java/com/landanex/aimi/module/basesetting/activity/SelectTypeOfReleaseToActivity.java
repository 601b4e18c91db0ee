/*
 * Lets the user choose where the store is released: not at all, to the AiSou option, to the Cloud
 * option, or both. Each choice is stored as the string "1" for on and "2" for off. initData turns
 * the two flags passed by start into visible check marks, taps toggle those marks, and commit
 * turns the marks back into flags for a save request through the presenter. On success loadData
 * posts company_release_show_success, which CompanyInfoPreViewActivity listens for to refetch, and
 * then this screen closes.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.EditCompanyReleaseReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

/** 选择门店发布位置 */

public class SelectTypeOfReleaseToActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.tv_not_check)
    TextView mTvNotCheck;
    @BindView(R.id.no_release_to_rl)
    RelativeLayout mNoReleaseToRl;
    @BindView(R.id.tv_aisou_check)
    TextView mTvAisouCheck;
    @BindView(R.id.release_to_aisou_rl)
    RelativeLayout mReleaseToAisouRl;
    @BindView(R.id.tv_cloud_check)
    TextView mTvCloudCheck;
    @BindView(R.id.release_to_cloud_rl)
    RelativeLayout mReleaseToCloudRl;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    private String requestTag = "";
    /**
     * Flags use "1" for on and "2" for off. initData replaces the first two with the launch
     * extras, and commit recomputes all three before sending.
     */
    private String mReleaseToCloud = "2", mReleaseToAiSou = "2", notSale = "2";


    /**
     * released_search fills the AiSou flag and released_cloud fills the Cloud flag. CLEAR_TOP with
     * SINGLE_TOP reuses an instance that is already in the task.
     */
    public static void start(Context context,String released_search,String released_cloud) {
        Intent starter = new Intent(context, SelectTypeOfReleaseToActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("mReleaseToAiSou", released_search);
        starter.putExtra("mReleaseToCloud", released_cloud);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_to_cloud_shop_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        requestTag = getIntent().getStringExtra("edit");
        mReleaseToAiSou = getIntent().getStringExtra("mReleaseToAiSou");
        mReleaseToCloud = getIntent().getStringExtra("mReleaseToCloud");
        // If either extra is null or empty, no mark is touched, and all three keep the visibility
        // the layout gives them.
        if (CommonUtils.isNotEmptyStr(mReleaseToAiSou) && CommonUtils.isNotEmptyStr(mReleaseToCloud)) {
            if (mReleaseToAiSou.equals("1")) {
                mTvAisouCheck.setVisibility(View.VISIBLE);
            }else {
                mTvAisouCheck.setVisibility(View.GONE);
            }
            if (mReleaseToCloud.equals("1")) {
                mTvCloudCheck.setVisibility(View.VISIBLE);
            }else {
                mTvCloudCheck.setVisibility(View.GONE);
            }

            // Example: AiSou "1" with Cloud "2" shows only the AiSou mark, and both "2" shows only
            // the not-released mark. Any other value, such as "0", counts as off for its option
            // but also hides the not-released mark, so nothing appears checked.
            if (mReleaseToAiSou.equals("2") && mReleaseToCloud.equals("2")) {
                mTvNotCheck.setVisibility(View.VISIBLE);
            }else{
                mTvNotCheck.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void loadNoData(Object o) {

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        // Any BaseEntity reply counts as a successful save. The posted event makes the preview
        // screen reload before this screen closes.
        if (o instanceof BaseEntity) {
            mPresenter.mRxManager.post("company_release_show_success", "");
            finish();
        }
    }

    @OnClick({R.id.returnTv, R.id.no_release_to_rl, R.id.release_to_aisou_rl, R.id.release_to_cloud_rl, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.no_release_to_rl:
                // Checking "not released" clears both release marks, and checking either release
                // option clears "not released", so taps never show it together with a release
                // mark. Tapping a checked row unchecks it.
                if (mTvNotCheck.getVisibility() == View.GONE) {
                    mTvNotCheck.setVisibility(View.VISIBLE);
                    mTvAisouCheck.setVisibility(View.GONE);
                    mTvCloudCheck.setVisibility(View.GONE);
                }else {
                    mTvNotCheck.setVisibility(View.GONE);
                }
                break;
            case R.id.release_to_aisou_rl:
                if (mTvAisouCheck.getVisibility() == View.GONE) {
                    mTvAisouCheck.setVisibility(View.VISIBLE);
                    mTvNotCheck.setVisibility(View.GONE);
                }else {
                    mTvAisouCheck.setVisibility(View.GONE);
                }

                break;
            case R.id.release_to_cloud_rl:
                if (mTvCloudCheck.getVisibility() == View.GONE) {
                    mTvCloudCheck.setVisibility(View.VISIBLE);
                    mTvNotCheck.setVisibility(View.GONE);
                }else {
                    mTvCloudCheck.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_commit:
                // With nothing checked, the user is warned and no request is sent.
                if (mTvNotCheck.getVisibility() == View.GONE && mTvAisouCheck.getVisibility() == View.GONE && mTvCloudCheck.getVisibility() == View.GONE) {
                    ToastUtil.error("请选择一个");
                    return;
                }

                if (mTvNotCheck.getVisibility() == View.VISIBLE){
                    notSale = "2";
                    mReleaseToCloud = "2";
                    mReleaseToAiSou = "2";
                }else { notSale= "1";}

                // Each release flag ends as "1" if its mark is visible and "2" otherwise. Example:
                // with only Cloud checked, onoff_as is "2" and onoff_yd is "1".
                if (mTvCloudCheck.getVisibility() == View.VISIBLE){
                    mReleaseToCloud = "1";notSale= "1";
                }else { mReleaseToCloud = "2";}
                if (mTvAisouCheck.getVisibility() == View.VISIBLE){
                    mReleaseToAiSou = "1";notSale= "1";
                }else { mReleaseToAiSou = "2";}

                // Only the two release flags go into the request, and the reply arrives in
                // loadData.
                EditCompanyReleaseReqEntity editCompanyReleaseReqEntity = new EditCompanyReleaseReqEntity();
                editCompanyReleaseReqEntity.setOnoff_as(mReleaseToAiSou);editCompanyReleaseReqEntity.setOnoff_yd(mReleaseToCloud);
                mPresenter.companySavePostOfRelease(editCompanyReleaseReqEntity);
                break;
        }
    }
}
