/*
 * Lets the user pick up to five tags for a goods item and either returns the choice to the caller
 * or saves it to the goods. initView reads the launch extras and calls initAdapter and getTagList.
 * The presenter answers through loadData, which fills the shared entities list and pre-checks the
 * tags passed in. Tapping a row toggles its check flag, and the commit button collects the checked
 * ids and titles. The add button opens a dialog that saves a new tag and then reloads the list.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.AddTagReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品标签
 */
public class SaleGoodsTagActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_commit)
    TextView tvSure;
    /**
     * Goods id passed to both the tag list request and the tag save request; set only when
     * launched through startResult2.
     */
    private String gdid;
    /**
     * 1 选中结果通过ActivityResult返回，否则直接保存到商品
     */
    private int mFrom;
    private String title;
    private Context mContext;
    /**
     * Tag ids that should start checked; may be null when the caller passed no list.
     */
    private List<String> mSelectTagIdList;
    private CommonTxtSelectAdapter mAdapter; //选择标签
    /**
     * The one list the adapter displays; it is cleared and refilled in place, and each item's
     * check flag holds the selection state.
     */
    private List<GoodsTagResEntity.DataBean.TagLsBean> entities = new ArrayList<>();

    /**
     * Launches without a "from" extra, so mFrom stays 0 and the commit saves the tags straight to
     * the goods given by gd_id.
     */
    public static void startResult2(Activity context, List<String> tag_id, String gd_id, int requestCode) {
        Intent starter = new Intent(context, SaleGoodsTagActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused and the
        // activities above it are cleared.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("ids", (Serializable) tag_id);
        starter.putExtra("goodsId", gd_id);
        context.startActivityForResult(starter, requestCode);

    }

    /**
     * Launches without a goods id; with from set to 1, the commit returns the selection through
     * the activity result instead of saving it.
     */
    public static void startResult3(Activity activity, List<String> tag_id, int requestCode, int from) {
        Intent starter = new Intent(activity, SaleGoodsTagActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("from", from);
        starter.putExtra("ids", (Serializable) tag_id);
        activity.startActivityForResult(starter, requestCode);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_tag);

        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        mFrom = getIntent().getIntExtra("from", 0);
        gdid = getIntent().getStringExtra("goodsId");
        mSelectTagIdList = (List<String>) getIntent().getSerializableExtra("ids");
        // When mFrom is 0, the add and commit buttons show only while DataHelp.goodsStatus is 0;
        // otherwise the layout's own visibility is kept.
        if (mFrom == 0) {
            ivAdd.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
            tvSure.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
        }


        initAdapter();
        getTagList();
    }

    private void getTagList() {
        mPresenter.tag_ls_get("1", gdid);
    }

    private void initAdapter() {
        mAdapter = new CommonTxtSelectAdapter<>(entities);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    // Counts the checked items before checking another, so with four checked a
                    // fifth is allowed, and with five checked the tap is refused with a toast;
                    // unchecking is never limited.
                    if (entities.get(position).getCheck() == 0) {
                        int count = 0;
                        for (GoodsTagResEntity.DataBean.TagLsBean e : entities) {
                            if (e.getCheck() == 1) count++;
                        }
                        if (count < 5) {
                            entities.get(position).setCheck(1);
                        } else {
                            ToastUtil.error("最多选择5个标签");
                        }
                    } else {
                        entities.get(position).setCheck(0);
                    }
                }
                // Runs for any child click, even one outside the root view, which redraws the list
                // without changing it.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof GoodsTagResEntity) {
            GoodsTagResEntity tagResEntity = (GoodsTagResEntity) obj;
            // Clears before the empty check so that an empty reply also removes the rows from the
            // previous load.
            entities.clear();
            if (CommonUtils.isEmptyObj(tagResEntity.getData().getTag_ls())) {
                loadNoData(tagResEntity);
            } else {
                entities.addAll(tagResEntity.getData().getTag_ls());
                // Marks every entity whose id equals a passed id; an id with no matching tag is
                // skipped, and a repeated id only sets the same flag again.
                if (mSelectTagIdList != null && mSelectTagIdList.size() > 0) {
                    for (String tag : mSelectTagIdList) {
                        for (GoodsTagResEntity.DataBean.TagLsBean en : entities) {
                            if (tag.equals(en.getId())) {
                                en.setCheck(1);
                            }
                        }
                    }
                }
                mAdapter.setNewData(entities);
            }
        }
        // The code treats type 5 as the reply to the add-tag request, matching the 5 passed to
        // tag_save_get in addTagDialog. Any other BaseEntity is taken as the reply to the goods
        // update.
        if (obj instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) obj;
            if (bean.getType() == 5) {
                //添加标签
                ToastUtil.success(bean.getMsg());
                getTagList();
            } else {
                //通知商品信息刷新
                mPresenter.mRxManager.post("refresh_goods_info", false);
                // Returns the title built at commit together with result code 200.
                Intent intent = new Intent();
                intent.putExtra("title", title);
                setResult(200, intent);
                finish();
            }
        }
    }

    /**
     * Reacts only to an empty tag reply: it shows the empty view over a cleared list.
     */
    @Override
    public void loadNoData(Object obj) {
        if (obj instanceof GoodsTagResEntity) {
            entities.clear();
            mAdapter.setNewData(entities);
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_add:
                addTagDialog();
                break;
            case R.id.tv_commit:
                // Does nothing when no tags are loaded. A loaded list with nothing checked still
                // goes on with an empty id list.
                if (entities.size() > 0) {
                    Gson gson = new Gson();
                    ArrayList<String> list = new ArrayList<String>();
                    StringBuffer sb = new StringBuffer();
                    for (GoodsTagResEntity.DataBean.TagLsBean e : entities) {
                        if (e.getCheck() == 1) {
                            list.add(e.getId());
                            sb.append(e.getTitle());
                            sb.append(",");
                        }
                    }
                    // If tags A and B are checked, sb is "A,B," and list is [idA, idB]. The title
                    // is that string after CommonUtils.subStringDot.
                    title = CommonUtils.subStringDot(sb.toString());
                    // Gson writes the id list as a JSON array, for example ["idA","idB"].
                    String json = gson.toJson(list);
                    json = CommonUtils.setEmptyStr(json);

                    // When mFrom is 1, nothing is saved here: the ids go back as "list1" and the
                    // title as "title", with code 200.
                    if (mFrom == 1) {

                        Intent intent = new Intent();
                        intent.putExtra("title", title);
                        intent.putStringArrayListExtra("list1", list);
                        setResult(200, intent);
                        finish();
                    } else {
                        // Sends only the "tag" field of the goods with the JSON id array. The
                        // reply arrives in loadData as a BaseEntity that is not type 5.
                        GoodsSaveReqEntity goodsSaveReqEntity = new GoodsSaveReqEntity();
                        goodsSaveReqEntity.setGoods_id(gdid);
                        goodsSaveReqEntity.setUp_key("tag");
                        goodsSaveReqEntity.setTags(json);
                        mPresenter.update_goods_post2(goodsSaveReqEntity, 1);
                    }

                }
                break;
        }
    }

    /**
     * 快速添加标签
     */
    private void addTagDialog() {
        AnyLayerHelp.showEditDialog("添加标签", "", new AnyLayerHelp.DialogEditListenter() {
            @Override
            public void OnSureClick(String tag) {
                // Rejects titles longer than 8 characters; a null or empty title is still sent.
                if (tag != null && tag.length() > 8) {
                    ToastUtil.error("标签不能超过8个字");
                    return;
                }
                AddTagReqEntity addTagReqEntity = new AddTagReqEntity();
                addTagReqEntity.setTitle(tag);
                // After the save succeeds, loadData shows the message and reloads the list, and
                // the new tag appears unchecked.
                mPresenter.tag_save_get(addTagReqEntity, 5);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }
}
