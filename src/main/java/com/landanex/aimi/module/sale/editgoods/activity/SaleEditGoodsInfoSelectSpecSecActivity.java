/*
 * Shows the second level of the goods spec picker. It loads the child specs of the parent id
 * passed in the Intent, lets the user tick rows, and lets a row be opened to pick its third-level
 * children. Ticks live in the static list GoodsData.goodsMultSpec_temp_2, so they outlive this
 * activity. The screen reads that list to restore ticks when data arrives and writes it on each
 * tick change. Opening a row starts the third level for request code 100 and remembers the row's
 * id and position. onActivityResult then reads GoodsData.goodsMultSpec_temp_3, which that screen
 * fills, to decide whether to mark the opened row as picked.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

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
import com.landanex.aimi.business.bean.SpecEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSpecSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑商品 规格选择 第二级
 */

public class SaleEditGoodsInfoSelectSpecSecActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Starts on the empty myBeans list; loadData later swaps in the fetched list with setNewData.
     */
    public SaleGoodsSpecSelectAdapter mAdapter;
    /**
     * Id of the row last opened to the third level. onActivityResult compares temp_3 fids against
     * it, so it must be set before that screen returns.
     */
    private String id;
    /**
     * Rows on screen, replaced by the presenter's response in loadData. A row's check flag (0 or
     * 1) is set to 1 when its id is found in goodsMultSpec_temp_2.
     */
    private List<SettingSpecsEntity.DataBean> myBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Parent id from the Intent, sent to the presenter to request this level's specs.
     */
    private String fid;
    /**
     * Parent title from the Intent. It is shown as the header, put before each long name and
     * passed on to the third level.
     */
    private String fidTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Position of the row last opened, read back in onActivityResult to tick that row.
     */
    private int mPosition;
    /**
     * Serializable "bean" extra from the Intent, forwarded to the third level when it is present.
     */
    private GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean mSpecLsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_spec_sec);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();
        mSpecLsBean = (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean) getIntent().getSerializableExtra("bean");

        mAdapter = new SaleGoodsSpecSelectAdapter(R.layout.item_sale_goods_spec_select, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        // 条目监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.root:// 跳第三级
                        Intent intent = new Intent(mContext, SaleEditGoodsInfoSelectSpecThirdActivity.class);
                        // Kept in fields because the result arrives later in onActivityResult,
                        // after this listener has returned.
                        id = myBeans.get(position).getId();

                        mPosition = position;
                        if (mSpecLsBean != null && !"".equals(mSpecLsBean)) {
                            intent.putExtra("bean", mSpecLsBean);
                        }
                        // The third level uses fid to load its children and title as its header.
                        // It puts fidTitle first in each long name, so "Color", "Red" and a child
                        // "Dark" give "Color Red Dark".
                        intent.putExtra("fid", id);
                        intent.putExtra("title", myBeans.get(position).getTitle());
                        intent.putExtra("fidTitle", fidTitle);
                        // Request code 100 is the only one onActivityResult acts on.
                        startActivityForResult(intent, 100);
                        break;
                }
            }
        });

        // checkbox
        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isChecked) {
                // The new state comes from the row's own check flag, not from isChecked: a row at
                // 0 becomes selected and a row at 1 becomes cleared.
                String id_2 = myBeans.get(position).getId();

                // 先移除
                for (int i = 0; i < GoodsData.goodsMultSpec_temp_2.size(); i++) {
                    if (id_2.equals(GoodsData.goodsMultSpec_temp_2.get(i).getId())) {
                        GoodsData.goodsMultSpec_temp_2.remove(i);

                        KLog.i("2 移除= " + id_2);
                    }
                }

                if (myBeans.get(position).getCheck() == 0) {// 当前选择
                    SpecEntity specEntity = new SpecEntity();
                    specEntity.setId(id_2);
                    specEntity.setFid(myBeans.get(position).getFid());
                    specEntity.setName(myBeans.get(position).getTitle());
                    // Joins the parent title and the row title with a space; parent "Color" and
                    // row "Red" give "Color Red".
                    specEntity.setLongName(fidTitle + " " + myBeans.get(position).getTitle());
                    if (!GoodsData.goodsMultSpec_temp_2.contains(specEntity.getId()))
                        GoodsData.goodsMultSpec_temp_2.add(specEntity);

                    myBeans.get(position).setCheck(1);
                } else {
                    myBeans.get(position).setCheck(0);

                }
                KLog.i("勾选goodsMultSpec_temp_2= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_2) + "==== myBeans= " + new Gson().toJson(myBeans));

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        fid = getIntent().getStringExtra("fid");
        fidTitle = getIntent().getStringExtra("title");
        tv_title.setText(fidTitle);
        // The spec list comes back later through loadData, the SaleContract.View callback.
        mPresenter.getSpecf_ls(fid, 0);
    }

    @Override
    public void initLoad() {
        super.initLoad();
    }

    /**
     * 返回键
     *
     * @param view
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        // Other result types, or a response with empty data, leave the current rows as they are.
        if (o instanceof SettingSpecsEntity) {
            SettingSpecsEntity mInfo = (SettingSpecsEntity) o;
            if (CommonUtils.isNotEmptyObj(mInfo.getData())) {
                myBeans.clear();
                myBeans = mInfo.getData();

                //手动勾选
                if (GoodsData.goodsMultSpec_temp_2 != null && GoodsData.goodsMultSpec_temp_2.size() > 0) {
                    KLog.i("GoodsData.goodsMultSpec_temp_2 > 0  !=null");

                    for (int i = 0; i < myBeans.size(); i++) {
                        for (SpecEntity entity : GoodsData.goodsMultSpec_temp_2) {
                            if (myBeans.get(i).getId().equals(entity.getId())) {
                                entity.setLongName(fidTitle + " " + myBeans.get(i).getTitle());
                                myBeans.get(i).setCheck(1);
                            }
                        }
                    }
                }


                // Needed because myBeans now points to a different list from the one given to the
                // adapter's constructor.
                mAdapter.setNewData(myBeans);
                KLog.i("init 单个goodsMultSpec_temp_2= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_2));
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                // Closes this level; the activity that opened it resumes.
                finish();
                break;
        }
    }

    /**
     * 选中的返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is compared, so this runs however the third level closed,
        // including by its return button.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // ishas ends true only if some temp_3 entry has a non-empty fid equal to id. With fids
            // "A" and "B" and id "B", i=0 sets false, then i=1 sets true and breaks.
            boolean ishas = false;
            if (GoodsData.goodsMultSpec_temp_3.size() > 0) {
                for (int i = 0; i < GoodsData.goodsMultSpec_temp_3.size(); i++) {
                    if (CommonUtils.isNotEmptyStr(GoodsData.goodsMultSpec_temp_3.get(i).getFid()) && GoodsData.goodsMultSpec_temp_3.get(i).getFid().equals(id)) {
                        ishas = true;
                        break;
                    } else {
                        ishas = false;
                    }
                }

                // If children were picked, the row's temp_2 entry is rebuilt with hasSon true and
                // the row is ticked. If none were, temp_2 and the tick stay as they were.
                if (ishas) {// 如果之前选过 则删除第二个选项的内容 同步状态
                    // 先移除
                    for (int i = 0; i < GoodsData.goodsMultSpec_temp_2.size(); i++) {
                        if (id.equals(GoodsData.goodsMultSpec_temp_2.get(i).getId())) {
                            GoodsData.goodsMultSpec_temp_2.remove(i);
                            break;
                        }
                    }

                    SettingSpecsEntity.DataBean bean = myBeans.get(mPosition);
                    SpecEntity specEntity = new SpecEntity();
                    specEntity.setId(id);
                    specEntity.setFid(myBeans.get(mPosition).getFid());
                    specEntity.setName(bean.getTitle());
                    specEntity.setLongName(fidTitle + " " + bean.getTitle());
                    specEntity.setHasSon(true);
                    if (!GoodsData.goodsMultSpec_temp_2.contains(specEntity.getId()))
                        GoodsData.goodsMultSpec_temp_2.add(specEntity);

                    myBeans.get(mPosition).setCheck(1);
                    // A full redraw is needed because the flag was changed on the bean directly,
                    // not through the adapter.
                    mAdapter.notifyDataSetChanged();
                }

                KLog.i("返回goodsMultSpec_temp_2= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_2));

            }

        }
    }
}
