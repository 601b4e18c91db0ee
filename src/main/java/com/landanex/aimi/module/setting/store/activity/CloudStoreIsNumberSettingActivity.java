/*
 * Lets the user choose one of three sales-count display options and returns the chosen code to the
 * caller. initData reads the current "is_number" and "id" extras and shows the matching check
 * mark. Tapping a row updates the marks, stores the row's code in is_number and calls commit,
 * which hands the code back as extra "num" with result code 200 and closes the screen. commitData
 * and loadData form a separate server path: commitData posts the id and code, and loadData returns
 * the same result once the save reply arrives.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.LogUtil;

public class CloudStoreIsNumberSettingActivity  extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tvCheck1)
    TextView tvCheck1;
    @BindView(R.id.tvCheck2)
    TextView tvCheck2;
    @BindView(R.id.tvCheck3)
    TextView tvCheck3;

    private Context mContext;
    /**
     * Holds "1", "2" or "3" after a tap; before that it holds whatever the caller passed, possibly
     * null.
     */
    private String is_number;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_is_number);
        ButterKnife.bind(this);
        setTitle("显示销量");
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void initData() {
        super.initData();
        is_number=getIntent().getStringExtra("is_number");
        id=getIntent().getStringExtra("id");
        // Mapping: "2" marks row three, "1" marks row two, and any other value, including null or
        // "3", marks row one.
        if("2".equals(is_number)){
            tvCheck1.setVisibility(View.GONE);
            tvCheck2.setVisibility(View.GONE);
            tvCheck3.setVisibility(View.VISIBLE);
        }else if("1".equals(is_number)) {
            tvCheck1.setVisibility(View.GONE);
            tvCheck2.setVisibility(View.VISIBLE);
            tvCheck3.setVisibility(View.GONE);
        }else{
            tvCheck1.setVisibility(View.VISIBLE);
            tvCheck2.setVisibility(View.GONE);
            tvCheck3.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity response = (BaseEntity) data;
            String api = response.getApi();
            // Only a reply for the save endpoint finishes the screen; other BaseEntity replies are
            // ignored.
            if (api.equalsIgnoreCase("/compset/yunshopset_save")) {
                Intent intent=new Intent();
                intent.putExtra("num",is_number);
                setResult(200,intent);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
    @OnClick({R.id.rlCheck1, R.id.rlCheck2, R.id.rlCheck3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Row one writes "3", which initData shows under its catch-all branch, so reopening
            // with the returned code selects the same row.
            case R.id.rlCheck1:
                tvCheck1.setVisibility(View.VISIBLE);
                tvCheck2.setVisibility(View.GONE);
                tvCheck3.setVisibility(View.GONE);
                is_number="3";
                commit();
                break;
            case R.id.rlCheck2:
                tvCheck1.setVisibility(View.GONE);
                tvCheck2.setVisibility(View.VISIBLE);
                tvCheck3.setVisibility(View.GONE);
                is_number="1";
                commit();
                break;
            case R.id.rlCheck3:
                tvCheck1.setVisibility(View.GONE);
                tvCheck2.setVisibility(View.GONE);
                tvCheck3.setVisibility(View.VISIBLE);
                is_number="2";
                commit();
                break;
            default:
                break;
        }
    }
    /**
     * Serializes the request once for logging and again for the POST body; the reply is routed to
     * loadData.
     */
    private void commitData() {
        CloudStoreSettingReqEntity entity = new CloudStoreSettingReqEntity();
        entity.setId(id);
        entity.setIs_number(is_number);
        Gson gson = new Gson();
        LogUtil.i("/compset/yunshopset_save", "/compset/yunshopset_save=" + gson.toJson(entity));
        mPresenter.execPostBody(mContext, "/compset/yunshopset_save", gson.toJson(entity));
    }
    private void commit(){
        // Returns at once without contacting the server; the caller must read "num" under result
        // code 200.
        Intent intent=new Intent();
        intent.putExtra("num",is_number);
        setResult(200,intent);
        finish();
    }
}
