/*
 * Shows a list of second-level specs handed over by the caller, lets the user flip each one's
 * status, opens a row's third-level specs, and posts the whole list back for saving. initData
 * fills the list from the launching Intent. Row taps and the commit button send requests to the
 * SalePresenter, and the replies come back in loadData, which tells them apart by entity class and
 * getType(). The list myBean_sec is shared by the adapter, the click handlers and the commit step,
 * and clickSecondPosition carries the tapped row from the request to its reply.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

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
import com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsSpecificationsHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 设置商品-编辑规格设置-编辑二级规格
 */
public class SettingGoodsSpecSetSecondActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private Context mContext;
    /**
     * Built over myBean_sec in initView, and rebound with setNewData each time that list is
     * replaced or cleared.
     */
    public SettingGoodsSpecificationsHomeAdapter mAdapter;

    private List<SettingSpecsEntity.DataBean> myBean_sec = new ArrayList<>();//规格
    private List<EditSpecCheckReqEntity.SetvalBean> editBeans = new ArrayList<>();//编辑规格
    /**
     * Row last tapped on its root view; loadData reads its id and title when the third-level reply
     * arrives, so it must still point at that row then.
     */
    private int clickSecondPosition;
    private String fid;//父级id

    @Override
    public void initView() {
        super.initView();

        // Starts on the field's still-empty list; the real rows arrive through setNewData in
        // initData.
        mAdapter = new SettingGoodsSpecificationsHomeAdapter(R.layout.item_setting_goods_specifications_home, myBean_sec, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        if (view.getId() == R.id.root) {
                            // Guards against a tap while the list is empty, for example after
                            // loadNoData has cleared it.
                            if (myBean_sec!=null&&myBean_sec.size()>0) {
                                clickSecondPosition=position;
                                // Asks for the tapped spec's children; loadData acts on a
                                // SettingSpecsEntity only when its getType() is 3, the same value
                                // passed here.
                                mPresenter.getSpecf_ls(myBean_sec.get(position).getId(),3);
                            }
                        }
                        break;
                }

            }
        });

        mAdapter.setCheckChildListener(new SettingGoodsSpecificationsHomeAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isCheck) {
                // Status is a two-state string: "1" becomes "0", and any other value, null
                // included, becomes "1"; the isCheck argument is not read.
                if ("1".equals(myBean_sec.get(position).getStatus())) {
                    myBean_sec.get(position).setStatus("0");
                } else {
                    myBean_sec.get(position).setStatus("1");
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
        // Empties the list the adapter was built on before the field is pointed at the
        // deserialized list from the Intent.
        myBean_sec.clear();
        myBean_sec = (List<SettingSpecsEntity.DataBean>) getIntent().getSerializableExtra("myBean_sec");
        // Rebinds the adapter to the new list object; without it the adapter would keep showing
        // the old, now empty list.
        mAdapter.setNewData(myBean_sec);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_spec_second);
        mContext = this;
    }



    @OnClick({R.id.returnTv, R.id.iv_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                this.finish();
                break;
            case R.id.iv_add:
                break;
            case R.id.tv_commit:
                // Cleared first so a second press of commit does not send the rows twice.
                editBeans.clear();
                // Every row is sent, selected or not, with its fields copied one to one, so a
                // row's selection travels only in its status value.
                for (SettingSpecsEntity.DataBean dataBean : myBean_sec) {
                    EditSpecCheckReqEntity.SetvalBean setvalBean = new EditSpecCheckReqEntity.SetvalBean();
                    setvalBean.setId(dataBean.getId());
                    setvalBean.setCpid(dataBean.getCpid());
                    setvalBean.setFid(dataBean.getFid());
                    setvalBean.setDir(dataBean.getDir());
                    setvalBean.setTitle(dataBean.getTitle());
                    setvalBean.setStatus(dataBean.getStatus());
                    setvalBean.setAtime(dataBean.getAtime());
                    setvalBean.setEtime(dataBean.getEtime());
                    setvalBean.setIsdel(dataBean.getIsdel());
                    editBeans.add(setvalBean);
                    Log.i("--", dataBean.getStatus()+"");
                }
                // True only when myBean_sec is empty, for example after loadNoData; nothing is
                // posted then.
                if (editBeans.size()==0){
                    ToastUtil.error("请选择");
                }else{
                    EditSpecCheckReqEntity editSpecCheckReqEntity = new EditSpecCheckReqEntity();
                    editSpecCheckReqEntity.setSetval(editBeans);
                    // The 2 matches the getType() check on a BaseEntity in loadData, which shows a
                    // success toast and closes this screen.
                    mPresenter.spec_editls_post(editSpecCheckReqEntity, 2);
                }
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof SettingSpecsEntity) {
            SettingSpecsEntity entity = ((SettingSpecsEntity) data);
            if (entity.getType() == 3) {
                // A null result, or one equal to the empty string, means the tapped spec has no
                // children, so a toast is shown instead of opening the next level.
                if (entity.getData() == null || "".equals(entity.getData())) {
                    ToastUtil.error("没有第三级规格");
                } else {
                    Intent intent = new Intent(mContext, SettingGoodsSpecSetThirdActivity.class);
                    intent.putExtra("myBean_third", (Serializable) entity.getData());
                    // The parent id and title for the third level come from the row saved in
                    // clickSecondPosition when it was tapped.
                    intent.putExtra("fid", myBean_sec.get(clickSecondPosition).getId());
                    intent.putExtra("title", myBean_sec.get(clickSecondPosition).getTitle());
                    startActivityForResult(intent, 100);
                }
            }
        }else if (data instanceof BaseEntity) {
            if (((BaseEntity) data).getType() == 2) {
                ToastUtil.success("保存成功");
                this.finish();
            }
        }
    }

    @Override
    public void loadNoData(Object tag) {
        // A reply with no data empties the list in place and rebinds it, which leaves commit with
        // nothing to send.
        myBean_sec.clear();
        mAdapter.setNewData(myBean_sec);
    }

    public void back(View view) {
        this.finish();
    }
}
