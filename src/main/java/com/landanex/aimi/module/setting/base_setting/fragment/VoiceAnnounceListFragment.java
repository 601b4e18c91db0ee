/*
 * Fetches a list of voice announcement entries, lets the user switch each one on or off, and posts
 * the whole edited list back on commit. The fragment and its adapter work over the same list: the
 * adapter's start listener writes each toggle into it, and commit serializes it to JSON. Both
 * replies arrive in loadData and are told apart by entity type, 1 for the list and 2 for the save.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.VoiceAnnounList_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.base_setting.adpater.VoiceAnnounceListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VoiceAnnounceListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rv)
    RecyclerView rv;

    public VoiceAnnounceListAdapter mAdapter;
    private List<VoiceAnnounList_resEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Request tags: 1 goes with the list fetch in initData and 2 with the save on commit.
     */
    private int type1 = 1;
    private int type2 = 2;


    public static VoiceAnnounceListFragment newInstance(){
        Bundle args = new Bundle();
        VoiceAnnounceListFragment fragment = new VoiceAnnounceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object result) {
        BaseEntity entity = (BaseEntity) result;
        if (entity.getType() == type1) {
            VoiceAnnounList_resEntity resBeam = mPresenter.toBean(VoiceAnnounList_resEntity.class, entity);
            // An empty reply keeps the previous list and adapter contents.
            if (CommonUtils.isNotEmptyObj(resBeam.getData())) {
                // The reference is swapped rather than copied into, and the adapter is handed the
                // same list, so later toggles edit what the adapter shows.
                myBeans = resBeam.getData();
                mAdapter.setNewData(myBeans);
            }
        } else if (entity.getType() == type2){
            ToastUtil.success("保存成功");
            back();
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_voice_announce_list;

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Starts over the empty myBeans list, so nothing shows until the fetch reply arrives.
        mAdapter = new VoiceAnnounceListAdapter<>(R.layout.item_base_setting_voice_list, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, false, mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_voice_announce(), type1);

    }

    @Override
    public void initListener() {
        // True stores 1 in the entry and false stores 2. Position indexes myBeans, so this relies
        // on the adapter showing that same list.
        mAdapter.setStartListener((v,position)->{
            if(v){
                myBeans.get(position).setV(1);
            }else {
                myBeans.get(position).setV(2);
            }
        });
    }


    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
            case R.id.tv_commit:
                // Every entry, changed or not, goes into the save URL as JSON.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_voice_announce(new Gson().toJson(myBeans)), type2);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }

    @Override
    public void loadNoData(Object result) {

    }
}
