/*
 * Lets the user pick a goods category from a three-level tree, with one list for each level.
 * initData reads the launch extras and seeds a pending selection (the mTemp fields). It then
 * builds the three adapters and requests the tree, which must happen in that order because
 * loadData writes into those adapters. Clicks change only the pending selection, and commit copies
 * it into the mClassify fields. What commit does next depends on the launch mode: it either
 * returns the choice to the caller or sends a category update for the goods id, and a later
 * BaseEntity reply of type 1 closes the screen.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyShowData;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.adapter.ClassifyAdapter;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsClassifySettingActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsClassifyActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private Context mContext;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Committed selection, written only by the commit and reset handlers from the matching pending
     * fields.
     */
    String mClassifyName1 = "";
    String mClassifyName2 = "";
    String mClassifyName3 = "";
    String mClassifyId1 = "";
    String mClassifyId2 = "";
    String mClassifyId3 = "";
    String mClassifyFilterId = "";
    /**
     * Pending selection, seeded from the launch data and changed by item clicks. mTempFilterId
     * always holds the id of the deepest level clicked last.
     */
    String mTempId1 = "";
    String mTempName1 = "";
    String mTempId2 = "";
    String mTempName2 = "";
    String mTempId3 = "";
    String mTempName3 = "";
    String mTempFilterId = "";
    ClassifyAdapter adapter1, adapter2, adapter3;
    /**
     * Top-level list from the latest load plus the appended fixed entry. The reset handler reuses
     * it without asking the server again.
     */
    List<OneClassifyResEntity> tempList1 = new ArrayList<>();
    private ClassifyShowData showData;
    String gdid;
    /**
     * Reads 0 when the launching intent carries no "from" extra, which is the case for
     * startResult2.
     */
    int mFrom;

    /**
     * Puts no "from" extra, so mFrom is 0 and commit saves the category against the goods id gdid
     * on the server.
     */
    public static void startResult2(Activity from, ClassifyShowData item, String gdid, int requestCode) {
        Intent intent = new Intent(from, SaleGoodsClassifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", item);
        intent.putExtra("id", gdid);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts no "id" extra, so gdid is null here; a fromType of 1 makes commit hand the choice back
     * through setResult instead of saving it.
     */
    public static void startResult3(Activity from, ClassifyShowData item, int requestCode, int fromType) {
        Intent intent = new Intent(from, SaleGoodsClassifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", fromType);
        intent.putExtra("data", item);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_classify);
        ButterKnife.bind(this);
        mContext = this;
    }


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        showData = (ClassifyShowData) intent.getSerializableExtra("data");
        gdid = intent.getStringExtra("id");
        mFrom = intent.getIntExtra("from", 0);
        // Only in mode 0 do the add button and bottom bar follow DataHelp.goodsStatus, and they
        // are shown only when it equals 0; other modes keep the layout's own visibility.
        if (mFrom == 0) {
            ivAdd.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
            llBottom.setVisibility(DataHelp.goodsStatus == 0 ? View.VISIBLE : View.GONE);
        }
        initClassifyPage();
        getClassifyList();
    }

    private void getClassifyList() {
        // The reply arrives in loadData, or in loadNoData when it is empty; the "1" is passed
        // through unchanged.
        mPresenter.getCat_ls("1",   gdid);
    }

    @Override
    public void loadData(Object object) {
        // Rebuilds all three columns from the tree and restores the pending path. For example,
        // with mTempId1 "5" and mTempId2 "12", column 1 marks 5, column 2 shows the children of 5
        // and marks 12, and column 3 shows the children of 12.
        if (object instanceof GoodsCategoryEntity) {
            GoodsCategoryEntity returnData = (GoodsCategoryEntity) object;
            ClassifyResEntity resEntity = (ClassifyResEntity) mPresenter.toBean(ClassifyResEntity.class, returnData);
            tempList1.clear();
            if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                tempList1.addAll(resEntity.getData());
            }
            // Appended after the server data on every load, so column 1 always has at least this
            // entry with id and fid "0", even when the data is empty.
            OneClassifyResEntity fj = new OneClassifyResEntity();
            fj.setId("0");
            fj.setFid("0");
            fj.setTitle("未分类");
            tempList1.add(fj);
            adapter1.setNewData(tempList1);
            // Lower columns are cleared first, so if a saved id is no longer in the tree they stay
            // empty instead of showing stale children.
            adapter2.setNewData(null);
            adapter3.setNewData(null);
            if (CommonUtils.isNotEmptyStr(mTempId1)) {
                adapter1.setSelectId(mTempId1);
                for (OneClassifyResEntity entity : tempList1) {
                    if (entity.getId().equals(mTempId1)) {
                        List<TwoClassifyResEntity> sonList = entity.getSon();
                        adapter2.setNewData(sonList);
                        if (CommonUtils.isNotEmptyObj(sonList) && CommonUtils.isNotEmptyStr(mTempId2)) {
                            adapter2.setSelectId(mTempId2);
                            for (TwoClassifyResEntity s2 : sonList) {
                                if (s2.getId().equals(mTempId2)) {
                                    List<ThreeClassifyResEntity> sonList3 = s2.getSon();
                                    adapter3.setNewData(sonList3);
                                    if (CommonUtils.isNotEmptyObj(sonList3) && CommonUtils.isNotEmptyStr(mTempId3)) {
                                        adapter3.setSelectId(mTempId3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A BaseEntity of type 1 posts "refresh_goods_info" with false through the presenter's
        // RxManager and closes the screen without calling setResult.
        if (object instanceof BaseEntity) {
            if (((BaseEntity) object).getType() == 1) {
                mPresenter.mRxManager.post("refresh_goods_info", false);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // Clears the visible columns but leaves tempList1 untouched, so a later reset still shows
        // the previous top-level list.
        if (object instanceof GoodsCategoryEntity){
            adapter1.setNewData(null);
            adapter2.setNewData(null);
            adapter3.setNewData(null);
        }
    }

    @OnClick({R.id.returnTv, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_add:
                // Request code 100 is matched in onActivityResult to reload the tree.
                SettingGoodsClassifySettingActivity.startResult(this, 1, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any resultCode. The pending ids are kept, so loadData re-marks the same path
        // in the fresh tree.
        if (requestCode == 100) {
            getClassifyList();
        }
    }

    private void initClassifyPage() {
        KLog.e("showData= " + new Gson().toJson(showData));
        // When no launch data was passed, every pending field stays empty and no row starts
        // marked.
        if (CommonUtils.isNotEmptyObj(showData)) {
            mTempId1 = CommonUtils.setEmptyStr(showData.getId1());
            mTempId2 = CommonUtils.setEmptyStr(showData.getId2());
            mTempId3 = CommonUtils.setEmptyStr(showData.getId3());
            mTempName1 = CommonUtils.setEmptyStr(showData.getName1());
            mTempName2 = CommonUtils.setEmptyStr(showData.getName2());
            mTempName3 = CommonUtils.setEmptyStr(showData.getName3());
            mTempFilterId = CommonUtils.setEmptyStr(showData.getFilterId());
        }
        // Each adapter starts with no data and its level's preselected id; the rows appear once
        // loadData supplies the tree.
        adapter1 = new ClassifyAdapter<OneClassifyResEntity>(null,mTempId1);
        RecyclerViewHelper.initRecyclerViewV(mContext,rv1, adapter1);
        adapter2 = new ClassifyAdapter<TwoClassifyResEntity>(null,mTempId2);
        RecyclerViewHelper.initRecyclerViewV(mContext,rv2,adapter2);
        adapter3 = new ClassifyAdapter<ThreeClassifyResEntity>(null,mTempId3);
        RecyclerViewHelper.initRecyclerViewV(mContext , rv3 , adapter3);
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a top-level item makes it the filter id and clears both deeper picks.
                // Column 2 then shows its children with nothing marked, and column 3 is emptied.
                OneClassifyResEntity one = (OneClassifyResEntity) adapter.getData().get(position);
                mTempName1 = one.getTitle();
                mTempId1 = one.getId();
                mTempFilterId = mTempId1;
                mTempName2 = "";
                mTempId2 = "";
                mTempName3 = "";
                mTempId3 = "";
                adapter1.setSelectId(mTempId1);
                adapter2.setNewData(one.getSon());
                adapter2.setSelectId(mTempId2);
                adapter3.setNewData(null);
            }
        });
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the level-1 choice, makes this item the filter id, clears the level-3 pick
                // and shows this item's children in column 3.
                TwoClassifyResEntity two = (TwoClassifyResEntity) adapter.getData().get(position);
                mTempName2 = two.getTitle();
                mTempId2 = two.getId();
                mTempFilterId = mTempId2;
                mTempName3 = "";
                mTempId3 = "";

                adapter2.setSelectId(mTempId2);
                adapter3.setNewData(two.getSon());
                adapter3.setSelectId(mTempId3);
            }
        });
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The deepest level only updates the pending choice and its mark; nothing is
                // committed until the commit button is pressed.
                ThreeClassifyResEntity three = (ThreeClassifyResEntity) adapter.getData().get(position);
                mTempName3 = three.getTitle();
                mTempId3 = three.getId();
                mTempFilterId = mTempId3;
                adapter3.setSelectId(mTempId3);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the pending and the committed selection and shows the cached
                // top-level list again. No result is sent and the screen stays open, so the user
                // can still pick and commit.
                mTempId1 = "";
                mTempId2 = "";
                mTempId3 = "";
                mTempName1 = "";
                mTempName2 = "";
                mTempName3 = "";
                mTempFilterId = "";
                mClassifyId1 = mTempId1;
                mClassifyId2 = mTempId2;
                mClassifyId3 = mTempId3;
                mClassifyName1 = mTempName1;
                mClassifyName2 = mTempName2;
                mClassifyName3 = mTempName3;
                mClassifyFilterId = mTempFilterId;
                // 所有分类
                adapter1.setNewData(tempList1);
                adapter1.setSelectId(mTempId1);
                adapter2.setNewData(null);
                adapter3.setNewData(null);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commit freezes the pending choice; with nothing picked, every field and the
                // filter id are "".
                mClassifyId1 = mTempId1;
                mClassifyId2 = mTempId2;
                mClassifyId3 = mTempId3;
                mClassifyName1 = mTempName1;
                mClassifyName2 = mTempName2;
                mClassifyName3 = mTempName3;
                mClassifyFilterId = mTempFilterId;
                if (mFrom == 1) {
                    // Packs the whole path so the caller can pass it back as "data" to reopen this
                    // screen with the same rows marked.
                    ClassifyShowData data = new ClassifyShowData();
                    data.setId1(mClassifyId1);
                    data.setId2(mClassifyId2);
                    data.setId3(mClassifyId3);
                    data.setName1(mClassifyName1);
                    data.setName2(mClassifyName2);
                    data.setName3(mClassifyName3);
                    data.setFilterId(mClassifyFilterId);
                    //设置最终筛选文字名称
                    StringBuffer tempTitle = new StringBuffer();
                    if (CommonUtils.isNotEmptyStr(mClassifyName1)) {
                        tempTitle.append(mClassifyName1);
                        tempTitle.append(",");
                    }
                    if (CommonUtils.isNotEmptyStr(mClassifyName2)) {
                        tempTitle.append(mClassifyName2);
                        tempTitle.append(",");
                    }
                    if (CommonUtils.isNotEmptyStr(mClassifyName3)) {
                        tempTitle.append(mClassifyName3);
                        tempTitle.append(",");
                    }
                    Intent intent = new Intent();
                    intent.putExtra("title", CommonUtils.subStringDot(tempTitle.toString()));
                    intent.putExtra("id", mClassifyFilterId);
                    intent.putExtra("data", data);
                    // The result code is 200, not RESULT_OK, so the caller has to check for 200.
                    setResult(200, intent);
                    finish();
                } else {
                    // Saves only the filter id (the deepest level clicked, or "" after a reset) as
                    // the goods' category under the "cat" key. The reply is handled in the
                    // BaseEntity branch of loadData.
                    GoodsSaveReqEntity params = new GoodsSaveReqEntity();
                    params.setGoods_id(gdid);
                    params.setCatid(mClassifyFilterId);
                    params.setUp_key("cat");
                    mPresenter.update_goods_post2(params,1);
                }
            }
        });
    }

}
