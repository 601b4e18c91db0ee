/*
 * Lists the points-earning or points-exchange types, chosen by the type argument (1 or 2), in two
 * lists: system types and user-defined types. User-defined rows have swipe menus for edit and
 * delete, and a plain tap flips the row's status. One POST loads both lists. Delete, batch save
 * and the add/edit screen each come back through loadData or onFragmentResult, which reload the
 * list or close the screen. isAction records whether anything changed, and back() uses it with the
 * from argument to decide whether to post a refresh event before popping.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketingIntegralExchangeTypeLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.sys_get_rv)
    RecyclerView mSysGetRv;
    @BindView(R.id.user_defined_type_rv)
    RecyclerView mUserDefinedTypeRv;
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.tv_add)
    TextView mTvAdd;

    /**
     * Holds 1 or 2, read from the "str_order_type" argument. It is sent as ch in both the list
     * request and the batch-save request, and is passed on to the add/edit screen.
     */
    private int mIntegralType;
    private MarketingIntegralGetAdapter mSysAdapter;
    private MarketingIntegralExchangeAdapter mUserDefinedAdapter;
    /**
     * Set to true after a successful delete, a successful batch save or a saved add/edit result.
     * back() posts its event only when this is true and from is 1.
     */
    private boolean isAction;
    private int from;//1:返回时需要回传刷新事件

    /**
     * Puts no "from" value, so from reads as 0 and back() never posts the refresh event for this
     * instance.
     */
    public static MarketingIntegralExchangeTypeLsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MarketingIntegralExchangeTypeLsFragment fragment = new MarketingIntegralExchangeTypeLsFragment();
        bundle.putInt("str_order_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pass from = 1 to have back() post "refresh_customer_integral_exchange_type" when the user
     * changed anything on this screen.
     */
    public static MarketingIntegralExchangeTypeLsFragment newInstance2(int type, int from) {
        Bundle bundle = new Bundle();
        MarketingIntegralExchangeTypeLsFragment fragment = new MarketingIntegralExchangeTypeLsFragment();
        bundle.putInt("str_order_type", type);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_type_ls_of_exchange_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // Arguments must be set through one of the factory methods; without them getArguments()
        // returns null and this line throws.
        mIntegralType = getArguments().getInt("str_order_type");
        from = getArguments().getInt("from", 0);
        // Titles are set only for 1 and 2; any other value keeps the layout's own texts but is
        // still sent as ch.
        if (mIntegralType == 1) {
            mTvReturn.setText("积分获取类型");
            mTvAdd.setText("添加获取类型");
        } else if (mIntegralType == 2) {
            mTvReturn.setText("积分兑换类型");
            mTvAdd.setText("添加兑换类型");
        }
    }

    @Override
    public void initData() {
        initAdapter();
        getIntegralExchangeList();
    }

    private void initAdapter() {
        //系统定义的
        mSysAdapter = new MarketingIntegralGetAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSysGetRv, mSysAdapter);
        //用户自定义的
        mUserDefinedAdapter = new MarketingIntegralExchangeAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mUserDefinedTypeRv, mUserDefinedAdapter);
    }

    /**
     * 获取积分兑换ls
     */
    private void getIntegralExchangeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ch", mIntegralType);//1是获取类型2是兑换类型
        // is_sys goes as the string "2" while ch goes as an int. The REQUEST_NO_DATA_TYPE tag
        // sends the reply to the list branches of loadData and loadNoData.
        map.put("is_sys", "2");
        mPresenter.executePostMap(mActivity, UrlConstants.getIntegralExchangeOrGetLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        // Only the user-defined list reacts to taps; no listener is set on the system list.
        mUserDefinedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IntegralExchangeTypeEntity data = mUserDefinedAdapter.getData().get(position);
            // Fetched so the swipe menu can be closed after edit or delete; a plain status tap
            // does not use it.
            SwipeMenuLayout mSwipeMenuLayout = (SwipeMenuLayout) adapter.getViewByPosition(mUserDefinedTypeRv, position, R.id.swipe_menu);
            if (view.getId() == R.id.tv_edit_swipemenu) {//编辑
                gotoAddOrEditFragment(data);
                mSwipeMenuLayout.smoothClose();
            } else if (view.getId() == R.id.tv_delete_swipemenu) {//删除
                showDeleteDialog(data.getId());
                mSwipeMenuLayout.smoothClose();
            } else {//根据状态标志位，改变状态
                // Status 1 marks a row for commitData. So 1 becomes 2, and any other value, such
                // as 2 or 0, becomes 1.
                if (data.getStatus() == 1) {
                    data.setStatus(2);
                } else {
                    data.setStatus(1);
                }
                // The new status lives only in the adapter data until tv_save sends it; a reload
                // replaces the data and drops unsaved toggles.
                mUserDefinedAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 跳转到 添加 / 编辑 fragment
     *
     * @param data 传入数据,如果为空就是添加,不为空就是编辑
     */
    private void gotoAddOrEditFragment(IntegralExchangeTypeEntity data) {
        // onFragmentResult checks for request code 100. Passing null opens the screen for adding,
        // as tv_add does.
        startForResult(MarketingIntegralAddOrEditFragment.newInstance(data, mIntegralType), 100);
    }

    /**
     * 显示删除积分获取或兑换的的dialog
     *
     * @param id 积分获取或兑换的的id
     */
    private void showDeleteDialog(final String id) {
        DialogUtils.showDialog2("删除", "确定删除该类型吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Tag 1 sends the delete reply to the res.getType() == 1 branch of loadData.
                mPresenter.executePostUrl(mActivity, UrlConstants.delIntegralType(id), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadData(Object o) {
        // Branches use the tags this class passes to its presenter calls: REQUEST_NO_DATA_TYPE for
        // the list, 1 for delete and 2 for batch save.
        if (o instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) o;
            if (res.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                IntegralTypeLsRes integralTypeLsRes = (IntegralTypeLsRes) mPresenter.toBean(IntegralTypeLsRes.class, res);
                IntegralTypeLsRes.DataBean data = integralTypeLsRes.getData();
                if (data != null) {
                    // Only both lists being null counts as no data. A non-null empty list falls
                    // into the else branch instead.
                    if (data.getType_ch() == null && data.getType_ls_sys() == null) {//这两个都为空时
                        loadNoData(o);
                    } else {//只要其中一个有数据
                        // The system list is replaced only when it has at least one item.
                        if (data.getType_ls_sys() != null && data.getType_ls_sys().size() > 0) {
                            mSysAdapter.setNewData(data.getType_ls_sys());
                        }
                        // A null or empty user-defined list clears the adapter, so rows that were
                        // deleted do not stay visible.
                        if (data.getType_ch() != null && data.getType_ch().size() > 0) {
                            mUserDefinedAdapter.setNewData(data.getType_ch());
                        } else {
                            mUserDefinedAdapter.setNewData(null);
                        }
                    }
                }
            } else if (res.getType() == 1) {
                // Delete succeeded: mark a change, reload both lists and post
                // "integral_refresh_page" through the presenter's RxManager.
                isAction = true;
                ToastUtil.error(res.getMsg());
                //删除成功
                getIntegralExchangeList();
                //发送通知，刷新获取兑换页面
                mPresenter.mRxManager.post("integral_refresh_page", "");
            } else if (res.getType() == 2) {
                // Batch save succeeded: return result code 200 to the screen that started this
                // one, then leave through back() so the refresh event can also be posted.
                isAction = true;
                ToastUtil.error(res.getMsg());
                //保存成功,回传事件
                setFragmentResult(200, null);
                back();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) o;
            // Only the list request is handled here; empty replies for the delete or save tags
            // change nothing.
            if (res.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mUserDefinedAdapter.setNewData(null);
                mUserDefinedAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @OnClick({R.id.tv_add, R.id.tv_return, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                gotoAddOrEditFragment(null);
                break;
            case R.id.tv_return:
                back();
                break;
            case R.id.tv_save:
                commitData();
                break;
        }
    }

    /**
     * 保存页面,把选中的id传给接口
     */
    private void commitData() {
        // Collects the ids of rows with status 1. With no rows, or none marked, the request is
        // still sent with an empty id list.
        List<String> ids = new ArrayList<>();
        List<IntegralExchangeTypeEntity> data = mUserDefinedAdapter.getData();
        if (data != null && data.size() > 0) {
            for (IntegralExchangeTypeEntity entity : data) {
                if (entity.getStatus() == 1) {
                    ids.add(entity.getId());
                }
            }
        }
        FeeSetCommitEntity entity = new FeeSetCommitEntity();
        // ch is sent as a string, for example "2" for the exchange list.
        entity.setCh(mIntegralType + "");
        entity.setIds(ids);
        // Tag 2 sends the reply to the save branch of loadData, which closes the screen.
        mPresenter.executePostBody(mActivity, UrlConstants.batchSaveIntegralType(), entity, 2);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a saved add/edit result (code 200) triggers a reload; any other result code is
        // ignored.
        if (requestCode == 100) {//添加或编辑
            if (resultCode == 200) {//保存成功
                isAction = true;
                getIntegralExchangeList();
            }
        }
    }

    /**
     * Shared exit path for tv_return, a successful save and the system back button, so the event
     * check runs before every pop().
     */
    private void back() {
        if (from == 1 && isAction) {
            mPresenter.mRxManager.post("refresh_customer_integral_exchange_type", "");//需要回传
        }
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }
}
