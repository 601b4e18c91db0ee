/*
 * Lets the user pick which visible stores are selected, or pick a single "不上架" (not listed) option
 * instead, and returns the choice to the opener. initData reads the previous selection from the
 * arguments, requests the store list tagged 3000 and creates the adapter. loadData puts a
 * synthetic not-listed row in front of the stores and pre-checks the earlier choices. The
 * item-click listener keeps row 0 exclusive with the store rows. The tv_sure handler packs the
 * checked rows into a bundle, returns it with result code 200 and pops.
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
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreCardShelfFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Holds "-1" when the not-listed row was chosen before. On confirm it is reset to "-1" or "".
     */
    private String offShelfId;////不上架id
    /**
     * IDs of stores checked before; null or empty means no store starts checked.
     */
    private List<String> onShelfIdList;////上架的
    private CommonTxtSelectAdapter adapter;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List such as
     * ArrayList, or the cast throws.
     */
    public static PreCardShelfFragment newInstance(String id, List<String> list) {
        Bundle args = new Bundle();
        PreCardShelfFragment fragment = new PreCardShelfFragment();
        args.putString("id", id);////不上架id
        args.putSerializable("list1", (Serializable) list);////上架的
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_shelf_set;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        offShelfId = getArguments().getString("id");////不上架id
        onShelfIdList = (List<String>) getArguments().getSerializable("list1");////上架的
        // The request is only sent here. The adapter is created on the next line and is first
        // filled when the tag-3000 response reaches loadData.
        getYunshopList();
        initAdapter();
    }

    private void getYunshopList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_visible_yunshop_list(), 3000);
    }

    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // Dereferences adapter, so it relies on initData having already created it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    //第一项“不上架”与其余各项互斥
                    List<CloudStoreListResEntity.DataBean> otherAdapters = adapter.getData();
                    // Row 0 is the not-listed option. Tapping it unchecks every store row and then
                    // toggles itself, so it ends up checked alone or nothing is checked.
                    if (position == 0) {
                        for (int i = 0; i < otherAdapters.size(); i++) {
                            if (i != 0) {
                                otherAdapters.get(i).setCheck(0);
                            }
                        }
                        CloudStoreListResEntity.DataBean bean = (CloudStoreListResEntity.DataBean) adapter.getData().get(position);
                        if (bean.getCheck() == 0) {
                            bean.setCheck(1);
                        } else {
                            bean.setCheck(0);
                        }

                    } else {
                        // Tapping a store row unchecks row 0 and then toggles that store. For
                        // example, with rows [not listed, A, B] and row 0 checked, tapping B
                        // leaves only B checked.
                        otherAdapters.get(0).setCheck(0);
                        CloudStoreListResEntity.DataBean bean = (CloudStoreListResEntity.DataBean) adapter.getData().get(position);
                        if (bean.getCheck() == 0) {
                            bean.setCheck(1);

                        } else {
                            bean.setCheck(0);
                        }

                    }
                    // Uses a full refresh because any row's check state may have changed.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 3000) {

                CloudStoreListResEntity bean = ((CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, entity));
                List<CloudStoreListResEntity.DataBean> list = new ArrayList<>();
                // The synthetic first row has ID "-1". It starts checked only when the ID passed
                // in is "-1", the same value the confirm handler returns for it.
                CloudStoreListResEntity.DataBean bean2 = new CloudStoreListResEntity.DataBean();
                bean2.setName("不上架");
                bean2.setId("-1");
                if (TextUtils.equals(offShelfId, bean2.getId())) {
                    bean2.setCheck(1);
                } else {
                    bean2.setCheck(0);
                }
                list.add(0, bean2);
                // Each passed-in ID is compared with every store ID, so a store is pre-checked if
                // any passed ID matches. IDs with no matching store are ignored.
                if (onShelfIdList != null && onShelfIdList.size() > 0) {
                    for (String id : onShelfIdList) {
                        for (int k = 0; k < bean.getData().size(); k++) {
                            if (TextUtils.equals(id, bean.getData().get(k).getId())) {
                                bean.getData().get(k).setCheck(1);
                            }
                        }
                    }
                }

                list.addAll(bean.getData());
                // Row 0 is always present after this, which the click listener relies on when it
                // reads index 0.
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sure) {//确定
            StringBuffer stringBuffer = new StringBuffer();
            List<String> list = new ArrayList();
            List<CloudStoreListResEntity.DataBean> otherAdapters = adapter.getData();
            // The store list has not loaded yet, so confirming does nothing.
            if (otherAdapters.isEmpty()) {
                return;
            }
            // When row 0 is checked the store rows are ignored: the name is the not-listed label,
            // the ID is "-1" and the list stays empty.
            if (otherAdapters.get(0).getCheck() == 1) {
                stringBuffer.append(otherAdapters.get(0).getName()).append(",");
                offShelfId = otherAdapters.get(0).getId();
            } else {
                // Otherwise the returned ID is empty and each checked store adds its name and ID.
                // For example, A and B checked gives "A,B," before subStringDot, and the list [A's
                // ID, B's ID].
                offShelfId = "";
                for (int i = 0; i < otherAdapters.size(); i++) {
                    if (i != 0 && otherAdapters.get(i).getCheck() == 1) {
                        stringBuffer.append(otherAdapters.get(i).getName()).append(",");
                        list.add(otherAdapters.get(i).getId());
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("name", CommonUtils.subStringDot(stringBuffer.toString()));//选中项名称
            bundle.putString("id", offShelfId);//不上架店id
            bundle.putSerializable("list1", (Serializable) list);//上架
            // Result code 200 carries name, id and list1 back to the opener. id and list1 use the
            // same keys that newInstance takes.
            setFragmentResult(200, bundle);
            pop();

        }
    }
}
