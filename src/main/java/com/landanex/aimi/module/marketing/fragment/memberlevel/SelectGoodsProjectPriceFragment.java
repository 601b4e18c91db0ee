/*
 * Lets the user pick one goods price and one project price from a list split into sections, and
 * returns both choices to the caller. initData reads the preselected ids from the "id" and "tag"
 * arguments and requests both price lists. loadData builds a header row plus items for each
 * non-empty list, tags goods items 0 and project items 1, and marks preselected items. Tapping an
 * item updates the matching id by its tag and passes both ids to the adapter. The confirm button
 * checks that each shown section has a choice, looks up the titles, and returns the ids and a
 * combined name with result 200 before closing.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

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
import com.landanex.aimi.business.bean.response.memberlevel.MemberPriceBean;
import com.landanex.aimi.business.bean.response.memberlevel.MemberPriceResEntity;
import com.landanex.aimi.business.bean.response.memberlevel.SelectGoodsProjectPriceSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.memberlevel.SelectGoodsProjectPriceAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品价格和项目价格
 */
public class SelectGoodsProjectPriceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Holds header rows and item rows mixed in one list.
     */
    private SelectGoodsProjectPriceAdapter adapter;
    /**
     * Latest lists from the server; onViewClicked uses them to decide which choices are required
     * and to find titles.
     */
    private List<MemberPriceBean> goodsPriceList,projectPriceList;
    /**
     * Current choices, starting from the arguments and updated on each tap; an empty string means
     * nothing has been chosen.
     */
    private String goodsPriceId,projectPriceId;

    /**
     * Stores the goods price id under "id" and the project price id under "tag", the same keys
     * onViewClicked uses in its result.
     */
    public static SelectGoodsProjectPriceFragment newInstance(String goodsPriceId,String projectPriceId) {
        SelectGoodsProjectPriceFragment fragment = new SelectGoodsProjectPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsPriceId);
        bundle.putString("tag", projectPriceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_member_price;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("请选择价格");
        initLeftTopMenuBtn(tvReturn);
        // The empty default keeps both ids non-null when the caller passed null or no value.
        goodsPriceId = getArguments().getString("id","");
        projectPriceId = getArguments().getString("tag","");
        initAdapter();
        getPriceList();
    }

    private void initAdapter(){
        // The adapter receives the starting ids before any data arrives.
        adapter = new SelectGoodsProjectPriceAdapter(null,goodsPriceId,projectPriceId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getPriceList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_two_price_list(), 3000);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View view,int position){
                SelectGoodsProjectPriceSectionEntity entity = (SelectGoodsProjectPriceSectionEntity) adapter.getData().get(position);
                if (!entity.isHeader){
                    MemberPriceBean priceBean = entity.t;
                    if (priceBean.getTag()==0){
                        goodsPriceId = priceBean.getPsort();
                    }else if (priceBean.getTag()==1){
                        projectPriceId = priceBean.getPsort();
                    }
                    SelectGoodsProjectPriceFragment.this.adapter.setPriceId(goodsPriceId,projectPriceId);
                }
            }
        });
    }

    /**
     * Sections always appear in the same order, goods then project. A list that is null or empty
     * adds no header, so the screen can show only one section.
     */
    @Override
    public void loadData(final Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 3000) {
                MemberPriceResEntity response = (MemberPriceResEntity) mPresenter.toBean(MemberPriceResEntity.class, entity);
                List<SelectGoodsProjectPriceSectionEntity> list = new ArrayList<>();
                goodsPriceList = response.getData().getPrice_ls();
                if (CommonUtils.isNotEmptyObj(goodsPriceList)&&goodsPriceList.size()>0){
                    list.add(new SelectGoodsProjectPriceSectionEntity(true, "商品价格" ));
                    for (MemberPriceBean bean : goodsPriceList) {
                        // The tag tells the click handler which choice this item belongs to.
                        bean.setTag(0);
                        // Preselection compares the item's id with the current goods choice and
                        // sets is_ck to 1 on a match; is_ck is not cleared on other items.
                        if (CommonUtils.isNotEmptyStr(goodsPriceId) && TextUtils.equals(bean.getId(),goodsPriceId)){
                            bean.setIs_ck("1");
                        }
                        list.add(new SelectGoodsProjectPriceSectionEntity(bean));
                    }
                }
                projectPriceList = response.getData().getYy_price_ls();
                if (CommonUtils.isNotEmptyObj(projectPriceList)&&projectPriceList.size()>0){
                    list.add(new SelectGoodsProjectPriceSectionEntity(true, "项目价格" ));
                    for (MemberPriceBean bean : projectPriceList) {
                        bean.setTag(1);
                        if (CommonUtils.isNotEmptyStr(projectPriceId) && TextUtils.equals(bean.getId(),projectPriceId)){
                            bean.setIs_ck("1");
                        }
                        list.add(new SelectGoodsProjectPriceSectionEntity(bean));
                    }
                }
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // With no data the list is cleared and the empty view is shown.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // A section is required only if its list came back non-empty; e.g. when only project
        // prices are loaded, an empty goods id passes and the goods part of the name stays empty.
        String goodsPriceName = "";
        String projectPriceName = "";
        if (CommonUtils.isNotEmptyObj(goodsPriceList)&&goodsPriceList.size()>0){
            if (CommonUtils.isEmpty(goodsPriceId)){
                ToastUtil.error("请选择商品价格");
                return;
            }
            // The title is found by psort, the same value the click handler stores; if no item
            // matches, the name part stays empty, and if several match, the last one wins.
            for (MemberPriceBean bean : goodsPriceList) {
                if (TextUtils.equals(bean.getPsort(),goodsPriceId)){
                    goodsPriceName = bean.getTitle();
                }
            }
        }
        if (CommonUtils.isNotEmptyObj(projectPriceList)&&projectPriceList.size()>0){
            if (CommonUtils.isEmpty(projectPriceId)){
                ToastUtil.error("请选择项目价格");
                return;
            }
            for (MemberPriceBean bean : projectPriceList) {
                if (TextUtils.equals(bean.getPsort(),projectPriceId)){
                    projectPriceName = bean.getTitle();
                }
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("id",goodsPriceId);
        bundle.putString("tag",projectPriceId);
        // The name joins both titles with one space, e.g. titles A and B give "A B".
        bundle.putString("name",goodsPriceName+" "+projectPriceName);
        // The result is set before pop so the caller receives it when this screen closes.
        setFragmentResult(200,bundle);
        pop();
    }

}
