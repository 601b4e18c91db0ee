/*
 * Shows a list of prices to choose from and hands the chosen one back to the screen that opened
 * it. The "from" argument sets both the title and which endpoint the prices come from, and "tag"
 * is passed to that endpoint. The response strings are turned into selectable entries, and a tap
 * returns the id and name as result code 200, then closes the screen.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsPriceListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择价格
 */
public class SecondKillPriceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonTxtSelectAdapter adapter;
    /**
     * Starts as the "id" argument so the adapter can mark the current choice, and is replaced when
     * the user taps an entry.
     */
    private String priceId;
    private String goodsLevelId;
    /**
     * Left at 0 when the fragment comes from newInstance, because Bundle.getInt returns 0 for a
     * key that is absent.
     */
    private int from;

    public static SecondKillPriceFragment newInstance(String id, String tag) {
        SecondKillPriceFragment fragment = new SecondKillPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance, plus the "from" value that picks the title and the price endpoint.
     */
    public static SecondKillPriceFragment newInstance2(String id, String tag, int from) {
        SecondKillPriceFragment fragment = new SecondKillPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("tag", tag);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        from = getArguments().getInt("from");
        // Only from 2 changes the title; 0 and 1 both use the default title.
        if (from == 2) {
            tvReturn.setText("蜜盒金额");
        } else {
            tvReturn.setText("选择抢购价");
        }
        priceId = getArguments().getString("id");
        goodsLevelId = getArguments().getString("tag");
        getList();
        initAdapter();
    }


    private void getList() {
        // from 1 and 2 load box prices, and any other value, including the 0 from newInstance,
        // loads flash-sale goods prices; both requests carry tag 3000, which loadData checks.
        if (from == 1 || from == 2) {
            //获取蜜盒的价格
            mPresenter.executePostUrl(mActivity, UrlConstants.get_box_price_list(goodsLevelId), 3000);
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.save_second_kill_goods_price_list(goodsLevelId), 3000);
        }
    }

    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter(null, priceId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // Only child views registered as clickable inside CommonTxtSelectAdapter trigger this, not
        // a tap anywhere on the row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
                priceId = item.getId();
                SecondKillPriceFragment.this.adapter.setSelectId(priceId);
                Bundle bundle = new Bundle();
                bundle.putString("id", priceId);
                bundle.putString("name", item.getName());
                // The caller receives code 200 with "id" and "name"; since both are built from the
                // same string in loadData, the two values are equal.
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }

    /**
     * Filled from the price strings of the last 3000 response and given to the adapter as its
     * data.
     */
    private List<ScreenEntity> priceList = new ArrayList<>();

    @Override
    public void loadData(Object resEntity) {
        if (resEntity instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) resEntity;
            if (result.getType() == 3000) {
                SecondKillGoodsPriceListResEntity entity = (SecondKillGoodsPriceListResEntity) mPresenter.toBean(SecondKillGoodsPriceListResEntity.class, result);

                // If the response has no prices, priceList keeps its previous entries and is still
                // set as the adapter's data.
                if (entity.getData().getPrice_ms() != null && entity.getData().getPrice_ms().size() > 0) {
                    priceList.clear();
                    for (String str : entity.getData().getPrice_ms()) {
                        // The server sends bare strings, so each one serves as both the entry's id
                        // and its shown name.
                        ScreenEntity scb = new ScreenEntity();
                        scb.setId(str);
                        scb.setName(str);
                        priceList.add(scb);
                    }
                }
                adapter.setNewData(priceList);
            }
        }
    }

    @Override
    public void loadNoData(Object resEntity) {
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }
}
