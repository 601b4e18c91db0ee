/*
 * Shows a list of spec entries whose on/off status can be toggled and saved. The entries arrive as
 * a serializable list in the intent, are held in myBeanThird and shared by reference with the
 * adapter, so each toggle edits the same objects the adapter draws. Saving copies every entry into
 * a request and hands it to the presenter with type 2; loadData treats a BaseEntity reply of type
 * 2 as a successful save and closes the screen. initData uses mAdapter, so initView must run
 * before it.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.content.Context;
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
import com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsSpecificationsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格管理
 */


public class SettingGoodsSpecSetThirdActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    private Context mContext;
    public SettingGoodsSpecificationsHomeAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String fid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_spec_second);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts with the empty list from the field initializer, because field
        // initializers run before initView; initData later swaps in the real list.
        mAdapter = new SettingGoodsSpecificationsHomeAdapter(R.layout.item_setting_goods_specifications_home, myBeanThird, 0);

        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        switch (view.getId()) {
                        }

                        break;
                }
            }
        });
        // The listener ignores isChecked and flips the stored status instead, for example "1"
        // becomes "0", while "0", null or any other value becomes "1".
        mAdapter.setCheckChildListener(new SettingGoodsSpecificationsHomeAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isChecked) {//关闭，打开
                if ("1".equals(myBeanThird.get(position).getStatus())){
                    myBeanThird.get(position).setStatus("0");
                }else {
                    myBeanThird.get(position).setStatus("1");
                }

                // Redraws every row so each switch reflects the flipped status.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        fid = getIntent().getStringExtra("fid");
        String title = getIntent().getStringExtra("title");
        tv_title.setText(CommonUtils.setEmptyStr(title));//标题

        // Clearing empties the list the adapter currently holds before the field is pointed at the
        // intent's list; setNewData then hands the adapter that same reference, so later toggles
        // and the save read one shared list.
        myBeanThird.clear();
        // The cast is unchecked: the extra under "myBean_third" is assumed to be a List of
        // DataBean.
        myBeanThird = (List<SettingSpecsEntity.DataBean>) getIntent().getSerializableExtra("myBean_third");
        mAdapter.setNewData(myBeanThird);
    }

    public void back(View view){
        finish();
    }
    /**
     * Shared by the adapter, the toggle listener, loadData and edit_setvals; whenever it is
     * reassigned it must be passed to setNewData again so the two stay the same object.
     */
    private List<SettingSpecsEntity.DataBean> myBeanThird = new ArrayList<>();
    @Override
    public void loadData(Object postInfo) {
        // A SettingSpecsEntity reply replaces the whole list; a plain BaseEntity counts as the
        // save result only when its type is 2.
        if (postInfo instanceof SettingSpecsEntity) {
            myBeanThird.clear();
            myBeanThird = ((SettingSpecsEntity) postInfo).getData();
            mAdapter.setNewData(myBeanThird);

        }else if (postInfo instanceof BaseEntity){
            if (((BaseEntity) postInfo).getType() == 2){//保存
                ToastUtil.success("保存成功");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object msg) {
        // An empty result clears the list in place and refreshes the adapter, leaving nothing to
        // save.
        myBeanThird.clear();
        mAdapter.setNewData(myBeanThird);
    }

    @OnClick({R.id.returnTv, R.id.iv_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        // iv_add clicks also arrive here but match no case, so they do nothing.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;

            case R.id.tv_commit://保存

                edit_setvals();
                break;
        }
    }


    /**
     * Reused across saves and cleared at the start of each one, so repeated saves never pile up
     * entries.
     */
    private List<EditSpecCheckReqEntity.SetvalBean> editBeans = new ArrayList<>();
    private void edit_setvals() {
        editBeans.clear();
        // Copies nine fields from each displayed entry into a request entry, including the status
        // the user toggled.
        for (SettingSpecsEntity.DataBean levelBean : myBeanThird) {
            EditSpecCheckReqEntity.SetvalBean levelBean1 = new EditSpecCheckReqEntity.SetvalBean();
            levelBean1.setId(levelBean.getId());
            levelBean1.setCpid(levelBean.getCpid());
            levelBean1.setFid(levelBean.getFid());
            levelBean1.setDir(levelBean.getDir());
            levelBean1.setTitle(levelBean.getTitle());
            levelBean1.setStatus(levelBean.getStatus());
            levelBean1.setAtime(levelBean.getAtime());
            levelBean1.setEtime(levelBean.getEtime());
            levelBean1.setIsdel(levelBean.getIsdel());
            editBeans.add(levelBean1);
            Log.i("--",levelBean.getStatus()+"");
        }
        // With an empty list no request is sent; the user sees an error toast instead.
        if (editBeans.size() == 0){
            ToastUtil.error("请选择");
        }else {
            EditSpecCheckReqEntity baseEntity = new EditSpecCheckReqEntity();

            baseEntity.setSetval(editBeans);
            // The 2 passed here is the same value loadData checks on a BaseEntity reply before
            // showing success and finishing.
            mPresenter.spec_editls_post(baseEntity, 2);
        }
    }
}
