/*
 * Shows a list of payment methods built from the shared checkout data in OrderData and returns the
 * tapped one to the caller. initView sets the title from the "tag" extra, creates the adapter and
 * wires its child-click listener. initData then fills myBeans and passes it to the adapter, so the
 * adapter must exist before initData runs. A tap on an item's root view finishes the screen with
 * result code 200 and the method's id, name and pay type; a tap on the title view only closes the
 * screen.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PayLsEntity;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.order.OrderPayCheckOutResEntity;
import com.landanex.aimi.business.bean.response.order.SysPayLsEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.BeanUtil;
import com.landanex.aimi.shared.util.OrderData;

import java.util.ArrayList;
import java.util.List;

public class OrderSelectPayidActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {
    /**
     * Bound to the returnTv view, so the title text is written onto the same view whose click
     * closes the screen.
     */
    @BindView(R.id.returnTv)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    public PubToolAdapter mAdapter;
    /**
     * Filled only by initData and read by the click listener at the tapped position, so list order
     * must match adapter order.
     */
    private List<PayLsEntity> myBeans = new ArrayList<>();
    private Context mContext;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_list);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Tag "1" selects the collection title; any other value, including a missing extra (null),
        // selects the refund title.
        tag = getIntent().getStringExtra("tag");
        if (TextUtils.equals(tag, "1")) {
            tvTitle.setText("选择收款方式");
        } else {
            tvTitle.setText("选择退款方式");
        }
        // The adapter starts on the still-empty myBeans list, which initData fills later.
        mAdapter = new PubToolAdapter(R.layout.pub_item_list, myBeans,0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        Intent intent = new Intent();
                        // The id is either the string form of a system pay id or the id of a
                        // converted pay bean; callers read "id", "name" and "paytype" from the
                        // result.
                        intent.putExtra("id", myBeans.get(position).getId());
                        intent.putExtra("name", myBeans.get(position).getTitle());
                        intent.putExtra("paytype", myBeans.get(position).getPaytype());
                        // Callers must check for code 200, not RESULT_OK.
                        setResult(200, intent);
                        OrderSelectPayidActivity.this.finish();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }

    /**
     * Finishing without setResult leaves the caller with the default cancelled result.
     */
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Clearing first keeps a repeated call from duplicating entries.
        myBeans.clear();
        // System pay methods come from the order checkout data when it has any, otherwise from the
        // pay checkout data; this block takes only one of the two sources.
        if (OrderData.myCheckOutData!=null && OrderData.myCheckOutData.getPay_ls_sys()!=null && OrderData.myCheckOutData.getPay_ls_sys().size()>0){
            PayLsEntity item;
            for (SysPayLsEntity bean : OrderData.myCheckOutData.getPay_ls_sys()){
                item = new PayLsEntity();
                // Concatenating with an empty string turns the pay id into the String that setId
                // receives.
                item.setId(bean.getPayid()+"");
                item.setTitle(bean.getTitle());
                item.setPaytype(bean.getPaytype());
                myBeans.add(item);
            }
        }else if (OrderData.myPayCheckOutData!=null && OrderData.myPayCheckOutData.getPay_ls_sys()!=null && OrderData.myPayCheckOutData.getPay_ls_sys().size()>0){
            PayLsEntity item;
            for (SysPayLsEntity bean : OrderData.myPayCheckOutData.getPay_ls_sys()){
                item = new PayLsEntity();
                item.setId(bean.getPayid()+"");
                item.setTitle(bean.getTitle());
                item.setPaytype(bean.getPaytype());
                myBeans.add(item);
            }
        }

        // Ordinary pay methods are appended after the system ones, and their source is chosen
        // independently by the same preference, so the list can mix sources. With two system
        // methods only in the pay checkout data and three ordinary ones only in the order checkout
        // data, myBeans holds the two system entries and then the three ordinary ones.
        if (OrderData.myCheckOutData!=null && OrderData.myCheckOutData.getPay_ls()!=null && OrderData.myCheckOutData.getPay_ls().size()>0){
            PayLsEntity item;
            for (OrderCheckoutResEntity.DataBean.PayLsBean bean : OrderData.myCheckOutData.getPay_ls()){
                // BeanUtil.objectConvert maps the response bean onto PayLsEntity, so both kinds of
                // entry share one list type.
                item = BeanUtil.objectConvert(bean, PayLsEntity.class);
                myBeans.add(item);
            }
        }else if (OrderData.myPayCheckOutData!=null && OrderData.myPayCheckOutData.getPay_ls()!=null && OrderData.myPayCheckOutData.getPay_ls().size()>0){
            PayLsEntity item;
            for (OrderPayCheckOutResEntity.DataBean.PayLsBean bean : OrderData.myPayCheckOutData.getPay_ls()){
                item = BeanUtil.objectConvert(bean, PayLsEntity.class);
                myBeans.add(item);
            }
        }

        // If neither source has data, the adapter receives the empty list.
        mAdapter.setNewData(myBeans);
    }
}
