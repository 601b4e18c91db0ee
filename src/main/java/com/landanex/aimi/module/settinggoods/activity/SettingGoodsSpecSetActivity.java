/*
 * Shows the goods specifications as a three-level expandable list in which each row can be
 * checked, edited or deleted, and sends the checked ids to the server. Every server call goes
 * through mPresenter with an integer request type, and loadData routes each reply by
 * entity.getType(). Edit and delete replies reload the full list. The get_all_spec reply is
 * rebuilt into OneSpecItem, TwoSpecItem and ThreeSpecItem rows by generateData, and a save reply
 * closes the screen. The multi-spec switch state is held in specType, which is read from the
 * launching intent, flipped on tap and drawn as the background of tvMultSpec.
 */
package com.landanex.aimi.module.settinggoods.activity;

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
import com.landanex.aimi.business.bean.response.setting.GoodsAllSpecEntity;
import com.landanex.aimi.business.bean.response.setting.GoodsOneSpecEntity;
import com.landanex.aimi.business.bean.response.setting.GoodsThreeSpecEntity;
import com.landanex.aimi.business.bean.response.setting.GoodsTwoSpecEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.settinggoods.expandAdapter.MultSpecSetExpandAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 商品 - 商品设置 - 规格设置
 * </pre>
 */
public class SettingGoodsSpecSetActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.tvMultSpec)
    TextView tvMultSpec;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private Context mContext;
    private MultSpecSetExpandAdapter mAdapter;
    private Drawable check;
    private Drawable uncheck;
    private String specType;//是否开启规格
    /**
     * Flat row list given to the adapter; it is refilled on each successful load and walked by
     * saveSpec.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();
    private List<EditSpecCheckReqEntity.SetvalBean> editBeans = new ArrayList<>();
    /**
     * Rebuilt from scratch on every save, so ids from an earlier save never carry over.
     */
    private List<Integer> saveSpecList = new ArrayList<>();
    /**
     * Request type codes: each call passes one, and loadData compares the reply's getType()
     * against it, so they must stay distinct from each other and from 5.
     */
    private int getType1100 = 1100;


    private int editType10 = 10;
    private int deleteType20 = 20;
    private int saveType30 = 30;
    private int openType40 = 40;
    /**
     * Request code for the add-spec screen; any return with this code triggers a reload.
     */
    private int reqCode100 = 100;
    private int reqDragType10 = 10;
    private String id1 = "";
    private String id2 = "";
    private String ch = "spec";

    /**
     * Starts this screen for a result with request code 100. The type extra becomes specType in
     * initData, where "1" draws the switch as on.
     */
    public static void startResult(Activity activity, String type) {
        Intent intent = new Intent(activity, SettingGoodsSpecSetActivity.class);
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

        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built on the shared list field, so later loads refill that same list.
        mAdapter = new MultSpecSetExpandAdapter(list);
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // Checked and unchecked backgrounds for tvMultSpec; setOpenSpecBg picks one of them from
        // specType.
        check = getResources().getDrawable(R.drawable.add_member_check_s);
        uncheck = getResources().getDrawable(R.drawable.add_member_check_n);
        // A missing extra gives null, which setOpenSpecBg treats the same as any value other than
        // "1", drawing the switch as off.
        specType = getIntent().getStringExtra("type");
        setOpenSpecBg();

        getAllSpecLs();
    }

    private void setOpenSpecBg() {
        if ("1".equals(specType)) {
            tvMultSpec.setBackground(check);
        } else {
            tvMultSpec.setBackground(uncheck);
        }
    }

    private void getAllSpecLs() {
        // The reply arrives in loadData tagged getType1100 and replaces the whole list.
        mPresenter.executePostUrl(mContext, UrlConstants.get_all_spec(), getType1100);
    }

    @Override
    public void initListener() {
        // mAdapter must already exist when listeners are attached, so this relies on initView
        // having run first.
        super.initListener();

        /**
         * 选中取消选中，删除，编辑
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicked views are told apart by id. Each branch casts the row at position to the
                // class of its level, so each id must appear only in rows of that level.
                int i = view.getId();
                if (i == R.id.iv_check_spec_first) {
                    OneSpecItem item = (OneSpecItem) adapter.getData().get(position);
                    // "1" means selected and any other value becomes "1" on tap; for example "1"
                    // turns into "2" and "2" turns back into "1". Only "1" rows are collected by
                    // saveSpec.
                    if (item.check.equals("1")) {
                        item.check = "2";
                    } else {
                        item.check = "1";
                    }
                    // After the row's own state changes, the adapter receives the id and new
                    // state, then the whole list is redrawn.
                    mAdapter.setTest1(item.id, item.check);
                    mAdapter.notifyDataSetChanged();
                } else if (i == R.id.iv_check_spec_second) {
                    TwoSpecItem item2 = (TwoSpecItem) adapter.getData().get(position);
                    if (item2.check.equals("1")) {
                        item2.check = "2";
                    } else {
                        item2.check = "1";
                    }
                    // A second-level row passes its fid as well, and a third-level row passes fid
                    // and fidfid, so the adapter can relate the row to its ancestors.
                    mAdapter.setTest2(item2.fid, item2.check, item2.id);
                    mAdapter.notifyDataSetChanged();
                } else if (i == R.id.iv_check_spec_third) {
                    ThreeSpecItem item3 = (ThreeSpecItem) adapter.getData().get(position);
                    if (item3.check.equals("1")) {
                        item3.check = "2";
                    } else {
                        item3.check = "1";
                    }
                    mAdapter.setTest3(item3.fid, item3.check, item3.fidfid);
                    mAdapter.notifyDataSetChanged();
                } else if (i == R.id.tv_delete_swipemenu_spec_first) {
                    OneSpecItem item = (OneSpecItem) adapter.getData().get(position);
                    // Deletion waits for confirmation in a dialog; cancelling does nothing.
                    deleteSpecDialog(item.id);
                } else if (i == R.id.tv_delete_swipemenu_spec_second) {
                    TwoSpecItem item2 = (TwoSpecItem) adapter.getData().get(position);
                    deleteSpecDialog(item2.id);
                } else if (i == R.id.tv_delete_swipemenu_spec_third) {
                    ThreeSpecItem item3 = (ThreeSpecItem) adapter.getData().get(position);
                    deleteSpecDialog(item3.id);
                } else if (i == R.id.tv_edit_swipemenu_spec_first) {
                    OneSpecItem item = (OneSpecItem) adapter.getData().get(position);
                    // Top-level rows are edited with fid "0", while lower levels pass their own
                    // fid. Status and spec are always empty from this listener.
                    editSpecDialog(item.id, "0", item.title, "", "");
                } else if (i == R.id.tv_edit_swipemenu_spec_second) {
                    TwoSpecItem item2 = (TwoSpecItem) adapter.getData().get(position);
                    editSpecDialog(item2.id, item2.fid, item2.title, "", "");
                } else if (i == R.id.tv_edit_swipemenu_spec_third) {
                    ThreeSpecItem item3 = (ThreeSpecItem) adapter.getData().get(position);
                    editSpecDialog(item3.id, item3.fid, item3.title, "", "");
                }
            }
        });
    }

    private void deleteSpecDialog(final String id) {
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

    private void deleteSpec(String specId) {
        mPresenter.executePostUrl(this, UrlConstants.delete_spec(specId), deleteType20);
    }

    private void editSpecDialog(final String id, final String fid, String cont, final String status, final String spec) {
        // The dialog is prefilled with the current title; the confirmed text becomes the new
        // title.
        AnyLayerHelp.showEditDialog("编辑", cont, new AnyLayerHelp.DialogEditListenter() {
            @Override
            public void OnSureClick(String str) {
                editSpec(id, fid, str, status, spec);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 编辑规格信息
     *
     * @param id
     * @param fid
     * @param title
     * @param status
     * @param spec
     */
    private void editSpec(String id, String fid, String title, String status, String spec) {
        // The success reply comes back as editType10 and causes a reload.
        mPresenter.executePostUrl(this, UrlConstants.edit_spec(id, fid, title, status, spec), editType10);
    }

    public void back(View view) {
        // Does the same as the returnTv branch of onViewClicked.
        finish();
    }

    @Override
    public void loadData(Object o) {
        // Replies that are null or not a BaseEntity are ignored silently.
        if (o == null)
            return;
        if (!(o instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) o;
        // A reply tagged 5 inverts specType and repaints the switch, using the same inversion as a
        // tap.
        if (entity.getType() == 5) {
            if ("1".equals(specType)) {
                specType = "2";
            } else {
                specType = "1";
            }
            if ("1".equals(specType)) {
                tvMultSpec.setBackground(check);
            } else {
                tvMultSpec.setBackground(uncheck);
            }
        } else if (entity.getType() == editType10) {
            // Edit and delete both reload from the server instead of patching the list locally.
            ToastUtil.success("编辑成功");
            getAllSpecLs();
        } else if (entity.getType() == deleteType20) {
            ToastUtil.success("删除成功");
            getAllSpecLs();

        } else if (entity.getType() == saveType30) {
            ToastUtil.success("保存成功");
            // Closes the screen once the selection has been saved.
            finish();
        } else if (entity.getType() == openType40) {
            KLog.e("多规格开关");
            // specType was already flipped before the request was sent, so this only repaints it
            // to match.
            setOpenSpecBg();
        } else if (entity.getType() == getType1100) {

            GoodsAllSpecEntity entity2 = (GoodsAllSpecEntity) mPresenter.toBean(GoodsAllSpecEntity.class, entity);
            // Empty data leaves the previous rows in place. Only a non-empty reply clears the list
            // and refills it.
            if (CommonUtils.isNotEmptyObj(entity2.getData())) {
                list.clear();
                list.addAll(generateData(entity2.getData()));
                mAdapter.setNewData(list);
                // Groups are shown fully expanded after each load.
                mAdapter.expandAll();
            }
        }
    }

    /**
     * Turns the server tree into a three-level row tree. Null entries at any level are skipped,
     * and a null son list just gives a row with no children. A top-level spec with two children,
     * each having one child, becomes one OneSpecItem holding two TwoSpecItems with one
     * ThreeSpecItem each.
     */
    private ArrayList<MultiItemEntity> generateData(List<GoodsOneSpecEntity> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodsOneSpecEntity oneSpec = list.get(i);
            if (oneSpec != null) {
                OneSpecItem one = new OneSpecItem(oneSpec.getTitle(), oneSpec.getStatus(),
                        oneSpec.getId(), oneSpec.getFid());
                if (oneSpec.getSon() != null) {
                    for (int j = 0; j < oneSpec.getSon().size(); j++) {
                        GoodsTwoSpecEntity twoSpec = oneSpec.getSon().get(j);
                        if (twoSpec != null) {
                            TwoSpecItem two = new TwoSpecItem(twoSpec.getTitle(), twoSpec.getStatus(),
                                    twoSpec.getId(), twoSpec.getFid());
                            if (twoSpec.getSon() != null) {
                                for (int k = 0; k < twoSpec.getSon().size(); k++) {
                                    GoodsThreeSpecEntity threeSpec = twoSpec.getSon().get(k);
                                    if (threeSpec != null) {
                                        ThreeSpecItem three = new ThreeSpecItem(threeSpec.getTitle(), threeSpec.getStatus(),
                                                threeSpec.getId(), threeSpec.getFid(), oneSpec.getId());
                                        two.addSubItem(three);
                                    }
                                }
                            }
                            one.addSubItem(two);
                        }
                    }
                }
                res.add(one);
            }
        }
        return res;
    }

    @Override
    public void loadNoData(Object o) {
        // Clears the rows and shows the shared empty view when the server reports no data.
        list.clear();
        mAdapter.setNewData(list);
        mAdapter.setEmptyView(mEmptyView);
    }

    @OnClick({R.id.tvMultSpec, R.id.iv_add, R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMultSpec:
                // specType is flipped before sending, so the request carries the new state.
                if ("1".equals(specType)) {
                    specType = "2";
                } else {
                    specType = "1";
                }
                // Reuses the edit endpoint with empty id, fid, title and status, filling only the
                // spec argument with the new switch state.
                mPresenter.executePostUrl(this, UrlConstants.edit_spec("", "", "", "", specType), openType40);
                break;
            case R.id.iv_add:
                // The result code is not checked; onActivityResult reloads whenever reqCode100
                // returns.
                startActivityForResult(new Intent(mContext, SettingGoodssAddPecificationsActivity.class), reqCode100);
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                saveSpec();
                break;
        }
    }

    private void saveSpec() {
        // Expands every group first so that nested rows appear in the flat list walked below. Item
        // types 1, 2 and 3 match the casts to OneSpecItem, TwoSpecItem and ThreeSpecItem.
        mAdapter.expandAll();
        saveSpecList.clear();
        for (MultiItemEntity item : list) {
            if (item.getItemType() == 1) {
                OneSpecItem one = (OneSpecItem) item;
                if (one.check.equals("1")) {
                    // Ids must be numeric strings, because parseInt throws on anything else.
                    saveSpecList.add(Integer.parseInt(one.id));
                }
            }
            if (item.getItemType() == 2) {
                TwoSpecItem one = (TwoSpecItem) item;
                if (one.check.equals("1")) {
                    saveSpecList.add(Integer.parseInt(one.id));
                }
            }
            if (item.getItemType() == 3) {
                ThreeSpecItem one = (ThreeSpecItem) item;
                if (one.check.equals("1")) {
                    saveSpecList.add(Integer.parseInt(one.id));
                }
            }
        }
        // If the selected rows have ids "3" and "7", the body sent is ids [3, 7]. With nothing
        // selected, an empty list is sent.
        SaveSpecList_reqEntity entity = new SaveSpecList_reqEntity();
        entity.setIds(saveSpecList);
        mPresenter.executePostBody(mContext, UrlConstants.save_spec_ls(), entity, saveType30);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the add screen reloads the list, so a newly added spec shows up.
        if (requestCode == reqCode100) {
            getAllSpecLs();
        }
    }

    private void setRecyclerViewDrag() {
    }
}
