/*
 * Settings screen for a three-level tree of goods specs: it loads the tree from the server, shows
 * it fully expanded, and lets the user check items, rename or delete them through dialogs, flip
 * the multi-spec switch, and save the checked ids. Every request goes through mPresenter with an
 * integer code. Each reply comes back through loadData, which branches on the reply's type to
 * match it to one of those codes. The adapter and the save step share the single list field.
 * initView must build the adapter before initListener registers its child-click listener on it,
 * and edits, deletes and a return from the add screen each reload the whole tree.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.expandBean.OneSpecItem;
import com.landanex.aimi.business.bean.expandBean.ThreeSpecItem;
import com.landanex.aimi.business.bean.expandBean.TwoSpecItem;
import com.landanex.aimi.business.bean.request.EditSpecCheckReqEntity;
import com.landanex.aimi.business.bean.request.SaveSpecList_reqEntity;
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
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 多规格设置
 */
public class SettingGoodsSpecSetActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tvMultSpec)
    TextView tvMultSpec;


    /**
     * Built over the same list instance that loadData and saveSpec read and refill, so the adapter
     * always works on that list.
     */
    private SetMultSpecExpandAdapter mAdapter;
    /**
     * Flat list of first-, second- and third-level items; children appear in it only while their
     * parent is expanded.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();
    private List<EditSpecCheckReqEntity.SetvalBean> editBeans = new ArrayList<>();
    /**
     * Rebuilt from scratch on each save, so ids from an earlier save never carry over.
     */
    private List<Integer> saveSpecList = new ArrayList<>();
    private Context mContext;
    private Drawable check;
    private Drawable uncheck;

    /**
     * Switch state as a string; only "1" counts as on, and null or any other value is drawn as
     * off.
     */
    private String specType;

    /**
     * Request codes handed to the presenter; loadData compares the reply type against these to
     * decide what finished.
     */
    private int getType1100 = 1100;
    private int editType10 = 10;
    private int deleteType20 = 20;
    private int saveType30 = 30;
    private int openType40 = 40;
    private int reqCode100 = 100;

    private int reqDragType10 = 10;
    private String id1 = "", id2 = "";

    private String ch = "spec";

    /**
     * @param activity
     * @param type     1是2否
     */
    public static void startResult(Activity activity, String type) {
        // The caller receives 100 as the request code in its own onActivityResult.
        Intent intent = new Intent(activity, SettingGoodsSpecSetActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task instead of stacking a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_spec_set);

        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();


        //初始化adapter
        initAdapter();


    }

    private void initAdapter() {

        mAdapter = new SetMultSpecExpandAdapter(list);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, mAdapter);

    }

    @Override
    public void initData() {
        super.initData();

        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);

        // May be null if the caller passed no extra; setOpenSpecBg then shows the unchecked
        // background.
        specType = getIntent().getStringExtra("type");
        setOpenSpecBg();

        getAllSpecLs();

    }

    /**
     * Compares with the literal first, so a null specType just falls through to the unchecked
     * drawable.
     */
    private void setOpenSpecBg() {
        if ("1".equals(specType)) {
            tvMultSpec.setBackground(check);
        } else
            tvMultSpec.setBackground(uncheck);
    }

    private void getAllSpecLs() {
        // The reply arrives in loadData as type 1100, or in loadNoData when there is nothing to
        // show.
        mPresenter.executePostUrl(mContext, UrlConstants.get_all_spec(), getType1100);
    }

    @Override
    public void initListener() {
        super.initListener();


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {


                    // Check toggles flip "1" to "2" and anything else to "1", then pass the new
                    // state and linking ids to the adapter before a full redraw.
                    case R.id.iv_check_spec_first:

                        OneSpecItem data1 = (OneSpecItem) adapter.getData().get(position);
                        if (data1.check.equals("1"))
                            data1.check = "2";
                        else
                            data1.check = "1";
                        mAdapter.setControl1(data1.id, data1.check);

                        mAdapter.notifyDataSetChanged();


                        break;

                    case R.id.iv_check_spec_second:

                        TwoSpecItem fidClassify = (TwoSpecItem) adapter.getData().get(position);
                        if (fidClassify.check.equals("1"))
                            fidClassify.check = "2";
                        else
                            fidClassify.check = "1";
                        mAdapter.setControl2(fidClassify.fid, fidClassify.check, fidClassify.id);

                        mAdapter.notifyDataSetChanged();


                        break;

                    case R.id.iv_check_spec_third:

                        ThreeSpecItem first = (ThreeSpecItem) adapter.getData().get(position);
                        if (first.check.equals("1"))
                            first.check = "2";
                        else
                            first.check = "1";
                        // fidfid is the first-level ancestor id that generateData stored on each
                        // third-level item.
                        mAdapter.setControl3(first.fid, first.check, first.fidfid);

                        mAdapter.notifyDataSetChanged();

                        break;


                    // Delete requests go through a confirmation dialog; only its confirm button
                    // sends the request.
                    case R.id.tv_delete_swipemenu_spec_first:

                        OneSpecItem spec1 = (OneSpecItem) adapter.getData().get(position);
                        deleteSpecDialog(spec1.id);
                        break;


                    case R.id.tv_delete_swipemenu_spec_second:

                        TwoSpecItem spec2 = (TwoSpecItem) adapter.getData().get(position);
                        deleteSpecDialog(spec2.id);

                        break;


                    case R.id.tv_delete_swipemenu_spec_third:

                        ThreeSpecItem spec3 = (ThreeSpecItem) adapter.getData().get(position);
                        deleteSpecDialog(spec3.id);
                        break;


                    case R.id.tv_edit_swipemenu_spec_first:

                        OneSpecItem spec11 = (OneSpecItem) adapter.getData().get(position);
                        // First-level items send "0" as the parent id, while deeper levels send
                        // their own fid; status and spec stay empty for renames.
                        editSpecDialog(spec11.id, "0", spec11.title,"","");
                        break;


                    case R.id.tv_edit_swipemenu_spec_second:

                        TwoSpecItem spec22 = (TwoSpecItem) adapter.getData().get(position);
                        editSpecDialog(spec22.id, spec22.fid, spec22.title,"","");

                        break;


                    case R.id.tv_edit_swipemenu_spec_third:

                        ThreeSpecItem spec33 = (ThreeSpecItem) adapter.getData().get(position);
                        editSpecDialog(spec33.id, spec33.fid, spec33.title,"","");
                        break;


                }


            }
        });

    }

    private void deleteSpecDialog(String id) {
        // Cancel does nothing, so dismissing the dialog leaves the tree unchanged.
        AnyLayerHelp.showDialog2("删除", "确定删除该规格吗？", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {

                deleteSpec(id);

            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void deleteSpec(String id) {
        mPresenter.executePostUrl(this, UrlConstants.delete_spec(id), deleteType20);
    }

    private void editSpecDialog(String id, String fid, String title,String status,String spec) {
        AnyLayerHelp.showEditDialog("编辑", title, new AnyLayerHelp.DialogEditListenter() {
            @Override
            public void OnSureClick(String editStr) {

                editSpec(id, fid, editStr,status,spec);

            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void editSpec(String id, String fid, String editStr, String status, String spec) {
        // Also used by the switch toggle in onViewClicked, which sends empty id, parent and title
        // and fills only the spec argument.
        mPresenter.executePostUrl(this, UrlConstants.edit_spec(id, fid, editStr,status,spec), editType10);

    }

    public void back(View view) {


        finish();



    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {

            BaseEntity entity = (BaseEntity) o;
            // A type-5 reply flips specType and repaints the switch to match.
            if (entity.getType() == 5) {

                if ("1".equals(specType))
                    specType = "2";
                else
                    specType = "1";

                //更换背景
                if ("1".equals(specType)) {
                    tvMultSpec.setBackground(check);
                } else {
                    tvMultSpec.setBackground(uncheck);
                }
            } else if (entity.getType() == editType10) {

                ToastUtil.success("编辑成功");

                getAllSpecLs();

            } else if (entity.getType() == deleteType20) {

                ToastUtil.success("删除成功");

                getAllSpecLs();

            } else if (entity.getType() == saveType30) {

                ToastUtil.success("保存成功");

                finish();

            } else if (entity.getType() == openType40) {

                KLog.e("多规格开关");
                setOpenSpecBg();

            } else if (entity.getType() == getType1100) {


                // Converts the generic reply into the typed response so its nested data can be
                // read.
                GoodsAllSpecResEntity entityRes = (GoodsAllSpecResEntity) mPresenter.toBean(GoodsAllSpecResEntity.class, entity);

                // An empty result leaves the previous list on screen untouched.
                if (CommonUtils.isNotEmptyObj(entityRes.getData())) {

                    list.clear();

                    list.addAll(generateData(entityRes.getData()));
                    // Expanding inserts every child into the shared flat list, so all three levels
                    // are visible and present in list.
                    mAdapter.setNewData(list);
                    mAdapter.expandAll();
                }

            }

        }
    }


    /**
     * Turns the nested response into first-level items with second- and third-level children
     * attached as sub-items, skipping null entries at every level; a null son list just yields a
     * childless item. For example, one top entry with two children, each with one grandchild,
     * returns one element holding the other four below it.
     */
    private ArrayList<MultiItemEntity> generateData(List<GoodsOneSpecResEntity> entity) {


        ArrayList<MultiItemEntity> res = new ArrayList<>();

        for (int i = 0; i < entity.size(); i++) {
            GoodsOneSpecResEntity entityOne = entity.get(i);


            if (entityOne != null) {
                OneSpecItem specOne = new OneSpecItem(entityOne.getTitle(), entityOne.getStatus(), entityOne.getId(), entityOne.getFid());


                if (entityOne.getSon() != null) {
                    //添加二级
                    for (int j = 0; j < entityOne.getSon().size(); j++) {

                        GoodsTwoSpecResEntity entityTwo = entityOne.getSon().get(j);
                        if (entityTwo != null) {
                            TwoSpecItem specTwo = new TwoSpecItem(entityTwo.getTitle(), entityTwo.getStatus(), entityTwo.getId(), entityTwo.getFid());

                            if (entityTwo.getSon() != null) {
                                //添加三级
                                for (int k = 0; k < entityTwo.getSon().size(); k++) {
                                    GoodsThreeSpecResEntity entityThree = entityTwo.getSon().get(k);

                                    if (entityThree != null) {
                                        // Passes entityOne's id as the extra argument, linking
                                        // each third-level item straight to its top-level
                                        // ancestor.
                                        ThreeSpecItem specThree = new ThreeSpecItem(entityThree.getTitle(), entityThree.getStatus(), entityThree.getId(), entityThree.getFid(), entityOne.getId());

                                        specTwo.addSubItem(specThree);

                                    }

                                }
                            }
                            specOne.addSubItem(specTwo);
                        }
                    }
                }

                res.add(specOne);
            }


        }
        return res;
    }

    /**
     * Clears the shared list and shows the empty view.
     */
    @Override
    public void loadNoData(Object o) {
        list.clear();
        mAdapter.setNewData(list);
        mAdapter.setEmptyView(mEmptyView);
    }

    @OnClick({R.id.iv_add, R.id.returnTv, R.id.tvMultSpec, R.id.tv_commit})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.iv_add:
                // Whatever result the add screen returns, onActivityResult reloads the tree for
                // this request code.
                startActivityForResult(new Intent(mContext, SettingGoodssAddPecificationsActivity.class),reqCode100);
                break;
            case R.id.returnTv:
                finish();
                break;

            case R.id.tvMultSpec://多规格开关
                // Flipped before sending, so the openType40 reply repaints from the new value.
                if ("1".equals(specType))
                    specType = "2";
                else
                    specType = "1";
                mPresenter.executePostUrl(this, UrlConstants.edit_spec("", "","","", specType), openType40);

                break;
            case R.id.tv_commit://保存
                saveSpec();


                break;
            default:
                break;
        }
    }

    /**
     * Expands everything first so that every level is in list, then collects the ids of items
     * whose check is "1". For example, items id 3 (check "1"), id 7 (check "2") and id 9 (check
     * "1") give [3, 9]. If nothing is checked, an empty id list is sent, and a type-30 reply
     * closes the screen.
     */
    private void saveSpec() {
        mAdapter.expandAll();
        saveSpecList.clear();
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity baseItem = list.get(i);
            if (baseItem.getItemType() == 1) {
                OneSpecItem item = (OneSpecItem) baseItem;
                if (item.check.equals("1"))
                    saveSpecList.add(Integer.parseInt(item.id));
            }
            if (baseItem.getItemType() == 2) {
                TwoSpecItem item = (TwoSpecItem) baseItem;
                if (item.check.equals("1"))
                    saveSpecList.add(Integer.parseInt(item.id));
            }
            if (baseItem.getItemType() == 3) {
                ThreeSpecItem item = (ThreeSpecItem) baseItem;
                if (item.check.equals("1"))
                    saveSpecList.add(Integer.parseInt(item.id));
            }

        }
        SaveSpecList_reqEntity reqEntity = new SaveSpecList_reqEntity();
        reqEntity.setIds(saveSpecList);
        mPresenter.executePostBody(mContext, UrlConstants.save_spec_ls(),reqEntity,saveType30);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 triggers the reload, and it happens for any result code, including
        // a cancel.
        if (requestCode == reqCode100) {
            getAllSpecLs();
        }

    }
}
