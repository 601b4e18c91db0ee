/*
 * Lets the user set how many of the minimum unit each other unit of a goods item holds, and
 * returns the result to the caller. initData takes the MultUnitEntity from the "bean" extra,
 * treats its first unit as the minimum unit and lists every other unit as an editable row. The
 * minimum-unit row opens SaleGoodsGoodsInfoSelectUnitConvert_minActivity with request code 100;
 * when that screen answers with result code 200, the rows are rebuilt around the chosen unit. The
 * rows in myBeans are the same DataBean objects held by mMultUnitEntity, so quantities typed into
 * the adapter are written onto the entity itself. Commit requires a quantity on every row, packs
 * the unit ids and the conversion table into a MultUnitReqEntity and returns it with result code
 * 200.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsUnitSettingConvertAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位转换
 */
public class SaleGoodsGoodsInfoSelectUnitConvertActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * 适配器
     */
    public SaleGoodsUnitSettingConvertAdapter mAdapter;
    private Context mContext;
    /**
     * Rows shown by the adapter: every unit except the current minimum unit, in the entity's
     * order, sharing the entity's bean objects.
     */
    private List<MultUnitEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Kept for the whole screen because commit reads every unit id from it and the minimum-unit
     * picker is given it.
     */
    private MultUnitEntity mMultUnitEntity;
    /**
     * Id and name of the unit every row quantity converts into; they start as the entity's first
     * unit and change when the picker returns.
     */
    private String min_unit_id, min_unit_name;
    @BindView(R.id.tv_select_unit)
    TextView tv_select_unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_unit_convert);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
        // Created over the still-empty myBeans; initData fills the list and then calls setNewData.
        mAdapter = new SaleGoodsUnitSettingConvertAdapter(R.layout.item_sale_add_goods_unit_convert, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The adapter reports each quantity edit with its row position and text; storing it on the
        // shared bean keeps the value for commit.
        mAdapter.setShowChildListener(new SaleGoodsUnitSettingConvertAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int pos, String num) {
                myBeans.get(pos).setNum(num);
            }
        });

    }

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv,R.id.tv_commit, R.id.rl_min_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;

            // Passes the whole entity so the picker can list every unit, including the current
            // minimum; its answer arrives in onActivityResult under request code 100.
            case R.id.rl_min_unit:
                Intent intent = new Intent(mContext, SaleGoodsGoodsInfoSelectUnitConvert_minActivity.class);
                intent.putExtra("bean", mMultUnitEntity);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_commit:
                // A blank quantity is rejected for any row.
                for (MultUnitEntity.DataBean row : myBeans) {
                    if (CommonUtils.isEmpty(row.getNum())) {
                        ToastUtil.error("请填入转算数量");
                        return;
                    }
                }
                // Example: units piece, box and carton, with piece as the minimum unit and 12 and
                // 120 typed. unitids becomes [piece, box, carton] in entity order, and
                // coversioninfo becomes piece 1, box 12, carton 120.
                MultUnitReqEntity entity = new MultUnitReqEntity();
                GoodsSaveReqEntity.UnitDataBean dataBean=new GoodsSaveReqEntity.UnitDataBean();
                List<String> strings = new ArrayList<>();
                // Ids come from the full entity, not from myBeans, so the minimum unit's id is
                // included as well.
                for (MultUnitEntity.DataBean bean : mMultUnitEntity.getData()) {
                    strings.add(bean.getId());
                }
                dataBean.setUnitids(strings);
                GoodsSaveReqEntity.UnitDataBean.CoversionBean bean1 = new GoodsSaveReqEntity.UnitDataBean.CoversionBean();
                bean1.setMinunit(min_unit_id);
                bean1.setMinunit_name(min_unit_name);
                List<GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean> list = new ArrayList<>();
                // The minimum unit always comes first with a factor of "1", because it converts
                // into itself.
                GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean_ = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                bean_.setId(min_unit_id);
                bean_.setCovernum("1");
                bean_.setUnitName(min_unit_name);
                list.add(bean_);
                // Each row follows in list order, carrying the quantity exactly as the user typed
                // it, as a string.
                for (MultUnitEntity.DataBean bean : myBeans) {
                    GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean bean2 = new GoodsSaveReqEntity.UnitDataBean.CoversionBean.CoversioninfoBean();
                    bean2.setId(bean.getId());
                    bean2.setCovernum(bean.getNum());
                    bean2.setUnitName(bean.getName());
                    list.add(bean2);
                }
                bean1.setCoversioninfo(list);
                dataBean.setCoversion(bean1);
                entity.setUnitDataBean(dataBean);
                Intent intent2 = new Intent();
                intent2.putExtra("bean", entity);
                // The return path calls finish without setResult, so only commit hands a request
                // back.
                setResult(200, intent2);
                KLog.i("单位转换= " + new Gson().toJson(entity));
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // When the caller sends no "bean" extra, the list stays empty.
        MultUnitEntity entity = (MultUnitEntity) getIntent().getSerializableExtra("bean");
        mMultUnitEntity = entity;
        if (entity != null) {
            // The first unit starts as the minimum unit and gets no row of its own.
            min_unit_id = entity.getData().get(0).getId();
            min_unit_name = entity.getData().get(0).getName();
            for (int i = 1; i < entity.getData().size(); i++) {
                // Each other unit is tagged with the minimum unit's name and then becomes a row.
                entity.getData().get(i).setMinUnit(entity.getData().get(0).getName());
                myBeans.add(entity.getData().get(i));
            }
            tv_select_unit.setText(entity.getData().get(0).getName());
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's answer, request 100 with result 200, is handled; any other result
        // leaves the rows unchanged.
        if (resultCode == 200 && requestCode == 100) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            min_unit_id = id;
            min_unit_name = name;
            // Rows are rebuilt from the full entity rather than edited in place, because the old
            // minimum unit must return as a row and the new one must drop out.
            myBeans.clear();
            for (int i = 0; i < mMultUnitEntity.getData().size(); i++) {

                // The picked unit only updates the label. Every other unit becomes a row with its
                // quantity cleared, since numbers typed against the old minimum unit no longer
                // hold. For example, with piece, box and carton and box picked, the rows become
                // piece and carton, both blank, so commit will demand new values.
                if (id.equals(mMultUnitEntity.getData().get(i).getId())) {
                    tv_select_unit.setText(mMultUnitEntity.getData().get(i).getName());
                } else {
                    mMultUnitEntity.getData().get(i).setMinUnit(name);
                    mMultUnitEntity.getData().get(i).setNum("");
                    myBeans.add(mMultUnitEntity.getData().get(i));
                }
            }
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void loadData(Object str) {

    }

    @Override
    public void loadNoData(Object error) {

    }

}
