/*
 * Lists fees fetched from the fee-list endpoint under request code 3000 and lets the user pick
 * one. The pick is broadcast as "common_select_fee_type" with the chosen bean, and then the screen
 * closes. The id passed to start under "book_id" decides which row the adapter marks through
 * setPosition. The add icon opens FeeAddFeeActivity, whose "common_add_fee_type" event triggers a
 * refetch so a newly saved fee appears in the list.
 */
package com.landanex.aimi.module.sale.activity.fee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.FeeSetResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.fee.FeeSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.util.List;

/**
 * 描述:选择费用
 */
public class FeeSelectActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.fee_rv)
    RecyclerView mFeeRv;

    private FeeSelectAdapter mAdapter;
    /**
     * The id of the fee to mark as selected, compared against each fetched fee's id in loadData.
     */
    private String mFeeId;


    public static void start(Context context, String id) {
        Intent starter = new Intent(context, FeeSelectActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra key must match the one read back in onCreate.
        starter.putExtra("book_id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_ls_to_select_layout);
        ButterKnife.bind(this);

        mTitleContentTv.setText("选择费用");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_add2));

        mFeeId = getIntent().getStringExtra("book_id");


        // The adapter starts with no rows until the list reply arrives in loadData.
        mAdapter = new FeeSelectAdapter(null);

        RecyclerViewHelper.initRecyclerViewV(this, mFeeRv, mAdapter);
        // 关闭条目动画
        mFeeRv.setItemAnimator(null);

    }

    @Override
    public void initData() {
        super.initData();
        getFeeList();
    }

    private void getFeeList() {
        // 3000 is the request code that loadData checks before it parses the reply.
        mPresenter.executePostUrl(this, UrlConstants.get_fee_list(""), 3000);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Tapping the title text closes the screen too, as the back icon does.
        mTitleContentTv.setOnClickListener(v -> finish());
        mTitleReturnIv.setOnClickListener(v -> finish());
        mTitleRightIv.setOnClickListener(v -> {
            // 添加费用
            FeeAddFeeActivity.start(this);
        });

        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // The cast relies on the adapter holding only the FeeLsBean rows set in loadData.
            FeeSetResEntity.FeeLsBean feeLsBean = (FeeSetResEntity.FeeLsBean) adapter.getData().get(position);
            // Subscribers receive the bean object itself, and the post happens before finish so
            // the event goes out while this screen is still alive.
            mPresenter.mRxManager.post("common_select_fee_type", feeLsBean);
            finish();
        }));

        // A refetch runs each time the add screen reports a save, so the list stays current
        // without reopening the picker.
        mPresenter.mRxManager.on("common_add_fee_type", o -> {
            getFeeList();
        });
    }


    @Override
    public void loadData(Object bean) {
        if (bean instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) bean;
            if (entity.getType() == 3000) {
                // toBean converts the generic reply into the fee-list response type.
                FeeSetResEntity resEntity = (FeeSetResEntity) mPresenter.toBean(FeeSetResEntity.class, entity);
                List<FeeSetResEntity.FeeLsBean> fee_ls = resEntity.getData().getFee_ls();
                if (fee_ls != null && fee_ls.size() > 0) {
                    // The position stays -1 when no fee id equals mFeeId, including when mFeeId is
                    // null. For example, with ids "5", "8", "9" and mFeeId "8" the loop stops at i
                    // = 1.
                    int position = -1;
                    for (int i = 0; i < fee_ls.size(); i++) {
                        if (fee_ls.get(i).getId().equals(mFeeId)) {
                            position = i;
                            break;
                        }
                    }
                    // The new rows are set before the selected position so that the index refers
                    // to this list.
                    mAdapter.setNewData(fee_ls);
                    mAdapter.setPosition(position);
                } else {
                    // With a null or empty list the adapter is not touched, and loadNoData does
                    // nothing, so any rows shown earlier stay on screen.
                    loadNoData(entity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
