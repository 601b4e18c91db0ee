/*
 * Shows a list of member levels fetched from the server for one shop and event, lets the user pick
 * one, and hands the choice back to the caller. newInstance stores the current level id, shop id
 * and event id under the argument keys "id", "type" and "tag". initData reads them back, builds
 * the adapter with the current id as the selection, and posts the list request tagged 3000.
 * loadData routes the response by that tag into the adapter or the empty view. A tap records the
 * id, returns it with the title as result 200 and closes the page.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.memberlevel.LevelResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:选择等级
 */
public class SelectLevelFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonTxtSelectAdapter adapter;

    /**
     * Id of the level shown as selected; it starts as the "id" argument and is replaced on each
     * tap.
     */
    private String levelId;
    /**
     * Read from the "type" argument and sent to the server as "shopid_yd".
     */
    private String yunShopId;
    /**
     * Read from the "tag" argument and sent to the server as "eventid".
     */
    private String eventId;

    public static SelectLevelFragment newInstance(String id, String type, String tag) {
        Bundle args = new Bundle();
        SelectLevelFragment fragment = new SelectLevelFragment();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("选择会员等级");
        initLeftTopMenuBtn(tvReturn);
        // Missing arguments fall back to an empty string, so neither the adapter nor the request
        // gets null from these keys.
        levelId = getArguments().getString("id", "");
        yunShopId = getArguments().getString("type", "");
        eventId = getArguments().getString("tag", "");

        // loadData writes the response into the adapter, so the adapter is created before the
        // request goes out.
        initAdapter();

        getLevelList();
    }

    private void initAdapter() {
        // The list starts with no rows, which arrive later through loadData; levelId is passed in
        // as the id to show as selected.
        adapter = new CommonTxtSelectAdapter<LevelResEntity.GradeLsBean>(null, levelId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getLevelList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopid_yd", yunShopId);
        params.put("eventid", eventId);
        // 3000 is the tag that comes back in BaseEntity.getType(), and loadData switches on it, so
        // the two values must match.
        mPresenter.executePostMap(mActivity, UrlConstants.get_level_type_list(), params, 3000);
    }

    @Override
    public void initListener() {
        // This uses adapter, which initData creates, so the listener can only be set up after
        // initData has run.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                LevelResEntity.GradeLsBean item = ((LevelResEntity.GradeLsBean) adapter1.getData().get(position));
                levelId = item.getId();
                adapter.setSelectId(levelId);

                Bundle bundle = new Bundle();
                bundle.putString("id", levelId);
                bundle.putString("name", item.getTitle());
                // The caller receives result code 200 with the keys "id" and "name"; pop() then
                // removes this page.
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }

    @Override
    public void loadData(Object callBackObj) {
        if (callBackObj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) callBackObj;
            switch (baseEntity.getType()) {
                case 3000:
                    LevelResEntity grade = (LevelResEntity) mPresenter.toBean(LevelResEntity.class, baseEntity);
                    // An empty grade list is handled like a no-data callback: the list is cleared
                    // and the empty view is shown.
                    if (CommonUtils.isEmptyObj(grade.getData().getGrade_ls())) {
                        loadNoData(baseEntity);
                    } else {
                        adapter.setNewData(grade.getData().getGrade_ls());
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object callBackObj) {
        // Clearing the data first makes sure the empty view replaces any rows left from an earlier
        // load.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }
}
