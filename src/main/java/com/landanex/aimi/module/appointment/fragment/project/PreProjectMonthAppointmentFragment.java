/*
 * Shows one project's header and its month appointment list. newInstance stores the project id and
 * a Serializable overview object in the arguments. initData reads both, builds the adapter over
 * beanList and fills the title, brand and first image from the overview. It then calls reqMonth,
 * which posts through the presenter with request code 3000. loadData accepts only a BaseEntity of
 * type 3000, converts it to GoodsSellMouthResEntity and replaces the rows, or falls back to
 * loadNoData when sell_ls is empty.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsSellMouthResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSaleMonthAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * pre项目 ，月预约表。
 */

public class PreProjectMonthAppointmentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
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
    private String projectId;
    private PreProjectInfo_dataEntity overviewData;

    //月预约adapter
    private List<GoodsSellMouthResEntity.DataBean.SellLsBean> beanList = new ArrayList<>();
    /**
     * Built over beanList itself, so clearing and refilling beanList changes the adapter's data
     * directly.
     */
    public SaleGoodsSaleMonthAdapter adapter;

    /**
     * data is cast to Serializable at this point, so passing a non-Serializable object throws
     * ClassCastException before the fragment is created.
     */
    public static PreProjectMonthAppointmentFragment newInstance(String id,Object data) {
        Bundle args = new Bundle();
        PreProjectMonthAppointmentFragment fragment = new PreProjectMonthAppointmentFragment();
        args.putString("id", id);
        args.putSerializable("data",(Serializable) data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_month_appointment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // Relies on the arguments set by newInstance. A fragment built any other way has no
        // arguments here.
        projectId = getArguments().getString("id");
        overviewData= (PreProjectInfo_dataEntity) getArguments().getSerializable("data");
        // The adapter must exist before reqMonth runs, because loadData and loadNoData write to
        // it.
        initAdapter();

        if(CommonUtils.isNotEmptyObj(overviewData)){
            tvName.setText(CommonUtils.setEmptyStr(overviewData.getTitle()));
            tvDesc.setText(CommonUtils.setEmptyStr(overviewData.getGd_brand()));

            // Only the first entry of imgs_s is shown in the header.
            if(CommonUtils.isNotEmptyObj(overviewData.getImgs_s())){
                GlideUtil.loadImage(mActivity,CommonUtils.setEmptyStr(overviewData.getImgs_s().get(0)),ivHead);
            }
            // The request sits inside the overview check, so without overview data nothing is
            // requested, even when projectId is set.
            reqMonth();
        }
    }

    private void initAdapter() {
        adapter = new SaleGoodsSaleMonthAdapter<GoodsSellMouthResEntity.DataBean.SellLsBean>(R.layout.item_sale_goods_sale_month, beanList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Object resultBean) {
        if (resultBean instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) resultBean;
            // 3000 is the same code reqMonth passes to executePostUrl, which marks this response
            // as the month list.
            if (baseEntity.getType() == 3000) {
                GoodsSellMouthResEntity resEntity = mPresenter.toBean(GoodsSellMouthResEntity.class, baseEntity);
                // A missing or empty sell_ls is routed to loadNoData, so rows from an earlier
                // response are cleared and the empty view appears.
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getSell_ls())){
                    beanList.clear();
                    beanList.addAll(resEntity.getData().getSell_ls());
                    adapter.setNewData(beanList);
                }else {
                    loadNoData(null);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object resultBean) {
        // Clearing the shared list removes the old rows before the empty view from the base
        // fragment is set.
        beanList.clear();
        adapter.setNewData(beanList);
        adapter.setEmptyView(mEmptyView);
    }

    //月预约
    private void reqMonth() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_month_appointment(projectId), 3000);
    }
}
