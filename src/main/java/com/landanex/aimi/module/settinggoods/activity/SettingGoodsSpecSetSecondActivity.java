/*
 * Shows the second-level goods specifications passed in by the previous screen. It lets the user
 * flip each one's status, open a spec's third level, and post the whole list back as an edit
 * request. initView builds the adapter and its listeners, and initData then fills it from the
 * launching Intent, so initView must run first. A row tap stores the position and asks the
 * presenter for that spec's children under type 3. loadData later reads the stored position to
 * open the third-level screen. Commit sends every row under type 2, and the matching reply closes
 * the screen.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.EditSpecCheckReqEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.settinggoods.adapter.SettingGoodsSpecificationsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 第二级商品规格设置
 */
public class SettingGoodsSpecSetSecondActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    private Context mContext;
    public SettingGoodsSpecificationsHomeAdapter mAdapter;
    /**
     * Rows shown by mAdapter; initData swaps in the list from the Intent, and the toggle and
     * commit handlers work on the beans in this field.
     */
    private List<SettingSpecsEntity.DataBean> myBean_sec = new ArrayList<>();
    /**
     * Request rows built from myBean_sec at commit time, one per spec.
     */
    private List<EditSpecCheckReqEntity.SetvalBean> editBeans = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String fid;
    // 点击的位置
    private int clickSecondPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_spec_second);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SettingGoodsSpecificationsHomeAdapter(R.layout.item_setting_goods_specifications_home, myBean_sec, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    if (view.getId() == R.id.root) {
                        if (myBean_sec != null && myBean_sec.size() > 0) {
                            // Saved because the reply arrives later in loadData, which needs this
                            // row's id and title to launch the next screen.
                            clickSecondPosition = position;
                            // Type 3 tags the reply so loadData can tell it apart from the save
                            // reply, which uses type 2.
                            mPresenter.getSpecf_ls(myBean_sec.get(position).getId(), 3);
                        }
                    }
                }
            }
        });
        mAdapter.setCheckChildListener(new SettingGoodsSpecificationsHomeAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isCheck) {
                // Toggles between "1" and "0"; any status other than "1", including null, becomes
                // "1".
                if ("1".equals(myBean_sec.get(position).getStatus()))
                    myBean_sec.get(position).setStatus("0");
                else
                    myBean_sec.get(position).setStatus("1");
                // The whole list is redrawn, not just the toggled row.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both values come from the launching screen; a null title is passed through setEmptyStr
        // before display.
        fid = getIntent().getStringExtra("fid");
        String title = getIntent().getStringExtra("title");
        tv_title.setText(CommonUtils.setEmptyStr(title));
        myBean_sec.clear();
        // From here on myBean_sec is the Intent's list, so the click and commit handlers read the
        // new list through this field.
        myBean_sec = (List<SettingSpecsEntity.DataBean>) getIntent().getSerializableExtra("myBean_sec");
        mAdapter.setNewData(myBean_sec);
    }

    @OnClick({R.id.returnTv, R.id.iv_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_add:
                break;
            case R.id.tv_commit:
                // Cleared first so repeated commits don't send rows from an earlier attempt twice.
                editBeans.clear();
                // Every row is sent whatever its status, so the server receives the full set with
                // each status as toggled here.
                for (SettingSpecsEntity.DataBean bean : myBean_sec) {
                    EditSpecCheckReqEntity.SetvalBean editBean = new EditSpecCheckReqEntity.SetvalBean();
                    editBean.setId(bean.getId());
                    editBean.setCpid(bean.getCpid());
                    editBean.setFid(bean.getFid());
                    editBean.setDir(bean.getDir());
                    editBean.setTitle(bean.getTitle());
                    editBean.setStatus(bean.getStatus());
                    editBean.setAtime(bean.getAtime());
                    editBean.setEtime(bean.getEtime());
                    editBean.setIsdel(bean.getIsdel());
                    editBeans.add(editBean);
                    Log.i("--", bean.getStatus() + "");
                }
                // Only an empty spec list reaches the "请选择" toast, since each row adds exactly one
                // entry.
                if (editBeans.size() == 0)
                    ToastUtil.error("请选择");
                else {
                    EditSpecCheckReqEntity addSpecReqEntity = new EditSpecCheckReqEntity();
                    addSpecReqEntity.setSetval(editBeans);
                    mPresenter.spec_editls_post(addSpecReqEntity, 2);
                }
                break;
        }
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof SettingSpecsEntity) {
            SettingSpecsEntity settingSpecsEntity = (SettingSpecsEntity) datas;
            // Only type 3 replies, caused by a row tap, are handled; spec replies with other types
            // are ignored.
            if (settingSpecsEntity.getType() == 3) {
                if (settingSpecsEntity.getData() != null && !"".equals(settingSpecsEntity.getData())) {
                    // 进入第三级商品规格设置页面
                    Intent intent = new Intent(mContext, SettingGoodsSpecSetThirdActivity.class);
                    intent.putExtra("myBean_third", (Serializable) settingSpecsEntity.getData());
                    // The clicked row's id becomes the next screen's fid, the same way this screen
                    // received its own fid.
                    intent.putExtra("fid", myBean_sec.get(clickSecondPosition).getId());
                    intent.putExtra("title", myBean_sec.get(clickSecondPosition).getTitle());
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtil.error("没有第三级规格");
                }
            }
        } else if (datas instanceof BaseEntity && ((BaseEntity) datas).getType() == 2) {
            // Reached for the type 2 reply to the commit request.
            ToastUtil.success("保存成功");
            finish();
        }
    }

    @Override
    public void loadNoData(Object basedata) {
        // A reply with no data empties the list on screen.
        myBean_sec.clear();
        mAdapter.setNewData(myBean_sec);
    }

    /**
     * Closes the screen, as the returnTv button does.
     */
    public void back(View view) {
        finish();
    }

}
