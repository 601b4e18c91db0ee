/*
 * Loads the voice announcement settings with voice_info_get, lets the user switch each row on or
 * off, and posts the whole list back with voice_save_post when tv_commit is tapped. Each toggle
 * writes straight into the entries of myBeans, so the list sent on commit is the edited one. The
 * save response arrives in loadData as a BaseEntity, which shows a success toast and closes the
 * screen.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.BaseSettingVoiceSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.VoiceAnnounList_resEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.setting.base_setting.adpater.VoiceAnnounceListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音播报设置
 */
public class BaseSettingVoiceActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private Context mContext;
    public VoiceAnnounceListAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before the response arrives; loadData replaces the
     * reference.
     */
    private List<VoiceAnnounList_resEntity.DataBean> myBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_voice);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new VoiceAnnounceListAdapter(R.layout.item_base_setting_voice_list, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

        // Each row reports its switch state here: checked stores 1 and unchecked stores 2, so
        // turning off the row at position 3 sets that entry's v to 2. These changes stay local
        // until commit.
        mAdapter.setStartListener(new VoiceAnnounceListAdapter.StartListener() {
            @Override
            public void start(boolean checked, int position) {
                if (checked) {
                    myBeans.get(position).setV(1);
                } else {
                    myBeans.get(position).setV(2);
                }

            }
        });

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.voice_info_get();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof VoiceAnnounList_resEntity) {
            // After this assignment myBeans and the adapter share the same list, so toggles and
            // the commit both act on the data being shown.
            myBeans = ((VoiceAnnounList_resEntity) o).getData();
            mAdapter.setNewData(myBeans);
        } else if (o instanceof BaseEntity) {
            ToastUtil.success("保存成功");
            finish();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // The request carries every entry in myBeans, not only the ones that changed.
                BaseSettingVoiceSaveReqEntity baseSettingVoiceSaveReqEntity = new BaseSettingVoiceSaveReqEntity();
                baseSettingVoiceSaveReqEntity.setSetval(myBeans);
                mPresenter.voice_save_post(baseSettingVoiceSaveReqEntity);
                break;
        }
    }
}
