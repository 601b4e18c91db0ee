/*
 * Shows and edits the product tag settings of the cloud shop whose id arrives in the "id" extra:
 * it loads the shop settings, shows the tag on/off switch and the tag list, and lets the user add,
 * edit, delete, drag-reorder and save. Every request carries a type code (1 load, 6 delete, 7
 * save, 15 reorder), and loadData branches on the type of the returned BaseEntity. Delete, save
 * and reorder all end by calling getCloudShopInfo again, so the list is always rebuilt from the
 * server's answer. mTagEntity holds the loaded tag settings; the switch changes it and the save
 * button posts it whole.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.cloud.CloudTagSetReq;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopGoodsTagEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.store.adapter.YunShopGoodsTagAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YunshopGoodsTagActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.is_open_tag_tv)
    TextView mIsOpenTagTv;
    @BindView(R.id.cb_switch)
    CheckBox mCbSwitch;
    @BindView(R.id.tags_rv)
    RecyclerView mTagsRv;
    @BindView(R.id.tag_save_btn)
    TextView mTagSaveBtn;

    /**
     * Read from the "id" extra in initData and sent with the load, delete (as "idyun") and save
     * requests, and handed to the add/edit screen.
     */
    private String mCloudShopId;
    /**
     * Stays null until a load returns tag_info or the switch is clicked; while it is null the save
     * button does nothing.
     */
    private YunshopGoodsTagEntity mTagEntity;
    /**
     * Cleared on every type 1 response and refilled with that response's items.
     */
    private List<YunshopGoodsTagEntity.LsBean> mTagEntities = new ArrayList<>();
    private YunShopGoodsTagAdapter mAdapter;

    /**
     * 商品拖拽排序
     */
    private String pressId, lastId;
    /**
     * Sent as the "ch" value of every reorder request.
     */
    private String channel = "linker";

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen and removes any screens
     * above it, instead of stacking a second copy.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, YunshopGoodsTagActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_shop_marketing_goods_tag_set_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("商品标签");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageResource(R.mipmap.home_add);

        // Starts with no data; the list is filled by setNewData once the type 1 response arrives.
        mAdapter = new YunShopGoodsTagAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mTagsRv, mAdapter);
        mTagsRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        super.initData();
        mCloudShopId = getIntent().getStringExtra("id");
        getCloudShopInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        setRecyclerViewDrag();
        // A tap on an item's root opens the edit screen for that item, and its delete menu posts a
        // delete with type code 6, whose reply triggers a reload.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            YunshopGoodsTagEntity.LsBean item = (YunshopGoodsTagEntity.LsBean) adapter.getData().get(position);

            switch (view.getId()) {
                case R.id.root:
                    YunShopGoodsTagAddOrEditActivity.start(YunshopGoodsTagActivity.this, item, mCloudShopId);
                    break;
                case R.id.tv_del_menu:
                    Map<String, Object> data = new HashMap<>();
                    data.put("id", item.getId());
                    data.put("idyun", mCloudShopId);
                    data.put("type", "tag_info");
                    mPresenter.executePostMap(YunshopGoodsTagActivity.this, UrlConstants.cloudLinkerDel(), data, 6);
                    break;
                default:
                    break;
            }
        });
        // Any "data" event posted on the presenter's RxManager reloads the settings.
        mPresenter.mRxManager.on("data", o -> getCloudShopInfo());
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.title_right_iv, R.id.cb_switch, R.id.tag_save_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.title_right_iv:
                YunShopGoodsTagAddOrEditActivity.start(this, null, mCloudShopId);
                break;
            case R.id.cb_switch:
                // A switch click before any load creates an empty entity, so a later save still
                // has something to send.
                if (mTagEntity == null) {
                    mTagEntity = new YunshopGoodsTagEntity();
                }
                // isChecked already holds the new state, because a CheckBox toggles before its
                // click listener runs; is_open becomes 1 for on and 2 for off, while the label
                // text changes only on the next load.
                if (mCbSwitch.isChecked()) {
                    mTagEntity.setIs_open(1);
                    mTagsRv.setVisibility(View.VISIBLE);
                } else {
                    mTagEntity.setIs_open(2);
                    // INVISIBLE hides the list but keeps its space in the layout.
                    mTagsRv.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tag_save_btn:
                if (mTagEntity == null) {
                    break;
                }
                // The body carries the shop id and the whole tag entity, including its item list;
                // the type 7 reply shows a toast and reloads.
                CloudTagSetReq req = new CloudTagSetReq();
                req.setId(mCloudShopId);
                req.setTag_info(mTagEntity);
                mPresenter.executePostBody(this, UrlConstants.save_yunshop_set(), req, 7);
                break;
            default:
                break;
        }
    }

    /**
     * 开启拖拽排序功能
     */
    private void setRecyclerViewDrag() {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mTagsRv);
        // 开启拖拽
        mAdapter.enableDragItem(itemTouchHelper, R.id.root, true);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                pressId = "";
                lastId = "";
                List<YunshopGoodsTagEntity.LsBean> data = mAdapter.getData();
                pressId = data.get(pos).getId();
                KLog.e("开始拖拽 position= " + pos + " ,id=" + pressId);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                KLog.e("正在拖拽 source=" + source.getAdapterPosition() + " ,from=" + from + " ,target=" + target.getAdapterPosition() + " ,to=" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                KLog.e("结束拖拽 position= " + pos + " ,data= " + new Gson().toJson(mAdapter.getData()));
                List<YunshopGoodsTagEntity.LsBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    YunshopGoodsTagEntity.LsBean ls = data.get(i);
                    // Null items are skipped; if pressId is not found, lastId keeps the empty
                    // value set at drag start.
                    if (CommonUtils.isNotEmptyObj(ls)) {
                        if (TextUtils.equals(ls.getId(), pressId)) {
                            KLog.e("之前按下id对应现在的下标= " + i);
                            if (i == 0) {
                                lastId = "";
                            } else {
                                lastId = data.get(i - 1).getId();
                            }
                        }
                    }
                }
                Map<String, Object> data1 = new HashMap<>();
                data1.put("id", pressId);
                data1.put("id2", lastId);
                data1.put("ch", channel);
                data1.put("type", "tag_info");
                // The type 15 reply only triggers a reload, so the server's order replaces the
                // local one.
                mPresenter.executePostMap(YunshopGoodsTagActivity.this, UrlConstants.saveLsSort(), data1, 15);
            }
        });
    }

    private void getCloudShopInfo() {
        // The reply comes back through loadData with type 1.
        mPresenter.executePostUrl(this, UrlConstants.get_yun_shop_set_info(mCloudShopId), 1);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                CloudStoreSettingResEntity bean = (CloudStoreSettingResEntity) mPresenter.toBean(CloudStoreSettingResEntity.class, baseEntity);
                final CloudStoreSettingResEntity.DataBean.ShopsetInfoBean shopset_info = bean.getData().getShopset_info();
                // Cleared before the checks, so a reply without shopset_info or tag_info empties
                // this list while the adapter and mTagEntity keep their previous contents.
                mTagEntities.clear();
                if (CommonUtils.isNotEmptyObj(shopset_info)) {
                    if (shopset_info.getTag_info() != null) {
                        mTagEntity = shopset_info.getTag_info();
                        // Any is_open value other than 1 is shown as off.
                        if (mTagEntity.getIs_open() == 1) {
                            mCbSwitch.setChecked(true);
                            mIsOpenTagTv.setText("开启商品标签");
                            mTagsRv.setVisibility(View.VISIBLE);
                        } else {
                            mCbSwitch.setChecked(false);
                            mIsOpenTagTv.setText("关闭商品标签");
                            mTagsRv.setVisibility(View.INVISIBLE);
                        }
                        // The adapter is given the new items, or an empty list when ls has none.
                        if (mTagEntity.getLs() != null && mTagEntity.getLs().size() > 0) {
                            mTagEntities.addAll(mTagEntity.getLs());
                            mAdapter.setNewData(mTagEntity.getLs());
                        } else {
                            mAdapter.setNewData(new ArrayList<>());
                        }
                    }
                }
            } else if (baseEntity.getType() == 7) {
                // Save (7) and delete (6) replies show the server message and reload; reorder (15)
                // reloads without a toast.
                ToastUtil.success(baseEntity.getMsg());
                getCloudShopInfo();
            } else if (baseEntity.getType() == 6) {
                ToastUtil.success(baseEntity.getMsg());
                getCloudShopInfo();
            } else if (baseEntity.getType() == 15) {
                getCloudShopInfo();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
}
