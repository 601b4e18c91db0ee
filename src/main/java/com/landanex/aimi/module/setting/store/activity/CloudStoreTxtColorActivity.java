/*
 * Shows a list of notice text colour options passed in by the caller and returns the one that is
 * tapped. A caller launches it through startResult with the current id and the option list.
 * initData reads both extras back and builds the adapter. initListener then answers a child click
 * with result code 200, carrying that row's id and title. The return button closes the screen
 * without setting a result, and no request is sent from this class, so the presenter callbacks
 * have nothing to handle.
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
import com.landanex.aimi.business.bean.response.CloudStoreNoticeTxtColorListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：公告-文字颜色
 */
public class CloudStoreTxtColorActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Context mContext;
    private CommonTxtSelectAdapter mAapter;
    private List<CloudStoreNoticeTxtColorListResEntity> mList;
    private String mId;

    /**
     * The list travels as one Serializable extra, so data must be a List implementation that is
     * Serializable, or the cast throws ClassCastException; the id of the current choice goes
     * alongside it.
     */
    public static void startResult(Activity context, String id, List<CloudStoreNoticeTxtColorListResEntity> data, int requestCode) {
        Intent intent = new Intent(context, CloudStoreTxtColorActivity.class);
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_store_notice_font_size);
        ButterKnife.bind(this);
        mContext = this;
        tvReturn.setText("文字颜色");
    }

    @Override
    public void loadData(Object t) {

    }

    @Override
    public void loadNoData(Object t) {

    }

    @Override
    public void initData() {
        super.initData();
        mId = getIntent().getStringExtra("id");
        // This is an unchecked cast back to the list type, and the element type is not checked at
        // this point.
        mList = (List<CloudStoreNoticeTxtColorListResEntity>) getIntent().getSerializableExtra("data");
        initAdapter();
    }

    private void initAdapter() {
        mAapter = new CommonTxtSelectAdapter(mList, mId);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, mAapter);
    }

    /**
     * This dereferences mAapter, so it has to run after initData has created the adapter, or it
     * throws NullPointerException.
     */
    @Override
    public void initListener() {
        super.initListener();
        mAapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child view of a row triggers this, whatever its id, and position indexes
                // mList, the list handed to the adapter.
                Intent intent = new Intent();
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("title", mList.get(position).getTitle());
                setResult(200, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED, so no choice is sent
        // back.
        finish();
    }
}
