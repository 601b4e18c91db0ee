/*
 * Second level of a three-level spec picker: it copies the children of one first-level entry from
 * the shared GoodsData.mySpecBeanList into myTwoBeans, shows them in a list and lets the user
 * toggle each one. Checking an entry also checks those of its own children whose fid matches its
 * id and marks the first-level entry checked, while unchecking clears those children. Tapping a
 * row opens the third-level screen for a result, passing both indexes, and a returned 200 makes
 * this screen reread its list from the shared tree. Leaving writes myTwoBeans back into the shared
 * first-level entry and returns result 200.
 */
package com.landanex.aimi.module.goods.addNewGoods;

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
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsGoodsInfoSelectSpecSecActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {

    /**
     * Index of the first-level entry in GoodsData.mySpecBeanList, or -1 when the intent carried
     * none; setOneCheck and back skip their shared writes at -1.
     */
    private int oneFposition;
    private String fidTitle;
    private String id;
    private int mPosition;
    private String fid;
    private Gson gson;
    private Context mContext;
    private List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX> myTwoBeans = new ArrayList<>();
    /**
     * Request code for the third-level screen; onActivityResult refreshes only when both this code
     * and result 200 match.
     */
    private int requestCode2 = 102;
    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsSpecSelectAdapter3 mAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * 规格
     */
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean mSpecLsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_spec_sec);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mSpecLsBean = (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean) getIntent().getSerializableExtra("bean");
        // Built over myTwoBeans; onActivityResult later hands the adapter a list reread from the
        // shared tree through setNewData.
        mAdapter = new SaleGoodsSpecSelectAdapter3(R.layout.item_sale_goods_spec_select, myTwoBeans,0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on a row's root view opens the third level. The row index goes along
                // as twoFposition, and the child's id and title go as fid and title.
                if (view.getId() == R.id.root) {
                    Intent intent = new Intent(mContext,SaleGoodsGoodsInfoSelectSpecThirdActivity3.class);
                    intent.putExtra("oneFposition",oneFposition);
                    intent.putExtra("twoFposition",position);
                    id = myTwoBeans.get(position).getId();
                    mPosition = position;
                    intent.putExtra("fid", id);
                    intent.putExtra("title", myTwoBeans.get(position).getTitle());
                    intent.putExtra("fidTitle", fidTitle);
                    startActivityForResult(intent, requestCode2);
                }
            }
        });

        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter3.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean checked) {
                // The toggle works from the stored check value, so 0 becomes 1 and any other value
                // becomes 0.
                if (myTwoBeans.get(position).getCheck() == 0) {
                    myTwoBeans.get(position).setCheck(1);

                    //将子规格集合（三级）确认状态置为1
                    setThreeCheck(position);

                    // One checked second-level entry is enough to mark its first-level entry
                    // checked in the shared tree.
                    setOneCheck();
                }
                else {
                    myTwoBeans.get(position).setCheck(0);

                    clearThreeCheck(position);//清除三级1的状态
                }

                // gson is created in initData, so this log line needs initData to have run before
                // any click.
                KLog.i("click 规格2= " + gson.toJson(myTwoBeans));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        // -1 means no index was passed; the copy below is then skipped and myTwoBeans stays empty.
        oneFposition = getIntent().getIntExtra("oneFposition", -1);
        fid = getIntent().getStringExtra("fid");
        fidTitle = getIntent().getStringExtra("title");
        tv_title.setText(fidTitle);

        myTwoBeans.clear();
        // Copies only when an index was passed and that first-level entry has a non-empty son
        // list; otherwise the screen shows an empty list.
        if (oneFposition != -1 && CommonUtils.isNotEmptyObj(GoodsData.mySpecBeanList.get(oneFposition).getSon())
                && GoodsData.mySpecBeanList.get(oneFposition).getSon().size() > 0) {

            for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX mSonBean : GoodsData.mySpecBeanList.get(oneFposition).getSon()) {
                // Each entry is a new object carrying check, title, id, fid and son, so toggling a
                // second-level check leaves the shared entry's own check alone until back stores
                // myTwoBeans in its place.
                SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX bean = new SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX();
                bean.setCheck(mSonBean.getCheck());
                bean.setTitle(mSonBean.getTitle());
                bean.setId(mSonBean.getId());
                bean.setFid(mSonBean.getFid());
                bean.setSon(mSonBean.getSon());
                myTwoBeans.add(bean);
            }

            KLog.i("init 规格2= " + gson.toJson(myTwoBeans));
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Sets check 0 on every child whose fid equals this entry's id; children with a null or
     * different fid keep their state, and nothing happens when the id is null or the son list is
     * empty.
     */
    private void clearThreeCheck(int position) {
        String fid = myTwoBeans.get(position).getId();
        if (fid != null && CommonUtils.isNotEmptyObj(myTwoBeans.get(position).getSon())) {
            for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean mSonBean : myTwoBeans.get(position).getSon()) {
                if (mSonBean.getFid() != null && fid.equals(mSonBean.getFid())) {
                    mSonBean.setCheck(0);
                }
            }
        }
    }

    private void clearOneCheck() {
        for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX mSonBean : myTwoBeans) {
            if (mSonBean.getCheck() == 1) {
                break;
            }
            else {
                if (oneFposition != -1) {
                    GoodsData.mySpecBeanList.get(oneFposition).setCheck(0);
                }
            }
        }
    }

    /**
     * Same matching as clearThreeCheck: with entry id "12", every child whose fid is "12" gets
     * check 1 and the others are left as they are.
     */
    private void setThreeCheck(int position) {
        String fid = myTwoBeans.get(position).getId();
        if (fid != null && CommonUtils.isNotEmptyObj(myTwoBeans.get(position).getSon())) {
            for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean mSonBean : myTwoBeans.get(position).getSon()) {
                if (mSonBean.getFid() != null && fid.equals(mSonBean.getFid())) {
                    mSonBean.setCheck(1);
                }
            }
        }
    }


    /**
     * Stops at the first checked second-level entry and marks the first-level entry checked; with
     * no entry checked, nothing changes.
     */
    private void setOneCheck() {
        for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX mSonBean : myTwoBeans) {
            if (mSonBean.getCheck() == 1) {
                if (oneFposition != -1) {
                    GoodsData.mySpecBeanList.get(oneFposition).setCheck(1);
                }
                KLog.i("222222222222");
                break;
            }
        }
    }


    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.returnTv) {
            back();
        }
    }

    @Override
    public void onBackPressed() {
        // back stores the list, sets result 200 and finishes before the default back handling
        // runs.
        back();
        super.onBackPressed();
    }

    public void back() {
        if (oneFposition != -1) {
            // The caller reads this screen's edits from GoodsData, not from the result intent,
            // which carries no extras.
            GoodsData.mySpecBeanList.get(oneFposition).setSon(myTwoBeans);
        }
        setResult(200, new Intent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 200 means the third level has already written its list into the shared tree.
        if (requestCode == requestCode2 && resultCode == 200) {
            //刷新页面
            myTwoBeans = GoodsData.mySpecBeanList.get(oneFposition).getSon();
            mAdapter.setNewData(myTwoBeans);

            KLog.i("onActivityResult 规格2= " + gson.toJson(myTwoBeans));
        }
    }

    @Override
    public void loadData(Object resObj) {

    }

    @Override
    public void loadNoData(Object resObj) {

    }

    @Override
    public void initLoad() {
        super.initLoad();

    }
}
