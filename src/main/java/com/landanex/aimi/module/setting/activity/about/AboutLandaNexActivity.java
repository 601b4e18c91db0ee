package com.landanex.aimi.module.setting.activity.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.AppUpdateEntity;
import com.landanex.aimi.business.contract.ADContract;
import com.landanex.aimi.business.model.ADModel;
import com.landanex.aimi.business.presenter.ADPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.AppUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.socks.library.KLog;

import java.io.File;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 关于艾米云主页
 */
public class AboutLandaNexActivity extends BaseOptimizeFrameActivity2<ADPresenter, ADModel> implements ADContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.know_rl)
    RelativeLayout mKnowRl;
    @BindView(R.id.exclusive_consultant_rl)
    RelativeLayout mExclusiveConsultantRl;
    @BindView(R.id.contract_us_rl)
    RelativeLayout mContractUsRl;
    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.opt_terms_tv)
    TextView mOptTermsTv;
    @BindView(R.id.opt_privacy_tv)
    TextView mOptPrivacyTv;
    @BindView(R.id.tv_year)
    TextView tvYear;
    /**
     * Server update data stored by loadData; updateDialog reads its title and toUp reads its
     * download URL, so both rely on loadData having run first.
     */
    private AppUpdateEntity.DataBean updateDataBean;
    /**
     * Update notes with literal backslash-n sequences turned into real line breaks for the dialog
     * body; empty until a response arrives.
     */
    private String replaceTxt = "";

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top of the stack instead of
     * stacking a second copy.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AboutLandaNexActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_landanex_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("关于艾米云");
        String appVersionName = AppUtils.getAppVersionName(this);
        mVersionTv.setText("Version " + appVersionName);
        // The range starts at a fixed 2017 and ends with the current year from TimeUtils.
        tvYear.setText("©2017-"+ TimeUtils.getYear());
    }


    /**
     * The title text and the back arrow both close the screen; the three info rows and two links
     * each open the web activity with their own index from 0 to 4, and the version row starts an
     * update check.
     */
    @OnClick({R.id.title_return_iv, R.id.know_rl, R.id.exclusive_consultant_rl, R.id.contract_us_rl, R.id.rl_ck_version,
            R.id.opt_terms_tv, R.id.opt_privacy_tv, R.id.title_content_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                finish();
                break;
            case R.id.know_rl:
                AboutLandaNexWebActivity.start(this, 0);
                break;
            case R.id.exclusive_consultant_rl:
                AboutLandaNexWebActivity.start(this, 1);
                break;
            case R.id.contract_us_rl:
                AboutLandaNexWebActivity.start(this, 2);
                break;
            case R.id.opt_terms_tv:
                AboutLandaNexWebActivity.start(this, 3);
                break;
            case R.id.opt_privacy_tv:
                AboutLandaNexWebActivity.start(this, 4);
                break;
            case R.id.rl_ck_version:
                checkAppUpdate();
                break;
        }
    }

    /**
     * Asks the presenter only when a network is connected, sending the platform name, version name
     * and version code; the answer returns through loadData, and offline a toast is shown instead.
     */
    private void checkAppUpdate() {
        if (CommonUtils.isNetWorkConnected(this)) {
            mPresenter.getAppUpdateInfo(this, "android", AppUtils.getAppVersionName(this),
                    AppUtils.getAppVersionCode(this));
        } else {
            ToastUtil.error("没有网络");
        }
    }

    @Override
    public void loadData(Object o) {
        AppUpdateEntity updateEntity = (AppUpdateEntity) o;

        KLog.i("updateEntity== " + new Gson().toJson(updateEntity));
        if (updateEntity.getData() != null && !updateEntity.getData().equals("")) {
            updateDataBean = updateEntity.getData();
            String appTxt = updateDataBean.getTxt();
            //处理换行符
            replaceTxt = appTxt.replace("\\n", "\n");

            // Only is2up equal to 1 offers an update, and ismust then picks forced for 1 or
            // optional for any other value; any other is2up gives the already-latest toast.
            int is2up = updateDataBean.getIs2up();
            int ismust = updateDataBean.getIsmust();
            if (is2up == 1) {
                if (ismust == 1) {//强制
                    KLog.i("强制");
                    updateDialog(true);
                } else {//普通
                    KLog.i("普通");
                    updateDialog(false);
                }
            } else {//不更新
                KLog.i("不更新");
                ToastUtil.error("已经是最新版本！");
            }
        }
    }

    /**
     * Kept as fields because toUp's download callbacks update and dismiss them after updateDialog
     * has returned.
     */
    private DialogLayer upDialog;
    private ProgressBar update_progressBar;


    /**
     * isZhi true hides the cancel button; the back key and outside taps are disabled either way,
     * but the close icon still dismisses the dialog.
     */
    private void updateDialog(boolean isZhi) {

        upDialog = AnyLayer.dialog()
                .contentView(R.layout.dialog_app_update)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .backgroundDimDefault();
        // Views are looked up after show, from the dialog's inflated content layout.
        upDialog.show();

        TextView tvTitle = upDialog.getView(R.id.tv_update_title);
        tvTitle.setText(CommonUtils.setEmptyStr(updateDataBean.getTitle()));
        TextView tv_content = upDialog.getView(R.id.tv_update_content);
        tv_content.setText(CommonUtils.setEmptyStr(replaceTxt));

        // Hidden until the download's onStart; the maximum of 100 matches the percentage computed
        // in onProgress.
        update_progressBar = upDialog.getView(R.id.update_progressBar);
        update_progressBar.setVisibility(View.GONE);
        update_progressBar.setMax(100);

        TextView tv_cancel = upDialog.getView(R.id.tv_update_cancel);
        if (isZhi) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(v -> upDialog.dismiss());
        }

        ImageView ivDelete = upDialog.getView(R.id.ivDelete);
        ivDelete.setOnClickListener(v -> upDialog.dismiss());

        TextView tv_update_ok = upDialog.getView(R.id.tv_update_ok);
        // The download starts only from the permission-granted callback.
        tv_update_ok.setOnClickListener(v -> {
            XXPermissionsUtil.ck_permission_storage(AboutLandaNexActivity.this, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    toUp();
                }
            });


        });

    }

    private AppUpdater mAppUpdater;

    /**
     * Builds a new AppUpdater for the stored URL on each call; it must follow updateDialog, since
     * the callbacks use update_progressBar and upDialog.
     */
    public void toUp() {
        mAppUpdater = new AppUpdater(AboutLandaNexActivity.this, updateDataBean.getGeturl());
        mAppUpdater.setUpdateCallback(new UpdateCallback() {
            @Override
            public void onDownloading(boolean isDownloading) {
                // Reported when a download is already running, so a repeated tap only shows a
                // toast.
                if (isDownloading) {
                    ToastUtil.error("已经在下载中,请勿重复下载");
                }
            }

            @Override
            public void onStart(String url) {
                update_progressBar.setProgress(0);
                update_progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(long progress, long total, boolean isChange) {
                if (isChange) {
                    // Converts bytes to a whole percentage, e.g. 512 of 1024 gives 0.5 times 100,
                    // which is 50.
                    int p = Math.round(progress * 1.0f / total * 100);
                    update_progressBar.setProgress(p);
                }
            }

            // On completion the dialog is dismissed and this screen closes as well.
            @Override
            public void onFinish(File file) {
                update_progressBar.setVisibility(View.GONE);
                upDialog.dismiss();
                finish();
            }

            @Override
            public void onError(Exception e) {
                // Errors close the dialog and show the exception message in a toast.
                upDialog.dismiss();
                update_progressBar.setVisibility(View.GONE);
                ToastUtil.error("更新出错:" + e.getMessage());
            }

            @Override
            public void onCancel() {
                update_progressBar.setVisibility(View.GONE);
            }
        });
        mAppUpdater.start();
    }


    /**
     * Left empty, so nothing is shown when the presenter reports no data.
     */
    @Override
    public void loadNoData(Object o) {

    }


}
