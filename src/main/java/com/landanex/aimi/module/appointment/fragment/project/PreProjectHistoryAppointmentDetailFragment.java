/*
 * Shows the detail of one past appointment record for a project: a header built from the project
 * overview, and a list of the record's goods lines. newInstance puts the overview under "bean" and
 * the chosen sale record under "data"; initData reads both, fills the header, builds the adapter
 * and posts a request tagged 3000. The presenter hands the response to loadData, which refills
 * beanList (the list the adapter also holds) and gives the adapter the record's time string. An
 * empty result falls back to loadNoData, which shows the empty view.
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
import com.landanex.aimi.business.bean.response.pre.project.PreProjectHistoryDetail_resEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsSellResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.PreProjectHistoryAppointmentDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreProjectHistoryAppointmentDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
     * Project overview from the "bean" argument; supplies the header text and image, plus the id
     * and cpid used as keys of the detail request.
     */
    private PreProjectInfo_dataEntity overviewData;
    /**
     * Sale record tapped in the history list, from the "data" argument; only its timestr is read,
     * as the time key of the request and for the adapter.
     */
    private GoodsSellResEntity.DataBean.SellLsBean dataBean;
    private String time;
    private String projectId;
    private String cid;


    public PreProjectHistoryAppointmentDetailAdapter adapter;
    /**
     * This same list instance is given to the adapter, so loadData refills it in place with clear
     * and addAll, then hands it back with setNewData.
     */
    private List<PreProjectHistoryDetail_resEntity.DataBean.OdGdInfoBean> beanList = new ArrayList<>();

    /**
     * Both objects are cast to Serializable before storing, so passing a non-Serializable object
     * throws ClassCastException here rather than later.
     */
    public static PreProjectHistoryAppointmentDetailFragment newInstance(Object overviewData,Object dataBean) {
        Bundle args = new Bundle();
        PreProjectHistoryAppointmentDetailFragment fragment = new PreProjectHistoryAppointmentDetailFragment();
        args.putSerializable("bean", (Serializable) overviewData);
        args.putSerializable("data", (Serializable) dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_history_appointment_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
         initLeftTopMenuBtn(tvReturn);
         overviewData = (PreProjectInfo_dataEntity) getArguments().getSerializable("bean");
         dataBean= (GoodsSellResEntity.DataBean.SellLsBean) getArguments().getSerializable("data");
        time=dataBean.getTimestr();
        projectId = overviewData.getId();
        cid = overviewData.getCpid();
        if (CommonUtils.isNotEmptyObj(overviewData)) {
            tvName.setText(CommonUtils.setEmptyStr(overviewData.getTitle()));
            tvDesc.setText(CommonUtils.setEmptyStr(overviewData.getGd_brand()));
            // Only the first entry of imgs_s is loaded into the head image; an empty or null list
            // leaves the image unset.
            if (CommonUtils.isNotEmptyObj(overviewData.getImgs_s())) {
                GlideUtil.loadImage(mActivity, CommonUtils.setEmptyStr(overviewData.getImgs_s().get(0)), ivHead);
            }
        }
        // The adapter is created before any request, so loadData and loadNoData never meet a null
        // adapter.
        initAdapter();
        // If time, project id or cpid is empty, no request is sent and the list stays empty
        // without the empty view.
        if (CommonUtils.isNotEmptyStr(time)&&CommonUtils.isNotEmptyStr(projectId)&&CommonUtils.isNotEmptyStr(cid)) {
            reqHistoryDetail();
        }
    }

    private void initAdapter() {
        adapter=new PreProjectHistoryAppointmentDetailAdapter<>(R.layout.adapter_pre_project_history_appointment_detail,beanList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void reqHistoryDetail() {
        // 3000 is the tag that comes back as getType in loadData; it must match the check there.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_history_appointment_detail(projectId,time,cid) , 3000);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Responses with any other type are ignored.
            if (baseEntity.getType() == 3000) {
                PreProjectHistoryDetail_resEntity preProjectHistoryDetail_resEntity = (PreProjectHistoryDetail_resEntity) mPresenter.toBean(PreProjectHistoryDetail_resEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(preProjectHistoryDetail_resEntity.getData().getOd_gd_info())) {
                    beanList.clear();
                    beanList.addAll(preProjectHistoryDetail_resEntity.getData().getOd_gd_info());
                    // The time string is set before setNewData, so rows bound from the new data
                    // already see it.
                    adapter.setTimeStr(time);
                    adapter.setNewData(beanList);
                } else {
                    // An empty od_gd_info list is treated like no data and shows the empty view.
                    loadNoData(null);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Clearing the shared list and resetting the adapter removes rows left from an earlier
        // response before the empty view is shown.
        beanList.clear();
        adapter.setNewData(beanList);
        adapter.setEmptyView(mEmptyView);
    }
}
