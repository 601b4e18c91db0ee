/*
 * Runs a unit picker screen. initData reads the "unit_m" mode and the preselected unit ids, then
 * asks the presenter for the unit list. loadData shows that list with matching rows checked. When
 * unit_m is "1", up to three units can be checked; otherwise only one. On commit, a single unit is
 * packed at once into a MultUnitReqEntity with a conversion of 1 and returned. Several units are
 * first sent to SaleGoodsGoodsInfoSelectUnitConvertActivity, and its result is returned when it
 * comes back. Each return uses result code 200 with the "bean" and "mMultUnitEntity" extras.
 */
package com.landanex.aimi.module.goods.addNewGoods;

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
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectUnitConvertActivity;
import com.landanex.aimi.module.sale.adapter.SaleGoodsUnitSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择单位
 */
public class SaleGoodsGoodsInfoSelectUnitActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements
        SaleContract.View {

    /**
     * Used as the context for the list setup and for the conversion screen's intent.
     */
    private Context mContext;

    @BindView(R.id.rv)
    RecyclerView mRv;

    public SaleGoodsUnitSettingAdapter mAdapter;
    /**
     * Shared with the adapter. loadData replaces it and calls setNewData, so clicks and drawing
     * use the same rows.
     */
    private List<GoodsUnitEntity.DataBean> myBeans = new ArrayList<>();

    private String act;
    private Gson gson;

    private String goodsId;

    private int is_draft_edit;

    private String requestTag;
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.UnitLsBean mUnitLsBean; //初始化已经保存的单位
    /**
     * Replaced in initData by the "list" extra, which is null when absent. loadData checks it with
     * isNotEmptyObj before use.
     */
    private List<String> unitIdList = new ArrayList<>(); //单位的id集合
    private String unit_m; //1可多选单位，其他为单选


    /**
     * Created on the first commit and reused afterwards. Each commit replaces its data with the
     * current selection.
     */
    private MultUnitEntity mMultUnitEntity;//选中单后


    /**
     * Set either by a single-unit commit or by the conversion screen's result. It is returned as
     * is when a BaseEntity reply arrives.
     */
    private MultUnitReqEntity req;//公共 传递回去 给上级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_unit);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new SaleGoodsUnitSettingAdapter<>(
                R.layout.item_sale_add_goods_unit,
                myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        if ("1".equals(unit_m)) {
                            // In multi mode, checking first counts the rows already checked. With
                            // 2 checked the tap makes 3; with 3 checked the error toast shows and
                            // nothing changes.
                            if (myBeans.get(position).getCheck() == 0) {
                                int num = 0;
                                for (GoodsUnitEntity.DataBean dataBean : myBeans) {
                                    if (dataBean.getCheck() == 1) {
                                        num++;//最多选择单为3个
                                    }
                                }

                                if (num < 3) {
                                    myBeans.get(position).setCheck(1);
                                } else {
                                    ToastUtil.error("最多选择3个单位");
                                }

                            } else { //1,取消选中
                                myBeans.get(position).setCheck(0);
                            }
                        } else { //0，单一的选中 :选中后清除之前选中的

                            // Checking a row clears every other check first, so at most one row is
                            // checked. Tapping the checked row leaves none checked.
                            if (myBeans.get(position).getCheck() == 0) {
                                for (GoodsUnitEntity.DataBean dataBean : myBeans) {
                                    dataBean.setCheck(0);
                                }

                                myBeans.get(position).setCheck(1);
                            } else { //1
                                myBeans.get(position).setCheck(0);
                            }
                        }

                        // The redraw runs only for the root view, the one case that changes
                        // checks.
                        mAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        unit_m = getIntent().getStringExtra("unit_m");
        unitIdList = (List<String>) getIntent().getSerializableExtra("list");
        // Issued after unitIdList is read, because loadData matches the returned units against it.
        mPresenter.getUnit_ls(this, "1");
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsUnitEntity) {
            GoodsUnitEntity resEntity = (GoodsUnitEntity) data;
            if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                myBeans = resEntity.getData();
                if (CommonUtils.isNotEmptyObj(unitIdList)) {

                    // Each saved id is compared with every unit. Ids with no matching unit are
                    // skipped.
                    for (String id : unitIdList) {
                        for (int i = 0; i < myBeans.size(); i++) {
                            if (id.equals(myBeans.get(i).getId())) {
                                myBeans.get(i).setCheck(1);
                            }
                        }
                    }
                }
                mAdapter.setNewData(myBeans);
            }
        } else if (data instanceof BaseEntity) {

            //刷新列表
            mPresenter.mRxManager.post("refresh_goods_add", "");

            // Returns the current req and selection as they stand; either may still be null here.
            Intent intent = new Intent();
            intent.putExtra("bean", req);
            intent.putExtra("mMultUnitEntity", mMultUnitEntity);
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {

    }


    @OnClick({R.id.returnTv, R.id.tv_add, R.id.tv_commit, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:

                finish();
                break;
            case R.id.tv_add:
                break;
            case R.id.tv_commit:

                // A fresh list on every commit, so units unchecked since the last commit are not
                // carried over.
                List<MultUnitEntity.DataBean> list = new ArrayList<MultUnitEntity.DataBean>();
                if (mMultUnitEntity == null) {
                    mMultUnitEntity = new MultUnitEntity();
                }


                // With no units loaded, commit does nothing and the screen stays open.
                if (myBeans != null && myBeans.size() > 0) {
                    for (int i = 0; i < myBeans.size(); i++) {
                        if (myBeans.get(i).getCheck() == 1) {
                            MultUnitEntity.DataBean bean = new MultUnitEntity.DataBean();
                            bean.setId(myBeans.get(i).getId());
                            bean.setName(myBeans.get(i).getTitle());
                            list.add(bean);
                        }
                    }


                    mMultUnitEntity.setData(list);
                    // A commit with nothing checked shows the toast and keeps the screen open. The
                    // break leaves the switch.
                    if (mMultUnitEntity.getData().size() == 0) {
                        ToastUtil.error("请选择");
                        break;
                    }

                    // The tap handler stops at three, but preselected ids from the extra are not
                    // counted against that limit. This check therefore still applies.
                    if (mMultUnitEntity.getData().size() > 3) {
                        ToastUtil.error("最多只能选3个");
                        break;
                    }

                    // One unit acts as its own minimum unit. For id "7" named "box", unitids
                    // becomes ["7"], minunit becomes "7", and coversioninfo holds a single entry
                    // with id "7", covernum "1" and unitName "box".
                    if (mMultUnitEntity.getData().size() == 1) {
                        MultUnitEntity.DataBean mDataBeans = mMultUnitEntity.getData().get(0);

                        req = new MultUnitReqEntity();
                        GoodsSaveReqEntity.UnitDataBean unitDataBean = new GoodsSaveReqEntity.UnitDataBean();

                        List<String> unitIds = new ArrayList<>();
                        unitIds.add(mDataBeans.getId());
                        unitDataBean.setUnitids(unitIds);
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean bean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
                        bean.setMinunit(mDataBeans.getId());//最小单位的id
                        bean.setMinunit_name(mDataBeans.getName());//最小单位的名称
                        List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> coversioninfo = new ArrayList<>();
                        GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean covBean = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                        covBean.setId(mDataBeans.getId());
                        covBean.setCovernum("1");//换算关系单位
                        covBean.setUnitName(mDataBeans.getName());
                        coversioninfo.add(covBean);
                        bean.setCoversioninfo(coversioninfo);
                        unitDataBean.setCoversion(bean);

                        req.setUnitDataBean(unitDataBean);//封装单位信息，必要


                        Intent intent = new Intent();
                        intent.putExtra("bean", req);

                        intent.putExtra("mMultUnitEntity", mMultUnitEntity);
                        setResult(200, intent);
                        finish();

                    } else if (mMultUnitEntity.getData().size() > 1) {

                        // With two or three units, conversion details come from the next screen.
                        // This screen stays open until onActivityResult returns.
                        Intent intent = new Intent(mContext, SaleGoodsGoodsInfoSelectUnitConvertActivity.class);

                        intent.putExtra("bean", mMultUnitEntity);

                        startActivityForResult(intent, requestCodeConvert);

                    }

                }

                break;
        }

    }


    /**
     * Lets onActivityResult recognise the conversion screen's reply.
     */
    private int requestCodeConvert = 100;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 reply to that request is handled. Any other result leaves this screen open
        // with req unchanged, so the user can change the selection and commit again.
        if (resultCode == 200 && requestCode == requestCodeConvert) {
            req = (MultUnitReqEntity) data.getSerializableExtra("bean");//单位换算信息


            Intent intent = new Intent();
            intent.putExtra("bean", req);
            // Returns the selection built by the commit that opened the conversion screen,
            // together with the conversion data from that screen.
            intent.putExtra("mMultUnitEntity", mMultUnitEntity);
            setResult(200, intent);
            finish();
        }
    }
}
