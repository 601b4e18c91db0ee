/*
 * Presents a three-level category picker as three vertical lists, where picking an entry in one
 * level fills the next level with that entry's children and clears every level below it. initData
 * reads the starting id from the arguments, builds the three adapters and posts the request tagged
 * 3000. loadData then fills the top level and clears all highlights. The item listeners record the
 * id and title of the deepest tapped entry in shared fields, and commit returns that id with the
 * joined titles as fragment result 600 before popping. The listeners attach to the adapters
 * created in initAdapter3.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectCat1_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectCat2_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectCat3_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.SelectClassifyAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目分类 选择
 */
public class PreProjectClassifyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * One adapter per level, each built over the list field of the same level; setSelect(-1) is
     * used to drop that level's highlight.
     */
    private SelectClassifyAdapter adapter1,adapter2,adapter3;

    /**
     * Backing lists for levels one to three; levels two and three are refilled from getLs() of the
     * tapped parent entry.
     */
    private List<PreProjectCat1_dataEntity> classify1 = new ArrayList<>();
    private List<PreProjectCat2_dataEntity> classify2 = new ArrayList<>();
    private List<PreProjectCat3_dataEntity> classify3 = new ArrayList<>();


    /**
     * mClassifyId holds the id of the most recently tapped entry at any level and starts as the id
     * passed to newInstance; mClassifyTitle is the joined path built on commit.
     */
    private String mClassifyTitle = "", mClassifyId = "";
    /**
     * Titles of the chosen entry at each level; tapping a higher level nulls the deeper ones, so
     * commit carries only the path down to the tapped level.
     */
    private String mClassifyTitle1,mClassifyTitle2,mClassifyTitle3;
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Stores the incoming category id under "id"; initData reads it back as the starting
     * selection, so commit accepts it even before any tap, with all three titles still null.
     */
    public static PreProjectClassifyFragment newInstance(String classify) {
        Bundle bundle = new Bundle();
        PreProjectClassifyFragment fragment = new PreProjectClassifyFragment();
        bundle.putString("id", classify);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_classify;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        // The argument id stays the selection until the user taps an entry or presses reset.
        mClassifyId = getArguments().getString("id");
        // loadData, loadNoData and the listeners all use the adapters created here.
        initAdapter3();
        reqClassify();
    }

    private void initAdapter3() {
        adapter1 = new SelectClassifyAdapter(R.layout.item_goods_list_select_classify1, classify1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv1, adapter1);

        adapter2 = new SelectClassifyAdapter(R.layout.item_goods_list_select_classify2, classify2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv2, adapter2);

        adapter3 = new SelectClassifyAdapter(R.layout.item_goods_list_select_classify3, classify3);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv3, adapter3);

    }

    private void reqClassify() {
        // The request is tagged 3000, and loadData and loadNoData pick out this response by that
        // type.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_classify_ls_1(), 3000);
    }

    @Override
    public void initListener() {
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A top-level tap discards deeper titles and highlights; for example, after a path
                // of rows 0, 3, 1, tapping row 2 leaves only title1 set.
                mClassifyId = classify1.get(position).getId();
                mClassifyTitle1 =classify1.get(position).getTitle();
                mClassifyTitle2 = null;
                mClassifyTitle3 = null;
                adapter1.setSelect(position);
                adapter2.setSelect(-1);
                adapter3.setSelect(-1);

                // classify2 is refilled from the entry's children; a null or empty child list
                // leaves it empty.
                classify2.clear();
                if (CommonUtils.isNotEmptyObj(classify1.get(position).getLs())) {
                    classify2.addAll(classify1.get(position).getLs());
                }
                adapter2.setNewData(classify1.get(position).getLs());
                // Level three empties because no level-two entry is chosen yet.
                classify3.clear();
                adapter3.setNewData(null);
            }
        });
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow one level down: only level three is reset, and the level-one title is
                // kept.
                mClassifyId = classify2.get(position).getId();
                mClassifyTitle2 =classify2.get(position).getTitle();
                mClassifyTitle3 = null;
                adapter2.setSelect(position);
                adapter3.setSelect(-1);

                classify3.clear();
                if (CommonUtils.isNotEmptyObj(classify2.get(position).getLs())) {
                    classify3.addAll(classify2.get(position).getLs());
                }
                adapter3.setNewData(classify2.get(position).getLs());
            }
        });
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Level-three entries have no child list here, so a tap only updates the selection
                // and its title.
                mClassifyId = classify3.get(position).getId();
                mClassifyTitle3 =classify3.get(position).getTitle();
                adapter3.setSelect(position);
            }
        });
    }

    @Override
    public void loadData(Object o) {
        // Responses that are not BaseEntity are ignored.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            switch (entity.getType()) {
                case 3000:
                    PreProjectList_resEntity resEntity = mPresenter.toBean(PreProjectList_resEntity.class, entity);
                    classify1.clear();
                    classify1.addAll(resEntity.getData().getCatlist2());
                    // An extra entry with id "0" is appended after the fetched ones, so the top
                    // level always has at least one row after a successful load.
                    PreProjectCat1_dataEntity dataEntity = new PreProjectCat1_dataEntity();
                    dataEntity.setId("0");
                    dataEntity.setTitle("未分类");
                    classify1.add(dataEntity);
                    adapter1.setNewData(classify1);

                    // A fresh load drops the lower levels and every highlight, which lets reset
                    // return to an unselected tree by simply calling reqClassify.
                    classify2.clear();
                    classify3.clear();
                    adapter2.setNewData(null);
                    adapter3.setNewData(null);

                    adapter1.setSelect(-1);
                adapter2.setSelect(-1);
                adapter3.setSelect(-1);

                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // On an empty response to request 3000 all three levels are emptied.
        BaseEntity entity = (BaseEntity) o;
        switch (entity.getType()) {
            case 3000:
                classify1.clear();
                classify2.clear();
                classify3.clear();
                adapter1.setNewData(null);
                adapter2.setNewData(null);
                adapter3.setNewData(null);

                break;
        }
    }



    @OnClick({R.id.tv_commit, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Commit needs a selection; after reset the id is empty until an entry is tapped.
                if (CommonUtils.isEmpty(mClassifyId)) {
                    ToastUtil.error("请选择分类");
                    return;
                }

                // Titles are always added in level order, null or empty for levels below the
                // tapped one, and shuzuToStr2 joins them into the returned title.
                mTitleList.clear();
                mTitleList.add(mClassifyTitle1);
                mTitleList.add(mClassifyTitle2);
                mTitleList.add(mClassifyTitle3);

                mClassifyTitle = CommonUtils.shuzuToStr2(mTitleList);
                Bundle bundle = new Bundle();
                bundle.putString("id", mClassifyId);
                bundle.putString("title", mClassifyTitle);
                // Result code 600 carries "id" and "title" back to the fragment that opened this
                // picker.
                setFragmentResult(600, bundle);
                pop();
                break;
            case R.id.tv_reset:
                // Reset empties levels two and three and clears every selection field; reqClassify
                // then reloads the top level, and loadData clears the highlights.
                if (adapter1 != null && classify1 != null) {
                    adapter1.setNewData(classify1);
                }
                if (adapter2 != null && classify2 != null) {
                    classify2.clear();
                    adapter2.setNewData(classify2);
                }
                if (adapter3 != null && classify3 != null) {
                    classify3.clear();
                    adapter3.setNewData(classify3);
                }

                mClassifyId = "";
                mClassifyTitle = "";
                mClassifyTitle1 = "";
                mClassifyTitle2="";
                mClassifyTitle3="";
                mTitleList.clear();
                reqClassify();
                break;
        }
    }
}
