/*
 * Lets the user enter initial stock counts for a goods item that has several units, optionally
 * split by spec, in every enabled store. Startup reads the spec list, the unit list and an
 * optional draft from the intent, and initData then requests the store list. loadData copies the
 * units (and specs) into each store, fills in the draft counts, and flattens stores, specs and
 * units into one adapter list. On commit, commitStockData walks that list back into a
 * MulInventoryReqEntity. For new goods the request is returned to the caller; otherwise it is sent
 * to the server after confirmation, and the server's reply closes the screen. Request codes 7 and
 * 5 tie each call to its branch in loadData.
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
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.MulInitQtyBean;
import com.landanex.aimi.business.bean.request.MulInitStoreBean;
import com.landanex.aimi.business.bean.request.MulInitUnitBean;
import com.landanex.aimi.business.bean.request.MulInventoryReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoInputInventoryAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 输入多单位或多规格初始数量
 */
public class SaleGoodsInfoInputInventoryActivity2 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.input_inventory_rv)
    RecyclerView mInputInventoryRv;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;
    /**
     * Flat rows shown by the adapter: each store, then its specs each followed by their units, or
     * its units directly. commitStockData reads the counts back from these same beans.
     */
    private List<MultiItemEntity> mAllBeanList = new ArrayList<>();
    private List<WarehouseSettingEntity.DataBean.CkBeanX> mStoreList = new ArrayList<>();//需要展示的仓库数据
    private SaleGoodsInfoInputInventoryAdapter mAdapter;

    private MultSpecEntity mMultSpecEntity;
    private MultUnitEntity mMultUnitEntity;
    /**
     * JSON of a MulInventoryReqEntity from an earlier entry; an empty value or "0" means there is
     * no draft.
     */
    private String mQtyDraftInfo;
    /**
     * Rebuilt by commitStockData on every commit, so it is read only after that call.
     */
    private MulInventoryReqEntity mReqEntity;
    private int mFrom = 0;//0:商品详情编辑跳转过来的，1:新建跳转过来的
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_input_stock_inventory);
        ButterKnife.bind(this);
        // from defaults to 0, so a caller that omits it gets the edit-from-details behaviour.
        mFrom = getIntent().getIntExtra("from", 0);
        goodsId = getIntent().getStringExtra("goodsId");
        mQtyDraftInfo = getIntent().getStringExtra("qty_draft_info");
        mMultSpecEntity = (MultSpecEntity) getIntent().getSerializableExtra("mMultSpecEntity");
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("mMultUnitEntity");
        // Only the details path changes the commit button and the title; for new goods both stay
        // as the layout defines them.
        if (mFrom == 0) {//商品详情跳过来的，可以编辑
            mCommitTv.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);//0正常状态，可以修改，1：暂停状态商品，不可以编辑初始库存
            mReturnTv.setText(DataHelp.goodsStatus == 0 ? "填写初始库存" : "查看初始库存");
        }
        Gson gson = new Gson();
        KLog.i("mMultSpecEntity= " + gson.toJson(mMultSpecEntity));
        KLog.i("mMultUnitEntity= " + gson.toJson(mMultUnitEntity));
        KLog.i("mQtyDraftInfo= " + gson.toJson(mQtyDraftInfo));
    }

    @Override
    public void initView() {
        super.initView();
        // Starts with no data; rows arrive through setNewData once the store list has loaded.
        mAdapter = new SaleGoodsInfoInputInventoryAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mInputInventoryRv, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        getStoreList();
    }

    private void getStoreList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ch", "store");
        map.put("status", "1");//根据状态搜索启用还是禁用
        // Code 7 tags this request so loadData can tell its reply apart from the save reply, which
        // uses code 5.
        mPresenter.execMap(this, "/ck/store/store_ls", map, 7);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadNoData(Object info) {

    }

    @Override
    public void loadData(Object info) {
        if (info instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) info;
            // Code 7 builds the editable rows from the store list; code 5 below confirms the save
            // and returns the counts.
            if (baseEntity.getType() == 7) {
                //获取仓库管理列表数据
                WarehouseSettingEntity warehouseSettingEntity = (WarehouseSettingEntity) mPresenter.toBean(WarehouseSettingEntity.class, baseEntity);
                // If the store list is empty, nothing is rebuilt and the adapter keeps the rows it
                // already has.
                if (CommonUtils.isNotEmptyObj(warehouseSettingEntity.getData().getCk())) {
                    mStoreList.clear();
                    mStoreList.addAll(warehouseSettingEntity.getData().getCk());
                    //-----保存仓库数据列表
                    mmkv.encode("sale_save_store_ls_data_list", new Gson().toJson(mStoreList));
                    // Each store gets its own copies, so counts typed for one store don't appear
                    // in another.
                    for (WarehouseSettingEntity.DataBean.CkBeanX ckBean : mStoreList) {//每个仓库赋值一份数据
                        //赋值一份数据给仓库内的规格
                        if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0) {
                            for (MultSpecEntity.DataBean dataBean : mMultSpecEntity.getData()) {
                                if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                                    // This replaces the unit list on the shared spec beans with a
                                    // fresh copy on every store pass. As a result, the specs that
                                    // deepCopySpec copies for this store carry a unit list that no
                                    // earlier store holds.
                                    dataBean.setSpecInnerUnit(deepCopy(mMultUnitEntity.getData(), null));
                                }
                            }
                            ckBean.setStockInnerSpec(deepCopySpec(mMultSpecEntity.getData()));
                        } else {//赋值一份单位数据到管理数据，不基于规格
                            if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                                // Without specs, the units hang directly off the store, with empty
                                // counts.
                                ckBean.setStockInnerUnit(deepCopy(mMultUnitEntity.getData(), null));
                            }
                        }
                    }

                    //如果,增加编辑数据
                    if (!TextUtils.isEmpty(mQtyDraftInfo) && !mQtyDraftInfo.equals("0")) {
                        MulInventoryReqEntity mulInventoryReqEntity = new Gson().fromJson(mQtyDraftInfo, MulInventoryReqEntity.class);

                        for (WarehouseSettingEntity.DataBean.CkBeanX ckBean : mStoreList) {
                            if (mulInventoryReqEntity.getQty() != null && mulInventoryReqEntity.getQty().size() > 0) {
                                for (int i = 0; i < mulInventoryReqEntity.getQty().size(); i++) {
                                    MulInitQtyBean mulInitQtyBean = mulInventoryReqEntity.getQty().get(i);
                                    // Draft entries whose store id matches no loaded store are
                                    // ignored.
                                    if (ckBean != null && mulInitQtyBean.getStoreid().equals(ckBean.getId())) {
                                        List<MulInitStoreBean> mulInitStoreBeans = mulInitQtyBean.getList();
                                        for (int j = 0; j < mulInitStoreBeans.size(); j++) {
                                            // Spec-based stores match the draft by spec id and
                                            // then by unit id; stores without specs fall through
                                            // to the unit-only branch.
                                            if (ckBean.getStockInnerSpec() != null && ckBean.getStockInnerSpec().size() > 0) {
                                                for (MultSpecEntity.DataBean specBean : ckBean.getStockInnerSpec()) {
                                                    if (mulInitStoreBeans.get(j).getSpecid().equals(specBean.getId()) &&
                                                            specBean.getSpecInnerUnit() != null && specBean.getSpecInnerUnit().size() > 0) {
                                                        for (int k = 0; k < specBean.getSpecInnerUnit().size(); k++) {
                                                            MultUnitEntity.DataBean dataBean = specBean.getSpecInnerUnit().get(k);
                                                            List<MulInitUnitBean> mulInitUnitBeans = mulInitStoreBeans.get(j).getList();
                                                            for (int l = 0; l < mulInitStoreBeans.get(j).getList().size(); l++) {
                                                                MulInitUnitBean unitBean = mulInitUnitBeans.get(l);
                                                                if (dataBean.getId().equals(unitBean.getUnitid())) {
                                                                    // Both num and unitCounts take the draft value,
                                                                    // overwriting the num copied from the unit data.
                                                                    dataBean.setNum(unitBean.getNum());
                                                                    dataBean.setUnitCounts(unitBean.getNum());
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (ckBean.getStockInnerUnit() != null && ckBean.getStockInnerUnit().size() > 0) {
                                                    // Without specs, the draft counts are matched to
                                                    // units by unit id.
                                                    ckBean.setStockInnerUnit(deepCopy(ckBean.getStockInnerUnit(), mulInitStoreBeans.get(j).getList()));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    KLog.i("MultStock----:" + new Gson().toJson(mStoreList));
                    //赋值数据结束

                    mAllBeanList.clear();//清除数据
                    // Flattening example: with 2 stores, 2 specs and 3 units, each store gives 1 +
                    // 2 × (1 + 3) = 9 rows, 18 in all; without specs, each store gives 1 + 3 = 4
                    // rows.
                    for (int i = 0; i < mStoreList.size(); i++) {
                        WarehouseSettingEntity.DataBean.CkBeanX ckBean = mStoreList.get(i);
                        mAllBeanList.add(ckBean);
                        if (ckBean.getStockInnerSpec() != null && ckBean.getStockInnerSpec().size() > 0) {
                            for (MultSpecEntity.DataBean dataBean : ckBean.getStockInnerSpec()) {
                                mAllBeanList.add(dataBean);
                                if (dataBean.getSpecInnerUnit() != null) {
                                    mAllBeanList.addAll(dataBean.getSpecInnerUnit());
                                }
                            }
                        } else {
                            if (ckBean.getStockInnerUnit() != null && ckBean.getStockInnerUnit().size() > 0) {
                                mAllBeanList.addAll(ckBean.getStockInnerUnit());
                            }
                        }
                    }
                    KLog.i("mAllBeanList----:" + new Gson().toJson(mAllBeanList));
                    mAdapter.setNewData(mAllBeanList);
                }
            } else if (baseEntity.getType() == 5) {
                // The save succeeded. Every unit's unitCounts is joined in list order and the
                // trailing comma is cut off, so counts "3" and "5" give "3,5". The result is
                // returned with code 777.
                StringBuffer stringBuffer = new StringBuffer();
                for (MultiItemEntity multiItemEntity : mAllBeanList) {
                    if (multiItemEntity instanceof MultUnitEntity.DataBean) {
                        MultUnitEntity.DataBean dataBean = (MultUnitEntity.DataBean) multiItemEntity;
                        stringBuffer.append(dataBean.getUnitCounts());
                        stringBuffer.append(",");
                    }
                }
                String stockInfo = stringBuffer.toString().substring(0, stringBuffer.toString().lastIndexOf(","));//初始库存数量，是实际数量
                // Broadcasts "refresh_goods_info" with false through the presenter's RxManager
                // before the screen closes.
                mPresenter.mRxManager.post("refresh_goods_info", false);
                Intent intent = new Intent();
                intent.putExtra("init_inventory", stockInfo);
                setResult(777, intent);
                finish();
            }
        }
    }

    @OnClick({R.id.commit_tv, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.commit_tv:
                // For new goods nothing is saved here: the counts and the request JSON go back to
                // the caller with result 200.
                if (mFrom == 1) {//新建时选择
                    StringBuffer stringBuffer = new StringBuffer();
                    for (MultiItemEntity multiItemEntity : mAllBeanList) {
                        if (multiItemEntity instanceof MultUnitEntity.DataBean) {
                            MultUnitEntity.DataBean dataBean = (MultUnitEntity.DataBean) multiItemEntity;
                            // Unlike the save-reply path, empty counts are skipped here, so the
                            // string lists only the units that were filled in.
                            if (CommonUtils.isNotEmptyStr(dataBean.getUnitCounts())) {
                                stringBuffer.append(dataBean.getUnitCounts());
                                stringBuffer.append(",");
                            }
                        }
                    }
                    String stockInfo = CommonUtils.subStringDot(stringBuffer.toString());//初始库存数量，是实际数量
                    // Must run before the flag check below, because it is what builds mReqEntity.
                    commitStockData();

                    // If the request's inventory flag is false, an error toast is shown and the
                    // screen stays open.
                    if (!mReqEntity.isInventoryFlag()) {
                        ToastUtil.error("请输入库存");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("data", new Gson().toJson(mReqEntity));
                    intent.putExtra("init_inventory", stockInfo);
                    setResult(200, intent);
                    finish();
                } else {
                    // Details path: ask for confirmation, then save on the server; the reply
                    // arrives in loadData as code 5.
                    showSureDialog();//点击进行提交，然后返回
                }
                break;
        }
    }

    private void showSureDialog() {
        // The request is built before the check and before the dialog opens, so the dialog sends
        // the counts as they were when commit was tapped.
        commitStockData();
        if (!mReqEntity.isInventoryFlag()) {
            ToastUtil.error("请输入库存");
            return;
        }

        DialogUtils.showDialog2("提示",
                "请确认初始库存数量，保存后不能再次修改!", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                        goodsSaveReqEntity.setGoods_id(goodsId);
                        goodsSaveReqEntity.setQty(new Gson().toJson(mReqEntity));//数量
                        goodsSaveReqEntity.setUp_key("qty");//修改字段
                        // Code 5 routes the reply to the finishing branch of loadData.
                        mPresenter.update_goods_post2(goodsSaveReqEntity, 5);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    /**
     * Rebuilds mReqEntity from the flat list, with one MulInitQtyBean per store row. Each holds
     * either one entry per spec with its unit counts, or, for unit-only stores, a single entry
     * with spec id "0". Store rows are found by type, and their specs and units are read through
     * the store bean rather than from the flat list order.
     */
    private void commitStockData() {
        mReqEntity = new MulInventoryReqEntity();
        List<MulInitQtyBean> mAllQty = new ArrayList<>();
        for (int i = 0; i < mAllBeanList.size(); i++) {
            MultiItemEntity multiItemEntity = mAllBeanList.get(i);
            if (multiItemEntity instanceof WarehouseSettingEntity.DataBean.CkBeanX) {
                WarehouseSettingEntity.DataBean.CkBeanX ckBean = (WarehouseSettingEntity.DataBean.CkBeanX) multiItemEntity;
                MulInitQtyBean mulInitQtyBean = new MulInitQtyBean();
                mulInitQtyBean.setStoreid(ckBean.getId());//仓库id

                if (ckBean.getStockInnerSpec() != null && ckBean.getStockInnerSpec().size() > 0) {//类型为基于规格的
                    List<MulInitStoreBean> mulInitStoreBeans = new ArrayList<>();
                    for (MultSpecEntity.DataBean dataBean : ckBean.getStockInnerSpec()) {
                        MulInitStoreBean mulInitStoreBean = new MulInitStoreBean();
                        mulInitStoreBean.setSpecid(dataBean.getId());//规格id
                        if (dataBean.getSpecInnerUnit() != null && dataBean.getSpecInnerUnit().size() > 0) {
                            List<MulInitUnitBean> unitBeans = new ArrayList<>();
                            for (MultUnitEntity.DataBean dataBean2 : dataBean.getSpecInnerUnit()) {
                                MulInitUnitBean mulInitUnitBean = new MulInitUnitBean();
                                mulInitUnitBean.setUnitid(dataBean2.getId());//单位id
                                mulInitUnitBean.setNum(dataBean2.getUnitCounts());//数量
                                unitBeans.add(mulInitUnitBean);
                            }
                            mulInitStoreBean.setList(unitBeans);
                        }
                        mulInitStoreBeans.add(mulInitStoreBean);
                    }
                    mulInitQtyBean.setList(mulInitStoreBeans);
                } else {//多单位，规格为0
                    List<MulInitStoreBean> specBeans = new ArrayList<>();
                    MulInitStoreBean mulInitStoreBean = new MulInitStoreBean();
                    mulInitStoreBean.setSpecid("0");//规格为0，即不基于规格
                    // A unit-only store with no units is still added to the request, but with no
                    // list set.
                    if (ckBean.getStockInnerUnit() != null && ckBean.getStockInnerUnit().size() > 0) {
                        List<MulInitUnitBean> unitBeans = new ArrayList<>();
                        for (MultUnitEntity.DataBean dataBean2 : ckBean.getStockInnerUnit()) {
                            MulInitUnitBean mulInitUnitBean = new MulInitUnitBean();
                            mulInitUnitBean.setUnitid(dataBean2.getId());//单位id
                            mulInitUnitBean.setNum(dataBean2.getUnitCounts());//数量
                            unitBeans.add(mulInitUnitBean);
                        }
                        mulInitStoreBean.setList(unitBeans);

                        specBeans.add(mulInitStoreBean);
                        mulInitQtyBean.setList(specBeans);
                    }
                }
                mAllQty.add(mulInitQtyBean);
            }
        }
        mReqEntity.setQty(mAllQty);
    }

    /**
     * 深度拷贝list集合
     */
    public List<MultUnitEntity.DataBean> deepCopy(List<MultUnitEntity.DataBean> src, List<MulInitUnitBean> src1) {
        // Builds fresh beans so each store can hold its own counts. When src1 is given, its counts
        // are matched to src by unit id, and units not found start empty; otherwise counts start
        // empty. A null src yields an empty list.
        List<MultUnitEntity.DataBean> dest = new ArrayList<MultUnitEntity.DataBean>();
        // Example: src units with ids 1 and 2, with src1 [{unitid 2, num "4"}], give copies with
        // counts "" and "4"; every other field comes from src.
        if (src1 != null && src1.size() > 0) {
            for (int i = 0; src != null && i < src.size(); i++) {
                MultUnitEntity.DataBean dataBean = src.get(i);
                String counts = "";
                for (MulInitUnitBean unitBean : src1) {
                    // Null entries in src1 are skipped, and the first match wins if a unit id
                    // repeats.
                    if (unitBean != null && TextUtils.equals(dataBean.getId(), unitBean.getUnitid())) {
                        counts = unitBean.getNum();
                        break;
                    }
                }
                dest.add(new MultUnitEntity.DataBean(dataBean.isSelected(), dataBean.getName(),
                        dataBean.getNum(), dataBean.getMinUnit(), dataBean.getId(), counts));
            }
        } else {
            for (int i = 0; src != null && i < src.size(); i++) {
                MultUnitEntity.DataBean dataBean = src.get(i);
                dest.add(new MultUnitEntity.DataBean(dataBean.isSelected(), dataBean.getName(),
                        dataBean.getNum(), dataBean.getMinUnit(), dataBean.getId(), ""));
            }
        }


        return dest;
    }

    /**
     * 深度拷贝list集合
     */
    public List<MultSpecEntity.DataBean> deepCopySpec(List<MultSpecEntity.DataBean> src) {
        // Copies each spec's fields into a new bean, handing over the source's unit list as it
        // stands. That is why loadData sets a fresh unit list on the source specs before each
        // call. A null src gives an empty list.
        List<MultSpecEntity.DataBean> dest = new ArrayList<MultSpecEntity.DataBean>();
        for (int i = 0; src != null && i < src.size(); i++) {
            MultSpecEntity.DataBean ckBean = src.get(i);
            dest.add(new MultSpecEntity.DataBean(ckBean.isHasSon(), ckBean.getName(), ckBean.getLongName(), ckBean.getId(), ckBean.getFid(),
                    ckBean.getSpecInnerUnit()));
        }

        //不同内存deepCopy 防止浅度拷贝指向同一内存的问题
        return dest;
    }

    private boolean isData() {
        if (mMultSpecEntity != null && mMultSpecEntity.getData() != null && mMultSpecEntity.getData().size() > 0) {//multTag: 采用基于规格的方式
            if (mMultUnitEntity != null && mMultUnitEntity.getData() != null && mMultUnitEntity.getData().size() > 0) {
                return true;
            }
        }
        return false;
    }
}
