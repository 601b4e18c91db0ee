/*
 * Lets the user choose which cloud shops a goods item goes on sale in, or pick a single "not on
 * shelf" option, and saves that choice. The caller passes the shop list and the current sale flags
 * through the Intent, and initData builds the list shown, with a synthetic "not on shelf" entry
 * first. Row taps toggle each entry's onsale_yd between 1 (selected) and 2 (not selected). On
 * commit, the list is reduced to onsale, onsale_yd and the selected shop ids, which go either to
 * an update request or to a draft save. loadData then returns result code 305 with the new flags.
 */
package com.landanex.aimi.module.sale.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleGoodsGoodsInfoSelectForSaleActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    private Context mContext;
    private CommonTxtSelectAdapter adapter;
    private String requestTag = "";
    /**
     * Sale flags read from the Intent; the commit handler overwrites both, and loadData returns
     * them to the caller.
     */
    private String onsale, onsale_yd;
    private String act;
    private int is_draft_edit;//草稿是否是编辑的
    private String goodsId, title;
    /**
     * Starting onsale_yd of the "not on shelf" entry: 1 (selected) only when both incoming flags
     * are "2", otherwise 2.
     */
    private int notSale;
    /**
     * Id of the synthetic entry; the commit handler excludes it from the shop ids that are sent.
     */
    private final String notShelfId = "-1000";
    private final String notShelfName = "不上架";
    //云店列表
    private List<YunShopResEntity> shelfYunShopList = new ArrayList<>();


    /**
     * The data object is cast to Serializable, so passing an object that does not implement it
     * throws ClassCastException here.
     */
    public static void startResult(Activity from, String edit, String goodsId, String act, int is_draft_edit, String onsale, String onsale_yd, Object data, int requestCode) {
        Intent intent = new Intent(from, SaleGoodsGoodsInfoSelectForSaleActivity.class);
        intent.putExtra("edit", edit);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("act", act);
        intent.putExtra("is_draft_edit", is_draft_edit);
        intent.putExtra("onsale", onsale);
        intent.putExtra("onsale_yd", onsale_yd);
        intent.putExtra("data", (Serializable) data);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivityForResult(intent, requestCode);
    }
    /**
     * Omits act and is_draft_edit, so initData reads them as null and -1.
     */
    public static void startResult2(Activity from, String edit, String goodsId, String onsale, String onsale_yd, Object data, int requestCode) {
        Intent intent = new Intent(from, SaleGoodsGoodsInfoSelectForSaleActivity.class);
        intent.putExtra("edit", edit);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("onsale", onsale);
        intent.putExtra("onsale_yd", onsale_yd);
        intent.putExtra("data", (Serializable) data);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_for_sale);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        // -1 is the value used when the extra is absent, as with startResult2.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit",-1);
        goodsId = getIntent().getStringExtra("goodsId");

        onsale = getIntent().getStringExtra("onsale");
        onsale_yd = getIntent().getStringExtra("onsale_yd");
        // Both strings must be non-empty before parsing; for example onsale "2" and onsale_yd "2"
        // give notSale 1, while onsale "1" gives 2.
        if (CommonUtils.isNotEmptyStr(onsale) && CommonUtils.isNotEmptyStr(onsale_yd) && Integer.parseInt(onsale) == 2 && Integer.parseInt(onsale_yd) == 2) {
            notSale = 1;
        }else {
            notSale = 2;
        }
        KLog.e("onsale= "+onsale + " ,onsale_yd= " + onsale_yd + " ,notSale= " + notSale);

        // Cleared first so that a repeated initData does not append the shops twice.
        shelfYunShopList.clear();
        List<YunShopResEntity> shopList = (List<YunShopResEntity>) getIntent().getSerializableExtra("data");
        if (shopList != null && shopList.size() > 0) {
            shelfYunShopList.addAll(shopList);
        }

        YunShopResEntity entity = new YunShopResEntity();
        entity.setIdyun(notShelfId);
        entity.setName(notShelfName);
        entity.setOnsale_yd(notSale);
        // Inserted at index 0, so the "not on shelf" option is always the first row.
        shelfYunShopList.add(0, entity);

        initAdapter();
    }

    /**
     * Must run before initListener, which registers its click handler on this adapter.
     */
    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter(shelfYunShopList);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.root:
                    // The "not on shelf" entry and the shop entries exclude each other: selecting
                    // one kind clears the other.
                    if (shelfYunShopList.get(position).getIdyun().equals(notShelfId)) {
                        // Selecting "not on shelf" sets every other entry to 2, including the
                        // entry whose id is "0", and then marks this entry 1.
                        if (shelfYunShopList.get(position).getOnsale_yd() == 2) {
                            for (YunShopResEntity entity1 : shelfYunShopList) {
                                if (!entity1.getIdyun().equals(notShelfId)) {
                                    entity1.setOnsale_yd(2);
                                }
                            }
                            shelfYunShopList.get(position).setOnsale_yd(1);
                        } else {
                            shelfYunShopList.get(position).setOnsale_yd(2);
                        }
                    } else {
                        // Selecting a shop clears the "not on shelf" entry; other selected shops
                        // stay selected, so several shops can be on at once.
                        if (shelfYunShopList.get(position).getOnsale_yd() == 2) {
                            for (YunShopResEntity entity : shelfYunShopList) {
                                if (entity.getIdyun().equals(notShelfId)) {
                                    entity.setOnsale_yd(2);
                                    break;
                                }
                            }
                            shelfYunShopList.get(position).setOnsale_yd(1);
                        } else {
                            shelfYunShopList.get(position).setOnsale_yd(2);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }

        });
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                List<String> shelfIdList = new ArrayList<>();
                StringBuffer yunShopIdBuffer = new StringBuffer();
                boolean isUpShelf = false;

                // One pass derives all three outputs: onsale from the entry with id "0", and
                // onsale_yd and the id list from the real shops marked 1. If no entry has id "0",
                // onsale keeps the value from the Intent.
                for (YunShopResEntity entity : shelfYunShopList) {
                    if (entity.getIdyun().equals("0")) {
                        onsale = entity.getOnsale_yd() + "";
                    }
                    // Only real shops count, not the "0" entry and not the synthetic entry. With
                    // shops 12 and 15 selected, the buffer becomes "12,15," and the list becomes
                    // [12, 15].
                    if (!entity.getIdyun().equals("0") && !entity.getIdyun().equals(notShelfId) && entity.getOnsale_yd() == 1) {
                        yunShopIdBuffer.append(entity.getIdyun());
                        yunShopIdBuffer.append(",");
                        shelfIdList.add(entity.getIdyun());
                    }
                    // onsale_yd is reset to "2" on every entry until the first selected shop sets
                    // it to "1". After that the flag stops further changes, so the result is "1"
                    // if any shop is selected.
                    if (!isUpShelf) {
                        if (!entity.getIdyun().equals("0") && !entity.getIdyun().equals(notShelfId) && entity.getOnsale_yd() == 1) {
                            onsale_yd = "1";
                            isUpShelf = true;
                        } else {
                            onsale_yd = "2";
                        }
                    }
                }
                KLog.e("appShelfStatus= " + onsale + " ,cloudShelfStatus= " + onsale_yd + " ,shelfIdList= " + new Gson().toJson(shelfIdList) + " ,shelfYunShopList= " + new Gson().toJson(shelfYunShopList));

                // In edit mode the live goods record is updated, with the ids sent as a list.
                if (requestTag.equals("edit")) {//点击编辑
                    GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                    goodsSaveReqEntity.setGoods_id(goodsId);
                    goodsSaveReqEntity.setOnsale(onsale);
                    goodsSaveReqEntity.setOnsale_yd(onsale_yd);
                    goodsSaveReqEntity.setOnsale_yds(shelfIdList);
                    KLog.i("上架设置  onsale= " + onsale + ",onsale_yd= " + onsale_yd);
                    mPresenter.update_goods_post(goodsSaveReqEntity, 0);
                } else if (requestTag.equals("add_draft")) {
                    // "0" stands in when no shop is selected. For example, onsale "1" with no
                    // shops gives "1_0_2".
                    String shopids = "0";
                    if (!CommonUtils.isEmpty(yunShopIdBuffer.toString())) {
                        shopids = CommonUtils.subStringDot(yunShopIdBuffer.toString());
                    }
                    // With shops selected, the middle part is the buffer passed through
                    // subStringDot, joined as onsale + "_" + shopids + "_2".
                    String onsaleStr = onsale + "_" + shopids + "_2";
                    KLog.i("草稿 上架设置  onsale= " + onsaleStr);
                    mPresenter.save_goods_draft("onsale",onsaleStr,act,is_draft_edit,0);
                }
                break;
        }

    }


    @Override
    public void loadData(Object data) {
        // Only a BaseEntity response counts as success; anything else leaves the screen open.
        if (data instanceof BaseEntity) {
            // Broadcasts a refresh event before closing, so goods info screens listening for it
            // can reload.
            mPresenter.mRxManager.post("refresh_goods_info", "");

            Intent mIntent = new Intent();
            mIntent.putExtra("title", title);
            mIntent.putExtra("onsale", onsale);
            mIntent.putExtra("onsale_yd", onsale_yd);
            // The caller must check for result code 305 to read the returned onsale and onsale_yd.
            setResult(305, mIntent);
            finish();
        }
    }


    @Override
    public void loadNoData(Object data) {

    }
}
