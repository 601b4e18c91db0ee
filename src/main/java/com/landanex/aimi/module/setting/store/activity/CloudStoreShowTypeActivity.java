/*
 * Lets the user pick one display option from a list passed in by the caller and returns the choice
 * as an activity result. startResult sends the list and the current id as extras. initData reads
 * them and builds the adapter, and initListener then hooks item taps, so it relies on initData
 * having run first. A tap on an item child returns that entry's id and title with result code 200;
 * the return text closes the screen with no result set.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeShowTypeListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:显示方式
 */
public class CloudStoreShowTypeActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements
        CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Context mContext;
    private String mId;
    private List<CloudStoreNoticeShowTypeListResEntity> mList;
    private CommonTxtSelectAdapter mAapter;

    public static void startResult(Activity context, String id, List<CloudStoreNoticeShowTypeListResEntity> list, int requestCode) {
        Intent intent = new Intent(context, CloudStoreShowTypeActivity.class);
        // Because of the cast, the caller's list must actually be Serializable, or a
        // ClassCastException is thrown here.
        intent.putExtra("data", (Serializable) list);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_store_notice_font_size);
        ButterKnife.bind(this);
        mContext = this;
        tvReturn.setText("显示方式");
    }

    @Override
    public void initData() {
        super.initData();
        mId = getIntent().getStringExtra("id");
        // Unchecked cast back to the list type that startResult wrote under "data".
        mList = (List<CloudStoreNoticeShowTypeListResEntity>) getIntent().getSerializableExtra("data");
        initAdapter();
    }

    private void initAdapter() {
        // The adapter receives the passed-in id together with the list.
        mAapter = new CommonTxtSelectAdapter(mList, mId);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, mAapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Fires for item child views the adapter registers; position indexes mList, the same list
        // the adapter shows.
        mAapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("title", mList.get(position).getTitle());
                // Callers must check for result code 200 and read "id" and "title" from the
                // returned intent.
                setResult(200,intent);
                finish();
            }
        });

    }

    @Override
    public void loadData(Object cacheData) {

    }

    @Override
    public void loadNoData(Object o) {

    }


    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        // Finishes without setResult, so the caller receives the default canceled result.
        finish();
    }
}
