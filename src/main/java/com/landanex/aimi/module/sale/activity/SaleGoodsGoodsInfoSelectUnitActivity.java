/*
 * Lets the user choose units for a goods item and saves them as a goods update or as a draft
 * field, depending on the "edit" extra. initData reads the extras and requests the unit list.
 * loadData fills the list, pre-checking units named in the "bean" extra. When unit_m is "1", up to
 * three units can be checked; otherwise selection is single. Commit saves one unit directly with a
 * 1:1 conversion; for several units it first opens the conversion screen and saves what that
 * returns. A BaseEntity reply returns req and mMultUnitEntity with code 305.
 */
package com.landanex.aimi.module.sale.activity;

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
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsUnitSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsGoodsInfoSelectUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;
    public SaleGoodsUnitSettingAdapter mAdapter;
    /**
     * Replaced by the fetched list in loadData; after setNewData the adapter and this field refer
     * to the same list.
     */
    private List<GoodsUnitEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Unit request built on a single-unit commit or returned by the conversion screen, and sent
     * back to the caller in the result.
     */
    private MultUnitReqEntity req;
    private String unit_m;
    private String requestTag;
    private String goodsId;
    private int is_draft_edit;
    private String act;
    /**
     * Previously saved unit data; its unitids pre-check matching fetched units.
     */
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.UnitLsBean mUnitLsBean;
    /**
     * Checked units as id/name pairs. It is created on the first commit, reused afterwards, passed
     * to the conversion screen and returned to the caller.
     */
    private MultUnitEntity mMultUnitEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_unit);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new SaleGoodsUnitSettingAdapter(R.layout.item_sale_add_goods_unit, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
//单位点击
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        if ("1".equals(unit_m)) {//1多选 否则单选
                            // Multi-select: checked units are counted first. Below 3 the tap
                            // checks the unit and sets sort to that count, so the first, second
                            // and third units checked get sort 0, 1 and 2. Unchecking leaves the
                            // remaining sorts unchanged.
                            if (myBeans.get(position).getCheck() == 0) {
                                int i = 0;
                                for (GoodsUnitEntity.DataBean bean : myBeans) {
                                    if (bean.getCheck() == 1) {
                                        i++;
                                    }
                                }
                                if (i < 3) {
                                    myBeans.get(position).setCheck(1);
                                    myBeans.get(position).setSort(i);
                                } else {
                                    ToastUtil.error("最多选择3个单位");
                                }

                            } else {
                                myBeans.get(position).setCheck(0);
                            }
                        } else {
                            // Single-select: every unit is cleared before the tapped one is
                            // checked; tapping the checked unit clears it, leaving none.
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

    public void back(View view) {
        finish();
    }

    @Override
    public void loadNoData(Object object) {
    }
    @Override
    public void loadData(Object object) {
        if (object instanceof GoodsUnitEntity) {
            GoodsUnitEntity entity = (GoodsUnitEntity) object;
            if (CommonUtils.isNotEmptyObj(entity.getData())){
                List<GoodsUnitEntity.DataBean> dataBeans = entity.getData();
                myBeans.clear();
                myBeans = dataBeans;
                // Each unit whose id appears in unitids is checked; for example, unitids ["2","5"]
                // checks units 2 and 5. The three-unit limit is not applied here.
                if (this.mUnitLsBean != null && mUnitLsBean.getUnitids() != null){
                    for (int j = 0; j < myBeans.size(); j++) {
                        for (String unitid : mUnitLsBean.getUnitids()) {
                            if (myBeans.get(j).getId().equals(unitid)) {
                                myBeans.get(j).setCheck(1);
                            }
                        }
                    }
                }
                mAdapter.setNewData(myBeans);
            }
        } else if (object instanceof BaseEntity) {
            // Any BaseEntity reply is treated as a completed save, without checking its type.
            mPresenter.mRxManager.post("refresh_goods_add", "");
            Intent intent = new Intent();
            intent.putExtra("bean", req);
            intent.putExtra("mMultUnitEntity", mMultUnitEntity);
            setResult(305, intent);
            finish();
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_add:
                break;
            case R.id.tv_commit:
                // A fresh list is built on every commit, so the selection stored in
                // mMultUnitEntity always reflects the current check flags.
                List<MultUnitEntity.DataBean> entities = new ArrayList<>();
                if (mMultUnitEntity == null) {
                    mMultUnitEntity = new MultUnitEntity();
                }
                // With no units loaded, commit does nothing and shows no toast.
                if (myBeans != null && myBeans.size() > 0) {
                    for (int j = 0; j < myBeans.size(); j++) {
                        if (myBeans.get(j).getCheck() == 1) {
                            MultUnitEntity.DataBean bean = new MultUnitEntity.DataBean();
                            bean.setId(myBeans.get(j).getId());
                            bean.setName(myBeans.get(j).getTitle());
                            entities.add(bean);
                        }
                    }
                    mMultUnitEntity.setData(entities);
                    // An empty selection and one of more than three units are both rejected with a
                    // toast, and nothing is sent.
                    if (mMultUnitEntity.getData().size() == 0) {
                        ToastUtil.error("请选择");
                    } else if (mMultUnitEntity.getData().size() > 3) {
                        ToastUtil.error("最多只能选3个");
                    } else if (mMultUnitEntity.getData().size() == 1) {
                        // A single unit is its own minimum unit and its own conversion target at a
                        // factor of "1"; for example, unit id 4 yields minunit 4 and coversioninfo
                        // [{id 4, covernum "1"}].
                        MultUnitEntity.DataBean dataBean = mMultUnitEntity.getData().get(0);
                        req = new MultUnitReqEntity();
                        //设置单位
                        GoodsSaveReqEntity.UnitDataBean unitDataBean = new GoodsSaveReqEntity.UnitDataBean();
                        List<String> unitids = new ArrayList<>();
                        unitids.add(dataBean.getId());
                        unitDataBean.setUnitids(unitids);
                        //设置单位换算
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean coversionBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
                        coversionBean.setMinunit(dataBean.getId());//最小单位
                        coversionBean.setMinunit_name(dataBean.getName());
                        List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = new ArrayList<>();
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean coversioninfoBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                        coversioninfoBean.setId(dataBean.getId());//换算单位，同上
                        coversioninfoBean.setCovernum("1");
                        coversioninfoBean.setUnitName(dataBean.getName());
                        coversioninfo.add(coversioninfoBean);
                        coversionBean.setCoversioninfo(coversioninfo);

                        unitDataBean.setCoversion(coversionBean);
                        req.setUnitDataBean(unitDataBean);
                        GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                        goodsSaveReqEntity.setGoods_id(goodsId);
                        goodsSaveReqEntity.setUnit_ls(req.getUnitDataBean());
                        // Both save paths, here and in onActivityResult, set cost type and price
                        // type to "1".
                        goodsSaveReqEntity.setCostType("1");
                        goodsSaveReqEntity.setPricesType("1");
                        if (requestTag.equals("edit")) {
                            mPresenter.update_goods_post(goodsSaveReqEntity, 0);
                        } else if (requestTag.equals("add_draft")) {
                            String unitLs = CommonUtils.setEmptyStr(new Gson().toJson(goodsSaveReqEntity.getUnit_ls()));
                            KLog.i("1 保存草稿 单位= " + unitLs);
                            mPresenter.save_goods_draft("unit_ls", unitLs, act, is_draft_edit, 0);
                        }
                    } else if (mMultUnitEntity.getData().size() > 1) {
                        // Two or three units need conversion ratios, so the selection goes to the
                        // conversion screen under request code 100. Its reply is handled in
                        // onActivityResult.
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
        // unit_m "1" enables multi-select; any other value, including null, gives single choice.
        unit_m = getIntent().getStringExtra("unit_m");
        act = getIntent().getStringExtra("act");
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");
        mUnitLsBean = (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.UnitLsBean) getIntent().getSerializableExtra("bean");
        // The unit list arrives asynchronously in loadData as a GoodsUnitEntity.
        mPresenter.getUnit_ls(this, "1"); //获取单位
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 answered with result 200 is acted on; any other reply, including a
        // cancel, is ignored. The "bean" extra must hold a MultUnitReqEntity.
        if (resultCode == 200 && requestCode == 100) {
            req = (MultUnitReqEntity) data.getSerializableExtra("bean");
            GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
            goodsSaveReqEntity.setGoods_id(goodsId);
            goodsSaveReqEntity.setUnit_ls(req.getUnitDataBean());
            goodsSaveReqEntity.setCostType("1");
            goodsSaveReqEntity.setPricesType("1");
            if (requestTag.equals("edit")) {
                mPresenter.update_goods_post(goodsSaveReqEntity, 0);
            } else if (requestTag.equals("add_draft")) {
                // The draft path serializes only the unit_ls part of the request to JSON.
                String unitLs = CommonUtils.setEmptyStr(new Gson().toJson(goodsSaveReqEntity.getUnit_ls()));
                KLog.i("2 保存草稿 单位= " + unitLs);
                mPresenter.save_goods_draft("unit_ls", unitLs, act, is_draft_edit, 0);
            }
        }
    }
}
