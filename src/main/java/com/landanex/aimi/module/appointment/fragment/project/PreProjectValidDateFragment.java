/*
 * Lets the user choose which validity-period options apply and which one is the default, then
 * returns that choice to the caller. initData reads the earlier selection from the arguments, sets
 * up the list and requests options with request type 3000. loadData rebuilds mDataList, marking
 * checked items with is_ck "1" and the default with is_od "1", and item clicks toggle those flags.
 * The sure button returns the ids, default id and title through setFragmentResult(1000) and pops.
 * The add button opens a dialog whose listeners write mUnit and mNum here and call saveValidDate
 * with type 1, and that response triggers a reload.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectValidDate_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectValidDate_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.AddProjectValidDateAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

/**服务有效期-选择页面*/
public class PreProjectValidDateFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rv)
    RecyclerView rv;

    private AddProjectValidDateAdapter mAdapter;
    /**
     * Backs the adapter directly; loadData clears and refills this same list, so the adapter and
     * the click handlers index the same entries.
     */
    private List<ProjectValidDate_dataEntity> mDataList = new ArrayList<>();
    /**
     * mNum and mUnit are package-visible so the dialog listeners can store the entered amount and
     * chosen unit; mUnit starts at "d" and bindData resets it to "d" on each dialog open.
     */
    int mNum;
    String mUnit = "d";
    private List<String> mSelectIdList;
    private String mDefaultId;

    /**
     * data must be Serializable or the cast fails; initData reads it back as the list of already
     * selected ids, and id as the default id.
     */
    public static PreProjectValidDateFragment newInstance(Object data, String id) {
        Bundle args = new Bundle();
        PreProjectValidDateFragment fragment = new PreProjectValidDateFragment();
        args.putSerializable("data", (Serializable) data);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_valid_date;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // The "data" argument is expected to hold id strings; if it is null, loadData marks
        // nothing as checked.
        mSelectIdList = (List<String>) getArguments().getSerializable("data");
        mDefaultId = getArguments().getString("id");
        initAdapter();
        // The adapter is created before the request, since loadData and loadNoData call
        // mAdapter.setNewData.
        reqValidDateLs();
    }

    private void initAdapter() {
        mAdapter = new AddProjectValidDateAdapter(mDataList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    private void reqValidDateLs() {
        // Type 3000 tags this list request so loadData and loadNoData can tell it apart from the
        // save request, which uses type 1.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_valid_date_ls("1"),
                3000);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectValidDate_dataEntity curData = mDataList.get(position);
                if (view.getId() == R.id.ll_name) {
                    KLog.e("ll_name");
                    // Checking an unchecked item makes it default only when no item is default
                    // yet. Example: with A default, checking B leaves A as the default; with no
                    // default, checking B makes B the default.
                    if (!curData.getIs_ck().equals("1")) {
                        curData.setIs_ck("1");
                        boolean mIsOk = true;
                        for (ProjectValidDate_dataEntity data :
                                mDataList) {
                            if (!data.getIs_od().equals("1")) {
                                mIsOk = true;
                            } else {
                                mIsOk = false;
                                break;
                            }
                        }
                        KLog.e("mIsOk= " + mIsOk);
                        if (mIsOk) {
                            curData.setIs_od("1");
                        }
                    } else {
                        // Unchecking clears both flags, so an unchecked item cannot stay default.
                        curData.setIs_ck("2");
                        curData.setIs_od("2");
                    }

                }
                if (view.getId() == R.id.ll_default) {
                    KLog.e("ll_default");
                    // Only checked items can become default. Every item is reset to "2" first, so
                    // the test below sees "2" and the tapped item becomes the only default.
                    if (curData.getIs_ck().equals("1")) {
                        for (ProjectValidDate_dataEntity data :
                                mDataList) {
                            data.setIs_od("2");
                        }
                        if (curData.getIs_od().equals("1")) {
                            curData.setIs_od("2");
                        } else {
                            curData.setIs_od("1");
                        }
                    }
                }
                // Both branches change entities in place, so a full refresh redraws the changed
                // flags.
                mAdapter.notifyDataSetChanged();


            }
        });

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity response = (BaseEntity) data;
            if (response.getType() == 3000) {
                ProjectValidDate_resEntity entity = (ProjectValidDate_resEntity) mPresenter.toBean(ProjectValidDate_resEntity.class, response);
                // Each entity starts unchecked and not default. It is checked if its id is in
                // mSelectIdList, and made default if it is also mDefaultId. Example: selection [a,
                // b] with default b gives a checked, and b checked and default.
                mDataList.clear();
                if (CommonUtils.isNotEmptyObj(entity.getData().getOutdayLs())) {
                    for (ProjectValidDate_dataEntity entity1 :
                            entity.getData().getOutdayLs()) {
                        entity1.setIs_od("2");
                        entity1.setIs_ck("2");
                        if (mSelectIdList != null && mSelectIdList.size() > 0) {
                            for (String selectId :
                                    mSelectIdList) {
                                if (entity1.getId().equals(selectId)) {
                                    entity1.setIs_ck("1");
                                    if (CommonUtils.isNotEmptyStr(mDefaultId)) {
                                        if (entity1.getId().equals(mDefaultId)) {
                                            entity1.setIs_od("1");
                                        }
                                    }
                                }
                            }
                        }
                        mDataList.add(entity1);
                    }
                    mAdapter.setNewData(mDataList);
                } else {
                    // An empty outdayLs passes the same type 3000 response to loadNoData, which
                    // shows the empty view.
                    loadNoData(response);
                }
            }
            // Type 1 is the save request from saveValidDate; its response reloads the list, and
            // the flags are rebuilt from mSelectIdList and mDefaultId.
            if (response.getType() == 1) {
                reqValidDateLs();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        BaseEntity response = (BaseEntity) data;
        // Only a type 3000 response clears the list and shows the empty view; other types leave it
        // as it is.
        if (response.getType() == 3000) {
            mDataList.clear();
            mAdapter.setNewData(mDataList);
            mAdapter.setEmptyView(mEmptyView);
        }

    }

    @OnClick({R.id.tv_sure, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                addDialog();
                break;
            case R.id.tv_sure:
                ArrayList<String> mList = new ArrayList<>();
                // This local shadows the field. If several items were default, the last one in
                // list order supplies both id and title.
                String mDefaultId = "";
                String mTitle = "";
                for (ProjectValidDate_dataEntity d :
                        mDataList) {
                    if (d.getIs_od().equals("1")) {
                        mTitle = d.getTitle();
                        mDefaultId = d.getId();
                    }
                    if (d.getIs_ck().equals("1")) {
                        mList.add(d.getId());
                    }
                }
                // A default is required, and the fragment stays open without one. Because a
                // default must be checked, mList then holds at least the default id.
                if (CommonUtils.isEmpty(mDefaultId)) {
                    ToastUtil.error("请选中一个默认有效期");
                    return;
                }
                Bundle b = new Bundle();
                b.putStringArrayList("data", mList);
                b.putString("id", mDefaultId);
                b.putString("title", mTitle);
                // Result code 1000 uses the keys data and id that newInstance accepts, plus title,
                // so the caller can pass them back next time.
                setFragmentResult(1000,b);
                pop();

                break;
        }
    }

    /**
     * 新建有效期弹窗
     */
    private void addDialog() {
        // The binder receives this fragment so its listeners can write mUnit and mNum and call
        // saveValidDate.
        AnyLayer
                .dialog()
                .contentView(R.layout.dialog_valid_date_edit)
                .backgroundDimDefault()
                .bindData(new ValidDateDialogBinder( this))
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        DialogLayer dialogLayer = (DialogLayer) layer;
                        // Soft-input handling for the edit field is set up on show and removed on
                        // dismiss; onDismissed also hides the input method.
                        dialogLayer.compatSoftInput(dialogLayer.getView(R.id.edt_dialog_content));
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {

                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * 新增
     */
    final void saveValidDate(String mID, String mNum, String mUnit, String mIsOk, int mType) {
        // SureClickListener calls this with id "0" and type 1, and the type 1 response makes
        // loadData reload the list.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_project_valid_date(mID, mNum, mUnit, mIsOk), mType);
    }

}
