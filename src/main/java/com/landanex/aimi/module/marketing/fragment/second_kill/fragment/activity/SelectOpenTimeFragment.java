/*
 * Lets the user pick a pair of sale time slots from two grids, a first-session grid and a
 * second-session grid, both filled from one POST request tagged 3000. loadData puts the first list
 * in adapter1 and finds the index of the preselected first-session id. It then marks the
 * second-list entry at that same index in adapter2. Tapping a first-session slot returns, under
 * result code 200, its id and time range plus the time range of the second-session slot at the
 * same index, then closes the page. The second grid is display-only, and tapping it shows an error
 * toast.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.MarketingSecondKillOpenTimeListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.List;

public class SelectOpenTimeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    /**
     * 第一场的activityTimeId
     */
    private String oneTimeId;
    private MarketingSecondKillOpenTimeListAdapter adapter1;
    private MarketingSecondKillOpenTimeListAdapter adapter2;
    /**
     * Index shared by both grids: the first-session row that was picked or preselected. It stays
     * -1 while none is known, which keeps the second grid unmarked.
     */
    private int position1 = -1;

    /**
     * @param tag 第一场的activityTimeId
     */
    public static SelectOpenTimeFragment newInstance(String tag) {
        SelectOpenTimeFragment fragment = new SelectOpenTimeFragment();
        Bundle args = new Bundle();
        args.putString("id", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_select_open_time;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("选择抢购活动时间");
        initLeftTopMenuBtn(tvReturn);
        // Defaults to an empty string when no id was passed, so the preselection step in loadData
        // is skipped.
        oneTimeId = getArguments().getString("id", "");
        initAdapter();
        getList();
    }

    private void initAdapter() {
        adapter1 = new MarketingSecondKillOpenTimeListAdapter(null);
        // Both grids use four columns and stay empty until loadData supplies rows.
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv1, adapter1, 4);

        adapter2 = new MarketingSecondKillOpenTimeListAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv2, adapter2, 4);
    }

    private void getList() {
        // 3000 is the request tag that loadData checks before parsing the reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_second_kill_time_list(""), 3000);
    }

    @Override
    public void initListener() {
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                position1 = position;
                List<SecondKillOpenTimeResEntity.OpenTimeBean> data = adapter.getData();
                SecondKillOpenTimeResEntity.OpenTimeBean entity = data.get(position);
                oneTimeId = entity.getId();

                //取第一场的对应的第二场的时间段
                List<SecondKillOpenTimeResEntity.OpenTimeBean> data2 = adapter2.getData();
                // The pairing is by index, so this relies on the second list having an entry at
                // the tapped first-session position. For example, tapping the third first-session
                // slot returns the third second-session slot's range as title.
                SecondKillOpenTimeResEntity.OpenTimeBean entity2 = data2.get(position1);

                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                bundle.putString("name", entity.getTime_f1() + "~" + entity.getTime_t1());
                bundle.putString("title", entity2.getTime_f1() + "~" + entity2.getTime_t1());
                setFragmentResult(200, bundle);
                // Popping after setting the result hands the bundle back to the fragment that
                // opened this page.
                pop();
            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.error("请选择第一场的活动时间");
            }
        });
    }

    @Override
    public void loadData(Object tData) {
        if (tData instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) tData;
            if (res.getType() == 3000) {
                SecondKillOpenTimeResEntity entity = mPresenter.toBean(SecondKillOpenTimeResEntity.class, res);
                List<SecondKillOpenTimeResEntity.OpenTimeBean> t_ls = entity.getData().getT_ls();
                if (t_ls != null && t_ls.size() > 0) {
                    adapter1.setNewData(t_ls);
                    if (CommonUtils.isNotEmptyStr(oneTimeId)){
                        // The loop does not stop at the first match, so with duplicate ids the
                        // last matching index is kept in position1.
                        for (int i = 0; i < t_ls.size(); i++) {
                            SecondKillOpenTimeResEntity.OpenTimeBean entity2 = t_ls.get(i);
                            if (TextUtils.equals(oneTimeId,entity2.getId())) {
                                position1 = i;
                            }
                        }
                        adapter1.notifyTimeId(1,oneTimeId);
                    }
                }

                List<SecondKillOpenTimeResEntity.OpenTimeBean> t_ls2 = entity.getData().getT_ls2();
                if (t_ls2 != null && t_ls2.size() > 0) {
                    adapter2.setNewData(t_ls2);
                    // Only runs with a known index, taken from the preselected id or an earlier
                    // tap. The second-list entry at that index is then passed to adapter2.
                    if (position1 != -1) {
                        SecondKillOpenTimeResEntity.OpenTimeBean entity2 = t_ls2.get(position1);
                        adapter2.notifyTimeId(2,entity2.getId());
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object tData) {

    }


}
