/*
 * Shows spec entries passed in the "myBean_third" extra under a title from the "title" extra. The
 * adapter's check callback lets the user switch each entry's status between "1" and "0". Commit
 * copies every entry, whatever its status, into edit request items and saves them through the sale
 * presenter with tag 2. A BaseEntity reply of type 2 shows a success toast and closes the screen.
 * A SettingSpecsEntity reply replaces the list, and an empty reply clears it.
 */
package com.landanex.aimi.module.settinggoods.activity;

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
import com.landanex.aimi.module.settinggoods.adapter.SettingGoodsSpecificationsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品管理-规格配置-保存规格
 */
public class SettingGoodsSpecSetThirdActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private Context mContext;
    public SettingGoodsSpecificationsHomeAdapter mAdapter;
    /**
     * Entries on screen. initData and loadData replace this field and then pass the new list to
     * setNewData, so click positions from the adapter index into this list.
     */
    private List<SettingSpecsEntity.DataBean> myBeanThird = new ArrayList<>();
    /**
     * Rebuilt from scratch on each commit, so items from an earlier attempt are never sent again.
     */
    private List<EditSpecCheckReqEntity.SetvalBean> editBeans = new ArrayList<>();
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
        mAdapter = new SettingGoodsSpecificationsHomeAdapter<SettingSpecsEntity.DataBean>(R.layout.item_setting_goods_specifications_home, myBeanThird, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        break;
                }
            }
        });

        // A status of "1" becomes "0", and any other value, including null, becomes "1". For
        // example, "0" becomes "1" and a second tap turns it back to "0". All rows are then
        // redrawn.
        mAdapter.setCheckChildListener(new SettingGoodsSpecificationsHomeAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isCheck) {//选中/取消选中
                if ("1".equals(myBeanThird.get(position).getStatus())) {
                    myBeanThird.get(position).setStatus("0");
                } else {
                    myBeanThird.get(position).setStatus("1");
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        fid = getIntent().getStringExtra("fid");
        String title = getIntent().getStringExtra("title");
        tv_title.setText(CommonUtils.setEmptyStr(title));
        myBeanThird.clear();
        // Unchecked cast. The caller must put a serializable List of SettingSpecsEntity.DataBean
        // under "myBean_third".
        myBeanThird = (List<SettingSpecsEntity.DataBean>) getIntent().getSerializableExtra("myBean_third");
        mAdapter.setNewData(myBeanThird);
    }

    public void back(View view) {
        finish();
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
                editBeans = new ArrayList<>();
                // Copies each field one to one, so the request carries every entry, checked or
                // not. Selection is expressed only through the status value.
                for (SettingSpecsEntity.DataBean bean : myBeanThird) {
                    EditSpecCheckReqEntity.SetvalBean set = new EditSpecCheckReqEntity.SetvalBean();
                    set.setId(bean.getId());
                    set.setCpid(bean.getCpid());
                    set.setFid(bean.getFid());
                    set.setDir(bean.getDir());
                    set.setTitle(bean.getTitle());
                    set.setStatus(bean.getStatus());
                    set.setAtime(bean.getAtime());
                    set.setEtime(bean.getEtime());
                    set.setIsdel(bean.getIsdel());
                    editBeans.add(set);
                    // Logs each entry's status as it is copied. Concatenating with an empty string
                    // turns a null status into the text "null".
                    Log.i("--", bean.getStatus() + "");
                }

                // The size is zero only when the list itself is empty. In that case the user gets
                // a toast and no request is sent.
                if (editBeans.size() == 0) {
                    ToastUtil.error("请选择");
                } else {
                    EditSpecCheckReqEntity entity = new EditSpecCheckReqEntity();
                    entity.setSetval(editBeans);
                    // Tag 2 makes the save reply reach loadData as a BaseEntity of type 2.
                    mPresenter.spec_editls_post(entity, 2);
                }
                break;
        }
    }

    /**
     * 获取值
     */
    @Override
    public void loadData(Object data) {
        // A spec list reply replaces the displayed entries. A BaseEntity of type 2 is the commit
        // reply, and other types are ignored.
        if (data instanceof SettingSpecsEntity) {
            myBeanThird.clear();
            myBeanThird = ((SettingSpecsEntity) data).getData();
            mAdapter.setNewData(myBeanThird);
        } else if (data instanceof BaseEntity) {
            if (((BaseEntity) data).getType() == 2) {
                ToastUtil.success("保存成功");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object tag) {
        // When the presenter reports no data, the list is emptied and the adapter redraws with no
        // rows.
        myBeanThird.clear();
        mAdapter.setNewData(myBeanThird);
    }
}
