/*
 * Shows the second-level specs under one parent spec and keeps the user's picks in the static list
 * GoodsData.goodsMultSpec_temp_2. The parent's id and title arrive as the "fid" and "title"
 * extras. The presenter fetches the child rows and hands them to loadData, which ticks rows found
 * in the draft bean or already in the shared list. Ticking a checkbox adds or removes an entry in
 * that list, and tapping a row opens the third-level screen with request code 100. When that
 * screen returns, onActivityResult reads goodsMultSpec_temp_3 and, if the opened row gained
 * selected children, re-adds that row to the list marked as having children.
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
import com.landanex.aimi.business.bean.SpecEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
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

public class SaleGoodsGoodsInfoSelectSpecSecActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    private Context mContext;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * loadData calls setNewData on this adapter, so it has to exist, from initView, before the
     * presenter's result is delivered.
     */
    public SaleGoodsSpecSelectAdapter mAdapter;
    /**
     * Rows currently shown; listener positions index into this list, so it must be the same list
     * the adapter holds (see loadData).
     */
    private List<SettingSpecsEntity.DataBean> myBeans = new ArrayList<>();
    private String fid;
    private String fidTitle;
    /**
     * Id of the row last opened on the third level; onActivityResult matches the fid of
     * goodsMultSpec_temp_3 entries against it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_spec_sec);
        mContext = SaleGoodsGoodsInfoSelectSpecSecActivity.this;
    }

    @Override
    public void initView() {
        super.initView();

        // Draft selection passed by the caller; it is null when no "bean" extra was supplied, and
        // then only the shared list decides which rows start ticked.
        mSpecLsBean = (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean) getIntent().getSerializableExtra("bean");

        // Starts on the empty myBeans list, so no rows appear until loadData runs.
        mAdapter = new SaleGoodsSpecSelectAdapter(R.layout.item_sale_goods_spec_select, myBeans,0);

        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Drilling into a row: its id becomes the child screen's "fid" and its
                        // title the child's "title". This screen's own title goes along as
                        // "fidTitle" so the child can build three-part long names.
                        Intent intent = new Intent(mContext, SaleGoodsGoodsInfoSelectSpecThirdActivity.class);
                        id = myBeans.get(position).getId();
                        // Kept so onActivityResult can find the same row again after the child
                        // screen closes.
                        mPosition = position;
                        if (mSpecLsBean != null && !"".equals(mSpecLsBean)) {
                            intent.putExtra("bean", mSpecLsBean);
                        }
                        intent.putExtra("fid", id);
                        intent.putExtra("title", myBeans.get(position).getTitle());
                        intent.putExtra("fidTitle", fidTitle);
                        // Request code 100 is the only one onActivityResult handles.
                        startActivityForResult(intent, 100);
                        break;
                }
            }
        });

        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isCheck) {
                // This local id shadows the field that tracks the opened row. Any stored entry for
                // the row is dropped first, so the branch below either re-adds one fresh entry
                // (tick) or leaves none (untick).
                String id = myBeans.get(position).getId();
                for (int i = 0; i < GoodsData.goodsMultSpec_temp_2.size(); i++) {
                    if (id.equals(GoodsData.goodsMultSpec_temp_2.get(i).getId())) {
                        GoodsData.goodsMultSpec_temp_2.remove(i);
                        KLog.i("2 移除= " + id);
                    }
                }

                // getCheck() still holds the state before this click, so 0 means the row is being
                // ticked. Example: with fidTitle "Color" and row title "Red", the stored long name
                // is "Color Red".
                if (myBeans.get(position).getCheck() == 0) {
                    SpecEntity lastEntity = new SpecEntity();
                    lastEntity.setId(id);
                    lastEntity.setFid(myBeans.get(position).getFid());
                    lastEntity.setName(myBeans.get(position).getTitle());
                    lastEntity.setLongName(fidTitle + " " + myBeans.get(position).getTitle());
                    GoodsData.goodsMultSpec_temp_2.add(lastEntity);
                    myBeans.get(position).setCheck(1);
                } else {
                    myBeans.get(position).setCheck(0);
                }
                KLog.i("勾选goodsMultSpec_temp_2= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_2));
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // Reads the parent spec's id and title and shows the title, then asks the presenter for
        // that parent's children; the answer arrives through loadData.
        fid = getIntent().getStringExtra("fid");
        fidTitle = getIntent().getStringExtra("title");
        tv_title.setText(fidTitle);
        mPresenter.getSpecf_ls2(fid);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        // Only a SettingSpecsEntity is handled. Any other payload, or an empty data list, leaves
        // the current rows as they are.
        if (data instanceof SettingSpecsEntity) {
            SettingSpecsEntity entity = (SettingSpecsEntity) data;
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                myBeans.clear();
                // The server's list replaces myBeans and is passed to the adapter below, so
                // adapter positions and myBeans refer to the same rows.
                myBeans = entity.getData();

                // Rows saved in the draft are ticked and also appended to the shared list when not
                // already in it.
                if (mSpecLsBean != null) {
                    if (mSpecLsBean.getLevel2() != null) {
                        for (int i = 0; i < myBeans.size(); i++) {
                            for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level2Bean itemBean3 : mSpecLsBean.getLevel2()) {
                                if (myBeans.get(i).getId().equals(itemBean3.getId())) {
                                    SpecEntity lastEntity = new SpecEntity();
                                    lastEntity.setId(myBeans.get(i).getId());
                                    lastEntity.setFid(myBeans.get(i).getFid());
                                    lastEntity.setName(myBeans.get(i).getTitle());
                                    lastEntity.setLongName(fidTitle + " " + myBeans.get(i).getTitle());
                                    myBeans.get(i).setCheck(1);
                                    boolean exists = false;
                                    for (SpecEntity saved : GoodsData.goodsMultSpec_temp_2) {
                                        if (lastEntity.getId().equals(saved.getId())) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                    if (!exists) {
                                        GoodsData.goodsMultSpec_temp_2.add(lastEntity);
                                    }
                                }
                            }
                        }
                    }
                }

                // A second pass ticks rows chosen earlier, because goodsMultSpec_temp_2 is static
                // and outlives this screen. A row is ticked if any entry has its id; nothing here
                // unticks a row.
                if (GoodsData.goodsMultSpec_temp_2 != null && GoodsData.goodsMultSpec_temp_2.size() > 0) {
                    KLog.i("GoodsData.goodsMultSpec_temp_2 > 0  !=null");
                    for (int i = 0; i < myBeans.size(); i++) {
                        for (SpecEntity bean2 : GoodsData.goodsMultSpec_temp_2) {
                            if (myBeans.get(i).getId().equals(bean2.getId())) {
                                myBeans.get(i).setCheck(1);
                            }
                        }
                    }
                }
                // Hands the ticked list to the adapter so every row is redrawn with its check
                // state.
                mAdapter.setNewData(myBeans);
                KLog.i("进来 goodsMultSpec_temp_2= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_2));
            }
        }
    }

    /**
     * Does nothing, so the screen keeps whatever rows it showed before.
     */
    @Override
    public void loadNoData(Object data) {

    }


    /**
     * The return button only finishes; picks are written straight into the static lists, so no
     * result data is needed.
     */
    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        final int id = view.getId();
        switch (id) {
            case R.id.returnTv:
                finish();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Runs for request 100 whatever the result code is, since the third level writes its picks
        // into goodsMultSpec_temp_3 rather than into the returned Intent.
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 100:
                if (GoodsData.goodsMultSpec_temp_3.size() > 0) {
                    // The opened spec has selected children on the third level
                    boolean hasSon = false;
                    for (int i = 0; i < GoodsData.goodsMultSpec_temp_3.size(); i++) {
                        if (GoodsData.goodsMultSpec_temp_3.get(i).getFid().equals(id)) {
                            hasSon = true;
                            break;
                        }
                    }
                    // Without a matching child the row is left exactly as it was.
                    if (hasSon) {
                        // Only the first entry with this id is removed. A new one flagged
                        // setHasSon(true) is then added and the row ticked, even if it had not
                        // been ticked on this screen.
                        for (int i = 0; i < GoodsData.goodsMultSpec_temp_2.size(); i++) {
                            if (id.equals(GoodsData.goodsMultSpec_temp_2.get(i).getId())) {
                                GoodsData.goodsMultSpec_temp_2.remove(i);
                                break;
                            }
                        }
                        SettingSpecsEntity.DataBean myBean = myBeans.get(mPosition);

                        SpecEntity lastEntity = new SpecEntity();
                        lastEntity.setId(id);
                        lastEntity.setFid(myBeans.get(mPosition).getFid());
                        lastEntity.setName(myBean.getTitle());
                        lastEntity.setLongName(fidTitle + " " + myBean.getTitle());
                        lastEntity.setHasSon(true);
                        GoodsData.goodsMultSpec_temp_2.add(lastEntity);
                        myBeans.get(mPosition).setCheck(1);
                        // Redraws the rows so the newly ticked one shows.
                        mAdapter.notifyDataSetChanged();
                    }
                    KLog.i("返回goodsMultSpec_temp_2= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_2));
                }
                break;
        }
    }

    @Override
    public void initLoad() {
        super.initLoad();
    }

    /**
     * Draft's saved spec selection, read in initView. Its level-2 entries pre-tick rows in
     * loadData, and it is forwarded to the third level.
     */
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean mSpecLsBean;
    /**
     * Position of the row opened on the third level; onActivityResult reads myBeans at this index,
     * so the list must not have been replaced in between.
     */
    private int mPosition;

    @BindView(R.id.tv_title)
    TextView tv_title;
}
