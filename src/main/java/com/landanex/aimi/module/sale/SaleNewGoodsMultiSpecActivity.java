/*
 * Shows a three-level tree of goods specifications fetched with one server request and lets the
 * user toggle a check value at each level. The tree lives in the list field, which
 * SetMultSpecExpandAdapter displays. loadData rebuilds that list from the response through
 * generateData and expands every level. The child-click listener flips one item's check value and
 * passes the related ids to the adapter. The request and its responses are matched by the type
 * code 3000, and the confirm button writes the list as JSON to the log.
 */
package com.landanex.aimi.module.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.GoodsAllSpecResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.GoodsOneSpecResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.GoodsThreeSpecResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.GoodsTwoSpecResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.SetMultSpecExpandAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品添加多规格
 */
public class SaleNewGoodsMultiSpecActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {

    /**
     * The adapter is built over this same instance, so loadData refills it in place rather than
     * replacing it.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    private Context mContext;
    private SetMultSpecExpandAdapter mAdapter;

    /**
     * With SINGLE_TOP and CLEAR_TOP, an existing instance of this screen in the task is reused and
     * the activities above it are closed, instead of a second copy being stacked.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SaleNewGoodsMultiSpecActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_new_goods_multi_spec);
        // Binding needs the content view set first, because the lookups search the inflated
        // layout.
        ButterKnife.bind(this);
        this.mContext = this;
    }

    @Override
    public void initData() {
        super.initData();
        getAllSpecLs();
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SetMultSpecExpandAdapter(list);
        // Right swipe is turned off on the adapter before it is attached to rvSpec as a vertical
        // list.
        mAdapter.setRightSwipe(false);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvSpec, mAdapter);
    }

    @Override
    public void initListener() {
        // This reads mAdapter, so initView must already have created the adapter; otherwise
        // setOnItemChildClickListener throws a NullPointerException.
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check_spec_first:
                        //一级勾选
                        OneSpecItem one = (OneSpecItem) adapter.getData().get(position);
                        // All three levels share one toggle rule: "1" becomes "2" and any other
                        // value becomes "1". Items are built with "2", so the first tap sets "1".
                        if (one.check.equals("1")) {
                            one.check = "2";
                        } else {
                            one.check = "1";
                        }
                        // Only the item's own id and its new value are passed; any effect on its
                        // children is left to the adapter.
                        mAdapter.setControl1(one.id, one.check);
                        break;
                    case R.id.iv_check_spec_second:
                        //二级勾选
                        TwoSpecItem two = (TwoSpecItem) adapter.getData().get(position);
                        if (two.check.equals("1")) {
                            two.check = "2";
                        } else {
                            two.check = "1";
                        }
                        // A second-level item passes its parent id (fid), its new value and its
                        // own id.
                        mAdapter.setControl2(two.fid, two.check, two.id);
                        break;
                    case R.id.iv_check_spec_third:
                        //三级勾选
                        ThreeSpecItem three = (ThreeSpecItem) adapter.getData().get(position);
                        if (three.check.equals("1")) {
                            three.check = "2";
                        } else {
                            three.check = "1";
                        }
                        // A third-level item passes its parent id and the top-level id that
                        // generateData stored in fidfid.
                        mAdapter.setControl3(three.fid, three.check, three.fidfid);
                        break;
                }
            }
        });
    }

    private void getAllSpecLs() {
        // 3000 tags this request so loadData and loadNoData can pick out its responses.
        mPresenter.executePostUrl(mContext, UrlConstants.get_all_spec("1", ""), 3000);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 3000) {
                GoodsAllSpecResEntity data = (GoodsAllSpecResEntity) mPresenter.toBean(GoodsAllSpecResEntity.class, entity);
                // When CommonUtils reports the data as empty, the current list and the screen are
                // left unchanged.
                if (CommonUtils.isNotEmptyObj(data.getData())) {
                    list.clear();
                    list.addAll(generateData(data.getData()));
                    mAdapter.setNewData(list);
                    // Every group is expanded, so all spec levels are visible without taps.
                    mAdapter.expandAll();
                }
            }
        }
    }

    /**
     * Builds one OneSpecItem per non-null top entry and attaches TwoSpecItem and ThreeSpecItem
     * children through addSubItem. A null entry at any level is skipped together with its subtree.
     * A non-null son list sets hasSon even when empty, so a top entry with son = [] gets hasSon
     * true and no children. Every item starts with check "2".
     */
    private ArrayList<MultiItemEntity> generateData(List<GoodsOneSpecResEntity> data) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        OneSpecItem one;
        TwoSpecItem two;
        ThreeSpecItem three;
        for (int i = 0; i < data.size(); i++) {
            GoodsOneSpecResEntity oneEntity = data.get(i);
            if (oneEntity == null) {
                continue;
            }
            one = new OneSpecItem(oneEntity.getTitle(), "2", oneEntity.getId(), oneEntity.getFid());
            if (oneEntity.getSon() != null) {
                one.setHasSon(true);
                for (int j = 0; j < oneEntity.getSon().size(); j++) {
                    GoodsTwoSpecResEntity twoEntity = oneEntity.getSon().get(j);
                    if (twoEntity == null) {
                        continue;
                    }
                    two = new TwoSpecItem(twoEntity.getTitle(), "2", twoEntity.getId(), twoEntity.getFid());
                    if (twoEntity.getSon() != null) {
                        two.setHasSon(true);
                        for (int k = 0; k < twoEntity.getSon().size(); k++) {
                            GoodsThreeSpecResEntity threeEntity = twoEntity.getSon().get(k);
                            if (threeEntity == null) {
                                continue;
                            }
                            // The trailing oneEntity.getId() stores the top-level id on each
                            // third-level item; setControl3 later receives it as fidfid.
                            three = new ThreeSpecItem(threeEntity.getTitle(), "2", threeEntity.getId(), threeEntity.getFid(), oneEntity.getId());
                            two.addSubItem(three);
                        }
                    }
                    one.addSubItem(two);
                }
            }
            list.add(one);
        }
        return list;
    }

    @Override
    public void loadNoData(Object o) {
        // Unlike loadData, this method has no instanceof check, so an argument that is not a
        // BaseEntity fails the cast.
        BaseEntity entity = (BaseEntity) o;
        if (entity.getType() == 3000) {
            list.clear();
            mAdapter.setNewData(list);
            // mEmptyView is not declared in this class; it is shown in place of the emptied list.
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sure:
                saveSpec();
                break;
        }
    }

    private void saveSpec() {
        // Serializes the whole current tree, including each item's check value, with Gson and
        // prints it through KLog; nothing is sent or returned.
        KLog.e("save spec= " + new Gson().toJson(list));
    }
}
