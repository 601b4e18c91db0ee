/*
 * Third level of the spec picker: using the first- and second-level indexes from the intent, it
 * copies the matching third-level children out of GoodsData.mySpecBeanList into myThreeBeans and
 * lists them for toggling. Checking a child marks both its first-level entry and its second-level
 * entry checked in the shared tree, while unchecking changes only the child. Leaving stores
 * myThreeBeans as that second-level entry's son list and returns result 200, which makes the
 * second level reread its list.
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

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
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

public class SaleGoodsGoodsInfoSelectSpecThirdActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    private String fidTitle;
    private String fid;
    private String fidfidTitle;
    private Gson gson;
    private Context mContext;
    private List<SettingSpecsEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Working copy of the third-level children; their check changes reach the shared tree only
     * when back stores this list.
     */
    private List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean> myThreeBeans = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsSpecSelectAdapter3 mAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private int oneFposition;
    private int twoFposition;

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
        mAdapter = new SaleGoodsSpecSelectAdapter3(R.layout.item_sale_goods_spec_select, myThreeBeans,0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter3.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean checked) {
                // Same toggle rule as the second level: 0 becomes 1 and any other value becomes 0.
                if (myThreeBeans.get(position).getCheck() == 0) {
                    myThreeBeans.get(position).setCheck(1);
                    // Runs only after a check is set, so unchecking never clears the ancestors.
                    setTwoAndOneCheck();
                }
                else {
                    myThreeBeans.get(position).setCheck(0);
                }

                KLog.i("click 规格3= " + gson.toJson(myThreeBeans));
            }
        });
    }

    /**
     * When any child is checked, sets check 1 on the first-level entry and on its second-level
     * entry at twoFposition. With either index at -1, or with no child checked, nothing changes.
     */
    private void setTwoAndOneCheck() {
        for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean mSonBean : myThreeBeans) {
            if (mSonBean.getCheck() == 1) {
                if (oneFposition != -1 && twoFposition != -1) {
                    GoodsData.mySpecBeanList.get(oneFposition).setCheck(1);
                    GoodsData.mySpecBeanList.get(oneFposition).getSon().get(twoFposition).setCheck(1);
                }
                break;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        fid = getIntent().getStringExtra("fid");
        fidTitle = getIntent().getStringExtra("title");
        // Holds the fidTitle extra, which the second level fills from its own title extra;
        // tv_title shows this entry's title instead.
        fidfidTitle = getIntent().getStringExtra("fidTitle");
        tv_title.setText(fidTitle);

        gson = new Gson();
        oneFposition = getIntent().getIntExtra("oneFposition", -1);
        // Both indexes default to -1; with either one missing, no list is copied, so the screen
        // shows an empty list.
        twoFposition = getIntent().getIntExtra("twoFposition", -1);
        myThreeBeans.clear();
        // The entry at oneFposition and its son at twoFposition are read before the emptiness
        // check, so both indexes have to point at existing entries.
        if (oneFposition != -1 && twoFposition != -1 && CommonUtils.isNotEmptyObj(GoodsData.mySpecBeanList.get(oneFposition).getSon().get(twoFposition).getSon())
                && GoodsData.mySpecBeanList.get(oneFposition).getSon().get(twoFposition).getSon().size() > 0) {

            for (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean mThreeBean : GoodsData.mySpecBeanList.get(oneFposition).getSon().get(twoFposition).getSon()) {
                // A new object with check, title, id and fid, so toggles stay on the copy until
                // back runs.
                SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean bean = new SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean();
                bean.setCheck(mThreeBean.getCheck());
                bean.setTitle(mThreeBean.getTitle());
                bean.setId(mThreeBean.getId());
                bean.setFid(mThreeBean.getFid());
                myThreeBeans.add(bean);
            }

            KLog.i("init 规格3= " + gson.toJson(myThreeBeans));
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

    /**
     * Replaces the second-level entry's children with this list when both indexes were passed. The second level rereads that
     * tree when it gets result 200.
     */
    public void back() {
        if (oneFposition != -1 && twoFposition != -1) {
            GoodsData.mySpecBeanList.get(oneFposition).getSon().get(twoFposition).setSon(myThreeBeans);
        }
        setResult(200, new Intent());
        finish();
    }


    @Override
    public void loadData(Object resObj) {

    }

    @Override
    public void loadNoData(Object resObj) {

    }
}
