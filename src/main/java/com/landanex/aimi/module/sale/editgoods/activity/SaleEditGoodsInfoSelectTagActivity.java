/*
 * Lets the user pick up to five goods tags from a list the presenter fetches, then saves the
 * chosen tag ids either as a direct goods update or as the "tags" field of a draft. initView reads
 * the intent extras, requests the list and listens for refresh events. loadData takes either the
 * tag list, pre-checking ids passed in the "list" extra, or a save result. The shared entities
 * list backs the adapter and is read by both the click handler and commit, with check 1 meaning
 * selected and 0 meaning not. A save result of type 1 returns the joined tag titles with result
 * code 602.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsInfoSelectTagAdapter;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsTagActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SaleEditGoodsInfoSelectTagActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Backing list for the adapter; it is cleared and refilled in place on every load, so the
     * adapter's reference stays valid.
     */
    private List<GoodsTagResEntity.DataBean.TagLsBean> entities = new ArrayList<>();
    private Context mContext;
    private SaleGoodsInfoSelectTagAdapter mAdapter;
    private String act;
    private int is_draft_edit;
    /**
     * Set from the "edit" extra in initView: "edit" makes commit update the goods and "add_draft"
     * makes it save a draft; any other value makes commit send nothing.
     */
    private String requestTag = "";
    private String goodsId;
    /**
     * Comma-joined titles of the selected tags, rebuilt on each commit and returned to the caller
     * in the result intent.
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
        is_draft_edit = getIntent().getIntExtra("is_draft_edit", -1);
        requestTag = getIntent().getStringExtra("edit");
        goodsId = getIntent().getStringExtra("goodsId");

        mPresenter.tag_ls_get();

        // Re-fetches the list whenever another screen posts refresh_edit_goods_tag; the new beans
        // pass through loadData again, so current clicks are replaced by the selection from the
        // "list" extra.
        mPresenter.mRxManager.on("refresh_edit_goods_tag", new Action1<Object>() {
            @Override
            public void call(Object tag) {
                mPresenter.tag_ls_get();
            }
        });
        //初始化adapter
        mAdapter = new SaleGoodsInfoSelectTagAdapter(R.layout.item_sale_goods_info_select_tag, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Checking is capped at five: with four checked, size is 4 and the tapped
                        // tag is checked; with five checked, only the toast shows. Unchecking is
                        // always allowed.
                        if (entities.get(position).getCheck() == 0) {
                            int size = 0;
                            for (GoodsTagResEntity.DataBean.TagLsBean bean : entities) {
                                if (bean.getCheck() == 1) {
                                    ++size;
                                }
                            }
                            if (size < 5) {
                                entities.get(position).setCheck(1);
                            } else {
                                ToastUtil.error("最多选择5个标签");
                            }
                        } else {
                            entities.get(position).setCheck(0);
                        }
                        break;


                }
                // Runs for any child click, including ids other than root.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object object) {
        // Previously selected tag ids; they are read on every load, so a refetch re-applies the
        // original selection.
        List<String> list = (List<String>) getIntent().getSerializableExtra("list");
        if (object instanceof GoodsTagResEntity) {
            entities.clear();
            GoodsTagResEntity entity = (GoodsTagResEntity) object;
            if (entity != null && entity.getData().getTag_ls() != null) {

                // Marks each fetched tag whose id appears in the list. Duplicate ids just set
                // check to 1 again.
                for (int i = 0; entity.getData().getTag_ls().size() > i; i++) {
                    if (list != null && list.size() > 0) {
                        for (String checkid : list) {
                            if (checkid.equals(entity.getData().getTag_ls().get(i).getId())) {
                                entity.getData().getTag_ls().get(i).setCheck(1);
                            }

                        }
                    }
                }
                entities.addAll(entity.getData().getTag_ls());
                mAdapter.setNewData(entities);
            }


        } else if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // Type 0 toasts and reloads the tags and stays on screen; type 1 broadcasts
            // refresh_goods_add and closes with the result.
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

    @Override
    public void loadNoData(Object tag) {
    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.iv_add_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Reset so titles from an earlier commit are not carried over.
                title = "";
                List<String> name = new ArrayList<>();
                // With no tags loaded, commit sends nothing.
                if (entities != null && entities.size() > 0) {
                    for (int i = 0; i < entities.size(); i++) {
                        int check = entities.get(i).getCheck();
                        String id = entities.get(i).getId();
                        String tagTitle = entities.get(i).getTitle();

                        if (check == 1) {
                            title += tagTitle + ",";
                            name.add(id);
                        }
                    }
                    Gson gson = new Gson();
                    GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
                    entity.setGoods_id(goodsId);
                    // No selection sends an empty tags string. Otherwise tags is a JSON id array,
                    // and the trailing comma is cut from title: titles "A" and "B" build "A,B,"
                    // and the substring gives "A,B".
                    if (name.size() == 0) {
                        title = "";
                        entity.setTags("");
                    } else {
                        title = title.substring(0, title.length() - 1);
                        entity.setTags(gson.toJson(name));
                    }
                    // The draft path serialises the id list itself, so an empty selection goes to
                    // setEmptyStr as "[]" instead of the empty string the edit path uses.
                    if (requestTag.equals("edit")) {
                        mPresenter.update_goods_post(entity, 1);
                    } else if (requestTag.equals("add_draft")) {
                        String str = CommonUtils.setEmptyStr(gson.toJson(name));
                        KLog.e("标签= " + str);
                        mPresenter.save_goods_draft("tags", str, act, is_draft_edit, 1);
                    }
                }
                break;
            case R.id.iv_add_tag:
                // Opens the tag settings screen.
                SettingGoodsTagActivity.start(this);
                break;
        }
    }
}
