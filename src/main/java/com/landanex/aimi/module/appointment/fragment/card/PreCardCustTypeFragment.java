/*
 * Shows a selectable list of customer types (category labels used to sort customers) for a card
 * and returns the picked set to the calling fragment. Arguments carry the earlier choice, which is
 * re-applied once the type list arrives in loadData. The first row is a local "不限" entry, and
 * picking it clears every other row. Add, edit and delete dialogs post to the server, and each
 * reply reloads the list. Confirming builds a result bundle with the same "id" and "list1" keys
 * that newInstance reads, then pops the fragment.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerCatResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonSelectSlideAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreCardCustTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonSelectSlideAdapter adapter;
    /**
     * Id of the selected "不限" row ("-1") or "" when specific types are chosen. It is compared
     * against "-1" to pre-check row 0.
     */
    private String notLimitId;
    /**
     * Ids of the previously chosen real types, used only to pre-check rows when the list loads.
     */
    private List<String> cusTypeIdList;

    /**
     * The Bundle keys "id" and "list1" match the keys written into the result in onViewClicked, so
     * a caller can pass a returned result straight back in.
     */
    public static PreCardCustTypeFragment newInstance(String notLimitId, List<String> cusTypeIdList) {
        Bundle args = new Bundle();
        PreCardCustTypeFragment fragment = new PreCardCustTypeFragment();
        args.putString("id", notLimitId);
        args.putSerializable("list1", (Serializable) cusTypeIdList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_customer_type2;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // Arguments are read before the request and the adapter are set up, because the adapter
        // takes notLimitId and loadData reads both fields to pre-check rows.
        notLimitId = getArguments().getString("id");
        cusTypeIdList = (List<String>) getArguments().getSerializable("list1");
        getCusTypeLs();
        initAdapter();
    }

    private void getCusTypeLs() {
        // Tag 3000 marks this as the list request, and loadData branches on it.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_customtype_ls(), 3000);
    }

    private void initAdapter() {
        // Starts empty; rows are supplied by setNewData when the 3000 reply arrives.
        adapter = new CommonSelectSlideAdapter(null, notLimitId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    List<CustomerCatResEntity.DataBean> data = adapter.getData();
                    //点击的是 不限
                    if (position == 0) {
                        // Choosing "不限" is exclusive: all other rows are unchecked, then row 0
                        // itself toggles.
                        for (int i = 0; i < data.size(); i++) {
                            if (i != 0) {
                                data.get(i).setCheck(false);
                            }
                        }
                        CustomerCatResEntity.DataBean dataBean = (CustomerCatResEntity.DataBean) adapter.getData().get(position);
                        if (dataBean.isCheck()) {
                            dataBean.setCheck(false);
                        } else {
                            dataBean.setCheck(true);
                        }
                    } else {
                        //点击的不是 不限
                        data.get(0).setCheck(false);
                        CustomerCatResEntity.DataBean dataBean = (CustomerCatResEntity.DataBean) adapter.getData().get(position);
                        if (dataBean.isCheck()) {
                            dataBean.setCheck(false);
                        } else {
                            // Row 0 was unchecked just above, so this counts only real types. With
                            // three already checked, count is 3, which is more than 2, so the tap
                            // is refused; with two checked it becomes the third.
                            int count = 0;
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isCheck()) {
                                    count++;
                                }
                            }

                            if (count > 2) {
                                ToastUtil.error("客户类别最多选择3个");
                                // Returning here also skips the notifyDataSetChanged call below.
                                return;
                            }
                            dataBean.setCheck(true);
                        }
                    }

                    // A whole-list refresh is used because one tap can change several rows, such
                    // as row 0 and the tapped row.
                    PreCardCustTypeFragment.this.adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tv_edit_swipemenu) {
                    List<CustomerCatResEntity.DataBean> data = adapter.getData();
                    // Edit and delete come from the swipe menu and act on the row at the tapped
                    // position.
                    editDialog(data.get(position));
                } else if (view.getId() == R.id.tv_delete_swipemenu) {
                    List<CustomerCatResEntity.DataBean> data = adapter.getData();
                    deleteDialog(data.get(position));
                }
            }
        });
    }

    private void deleteDialog(CustomerCatResEntity.DataBean dataBean) {
        DialogUtils.showDialog2("删除", "确定删除该客户类别吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Tag 2 marks a delete. loadData shows the server message and reloads the list.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_customtype(dataBean.getId()), 2);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void editDialog(CustomerCatResEntity.DataBean dataBean) {
        DialogUtils.showEditHintDialog("编辑", dataBean.getTitle(), R.string.input_customer_type_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String name) {
                // Sends the row's existing id with the new name, under the same tag 1 as adding.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_customtype(dataBean.getId(), name), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                // The server list is wrapped: a local "不限" row is placed first, then every server
                // row follows.
                CustomerCatResEntity customerCatResEntity = (CustomerCatResEntity) mPresenter.toBean(CustomerCatResEntity.class, baseEntity);
                List<CustomerCatResEntity.DataBean> dataLs = new ArrayList<>();
                CustomerCatResEntity.DataBean dataBean = new CustomerCatResEntity.DataBean();
                dataBean.setTitle("不限");
                // "-1" is the id this row reports when it is chosen, and it is also what
                // notLimitId is compared with.
                dataBean.setId("-1");

                if (TextUtils.equals(notLimitId, dataBean.getId())) {
                    dataBean.setCheck(true);
                } else {
                    dataBean.setCheck(false);
                }
                dataLs.add(0, dataBean);

                // Each previously chosen id is matched against every server row. An id no longer
                // on the server simply checks nothing.
                if (cusTypeIdList != null && cusTypeIdList.size() > 0) {
                    for (String id : cusTypeIdList) {
                        for (CustomerCatResEntity.DataBean dataBean1 : customerCatResEntity.getData()) {
                            if (TextUtils.equals(id, dataBean1.getId())) {
                                dataBean1.setCheck(true);
                            }
                        }
                    }
                }

                dataLs.addAll(customerCatResEntity.getData());
                adapter.setNewData(dataLs);
            }
            // Replies to save (1), delete (2) and tag 3 are all handled the same way: the server
            // message is shown and the list is fetched again.
            if (baseEntity.getType() == 1) {
                ToastUtil.error(baseEntity.getMsg());
                getCusTypeLs();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.error(baseEntity.getMsg());
                getCusTypeLs();
            }
            if (baseEntity.getType() == 3) {
                ToastUtil.error(baseEntity.getMsg());
                getCusTypeLs();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // With no data the list is cleared, so confirming afterwards returns early with no result.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }

    @OnClick({R.id.iv_add, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                addDialog();
                break;
            case R.id.tv_sure:
                StringBuffer stringBuffer = new StringBuffer();
                List<String> ls = new ArrayList<>();
                List<CustomerCatResEntity.DataBean> data = adapter.getData();
                // Nothing to confirm without rows, so no result is set and the fragment stays
                // open.
                if (data.isEmpty()) {
                    return;
                }
                // If "不限" is checked, the result is that row alone, with its id "-1" and an empty
                // id list, whatever else might be checked.
                if (data.get(0).isCheck()) {
                    stringBuffer.append(data.get(0).getTitle());
                    stringBuffer.append(",");
                    notLimitId = data.get(0).getId();
                } else {
                    notLimitId = "";
                    // Otherwise the id is "" and each checked real row adds its title and id. For
                    // types A and B this gives "A,B," before subStringDot and the ids [A, B].
                    for (int i = 0; i < data.size(); i++) {
                        if (i != 0) {
                            if (data.get(i).isCheck()) {
                                stringBuffer.append(data.get(i).getTitle());
                                stringBuffer.append(",");
                                ls.add(data.get(i).getId());
                            }
                        }
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString("name", CommonUtils.subStringDot(stringBuffer.toString()));
                bundle.putString("id", notLimitId);
                bundle.putSerializable("list1", (Serializable) ls);
                // The result code 200 goes to the fragment that started this one.
                setFragmentResult(200, bundle);
                pop();
                break;
        }
    }

    private void addDialog() {
        DialogUtils.showEditHintDialog("新增", "", R.string.input_customer_type_name, new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String name) {
                // A new type is saved with id "0", where editing passes the row's real id. Both
                // reply under tag 1.
                mPresenter.executePostUrl(mActivity, UrlConstants.save_customtype("0", name), 1);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }
}
