/*
 * Lets the user choose up to five limited-sale price segments. initData reads previously chosen
 * segment ids from the "data" argument and requests the price list, tagged 3000. loadData turns
 * each returned price string into a ScreenEntity whose id and name are both that string, checking
 * those that were already chosen. Child clicks toggle the check flag, with a cap of five. The
 * tv_sure click collects the checked items and returns their ids and a joined name string with
 * result code 200 before popping the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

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
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsPriceListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置限销价格段
 */
public class MarBoxBoxSetLimitSalePriceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonTxtSelectAdapter adapter;
    /**
     * This may be null when newInstance got no list; loadData checks for null before matching
     * against it.
     */
    private List<String> selectIdLs;

    public static MarBoxBoxSetLimitSalePriceFragment newInstance(List<String> list) {
        Bundle args = new Bundle();
        MarBoxBoxSetLimitSalePriceFragment fragment = new MarBoxBoxSetLimitSalePriceFragment();
        args.putSerializable("data", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list_sure;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("选择限销价格段");
        selectIdLs = (List<String>) getArguments().getSerializable("data");
        initAdapter();
        getList();
    }
    private void getList() {
        // The request code 3000 ties this call to the branch in loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_box_price_list("1"), 3000);
    }
    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter<>(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ScreenEntity screenEntity = (ScreenEntity) baseQuickAdapter.getData().get(position);
                // The check flag is 1 when chosen and 0 when not; unchecking is never limited.
                if (screenEntity.getCheck() == 1) {
                    screenEntity.setCheck(0);
                } else {
                    // With five items already checked, the count is 5 > 4 and the tap is refused.
                    // With four checked, the fifth is still allowed.
                    int currnet = 0;//当前已选中的数量

                    for (ScreenEntity screenEntity1 : (List<ScreenEntity>)baseQuickAdapter.getData()){
                        if (screenEntity1.getCheck() == 1){
                            ++currnet;
                        }
                    }
                    if (currnet > 4) {
                        ToastUtil.error("限销价格段最多5个");
                        return;
                    }
                    screenEntity.setCheck(1);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity resultBase = (BaseEntity) obj;
            if (resultBase.getType() == 3000) {
                SecondKillGoodsPriceListResEntity resEntity = mPresenter.toBean(SecondKillGoodsPriceListResEntity.class, resultBase);
                // A new list is built for each response. If price_ms is null, the adapter receives
                // an empty list and any earlier items are replaced.
                List<ScreenEntity> saveList = new ArrayList<>();
                if (resEntity.getData().getPrice_ms() != null) {
                    saveList.clear();
                    for (String s : resEntity.getData().getPrice_ms()) {
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId(s);
                        screenEntity.setName(s);
                        screenEntity.setCheck(0);
                        // A previously chosen id that no longer appears among the returned prices
                        // is dropped, because only returned prices become entries.
                        if (selectIdLs != null && selectIdLs.size() > 0) {
                            for (String id : selectIdLs) {
                                if (TextUtils.equals(id, s)) {
                                    screenEntity.setCheck(1);
                                }
                            }
                        }
                        saveList.add(screenEntity);
                    }
                }
                adapter.setNewData(saveList);
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {
        // A response with no data clears the list and shows the shared empty view.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        List<String> selectIdList = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        if (adapter.getData().size() > 0) {
            // Checked items are collected in adapter order. Each name is followed by a comma, so
            // two picks give "a,b," before CommonUtils.subStringDot is applied.
            for (ScreenEntity screenEntity : (List<ScreenEntity>) adapter.getData()) {
                if (1 == screenEntity.getCheck()) {
                    selectIdList.add(screenEntity.getId());
                    sb.append(screenEntity.getName());
                    sb.append(",");
                }
            }
        }
        if (selectIdList.size() == 0) {
            ToastUtil.error("请选择限销价格段");
            return;
        }
        Bundle bundle = new Bundle();
        // The ids go back under "data", the same key newInstance reads, and the joined names go
        // under "title".
        bundle.putSerializable("data", (Serializable) selectIdList);
        bundle.putString("title", CommonUtils.subStringDot(sb.toString()));
        setFragmentResult(200, bundle);
        pop();
    }
}
