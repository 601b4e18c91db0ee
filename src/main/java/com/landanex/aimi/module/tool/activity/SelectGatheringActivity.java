/*
 * Shows a list of collection methods fetched from the server and returns the tapped one to the
 * calling screen. initData asks the presenter for the list under request tag 3000. The answer
 * comes back through loadData or loadNoData, which refill the shared myBeans list that the adapter
 * displays. A tap on an item's root view packs that item's paytype, id and title into result code
 * 300 and closes the screen.
 */
package com.landanex.aimi.module.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

public class SelectGatheringActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View{


    private Context mContext;

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place, so the adapter keeps
     * working on the same list instance.
     */
    private List<GatheringWayList_resEntity.DataBean> myBeans = new ArrayList<>();
    private CommonTxtAdapter mAdapter;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_gathering_setting_home);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new CommonTxtAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // Only taps on the row's R.id.root child are handled; other child ids fall through the
        // switch and do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.root:
                    Intent intent = new Intent();
                    intent.putExtra("paytype",myBeans.get(position).getPaytype());
                    intent.putExtra("pay_id",myBeans.get(position).getId());
                    intent.putExtra("pay_name",myBeans.get(position).getTitle());
                    // Result code 300 carries the three extras, and finish() hands them back to
                    // the activity that started this one.
                    setResult(300, intent);
                    finish();
                    break;
            }
        });
    }

    public void back(View v){
        finish();
    }

    @Override
    public void loadData(Object o) {
        BaseEntity entity = (BaseEntity) o;
        // Only responses tagged 3000, the tag used in initData, update the list; any other tag is
        // ignored.
        if (entity.getType() == 3000) {
            GatheringWayList_resEntity gatheringWayGet_resEntity =
                    Global.toBean(GatheringWayList_resEntity.class, entity);
            myBeans.clear();
            myBeans.addAll(gatheringWayGet_resEntity.getData());
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void loadNoData(Object o) {
        // When tag 3000 comes back with no data, the list is emptied and the base class's empty
        // view is shown in its place.
        if (((BaseEntity) o).getType() == 3000) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.returnTv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.execUrl(UrlConstants.get_gathering_way(2), 3000);
    }

}
