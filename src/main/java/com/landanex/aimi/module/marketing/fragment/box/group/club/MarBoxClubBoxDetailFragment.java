/*
 * Shows the details of one box whose id arrives through the fragment arguments. newInstance stores
 * the id under "id", and initData reads it back and posts it through the presenter to the
 * box-detail URL as request type 1. The presenter hands the reply to loadData, which converts it
 * to MarBoxClubBoxDetailResEntity and, when an info part is present, keeps it in infoBean and
 * fills the views in setDataInfo. setDataInfo writes the @BindView fields, so it relies on
 * bindView having run in onBindView.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.box.MarBoxClubBoxDetailResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.HashMap;
import java.util.Map;

public class MarBoxClubBoxDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_box_img)
    ImageView ivBoxImg;
    @BindView(R.id.tv_box_name)
    TextView tvBoxName;
    @BindView(R.id.tv_box_price)
    TextView tvBoxPrice;
    @BindView(R.id.tv_goods_grade)
    TextView tvGoodsGrade;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_line_price)
    TextView tvGoodsLinePrice;
    /**
     * boxId is set once in initData; infoBean is replaced by each reply that carries an info part.
     */
    private String boxId;
    private MarBoxClubBoxDetailResEntity.InfoBean infoBean;

    public static MarBoxClubBoxDetailFragment newInstance(String param1) {
        Bundle args = new Bundle();
        MarBoxClubBoxDetailFragment fragment = new MarBoxClubBoxDetailFragment();
        fragment.setArguments(args);
        // The id goes under the key "id", the same key initData reads.
        args.putString("id", param1);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_club_box_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // bindView must come first because tvReturn is used on the next lines.
        bindView(view);
        tvReturn.setText("蜜盒详情");
        initLeftTopMenuBtn(tvReturn);
    }


    @Override
    public void initData() {
        // A fragment created without newInstance has no arguments, and this line then fails.
        boxId = getArguments().getString("id");
        getBoxDetail();
    }

    private void getBoxDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", boxId);
        // The final 1 tags the request, and loadData matches replies on that type.
        mPresenter.executePostMap(mActivity, UrlConstants.mar_box_club_box_detial(), map, 1);
    }

    @Override
    public void loadData(Object o) {
        // The entity's type says which request a reply answers; only type 1 is handled, and any
        // other type is ignored.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            int type = entity.getType();
            switch (type) {
                case 1:
                    MarBoxClubBoxDetailResEntity entity1 = (MarBoxClubBoxDetailResEntity) mPresenter.toBean(MarBoxClubBoxDetailResEntity.class, entity);
                    // If data or info is missing, nothing is stored and the views keep their
                    // previous contents.
                    if (entity1.getData() != null && entity1.getData().getInfo() != null) {
                        infoBean = entity1.getData().getInfo();
                        setDataInfo();
                    }
                    break;
            }
        }
    }

    private void setDataInfo() {
        // Plain string concatenation is used, so a null getter result shows up as the text "null"
        // after the label, for example "拆盒时间 null".
        tvOpen.setText("蜜盒状态 " + infoBean.getType_txt());
        tvTime.setText("拆盒时间 " + infoBean.getOpen_time());
        tvStatus.setText(infoBean.getStatus_txt());
        // The box section and the goods section are checked separately; either may be absent, and
        // its views are then left unchanged.
        if (infoBean.getMh_info() != null) {
            MarBoxClubBoxDetailResEntity.MhInfoBean mhInfo = infoBean.getMh_info();
            GlideUtil.loadImage(mActivity, mhInfo.getImgs(), ivBoxImg);
            tvBoxName.setText(mhInfo.getTitle());
            tvBoxPrice.setText("￥" + mhInfo.getPrice());
        }
        if (infoBean.getOpen_gd() != null) {
            MarBoxClubBoxDetailResEntity.OpenGdBean openGd = infoBean.getOpen_gd();
            GlideUtil.loadImage(mActivity, openGd.getImgs_oss(), ivGoodsImg);
            tvGoodsName.setText(openGd.getTitle());
            tvGoodsGrade.setText("获得<" + openGd.getGrade_txt() + ">物品!");
            tvGoodsPrice.setText("￥" + openGd.getPrice());
            tvGoodsLinePrice.setText(openGd.getPricec());
            // setFlags replaces all of the paint's flags with strike-through plus anti-alias, so
            // the line price is drawn crossed out.
            tvGoodsLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Empty or failed replies are ignored, leaving the screen as it was.
     */
    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initListener() {

    }


}
