/*
 * Loads a list of levels or types from the server, chosen by a from code, and lets the user pick
 * one. newInstance1 stores from and the preselected id. initData sets the title from from, builds
 * an empty adapter and starts the request. loadData takes the reply tagged 3000, picks the list
 * field that fits from and fills the adapter, or shows the empty view. A tap returns the chosen id
 * and name with result code 200 and closes the page.
 */
package com.landanex.aimi.module.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsLevelListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用单选列表2--请求列表
 */

public class CommonListSingleSelectFragment2 extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String selectId;
    private CommonTxtSelectAdapter adapter;
    /**
     * Selects both the page title in initData and the URL in getList; known values are 1 to 10.
     */
    private int from;

    /**
     * Only from and id are stored; title and list come from from and the server, not from the
     * caller.
     */
    public static CommonListSingleSelectFragment2 newInstance1(int origin, String id) {
        CommonListSingleSelectFragment2 fragment = new CommonListSingleSelectFragment2();
        Bundle b = new Bundle();
        b.putInt("from", origin);
        b.putString("id", id);
        fragment.setArguments(b);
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
        initLeftTopMenuBtn(tvReturn);
        from = getArguments().getInt("from");
        selectId = getArguments().getString("id");

        // A from outside 1 to 10 matches no case and leaves the title unset; values 2 and 3 share
        // one title but use different URLs in getList.
        switch (from) {
            case 1:
                tvReturn.setText("商品等级");
                break;
            case 2:
                tvReturn.setText("社团等级");
                break;
            case 3:
                tvReturn.setText("社团等级");
                break;
            case 4:
                tvReturn.setText("选择物品级别");
                break;
            case 5:
                tvReturn.setText("选择蜜盒级别");
                break;
            case 6:
                tvReturn.setText("选择费率类型");
                break;
            case 7:
                tvReturn.setText("选择社群等级");
                break;
            case 8:
                tvReturn.setText("选择商品等级");
                break;
            case 9:
                tvReturn.setText("选择团队等级");
                break;
            case 10:
                tvReturn.setText("选择场景");
                break;
        }
        // The adapter must exist before the request goes out, because loadData fills it with
        // setNewData.
        initAdapter();
        getList();
    }

    private void getList() {
        // 按 from 请求对应的列表，未知的 from 不发请求
        String url = "";
        if (from == 1) {
            url = UrlConstants.save_second_kill_goods_level_list();
        } else if (from == 2) {
            url = UrlConstants.save_second_kill_club_level_list();
        } else if (from == 3) {
            url = UrlConstants.boxGetGroupGradeLs();
        } else if (from == 4) {
            url = UrlConstants.get_box_items_level();
        } else if (from == 5) {
            url = UrlConstants.get_box_level_list();
        } else if (from == 6) {
            url = UrlConstants.get_mdo_rate_type_ls();
        } else if (from == 7) {
            url = UrlConstants.get_community_level_ls();
        } else if (from == 8) {
            url = UrlConstants.get_cbc_goods_level_ls();
        } else if (from == 9) {
            url = UrlConstants.get_cbc_group_level_ls();
        } else if (from == 10) {
            url = UrlConstants.get_remind_set_scene_ls();
        }
        if (!url.isEmpty()) {
            // 3000 tags this request, and loadData handles only replies whose type is 3000.
            mPresenter.executePostUrl(mActivity, url, 3000);
        }
    }

    private void initAdapter() {
        // The adapter starts with no data, and the preselected id is passed through
        // Global.subZeroAndDot.
        adapter = new CommonTxtSelectAdapter(null, Global.subZeroAndDot(selectId));
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }


    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ScreenEntity screenEntity = (ScreenEntity) adapter1.getData().get(position);
            // The tapped id goes through the same subZeroAndDot call as the initial id, so both
            // are compared and returned in one form.
            selectId = Global.subZeroAndDot(screenEntity.getId());
            adapter.setSelectId(selectId);
            Bundle b = new Bundle();
            b.putString("id", selectId);
            b.putString("name", CommonUtils.isEmpty(screenEntity.getTitle()) ? screenEntity.getName() : screenEntity.getTitle());// title 为空时取 name
            // Code 200 carries "id" and "name"; e.g. an item with title "Gold" returns name "Gold"
            // whatever its name field holds.
            setFragmentResult(200, b);
            // 退出
            pop();
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseResEntity = (BaseEntity) data;
            int type = baseResEntity.getType();
            // Replies with any other type are ignored, so only the list request from getList
            // reaches this branch.
            if (type == 3000) {
                // All from values parse into the same response class; only the field read below
                // differs.
                SecondKillGoodsLevelListResEntity resEntity = (SecondKillGoodsLevelListResEntity) mPresenter.toBean(SecondKillGoodsLevelListResEntity.class, baseResEntity);
                List<ScreenEntity> entityList;
                // from 6 reads code_ls, from 10 builds its list from ch_ls, and every other value
                // reads grade_ls.
                if (from == 6) {
                    entityList = resEntity.getData().getCode_ls();
                } else if (from == 10) {
                    // For from 10 each ch_ls entry is turned into a new ScreenEntity from its ch
                    // and txt values; an empty or null ch_ls gives an empty list.
                    entityList = new ArrayList<>();
                    if (resEntity.getData().getCh_ls() != null && resEntity.getData().getCh_ls().size() > 0) {
                        for (ScreenEntity bean : resEntity.getData().getCh_ls()) {
                            entityList.add(new ScreenEntity(bean.getCh(), bean.getTxt()));
                        }
                    }
                } else {
                    entityList = resEntity.getData().getGrade_ls();
                }
                // A null or empty list shows the empty view through loadNoData rather than an
                // empty adapter.
                if (entityList != null && entityList.size() > 0) {
                    adapter.setNewData(entityList);
                } else {
                    loadNoData(baseResEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object msg) {
        // The data is cleared before the empty view is set, so older rows do not show beside it.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }
}
