/*
 * Shows a single-choice list fetched according to the from code and returns the tapped item's id
 * and name to the caller with result code 200. Callers start it through newInstance, which passes
 * the from code and the preselected id. initData reads both, sets the title, builds the adapter
 * and requests the list, whose reply arrives in loadData. getList sends a request only when from
 * is 1, the rate type list.
 */
package com.landanex.aimi.module.common.fragment;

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
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.util.List;

public class CommonListSingleSelectActivity2 extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements
        CommonContract.View {

    private Context context;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonTxtSelectAdapter adapter;
    private String selectId;
    private int from;

    public static void newInstance(Activity activity, int from, String selectId, int REQUEST_CODE) {
        Intent intent = new Intent(activity, CommonListSingleSelectActivity2.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an instance of this activity already in the
        // task instead of creating another on top of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 设置不要刷新将要跳到的界面
        intent.putExtra("from", from);
        intent.putExtra("id", selectId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_common_list);
        // Binding must follow setContentView so the views can be found in the inflated layout.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        // from defaults to 0 when the extra is absent. Only 1 changes the title and sends a
        // request.
        from = getIntent().getIntExtra("from", 0);
        selectId = getIntent().getStringExtra("id");
        if (from == 1) {
            tvReturn.setText("选择费率类型");
        }
        initAdapter();
        getList();
    }

    private void initAdapter() {
        // The adapter starts with no rows and highlights the row whose id matches selectId.
        adapter = new CommonTxtSelectAdapter(null, selectId);
        RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);// 套上自定义的布局管理器
    }

    private void getList() {
        if (from == 1) {// 费率类型
            mPresenter.executePostUrl(context, UrlConstants.get_mdo_rate_type_ls(), 3000);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // rv中item的点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every tap returns the tapped item, even if it is already selected. The result
            // carries the keys "id" and "name" with code 200.
            ScreenEntity itemBean = (ScreenEntity) adapter.getData().get(position);
            selectId = itemBean.getId();
            CommonListSingleSelectActivity2.this.adapter.setSelectId(selectId);
            Intent intent = new Intent();
            intent.putExtra("id", selectId);
            intent.putExtra("name", itemBean.getTitle());
            setResult(200, intent);
            finish();
        });
    }

    @Override
    public void loadData(Object res) {
        if (!(res instanceof BaseEntity))
            return;
        BaseEntity resEntity = (BaseEntity) res;
        if (resEntity.getType() == 3000) {// 列表
            // The reply is parsed into SecondKillGoodsLevelListResEntity for either list. from 1
            // reads code_ls, and any other value reads grade_ls.
            SecondKillGoodsLevelListResEntity entity = (SecondKillGoodsLevelListResEntity) mPresenter.toBean(SecondKillGoodsLevelListResEntity.class,
                    resEntity);
            List<ScreenEntity> data = null;
            if (from == 1) {
                data = entity.getData().getCode_ls();
            } else {
                data = entity.getData().getGrade_ls();
            }

            if (data != null && data.size() > 0) {// 数据不为0
                adapter.setNewData(data);
            } else {// 为暂无数据添加背景图片
                loadNoData(resEntity);
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {
        // Shows the empty view in place of any previous rows.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked(View view) {
        // Tapping the return label closes the activity without setting a result.
        if (view.getId() == R.id.tv_return) {
            finish();
        }
    }
}
