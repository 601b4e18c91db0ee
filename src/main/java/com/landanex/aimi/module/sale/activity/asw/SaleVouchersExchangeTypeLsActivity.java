/*
 * Lists voucher types for one mode, obtaining (1) or exchanging (2), in two lists: system presets
 * and user-defined types, which can be edited, deleted or ticked on and off. The mode comes from
 * the "type" extra and is sent as ch with each list request and with the save. Replies reach
 * loadData and are routed by request tag: the list tag refills the adapters, tag 1 follows a
 * delete and reloads, and tag 2 follows a save and closes the page. isAction records that a delete
 * or save reply arrived, so back can tell the previous page to refresh when "from" is 1.
 */
package com.landanex.aimi.module.sale.activity.asw;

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
import com.landanex.aimi.business.bean.request.setting.FeeSetCommitEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralTypeLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.integral.MarketingIntegralExchangeAdapter;
import com.landanex.aimi.module.marketing.adapter.integral.MarketingIntegralGetAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消费券 - 兑换(或获取)类型列表页
 */
public class SaleVouchersExchangeTypeLsActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.sys_get_rv)
    RecyclerView mSysGetRv;
    @BindView(R.id.user_defined_type_rv)
    RecyclerView mUserDefinedTypeRv;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    private MarketingIntegralExchangeAdapter mUserDefinedAdapter;
    private MarketingIntegralGetAdapter mSysAdapter;
    private int from;
    /**
     * 页面精确刷新标识
     */
    private boolean isAction;
    private int mVouchersType;//类型标识 1：获取类型；2：兑换类型

    /**
     * integrationtype is stored under "type" and read back as mVouchersType; from is stored under
     * "from".
     */
    public static void start(Context context, int integrationtype, int from) {
        Intent intent = new Intent(context, SaleVouchersExchangeTypeLsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", integrationtype);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_integral_type_ls_of_exchange_layout);
        ButterKnife.bind(this);
        // A missing extra gives -1, which matches neither branch below, so the titles keep the
        // layout's text while requests send ch as -1.
        mVouchersType = getIntent().getIntExtra("type", -1);
        from = getIntent().getIntExtra("from", 0);//为1时返回会通知上一页刷新
        if (mVouchersType == 1) {
            mTvReturn.setText("消费券获取类型");
            mTvAdd.setText("添加获取类型");
        } else if (mVouchersType == 2) {
            mTvReturn.setText("消费券兑换类型");
            mTvAdd.setText("添加兑换类型");
        }
    }

    @Override
    public void initData() {
        // The adapters must exist before a reply reaches loadData and before initListener attaches
        // its child-click handler to mUserDefinedAdapter.
        initAdapter();
        getIntegralExchangeList();
    }

    private void initAdapter() {
        mSysAdapter = new MarketingIntegralGetAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mSysGetRv, mSysAdapter);

        mUserDefinedAdapter = new MarketingIntegralExchangeAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mUserDefinedTypeRv, mUserDefinedAdapter);
    }

    private void getIntegralExchangeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ch", mVouchersType);//类型
        // is_sys goes out as the string "2", beside ch as an int; the REQUEST_NO_DATA_TYPE tag
        // routes the reply to the list branch of loadData.
        map.put("is_sys", "2");//是否系统预设
        mPresenter.executePostMap(this, UrlConstants.getVouchersTypeLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        mUserDefinedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IntegralExchangeTypeEntity bean = mUserDefinedAdapter.getData().get(position);
            // The row's swipe menu is fetched so it can be closed after the edit or delete action.
            SwipeMenuLayout mSml = (SwipeMenuLayout) adapter.getViewByPosition(mUserDefinedTypeRv, position, R.id.swipe_menu);
            if (view.getId() == R.id.tv_edit_swipemenu) {
                gotoAddOrEditPage(bean);
                mSml.smoothClose();
            } else if (view.getId() == R.id.tv_delete_swipemenu) {
                showDeleteDialog(bean.getId());
                mSml.smoothClose();
            } else {
                if (bean.getStatus() == 1) {
                    bean.setStatus(2);
                } else {
                    bean.setStatus(1);
                }
                mUserDefinedAdapter.notifyItemChanged(position);
            }
        });

        // Any page that posts "integral_refresh_page" makes this list reload.
        mPresenter.mRxManager.on("integral_refresh_page", o -> getIntegralExchangeList());
    }

    /**
     * 跳转到添加/编辑类型页面
     */
    private void gotoAddOrEditPage(IntegralExchangeTypeEntity bean) {
        SaleVouchersTypeAddOrEditActivity.start(this, bean, mVouchersType);
    }

    /**
     * 弹出删除对话框
     */
    private void showDeleteDialog(String id) {
        DialogUtils.showDialog2("删除", "确定删除该类型吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                // Tag 1 marks the reply as a delete, and loadData answers it by reloading the
                // list; cancel sends nothing.
                mPresenter.executePostMap(SaleVouchersExchangeTypeLsActivity.this, UrlConstants.getVouchersTypeDel(), map, 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) result;
            if (bean.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                IntegralTypeLsRes entity = (IntegralTypeLsRes) mPresenter.toBean(IntegralTypeLsRes.class, bean);
                IntegralTypeLsRes.DataBean sub = entity.getData();
                if (sub != null) {
                    // The page counts as empty only when both lists are null; a list that is empty
                    // but not null takes the else branch.
                    if (sub.getType_ch() == null && sub.getType_ls_sys() == null) {//暂无数据
                        loadNoData(result);
                    } else {
                        // An empty or null system list leaves the system rows already shown in
                        // place, while the user-defined list is always replaced or cleared below.
                        if (sub.getType_ls_sys() != null && sub.getType_ls_sys().size() > 0) {
                            mSysAdapter.setNewData(sub.getType_ls_sys());
                        }
                        if (sub.getType_ch() != null && sub.getType_ch().size() > 0) {
                            mUserDefinedAdapter.setNewData(sub.getType_ch());
                        }else{
                            mUserDefinedAdapter.setNewData(null);
                        }
                    }
                }

            } else if (bean.getType() == 1) {//删除类型
                isAction = true;
                ToastUtil.error(bean.getMsg());
                getIntegralExchangeList();
            } else if (bean.getType() == 2) {//保存类型
                isAction = true;
                ToastUtil.error(bean.getMsg());
                // After a save, a refresh is posted for the voucher exchange type page, and then
                // back runs, which may post the integral refresh event as well.
                mPresenter.mRxManager.post("refresh_customer_vouchers_exchange_type", "");
                back();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) result;
            if (bean.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Clears only the user-defined list and shows the base class's empty view there;
                // the system list is left as it was.
                mUserDefinedAdapter.setNewData(null);
                mUserDefinedAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                back();
                break;
            case R.id.tv_add:
                gotoAddOrEditPage(null);
                break;
            case R.id.tv_save:
                commitData();
                break;
        }
    }

    private void commitData() {
        // Example: three user-defined rows with statuses 1, 2 and 1 give the ids of the first and
        // third; with no row at status 1 the save still goes out with an empty ids list.
        List<String> ids = new ArrayList<>();
        List<IntegralExchangeTypeEntity> list = mUserDefinedAdapter.getData();
        if (list != null && list.size() > 0) {
            for (IntegralExchangeTypeEntity bean : list) {
                if (bean.getStatus() == 1) {
                    ids.add(bean.getId());
                }
            }
        }
        FeeSetCommitEntity entity = new FeeSetCommitEntity();
        // ch is sent as a string here, "2" for exchange types for example, while the list request
        // sends it as an int.
        entity.setCh(mVouchersType + "");//类型
        entity.setIds(ids);
        mPresenter.executePostBody(this, UrlConstants.vouchersBatchSaveType(), entity, 2);
    }

    private void back() {
        // The refresh is posted only when the page was opened with from equal to 1 and a delete or
        // save reply has arrived; otherwise the page just finishes.
        if (from == 1 && isAction) {
            mPresenter.mRxManager.post("refresh_customer_integral_exchange_type", "");
        }
        finish();
    }
}
