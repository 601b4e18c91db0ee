/*
 * Lets the user pick a notice font size from a list passed in by the caller and returns the
 * choice. startResult packs the list and the currently selected id into the intent, and initData
 * reads them back and builds the adapter. initListener then attaches the click handler, so
 * initData must have run before initListener. A tap sends back the item's id and title with result
 * code 200 and closes the screen.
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
import com.landanex.aimi.business.bean.response.CloudStoreNoticeFontSizeListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 选择文字大小
 */
public class CloudStoreFontSizeActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Context mContext;
    /**
     * Filled from the "data" extra in initData; the click handler indexes it by adapter position.
     */
    private List<CloudStoreNoticeFontSizeListResEntity> mList;
    private CommonTxtSelectAdapter mAapter;
    /**
     * The id passed in by the caller, handed to the adapter along with the list.
     */
    private String mId;


    public static void startResult(Activity mContext, String id, List<CloudStoreNoticeFontSizeListResEntity> list, int requestCode) {
        Intent intent = new Intent(mContext, CloudStoreFontSizeActivity.class);
        // The cast requires the runtime list to be Serializable, such as an ArrayList; a List
        // implementation that is not Serializable throws ClassCastException here.
        intent.putExtra("data", (Serializable) list);
        intent.putExtra("id",id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_store_notice_font_size);
        ButterKnife.bind(this);
        mContext = this;
        tvReturn.setText("文字大小");
    }

    @Override
    public void initData() {
        super.initData();
        mId=getIntent().getStringExtra("id");
        // Unchecked cast back from the Serializable extra written by startResult.
        mList = (List<CloudStoreNoticeFontSizeListResEntity>) getIntent().getSerializableExtra("data");
        initAdapter();
    }

    private void initAdapter() {
        mAapter = new CommonTxtSelectAdapter<CloudStoreNoticeFontSizeListResEntity>(mList, mId);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, mAapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // mAapter is created in initAdapter, so this listener can only be set after initData has
        // run.
        mAapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                intent.putExtra("id",mList.get(position).getId());
                intent.putExtra("title",mList.get(position).getTitle());
                // The result code is 200, not RESULT_OK, so the calling activity must compare
                // against 200 in onActivityResult.
                setResult(200,intent);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
