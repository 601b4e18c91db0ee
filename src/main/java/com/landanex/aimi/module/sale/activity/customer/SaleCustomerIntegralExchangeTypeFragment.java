/*
 * Lists integral exchange types so one can be picked. initData reads the selection and origin from
 * the arguments, creates the adapter and requests the list; loadData merges system types ahead of
 * channel types into the adapter. A child click on a row posts the chosen title and id on the
 * "result_customer_integral_exchange_type" event and leaves, and a
 * "refresh_customer_integral_exchange_type" event reloads the list. Leaving, whether by the return
 * label, the back key or a pick, finishes the host activity when from is 1 and pops this fragment
 * otherwise.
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

/**
 * description: 积分兑换方式
 **/
public class SaleCustomerIntegralExchangeTypeFragment extends BaseBackFrameFragment<CommonPresenter
        , CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String selectId = "";
    private String selectName = "";
    private MarketingIntegralExchangeAdapter adapter;

    /**
     * back() finishes the host activity when this is 1 and pops the fragment for any other value;
     * arguments without the key give 0.
     */
    private int from;

    /**
     * The argument keys must match those initData reads: "id", "name" and "from".
     */
    public static SaleCustomerIntegralExchangeTypeFragment newInstance(String selectId,
                                                                       String selectName,
                                                                       int from) {
        SaleCustomerIntegralExchangeTypeFragment fragment =
        new SaleCustomerIntegralExchangeTypeFragment();
        Bundle args = new Bundle();
        args.putString("id", selectId);
        args.putString("name", selectName);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sale_customer_integral_exchange_type;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {

        tvReturn.setText("积分兑换类型");

        // The "" default applies when the key is missing or holds null, so selectId and selectName
        // are not null after these lines.
        selectId = getArguments().getString("id", "");
        selectName = getArguments().getString("name", "");

        from = getArguments().getInt("from", 0);

        // The adapter starts with no rows and receives the current selectId; loadData supplies the
        // rows later.
        adapter = new MarketingIntegralExchangeAdapter(null, selectId, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        getList();

    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ch", "2");
        map.put("status", "1");
        // The REQUEST_NO_DATA_TYPE tag comes back as the entity type, which is how loadData
        // recognises this response.
        mPresenter.executePostMap(mActivity, UrlConstants.getIntegralExchangeOrGetLs(), map,
                MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        // Reloads the list whenever another screen posts this event.
        mPresenter.mRxManager.on("refresh_customer_integral_exchange_type",
                new Action1<Object>() {
            @Override
            public void call(Object object) {
                getList();
            }
        });

        // Needs initData to have run first, since the adapter is created there.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,
                                         View view, int position) {

                IntegralExchangeTypeEntity item =
                (IntegralExchangeTypeEntity) adapter.getData().get(position);

                EventResultBean result = new EventResultBean();
                result.setTitle(item.getTitle());
                result.setId(item.getId());

                // The result is posted before back() so subscribers receive it before this screen
                // closes.
                mPresenter.mRxManager.post("result_customer_integral_exchange_type", result);
                back();

            }
        });
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) datas;

            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {

                IntegralTypeLsRes res =
                (IntegralTypeLsRes) mPresenter.toBean(IntegralTypeLsRes.class, entity);
                IntegralTypeLsRes.DataBean data = res.getData();
                List<IntegralExchangeTypeEntity> typeData = new ArrayList<>();
                // Only both lists being null takes this branch; two empty lists fall through to
                // the size check below.
                if (data.getType_ch() == null && data.getType_ls_sys() == null) {
                    /*进入空视图*/
                    loadNoData(datas);
                } else {
                    // Example: two system types and three channel types give five rows, the two
                    // system types first.
                    if (data.getType_ls_sys() != null && data.getType_ls_sys().size() > 0) {
                        typeData.addAll(data.getType_ls_sys());
                    }
                    if (data.getType_ch() != null && data.getType_ch().size() > 0) {
                        typeData.addAll(data.getType_ch());
                    }
                    if (typeData.size() > 0) {
                        adapter.setNewData(typeData);
                    } else {
                        loadNoData(datas);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object noData) {

    }

    @OnClick({R.id.tv_return, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                back();
                break;
            case R.id.tv_add:
                // Opens a further list screen on top of this fragment.
                start(MarketingIntegralExchangeTypeLsFragment.newInstance2(2, 1));
                break;
        }
    }

    private void back(){
        if (from == 1) {
            this.mActivity.finish();
        } else {
            this.pop();
        }
    }


    /**
     * Returning true consumes the back press, so back() alone decides whether to finish the
     * activity or pop.
     */
    @Override
    public boolean onBackPressedSupport() {

        back();

        return true;
    }
}
