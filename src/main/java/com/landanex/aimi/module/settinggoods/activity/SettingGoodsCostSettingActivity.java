/*
 * Screen for the cost setting of a goods entity: a cost on/off switch and a cost quote type.
 * startResult opens it for request 100 with type, status and a Serializable entity as extras;
 * onCreate reads these into quote_type, costOpen and entity. Taps on the switch go through
 * CostOpenClickListener, which flips costOpen and saves it; the quote row opens
 * SettingGoodsQuote_typeActivity, and a reply with result 200 stores and saves the new type. Both
 * saves pass type 5, and loadData redraws the label and the switch when a response of that type
 * arrives.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.io.Serializable;

/**
 * 成本价设置
 */
public class SettingGoodsCostSettingActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.iv_switch)
    ImageView ivCheck;
    @BindView(R.id.tv_quote)
    TextView tvQuote;

    /**
     * Read and written by CostOpenClickListener; "1" shows the checked image, "2" the unchecked
     * one, and any other value leaves the image as it was.
     */
    String  costOpen;
    private String quote_type;//成本报价类型：0无关联，1单位，2规格
    /**
     * Updated by both save paths just before the presenter call, so its cost and cost_quote_type
     * match what was last sent.
     */
    GoodsSettingReqEntity entity;
    private Context mContext;

    public static void startResult(Activity context, String type, String status,Object data) {
        Intent intent = new Intent(context, SettingGoodsCostSettingActivity.class);
        // With both flags, an instance already in the task is reused and the activities above it
        // are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data",(Serializable)data);
        // The reply reaches the calling activity's onActivityResult under request code 100.
        context.startActivityForResult(intent,100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_cost_setting);
        mContext = this;
        quote_type = getIntent().getStringExtra("type");
        costOpen = getIntent().getStringExtra("status");
        entity = (GoodsSettingReqEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        super.initView();
        // The switch is not in the @OnClick list, so its clicks reach only this listener and,
        // through it, the double-click aspect.
        ivCheck.setOnClickListener(new CostOpenClickListener(this));
    }


    @Override
    public void initData() {
        super.initData();
        // Maps "0", "1" and "2" to their labels; any other quote_type, null included, leaves the
        // label text unchanged.
        if ("0".equals(quote_type)) {
            tvQuote.setText("无关联");
        } else if ("1".equals(quote_type)) {
            tvQuote.setText("按单位");
        } else if ("2".equals(quote_type)) {
            tvQuote.setText("按规格");
        }
        if ("1".equals(costOpen)) {
            ivCheck.setImageResource(R.drawable.add_member_check_s);
        } else if ("2".equals(costOpen)) {
            ivCheck.setImageResource(R.drawable.add_member_check_n);
        }
    }



    public void back(View view) {
        finish();

    }


    /**
     * Return and confirm both just finish; each change has already been saved when it was made.
     */
    @OnClick({R.id.returnTv, R.id.rl_quote, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv://返回
                finish();
                break;
            case R.id.tv_commit://确认
                finish();
                break;
            case R.id.rl_quote://报价类型
                SettingGoodsQuote_typeActivity.startResult(this, quote_type);
                break;
        }
    }


    @Override
    public void loadData(Object data) {
        if(data instanceof BaseEntity){
            // Only responses of type 5, the type both tpl_save_post calls pass, refresh the screen
            // from the current quote_type and costOpen.
            if(((BaseEntity)data).getType()==5){
                if ("0".equals(quote_type)) {
                    tvQuote.setText("无关联");
                } else if ("1".equals(quote_type)) {
                    tvQuote.setText("按单位");
                } else if ("2".equals(quote_type)) {
                    tvQuote.setText("按规格");
                }
                if ("1".equals(costOpen)) {
                    ivCheck.setImageResource(R.drawable.add_member_check_s);
                } else if ("2".equals(costOpen)) {
                    ivCheck.setImageResource(R.drawable.add_member_check_n);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 200 is read as the quote type screen's reply; data is used
        // without a null check, so such a reply must carry an intent with a "type" extra.
        if (requestCode == 100 && resultCode == 200) {
            quote_type = data.getStringExtra("type");
            entity.setCost_quote_type(quote_type);
            // Saved under the key "cost_quote_type"; the label is redrawn later in loadData, not
            // here.
            mPresenter.tpl_save_post(entity.getId(),"cost_quote_type",quote_type, 5);

        }
    }
}
