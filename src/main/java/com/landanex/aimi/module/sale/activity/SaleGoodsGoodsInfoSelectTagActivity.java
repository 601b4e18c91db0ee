/*
 * Lets the user choose up to five goods tags from a list fetched through the presenter, and saves
 * the chosen tag ids either as a goods update or as a draft field, depending on the "edit" extra.
 * initView reads the intent extras, wires the adapter's tap handler and requests the tag list.
 * loadData then receives either that list, which it pre-checks against the ids in the "list"
 * extra, or a save reply. On commit the checked ids are serialized to JSON and their titles are
 * joined into title. That title is returned with result code 602 once a save reply of type 1
 * arrives.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectTagAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsGoodsInfoSelectTagActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_add_tag)
    ImageView iv_add_tag;
    private Context mContext;
    private SaleGoodsInfoSelectTagAdapter mAdapter;
    /**
     * Backing list shared with the adapter; each bean's check flag (0 or 1) is the selection state
     * that commit reads.
     */
    private List<GoodsTagResEntity.DataBean.TagLsBean> entities = new ArrayList<>();

    /**
     * Holds the "edit" extra: "edit" routes commit to update_goods_post, "add_draft" routes it to
     * save_goods_draft, and any other value sends nothing.
     */
    private String requestTag = "";
    private String goodsId;
    private int is_draft_edit;
    private String act;
    /**
     * Comma-joined titles of the checked tags, built on commit and handed back to the caller in
     * the result intent.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_tag);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        act = getIntent().getStringExtra("act");
        // Defaults to -1 when the extra is absent; it is passed unchanged to save_goods_draft.
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");
        iv_add_tag.setVisibility(View.GONE);
        mAdapter = new SaleGoodsInfoSelectTagAdapter(R.layout.item_sale_goods_info_select_tag, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        //标签点击
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Before checking a tag, the currently checked tags are counted. With 4
                        // checked a fifth is accepted; with 5 checked the tap is refused and a
                        // toast is shown. Unchecking is never limited.
                        if (entities.get(position).getCheck() == 0) {
                            int i = 0;
                            for (GoodsTagResEntity.DataBean.TagLsBean bean : entities) {
                                if (bean.getCheck() == 1) {
                                    i++;
                                }
                            }
                            if (i < 5) {
                                entities.get(position).setCheck(1);
                            } else {
                                ToastUtil.error("最多选择5个标签");
                            }
                        } else {
                            entities.get(position).setCheck(0);
                        }
                        break;
                }
                // Redraws the whole list so every row shows its current check flag.
                mAdapter.notifyDataSetChanged();
            }
        });
        // The tag list arrives asynchronously in loadData.
        mPresenter.tag_ls_get();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadNoData(Object object) {
    }

    @Override
    public void loadData(Object object) {
        // Ids of previously chosen tags, used to pre-check matching fetched tags; null or empty
        // leaves every tag unchecked.
        List<String> list = (List<String>) getIntent().getSerializableExtra("list");
        if (object instanceof GoodsTagResEntity) {
            entities.clear();
            GoodsTagResEntity entity = (GoodsTagResEntity) object;
            if (entity != null && entity.getData() != null) {
                // Each fetched tag is checked if its id equals any id in list; for example, list
                // ["3","7"] checks only the tags with ids 3 and 7.
                for (int i = 0; entity.getData().getTag_ls().size() > i; i++) {
                    if (list != null && list.size() > 0) {
                        for (String s : list) {
                            if (s.equals(entity.getData().getTag_ls().get(i).getId())) {
                                entity.getData().getTag_ls().get(i).setCheck(1);
                            }
                        }
                    }
                }
                // entities was cleared first, so the reload after a type 0 save replaces the rows
                // instead of appending duplicates.
                entities.addAll(entity.getData().getTag_ls());
                mAdapter.setNewData(entities);
            }
        } else if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // A type 0 reply shows success and refetches the tags. A type 1 reply notifies
            // listeners of refresh_goods_add and closes the screen, returning title.
            if (entity.getType() == 0) {
                ToastUtil.success("保存成功");
                mPresenter.tag_ls_get();
            } else if (entity.getType() == 1) {
                mPresenter.mRxManager.post("refresh_goods_add", "");
                Intent intent = new Intent();
                intent.putExtra("title", title);
                setResult(602, intent);
                finish();
            }
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Reset so repeated commits don't keep appending titles from earlier attempts.
                title = "";
                List<String> list = new ArrayList<>();
                // With no tags loaded, commit does nothing.
                if (entities != null && entities.size() > 0) {
                    for (int i = 0; i < entities.size(); i++) {
                        int check = entities.get(i).getCheck();
                        String tagId = entities.get(i).getId();
                        String tagTitle = entities.get(i).getTitle();
                        if (check == 1) {
                            title += tagTitle + ",";
                            list.add(tagId);
                        }
                    }
                    Gson gson = new Gson();
                    GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
                    entity.setGoods_id(goodsId);
                    // With nothing checked, the update request sends tags as an empty string
                    // rather than a JSON array.
                    if (list.size() == 0) {
                        title = "";
                        entity.setTags("");
                    } else {
                        // Drops the trailing comma, so "A,B," becomes "A,B".
                        title = title.substring(0, title.length() - 1);
                        entity.setTags(gson.toJson(list));
                    }
                    if (requestTag.equals("edit")) {
                        mPresenter.update_goods_post(entity, 1);
                    } else if (requestTag.equals("add_draft")) {
                        // The draft path always sends the JSON array, which is "[]" when nothing
                        // is checked.
                        String param = CommonUtils.setEmptyStr(gson.toJson(list));
                        KLog.e("标签= " + param);
                        mPresenter.save_goods_draft("tags", param, act, is_draft_edit, 1);
                    }
                }
                break;
        }
    }
}
