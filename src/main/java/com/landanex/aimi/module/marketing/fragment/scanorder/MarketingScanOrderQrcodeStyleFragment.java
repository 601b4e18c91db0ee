/*
 * Shows QR code styles in a two-column grid and returns the one the user taps to the fragment that
 * opened it. The id passed to newInstance is the current selection and goes to the adapter. The
 * style list is fetched once in initData with tag 3000 and copied into the adapter in loadData. A
 * tap sends the chosen id and title back as a fragment result with code 200, then closes the page.
 */
package com.landanex.aimi.module.marketing.fragment.scanorder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.scanorder.QrcodeStyleResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.scanorder.MarketingScanOrderQrcodeStyleAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketingScanOrderQrcodeStyleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    // 当前选择
    private String selectId;
    private MarketingScanOrderQrcodeStyleAdapter adapter;

    /**
     * id is the currently selected style, read back in initData as selectId.
     */
    public static MarketingScanOrderQrcodeStyleFragment newInstance(String id) {
        MarketingScanOrderQrcodeStyleFragment fragment = new MarketingScanOrderQrcodeStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        tvReturn.setText("二维码样式");
        initLeftTopMenuBtn(tvReturn);
        // Read before initAdapter because the adapter is built with it.
        selectId = getArguments().getString("id");
        initAdapter();
        getList();
    }

    private void initAdapter() {
        adapter = new MarketingScanOrderQrcodeStyleAdapter(null, selectId);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        // Items of type 0 and the empty view span both columns, all others take one cell. Every
        // adapter item must be a PtxtLsBean or this cast fails.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the data belong to views the adapter shows besides its items, so
                // they take the whole row.
                if (position >= adapter.getData().size()) {
                    return 2;
                }
                int itemType = ((QrcodeStyleResEntity.PtxtLsBean) adapter.getData().get(position)).getItemType();
                if (itemType == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }

    private void getList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_qrcode_style_list(), 3000);
    }

    @Override
    public void initListener() {
        // Any child click on a row selects that style: the result Bundle carries "id" and "name",
        // and pop closes this page so the caller receives them.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QrcodeStyleResEntity.PtxtLsBean bean = (QrcodeStyleResEntity.PtxtLsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                bundle.putString("name", bean.getTitle());
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            final BaseEntity simpleEntity = (BaseEntity) object;
            if (simpleEntity.getType() == 3000) {
                QrcodeStyleResEntity entity = (QrcodeStyleResEntity) mPresenter.toBean(QrcodeStyleResEntity.class, simpleEntity);
                List<QrcodeStyleResEntity.PtxtLsBean> ptxt_ls = entity.getData().getPtxt_ls();
                if (ptxt_ls != null && ptxt_ls.size() > 0) {
                    // The beans are copied in order into a List<MultiItemEntity> so the list
                    // matches the adapter's data type.
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (QrcodeStyleResEntity.PtxtLsBean bean : ptxt_ls) {
                        list.add(bean);
                    }
                    adapter.setNewData(list);
                } else {
                    // A missing or empty style list shows the empty view instead.
                    loadNoData(simpleEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // Clears any earlier rows before showing mEmptyView.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }
}
