/*
 * Shows a promotional poster for one activity passed in through the fragment arguments, and lets
 * the user save it as an image or share the saved image. initData picks the header. If the first
 * col_link entry has an image, that image is shown; otherwise a colored block with the title and
 * description is shown. The QR code comes from the activity or, if that is empty, is requested
 * from the server, and the reply arrives in loadData as request type 1. The download button
 * captures scrollView and saves it under the activity's ids and tag. The send button rebuilds that
 * file path and shares the file only if it exists, so the user must download first.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.ComQrcodeResEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.PathConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BitmapUtil;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.wxapi.WXEntryActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MarPosterStyleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    /**
     * Activity kind taken from the "tag" argument. It chooses the obj_type sent when requesting a
     * QR code and is also part of the poster file name.
     */
    private String activityTag;
    private FlashSaleDetailInfoEntity.DataBean info;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_ad_txt)
    LinearLayout llAdTxt;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Packs the activity as a Serializable and the tag into the arguments. initData reads them
     * back through getArguments() with no null check, so the fragment must be created through this
     * method.
     */
    public static MarPosterStyleFragment newInstance(FlashSaleDetailInfoEntity.DataBean data, String tag) {
        MarPosterStyleFragment fragment = new MarPosterStyleFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_poster_style;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);

    }

    @Override
    public void initData() {
        activityTag = getArguments().getString("tag");
        //活动详情
        info = (FlashSaleDetailInfoEntity.DataBean) getArguments().getSerializable("data");

        // When info is null, every view keeps its layout default and no QR request is made.
        if (info != null) {
            // Only the first col_link entry drives the header. With a null or empty list, neither
            // the image nor the text block changes visibility.
            if (info.getCol_link() != null && info.getCol_link().size() > 0) {
                if (CommonUtils.isEmpty(info.getCol_link().get(0).getObj_img()))//没配图，用字体，并且背景为颜色色块
                {
                    ivAd.setVisibility(View.GONE);
                    llAdTxt.setVisibility(View.VISIBLE);
                    // obj_color is expected as hex digits without the leading #, so "ff6600"
                    // becomes "#ff6600". Color.parseColor throws IllegalArgumentException for a
                    // value it cannot parse.
                    llAdTxt.setBackgroundColor(Color.parseColor("#" + info.getCol_link().get(0).getObj_color()));
                    tvTitle.setText(info.getTitle());
                    tvDesc.setText(info.getDesc());
                } else {
                    ivAd.setVisibility(View.VISIBLE);
                    llAdTxt.setVisibility(View.GONE);
                    GlideUtil.loadImage2(mActivity, info.getCol_link().get(0).getObj_img(), ivAd);
                }
            }
            tvTxt.setText(info.getTxt_info());
            tvRule.setText(info.getTxt_rule());

            // An empty QR code triggers a server request, whose reply is handled by the type 1
            // branch of loadData.
            if (CommonUtils.isEmpty(info.getQrcode())) {
                getQrcode();
            } else {
                GlideUtil.loadImage2(mActivity, info.getQrcode(), ivQrcode);
            }
        }
    }

    private void getQrcode() {
        Map<String, Object> params = new HashMap<>();
        // Tags map to server obj_type values: ptyh to pin, xsms to xsms, and xsyh to xs. Any other
        // tag sends only the id.
        if (TextUtils.equals(activityTag, "ptyh"))
            params.put("obj_type", "pin");
        if (TextUtils.equals(activityTag, "xsms"))
            params.put("obj_type", "xsms");
        if (TextUtils.equals(activityTag, "xsyh"))
            params.put("obj_type", "xs");

        params.put("id", info.getId());
        mPresenter.executePostMap(mActivity, UrlConstants.create_qrcode(), params, 1);
    }
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // Only the reply to the QR request, sent with type 1, is handled. The converted
            // entity's data is read without a null check.
            if (entity.getType() == 1) {
                ComQrcodeResEntity entity1 = mPresenter.toBean(ComQrcodeResEntity.class, entity);
                GlideUtil.loadImage2(mActivity, entity1.getData().getQrcode(), ivQrcode);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_down_poster, R.id.tv_send_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_down_poster://下载海报
                try {
                    // The saved poster is whatever scrollView contains. Any exception while
                    // capturing or saving is only printed, and the user gets no message.
                    Bitmap b = BitmapUtil.scrollViewScreenShot(scrollView);
                    BitmapUtil.savePoster(mActivity, b, info.getCpid(), info.getShopid_yd(), info.getUid_cp(), activityTag, info.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_send_customer://发送客户
                // The path joins the same five values passed to savePoster with no separator and
                // adds ".png". Sharing goes ahead only when a file with this exact name exists.
                String path = PathConstants.down_poster_path + info.getCpid() + info.getShopid_yd() + info.getUid_cp() + activityTag + info.getId() + ".png";

                if (new File(path).exists()) {
                    WXEntryActivity.shareLocalImage(mActivity, path);
                } else {
                    ToastUtil.error("请先下载海报，再发送");
                }
                break;
        }
    }
}
