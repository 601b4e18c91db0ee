/*
 * Shows one project's title, brand text and first image, then fetches and lists the customers
 * linked to that project. newInstance packs a project id and an overview object into the
 * arguments. initData reads them back, builds the list adapter over beanList, fills the header and
 * sends a POST tagged 3000. loadData answers that tag by refilling beanList and handing the same
 * list back to the adapter, while loadNoData empties it and shows the empty view.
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
import com.landanex.aimi.business.bean.response.sale.GoodsinfoCustomSellResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSaleCustomerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 顾客预约项目
 */

public class PreProjectCustomerAppointmentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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

    /**
     * Header data taken from the "data" argument; when CommonUtils.isNotEmptyObj rejects it, no
     * request is made and the list stays empty.
     */
    private PreProjectInfo_dataEntity overviewData;
    private String projectId;
    /**
     * Backing list shared with the adapter: loadData and loadNoData clear this same instance and
     * pass it back to setNewData, so it always holds the rows shown.
     */
    private List<GoodsinfoCustomSellResEntity.DataBean.SellLsBean> beanList = new ArrayList<>();
    public SaleGoodsSaleCustomerAdapter adapter;

    /**
     * The overview object is cast to Serializable when stored, so a non-null object that does not
     * implement Serializable throws ClassCastException here; null is stored as is.
     */
    public static PreProjectCustomerAppointmentFragment newInstance(String pid, Object overviewData) {
        Bundle args = new Bundle();
        PreProjectCustomerAppointmentFragment fragment = new PreProjectCustomerAppointmentFragment();
        args.putString("id", pid);
        args.putSerializable("data", (Serializable) overviewData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_customer_appointment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        projectId = getArguments().getString("id");
        overviewData = (PreProjectInfo_dataEntity) getArguments().getSerializable("data");
        // Runs before reqCustomer so the adapter already exists when loadData or loadNoData later
        // touches it.
        initAdapter();
        if (CommonUtils.isNotEmptyObj(overviewData)){
            tvName.setText(CommonUtils.setEmptyStr(overviewData.getTitle()));
            tvDesc.setText(CommonUtils.setEmptyStr(overviewData.getGd_brand()));
            if (CommonUtils.isNotEmptyObj(overviewData.getImgs_s())){
                // Only the first entry of getImgs_s is loaded into the header image.
                GlideUtil.loadImage(mActivity, CommonUtils.setEmptyStr(overviewData.getImgs_s().get(0)), ivHead);
            }
            reqCustomer();
        }
    }

    private void initAdapter() {
        adapter = new SaleGoodsSaleCustomerAdapter<>(R.layout.item_sale_goods_sale_customer, beanList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void reqCustomer() {
        // The tag 3000 comes back as the response's type and is the only tag loadData reacts to.
        mPresenter.executePostUrl(mActivity,UrlConstants.get_customer_appointment(projectId) ,3000);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                //客户
                GoodsinfoCustomSellResEntity entity = (GoodsinfoCustomSellResEntity) mPresenter.toBean(GoodsinfoCustomSellResEntity.class, baseEntity);
                // An empty sell_ls goes to loadNoData, so a project with no customers clears the
                // list and shows the empty view rather than keeping earlier rows.
                if (CommonUtils.isNotEmptyObj(entity.getData().getSell_ls())){
                    beanList.clear();
                    beanList.addAll(entity.getData().getSell_ls());
                    adapter.setNewData(beanList);
                }else {
                    loadNoData(null);
                }

            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        beanList.clear();
        adapter.setNewData(beanList);
        adapter.setEmptyView(mEmptyView);
    }


}
