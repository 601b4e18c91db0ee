/*
 * Lets the user pick goods units and saves them as the "unit_ls" part of either a goods update or
 * a draft. initData reads the extras, requests the unit list and listens for refresh events.
 * loadData either fills the list, pre-checking ids from the passed UnitLsBean, or handles a save
 * result by returning req and mMultUnitEntity with code 305. Selection rules depend on unit_m: "1"
 * allows up to three checked units, and any other value allows one. Committing one unit saves at
 * once with a conversion count of 1. Committing more opens the conversion screen and saves the
 * request it returns.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectUnitConvertActivity;
import com.landanex.aimi.module.sale.adapter.SaleGoodsUnitSettingAdapter;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsUnitSettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SaleEditGoodsInfoSelectUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsUnitSettingAdapter mAdapter;
    /**
     * Replaced by the response list in loadData, so after setNewData it is the same list the
     * adapter holds.
     */
    private List<GoodsUnitEntity.DataBean> myBeans = new ArrayList<>();
    private Context mContext;
    /**
     * "1" turns on multi-select with a cap of three; any other value, including null, means single
     * choice.
     */
    private String unit_m;
    private String act;
    private int is_draft_edit;
    private String goodsId;
    private String requestTag;
    /**
     * Existing unit data from the "bean" extra, used only to pre-check matching ids after each
     * load.
     */
    private GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean mUnitLsBean;
    private MultUnitEntity mMultUnitEntity;
    /**
     * Unit request built on commit or returned by the conversion screen, and sent back to the
     * caller on a save result.
     */
    private MultUnitReqEntity req;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_unit);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        //初始化adapter
        mAdapter = new SaleGoodsUnitSettingAdapter(R.layout.item_sale_add_goods_unit, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        if ("1".equals(unit_m)) {
                            if (myBeans.get(position).getCheck() == 0) {
                                int size = 0;
                                for (GoodsUnitEntity.DataBean bean : myBeans) {
                                    if (bean.getCheck() == 1) {
                                        ++size;
                                    }
                                }
                                // With two checked, size is 2 and the tap checks a third; with
                                // three checked, only the toast shows.
                                if (size < 3) {
                                    myBeans.get(position).setCheck(1);
                                } else {
                                    ToastUtil.error("最多选择3个单位");
                                }
                            } else {
                                myBeans.get(position).setCheck(0);
                            }

                        } else {
                            // Single-choice mode clears every check before checking the tapped
                            // unit; tapping the checked unit unchecks it and leaves none selected.
                            if (myBeans.get(position).getCheck() == 0) {
                                for (GoodsUnitEntity.DataBean bean : myBeans) {
                                    bean.setCheck(0);
                                }
                                myBeans.get(position).setCheck(1);
                            } else {
                                myBeans.get(position).setCheck(0);
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });


    }

    public void back(View v) {
        finish();
    }


    @Override
    public void loadData(Object object) {
        if (object instanceof GoodsUnitEntity) {
            GoodsUnitEntity entity = (GoodsUnitEntity) object;
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                List<GoodsUnitEntity.DataBean> list = entity.getData();

                // The clear empties the list the adapter holds now; myBeans then points at the
                // response list, which setNewData passes to the adapter.
                myBeans.clear();
                myBeans = list;
                // Marks each unit whose id is in the passed unitids, so a reload after a refresh
                // event replaces the user's current clicks.
                if (mUnitLsBean != null && mUnitLsBean.getUnitids() != null) {

                    for (int i = 0; i < myBeans.size(); i++) {
                        for (String unit_id : mUnitLsBean.getUnitids()) {
                            if (myBeans.get(i).getId().equals(unit_id)) {
                                myBeans.get(i).setCheck(1);
                            }
                        }
                    }
                }

                mAdapter.setNewData(myBeans);
            }
        } else if (object instanceof BaseEntity) {


            // Any BaseEntity is treated as a successful save: refresh_goods_add is broadcast and
            // the screen closes with code 305.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            intent.putExtra("bean", req);
            intent.putExtra("mMultUnitEntity", mMultUnitEntity);
            setResult(305, intent);
            finish();


        }
    }

    @Override
    public void loadNoData(Object tag) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.iv_edit_unit_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_edit_unit_jump:
                SettingGoodsUnitSettingActivity.start(this, "");
                break;
            case R.id.tv_commit:
                // Rebuilt on every commit from the checked beans; mMultUnitEntity is created once
                // and reused.
                List<MultUnitEntity.DataBean> list = new ArrayList<>();
                if (mMultUnitEntity == null) {
                    mMultUnitEntity = new MultUnitEntity();
                }
                if (myBeans != null && myBeans.size() > 0) {
                    for (int i = 0; i < myBeans.size(); i++) {
                        if (myBeans.get(i).getCheck() == 1) {
                            MultUnitEntity.DataBean dataBean = new MultUnitEntity.DataBean();

                            dataBean.setId(myBeans.get(i).getId());
                            dataBean.setName(myBeans.get(i).getTitle());
                            list.add(dataBean);
                        }
                    }
                    mMultUnitEntity.setData(list);
                    // The checks run in order: zero shows a toast, more than three shows a toast,
                    // one saves now, and two or three open the conversion screen.
                    if (mMultUnitEntity.getData().size() == 0) {
                        ToastUtil.error("请选择");

                    } else if (mMultUnitEntity.getData().size() > 3) {
                        ToastUtil.error("最多只能选3个");

                    } else if (mMultUnitEntity.getData().size() == 1) {
                        // A single unit is its own minimum unit with conversion count "1". For
                        // example, unit id 5 gives unitids [5], minunit 5 and coversioninfo [{id
                        // 5, covernum "1"}].
                        MultUnitEntity.DataBean dataBean = mMultUnitEntity.getData().get(0);
                        req = new MultUnitReqEntity();
                        GoodsSaveReqEntity.UnitDataBean unitDataBean = new GoodsSaveReqEntity.UnitDataBean();

                        List<String> unitids = new ArrayList<>();
                        unitids.add(dataBean.getId());
                        unitDataBean.setUnitids(unitids);
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean coversion = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
                        coversion.setMinunit(dataBean.getId());
                        coversion.setMinunit_name(dataBean.getName());

                        List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = new ArrayList<>();
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean coversioninfoBean1 = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();

                        coversioninfoBean1.setId(dataBean.getId());
                        coversioninfoBean1.setCovernum("1");
                        coversioninfoBean1.setUnitName(dataBean.getName());
                        coversioninfo.add(coversioninfoBean1);
                        coversion.setCoversioninfo(coversioninfo);
                        unitDataBean.setCoversion(coversion);
                        req.setUnitDataBean(unitDataBean);

                        GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
                        entity.setGoods_id(goodsId);
                        entity.setUnit_ls(req.getUnitDataBean());
                        // Both save paths fix costType and pricesType to "1".
                        entity.setCostType("1");
                        entity.setPricesType("1");

                        // "edit" updates the goods directly; "add_draft" stores only the unit_ls
                        // JSON as a draft field together with act and is_draft_edit.
                        if (requestTag.equals("edit")) {
                            mPresenter.update_goods_post(entity, 0);
                        } else if (requestTag.equals("add_draft")) {
                            String str = CommonUtils.setEmptyStr(new Gson().toJson(entity.getUnit_ls()));
                            KLog.i("1 保存草稿 单位= " + str);
                            mPresenter.save_goods_draft("unit_ls", str, act, is_draft_edit, 0);
                        }


                    } else if (mMultUnitEntity.getData().size() > 1) {
                        // Several units need conversions between them, which the conversion screen
                        // returns through onActivityResult under request code 100.
                        Intent intent = new Intent(mContext, SaleGoodsGoodsInfoSelectUnitConvertActivity.class);
                        intent.putExtra("bean", mMultUnitEntity);
                        startActivityForResult(intent, 100);
                    }

                }


                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        unit_m = getIntent().getStringExtra("unit_m");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");
        mUnitLsBean = (GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean) getIntent().getSerializableExtra("bean");
        // Fetches the unit list; the response arrives in loadData.
        mPresenter.getUnit_ls(this, "1");

        // Re-fetches the units when another screen posts refresh_edit_goods_unit.
        mPresenter.mRxManager.on("refresh_edit_goods_unit", new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.getUnit_ls(SaleEditGoodsInfoSelectUnitActivity.this, "1");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 200 for request 100 saves anything; the returned request replaces req
        // and is saved the same way as in the single-unit branch.
        if (resultCode == 200 && requestCode == 100) {
            req = (MultUnitReqEntity) data.getSerializableExtra("bean");
            GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
            entity.setGoods_id(goodsId);
            entity.setUnit_ls(req.getUnitDataBean());
            entity.setCostType("1");
            entity.setPricesType("1");
            if (requestTag.equals("edit")) {
                mPresenter.update_goods_post(entity, 0);
            } else if (requestTag.equals("add_draft")) {
                String str = CommonUtils.setEmptyStr(new Gson().toJson(entity.getUnit_ls()));
                KLog.i("2 保存草稿 单位= " + str);
                mPresenter.save_goods_draft("unit_ls", str, act, is_draft_edit, 0);
            }
        }


    }
}
