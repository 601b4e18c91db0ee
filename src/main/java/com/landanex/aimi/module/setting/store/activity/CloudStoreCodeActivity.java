/*
 * Shows a cloud shop's mini-program code with its name, and lets the user share it or save it.
 * initData picks one of two paths based on the from extra. With from = 1 the presenter fetches the
 * visible shop list tagged 5, and loadData picks the entry whose id matches the id extra;
 * otherwise the record arrives as a serializable extra. Both paths end in setInfo, which fills the
 * title, the code image and the share button. The share and save clicks read the same myBean,
 * which stays null until one of the paths sets it.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.callback.FileCallBack;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.dialog.ShareSelectorDialog;
import com.landanex.aimi.shared.widget.imageviewall.RatioImageView;
import com.landanex.aimi.wxapi.WXEntryActivity;

public class CloudStoreCodeActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Shop record shared by setInfo and the click handlers; it is null until initData or loadData
     * assigns it.
     */
    private CloudStoreListResEntity.DataBean myBean;

    @BindView(R.id.iv_code)
    RatioImageView iv_code;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private Context mContext;
    private String yunshopId;
    private int from;

    /**
     * Passes the whole record and no from extra, so initData takes the else branch and needs no
     * network request.
     */
    public static void start(Context context, CloudStoreListResEntity.DataBean obj) {
        Intent intent = new Intent(context, CloudStoreCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bean", obj);
        context.startActivity(intent);
    }

    /**
     * Passes only the id; with from = 1 the record is then looked up by this id in the fetched
     * shop list.
     */
    public static void start2(Context context, String id, int from) {
        Intent intent = new Intent(context, CloudStoreCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", from);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_store_activity_code);
        ButterKnife.bind(this);

        from = getIntent().getIntExtra("from", 0);
        yunshopId = getIntent().getStringExtra("id");
        //初始化NavigationBar
        setTitle("云店二维码");
        mContext = CloudStoreCodeActivity.this;
    }

    @Override
    public void initData() {
        super.initData();
        if (from == 1) {
            // Tag 5 marks this request so that loadData can recognise its response.
            mPresenter.executePostUrl(mContext, UrlConstants.get_visible_yunshop_list(), 5);
        } else {
            myBean = (CloudStoreListResEntity.DataBean) getIntent().getSerializableExtra("bean");
            setInfo();
        }
    }

    private void setInfo() {
        // The title, the small code image and the share button are all taken from myBean, so
        // myBean must be set before this runs.
        tv_title.setText(CommonUtils.setEmptyStr(myBean.getName()));
        GlideUtil.loadImage(mContext, myBean.getWxacode_s(), iv_code);
        isShowShareBtn();
    }

    private void isShowShareBtn() {
        //是否展示分享按钮
        tvShare.setVisibility(CommonUtils.isCanShare(myBean.getAppid0()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadData(Object model) {
        // Only responses tagged 5 are handled. The list is scanned for the first entry whose id
        // equals yunshopId, and only that match calls setInfo. An empty list, an empty id or no
        // match leaves myBean null and the screen unfilled.
        if (model instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) model;
            if (baseEntity.getType() == 5) {
                CloudStoreListResEntity CloudStoreListResEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(CloudStoreListResEntity.getData()) && CommonUtils.isNotEmptyStr(yunshopId)) {
                    for (CloudStoreListResEntity.DataBean bean : CloudStoreListResEntity.getData()) {
                        if (yunshopId.equals(bean.getId())) {
                            myBean = bean;
                            setInfo();
                            break;
                        }
                    }
                }
            }
        }

    }

    @Override
    public void loadNoData(Object noDataNotice) {

    }

    @OnClick({R.id.tv_share, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                //开始分享
                if (CommonUtils.isNotEmptyObj(myBean)) {
                    String sharewxacode = CommonUtils.setEmptyStr(myBean.getSharewxacode());
                    // On the asw platform only the code is shared. Otherwise a mini-program share
                    // is built from a link derived from the shop id, and a title made of the share
                    // title, a newline and the share text.
                    if (CommonUtils.isAswPlatform()) {
                        WXEntryActivity.shareToAswXcx(mContext, sharewxacode, "示例平台");
                    } else {
                        //分享到微信小程序
                        String toUrl = UrlConstants.share_cloud_shop_to_wx(myBean.getId());
                        StringBuffer mShareTitle = new StringBuffer().append(CommonUtils.setEmptyStr(myBean.getTitle_share())).append("\n")
                                .append(CommonUtils.setEmptyStr(myBean.getText_share()));
                        WXEntryActivity.shareToXCX2(mContext, sharewxacode, toUrl, mShareTitle.toString(), myBean.getAppid0());
                    }

                }
                break;
            case R.id.tv_save:
                // Saving needs a record; without one the click is ignored.
                if (myBean == null) return;
                // The large code image is downloaded and saved only after storage permission is
                // granted; only the granted callback is handled here.
                XXPermissionsUtil.ck_permission_storage(this, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        //保存二维码到相册
                        GlideUtil.savePicture(mContext, myBean.getWxacode_b(), new FileCallBack() {
                            @Override
                            public void FileUrl(String url) {
                                ToastUtil.success("保存成功");
                            }

                            @Override
                            public void loadFailure() {
                                ToastUtil.success("保存失败");
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Opens a share chooser with the small code image as the picture, the shop name as the title,
     * a description built around the name, and the wxacode field as the mini-program link.
     */
    private void showShareDialog() {
        String mShareImageUrl = myBean.getWxacode_s();//二维码
        String mShareTitle = myBean.getName();
        String mShareDescrip = myBean.getName() + "喊你领大礼，更多物美价廉商品，尽在" + myBean.getName();
        String xcxUrl = myBean.getWxacode();
        new ShareSelectorDialog(this, mShareImageUrl, mShareTitle, mShareDescrip, xcxUrl).show();
    }

}
