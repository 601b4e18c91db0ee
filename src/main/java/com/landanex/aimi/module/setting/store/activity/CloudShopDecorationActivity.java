/*
 * Shows a store's template images in a BGABanner and applies the one on screen. onCreate requests
 * the store settings with tag 7 when a store id is present. loadData fills mTplLsEntity and the
 * banner, and each page change stores that template's id in mTplId. The use button posts
 * editCloudShopSet with the current mTplId, and a reply tagged 6 shows a success toast and closes
 * the screen. The tags mean the opposite here from the banner screen, where 6 is the settings
 * reply.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.user.TplLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.List;

/**
 * desc   : 店铺装修
 */
public class CloudShopDecorationActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tpl_banner)
    BGABanner mTplBanner;

    private String mCloudStoreId;

    private List<TplLsEntity> mTplLsEntity;

    /**
     * Starts empty and stays "" if no templates load, in which case the button sends an empty
     * template id.
     */
    private String mTplId = "";

    @BindView(R.id.use_tpl_btn)
    TextView mUseTplBtn;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CloudShopDecorationActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("cloud_store_id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_shop_decoration_layout);
        ButterKnife.bind(this);
        setTitle("店铺装修");
        mCloudStoreId = getIntent().getStringExtra("cloud_store_id");
        // With no store id, no request is made and the banner stays empty.
        if (!TextUtils.isEmpty(mCloudStoreId)) {
            String url = UrlConstants.get_yun_shop_set_info(mCloudStoreId);
            mPresenter.executePostUrl(this, url, 7);
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        mTplBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes mTplLsEntity directly, and the "" + turns the id into a
                // string; for example, page 2 selects the third template's id.
                mTplId = "" + mTplLsEntity.get(position).getId();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sends whatever mTplId holds when tapped, either the first template's id or the last page
        // selected.
        mUseTplBtn.setOnClickListener(v -> mPresenter.executePostUrl(this, UrlConstants.editCloudShopSet(mCloudStoreId, mTplId), 6));
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) datas;
            if (entity.getType() == 7) {
                CloudStoreSettingResEntity settingResEntity = (CloudStoreSettingResEntity) mPresenter.toBean(CloudStoreSettingResEntity.class, entity);
                if (settingResEntity.getData() != null && settingResEntity.getData().getShopset_info() != null && settingResEntity.getData().getShopset_info().getTpl_ls() != null) {
                    mTplLsEntity = settingResEntity.getData().getShopset_info().getTpl_ls();
                    if (!mTplLsEntity.isEmpty()) {
                        // Preselects the first template so that tapping the button without swiping
                        // applies the page shown first.
                        mTplId = "" + mTplLsEntity.get(0).getId();
                    }
                    // Each page is an ImageView loaded with that template's img_big through
                    // GlideUtil.
                    mTplBanner.setAdapter((BGABanner.Adapter<ImageView, TplLsEntity>) (banner, itemView, tplEntity, position)
                            -> GlideUtil.loadImageView(CloudShopDecorationActivity.this, tplEntity.getImg_big(), itemView));
                }
                // Runs whether or not a template list was found, inflating the item layout once
                // per template.
                mTplBanner.setData(R.layout.item_cloud_shop_tpl_layout, mTplLsEntity, null);
            } else if (entity.getType() == 6) {
                ToastUtil.success("设置成功");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object datas) {

    }
}
