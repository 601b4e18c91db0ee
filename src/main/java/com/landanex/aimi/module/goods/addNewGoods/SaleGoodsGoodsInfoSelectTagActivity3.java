/*
 * Runs a tag picker screen. initData reads the intent extras, turns the JSON "list" extra into the
 * ids to preselect, and asks the presenter for the tag list. loadData then swaps that list into
 * the adapter with matching rows checked. Row taps toggle checks, with at most five checked at
 * once. The commit button returns the checked ids as JSON and their titles joined by commas, with
 * result code 200. A BaseEntity reply of type 1 posts a refresh event and returns the title with
 * result code 602.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectTagAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 选择标签
 */
public class SaleGoodsGoodsInfoSelectTagActivity3 extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements
        SaleContract.View {

    /**
     * Kept so RecyclerViewHelper can set up the list in initView.
     */
    private Context mContext;

    @BindView(R.id.rv)
    RecyclerView mRv;

    private SaleGoodsInfoSelectTagAdapter mAdapter;
    /**
     * The same list object is handed to the adapter. loadData replaces it and passes the new one
     * to setNewData, so the click handler and the adapter keep working on the same rows.
     */
    private List<GoodsTagResEntity.DataBean.TagLsBean> entities = new ArrayList<>();

    private String act;
    private Gson gson;

    private String goodsId;
    private String idStr;
    /**
     * Holds the ids to preselect until the list arrives. Commit clears and refills it from the
     * checked rows.
     */
    private List<String> id_list = new ArrayList<>();
    private String title;

    /**
     * Initialised to an empty string, but initData overwrites it with the "edit" extra, which is
     * null when absent.
     */
    private String requestTag = "";
    private int is_draft_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_tag);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new SaleGoodsInfoSelectTagAdapter<>(
                R.layout.item_sale_goods_info_select_tag, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Checking counts the rows already checked first. With 4 checked,
                        // selectNum is 4 < 5, so this row becomes the fifth. A further tap on an
                        // unchecked row finds 5, shows the error toast and changes nothing.
                        // Unchecking is never limited.
                        if (entities.get(position).getCheck() == 0) {
                            int selectNum = 0;
                            for (GoodsTagResEntity.DataBean.TagLsBean bean : entities) {
                                if (bean.getCheck() == 1) {
                                    selectNum++;
                                }

                            }
                            if (selectNum < 5) {
                                entities.get(position).setCheck(1);
                            } else {
                                ToastUtil.error("最多选择5个标签");
                            }

                        } else {
                            entities.get(position).setCheck(0);
                        }
                        break;
                }
                // Redraws the whole list after any child click, so the checkbox state always
                // matches the entities.
                mAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        act = getIntent().getStringExtra("act");
        // Defaults to -1 when the caller did not pass the flag.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);//是否草稿箱进来的编辑

        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");
        idStr = getIntent().getStringExtra("list");
        // Parses only a non-empty string. Otherwise id_list stays the empty list it was created
        // with.
        if (CommonUtils.isNotEmptyStr(idStr)) {
            id_list = gson.fromJson(idStr, new TypeToken<List<String>>() {
            }.getType());
        }
        // Must come after id_list is filled, because loadData reads id_list to preselect rows.
        mPresenter.tag_ls_get();
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsTagResEntity) {
            GoodsTagResEntity resEntity = (GoodsTagResEntity) data;
            if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                entities = resEntity.getData().getTag_ls();
                // Each incoming id is compared with every row. Ids with no matching row are
                // skipped, and a repeated id just sets the same check twice.
                if (id_list != null && id_list.size() > 0) {
                    for (String id : id_list) {
                        for (int i = 0; entities.size() > i; i++) {
                            if (id.equals(entities.get(i).getId())) {
                                entities.get(i).setCheck(1);
                            }
                        }
                    }
                }
                mAdapter.setNewData(entities);
            }
        } else if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Type 0 shows a success toast and reloads the tags. Type 1 returns result 602 with
            // whatever title the last commit built.
            if (baseEntity.getType() == 0) {
                ToastUtil.success("保存成功");
                mPresenter.tag_ls_get();
            } else if (baseEntity.getType() == 1) {
                //刷新列表
                mPresenter.mRxManager.post("refresh_goods_add", "");

                Intent intent = new Intent();
                intent.putExtra("title", title);
                setResult(602, intent);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }


    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Rebuilds both outputs from scratch in list order. If rows A and C are checked,
                // id_list becomes [idA, idC] and title becomes "A,C,".
                if (entities != null && entities.size() > 0) {
                    id_list.clear();
                    title = "";
                    for (int i = 0; i < entities.size(); i++) {
                        int is_check = entities.get(i).getCheck();
                        String id = entities.get(i).getId();
                        String title_one = entities.get(i).getTitle();
                        if (is_check == 1) {
                            id_list.add(id);
                            title = title + title_one + ",";
                        }
                    }
                }
                // Drops the trailing comma, so "A,C," becomes "A,C". The check skips an empty
                // title, which substring would otherwise fail on.
                if (CommonUtils.isNotEmptyStr(title)) {
                    title = title.substring(0, title.length() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("title", title);
                // The ids go back as a JSON array, the same format initData reads from "list". The
                // caller can therefore pass them straight back on the next open.
                intent.putExtra("list", new Gson().toJson(id_list));
                setResult(200, intent);
                finish();
                break;
        }
    }
}
