/*
 * Lets the user edit a line price and a list of per-item prices, then hands both back to the
 * fragment that opened it. The caller passes the line price under "bean" and earlier choices under
 * "data". initData fills the price box, builds the adapter and requests the price list with type
 * 3000. loadData then rebuilds dataList from the response and copies earlier price_txt values onto
 * entries whose id matches. Edits in the list are written back into dataList through the adapter's
 * listener, and tv_sure returns dataList and the typed line price with request code 400 before
 * popping.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtEdtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 项目-预约 - 项目价格-其他
 */
public class PreProjectPriceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {


    /**
     * Backed by dataList; this same list instance is passed to setNewData after every load.
     */
    private CommonTxtEdtSelectAdapter adapter;
    private List<ProjectPrice_dataEntity> dataList;
    /**
     * Entries chosen earlier by the caller; only their id and price_txt are read, to prefill the
     * fetched list.
     */
    private List<ProjectPrice_dataEntity> selectPriceList;

    private String linePrice;

    /**
     * data is cast to Serializable, so it must be serializable (for example an ArrayList) or the
     * cast throws ClassCastException.
     */
    public static PreProjectPriceFragment newInstance(String bean, Object data) {
        Bundle bundle = new Bundle();
        PreProjectPriceFragment fragment = new PreProjectPriceFragment();
        bundle.putSerializable("data", (Serializable) data);
        bundle.putString("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filled by bindView in onBindView; these fields are null before that call.
     */
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.edt_price_line)
    MaskNumberEditText edtPriceLine;

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_price;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // Requires arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        linePrice = getArguments().getString("bean");
        // Unchecked cast; the value is null when the caller passed no "data" entry.
        selectPriceList = (List<ProjectPrice_dataEntity>) getArguments().getSerializable("data");
        edtPriceLine.setText(linePrice);
        EditTextUtils.setMoneyDecimalDigits(edtPriceLine);
        // The adapter is created before the request so that dataList and the adapter exist when
        // the response reaches loadData.
        initAdapter();
        reqPriceLs();
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new CommonTxtEdtSelectAdapter<>(dataList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }


    @Override
    public void initListener() {
        // Writes each edit into dataList by adapter position, which is what makes the confirm
        // button return the values the user typed.
        adapter.setShowChildListener(new CommonTxtEdtSelectAdapter.ShowChildListener() {
            @Override
            public void showChild(int position, String txt) {
                dataList.get(position).setPrice_txt(txt);
            }
        });
    }

    private void reqPriceLs() {
        // The 3000 passed here is the type that loadData and loadNoData switch on.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_price_ls_1(), 3000);
    }

    @Override
    public void loadData(Object data) {
        // Any result that is not a BaseEntity is ignored.
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity baseRes = (BaseEntity) data;
        switch (baseRes.getType()) {
            case 3000:
                ProjectPrice_resEntity projectPrice_resEntity = (ProjectPrice_resEntity) mPresenter.toBean(ProjectPrice_resEntity.class, baseRes);
                // Cleared first so a repeated response replaces the list instead of appending to
                // it.
                dataList.clear();
                if (CommonUtils.isNotEmptyObj(projectPrice_resEntity.getData().getPrice_ls())) {
                    for (ProjectPrice_dataEntity dataEntity : projectPrice_resEntity.getData().getPrice_ls()) {
                        // Copies the caller's price_txt onto each fetched entry with the same id.
                        // For example, a fetched entry with id "5" and a selected entry with id
                        // "5" and price_txt "88" shows 88. getId() must be non-null on fetched
                        // entries. If several selected entries share an id, the last one wins.
                        if (selectPriceList != null && selectPriceList.size() > 0) {
                            for (ProjectPrice_dataEntity entity : selectPriceList) {
                                if (dataEntity.getId().equals(entity.getId())) {
                                    dataEntity.setPrice_txt(entity.getPrice_txt());
                                }
                            }
                        }
                        dataList.add(dataEntity);
                    }
                    adapter.setNewData(dataList);
                } else {
                    // A price list that is reported empty goes to loadNoData, which clears the
                    // list and shows the empty view.
                    loadNoData(baseRes);
                }

                break;
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Cast without a check, so callers must pass a BaseEntity.
        BaseEntity baseRes = (BaseEntity) data;
        switch (baseRes.getType()) {
            case 3000:
                dataList.clear();
                adapter.setNewData(dataList);
                adapter.setEmptyView(mEmptyView);
                break;
        }
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_sure:
                Bundle bundle = new Bundle();
                // Returns every fetched entry, including ones the user left untouched. The line
                // price is taken from getRealNumber rather than the displayed masked text.
                bundle.putSerializable("data", (Serializable) dataList);
                bundle.putString("bean", edtPriceLine.getRealNumber());
                // 400 is the request code the opener must match to read "data" and "bean".
                setFragmentResult(400, bundle);
                pop();
                break;
        }
    }
}
