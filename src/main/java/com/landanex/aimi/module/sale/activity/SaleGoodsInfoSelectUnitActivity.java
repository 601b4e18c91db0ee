/*
 * Lets the user pick up to three units from a list fetched through the presenter, and returns them
 * to the caller. initData reads any earlier MultUnitEntity from the "bean" extra and requests the
 * unit list. loadData swaps a GoodsUnitEntity response into myBeans and the adapter, and tapping a
 * row's root toggles its check flag between 0 and 1. On tv_commit the checked rows become
 * MultUnitEntity entries plus a comma-joined title, sent back with result code 304.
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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsUnitSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsInfoSelectUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View{

    @BindView(R.id.rv)
    RecyclerView mRv;

    private Context mContext;
    /**
     * Replaced wholesale in loadData. The click handler and commit read this field, so they follow
     * the list the adapter last received.
     */
    private List<GoodsUnitEntity.DataBean> myBeans = new ArrayList<>();


    public SaleGoodsUnitSettingAdapter mAdapter;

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
        mAdapter = new SaleGoodsUnitSettingAdapter(R.layout.item_sale_add_goods_unit, myBeans,0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_remove) {
                    LogUtil.d("SettingGoodsBrandsSettingActivity", "tv_remove 我被点击了");
                } else if (view.getId() == R.id.root) {
                    // The check flag flips between 0 and 1; a full notifyDataSetChanged redraws
                    // every row.
                    if(myBeans.get(position).getCheck()==0){
                        myBeans.get(position).setCheck(1);
                    }else{
                        myBeans.get(position).setCheck(0);
                    }
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    public void back(View view){
        finish();
    }
    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsUnitEntity) {
            myBeans =  ((GoodsUnitEntity) data).getData();
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Every annotated view comes here; only returnTv and tv_commit have branches, and any other id
     * falls to default.
     */
    @OnClick({2131297700, 2131298538, 2131298612, 2131297087})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:

                List<MultUnitEntity.DataBean> mMultUnitEntityList = new ArrayList<>();

                // Reuses the entity passed in as "bean" when there is one; its data list is
                // replaced, not merged.
                if(mMultUnitEntity==null){
                    mMultUnitEntity = new MultUnitEntity();
                }

                String title = "";



                // With a null or empty list, nothing is returned, no toast is shown and the screen
                // stays open.
                if(myBeans!=null&&myBeans.size()>0){
                    for(int i=0;i<myBeans.size();i++){
                        int mCheck = myBeans.get(i).getCheck();

                        String mTitle = myBeans.get(i).getTitle();
                        if(mCheck==1){
                            title+= mTitle+",";

                            MultUnitEntity.DataBean data = new MultUnitEntity.DataBean();
                            data.setId(myBeans.get(i).getId());
                            data.setName(myBeans.get(i).getTitle());
                            mMultUnitEntityList.add(data);

                        }
                    }
                    mMultUnitEntity.setData(mMultUnitEntityList);
                    // Requires one to three checked units; for example, four checked shows the
                    // limit toast and keeps the screen open.
                    if(mMultUnitEntity.getData().size()==0){
                        ToastUtil.error("请选择");
                        return;
                    }
                    if(mMultUnitEntity.getData().size()>3){
                        ToastUtil.error("最多只能选3个");
                        return;
                    }

                    // At least one unit is checked here, so title ends with a comma. Checking
                    // "box" and "piece" gives "box,piece,", which is trimmed to "box,piece".
                    title = title.substring(0,title.length()-1);
                    Intent intent = new Intent();
                    intent.putExtra("title",title);
                    intent.putExtra("bean",mMultUnitEntity);
                    // Returns code 304 with the "title" and "bean" extras to the calling activity.
                    setResult(304, intent);
                    finish();
                }



                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        mMultUnitEntity = (MultUnitEntity) getIntent().getSerializableExtra("bean");

        // Requests the unit list; loadData handles a GoodsUnitEntity response.
        mPresenter.getUnit_ls(this,"1");
    }
}
