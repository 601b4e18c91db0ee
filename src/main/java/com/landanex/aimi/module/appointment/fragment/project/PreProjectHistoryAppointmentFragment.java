/*
 * Lists the past sale and appointment records of one project and opens the detail screen for a
 * tapped record. newInstance stores the project id under "id" and the overview under "data";
 * initData reads them, builds the adapter, fills the header and posts the history request tagged
 * 3000. loadData turns the response into GoodsSellResEntity and copies its sell_ls list into
 * beanList, which the adapter shares. A tap passes the overview and that row's SellLsBean to the
 * detail fragment, which uses the row's timestr as its request key.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsSellResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSaleHistoryAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreProjectHistoryAppointmentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rv)
    RecyclerView rv;
    private PreProjectInfo_dataEntity overviewData;

    /**
     * Taken from the "id" argument rather than from the overview; it is the only key of the
     * history request.
     */
    private String projectId;

    public SaleGoodsSaleHistoryAdapter adapter;
    private List<GoodsSellResEntity.DataBean.SellLsBean> beanList = new ArrayList<>();

    public static PreProjectHistoryAppointmentFragment newInstance(String projectId, Object overviewData) {
        Bundle args = new Bundle();
        PreProjectHistoryAppointmentFragment fragment = new PreProjectHistoryAppointmentFragment();
        args.putString("id", projectId);
        args.putSerializable("data", (Serializable) overviewData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_history_appointment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
         initLeftTopMenuBtn(tvReturn);
         projectId = getArguments().getString("id");
         overviewData = (PreProjectInfo_dataEntity) getArguments().getSerializable("data");
        // The adapter is built first because initListener attaches the item click listener to it
        // and would fail on a null adapter.
        initAdapter();
        if (CommonUtils.isNotEmptyObj(overviewData)) {
            tvName.setText(CommonUtils.setEmptyStr(overviewData.getTitle()));
            tvDesc.setText(CommonUtils.setEmptyStr(overviewData.getGd_brand()));
            if (CommonUtils.isNotEmptyObj(overviewData.getImgs_s())) {
                GlideUtil.loadImage(mActivity, CommonUtils.setEmptyStr(overviewData.getImgs_s().get(0)), ivHead);
            }
            // The request is sent only when the overview is present; with a null overview the list
            // stays empty and no empty view is shown, even if an id was given.
            reqHistory();
        }
    }

    private void initAdapter() {
        adapter=new SaleGoodsSaleHistoryAdapter<>(R.layout.item_sale_goods_sale_history,beanList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void reqHistory() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_history_appointment(projectId) , 3000);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes beanList directly, which works because the adapter displays
                // that same list.
                start(PreProjectHistoryAppointmentDetailFragment.newInstance(overviewData,beanList.get(position)));
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Type 3000 matches the tag used in reqHistory; other responses are ignored.
            if (baseEntity.getType() == 3000) {
                GoodsSellResEntity goodsSellResEntity = (GoodsSellResEntity) mPresenter.toBean(GoodsSellResEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(goodsSellResEntity.getData().getSell_ls())) {
                    beanList.clear();
                    beanList.addAll(goodsSellResEntity.getData().getSell_ls());
                    adapter.setNewData(beanList);
                } else {
                    // An empty sell_ls list is handled like no data, clearing old rows and showing
                    // the empty view.
                    loadNoData(null);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        beanList.clear();
        adapter.setNewData(beanList);
        adapter.setEmptyView(mEmptyView);
    }
}
