/*
 * Lets the user pick one unit, or up to three units, from a unit list fetched by the presenter,
 * with the unit ids passed in at launch shown as already checked. initData reads the extras and
 * requests the list, and loadData receives the list, the add-unit response and the save response.
 * The sure button runs checkIsChange, then saveData: one checked unit is turned into a request
 * here, while several go to the conversion screen and come back through onActivityResult. mFrom
 * picks the ending: 1 hands the request back to the caller with result code 200, and 0 posts it as
 * a goods update and finishes when that save response arrives.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.request.AddUnitReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectUnitConvertActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售商品库-添加、修改
 * 转化单位设置/多单位选择
 */

public class SaleGoodsUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Holds the unit rows. Each row's check flag (1 means checked) is the only selection state,
     * and saveData reads it back.
     */
    public CommonTxtSelectAdapter mAdapter;
    private Context mContext;
    private String mMultUnit;
    /**
     * Created on the first save and reused; its data list is replaced on every saveData call.
     */
    private MultUnitEntity mMultUnitEntity;//选择的多单位实体类
    private List<String> mSelectUnitIdList;
    private String gdid;//商品id
    private int mFrom;//0商品库操作进来 1模板库操作进来
    /**
     * Request for the chosen units, built in saveData for one unit or read back from the
     * conversion screen for several.
     */
    private MultUnitReqEntity req;
    private String tplPriceType;
    private String tplCostType;
    private String gdPriceType;
    private String gdCostType;
    private String tplUnitOpen;
    private String gdUnitOpen;
    /**
     * Ids of checked units whose status is not "1". It is rebuilt on every save, and when it is
     * non-empty the goods-library path refuses to save.
     */
    private List<String> hookList;

    /**
     * @param unitMult       1多单位  0单单位
     * @param ids            已经选中的单位id
     * @param goodsId        编辑时需要利用商品id
     * @param requestCode    请求code
     * @param goodsPriceType 商品类型
     * @param goodsCostType
     */
    public static void startResult2(Activity activity, String unitMult, List<String> ids, String goodsId, int requestCode, String goodsPriceType, String goodsCostType, String gdPriceType, String gdCostType, String tplUnitOpen, String gdUnitOpen) {
        // Launcher for the goods-library path. It puts no "from" extra, so initData reads the
        // default 0. It passes the template and goods price, cost and unit-open values that
        // checkIsChange compares.
        Intent intent = new Intent(activity, SaleGoodsUnitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ids", (Serializable) ids);
        intent.putExtra("unit_m", unitMult);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("tpl_price", goodsPriceType);
        intent.putExtra("tpl_cost", goodsCostType);
        intent.putExtra("gd_price", gdPriceType);
        intent.putExtra("gd_cost", gdCostType);
        intent.putExtra("tpl_unit_open", tplUnitOpen);
        intent.putExtra("gd_unit_open", gdUnitOpen);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param unitMult       1多单位  0单单位
     * @param ids            已经选中的单位id
     * @param requestCode    请求code
     * @param from           0商品库操作进来 1模板库进来
     */
    public static void startResult3(Activity activity, String unitMult, List<String> ids, int requestCode, int from) {
        // Launcher that passes only the selected ids, the unit mode and the origin. With no goods
        // id, gdid stays null for the list request, and from 0 the missing price extras trigger
        // the warning toast in initData.
        Intent intent = new Intent(activity, SaleGoodsUnitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ids", (Serializable) ids);
        intent.putExtra("unit_m", unitMult);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_unit);
        mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Defaults to 0 when the caller did not put "from", as with startResult2.
        mFrom = intent.getIntExtra("from", 0);
        mMultUnit = intent.getStringExtra("unit_m");
        gdid = intent.getStringExtra("goodsId");
        // Can be null when no ids were passed; loadData checks for that before preselecting.
        mSelectUnitIdList = (List<String>) intent.getSerializableExtra("ids");
        tplPriceType = intent.getStringExtra("tpl_price");
        tplCostType = intent.getStringExtra("tpl_cost");
        gdPriceType = intent.getStringExtra("gd_price");
        gdCostType = intent.getStringExtra("gd_cost");
        tplUnitOpen = intent.getStringExtra("tpl_unit_open");
        gdUnitOpen = intent.getStringExtra("gd_unit_open");
        if (mFrom == 0) {
            // Only warns; loading continues, and checkIsChange then compares whatever values are
            // present.
            if (CommonUtils.isEmpty(tplPriceType) || CommonUtils.isEmpty(tplCostType) || CommonUtils.isEmpty(gdPriceType) || CommonUtils.isEmpty(gdCostType) || CommonUtils.isEmpty(tplUnitOpen) || CommonUtils.isEmpty(gdUnitOpen)) {
                ToastUtil.error("缺少判断条件");
            }
            // Only when DataHelp.goodsStatus is 0 are the add and save buttons shown. Otherwise
            // rows can still be toggled but not saved or added to.
            if (DataHelp.goodsStatus == 0) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }
            if (DataHelp.goodsStatus == 0) {
                tvSure.setVisibility(View.VISIBLE);
            } else {
                tvSure.setVisibility(View.GONE);
            }
        }


        // The adapter starts empty and is filled by loadData or emptied by loadNoData.
        initAdapter();

        getUnitList();
    }

    private void initAdapter() {
        mAdapter = new CommonTxtSelectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);
    }

    private void getUnitList() {
        // The result comes back through loadData as a GoodsUnitEntity, or through loadNoData when
        // there is none.
        mPresenter.getUnit_ls("1", gdid);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GoodsUnitEntity.DataBean> data = mAdapter.getData();
                GoodsUnitEntity.DataBean dataBean = data.get(position);
                switch (view.getId()) {
                    case R.id.root: {
                        // In multi-unit mode up to three rows may be checked. In any other mode,
                        // including a null mode, checking a row clears all the others.
                        if ("1".equals(mMultUnit)) {//多单位
                            if (dataBean.getCheck() == 0) {
                                int num = 0;
                                for (GoodsUnitEntity.DataBean dataBean1 : data) {
                                    if (dataBean1.getCheck() == 1) {
                                        num++;
                                    }
                                }
                                // num counts the rows already checked. With two checked, num is 2,
                                // so the row is checked and gets sort 2, its place in picking
                                // order. With three checked, the toast shows and nothing changes.
                                if (num < 3) {
                                    dataBean.setCheck(1);
                                    dataBean.setSort(num);
                                } else {
                                    ToastUtil.error("最多选择3个单位");
                                }
                            } else {
                                dataBean.setCheck(0);
                            }
                        } else {//单单位
                            // Every row is unchecked before the tapped one is checked, so at most
                            // one stays checked. Tapping the checked row leaves none checked.
                            if (dataBean.getCheck() == 0) {
                                for (GoodsUnitEntity.DataBean d : data) {
                                    d.setCheck(0);
                                }
                                dataBean.setCheck(1);
                            } else {
                                dataBean.setCheck(0);
                            }
                        }
                        // The whole list is redrawn because a tap in single-unit mode can change
                        // every row.
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof GoodsUnitEntity) {
            GoodsUnitEntity data = (GoodsUnitEntity) object;
            if (CommonUtils.isNotEmptyObj(data.getData())) {
                List<GoodsUnitEntity.DataBean> dataBeanList = data.getData();
                // Each id passed at launch checks the row with the same id. Ids with no matching
                // row are ignored.
                if (mSelectUnitIdList != null && mSelectUnitIdList.size() > 0) {
                    for (String unitId : mSelectUnitIdList) {
                        for (GoodsUnitEntity.DataBean dataBean : dataBeanList) {
                            if (unitId.equals(dataBean.getId())) {
                                dataBean.setCheck(1);
                            }
                        }
                    }
                }

                mAdapter.setNewData(dataBeanList);
            }
        } else if (object instanceof BaseEntity) {
            BaseEntity responseEntity = (BaseEntity) object;
            // Tag 5 is the one addUnitDialog passes to unit_save_post. The list is fetched again
            // so the new unit shows, and the fresh rows get checks only from the ids passed at
            // launch.
            if (responseEntity.getType() == 5) {//添加单位返回
                ToastUtil.error(responseEntity.getMsg());

                getUnitList();
            } else {//保存已选中单位成功
                //通知刷新商品信息
                mPresenter.mRxManager.post("refresh_goods_info", false);
                finish();
            }
        }

    }

    @Override
    public void loadNoData(Object object) {
        if (object instanceof GoodsUnitEntity) {
            // Clears the old rows so an empty result shows the empty view.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        }
    }


    @OnClick({R.id.returnTv, R.id.tv_sure, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_sure: {//保存
                if (mFrom == 1) {//模板进来的保存
                    saveData();
                } else {//商品库进来保存
                    // Only the goods-library path is compared against the template. If the user
                    // cancels the dialog, nothing is saved.
                    if (checkIsChange()) {//下单价格类型等变化
                        DialogUtils.showDialog2("提示", "模板中的单位发生变化,请重新填写售价或成本", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnSureClick() {
                                saveData();
                            }

                            @Override
                            public void OnCancelClick() {
                            }
                        });
                    } else {
                        saveData();
                    }
                }
            }
            break;
            case R.id.iv_add://添加单位
                addUnitDialog();
                break;
        }
    }

    //模板的和商品库的备份  对比是否变化
    private boolean checkIsChange() {
        // Returns true when the unit-open flags differ, with TextUtils.equals counting two nulls
        // as equal. It also returns true when the price types, or the cost types, are both one of
        // "0", "1" or "2" and differ. Example: goods price "0" with template price "2" gives true.
        // Goods "3" with template "0", or a null on either side, adds nothing.
        boolean b = false;

        if (!TextUtils.equals(gdUnitOpen, tplUnitOpen)) {
            b = true;
        }
        if ("0".equals(gdPriceType) && "1".equals(tplPriceType)) {
            b = true;
        }
        if ("0".equals(gdPriceType) && "2".equals(tplPriceType)) {
            b = true;
        }
        if ("1".equals(gdPriceType) && "0".equals(tplPriceType)) {
            b = true;
        }
        if ("1".equals(gdPriceType) && "2".equals(tplPriceType)) {
            b = true;
        }
        if ("2".equals(gdPriceType) && "0".equals(tplPriceType)) {
            b = true;
        }
        if ("2".equals(gdPriceType) && "1".equals(tplPriceType)) {
            b = true;
        }
        if ("0".equals(gdCostType) && "1".equals(tplCostType)) {
            b = true;
        }
        if ("0".equals(gdCostType) && "2".equals(tplCostType)) {
            b = true;
        }
        if ("1".equals(gdCostType) && "0".equals(tplCostType)) {
            b = true;
        }
        if ("1".equals(gdCostType) && "2".equals(tplCostType)) {
            b = true;
        }
        if ("2".equals(gdCostType) && "0".equals(tplCostType)) {
            b = true;
        }
        if ("2".equals(gdCostType) && "1".equals(tplCostType)) {
            b = true;
        }

        return b;
    }

    private void saveData() {
        // Rebuilt on each save, so units unchecked since the last attempt no longer block it.
        hookList = new ArrayList<>();
        List<String> unitIds = new ArrayList<>();
        List<MultUnitEntity.DataBean> unitBeans = new ArrayList<>();
        if (mMultUnitEntity == null) {
            mMultUnitEntity = new MultUnitEntity();
        }
        List<GoodsUnitEntity.DataBean> list = mAdapter.getData();
        // With an empty list nothing happens, not even a toast.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                int check = list.get(i).getCheck();
                String id = list.get(i).getId();
                String title = list.get(i).getTitle();
                String status = CommonUtils.setEmptyStr(list.get(i).getStatus());
                if (check == 1) {
                    MultUnitEntity.DataBean bean = new MultUnitEntity.DataBean();
                    bean.setId(id);
                    bean.setName(title);
                    unitBeans.add(bean);
                    unitIds.add(id);
                    // Any status other than "1" marks the unit as not enabled.
                    if (!"1".equals(status)) {
                        hookList.add(id);//存在不启用的单位
                    }
                }
            }
            mMultUnitEntity.setData(unitBeans);

            if (mMultUnitEntity.getData().size() == 0) {
                ToastUtil.error("请选择单位");
            } else if (mMultUnitEntity.getData().size() > 3) {
                ToastUtil.error("最多只能选3个");
            } else {
                // A single unit needs no conversion screen. It becomes its own minimum unit with
                // one conversion entry of factor "1".
                if (mMultUnitEntity.getData().size() == 1) {//如果是一个单位 直接组装
                    MultUnitEntity.DataBean dataBean = mMultUnitEntity.getData().get(0);
                    req = new MultUnitReqEntity();
                    //1 单位列表
                    GoodsSaveReqEntity.UnitDataBean unitDataBean = new GoodsSaveReqEntity.UnitDataBean();
                    List<String> unitids = new ArrayList<>();
                    unitids.add(dataBean.getId());
                    unitDataBean.setUnitids(unitids);

                    //2 单位层级
                    GoodsSaveReqEntity.UnitDataBean.CoversionBean covers = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
                    covers.setMinunit(dataBean.getId());
                    covers.setMinunit_name(dataBean.getName());

                    List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversinfo = new ArrayList<>();
                    GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                    bean.setId(dataBean.getId());
                    bean.setCovernum("1");
                    bean.setUnitName(dataBean.getName());

                    coversinfo.add(bean);
                    covers.setCoversioninfo(coversinfo);
                    unitDataBean.setCoversion(covers);

                    req.setUnitDataBean(unitDataBean);
                    // The template path returns the request with result code 200 and does not
                    // check hookList.
                    if (mFrom == 1) {//模板
                        Intent intent = new Intent();
                        intent.putExtra("bean", req);
                        setResult(200, intent);
                        finish();
                    } else {//商品库
                        if (hookList.size() > 0) {
                            ToastUtil.error("包含已经停用的单位,请取消勾选,再保存");
                            return;
                        }
                        GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                        goodsSaveReqEntity.setGoods_id(gdid);
                        goodsSaveReqEntity.setUnit_ls(req.getUnitDataBean());
                        goodsSaveReqEntity.setUp_key("unit");
                        // Tag 1 brings the response to loadData's save branch, which posts the
                        // refresh and finishes.
                        mPresenter.update_goods_post2(goodsSaveReqEntity, 1);
                    }
                } else if (mMultUnitEntity.getData().size() > 1) {//如果是多个单位  需要去设置层级关系

                    // Units that are not enabled block only the goods-library path, checked before
                    // leaving for the conversion screen.
                    if (mFrom == 0) {
                        if (hookList.size() > 0) {
                            ToastUtil.error("包含已经停用的单位,请取消勾选,再保存");
                            return;
                        }
                    }
                    Intent intent = new Intent(mContext, SaleGoodsGoodsInfoSelectUnitConvertActivity.class);
                    intent.putExtra("bean", mMultUnitEntity);
                    // Request code 100 is matched in onActivityResult when the conversion screen
                    // returns 200.
                    startActivityForResult(intent, 100);
                }
            }
        }
    }


    //新建单位名称
    private void addUnitDialog() {
        DialogUtils.showEditHintDialog("增加单位", "", R.string.input_unit_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {
                AddUnitReqEntity addUnitReqEntity = new AddUnitReqEntity();
                // A new unit is always sent with id "0" and status "2". The entered text goes in
                // unchecked, and tag 5 routes the reply to loadData.
                addUnitReqEntity.setId("0");
                addUnitReqEntity.setStatus("2");
                addUnitReqEntity.setTitle(content);
                mPresenter.unit_save_post(mContext, addUnitReqEntity, 5);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 for request 100 is handled; any other result, such as backing out
        // of the conversion screen, leaves this screen open. data is used without a null check.
        if (resultCode == 200) {
            if (requestCode == 100) {//转化单位设置成功
                req = (MultUnitReqEntity) data.getSerializableExtra("bean");
                // Same two endings as the single-unit path. hookList was already checked before
                // the conversion screen was opened.
                if (mFrom == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", req);
                    setResult(200, intent);
                    finish();
                } else {
                    GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                    goodsSaveReqEntity.setGoods_id(gdid);
                    goodsSaveReqEntity.setUnit_ls(req.getUnitDataBean());
                    goodsSaveReqEntity.setUp_key("unit");
                    mPresenter.update_goods_post2(goodsSaveReqEntity, 1);
                }
            }
        }
    }

}
