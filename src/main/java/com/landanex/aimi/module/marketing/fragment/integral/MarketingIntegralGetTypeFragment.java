/*
 * Shows the system points-earning types as a single-selection list that starts from the id and
 * name passed in, and returns the chosen pair to the screen that opened it. initData reads the
 * arguments, builds the adapter with the current id and sends the list request tagged 1. loadData
 * then fills the adapter or falls back to loadNoData. Row taps update getTypeId and getTypeName
 * together, and tv_sure hands them back in a Bundle with result code 200 before popping.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralGetTypeResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分获取-选择类型
 *
 */
public class MarketingIntegralGetTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonTxtSelectAdapter adapter;
    /**
     * Never null: getString with a default gives "" when the argument is missing or null, so
     * equals() in the click listener can be called on it directly.
     */
    private String getTypeId;
    private String getTypeName;

    public static MarketingIntegralGetTypeFragment newInstance(String typeId, String typeName) {
        MarketingIntegralGetTypeFragment fragment = new MarketingIntegralGetTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", typeId);
        bundle.putString("name", typeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_spell_group_people_num;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        tvReturn.setText("积分获取类型");
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        getTypeId = getArguments().getString("id", "");
        getTypeName = getArguments().getString("name", "");

        // The adapter receives the current id as its selection from the start.
        adapter = new CommonTxtSelectAdapter<>(null, getTypeId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        getList();
    }

    /**
     * 获取系统的积分获取类型
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // ch 1 and is_sys 1 ask for the system earning types, and loadData and loadNoData check
        // for the tag 1.
        map.put("ch", "1");//1是获取类型
        map.put("is_sys", "1");
        map.put("md", "jf");
        mPresenter.executePostMap(mActivity, UrlConstants.getIntegralExchangeOrGetLs(), map, 1);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IntegralGetTypeResEntity.SystemTypeBean data = (IntegralGetTypeResEntity.SystemTypeBean) adapter.getData().get(position);
                // Tapping the selected row clears the selection. For example, with "5" selected,
                // tapping row "5" sets both fields to "", while tapping row "7" selects "7" with
                // its title.
                if (getTypeId.equals(data.getId())) {
                    getTypeId = "";
                    getTypeName = "";
                } else {
                    getTypeId = data.getId();
                    getTypeName = data.getTitle();
                }
                // The outer adapter field is named in full because the parameter adapter shadows
                // it.
                MarketingIntegralGetTypeFragment.this.adapter.setSelectId(getTypeId);
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) o;
            if (res.getType() == 1) {
                IntegralGetTypeResEntity getTypeResEntity = (IntegralGetTypeResEntity) mPresenter.toBean(IntegralGetTypeResEntity.class, res);
                // A missing or empty type list goes to loadNoData, which clears the rows and shows
                // the empty view.
                if (CommonUtils.isNotEmptyObj(getTypeResEntity.getData().getType_ls_sys())) {
                    adapter.setNewData(getTypeResEntity.getData().getType_ls_sys());
                } else {
                    loadNoData(res);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) o;
            if (res.getType() == 1) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);//数据置空并且设置空布局
            }
        }
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // A selection is required; with none, only a toast is shown and the screen stays open.
        if (CommonUtils.isEmpty(getTypeId)) {
            ToastUtil.error("请选择积分获取类型");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", getTypeId);
        bundle.putString("name", getTypeName);
        // Returns result code 200 under the keys "id" and "name", the same keys newInstance reads.
        setFragmentResult(200, bundle);
        pop();
    }
}
