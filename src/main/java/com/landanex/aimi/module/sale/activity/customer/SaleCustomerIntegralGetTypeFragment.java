/*
 * Shows a list of points acquisition types and reports the tapped one back to whoever is
 * listening. initData reads the preselected id, name and exit mode from the arguments built by
 * newInstance, sets up an empty adapter and posts the list request. loadData merges the system
 * list before the ch list and replaces the adapter's rows. Tapping an item child posts an
 * EventResultBean on "result_customer_integral_exchange_type" and then leaves through back(),
 * which finishes the host Activity or pops this fragment depending on from. A
 * "refresh_customer_integral_exchange_type" event re-runs the request, and tv_add opens
 * MarketingIntegralExchangeTypeLsFragment.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralTypeLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.integral.MarketingIntegralExchangeAdapter;
import com.landanex.aimi.module.marketing.fragment.integral.MarketingIntegralExchangeTypeLsFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class SaleCustomerIntegralGetTypeFragment extends BaseBackFrameFragment<CommonPresenter,CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /*选中的id*/
    private String selectId="";
    /**
     * Name that goes with selectId, read from the "name" argument; it is an empty string when the
     * argument is absent.
     */
    private String selectName="";
    /*数据源*/
    private MarketingIntegralExchangeAdapter adapter;
    /*1:关闭所在Activity;其他:出栈返回*/
    private int from;

    /**
     * The keys "id", "name" and "from" must match the ones initData reads back, or the values fall
     * to their defaults there.
     */
    public static SaleCustomerIntegralGetTypeFragment newInstance(String id,String name,int from) {
        SaleCustomerIntegralGetTypeFragment fragment = new SaleCustomerIntegralGetTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sale_customer_integral_exchange_type;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        tvReturn.setText("积分获取类型");
        // The defaults keep selectId and selectName non-null, and leave from at 0, which takes the
        // pop branch in back().
        selectId=getArguments().getString("id","");
        selectName=getArguments().getString("name","");
        from=getArguments().getInt("from",0);

        //初始化数据
        adapter=new MarketingIntegralExchangeAdapter(null, selectId, 1);
        // The adapter starts with no data and is given selectId, so the list stays empty until
        // loadData calls setNewData.
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        /*请求类型*/
        getList();
    }

    /*请求类型*/
    private void getList() {
        // Fixed body fields for the list request. The response comes back tagged
        // REQUEST_NO_DATA_TYPE, which is the only case loadData handles.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ch", "1");
        hashMap.put("status", "1");
        mPresenter.executePostMap(mActivity, UrlConstants.getIntegralExchangeOrGetLs(),
                hashMap, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        // Any post on this channel re-runs getList, and a successful response then replaces the
        // adapter's rows.
        mPresenter.mRxManager.on("refresh_customer_integral_exchange_type", new Action1<Object>() {
            @Override
            public void call(Object o) {
                 /*刷新新增列表*/
                getList();
            }
        });
        // This dereferences adapter, so it needs initData to have run first.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the merged list built in loadData, with system types first and
                // then ch types.
                IntegralExchangeTypeEntity typeEntity=(IntegralExchangeTypeEntity)adapter.getData().get(position);
                /*回调信息*/
                EventResultBean bean = new EventResultBean();
                bean.setTitle(typeEntity.getTitle());
                bean.setId(typeEntity.getId());
                // The result is posted before back(), so listeners get it before this screen
                // finishes or pops.
                mPresenter.mRxManager.post("result_customer_integral_exchange_type",bean);
                back();
            }
        });
    }

    @Override
    public void loadData(Object o) {
        // Anything that is not a BaseEntity is ignored, and the current list is left untouched.
        if (!(o instanceof BaseEntity)) {
            return;
        }
        BaseEntity baseModel = (BaseEntity) o;
        switch (baseModel.getType()) {
            case MyConstants.REQUEST_NO_DATA_TYPE: /*种类列表*/
                IntegralTypeLsRes entity=mPresenter.toBean(IntegralTypeLsRes.class, baseModel);
                IntegralTypeLsRes.DataBean dataBean = entity.getData();
                List<IntegralExchangeTypeEntity> entities = new ArrayList<>();
                // When both lists are null, loadNoData is called, which is empty here, so the
                // adapter keeps whatever rows it already had.
                if (dataBean.getType_ch()==null && dataBean.getType_ls_sys()==null) {
                    loadNoData(o);
                } else {
                    // System types go in first and ch types after. For example, 2 system and 3 ch
                    // entries give 5 rows, with the system ones at positions 0 and 1.
                    if (dataBean.getType_ls_sys()!=null && dataBean.getType_ls_sys().size()>0){
                        entities.addAll(dataBean.getType_ls_sys());
                    }
                    if (dataBean.getType_ch()!=null && dataBean.getType_ch().size()>0){
                        entities.addAll(dataBean.getType_ch());
                    }
                    // If both lists exist but are empty, entities stays empty and the previous
                    // rows remain shown.
                    if (entities.size() > 0) {
                        adapter.setNewData(entities);
                    } else {
                        loadNoData(o);
                    }
                }
                break;
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.tv_return, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                back();
                break;
            case R.id.tv_add: /*添加*/
                // Pushes the type list screen on top of this one with the arguments 1 and 1 as
                // they stand.
                start(MarketingIntegralExchangeTypeLsFragment.newInstance2(1,1));
                break;
        }
    }

    /**
     * from == 1 finishes the whole host Activity. Any other value, including the default 0, pops
     * only this fragment.
     */
    private void back(){
        if (from == 1) {
            mActivity.finish();
        } else {
            pop();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }
}
