/*
 * Shows an editable grid of starting stock counts, one block per warehouse, and saves it as a
 * goods draft. initData asks for the warehouse list. When that reply arrives, loadData gives each
 * warehouse its own copies of the spec rows and unit rows, fills in counts from any draft JSON
 * that was passed in, and flattens everything into mAllBeanList for the adapter. The commit tap
 * rebuilds a MulInventoryReqEntity from those same objects and saves it. The save reply (type
 * INT_FIVE) comes back through loadData, which joins the unit counts, returns them to the caller
 * and closes the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.MulInitQtyBean;
import com.landanex.aimi.business.bean.request.MulInitStoreBean;
import com.landanex.aimi.business.bean.request.MulInitUnitBean;
import com.landanex.aimi.business.bean.request.MulInventoryReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoInputInventoryAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleGoodsInfoInputInventoryActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.input_inventory_rv)
    RecyclerView mInputInventoryRv;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;

    /**
     * Flat adapter rows in display order: a warehouse row, then each of its spec rows followed by
     * that spec's unit rows, or its unit rows directly when there are no specs. These are the same
     * objects held in each warehouse's nested lists, so counts typed in the adapter are what
     * commit and the INT_FIVE branch read back.
     */
    private List<MultiItemEntity> mAllBeanList = new ArrayList<>();
    private SaleGoodsInfoInputInventoryAdapter mAdapter;
    private String goodsId;
    private String requestTag;//编辑传edit 新增草稿传add_draft
    private String act;
    /**
     * Defaults to -1 when the extra is absent; it is passed unchanged to save_goods_draft.
     */
    private int is_draft_edit;
    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    private MultUnitReqEntity mMultUnitReqEntity;//多单位默认单位、辅助单位传递进来
    /**
     * JSON of a MulInventoryReqEntity; when it is empty or equals MyConstants.STR_ZERO, loadData
     * builds blank rows instead of restoring counts.
     */
    private String mQtyDraftInfo;//草稿信息
    /**
     * Rebuilt from scratch on every commit tap.
     */
    private MulInventoryReqEntity mReqEntity;
    /**
     * Warehouses from the store list reply; each one receives its own copied spec or unit rows so
     * that counts are not shared between warehouses.
     */
    private List<WarehouseSettingEntity.DataBean.CkBeanX> mStoreList = new ArrayList<>();
    private String look_or_edit = "";//编辑还是查看 edit look

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_input_stock_inventory);
        ButterKnife.bind(this);

        //编辑还是查看 edit look
        look_or_edit = getIntent().getStringExtra("look_or_edit");
        // The tag is read from the extra named "edit" and is later compared with "edit" and
        // "add_draft".
        requestTag = getIntent().getStringExtra("edit");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        mQtyDraftInfo = getIntent().getStringExtra("qty_draft_info");
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        mMultUnitReqEntity = (MultUnitReqEntity) getIntent().getSerializableExtra("mMultUnitReqEntity");
        Gson gson = new Gson();
        KLog.i("mMultSpecEntity= " + gson.toJson(mMultSpecEntity));
        KLog.i("mMultUnitEntity= " + gson.toJson(mMultUnitEntity));
        KLog.i("mMultUnitReqEntity= " + gson.toJson(mMultUnitReqEntity));
        KLog.i("mQtyDraftInfo= " + gson.toJson(mQtyDraftInfo));
    }

    @Override
    public void initView() {
        super.initView();
        // Starts with no data; rows are supplied once the warehouse reply is handled in loadData.
        mAdapter = new SaleGoodsInfoInputInventoryAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mInputInventoryRv, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        //请求仓库
        Map<String, Object> map = new HashMap<>();
        map.put("status", "1");
        // The reply is delivered to loadData tagged MyConstants.INT_SEVEN.
        mPresenter.execMap(SaleGoodsInfoInputInventoryActivity.this, "/ck/store/store_ls", map, MyConstants.INT_SEVEN);
    }

    @Override
    public void loadNoData(Object any) {

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object any) {
        // Dispatches on the request tag: INT_SEVEN is the warehouse list, and INT_FIVE is the
        // reply to the draft save made on commit.
        if (any instanceof BaseEntity) {
            BaseEntity bEntity = (BaseEntity) any;
            if (bEntity.getType() == MyConstants.INT_SEVEN) {

                //把所有仓库对应赋值
                WarehouseSettingEntity mWarehouseSettingEntity = (WarehouseSettingEntity) mPresenter.toBean(WarehouseSettingEntity.class, bEntity);
                if (CommonUtils.isNotEmptyObj(mWarehouseSettingEntity.getData().getCk())) {
                    mStoreList.clear();
                    mStoreList.addAll(mWarehouseSettingEntity.getData().getCk());

                    //保存起来
                    mmkv.encode(MyConstants.SALE_SAVE_STORE_LS_DATA_LIST, new Gson().toJson(mStoreList));

                    //因为有可能是编辑
                    if (!TextUtils.isEmpty(mQtyDraftInfo) && !mQtyDraftInfo.equals(MyConstants.STR_ZERO)) {
                        MulInventoryReqEntity qtyReq = new Gson().fromJson(mQtyDraftInfo, MulInventoryReqEntity.class);
                        if (qtyReq.getQty() != null && qtyReq.getQty().size() > 0) {
                            for (int i = 0; i < qtyReq.getQty().size(); i++) {
                                MulInitQtyBean mulInitQtyBean = qtyReq.getQty().get(i);
                                WarehouseSettingEntity.DataBean.CkBeanX mStockList = null;
                                // The loop does not stop at a match, so if ids repeat, the last
                                // matching warehouse is used.
                                for (int j = 0; j < mStoreList.size(); j++) {
                                    if (mStoreList.get(j).getId().equals(mulInitQtyBean.getStoreid())) {
                                        mStockList = mStoreList.get(j);
                                    }
                                }
                                if (null != mStockList && mulInitQtyBean.getStoreid().equals(mStockList.getId())) {
                                    List<MulInitStoreBean> mStoreBeanList = mulInitQtyBean.getList();
                                    // Gives every spec fresh blank unit lists before this
                                    // warehouse's draft values are applied. setSpecInnerUnit
                                    // replaces the list reference, so copies already handed to
                                    // earlier warehouses keep their own lists and their counts.
                                    if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                                        for (MultSpecEntity.DataBean bean : mMultSpecEntity.getData()) {
                                            bean.setSpecInnerUnit(deepCopy(mMultUnitEntity.getData(), null));
                                        }
                                    }
                                    for (int k = 0; k < mStoreBeanList.size(); k++) {
                                        if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0) {
                                            //先遍历标准规格 再遍历草稿 规格
                                            for (MultSpecEntity.DataBean bean : mMultSpecEntity.getData()) {
                                                // Matches the draft entry to a spec by id; the
                                                // counts are then taken by list position in
                                                // deepCopy, not by unit id.
                                                if (mStoreBeanList.get(k).getSpecid().equals(bean.getId())) {
                                                    if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                                                        bean.setSpecInnerUnit(deepCopy(mMultUnitEntity.getData(), mStoreBeanList.get(k).getList()));
                                                    }
                                                }
                                            }
                                            //每个仓库分别复制一份 从全新的data中复制
                                            mStockList.setStockInnerSpec(deepCopySpec(mMultSpecEntity.getData()));
                                        } else {
                                            //无规格 则有单位
                                            if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                                                // With no specs, each draft entry overwrites the
                                                // warehouse's unit rows, so the last entry for this
                                                // warehouse wins.
                                                mStockList.setStockInnerUnit(deepCopy(mMultUnitEntity.getData(), mStoreBeanList.get(k).getList()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        //新增  不是编辑重新复制避免共同引用一个
                        for (WarehouseSettingEntity.DataBean.CkBeanX mStockList : mStoreList) {
                            if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0) {
                                for (MultSpecEntity.DataBean bean : mMultSpecEntity.getData()) {
                                    if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                                        // Fresh blank unit lists are made for each warehouse, so
                                        // the spec copies taken just below point to lists that no
                                        // other warehouse holds.
                                        bean.setSpecInnerUnit(deepCopy(mMultUnitEntity.getData(), null));
                                    }
                                }
                                //每个仓库分别复制一份 从全新的data中复制
                                mStockList.setStockInnerSpec(deepCopySpec(mMultSpecEntity.getData()));
                            } else {
                                //无规格 则有单位
                                if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                                    mStockList.setStockInnerUnit(deepCopy(mMultUnitEntity.getData(), null));

                                }
                            }
                        }
                    }

                    KLog.i("MultStock----:" + new Gson().toJson(mStoreList));
                    //复制完 组装给ALLList
                    mAllBeanList.clear();
                    for (int i = 0; i < mStoreList.size(); i++) {
                        WarehouseSettingEntity.DataBean.CkBeanX mStockList = mStoreList.get(i);
                        mAllBeanList.add(mStockList);
                        if (mStockList.getStockInnerSpec() != null && mStockList.getStockInnerSpec().size() > 0) {
                            for (MultSpecEntity.DataBean bean : mStockList.getStockInnerSpec()) {
                                mAllBeanList.add(bean);
                                if (bean.getSpecInnerUnit() != null) {
                                    mAllBeanList.addAll(bean.getSpecInnerUnit());
                                }
                            }
                        } else if (mStockList.getStockInnerUnit() != null && mStockList.getStockInnerUnit().size() > 0) {
                            mAllBeanList.addAll(mStockList.getStockInnerUnit());
                        }
                    }
                    KLog.i("mAllBeanList----:" + new Gson().toJson(mAllBeanList));
                    mAdapter.setNewData(mAllBeanList);

                }

            } else if (bEntity.getType() == MyConstants.INT_FIVE) {
                //拼接各单位库存数量返回
                StringBuffer sb = new StringBuffer();
                // Collects every unit row in display order across all warehouses and specs,
                // including empty counts.
                for (MultiItemEntity entity : mAllBeanList) {
                    if (entity instanceof MultUnitEntity.DataBean) {
                        sb.append(((MultUnitEntity.DataBean) entity).getUnitCounts());
                        sb.append(",");
                    }
                }
                // Drops the trailing comma; for counts "2", "" and "5" the result is "2,,5".
                String all_len_str = sb.toString().substring(0, sb.toString().lastIndexOf(","));
                //发送RxBus 通知刷新商品新增页
                mPresenter.mRxManager.post("refresh_goods_add", "");

                Intent intent = new Intent();
                intent.putExtra("init_inventory", all_len_str);
                // Result code 777 with "init_inventory" is how the calling screen receives the
                // joined counts.
                setResult(777, intent);
                finish();
            }
        }
    }

    @OnClick({R.id.commit_tv, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_tv:
                // The request mirrors the row tree: one MulInitQtyBean per warehouse, one
                // MulInitStoreBean per spec, and one MulInitUnitBean (unit id and count) per unit.
                mReqEntity = new MulInventoryReqEntity();
                List<MulInitQtyBean> qty_list = new ArrayList<>();
                //遍历 对应
                for (int i = 0; i < mAllBeanList.size(); i++) {
                    MultiItemEntity bean = mAllBeanList.get(i);
                    // Only warehouse rows start an entry; spec and unit values are read through
                    // the warehouse's nested lists, which share objects with the adapter rows.
                    if (bean instanceof WarehouseSettingEntity.DataBean.CkBeanX) {
                        WarehouseSettingEntity.DataBean.CkBeanX mStockList = (WarehouseSettingEntity.DataBean.CkBeanX) bean;
                        MulInitQtyBean qty_bean = new MulInitQtyBean();
                        qty_bean.setStoreid(mStockList.getId());
                        if (mStockList.getStockInnerSpec() != null && mStockList.getStockInnerSpec().size() > 0) {
                            List<MulInitStoreBean> spec_list = new ArrayList<>();
                            for (MultSpecEntity.DataBean dataBean : mStockList.getStockInnerSpec()) {
                                MulInitStoreBean spec_bean = new MulInitStoreBean();
                                spec_bean.setSpecid(dataBean.getId());
                                if (dataBean.getSpecInnerUnit() != null && dataBean.getSpecInnerUnit().size() > 0) {
                                    List<MulInitUnitBean> unit_bean_list = new ArrayList<>();
                                    for (MultUnitEntity.DataBean unit_bean : dataBean.getSpecInnerUnit()) {
                                        MulInitUnitBean unit_beanRes = new MulInitUnitBean();
                                        unit_beanRes.setUnitid(unit_bean.getId());
                                        unit_beanRes.setNum(unit_bean.getUnitCounts());
                                        unit_bean_list.add(unit_beanRes);
                                    }
                                    spec_bean.setList(unit_bean_list);
                                }
                                spec_list.add(spec_bean);
                            }
                            qty_bean.setList(spec_list);
                        } else {
                            //无规格 则有单位  无规格 那么 规格默认是 0
                            List<MulInitStoreBean> spec_list = new ArrayList<>();
                            MulInitStoreBean spec_bean = new MulInitStoreBean();
                            // Without specs, a single entry with spec id "0" carries the units; it
                            // is added only when the warehouse has unit rows, otherwise the
                            // warehouse entry has no list.
                            spec_bean.setSpecid("0");
                            if (mStockList.getStockInnerUnit() != null && mStockList.getStockInnerUnit().size() > 0) {
                                List<MulInitUnitBean> unit_bean_list = new ArrayList<>();
                                for (MultUnitEntity.DataBean unit_bean : mStockList.getStockInnerUnit()) {
                                    MulInitUnitBean unit_beanRes = new MulInitUnitBean();
                                    unit_beanRes.setUnitid(unit_bean.getId());
                                    unit_beanRes.setNum(unit_bean.getUnitCounts());
                                    unit_bean_list.add(unit_beanRes);
                                }
                                spec_bean.setList(unit_bean_list);
                                spec_list.add(spec_bean);
                                qty_bean.setList(spec_list);
                            }
                        }
                        qty_list.add(qty_bean);
                    }
                }
                mReqEntity.setQty(qty_list);

                KLog.i("xiao----" + new Gson().toJson(mAllBeanList));

                KLog.i("xiao---2-" + new Gson().toJson(mReqEntity));

                KLog.i("xiao---3-" + mReqEntity.getAllCounts());
                // Refuses to save when the summed counts are zero or less, showing an error toast
                // and keeping the screen open.
                if (mReqEntity.getAllCounts() <= 0) {
                    ToastUtil.error("请输入库存");
                    return;
                }
                // Only the "add_draft" tag sends the save; for any other tag the tap builds the
                // request but sends nothing and the screen stays open.
                if (!requestTag.equals("edit") && requestTag.equals("add_draft")) {
                    //新增
                    //直接保存 草稿
                    mPresenter.save_goods_draft("qty", new Gson().toJson(mReqEntity), act, is_draft_edit, MyConstants.INT_FIVE);
                }
                break;
            case R.id.returnTv:
                finish();
                break;

        }
    }


    /**
     * 深拷贝复制并且纠正编辑的值
     */
    public List<MultUnitEntity.DataBean> deepCopy(List<MultUnitEntity.DataBean> mOldList, List<MulInitUnitBean> mNewList) {
        List<MultUnitEntity.DataBean> mResList = new ArrayList<>();
        // Copies each unit's name, num, minUnit, id and selected flag into new beans, so edits to
        // one copy never reach another warehouse's rows.
        if (mNewList != null && mNewList.size() > 0) {
            for (int j = 0; mOldList != null && j < mOldList.size(); j++) {
                MultUnitEntity.DataBean bean = mOldList.get(j);
                // Counts come from the draft by position: with 3 units and 2 draft entries, units
                // 0 and 1 get the draft numbers and unit 2 gets "".
                mResList.add(new MultUnitEntity.DataBean(bean.isSelected(), bean.getName(), bean.getNum(), bean.getMinUnit(), bean.getId(), j < mNewList.size() ? mNewList.get(j).getNum() : ""));
            }
        } else {
            for (int j = 0; mOldList != null && j < mOldList.size(); j++) {
                MultUnitEntity.DataBean bean = mOldList.get(j);
                mResList.add(new MultUnitEntity.DataBean(bean.isSelected(), bean.getName(), bean.getNum(), bean.getMinUnit(), bean.getId(), ""));
            }
        }

        return mResList;
    }

    /**
     * 复制最外层规格 内层单位列表沿用原引用
     */
    public List<MultSpecEntity.DataBean> deepCopySpec(List<MultSpecEntity.DataBean> mOldList) {
        // Only the spec beans are new; each copy points to the same unit list as its source.
        // Callers therefore swap in fresh lists with setSpecInnerUnit before each copy.
        List<MultSpecEntity.DataBean> mResList = new ArrayList<>();
        for (int i = 0; mOldList != null && i < mOldList.size(); i++) {
            MultSpecEntity.DataBean bean = mOldList.get(i);
            mResList.add(new MultSpecEntity.DataBean(bean.isHasSon(), bean.getName(), bean.getLongName(), bean.getId(), bean.getFid(), bean.getSpecInnerUnit()));
        }
        return mResList;
    }

    /**
     * 是否 存在数据
     */
    private boolean isData() {

        // True only when both the spec data and the unit data are present and non-empty.
        return mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0 && mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0;
    }
}
